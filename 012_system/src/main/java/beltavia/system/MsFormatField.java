package beltavia.system;

/**
 * A format, width x height (21x29,7); getValue gives it as MsFormat.
 */
public class MsFormatField extends MsAbstractTextField {

	public MsFormatField() {
		this(null);
	}

	public MsFormatField(MsPanel aPanel) {
		super(aPanel);
	}

	/** The value typed, an empty MsFormat when the field is empty or can't be read. */
	public MsFormat getValue() {
		if (isEmpty()) return new MsFormat();
		try {
			return new MsFormat(getTrimmedText());
		} catch (RuntimeException e) {
			badInput(e);
			return new MsFormat();
		}
	}

	public void setValue(MsFormat value) {
		setValueObject(value);
	}

	public Object getTheValue() {
		return getValue();
	}
}
