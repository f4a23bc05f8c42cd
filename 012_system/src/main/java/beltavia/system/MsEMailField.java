/*
 * Text field whose value is a new MsEMail from the trimmed text, or an empty MsEMail when the
 * field is empty.
 */
package beltavia.system;

/**
 * An e-mail address; getValue gives it as MsEMail.
 */
public class MsEMailField extends MsAbstractTextField {

	public MsEMailField() {
		super();
	}

	public MsEMailField(MsPanel aPanel) {
		super(aPanel);
	}

	public MsEMail getValue() {
		return isEmpty() ? new MsEMail() : new MsEMail(getTrimmedText());
	}

	public void setValue(MsEMail value) {
		setValueObject(value);
	}

	public Object getTheValue() {
		return getValue();
	}
}
