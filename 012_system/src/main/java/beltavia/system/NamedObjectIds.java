package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * The list of NamedObjectIds that a dialog shows (a table or a choice).
 */
public class NamedObjectIds extends MsAbstractCollection {

	/** The item shown as chosen (null when none is chosen). */
	protected NamedObjectId nowObject;

	public NamedObjectIds() {
		super();
	}

	public NamedObjectIds(MsObject parent) {
		super(parent);
	}

	@Override
	public String getElementTyp() {
		return "NamedObjectId";
	}

	@Override
	public NamedObjectId get(int index) {
		return (NamedObjectId) elements.get(index);
	}

	@Override
	public NamedObjectId getElement(int index) {
		return get(index);
	}

	@Override
	public NamedObjectId first() {
		return get(0);
	}

	@Override
	public NamedObjectId last() {
		return get(size() - 1);
	}

	public void addObject(NamedObjectId id) {
		add(id);
	}

	/** Adds the object's NamedObjectId. */
	public void addObject(MsObject object) {
		add(object.asNamedObjectId());
	}

	public void addAll(NamedObjectIds other) {
		super.addAll(other);
	}

	public NamedObjectId newItem(String name, int id, String type) {
		NamedObjectId item = new NamedObjectId(name, id, type);
		add(item);
		return item;
	}

	public NamedObjectId newItem(String name, String type, int id) {
		return newItem(name, id, type);
	}

	/** Adds an item with that name, numbered by its position (1, 2, ...). */
	public NamedObjectId newItem(String name) {
		return newItem(name, size() + 1, "");
	}

	public NamedObjectId newItem() {
		return newItem("");
	}

	public NamedObjectId addItem(String name) {
		return newItem(name);
	}

	public NamedObjectId addItem(String name, String type) {
		return newItem(name, size() + 1, type);
	}

	/** Adds an item for the class (its short name is the type). */
	public NamedObjectId addItem(String name, Class<?> type) {
		return newItem(name, size() + 1, type.getSimpleName());
	}

	public boolean contains(NamedObjectId id) {
		return elements.contains(id);
	}

	/**
	 * The item with that ObjectId and name, else the one with that name (a fixed list of choices is
	 * searched by the chosen name), else the one with that ObjectId; null when none.
	 */
	public NamedObjectId search(NamedObjectId id) {
		NamedObjectId gleicheId = null;
		for (int i = 0; i < size(); i++)
			if (get(i).getObjectId().equals(id.getObjectId())) {
				if (get(i).getName().equals(id.getName()))
					return get(i);
				if (gleicheId == null)
					gleicheId = get(i);
			}
		int index = id.getName().isEmpty() ? -1 : searchIndexOf(id.getName());
		return index >= 0 ? get(index) : gleicheId;
	}

	/** The index of the item with that ObjectId, -1 when none. */
	public int searchIndexOf(NamedObjectId id) {
		for (int i = 0; i < size(); i++)
			if (get(i).getObjectId().equals(id.getObjectId()))
				return i;
		return -1;
	}

	/** The item with that id, null when none. */
	public NamedObjectId search(int id) {
		for (int i = 0; i < size(); i++)
			if (get(i).getIdAsInt() == id)
				return get(i);
		return null;
	}

	/** The position of the item with that name, -1 when none. */
	public int searchIndexOf(String name) {
		for (int i = 0; i < size(); i++)
			if (get(i).getName().equals(name))
				return i;
		return -1;
	}

	public NamedObjectId getNowObject() {
		return nowObject;
	}

	public void setNowObject(NamedObjectId nowObject) {
		this.nowObject = nowObject;
	}

	@Override
	public NamedObjectIds copy() {
		NamedObjectIds result = new NamedObjectIds();
		result.addAll(this);
		result.nowObject = nowObject;
		return result;
	}

	@SuppressWarnings("unchecked")
	public void addAsFirst(NamedObjectId id) {
		elements.add(0, id);
	}

	/** The ids of the items. */
	public MsIntegers getIdsAsIntegers() {
		MsIntegers result = new MsIntegers();
		for (int i = 0; i < size(); i++)
			result.add(new MsInteger(get(i).getIdAsInt()));
		return result;
	}

	public NamedObjectIds removeFirst() {
		if (!isEmpty())
			remove(0);
		return this;
	}

	/** Sorts by name (case ignored); gives this list back. */
	@SuppressWarnings("unchecked")
	public NamedObjectIds sortByName() {
		elements.sort((a, b) -> ((NamedObjectId) a).getName().compareToIgnoreCase(((NamedObjectId) b).getName()));
		return this;
	}

	@Override
	public NamedObjectIds asNamedObjectIds() {
		NamedObjectIds result = new NamedObjectIds();
		result.addAll(this);
		return result;
	}

	@Override
	public ObjectIds asObjectIds() {
		ObjectIds result = new ObjectIds();
		for (int i = 0; i < size(); i++)
			result.add(get(i).getObjectId());
		return result;
	}

	/**
	 * Writes &lt;name&gt; with one &lt;NamedObjectId objectId='..'&gt;Name&lt;/NamedObjectId&gt; per item
	 * (the chosen item, if any, in attribute nowObject).
	 */
	@Override
	public void appendAsXmlTo(XmlElement parent, String name) {
		XmlElement e = parent.addXmlElement(name);
		if (nowObject != null)
			e.addAttribute("nowObject", nowObject.getObjectId().toString());
		for (int i = 0; i < size(); i++)
			get(i).appendAsXmlTo(e, "NamedObjectId");
	}

	/** as one element: the same as appendAsXmlTo(parent, name) */
	@Override
	public void appendAsXmlElementTo(XmlElement parent, String name) {
		appendAsXmlTo(parent, name);
	}

	public static NamedObjectIds fromXml(XmlElement e) {
		NamedObjectIds result = new NamedObjectIds();
		for (int i = 0; i < e.size(); i++)
			if (!e.getChild(i).isText())
				result.add(NamedObjectId.fromXml(e.getChild(i)));
		if (e.hasAttribute("nowObject")) {
			NamedObjectId now = new NamedObjectId("", new ObjectId(e.getAttribute("nowObject")));
			NamedObjectId found = result.search(now);
			result.nowObject = found != null ? found : now;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < size(); i++)
			b.append(i == 0 ? "" : ", ").append(get(i).getName());
		return b.toString();
	}
}
