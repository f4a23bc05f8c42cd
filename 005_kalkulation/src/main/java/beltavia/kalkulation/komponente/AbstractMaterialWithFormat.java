/*
 * An abstract material whose children are its Formate: getMaterialChilds() returns getFormate(),
 * so inherited child-based operations work on MaterialFormat entries. createMaterialFormat builds
 * each format with this material as parent and creates the Formate list on first use. During
 * import, the superclass data is read first and then one format is created from the element's
 * Format value in millimetres.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractMaterialWithFormatGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractMaterialWithFormat extends AbstractMaterialWithFormatGenerated {

public AbstractMaterialWithFormat() {
	super();	
}


public AbstractMaterialWithFormat(Integer anId) {
	super(anId);
}

public AbstractMaterialWithFormat(MsObject parentArg) {
	// Sets the parent after construction; no database registration happens here.
	this();
	setParent(parentArg);
}

public void appendAsXmlTo(XmlElement xmlElement) {
	// getName() must return a value, since its text becomes the element content.
	XmlElement materialElement = new XmlElement("AbstractMaterialWithFormat", getName().get());
	xmlElement.addXmlElement(materialElement);
	materialElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	getFormate().appendAsXmlTo(materialElement);
}

public void appendAsXmlTo(XmlElement xmlElement, String theTarget) {
	// Only the target "Einkauf", in any letter case, is handled. For any other target an error is
	// printed and nothing is appended.
	if (theTarget.equalsIgnoreCase("Einkauf")) {
		getFormate().appendAsXmlTo(xmlElement,theTarget);
		return;
	}
	MsSystem.printError(getShortClassname()+" - Unknown Target for: appendAsXmlTo "+theTarget);
}



public void appendMaterialienAsXmlTo(XmlElement theXmlElement) {
	getFormate().appendMaterialienAsXmlTo(theXmlElement);
}

public String getTyp() {
	return getShortClassname();
}

public void appendMaterialAsXmlTo(XmlElement xmlElement) {
	XmlElement materialElement = new XmlElement(getShortClassName());
	xmlElement.addXmlElement(materialElement);
	materialElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	materialElement.addXmlElement(new XmlElement("parameter", getSpezifikation()));
	materialElement.addXmlElement(new XmlElement("lagerTeilId", getLagerTeilString()));
}

public MaterialFormat createMaterialFormat(MsFormat theFormat) {
	MaterialFormat theNewFormat = new MaterialFormat(this,theFormat);
	// The list is created on demand, so the first format added to a material without formats still
	// has a list to go into.
	if (getFormate() == null)
		_formate = new Formate();
	getFormate().add(theNewFormat);
	return theNewFormat;
}

public AbstractMaterialien getMaterialChilds() {
	return getFormate();
}

/**
 * Separate hook used by importData, so import can change how a format is created without affecting
 * createMaterialFormat.
 */
public void createMaterialFormatForImport(MsFormat theFormat) {
	createMaterialFormat(theFormat);
}

public void importData(ImportedData importData, XmlElement xmlElement) {
	super.importData(importData, xmlElement);
	// Runs after the superclass import, so one MaterialFormat is added per imported element from
	// its Format value.
	createMaterialFormatForImport(xmlElement.queryGetFormatInMM("Format"));
}
}
