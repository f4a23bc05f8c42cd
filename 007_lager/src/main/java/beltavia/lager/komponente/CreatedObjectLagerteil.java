/*
 * Extends the source-and-quantity record with the storage part the quantity belongs to. Its XML
 * form uses fixed child names for the part and the quantity instead of the caller's destination
 * name.
 */
package beltavia.lager.komponente;

import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class CreatedObjectLagerteil extends CreatedMenge{
protected LagerTeil lagerteil;
public CreatedObjectLagerteil() {
	super();
}
public CreatedObjectLagerteil(int OId) {
	super(OId);
}
public CreatedObjectLagerteil(Integer OId) {
	super(OId);
}
public CreatedObjectLagerteil(MsObject parent) {
	super(parent);
}
public CreatedObjectLagerteil(ObjectId source, LagerTeil lagerteil, MsMenge m){
	super(source, m);
	this.lagerteil = lagerteil;
}
/**
 * Leaves lagerteil unset, so appendAsXmlElementTo can only be used after the three-argument
 * constructor or after lagerteil is assigned.
 */
public CreatedObjectLagerteil(ObjectId source, MsMenge mengeAktuell) {
	super(source, mengeAktuell);
}
/**
 * The third argument serves as the source tag here, while the element names for the part and the
 * quantity are fixed.
 */
public XmlElement appendAsXmlElementTo(XmlElement mainE, String anchorName, String srcName) {
	XmlElement e = new XmlElement(anchorName);
	mainE.addXmlElement(e);
	e.addXmlElement(srcName, source.toString());
	e.addXmlElement("lagerteil", lagerteil.toString());
	e.addXmlElement("menge", menge.toString());
	return e;
}
}
