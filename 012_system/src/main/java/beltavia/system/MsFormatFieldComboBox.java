package beltavia.system;

import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * A format (width x height) that is typed in or chosen from the standard formats of the list;
 * getValue gives it as MsFormat.
 */
public class MsFormatFieldComboBox extends MsAbstractComboBox {

	public MsFormatFieldComboBox() {
		this(null);
	}

	public MsFormatFieldComboBox(MsPanel aPanel) {
		super(aPanel);
		comboBox.setEditable(true);
		comboBox.setEditor(new BasicComboBoxEditor() {
			public void setItem(Object item) {
				super.setItem(item instanceof NamedObjectId ? ((NamedObjectId) item).getName() : item);
			}
		});
	}

	public JTextField getTextField() {
		return (JTextField) comboBox.getEditor().getEditorComponent();
	}

	public String getText() {
		return getTextField().getText();
	}

	public void setText(String text) {
		boolean old = settingValue;
		settingValue = true;
		try {
			getTextField().setText(text == null ? "" : text);
		} finally {
			settingValue = old;
		}
	}

	/** The format typed or chosen, an empty MsFormat when there is none or it can't be read. */
	public MsFormat getValue() {
		String t = getText().trim();
		if (t.length() == 0) return new MsFormat();
		try {
			return new MsFormat(t);
		} catch (RuntimeException e) {
			MsSystem.println("MsFormatFieldComboBox " + name + ": \"" + t + "\" ist kein Format");
			return new MsFormat();
		}
	}

	public void setValue(MsFormat value) {
		setText(value == null ? "" : value.toString());
	}

	public boolean isEmpty() {
		return getText().trim().length() == 0;
	}

	public Object getTheValue() {
		return getValue();
	}

	public void clear() {
		setText("");
	}
}
