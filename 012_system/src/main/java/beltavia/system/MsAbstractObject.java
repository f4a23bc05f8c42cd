package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The common base of the framework's objects (MsObject) and values (MsString, MsAmount, ObjectId ...).
 * A value is written to XML as &lt;name&gt;toString()&lt;/name&gt; and read back with its String constructor.
 */
public class MsAbstractObject {

	public MsAbstractObject() {
	}

	/** A short text for lists and logs. */
	public String infoString() {
		return getShortClassname();
	}

	/** The class name without package. */
	public String getShortClassname() {
		return getClass().getSimpleName();
	}

	/** The class name without package. */
	public String getClassname() {
		return getShortClassname();
	}

	/** True for an empty value; objects are not empty. */
	public boolean isEmpty() {
		return false;
	}

	/** The value as a NamedObjectId (its text as name, id 0). */
	public NamedObjectId asNamedObjectId() {
		return new NamedObjectId(toString(), 0, getShortClassname());
	}

	/** The data of a dialog on this object (MsObject gives its fields). */
	public ParameterHashtable getTheDataFor(String dialogName) {
		return new ParameterHashtable();
	}

	public ParameterHashtable getThePageDataFor(String dialogName) {
		return getTheDataFor(dialogName);
	}

	public ParameterHashtable getThePageDataFor(XmlMessage message) {
		return getThePageDataFor(message.getDialog());
	}

	/** The data after a change in a dialog (MsObject: those of the dialog). */
	public ParameterHashtable getNewDataFor(String dialogName, ParameterHashtable parameter) {
		return getTheDataFor(dialogName);
	}

	/** The data of a printed document of this object. */
	public XmlElement createXmlForPrintJob(String dialogName, XmlMessage message) {
		return new XmlElement("PrintData");
	}

	/** Stores the data of a dialog into this object (MsObject sets its fields). */
	public void storeTheDataFor(String dialogName, ParameterHashtable data) {
	}

	/** The answer to a store: the object's text for the table ("TableString"). */
	public ParameterHashtable createAnswerForStoreThePageDataFor() {
		ParameterHashtable answer = new ParameterHashtable(new String[] { "String", "TableString" });
		answer.putString("TableString", infoString());
		return answer;
	}

	/** Writes &lt;name&gt;text&lt;/name&gt; into the parent. */
	public void appendAsXmlTo(XmlElement parent, String name) {
		parent.addXmlElement(name, toString());
	}

	/** The object that the text "Type:id" names, loaded from the database of this component. */
	public static MsObject getTheLoadedObject(String objectId) {
		return getTheLoadedObject(new ObjectId(objectId));
	}

	public static MsObject getTheLoadedObject(ObjectId objectId) {
		MsObject object = createTheObjectFrom(objectId);
		if (object != null)
			MsSystem.getDatabase().queryLoadObject(object);
		return object;
	}

	/** The object that the text "Type:id" names, created but not loaded. */
	public static MsObject createTheObjectFrom(String objectId) {
		return createTheObjectFrom(new ObjectId(objectId));
	}

	public static MsObject createTheObjectFrom(ObjectId objectId) {
		if (objectId == null || objectId.isDefault())
			return null;
		return MsSystem.getDatabase().queryCreateObject(objectId);
	}
}
