package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * The objects created on one request (see CreatedObject).
 */
public class CreatedObjects extends MsAbstractCollection {

	public CreatedObjects() {
		super();
	}

	public CreatedObjects(boolean nothing) {
		super(nothing);
	}

	public CreatedObjects(Integer id) {
		super(id);
	}

	public CreatedObjects(MsObject parent) {
		super(parent);
	}

	@Override
	public String getElementTyp() {
		return "CreatedObject";
	}

	/** Adds the object as created without a requester. */
	public void add(MsObject object) {
		if (object instanceof CreatedObject)
			super.add(object);
		else
			super.add(new CreatedObject(null, object));
	}

	/**
	 * The answer: &lt;tag&gt; with one element per created object, named nameNew, holding the
	 * requester's id under nameSource and the new id under nameNew.
	 */
	public XmlElement asXmlElement(String tag, String nameNew, String nameSource) {
		XmlElement e = new XmlElement(tag);
		for (int i = 0; i < size(); i++)
			((CreatedObject) elements.get(i)).appendAsXmlElementTo(e, nameNew, nameSource);
		return e;
	}
}
