package beltavia.system;

import javax.swing.JLabel;

/**
 * A text on the panel: a field's label, a heading or static text.
 */
public class MsLabel extends MsComponent {

	public MsLabel() {
		this("");
	}

	public MsLabel(String text) {
		super(new JLabel(text == null ? "" : text));
	}

	public JLabel getJLabel() {
		return (JLabel) jComponent;
	}

	public MsString getText() {
		return new MsString(getJLabel().getText());
	}

	public void setText(String text) {
		getJLabel().setText(text == null ? "" : text);
	}

	public String getValue() {
		return getJLabel().getText();
	}

	public void setValue(String text) {
		setText(text);
	}

	public void setValue(MsString text) {
		setText(text == null ? "" : text.get());
	}

	/** Aligns the text, SwingConstants.LEFT, RIGHT or CENTER. */
	public void setHorizontalAlignment(int alignment) {
		getJLabel().setHorizontalAlignment(alignment);
	}

	public Object getTheValue() {
		return getValue();
	}

	public void clear() {
		setText("");
	}
}
