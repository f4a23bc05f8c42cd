/*
 * Provides a two-button bar with ok and abbrechen for a frame. The constructor sets a 240 by 40
 * size and then creates the buttons. The width equals two of the 120-pixel columns set in
 * initComponents, one for each button.
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesPackformatFrameButtonsPanelGenerated extends
		beltavia.system.MsFrameButtonPanel {

	protected beltavia.system.MsButton ok;

	protected beltavia.system.MsButton abbrechen;

	public NeuesPackformatFrameButtonsPanelGenerated() {
	}

	public NeuesPackformatFrameButtonsPanelGenerated(
			beltavia.system.MsFrame myParent) {
		this();
		parent = myParent;

		this.setInitialSize(240, 40);
		initComponents();
	}

	public void initComponents() {
		this.setLayout(null);
		// Only the first two of the six 120-pixel widths are taken up by the two buttons.
		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		ok = newButton("ok", "ok", 0, 0);
		// Same form as ok, but with 1 instead of 0 as the first of the last two arguments.
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}

	public static void main(String[] args) {
		beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
		beltavia.kalkulation.dialoge.generated.NeuesPackformatFrameButtonsPanelGenerated dummy = new beltavia.kalkulation.dialoge.generated.NeuesPackformatFrameButtonsPanelGenerated(
				frame);
		System.out.println("Dummy: " + dummy.toString());

		frame.addPanel(dummy);
		frame.start();
	}
}
