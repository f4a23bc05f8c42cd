/*
 * Button bar for the small materials window, holding a single beenden button.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KleinmaterialienFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class KleinmaterialienFrameButtonsPanel extends KleinmaterialienFrameButtonsPanelGenerated {
	
	public KleinmaterialienFrameButtonsPanel() {
		super();
	}
	
	public KleinmaterialienFrameButtonsPanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(180,40);
		initComponents();
	}

	public static void main(String[] arguments) {
		// Das Hauptfenster
		MsFrame frame = new MsFrame();
		MsPanel dummy = new KleinmaterialienFrameButtonsPanel(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();

	}

	public void initComponents() {
		//create the buttons:  <label>, <action>, <column>, <row>
		setLayout(null);
		// Column 0 is only 35 pixels wide and stays empty, because the only button is placed in
		// column 1 and so starts after that narrow first column.
		setColumnPixelWidth(new int[] {35,120,120,120,120,120,120});
			beenden = 			newButton("beenden","beenden",1,0);
	}
}
