/*
 * Keeps XML documents in the order they are added; getElement reads by position, and an index
 * outside 0..size()-1 throws as the ArrayList does.
 */
package beltavia.system.xmlmessages;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of XML documents (messages).
 */
public class XmlMessages {

	protected List<XmlDocument> elements = new ArrayList<>();

	public void add(XmlDocument document) {
		elements.add(document);
	}

	public XmlDocument getElement(int index) {
		return elements.get(index);
	}

	public int size() {
		return elements.size();
	}
}
