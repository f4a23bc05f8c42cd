package beltavia.system;

/**
 * A plain text shown in a panel (a label without a field behind it).
 */
public class MsSimpleText extends MsLabel {

	public MsSimpleText() {
		super();
	}

	public MsSimpleText(String text) {
		super(text);
	}
}
