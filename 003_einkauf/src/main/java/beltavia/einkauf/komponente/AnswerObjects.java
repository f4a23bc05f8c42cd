/*
 * Collects answer objects and renders them as one XML node: asXmlElement builds the outer node,
 * and each entry appends its own child in list order.
 */
package beltavia.einkauf.komponente;

import beltavia.system.CreatedObjects;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AnswerObjects extends CreatedObjects {

	public AnswerObjects() {}
	public AnswerObjects(MsObject parent) {super(parent);}
	public AnswerObjects(Integer id) {super(id);}
	public AnswerObjects(boolean fromDatabase) {super(fromDatabase);}

	@Override
	public XmlElement asXmlElement(String node, String element, String nodeSource) {
		XmlElement elem = new XmlElement(node);
		// Each entry is cast to AnswerObject, so any other element type stops the loop with a
		// ClassCastException.
		for (int j=0; j<this.size(); ++j) {
			((AnswerObject)elements.get(j)).appendAsXmlElementTo(elem, element, nodeSource);
		}
		return elem;
	}

	void newMethod() { }

}
