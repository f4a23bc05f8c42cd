/*
 * Builds a button row with a single close button. Only the constructor taking a parent frame calls
 * initComponents.
 */
package beltavia.system;

/**
 * A button row with only "beenden" (closes the dialog).
 */
public class BeendenButtonPanel extends MsFrameButtonPanel {

	private static final long serialVersionUID = 1L;

	protected MsButton beenden;

	public BeendenButtonPanel() {
		super();
	}

	public BeendenButtonPanel(MsFrame aParent) {
		super(aParent);
		initComponents();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { 120, 120, 120 });
		// The close button carries the action string abbrechen, the same one ButtonPanel gives its
		// cancel button.
		beenden = newButton("beenden", "abbrechen", 2, 0);
	}

	public MsButton getBeenden() {
		return beenden;
	}
}
