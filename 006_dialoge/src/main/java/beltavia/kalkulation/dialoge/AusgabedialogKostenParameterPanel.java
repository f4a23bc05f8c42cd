/*
 * Lays out cost parameters on fields from the generated base. Three radio pairs cover price type,
 * material surcharge and target hourly rate. They stack in column 0 with a blank row between
 * groups, and an "anwenden" button sits below. main shows the panel in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabedialogParameterPanelGenerated;
import beltavia.system.AusgabedialogParameterPanel;
import beltavia.system.MsFrame;

public class AusgabedialogKostenParameterPanel extends AusgabedialogParameterPanelGenerated {

	public AusgabedialogKostenParameterPanel() {
		super();
	} 
	
	public AusgabedialogKostenParameterPanel(MsFrame pMsFrame) {
		this();
		this.parent = pMsFrame;
		setInitialSize(200,440);
		initComponents();
	}	
	
	public void initComponents() {
		setLayout(null);
		newBorder("");		
		setColumnPixelWidth(new int[] {180,150,100,100,100,100});
		// Row counter that is post-incremented per field. Trace: Tagespreis row 1, Listenpreis 2,
		// skip 3, mit Aufschlag 4, ohne 5, skip 6, 1. Soll 7, 2. Soll 8, then 9 plus 2 puts the
		// button on row 11.
		int lLine = 1;
		
		
		queryPreisart = newRadioButton("Material zum Tagespreis", 0, lLine++);
		queryPreisart1 = newRadioButton("Material zum Listenpreis", 0, lLine++);

		lLine++;
		
		queryMaterialaufschlag = newRadioButton("Material mit Aufschlag", 0, lLine++);
		queryMaterialaufschlag1 = newRadioButton("Material ohne Aufschlag", 0, lLine++);
		
		lLine++;
		
		queryStundensatz1 = newRadioButton("1. Sollstundensatz", 0, lLine++);
		queryStundensatz2 = newRadioButton("2. Sollstundensatz", 0, lLine++);
		
		lLine += 2;
		// Column 0 shrinks to 50 px so the button in column 1 starts near the left.
		setColumnPixelWidth(new int[] {50,100,100,100,100,100});
		anwenden = newButton("anwenden", "anwenden", 1, lLine++);
		
		
		fill();
	}	

	
//--- TEST  ------------------------------------------------------------
	public static void main (String[] args) {
		MsFrame f = new MsFrame();
		
		AusgabedialogKostenParameterPanel p = new AusgabedialogKostenParameterPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}
}
