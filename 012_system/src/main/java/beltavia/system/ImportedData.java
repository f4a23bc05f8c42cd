package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * The classes of one import (ImportedClass, each with its ImportItems): which object here was
 * made of which id of the import files ("Type:id"), so references in the files find the objects.
 * getXmlInfo() collects notes on the import.
 */
public class ImportedData extends MsAbstractCollection {

	protected XmlElement xmlInfo = new XmlElement("importInfo");

	public ImportedData() {
		super();
	}

	public ImportedData(MsObject parent) {
		super(parent);
	}

	@Override
	public String getElementTyp() {
		return "ImportedClass";
	}

	public XmlElement getXmlInfo() {
		return xmlInfo;
	}

	@Override
	public ImportedClass get(int index) {
		return (ImportedClass) elements.get(index);
	}

	/** The class with that key (case ignored), null when none. */
	public ImportedClass get(String key) {
		for (int i = 0; i < size(); i++)
			if (get(i).getName().get().equalsIgnoreCase(key))
				return get(i);
		return null;
	}

	/**
	 * The object imported under the old id, looked up in the class of that key, else in every class;
	 * null when none.
	 */
	public MsObject getObject(String key, String oldObjectId) {
		if (oldObjectId == null || oldObjectId.isEmpty())
			return null;
		ImportedClass c = get(key);
		MsObject o = c == null ? null : c.getObject(oldObjectId);
		for (int i = 0; o == null && i < size(); i++)
			o = get(i).getObject(oldObjectId);
		return o;
	}

	public boolean hasObject(String key, String oldObjectId) {
		return getObject(key, oldObjectId) != null;
	}
}
