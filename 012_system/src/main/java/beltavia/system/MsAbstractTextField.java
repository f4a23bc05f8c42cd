package beltavia.system;

import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Base of the input fields: a text field whose text the subclasses read back as a typed value
 * (getValue). Typing reaches the panel as insertUpdate/removeUpdate.
 */
public class MsAbstractTextField extends MsComponent implements DocumentListener {

	public MsAbstractTextField() {
		this(null);
	}

	public MsAbstractTextField(MsPanel aPanel) {
		super(new JTextField());
		getJTextField().getDocument().addDocumentListener(this);
		getJTextField().addActionListener(e -> {
			if (panel != null) panel.actionPerformed(e);
		});
		if (aPanel != null) setPanel(aPanel);
	}

	public JTextField getJTextField() {
		return (JTextField) jComponent;
	}

	public JTextField getTextField() {
		return getJTextField();
	}

	public String getText() {
		return getJTextField().getText();
	}

	public void setText(String text) {
		getJTextField().setText(text == null ? "" : text);
		getJTextField().setCaretPosition(0);
	}

	/** The text without leading and trailing blanks. */
	public String getTrimmedText() {
		return getText().trim();
	}

	public void setValue(String text) {
		setText(text);
	}

	public void setValue(MsString text) {
		setText(text == null ? "" : text.get());
	}

	/** Shows a value as its display text (toString), an empty field for null. */
	protected void setValueObject(Object value) {
		setText(value == null ? "" : value.toString());
	}

	public void setEditable(boolean editable) {
		getJTextField().setEditable(editable);
	}

	/** Right-aligned text, for numbers. */
	public void alignRight() {
		getJTextField().setHorizontalAlignment(SwingConstants.RIGHT);
	}

	public boolean isEditable() {
		return getJTextField().isEditable();
	}

	public boolean isEmpty() {
		return getTrimmedText().length() == 0;
	}

	public Object getTheValue() {
		return getText();
	}

	public void clear() {
		setText("");
	}

	/** Reports text the user typed that can't be read as the field's value. */
	protected void badInput(RuntimeException e) {
		MsSystem.println(getClass().getName() + " " + name + ": \"" + getText() + "\" ist keine gültige Eingabe ("
			+ e.getMessage() + ")");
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
