package beltavia.system.schickimicki;

import beltavia.system.MsPanel;

/**
 * Neue Notiz zum Objekt des Dialogs.
 */
public class NotizNeueFrame extends SchickimickiFrame {

	public NotizNeueFrame() {
		super();
		setTitle("Neue Notiz");
	}

	protected MsPanel createPanel() {
		return new NotizPanel(this);
	}
}
