/*
 * Button row of the output dialog: a drucken/ok button and an abbrechen button in columns 0 and 1
 * of row 0.
 */
package beltavia.system;

/**
 * Buttons eines Ausgabedialogs: drucken (ok) und abbrechen.
 */
public class AusgabedialogFrameButtonsPanel extends MsFrameButtonPanel {

	protected MsButton ok;
	protected MsButton abbrechen;

	public AusgabedialogFrameButtonsPanel() {
		super();
	}

	public AusgabedialogFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(250, 40);
		// Only this constructor builds the buttons; after the no-argument constructor ok and
		// abbrechen stay null.
		initComponents();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		ok = newButton("drucken", "ok", 0, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}
}
