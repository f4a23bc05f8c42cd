package beltavia.system;

import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.border.Border;

/**
 * A button with an action: the name of the dialog to open or the command that the frame runs
 * (ok, abbrechen, beenden, ...) when the panel passes the click on (MsPanel.actionPerformed).
 */
public class MsButton extends MsComponent {

	protected String actionForButton;

	public MsButton() {
		this("");
	}

	public MsButton(String text) {
		this(text, text);
	}

	public MsButton(String text, String action) {
		super();
		jComponent = new MsJButton(this, text, null);
		actionForButton = action;
	}

	public MsButton(Icon icon) {
		super();
		jComponent = new MsJButton(this, null, icon);
		actionForButton = "";
	}

	/** Clicks go to the panel as actionPerformed with the MsJButton as source. */
	public void setPanel(MsPanel aPanel) {
		super.setPanel(aPanel);
		if (aPanel != null) getJButton().addActionListener(aPanel);
	}

	public JButton getJButton() {
		return (JButton) jComponent;
	}

	public String getActionForButton() {
		return actionForButton;
	}

	public void setActionForButton(String action) {
		actionForButton = action;
	}

	public String getText() {
		return getJButton().getText();
	}

	public void setText(String text) {
		getJButton().setText(text);
	}

	public void setIcon(Icon icon) {
		getJButton().setIcon(icon);
	}

	public void setSize(int width, int height) {
		getJButton().setSize(width, height);
	}

	public void setBorder(Border border) {
		getJButton().setBorder(border);
	}

	/** Enables the button as the user's rights say. */
	public void querySetEnabled(boolean enabled) {
		setEnabled(enabled);
	}

	public void setSelected(boolean selected) {
		getJButton().setSelected(selected);
	}

	public void addActionListener(ActionListener listener) {
		getJButton().addActionListener(listener);
	}

	public void addKeyListener(KeyListener listener) {
		getJButton().addKeyListener(listener);
	}

	/** Presses the button as a click would. */
	public void doClick() {
		getJButton().doClick();
	}

	public Object getTheValue() {
		return actionForButton;
	}
}
