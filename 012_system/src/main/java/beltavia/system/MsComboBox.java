package beltavia.system;

/**
 * A choice of one of its NamedObjectId entries; getValue gives the chosen one.
 */
public class MsComboBox extends MsAbstractComboBox {

	public MsComboBox() {
		super();
	}

	public MsComboBox(MsPanel aPanel) {
		super(aPanel);
	}

	/** The chosen entry, a new NamedObjectId when none is chosen. */
	public NamedObjectId getValue() {
		return getSelectedId();
	}
}
