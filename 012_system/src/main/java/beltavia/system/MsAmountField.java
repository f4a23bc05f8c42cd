package beltavia.system;

/**
 * An amount of money, right-aligned; getValue gives it as MsAmount.
 */
public class MsAmountField extends MsAbstractTextField {

	public MsAmountField() {
		this(null);
	}

	public MsAmountField(MsPanel aPanel) {
		super(aPanel);
		alignRight();
	}

	/** The value typed, an empty MsAmount when the field is empty or can't be read. */
	public MsAmount getValue() {
		if (isEmpty()) return new MsAmount();
		try {
			return new MsAmount(getTrimmedText());
		} catch (RuntimeException e) {
			badInput(e);
			return new MsAmount();
		}
	}

	public void setValue(MsAmount value) {
		setValueObject(value);
	}

	public Object getTheValue() {
		return getValue();
	}
}
