package beltavia.system;

/**
 * The base of ObjectId: a type (short class name) and an id.
 */
public class MsObjectId extends MsAbstractObject {

	protected String name = "";
	protected int id = 0;

	public MsObjectId() {
	}

	/** The type (short class name). */
	public String getName() {
		return name;
	}

	public int getIdAsInt() {
		return id;
	}
}
