package beltavia.provision.komponente;

import beltavia.system.CreatedObject;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

// anno End generated code
public class AnswerObject extends CreatedObject /*
*********************************************  anno End generated code **** Begin Code part **** */ {
	protected ParameterHashtable parms;
/**
 * Konstruktor
 */
public AnswerObject(ObjectId parentId, MsObject theObject) {
	// Starts with an empty parameter list, so no extra child nodes are written.
	this(parentId, theObject, new ParameterHashtable());
}
/**
 * Konstruktor
 */
public AnswerObject(ObjectId parentId, MsObject theobject, ParameterHashtable parms) {
//parms is an AnswerObject parameter list. It will use that
//list as its name-value pair source
	super(parentId, theobject);
	this.parms = parms;
}
/**
 * Hängt ein XML-Knotenelement an den übergebenen <code>xmlParent</code> an.
 */
public XmlElement appendAsXmlElementTo(XmlElement xmlParent, String sourceName, String pObjetidName) {
	XmlElement xmlTaetigkeit = new XmlElement(sourceName);
	xmlParent.addXmlElement(xmlTaetigkeit);

	// The first child holds the source object id under the caller's tag name.
	xmlTaetigkeit.addXmlElement(pObjetidName, super.source.toString());

	//Da die Klasse ParameterHashtable parameter speichert, wird nun
	//die Beschreibung<br>
	//diese parameterliste ausgelesen und<br>
	//die Parameter für den XML-Output umgesetzt.<br>
	//Dabei werden sie in XmlElementen verpackt.<br>
	for (int i = 0; i < parms.getDescription().size(); i++) {
		String name = parms.getDescription().get(i).getKey();
		//access the param value. The get() operator works with NamedObjectIds returning
		//the object from the database
		xmlTaetigkeit.addXmlElement(name, parms.get(name).toString());
	}
	return xmlTaetigkeit;
}

void newMethod() {
}
// anno End code protection
}
