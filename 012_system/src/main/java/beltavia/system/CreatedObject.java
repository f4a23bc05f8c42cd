package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * An object that was created on request of another component: the requester's ObjectId (source)
 * and the new object (or its id). The answer lists one element per created object holding both ids.
 */
public class CreatedObject extends MsObject {

	protected ObjectId source;
	protected MsObject newObject;
	protected ObjectId newObjectId;

	public CreatedObject() {
		super();
	}

	public CreatedObject(boolean nothing) {
		super(nothing);
	}

	public CreatedObject(int id) {
		super(id);
	}

	public CreatedObject(Integer id) {
		super(id);
	}

	public CreatedObject(MsObject parent) {
		super(parent);
	}

	public CreatedObject(ObjectId source, MsObject newObject) {
		this.source = source;
		this.newObject = newObject;
	}

	public CreatedObject(ObjectId source, ObjectId newObjectId) {
		this.source = source;
		this.newObjectId = newObjectId;
	}

	public ObjectId getSource() {
		return source;
	}

	public void setSource(ObjectId source) {
		this.source = source;
	}

	public MsObject getNewObject() {
		return newObject;
	}

	public ObjectId getNewObjectId() {
		if (newObject != null)
			return newObject.getObjectId();
		return newObjectId == null ? new ObjectId() : newObjectId;
	}

	/**
	 * Appends &lt;nameNew&gt;&lt;nameSource&gt;source&lt;/nameSource&gt;&lt;nameNew&gt;new id&lt;/nameNew&gt;&lt;/nameNew&gt;.
	 */
	public XmlElement appendAsXmlElementTo(XmlElement father, String nameNew, String nameSource) {
		XmlElement item = father.addXmlElement(nameNew);
		item.addXmlElement(nameSource, source == null ? "" : source.toString());
		item.addXmlElement(nameNew, getNewObjectId().toString());
		return item;
	}
}
