package beltavia.system;

/**
 * A quantity with its unit (1 kg); getValue gives it as MsMenge.
 */
public class MsMengeField extends MsAbstractTextField {

	public MsMengeField() {
		this(null);
	}

	public MsMengeField(MsPanel aPanel) {
		super(aPanel);
		alignRight();
	}

	/** The value typed, an empty MsMenge when the field is empty or can't be read. */
	public MsMenge getValue() {
		if (isEmpty()) return new MsMenge();
		try {
			return new MsMenge(getTrimmedText());
		} catch (RuntimeException e) {
			badInput(e);
			return new MsMenge();
		}
	}

	public void setValue(MsMenge value) {
		setValueObject(value);
	}

	public Object getTheValue() {
		return getValue();
	}
}
