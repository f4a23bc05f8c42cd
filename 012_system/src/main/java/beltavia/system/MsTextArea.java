/*
 * Wraps a line-wrapping JTextArea in a scroll pane and reports each insertion or removal of text
 * to the owning panel. The scroll pane is the component that gets laid out (getOuterComponent),
 * while getText, getValue and getTheValue all read the same inner text.
 */
package beltavia.system;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A text of several lines; getValue gives the text.
 */
public class MsTextArea extends MsComponent implements DocumentListener {

	protected JScrollPane scrollPane;

	public MsTextArea() {
		this(null);
	}

	public MsTextArea(MsPanel aPanel) {
		super(new JTextArea());
		getJTextArea().setLineWrap(true);
		getJTextArea().setWrapStyleWord(true);
		// Registered before any panel is set, so insertUpdate and removeUpdate skip the call while
		// panel is still null.
		getJTextArea().getDocument().addDocumentListener(this);
		scrollPane = new JScrollPane(jComponent);
		if (aPanel != null) setPanel(aPanel);
	}

	public JTextArea getJTextArea() {
		return (JTextArea) jComponent;
	}

	public JComponent getOuterComponent() {
		return scrollPane;
	}

	public String getText() {
		return getJTextArea().getText();
	}

	public void setText(String text) {
		getJTextArea().setText(text == null ? "" : text);
		// Moves the caret to the start so that a long text shows from its first line rather than
		// from its end.
		getJTextArea().setCaretPosition(0);
	}

	public String getValue() {
		return getText();
	}

	public void setValue(String text) {
		setText(text);
	}

	public void setValue(MsString text) {
		setText(text == null ? "" : text.get());
	}

	public void setEditable(boolean editable) {
		getJTextArea().setEditable(editable);
	}

	public boolean isEditable() {
		return getJTextArea().isEditable();
	}

	public Object getTheValue() {
		return getText();
	}

	public void clear() {
		setText("");
	}

	public void insertUpdate(DocumentEvent e) {
		if (panel != null) panel.textChanged(this, e, true);
	}

	public void removeUpdate(DocumentEvent e) {
		if (panel != null) panel.textChanged(this, e, false);
	}

	public void changedUpdate(DocumentEvent e) {
	}
}
