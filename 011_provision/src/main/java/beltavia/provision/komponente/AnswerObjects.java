package beltavia.provision.komponente;

import beltavia.system.CreatedObjects;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

// anno End generated code
/**
 * Liste von AnswerObject-Instanzen.
 */
public class AnswerObjects extends CreatedObjects /*
*********************************************  anno End generated code **** Begin Code part **** */ {

/**
 * Standardkonstruktor.
 */
public AnswerObjects() {
}

/**
 * Konstruktor für Upgrade-Version.
 */
public AnswerObjects(Integer id) {
	super(id);
}

/**
 * Konstruktor mit expliziter Übernahme eines Verweises auf ein übergeordnetes Objekt.
 */
public AnswerObjects(MsObject parent) {
	super(parent);
}

/**
 * Allowes to search within sub-objects recursivly.
 */
public AnswerObjects(boolean queryOptimizer) {
	super(queryOptimizer);
}

/**
 *  Liefere eine Reprasentation dieser Liste im xml-Format.
 */
public XmlElement asXmlElement(
	String knotenName,
	String objektName,
	String objektIdName) 
{
	// One child node per element, in list order; an empty list gives an empty node.
	XmlElement xmlListe = new XmlElement(knotenName);

	for (int i = 0; i < size(); i++) 
	{
		// Every element must be an AnswerObject, otherwise the cast fails.
		AnswerObject aFrame =  (AnswerObject) elements.get(i);

		aFrame.appendAsXmlElementTo(xmlListe, objektName, objektIdName);
	}

	return xmlListe;
}

void newMethod() {
}
// anno End code protection
}
