/*
 * Dialog that edits an existing note through a NotizPanel.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsPanel;

/**
 * Eine Notiz bearbeiten (Objekt: die Notiz).
 */
public class NotizBearbeitenFrame extends SchickimickiFrame {

	public NotizBearbeitenFrame() {
		super();
		setTitle("Notiz bearbeiten");
	}

	protected MsPanel createPanel() {
		return new NotizPanel(this);
	}
}
