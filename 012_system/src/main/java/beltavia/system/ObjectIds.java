/*
 * Keeps a list of ObjectIds with typed access, adding only absent ids, and reading and writing
 * XML. appendAsXmlTo writes each item as "Type:id" text, and fromXml parses that text back through
 * the ObjectId(String) constructor.
 */
package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * A list of ObjectIds.
 */
public class ObjectIds extends MsAbstractCollection {

	public ObjectIds() {
		super();
	}

	public ObjectIds(MsObject parent) {
		super(parent);
	}

	@Override
	public String getElementTyp() {
		return "ObjectId";
	}

	@Override
	public ObjectId get(int index) {
		return (ObjectId) elements.get(index);
	}

	@Override
	public ObjectId first() {
		return get(0);
	}

	@Override
	public ObjectId last() {
		return get(size() - 1);
	}

	/**
	 * Uses ObjectId.equals, so an equal type and id count as contained even when the instance
	 * differs; queryAdd relies on this to skip duplicates.
	 */
	public boolean contains(ObjectId id) {
		return elements.contains(id);
	}

	public boolean containsId(ObjectId id) {
		return contains(id);
	}

	public void queryAdd(ObjectId id) {
		if (!contains(id))
			add(id);
	}

	/** Writes &lt;name&gt; with one &lt;ObjectId&gt;Type:id&lt;/ObjectId&gt; per item. */
	@Override
	public void appendAsXmlTo(XmlElement parent, String name) {
		XmlElement e = parent.addXmlElement(name);
		for (int i = 0; i < size(); i++)
			e.addXmlElement("ObjectId", get(i).toString());
	}

	/** as one element: the same as appendAsXmlTo(parent, name) */
	@Override
	public void appendAsXmlElementTo(XmlElement parent, String name) {
		appendAsXmlTo(parent, name);
	}

	/**
	 * Expects the <name> element that appendAsXmlTo wrote and skips its text children; a child
	 * text without ':' becomes that type with id 0.
	 */
	public static ObjectIds fromXml(XmlElement e) {
		ObjectIds result = new ObjectIds();
		for (int i = 0; i < e.size(); i++)
			if (!e.getChild(i).isText())
				result.add(new ObjectId(e.getChild(i).getText()));
		return result;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		// Items A:1 and B:2 give "A:1,B:2"; an empty list gives "".
		for (int i = 0; i < size(); i++)
			b.append(i == 0 ? "" : ",").append(get(i));
		return b.toString();
	}
}
