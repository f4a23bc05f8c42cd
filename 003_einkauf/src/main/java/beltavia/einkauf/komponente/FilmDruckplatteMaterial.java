/*
 * Represents film and printing plate material as an MsObject built on the generated class. The
 * import constructor first runs the parent constructor, which sets the parent and registers the
 * object with the Einkauf database, then hands the import data to fillFrom. fillParameterFrom
 * reads the name from the first XML child and the format from the child named "format".
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.FilmDruckplatteMaterialGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class FilmDruckplatteMaterial extends FilmDruckplatteMaterialGenerated {
public FilmDruckplatteMaterial() {
	super();
}
/**
 * @param id java.lang.Integer
 */
public FilmDruckplatteMaterial(Integer id) {
	this();
	setId(id);
}
/**
 * @param parent beltavia.system.MsObject
 */
public FilmDruckplatteMaterial(MsObject parent) {
	// The parent is set before addObject, so the database receives an object that already has its
	// parent.
	this();
	setParent(parent);
	Einkauf.getEinkauf().getDatabase().addObject(this);
}
/**
 * @param parent beltavia.system.MsObject
 * @param kategorie beltavia.einkauf.komponente.Kategorie
 * @param xmlFile beltavia.system.ObjectId
 * @param xml beltavia.system.xmlmessages.XmlElement
 * @param imid beltavia.system.ObjectId
 */
public FilmDruckplatteMaterial(MsObject parent, Kategorie kategorie, ObjectId xmlFile, XmlElement xml, ObjectId imid) {
	this(parent);
	fillFrom(kategorie, xmlFile, xml, imid);
}
public void fillParameterFrom(XmlElement xml) {
	// The first child is taken by position, not by key, so the order of the children in the
	// element matters.
	setName(xml.getChild(0).getText());
	setFormat(new MsFormat(xml.getChild("format").getText()));
}
/**
 * @return beltavia.system.MsObject
 */
public MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	return super.infoString();
}
public static void main(String[] args) {
	MsObject nä = new FilmDruckplatteMaterial();
	System.out.println("Dummy: "+nä.toString());
}
void newMethod() {}
}
