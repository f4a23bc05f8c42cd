/*
 * Renders a created object and its parameter table as XML. appendAsXmlElementTo adds a new child
 * node to the given parent, then walks the table's descriptions in order. Collections of type
 * ObjectIds or NamedObjectIds become a nested element with one numbered child per entry, and every
 * other value becomes a text child.
 */
package beltavia.einkauf.komponente;

import beltavia.system.CreatedObject;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class AnswerObject extends CreatedObject {
	protected ParameterHashtable parms;
	
	public AnswerObject(ObjectId r, MsObject s, ParameterHashtable parms) {
		super(r,s);
		this.parms = parms;
	}
	
	public AnswerObject(ObjectId r, MsObject s) {
		this(r, s, new ParameterHashtable());
	}
	
	public XmlElement appendAsXmlElementTo(XmlElement appendTo, String node, String nodeSource) {
		XmlElement element = new XmlElement(node);
		appendTo.addXmlElement(element);
		
		// Erst das Quell-Element setzen.
		element.addXmlElement(nodeSource, source.toString());
		
		// A collection under key "lieferanten" with two entries yields children "lieferanten-0"
		// and "lieferanten-1".
		for (int i=0; i < parms.getDescription().size(); ++i) {
			String key = parms.getDescription().get(i).getKey();
			String typ = parms.getDescription().get(i).getTyp();
			if (typ.equals("ObjectIds") || typ.equals("NamedObjectIds")) {
				XmlElement subElement = new XmlElement(key);
				element.addXmlElement(subElement);
				MsAbstractCollection col = (MsAbstractCollection) parms.get(key);
				for (int j=0; j<col.size(); ++j) {
					subElement.addXmlElement(key+"-"+j, col.getElement(j).toString());
				}
			}
			else {
				element.addXmlElement(key, parms.get(key).toString());
			}
		}
		return element;
		
		
	}

	void newMethod() { }

}
