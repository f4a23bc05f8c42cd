package beltavia.system;

/**
 * A decimal number (1,5), right-aligned; getValue gives it as MsFixedDecimal.
 */
public class MsFixedDecimalField extends MsAbstractTextField {

	public MsFixedDecimalField() {
		this(null);
	}

	public MsFixedDecimalField(MsPanel aPanel) {
		super(aPanel);
		alignRight();
	}

	/** The value typed, an empty MsFixedDecimal when the field is empty or can't be read. */
	public MsFixedDecimal getValue() {
		if (isEmpty()) return new MsFixedDecimal();
		try {
			return new MsFixedDecimal(getTrimmedText());
		} catch (RuntimeException e) {
			badInput(e);
			return new MsFixedDecimal();
		}
	}

	public void setValue(MsFixedDecimal value) {
		setValueObject(value);
	}

	public Object getTheValue() {
		return getValue();
	}
}
