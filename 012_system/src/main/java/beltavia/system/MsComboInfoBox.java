package beltavia.system;

/**
 * A choice field with its label (newComboInfoBox), e.g. the customer of an order.
 */
public class MsComboInfoBox extends MsComboBox {

	public MsComboInfoBox() {
		super();
	}

	public MsComboInfoBox(MsPanel aPanel) {
		super(aPanel);
	}
}
