/*
 * Shows one bordered info area, outputArea from the generated base, in a 396 by 240 panel for
 * output text. main displays it alone in an MsFrame for testing.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabedialogOutputPanelGenerated;
import beltavia.system.MsFrame;

public class AusgabedialogOutputPanel extends AusgabedialogOutputPanelGenerated {

	public AusgabedialogOutputPanel() {
		super();
	} 
	
	public AusgabedialogOutputPanel(MsFrame pMsFrame) {
		this();
		this.parent = pMsFrame;
		setInitialSize(396,240);
		initComponents();
	}	
		
//--- TEST  ------------------------------------------------------------
	public static void main (String[] args) {
		MsFrame f = new MsFrame();
		
		AusgabedialogOutputPanel p = new AusgabedialogOutputPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}
	
	public void initComponents() {
		setLayout(null);
		newBorder("");		
		setColumnPixelWidth(new int[] {300,350,100,100,100,100});
		
		// The area is the panel's only component, so fill() finishes the layout with just this
		// field.
		outputArea = newInfoAreaBasic(1, 1, 1, 15);
		
		
		fill();
	}	
}
