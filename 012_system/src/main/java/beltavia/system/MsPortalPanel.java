package beltavia.system;

/**
 * The page of a portal: a grid of buttons (newButtonAt) that open the dialogs of a component;
 * each button is enabled by the user's right for it.
 */
public class MsPortalPanel extends MsPanel {

	private static final long serialVersionUID = 1L;

	public MsPortalPanel() {
		super();
	}

	public MsPortalPanel(MsFrame aParent) {
		super(aParent);
	}

	/** Enables the button when the data hold true for the key (the user's right). */
	public void setButtonEnabled(MsButton button, ParameterHashtable rights, String key) {
		setButtonEnabled(button, rights, key, true);
	}

	/** As above, the button is enabled only when also is true. */
	public void setButtonEnabled(MsButton button, ParameterHashtable rights, String key, boolean also) {
		if (button == null) return;
		MsBoolean right = rights == null ? null : rights.getBoolean(key);
		button.setEnabled(also && right != null && right.get());
	}
}
