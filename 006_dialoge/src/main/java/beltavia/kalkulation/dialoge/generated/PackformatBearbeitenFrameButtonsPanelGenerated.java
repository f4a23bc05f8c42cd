/*
 * Gives a frame an ok and an abbrechen button, laid out in 120-pixel columns. Unlike
 * NeuesPackformatFrameButtonsPanelGenerated, the constructor builds the buttons first and only
 * then sets the 240 by 40 size. That size fits exactly two of the columns.
 */
package beltavia.kalkulation.dialoge.generated;

public class PackformatBearbeitenFrameButtonsPanelGenerated extends
		beltavia.system.MsFrameButtonPanel {

	protected beltavia.system.MsButton ok;

	protected beltavia.system.MsButton abbrechen;

	public PackformatBearbeitenFrameButtonsPanelGenerated() {
	}

	public PackformatBearbeitenFrameButtonsPanelGenerated(
			beltavia.system.MsFrame myParent) {
		this();
		parent = myParent;

		// The components are created before setInitialSize, so nothing in initComponents sees the
		// 240 by 40 size.
		initComponents();
		this.setInitialSize(240, 40);
	}

	public void initComponents() {
		this.setLayout(null);
		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		ok = newButton("ok", "ok", 0, 0);
		// Uses the same arguments as ok, except the first of the last two is 1 instead of 0.
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}

	public static void main(String[] args) {
		beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
		beltavia.kalkulation.dialoge.generated.PackformatBearbeitenFrameButtonsPanelGenerated dummy = new beltavia.kalkulation.dialoge.generated.PackformatBearbeitenFrameButtonsPanelGenerated(
				frame);
		System.out.println("Dummy: " + dummy.toString());

		frame.addPanel(dummy);
		frame.start();
	}
}
