/*
 * Pairs a source object id with a quantity and writes them as XML. The quantity goes into a child
 * element named after the destination name, and that child sits inside a new element with the same
 * name.
 */
package beltavia.lager.komponente;

import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class CreatedMenge extends CreatedObject{
protected MsMenge menge;
public CreatedMenge() {
	super();
}
public CreatedMenge(int OId) {
	super(OId);
}
public CreatedMenge(Integer OId) {
	super(OId);
}
public CreatedMenge(MsObject parent) {
	super(parent);
}
/**
 * Sets the inherited source directly after the implicit no-argument super constructor, so
 * newObject stays unset here.
 */
public CreatedMenge(ObjectId source, MsMenge m){
	super.source = source;
	this.menge = m;
}
public XmlElement appendAsXmlElementTo(XmlElement mainE, String srcName, String destName) {
	XmlElement e = new XmlElement(destName);
	mainE.addXmlElement(e);
	e.addXmlElement(srcName, super.source.toString());
	e.addXmlElement(destName, menge.toString());
	return e;
}
}
