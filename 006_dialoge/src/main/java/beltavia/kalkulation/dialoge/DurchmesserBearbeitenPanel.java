/*
 * Edit panel for the diameter window. The frame-taking constructor stores the parent, sets a
 * 386×140 size and runs initComponents, which adds a length field in cm and a diameter field in mm
 * with a blank line before each, then calls fill().
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DurchmesserBearbeitenPanelGenerated;
import beltavia.system.MsFrame;

public class DurchmesserBearbeitenPanel extends DurchmesserBearbeitenPanelGenerated {

	public DurchmesserBearbeitenPanel() {
		super();
	}
	
	public DurchmesserBearbeitenPanel(MsFrame p_parent) {
		this();
		parent = p_parent;
		setInitialSize(386,140);
		initComponents();
	}
	
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DurchmesserBearbeitenPanel dp = new DurchmesserBearbeitenPanel(frame); 
		System.out.println("Dummy: " + dp.toString());
		frame.addPanel(dp);
		frame.start();
	}
	
	
		
	public void initComponents() {
		setLayout(null);
		
		newBorder("");

		setColumnPixelWidth(new int[] {150,150,100,100,100,100});

		skipLine();
		laenge = newFixedDecimal("Länge cm");
		skipLine();
		durchmesser = newIntegerField("durchmesser mm");

		fill();
	}
}
