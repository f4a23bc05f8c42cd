/*
 * Holds the ok and abbrechen buttons for the new sheet-paper format frame. The frame-taking
 * constructor stores the parent, sizes the bar to 300 by 40 and builds it, and main previews the
 * bar alone.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesBogenPapierFormatFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Der Bezeichner dieser Klasse wird im Format "xyFrameButtonsPanel" gebildet.
 */
public class NeuesBogenPapierFormatFrameButtonsPanel extends NeuesBogenPapierFormatFrameButtonsPanelGenerated {
	
	public NeuesBogenPapierFormatFrameButtonsPanel() {
	}
	
	public NeuesBogenPapierFormatFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(300,40);
		initComponents();
	}
	
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		NeuesBogenPapierFormatFrameButtonsPanel dummy = new NeuesBogenPapierFormatFrameButtonsPanel(frame);
		System.out.println("Dummy: " + dummy);
		frame.addPanel(dummy);
		frame.start();
	}

	public void initComponents() {
		setLayout(null);
		// The narrow 30-pixel first column holds no button; ok and abbrechen sit in columns 1 and
		// 2 of row 0.
		setColumnPixelWidth(new int[]{30, 120, 120, 120, 120, 120, 120});
		ok = newButton("ok", "ok", 1, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 2, 0);
	}
}
