/*
 * Button bar for the diameter edit window. The frame-taking constructor stores the parent, sets a
 * 395×40 size and runs initComponents, which places ok and abbrechen in grid row 0, columns 1 and
 * 2.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DurchmesserBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class DurchmesserBearbeitenFrameButtonsPanel extends DurchmesserBearbeitenFrameButtonsPanelGenerated {
	
	public DurchmesserBearbeitenFrameButtonsPanel() {
		super();
	}
	
	public DurchmesserBearbeitenFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(395,40);
		initComponents();
	}
	
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DurchmesserBearbeitenFrameButtonsPanel bv = new DurchmesserBearbeitenFrameButtonsPanel(frame); 
		System.out.println("Dummy: " + bv.toString());
		frame.addPanel(bv);
		frame.start();
	}

	public void initComponents() {
		setLayout(null);
		// Column 0 holds no button, so its 128 pixels push both buttons to the right.
		setColumnPixelWidth(new int[] {128,120,120,120,120,120,120});
		ok = newButton("ok","ok",1,0);
		abbrechen = newButton("abbrechen","abbrechen",2,0);
	}

}
