package beltavia.system;

/**
 * An imported class without a table of its own: its objects are made elsewhere and only
 * registered here (addItem).
 */
public class ImportedDummyClass extends ImportedClass {

	public ImportedDummyClass() {
		super();
	}

	public ImportedDummyClass(boolean nothing) {
		super(nothing);
	}

	public ImportedDummyClass(Integer id) {
		super(id);
	}

	public ImportedDummyClass(MsObject parent) {
		super(parent);
	}

	public ImportedDummyClass(MsObject parent, String name) {
		super(parent);
		setName(name);
	}

	/** No new objects: only the ones registered before. */
	@Override
	public MsObject createNewItem(String oldObjectId) {
		return getObject(oldObjectId);
	}
}
