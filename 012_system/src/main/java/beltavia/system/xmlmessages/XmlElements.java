package beltavia.system.xmlmessages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list of XmlElements, as getChildren() gives it.
 */
public class XmlElements implements Iterable<XmlElement> {

	protected List<XmlElement> elements = new ArrayList<>();

	/** The element whose children these are, if any. */
	protected XmlElement owner;

	public XmlElements() {
	}

	public XmlElements(XmlElement owner) {
		this.owner = owner;
	}

	public void add(XmlElement element) {
		elements.add(element);
	}

	public XmlElement get(int index) {
		return elements.get(index);
	}

	public int size() {
		return elements.size();
	}

	public boolean isEmpty() {
		return elements.isEmpty();
	}

	public void remove(XmlElement element) {
		elements.remove(element);
		if (owner != null)
			owner.removeChild(element);
	}

	/** Removes these elements from their parent element; this list keeps them. */
	public void removeAll() {
		if (owner != null)
			for (XmlElement e : elements)
				owner.removeChild(e);
	}

	@Override
	public Iterator<XmlElement> iterator() {
		return elements.iterator();
	}
}
