package beltavia.system;

/**
 * A text the panel fills from its data and the user can't change.
 */
public class MsStaticField extends MsLabel {

	public MsStaticField() {
		super();
	}

	public MsStaticField(String text) {
		super(text);
	}
}
