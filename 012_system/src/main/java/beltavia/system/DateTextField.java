package beltavia.system;

/**
 * A date (31.12.2099); getValue gives it as MsDate.
 */
public class DateTextField extends MsAbstractTextField {

	public DateTextField() {
		this(null);
	}

	public DateTextField(MsPanel aPanel) {
		super(aPanel);
	}

	/** The value typed, an empty MsDate (new MsDate()) when the field is empty or can't be read. */
	public MsDate getValue() {
		if (isEmpty()) return new MsDate("");
		try {
			return new MsDate(getTrimmedText());
		} catch (RuntimeException e) {
			badInput(e);
			return new MsDate("");
		}
	}

	public void setValue(MsDate value) {
		setValueObject(value);
	}

	public Object getTheValue() {
		return getValue();
	}
}
