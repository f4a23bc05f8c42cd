package beltavia.system;

/**
 * A whole number, right-aligned; getValue gives it as MsInteger.
 */
public class IntTextField extends MsAbstractTextField {

	public IntTextField() {
		this(null);
	}

	public IntTextField(MsPanel aPanel) {
		super(aPanel);
		alignRight();
	}

	/** The value typed, an empty MsInteger when the field is empty or can't be read. */
	public MsInteger getValue() {
		if (isEmpty()) return new MsInteger();
		try {
			return new MsInteger(getTrimmedText());
		} catch (RuntimeException e) {
			badInput(e);
			return new MsInteger();
		}
	}

	public void setValue(MsInteger value) {
		setValueObject(value);
	}

	public Object getTheValue() {
		return getValue();
	}
}
