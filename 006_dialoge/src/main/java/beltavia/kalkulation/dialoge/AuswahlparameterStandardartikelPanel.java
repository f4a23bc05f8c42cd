/*
 * Builds a one-row selection bar with an article group drop-down in column 0 and an "anwenden"
 * button in column 3 of the same row. The panel is 780 by 50, and topGap returns a fixed 15.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AuswahlparameterStandardartikelPanelGenerated;
import beltavia.system.MsFrame;

public class AuswahlparameterStandardartikelPanel extends AuswahlparameterStandardartikelPanelGenerated {

	public AuswahlparameterStandardartikelPanel() {
		super();
	} 
	
	public AuswahlparameterStandardartikelPanel(MsFrame pMsFrame) {
		this();
		this.parent = pMsFrame;
		setInitialSize(780,50);
		initComponents();
	}	
	

	//--- TEST  ------------------------------------------------------------
	public static void main (String[] args) {
		MsFrame f = new MsFrame();
		
		AuswahlparameterStandardartikelPanel p = new AuswahlparameterStandardartikelPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}
	
	public void initComponents() {
		setLayout(null);
		newBorder("");		
		// The 380 px third column pushes the button in column 3 well to the right of the
		// drop-down.
		setColumnPixelWidth(new int[] {100,150,380,100,100,100});

		artikelgruppe = newDropDownList("Artikelgruppe", 0, 0);

		anwenden = newButton("anwenden", "anwenden", 3, 0);
		

		fill();
	}	

	public int topGap() {
		return 15;
	}

}
