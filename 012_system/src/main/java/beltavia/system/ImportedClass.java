package beltavia.system;

import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * The imported objects of one class (one table): its ImportItems. Its name is the key under which
 * the import files name the class (the table's import class name). Stored in table ImportedClass.
 */
public class ImportedClass extends MsAbstractCollection {

	protected MsString name = new MsString();
	protected SqlTable sqlTable;

	public ImportedClass() {
		super();
	}

	public ImportedClass(boolean nothing) {
		super(nothing);
	}

	public ImportedClass(Integer id) {
		super(id);
	}

	public ImportedClass(MsObject parent) {
		super(parent);
	}

	public ImportedClass(MsObject parent, SqlTable sqlTable) {
		super(parent);
		this.sqlTable = sqlTable;
		if (sqlTable != null)
			name.set(sqlTable.getImportClassname());
	}

	@Override
	public String getElementTyp() {
		return "ImportItem";
	}

	public MsString getName() {
		return name;
	}

	public void setName(MsString name) {
		this.name = name == null ? new MsString() : name;
	}

	public void setName(String name) {
		this.name.set(name);
	}

	public SqlTable getSqlTable() {
		return sqlTable;
	}

	@Override
	public ImportItem get(int index) {
		return (ImportItem) elements.get(index);
	}

	/** The item of the old id, null when none. */
	public ImportItem searchItem(String oldObjectId) {
		for (int i = 0; i < size(); i++)
			if (get(i).getOldObjectId().get().equalsIgnoreCase(oldObjectId))
				return get(i);
		return null;
	}

	/** The object imported under the old id, null when none. */
	public MsObject getObject(String oldObjectId) {
		ImportItem item = searchItem(oldObjectId);
		return item == null ? null : item.getItem();
	}

	/** The old id the object was imported under, "" when none. */
	public String getOldObjectId(MsObject object) {
		for (int i = 0; i < size(); i++)
			if (get(i).getItem() == object || (get(i).getItem() != null && get(i).getItem().getObjectId().equals(object.getObjectId())))
				return get(i).getOldObjectId().get();
		return "";
	}

	/** Remembers the object as imported under the old id. */
	public void addItem(String oldObjectId, MsObject object) {
		ImportItem item = searchItem(oldObjectId);
		if (item == null)
			add(new ImportItem(this, object, oldObjectId));
		else
			item.setItem(object);
	}

	/** A new object of the class for the old id (the one imported before when there is one). */
	public MsObject createNewItem(String oldObjectId) {
		MsObject existing = getObject(oldObjectId);
		if (existing != null)
			return existing;
		if (sqlTable == null)
			return null;
		// new to its component (the next id, not yet among the table's objects): its importData adds and lists it
		MsObject object = sqlTable.createObject(sqlTable.nextId());
		addItem(oldObjectId, object);
		if (parent() instanceof ImportedKomponente)
			((ImportedKomponente) parent()).outNewObject();
		return object;
	}

	/** The object for the element (new, or imported before under its objectId). */
	public MsObject createNewItem(XmlElement xml) {
		return createNewItem(xml.getValue("objectId"));
	}

	/** The imported objects. */
	public MsCollection getAllTwnObjects() {
		MsCollection result = new MsCollection();
		for (int i = 0; i < size(); i++)
			if (get(i).getItem() != null)
				result.add(get(i).getItem());
		return result;
	}

	@Override
	public String infoString() {
		return name.get() + " (" + size() + ")";
	}
}
