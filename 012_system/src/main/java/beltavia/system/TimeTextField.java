package beltavia.system;

/**
 * A time (8
 */
public class TimeTextField extends MsAbstractTextField {

	public TimeTextField() {
		this(null);
	}

	public TimeTextField(MsPanel aPanel) {
		super(aPanel);
	}

	/** The value typed, an empty MsTime when the field is empty or can't be read. */
	public MsTime getValue() {
		if (isEmpty()) return new MsTime();
		try {
			return new MsTime(getTrimmedText());
		} catch (RuntimeException e) {
			badInput(e);
			return new MsTime();
		}
	}

	public void setValue(MsTime value) {
		setValueObject(value);
	}

	public Object getTheValue() {
		return getValue();
	}
}
