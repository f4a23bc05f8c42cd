package beltavia.system;

/**
 * A button row with "ok" (store and close) and "beenden" (close without storing).
 */
public class OkBeendenButtonPanel extends MsFrameButtonPanel {

	private static final long serialVersionUID = 1L;

	protected MsButton ok;
	protected MsButton beenden;

	public OkBeendenButtonPanel() {
		super();
	}

	public OkBeendenButtonPanel(MsFrame aParent) {
		super(aParent);
		initComponents();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { 120, 120, 120 });
		ok = newButton("ok", "ok", 1, 0);
		beenden = newButton("beenden", "abbrechen", 2, 0);
	}

	public MsButton getOk() {
		return ok;
	}

	public MsButton getBeenden() {
		return beenden;
	}
}
