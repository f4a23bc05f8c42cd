/*
 * Builds XML descriptions of a single material format for several receivers: Einkauf,
 * Nachkalkulation, material lists and Lieferinformation. Each method adds one child element to the
 * element it is given. Several methods first ask the database behind Kalkulation.getKalkulation()
 * to load the parent, and sometimes the grandparent, before reading it. The parent is expected to
 * be an AbstractMaterialObject, and the grandparent may be a MaterialKategorie. Values that depend
 * on a concrete format (format specification, Füllhöhe, Grammgewicht) return empty or zero
 * defaults here.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractMaterialFormatGenerated;
import beltavia.system.MsEinheit;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class AbstractMaterialFormat extends AbstractMaterialFormatGenerated {

public AbstractMaterialFormat() {
	super();	
}


public AbstractMaterialFormat(Integer anId) {
	super(anId);
}

/**
 * Only this constructor registers the new object in the Kalkulation database; the no-argument and
 * id constructors do not.
 */
public AbstractMaterialFormat(MsObject parentArg) {
	super(parentArg);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

/**
 * Produces material with objectId, nodeId, a nested parameter element holding name, and
 * lagerTeilId. The Einkauf node id comes from walking up to the grandparent category.
 */
public void appendAsXmlForEinkaufTo(XmlElement xmlElement) {
	XmlElement materialElement = new XmlElement("material");
	xmlElement.addXmlElement(materialElement);
	materialElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	materialElement.addXmlElement(new XmlElement("nodeId", getParentEinkaufMaterialString()));
	XmlElement parameterElement = new XmlElement("parameter");
	materialElement.addXmlElement(parameterElement);
	parameterElement.addXmlElement(new XmlElement("name", getSpezifikation()));
	materialElement.addXmlElement(new XmlElement("lagerTeilId", getLagerTeilString()));
}

/**
 * Unlike the Einkauf form, parameter is a flat text element here and no nodeId is written.
 */
public void appendMaterialAsXmlTo(XmlElement xmlElement) {
	XmlElement materialElement = new XmlElement("AbstractMaterial");
	xmlElement.addXmlElement(materialElement);
	materialElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	materialElement.addXmlElement(new XmlElement("parameter", getSpezifikation()));
	materialElement.addXmlElement(new XmlElement("lagerTeilId", getLagerTeilString()));
}


/**
 * The category is passed in rather than read from the parent. kalkmaterialID uses
 * getObjectId().infoString() instead of asObjectIdString(). Both query flags are fixed to "false",
 * and MinBestand and MaxBestand are written as empty strings.
 */
public void appendMaterialienAsXmlTo(MaterialKategorie materialKategorie, XmlElement xmlElement) {
	XmlElement materialElement = new XmlElement("Material");
	xmlElement.addXmlElement(materialElement);
	materialElement.addXmlElement(new XmlElement("kalkmaterialID", getObjectId().infoString()));
	materialElement.addXmlElement(new XmlElement("kategorieId",materialKategorie.getLagerTeilString()));
	materialElement.addXmlElement(new XmlElement("spezifikation",getFormatSpezifikation()));
	materialElement.addXmlElement(new XmlElement("queryLagersorte","false"));
	materialElement.addXmlElement(new XmlElement("queryEigenproduktion","false"));
	materialElement.addXmlElement(new XmlElement("MinBestand",""));
	materialElement.addXmlElement(new XmlElement("MaxBestand",""));
}

/**
 * Returns empty here, so the spezifikation element written by appendMaterialienAsXmlTo stays empty
 * unless a subclass overrides this.
 */
public String getFormatSpezifikation() {
	return "";
}

/**
 * With no name set, falls back to the text "Spezifikation: " followed by the short class name, so
 * the XML never receives a null name.
 */
public String getSpezifikation() {
	if ( getName() != null )
		return getName().get();
	else
		return "Spezifikation: "+getShortClassName();
}

public MsObject getSqlParent() {
	return parent();
}


public String infoString() {
	return super.infoString();
}


/**
 * Uses the no-argument constructor, so the printed instance is not registered in the database.
 */
public static void main(String[] args) {

	MsObject anObject=new AbstractMaterialFormat();
	System.out.println("Dummy: "+anObject.toString());
}


/**
 * Depends on getMaterialObjekt, so a parent must be present.
 */
public MsEinheit getEinheit() {
	return getMaterialObjekt().getEinheit();
}

/**
 * The parent is loaded before the cast so that its data is available. A null parent is returned as
 * null, and a parent of another type throws ClassCastException.
 */
public AbstractMaterialObject getMaterialObjekt() {
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent());
	return (AbstractMaterialObject)parent();
}

/**
 * Same layout as the Einkauf form, but nodeId is taken from the Nachkalkulation material of the
 * grandparent category.
 */
public void appendAsXmlForNachkalkulationTo(XmlElement xmlElement) {
	XmlElement materialElement = new XmlElement("material");
	xmlElement.addXmlElement(materialElement);
	materialElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	materialElement.addXmlElement(new XmlElement("nodeId", getParentNachkalkMaterialString()));
	XmlElement parameterElement = new XmlElement("parameter");
	materialElement.addXmlElement(parameterElement);
	parameterElement.addXmlElement(new XmlElement("name", getSpezifikation()));
	materialElement.addXmlElement(new XmlElement("lagerTeilId", getLagerTeilString()));
}

public String getParentNachkalkMaterialString() {
	// the grandparent must be a stored MaterialKategorie, otherwise there is no node
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent());
	// parent() is read only after the load request, so each level is loaded before it is
	// inspected.
	MsObject parent=parent();
	if (parent == null)
		return "";
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent.parent());
	// The grandparent is loaded in the same way before moving up to it.
	parent=parent.parent();
	if (parent == null)
		return "";
	if (parent.getObjectId().getIdAsInt() == 0)
		return "";
	// Any grandparent that is not a MaterialKategorie also yields an empty node id.
	if (parent instanceof MaterialKategorie) {
		return ((MaterialKategorie) (parent)).getNachkalkulationsMaterialAsString();
	} else {
		return "";
	}
}

/**
 * objectId is not this object's id but the old id that the import data recorded for the material
 * object under its import table name.
 */
public void appendLieferinformationsIdsAsXmlTo(XmlElement xmlElement) {
	XmlElement aLieferinformationElement=new XmlElement("Lieferinformation");
	xmlElement.addXmlElement(aLieferinformationElement);
	String anObjectId=((MsKomponentenObject)Kalkulation.getKalkulation()).getImportData().getOldObjectId(getMaterialObjekt().getImportTableName(),getMaterialObjekt());
	aLieferinformationElement.addXmlElement(new XmlElement("objectId",anObjectId));
	aLieferinformationElement.addXmlElement(new XmlElement("nodeId",getEinkaufsMaterialNode().toString()));
}

/**
 * Default with no value, used when the format carries no fill height.
 */
public MsFixedDecimal getFüllhöhe() {
	return new MsFixedDecimal();
}

/**
 * Default weight of 0 for formats without a gram weight.
 */
public MsInteger getGrammGewicht() {
	return new MsInteger(0);
}

/**
 * Same upward walk and empty-string exits as getParentNachkalkMaterialString, but returns the
 * category's Einkauf material string.
 */
public String getParentEinkaufMaterialStringOLd() {
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent());
	MsObject parent=parent();
	if (parent == null)
		return "";
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent.parent());
	parent=parent.parent();
	if (parent == null)
		return "";
	if (parent.getObjectId().getIdAsInt() == 0)
		return "";
	if (parent instanceof MaterialKategorie) {
		return ((MaterialKategorie) (parent)).getEinkaufsMaterialString();
	} else {
		return "";
	}
}

/**
 * The incoming table is not read. A new table is built with the names ObjectId and
 * lieferinformation, and only lieferinformation is filled with the object id of
 * getEinkaufsMaterial().
 */
public ParameterHashtable getNewDataForEditLieferinformation(ParameterHashtable parameterHashtable) {
	ParameterHashtable aParameterHashtable=new ParameterHashtable(new String[]{"ObjectId", "lieferinformation"});
	aParameterHashtable.putObjectId("lieferinformation",getEinkaufsMaterial());
	return aParameterHashtable;
}

/**
 * The name comes from the parent material object rather than this format's own name.
 */
public String getNameString() {
	return getMaterialObjekt().getNameString();
}
}
