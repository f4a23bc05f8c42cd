package beltavia.system;

/**
 * A drop-down list of NamedObjectIds, the commonest choice field of the dialogs.
 */
public class MsDropDownList extends MsComboBox {

	public MsDropDownList() {
		super();
	}

	public MsDropDownList(MsPanel aPanel) {
		super(aPanel);
	}
}
