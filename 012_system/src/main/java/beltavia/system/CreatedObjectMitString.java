package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * A created object given by a text (e.g. a number) instead of an object.
 */
public class CreatedObjectMitString extends CreatedObject {

	protected String text;

	public CreatedObjectMitString(ObjectId source, String text) {
		this.source = source;
		this.text = text;
	}

	public String getText() {
		return text;
	}

	/** As CreatedObject, with the text in place of the new id. */
	@Override
	public XmlElement appendAsXmlElementTo(XmlElement father, String nameNew, String nameSource) {
		XmlElement item = father.addXmlElement(nameNew);
		item.addXmlElement(nameSource, source == null ? "" : source.toString());
		item.addXmlElement(nameNew, text);
		return item;
	}
}
