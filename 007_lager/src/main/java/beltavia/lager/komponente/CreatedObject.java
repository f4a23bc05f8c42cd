/*
 * Links a source object id to the id of an object created from it, and writes the pair as XML. The
 * collection type gathers these pairs and calls appendAsXmlElementTo on each one to build a
 * combined element.
 */
package beltavia.lager.komponente;

import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class CreatedObject extends MsObject {
	protected ObjectId source, newObject;

	public CreatedObject() {
		super();
	}

	public CreatedObject(int pOId) {
		super(pOId);
	}
	public CreatedObject(Integer pOId) {
		super(pOId);
	}
	public CreatedObject(MsObject parent) {
		super(parent);
	}
	/**
	 * Keeps only the id produced by newO.createObjectId(), not newO itself, so newO must be
	 * non-null.
	 */
	public CreatedObject(ObjectId source, MsObject newO) {
		this.source = source;
		this.newObject = newO.createObjectId();
	}
	public CreatedObject(boolean temporaryRemoveAll) {
		super(temporaryRemoveAll);
	}
	/**
	 * anchorName names both the new element and its child that holds newObject. toString is called
	 * on source and newObject, so both must be set before this runs.
	 */
	public XmlElement appendAsXmlElementTo(XmlElement mainE, String anchorName, String srcName) {
		XmlElement e = new XmlElement(anchorName);
		mainE.addXmlElement(e);
		e.addXmlElement(srcName, source.toString());
		e.addXmlElement(anchorName, newObject.toString());
		return e;
	}
	public ObjectId getNewObject() {
		return newObject;
	}
	public ObjectId getSource() {
		return source;
	}
	public void setNewObject(ObjectId newObject) {
		this.newObject = newObject;
	}
	public void setSource(ObjectId source) {
		this.source = source;
	}
}
