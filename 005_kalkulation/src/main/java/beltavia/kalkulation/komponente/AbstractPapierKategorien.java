/*
 * Collection of paper categories that renders its paper tree as XML for different views: two
 * levels, a single paper, a single paper colour, or a flat sorted list with or without parameters.
 * The two-level, single-paper and single-colour builders first call registerBenutztePapiere on the
 * global AlleMaterialien. They then write objectId, parameter and a fixed benutzt=true header
 * before appending child content. Elements are read through getKategorie, which has the
 * Kalkulation's database load each category before returning it, so every loop over categories
 * triggers those loads.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractPapierKategorien extends AbstractMaterialien {

public AbstractPapierKategorien() {
	super();
}


public AbstractPapierKategorien(Integer myDUID) {
	super(myDUID);
}


public AbstractPapierKategorien(MsObject myParent) {
	super(myParent);
}


/**
 * Reaches the material registry through the static Kalkulation.getKalkulation(), not through this
 * object's parent.
 */
public AlleMaterialien getAlleMaterialien() {
	return ((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleMaterialien();
}


public XmlElement papiere2LevelsAsXml(boolean myAlleDetails) {
	// Registration runs before any XML is built; the "benutzt" element below is always written as
	// "true" and is not read from any status.
	getAlleMaterialien().registerBenutztePapiere();
	XmlElement result = new XmlElement(typString());
	result.addXmlElement(new XmlElement("objectId",asObjectIdString()));
	result.addXmlElement(new XmlElement("parameter",infoString()));
	result.addXmlElement(new XmlElement("benutzt","true"));
	AbstractMaterialien materialien = getMaterialienWithoutDefault();
	materialien.append2LevelsAsXmlTo(-6,result,myAlleDetails);
	return result;
}


public abstract String typString();


/**
 * Collects the colour of every leaf material through queryAdd; each leaf is cast to
 * AbstractPapier, so a leaf of another material type throws ClassCastException.
 */
public MsAbstractCollection getAllePapierFarben() {
	MsAbstractCollection result = new MsCollection();
	AbstractMaterialien theBlattpapiere = getMaterialLeaves();
	for (int i=0;i<theBlattpapiere.size();i++) {
		AbstractPapier aPapier = (AbstractPapier)theBlattpapiere.getMaterial(i);
		result.queryAdd(aPapier.getPapierFarbe());
	}
	return result;
}


public abstract AbstractMaterialien getPapierFarben();


/**
 * Casts the element at aPos to PapierKategorie and has the database load it before returning; an
 * index outside the collection fails in elements.get.
 */
public PapierKategorie getKategorie(int aPos) {
	PapierKategorie result = (PapierKategorie)elements.get(aPos);
	((MsKomponentenObject)(Kalkulation.getKalkulation())).getDatabase().queryLoadObject(result);
	return result;
}


/**
 * Only categories equal to the paper's own category get a subtree, into which the paper appends
 * its tree; with no match the result holds just the three header elements.
 */
public XmlElement papiere2LevelsAsXml(AbstractPapier myPapier) {
	getAlleMaterialien().registerBenutztePapiere();
	XmlElement result = new XmlElement(typString());

	result.addXmlElement(new XmlElement("objectId",asObjectIdString()));
	result.addXmlElement(new XmlElement("parameter",infoString()));
	result.addXmlElement(new XmlElement("benutzt","true"));
	for (int i=0;i<size();i++) {
		if (getKategorie(i).equals(myPapier.getKategorie())) {
			XmlElement kategorienBaum = getKategorie(i).appendAsXmlToTree(result);
			myPapier.appendTreeTo(kategorienBaum);
		}
	}
	return result;
}




/**
 * Uses the fixed root name "BogenPapiere" rather than typString, registers nothing and writes no
 * "benutzt" element; sort returns the sorted collection, which is why it is reassigned.
 */
public XmlElement papiereAsXml() {
	XmlElement result = new XmlElement("BogenPapiere");
	result.addXmlElement(new XmlElement("objectId",asObjectIdString()));
	result.addXmlElement(new XmlElement("parameter",infoString()));
	AbstractMaterialien theMaterialien = getMaterialienWithoutDefault();
	theMaterialien = theMaterialien.sort();
	theMaterialien.appendAsXmlTo(result);
	return result;
}


/**
 * Same matching as the single-paper variant, but the colour appends its full tree with
 * appendTreeAllTo under each category equal to its own.
 */
public XmlElement papiereAsXml(AbstractPapierFarbe aPapierFarbe) {
	getAlleMaterialien().registerBenutztePapiere();
	XmlElement result = new XmlElement(typString());

	result.addXmlElement(new XmlElement("objectId",asObjectIdString()));
	result.addXmlElement(new XmlElement("parameter",infoString()));
	result.addXmlElement(new XmlElement("benutzt","true"));
	for (int i=0;i<size();i++) {
		if (getKategorie(i).equals(aPapierFarbe.getKategorie())) {
			XmlElement kategorienBaum = getKategorie(i).appendAsXmlToTree(result);
			aPapierFarbe.appendTreeAllTo(kategorienBaum);
		}
	}
	return result;
}


/**
 * The loop starts at index 1, so element 0 is never examined. A material whose purchasing node is
 * the default is taken whole; any other is searched recursively for its own nodes without a
 * purchasing id.
 */
public AbstractMaterialien getMaterialNodesWithoutEinkaufIdForLieferinformation() {
	Materialien result = new Materialien();
	for (int i=1;i<size();i++) {
		if (getMaterial(i).getEinkaufsMaterialNode().isDefault()) {
			result.add(getMaterial(i));
		} else {
			result.addAll(getMaterial(i).getMaterialNodesWithoutEinkaufIdForLieferinformation());
		}
	}
	return result;
}


/**
 * Same as the parameterless papiereAsXml, except that myParams is passed on to each material's
 * appendAsXmlTo.
 */
public XmlElement papiereAsXml(ParameterHashtable myParams) {
	XmlElement result = new XmlElement("BogenPapiere");
	result.addXmlElement(new XmlElement("objectId",asObjectIdString()));
	result.addXmlElement(new XmlElement("parameter",infoString()));
	AbstractMaterialien theMaterialien = getMaterialienWithoutDefault();
	theMaterialien = theMaterialien.sort();
	theMaterialien.appendAsXmlTo(result,myParams);
	return result;
}


}
