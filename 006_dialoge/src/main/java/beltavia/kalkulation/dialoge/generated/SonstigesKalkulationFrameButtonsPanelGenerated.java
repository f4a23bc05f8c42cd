/*
 * Builds the ok and abbrechen button strip used by the SonstigesKalkulation frame. The parent
 * constructor stores the frame, sizes the strip and then creates both buttons, and main shows the
 * strip alone in a bare frame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class SonstigesKalkulationFrameButtonsPanelGenerated
	extends
		MsFrameButtonPanel {
	protected MsButton ok;
	protected MsButton abbrechen;

	public SonstigesKalkulationFrameButtonsPanelGenerated() {
	}

	public SonstigesKalkulationFrameButtonsPanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		// A width of 240 gives each of the two buttons 120 pixels, one column.
		setInitialSize(240, 40);
		initComponents();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		ok = newButton("ok", "ok", 0, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}

	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		SonstigesKalkulationFrameButtonsPanelGenerated b = new SonstigesKalkulationFrameButtonsPanelGenerated(f);
		System.out.println("Dummy: " + b.toString());
		f.addPanel(b);
		f.start();
	}
}
