/*
 * Pairs an ObjectId with a display name. The constructors and setters turn a null name into "" and
 * a null id into a new ObjectId, so neither field is left null by them. equals and hashCode use
 * only the ObjectId, while compareTo and toString use only the name, so two items with the same
 * name but different ids are unequal yet sort as ties. appendAsXmlTo and fromXml write and read
 * the same element form.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * An ObjectId with the name a dialog shows for it; equal when the ObjectIds are equal. In XML: &lt;name objectId='Type:id'&gt;Name&lt;/name&gt;.
 */
public class NamedObjectId extends MsAbstractObject implements Comparable<NamedObjectId> {

	protected String name = "";
	protected ObjectId objectId = new ObjectId();

	/** The empty NamedObjectId (no name, default id). */
	public NamedObjectId() {
	}

	public NamedObjectId(String name) {
		setName(name);
	}

	public NamedObjectId(String name, int id) {
		this(name, id, "");
	}

	public NamedObjectId(String name, int id, String type) {
		setName(name);
		this.objectId = new ObjectId(type, id);
	}

	public NamedObjectId(String name, String type, int id) {
		this(name, id, type);
	}

	public NamedObjectId(String name, ObjectId objectId) {
		setName(name);
		this.objectId = objectId == null ? new ObjectId() : objectId;
	}

	public NamedObjectId(ObjectId objectId) {
		// A null id gives the name "", and the two-argument constructor then replaces the null
		// with a new ObjectId.
		this(objectId == null ? "" : objectId.toString(), objectId);
	}

	/** A NamedObjectId that names no object, shown with that name (e.g. "keine"). */
	public static NamedObjectId getNullObject(String name) {
		return new NamedObjectId(name, 0, "");
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name == null ? "" : name;
	}

	public ObjectId getObjectId() {
		return objectId;
	}

	public void setObjectId(ObjectId objectId) {
		this.objectId = objectId == null ? new ObjectId() : objectId;
	}

	public int getIdAsInt() {
		return objectId.getIdAsInt();
	}

	public String getTyp() {
		return objectId.getName();
	}

	public boolean isDefaultId() {
		return objectId.isDefault();
	}

	@Override
	public NamedObjectId asNamedObjectId() {
		return this;
	}

	public NamedObjectId copy() {
		return new NamedObjectId(name, objectId.copy());
	}

	@Override
	public void appendAsXmlTo(XmlElement parent, String elementName) {
		XmlElement e = parent.addXmlElement(elementName, name);
		e.addAttribute("objectId", objectId.toString());
	}

	/** Reads an element written by appendAsXmlTo. */
	public static NamedObjectId fromXml(XmlElement e) {
		// The element text becomes the name, and the objectId attribute is turned back into an
		// ObjectId, mirroring appendAsXmlTo.
		return new NamedObjectId(e.getText(), new ObjectId(e.getAttribute("objectId")));
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof NamedObjectId))
			return false;
		return objectId.equals(((NamedObjectId) o).objectId);
	}

	@Override
	public int hashCode() {
		return objectId.hashCode();
	}

	@Override
	public int compareTo(NamedObjectId o) {
		// Compares names with String.compareTo, so uppercase letters sort before lowercase ones.
		return name.compareTo(o.name);
	}

	@Override
	public String toString() {
		return name;
	}

	@Override
	public String infoString() {
		return name + " (" + objectId + ")";
	}
}
