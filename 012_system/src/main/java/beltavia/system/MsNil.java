package beltavia.system;

/**
 * The one object that stands for "nothing" where an object is expected.
 */
public class MsNil extends MsObject {

	private static final MsNil INSTANCE = new MsNil();

	private MsNil() {
		super();
	}

	public static MsNil getInstance() {
		return INSTANCE;
	}

	@Override
	public String infoString() {
		return "nil";
	}
}
