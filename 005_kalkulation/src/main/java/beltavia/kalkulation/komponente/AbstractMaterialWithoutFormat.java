/*
 * A material without formats that exports itself for Einkauf as an AbstractMaterial element:
 * objectId, the nodeId of its parent Einkauf material, a nested parameter element with name, and
 * lagerTeilId. When constructed with a parent, it registers itself in the Kalkulation database.
 * The no-argument and id constructors do not register it.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractMaterialWithoutFormatGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class AbstractMaterialWithoutFormat extends AbstractMaterialWithoutFormatGenerated {

public AbstractMaterialWithoutFormat() {
	super();	
}


public AbstractMaterialWithoutFormat(Integer anId) {
	super(anId);
}

public AbstractMaterialWithoutFormat(MsObject parentArg) {
	super(parentArg);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

public void appendAsXmlForEinkaufTo(XmlElement xmlElement) {
	XmlElement materialElement = new XmlElement("AbstractMaterial");
	xmlElement.addXmlElement(materialElement);
	materialElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	materialElement.addXmlElement(new XmlElement("nodeId", getParentEinkaufMaterialString()));
	XmlElement parameterElement = new XmlElement("parameter");
	materialElement.addXmlElement(parameterElement);
	parameterElement.addXmlElement(new XmlElement("name", getSpezifikation()));
	materialElement.addXmlElement(new XmlElement("lagerTeilId", getLagerTeilString()));
}


public MsObject getSqlParent() {
	return parent();
}


/**
 * Adds nothing to the superclass info string.
 */
public String infoString() {
	return super.infoString();
}


public static void main(String[] args) {

	MsObject anObject=new AbstractMaterialWithoutFormat();
	System.out.println("Dummy: "+anObject.toString());
}


/**
 * Prints only this material, since it has no children to list.
 */
public void testData() {
	MsSystem.printError("Material: "+toString()+" - "+infoString());
}
}
