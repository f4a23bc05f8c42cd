package beltavia.system;

/**
 * One imported object: the id it had in the import file (oldObjectId) and the object made of it
 * here (item). Its parent is its ImportedClass. Stored in table ImportItem.
 */
public class ImportItem extends MsObject {

	protected MsObject item;
	protected MsString oldObjectId = new MsString();

	public ImportItem() {
		super();
	}

	public ImportItem(Integer id) {
		super(id);
	}

	public ImportItem(ImportedClass parent, MsObject item, String oldObjectId) {
		super(parent);
		this.item = item;
		this.oldObjectId.set(oldObjectId);
	}

	public MsObject getItem() {
		return item;
	}

	public void setItem(MsObject item) {
		this.item = item;
	}

	public MsString getOldObjectId() {
		return oldObjectId;
	}

	public void setOldObjectId(MsString oldObjectId) {
		this.oldObjectId = oldObjectId == null ? new MsString() : oldObjectId;
	}

	@Override
	public String infoString() {
		return oldObjectId.get() + " -> " + (item == null ? "-" : item.getObjectId().toString());
	}
}
