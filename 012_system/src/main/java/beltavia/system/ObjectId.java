package beltavia.system;

/**
 * Names one object by type and id; its text form is "Type:id" (e.g. "FarbFächer:2"). The type is
 * the short class name (the name of its table). Id 0 (or an empty text) is the default id, naming
 * no object.
 */
public class ObjectId extends MsObjectId implements Comparable<ObjectId> {

	/** Type prefix of a provisional id, made from the id text of another component. */
	public static final String VORLÄUFIG = "Vorläufig.";

	public ObjectId() {
	}

	/** Parses "Type:id"; a text without ':' is taken as the type with id 0, a bad number as 0. */
	public ObjectId(String text) {
		if (text == null)
			return;
		text = text.trim();
		int i = text.lastIndexOf(':');
		if (i < 0) {
			name = text;
			return;
		}
		name = text.substring(0, i);
		try {
			id = Integer.parseInt(text.substring(i + 1).trim());
		} catch (NumberFormatException e) {
			id = 0;
		}
	}

	public ObjectId(ObjectId other) {
		this(other == null ? "" : other.getName(), other == null ? 0 : other.getIdAsInt());
	}

	public ObjectId(MsString text) {
		this(text == null ? null : text.get());
	}

	public ObjectId(String name, int id) {
		this.name = name == null ? "" : name;
		this.id = id;
	}

	public ObjectId(String name, Integer id) {
		this(name, id == null ? 0 : id.intValue());
	}

	public ObjectId(String name, MsInteger id) {
		this(name, id == null ? 0 : id.get());
	}

	/** An id taken over from another component ("Type:id" there), kept until it is resolved here. */
	public static ObjectId createVorläufigeId(String text) {
		ObjectId old = new ObjectId(text);
		return new ObjectId(VORLÄUFIG + old.getName(), old.getIdAsInt());
	}

	public boolean isVorläufigeId() {
		return name.startsWith(VORLÄUFIG);
	}

	/** The id as the other component wrote it ("Type:id"). */
	public String asOldId() {
		if (isVorläufigeId())
			return new ObjectId(name.substring(VORLÄUFIG.length()), id).toString();
		return toString();
	}

	public String getTyp() {
		return name;
	}

	public void setName(String name) {
		this.name = name == null ? "" : name;
	}

	public MsInteger getId() {
		return new MsInteger(id);
	}

	public void setId(int id) {
		this.id = id;
	}

	/** True when it names no object. */
	public boolean isDefault() {
		return id == 0;
	}

	/** The class name part ("Type" of "Type:id"): callers compare it with class names. */
	public String getBezeichnung() {
		return getName();
	}

	public ObjectId copy() {
		return new ObjectId(name, id);
	}

	@Override
	public String toString() {
		return name + ":" + id;
	}

	public String toInfoString() {
		return toString();
	}

	@Override
	public String infoString() {
		return toString();
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ObjectId))
			return false;
		ObjectId other = (ObjectId) o;
		return id == other.id && name.equals(other.name);
	}

	@Override
	public int hashCode() {
		return name.hashCode() * 31 + id;
	}

	@Override
	public int compareTo(ObjectId o) {
		int c = name.compareTo(o.name);
		return c != 0 ? c : Integer.compare(id, o.id);
	}
}
