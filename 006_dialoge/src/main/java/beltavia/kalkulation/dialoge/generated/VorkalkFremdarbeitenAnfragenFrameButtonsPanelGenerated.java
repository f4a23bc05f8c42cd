/*
 * A row of three frame buttons: neu, löschen and beenden. Each is created by newButton with its
 * name, its label and two position arguments; the first of these is 0, 1 and 2 in turn and the
 * second is always 0. The panel sets no border and does not call fill().
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class  VorkalkFremdarbeitenAnfragenFrameButtonsPanelGenerated
	extends MsFrameButtonPanel {

	protected MsButton neu;
	protected MsButton löschen;
	protected MsButton beenden;

	public VorkalkFremdarbeitenAnfragenFrameButtonsPanelGenerated() {
	}

	public VorkalkFremdarbeitenAnfragenFrameButtonsPanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		// The width of 360 pixels equals three of the six 120-pixel columns, since 3 × 120 = 360,
		// which is enough for the three buttons.
		setInitialSize(360, 40);
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		VorkalkFremdarbeitenAnfragenFrameButtonsPanelGenerated panel 
			= new VorkalkFremdarbeitenAnfragenFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		neu = newButton("neu", "neu", 0, 0);
		löschen = newButton("löschen", "löschen", 1, 0);
		beenden = newButton("beenden", "beenden", 2, 0);
	}
	
}
