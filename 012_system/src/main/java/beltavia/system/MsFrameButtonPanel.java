package beltavia.system;

/**
 * The row of buttons at the bottom of a frame (ok, abbrechen, neu, loeschen, ...). A click
 * goes to the frame as buttonClicked with the button's action.
 */
public class MsFrameButtonPanel extends MsPanel {

	private static final long serialVersionUID = 1L;

	public MsFrameButtonPanel() {
		super();
	}

	public MsFrameButtonPanel(MsFrame aParent) {
		this();
		parent = aParent;
		setInitialSize(360, 40);
	}

	public int topGap() {
		return MsComponent.calcScaledInt(8);
	}

	/**
	 * The frame's buttons act on the frame's object ("NeueFarbe" of the inks dialog on the ink
	 * fan, not on the ink of the page).
	 */
	public ObjectId getObjectIdForButton(MsButton button) {
		return parent == null ? null : parent.getTheObject();
	}

	/** Width of the buttons of initBenden, initCancelOk, initCancelÜbernehmen. */
	protected static final int BUTTON_WIDTH = 110;

	/** A button with its left edge at x pixels. */
	protected MsButton newButtonAtPixel(String text, String action, int x) {
		setLayout(null);
		MsButton b = new MsButton(text, action);
		b.setPanel(this);
		add(b.getOuterComponent());
		childs.add(b);
		b.setBounds(MsComponent.calcScaledInt(x), topGap(), MsComponent.calcScaledInt(BUTTON_WIDTH), defaultHeight());
		return b;
	}

	/** A "beenden" button (closes the dialog) with its left edge at x pixels. */
	public MsButton initBenden(int x) {
		return newButtonAtPixel("beenden", "abbrechen", x);
	}

	/** "abbrechen" (close) and "ok" (store and close) from x pixels on. */
	public void initCancelOk(int x) {
		newButtonAtPixel("abbrechen", "abbrechen", x);
		newButtonAtPixel("ok", "ok", x + BUTTON_WIDTH + 10);
	}

	/** "abbrechen" (close) and "übernehmen" (store and close) from x pixels on. */
	public void initCancelÜbernehmen(int x) {
		newButtonAtPixel("abbrechen", "abbrechen", x);
		newButtonAtPixel("übernehmen", "ok", x + BUTTON_WIDTH + 10);
	}

	/** Disables the buttons that create or delete objects. */
	public void disableNewDeleteButtons() {
		setEnabled("neu", false);
		setEnabled("loeschen", false);
		setEnabled("löschen", false);
		setEnabled("delete", false);
	}

	/** Writes which request a button of this row is about to send (trace of the dialogs). */
	public void debugSendMessage(String message) {
		MsSystem.println(getClass().getName() + " sendet " + message
			+ (parent == null ? "" : " (" + parent.getClass().getName() + ")"));
	}
}
