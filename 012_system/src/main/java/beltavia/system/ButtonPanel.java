/*
 * Builds a row of three 120-pixel columns with an ok and a cancel button. Only the constructor
 * taking a parent frame calls initComponents, so the no-argument constructor leaves both buttons
 * null.
 */
package beltavia.system;

/**
 * A button row with "ok" (store and close) and "abbrechen" (close).
 */
public class ButtonPanel extends MsFrameButtonPanel {

	private static final long serialVersionUID = 1L;

	protected MsButton ok;
	protected MsButton abbrechen;

	public ButtonPanel() {
		super();
	}

	public ButtonPanel(MsFrame aParent) {
		super(aParent);
		initComponents();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { 120, 120, 120 });
		ok = newButton("ok", "ok", 1, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 2, 0);
	}

	public MsButton getOk() {
		return ok;
	}

	public MsButton getAbbrechen() {
		return abbrechen;
	}
}
