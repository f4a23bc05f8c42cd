/*
 * Models one material line of a calculation: the material, the area or sheet object it is used on,
 * a quantity (menge), count, format, workplace and a set of cost items looked up by quantity.
 * calcMenge asks the area object for the quantity and creates the cost item for it.
 * calcKonstanteMenge and queryCreateKostenItems also create one for the current quantity. The cost
 * getters and getSummen then read that item for the current menge, and return a zero amount when
 * the area object marks the line as free of costs. The append methods write the line as XML for
 * purchasing, production and target data. Parent and cost settings come from the AvgItem two
 * parent levels up.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkItemGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsEinheit;
import beltavia.system.MsFormat;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class AvgMaterialItem extends MsObject
{
/**
 * Current quantity; it is also the key used to find this line's cost item in kostenItems.
 */
protected MsMenge menge;
/**
 * Surcharge count last passed to calcMenge or the setter.
 */
protected int zuschussMenge;
protected AbstractMaterialObject material;
/**
 * Supplies the quantity calculation, the no-costs flag, the sheet unit and the sheet number.
 */
protected AbstractBereichObject theObject;
protected int anzahl;
protected MsFormat format;
protected AbstractApl apl;
/**
 * Cost items created per quantity; bound to this line in the constructor.
 */
protected AvgMaterialKostenItems kostenItems;
public AvgMaterialItem() {
	super();
	createId();
	menge = new MsMenge();
	kostenItems = new AvgMaterialKostenItems(this);
}
/**
 * Runs the default constructor first so the id, quantity and cost items exist before the parent is
 * set. getAvgItem needs this parent.
 */
public AvgMaterialItem(MsObject parent) {
	this();
	setParent(parent);
}
/**
 * The nine child elements follow the key order of appendTitlesAsXmlTo(XmlElement). Unit and amount
 * are read without null checks, so menge and theObject must be set.
 */
public void appendMaterialAsXmlForEinkaufTo(XmlElement aXmlElement) {
	// Erzeugt die XML-Grundstruktur "Material"
	XmlElement myElement = new XmlElement("Material","");
	aXmlElement.addXmlElement(myElement);
	myElement.addXmlElement("Menge",getMengeAsString());
	myElement.addXmlElement("Einheit",getEinheitAsString());
	myElement.addXmlElement("Material",getMaterialAsString());
	myElement.addXmlElement("BogenEinheit",getBogenEinheitAsString());
	myElement.addXmlElement("Bogen",getTheObjectAsString());
	myElement.addXmlElement("Anzahl",getAnzahlAsString());
	myElement.addXmlElement("Format",getFormatAsString());
	myElement.addXmlElement("Arbeitsplatz",getAplAsString());
	myElement.addXmlElement("Summe",getAmountAsString());
}
/**
 * Writes nothing when there is no material, no production material, or its id is 0. The element is
 * attached before its children, so an exception while filling it can leave a partial element; the
 * exception is only printed.
 */
public void appendProduktionsDatenAsXmlTo(XmlElement aXmlElement) {
	if (material == null || material.getProduktionsMaterial() == null)	return;
	if (material.getProduktionsMaterial().getIdAsInt() == 0)		return;
	
	try {
		XmlElement myElement = new XmlElement("einMaterialbedarf");
		aXmlElement.addXmlElement(myElement);
		myElement.addXmlElement("ID",getProduktionsMaterialAsString());
		myElement.addXmlElement("anfragebezug","");
		myElement.addXmlElement("menge",getMengeAsStringWithEinheit());
	} catch (Exception e) {
		MsSystem.printStackTrace(e);
	}
}
/**
 * Writes nothing without a material or when the post-calculation material has id 0. Prices come
 * from the cost item for the current quantity; without one, the four default zero prices are
 * written.
 */
public void appendSollDatenAsXmlTo(XmlElement aXmlElement) {
	if (material == null || material.getNachkalkulationsMaterial().getIdAsInt() == 0)	return;
	
	XmlElement myElement = new XmlElement("Material","");
	aXmlElement.addXmlElement(myElement);
	myElement.addXmlElement("Menge",getMengeAsStringWithEinheit());
	myElement.addXmlElement("Material",getNachkalkulationsMaterialAsString());

	if (getMaterialKostenItem() == null) {
		appendSollDatenDefaultAsXmlTo(myElement);
	} else {
		getMaterialKostenItem().appendSollDatenAsXmlTo(myElement);
	}
}
/**
 * These keys match the columns of appendMaterialAsXmlForEinkaufTo in order.
 */
public static void appendTitlesAsXmlTo(XmlElement aXmlElement) {
	// erzeugt die XML-Grundstruktur fuer die Titelzeilen in der Materialliste
	XmlElement myElement = new XmlElement("titel","");
	aXmlElement.addXmlElement(myElement);
	myElement.addXmlElement("key","Menge");
	myElement.addXmlElement("key","Einheit");
	myElement.addXmlElement("key","Material");
	myElement.addXmlElement("key","BogenEinheit");
	myElement.addXmlElement("key","Bogen");
	myElement.addXmlElement("key","Anzahl");
	myElement.addXmlElement("key","Format");
	myElement.addXmlElement("key","Arbeitsplatz");
	myElement.addXmlElement("key","Summe");
}
/**
 * theObject and material must be set. The trimmed quantity replaces menge and gets its own cost
 * item, so later cost lookups use this new quantity.
 */
public void calcMenge(int aAnzahl0, int aAnzahl0Zuschuss) {
	zuschussMenge = aAnzahl0Zuschuss;
	menge = theObject.calcMenge(material, aAnzahl0, aAnzahl0Zuschuss);
	menge.trim();
	kostenItems.createItemFor(menge);
}
/**
 * Lines whose area object flags no costs count as zero, whatever cost items exist.
 */
public MsAmount getAmount() {
	if (theObject.queryNoKosten()) {
		return new MsAmount();
	}
	return kostenItems.getAmountFor(menge);
}
public String getAmountAsString() {
	return getAmount().toString();
}
public int getAnzahl() {
	return anzahl;
}
public AbstractApl getApl() {
	return apl;
}
public String getAplAsString() {
	if (apl == null) return "";
	// apl must be a KalkItemGenerated, or the cast fails.
	return ((KalkItemGenerated)apl).getName().get();
}
public String getBogenEinheitAsString() {
	if (theObject == null) return "";
	return theObject.getBogenEinheitAsString();
}
public MsEinheit getEinheit() {
	return menge.getEinheit();
}
public String getEinheitAsString() {
	return getEinheit().toString();
}
public MsFormat getFormat() {
	return format;
}
public String getFormatAsString() {
	if (format == null) return "";
	return format.toString();
}
/**
 * Returns the kostenItems.
 * @return AvgMaterialKostenItems
 */
public AvgMaterialKostenItems getKostenItems() {
	return kostenItems;
}
public String getLagerteilAsString() {
	if (material == null) return "";
	return material.getLagerTeil().infoString();
}
public AbstractMaterialObject getMaterial() {
	return material;
}
public String getMaterialAsString() {
	if (material == null) return "";
	return material.getNameString();
}
public MsMenge getMenge() {
	return menge;
}
public String getMengeAsString() {
	if (menge == null) return "";
	return menge.anzahlString();
}
public String getProduktionsMaterialAsString() {
	if (material == null) return "";
	return material.getProduktionsMaterial().infoString();
}
/**
 * Only one material part of the new summary is set; the other parts keep their empty values from
 * init. Example: a fixed line costing 120 gives materialFix 120 and Gesamtkosten 120.
 */
public AvgListeSummen getSummen() {
	AvgListeSummen myResult = new AvgListeSummen();
	if (isQueryFix()) {
		myResult.setMaterialFix(getAmount());
	} else {
		myResult.setMaterialVar(getAmount());
	}
	return myResult;
}
public AbstractBereichObject getTheObject() {
	return theObject;
}
public String getTheObjectAsString() {
	if (theObject == null) return "";
	return theObject.getBogenNummerAsString();
}
public int getZuschussMenge() {
	return zuschussMenge;
}
/**
 * Null parts are appended as "null". getAmount needs theObject to be set.
 */
public String infoString() {
	StringBuffer myBuffer = new StringBuffer();
	myBuffer.append(getMenge()).append(" - ");
	myBuffer.append(getMaterial()).append(" - ");
	myBuffer.append(getTheObject()).append(" - ");
	myBuffer.append(getAnzahl()).append(" -  ");
	myBuffer.append(getFormat()).append(" - ");
	myBuffer.append(getApl()).append(" - ");
	myBuffer.append(getAmount());
	return myBuffer.toString();
}
public void setAnzahl(int aInt) {
	anzahl = aInt;
}
public void setApl(AbstractApl aApl) {
	apl = aApl;
}
/**
 * Changes the unit on the current quantity object itself rather than creating a new quantity.
 */
public void setEinheit(MsEinheit aEinheit) {
	menge.einheit(aEinheit);
}
public void setFormat(MsFormat aFormat) {
	format = aFormat;
}
public void setMaterial(AbstractMaterialObject aObject) {
	material = aObject;
}
public void setMaterial(MaterialItem aObject) {
	material = aObject;
}
public void setMenge(MsMenge aMenge) {
	menge = aMenge;
}
public void setTheObject(AbstractBereichObject aObject) {
	theObject = aObject;
}
public void setZuschussMenge(int aInt) {
	zuschussMenge = aInt;
}
/**
 * Only materials whose costs come from purchasing are written. The workplace uses its short name.
 * The sum column is added only when the parameter asks for production costs.
 */
public void appendMaterialAsXmlTo(
	XmlElement aXmlElement,
	KostenParameter aParameter) {
	
	if (getMaterial() == null) return;
	if (!getMaterial().queryGetKostenFromEinkauf()) return;
	
	XmlElement myElement = new XmlElement("Material","");
	aXmlElement.addXmlElement(myElement);
	myElement.addXmlElement("Menge",getMengeAsString());
	myElement.addXmlElement("Einheit",getEinheitAsString());
	myElement.addXmlElement("Material",getMaterialAsString());
	myElement.addXmlElement("BogenEinheit",getBogenEinheitAsString());
	myElement.addXmlElement("Bogen",getTheObjectAsString());
	myElement.addXmlElement("Anzahl",getAnzahlAsString());
	myElement.addXmlElement("Format",getFormatAsString());
	myElement.addXmlElement("Arbeitsplatz",getAplAsStringForPdf());
	if (aParameter.isQueryProduktionskosten()) {
		myElement.addXmlElement("Summe",getAmountAsString(aParameter));
	}
}
/**
 * Pass the same value as isQueryProduktionskosten of the parameter used in appendMaterialAsXmlTo
 * so the keys line up with the columns.
 */
public static void appendTitlesAsXmlTo(XmlElement aXmlElement, boolean aQueryMaterialsumme) {
	// erzeugt die XML-Grundstruktur fuer die Titelzeilen in der Materialliste
	XmlElement myElement = new XmlElement("titel","");
	aXmlElement.addXmlElement(myElement);
	myElement.addXmlElement("key","Menge");
	myElement.addXmlElement("key","Einheit");
	myElement.addXmlElement("key","Material");
	myElement.addXmlElement("key","BogenEinheit");
	myElement.addXmlElement("key","Bogen");
	myElement.addXmlElement("key","Anzahl");
	myElement.addXmlElement("key","Format");
	myElement.addXmlElement("key","Arbeitsplatz");
	if (aQueryMaterialsumme) {
		myElement.addXmlElement("key","Summe");
	}
}
public AvgKostenItem calcAlleKosten() {
	return new AvgKostenItem(parent(), this);
}
/**
 * For a variable quantity no item is created here; calcMenge creates it after the quantity is
 * computed.
 */
public void calcKonstanteMenge() {
	// bei konstanter Menge wird das Kostenitem direkt fuer die aktuelle Menge angelegt
	if (!getAvgItem().isQueryVariableMenge()) {
		kostenItems.createItemFor(menge);
	}
}
public MsAmount getAmount(KostenParameter aParameter) {
	if (theObject.queryNoKosten()) {
		return new MsAmount();
	}
	return kostenItems.getAmountFor(menge, aParameter);
}
public String getAmountAsString(KostenParameter aParameter) {
	return getAmount(aParameter).toString();
}
public String getAnfrageBezugAsString() {
	return "";
}
public String getAplAsStringForPdf() {
	if (apl == null) return "";
	return ((KalkItemGenerated)apl).getKurzName().get();
}
public AvgItem getAvgItem() {
	// The parent's parent must be an AvgItem, or the cast throws.
	return (AvgItem) parent().parent();
}
public MsMenge getMengeForEinkauf() {
	return theObject.getMengeForEinkauf(getAnzahl(), menge);
}
public AvgMaterialKostenItem getMaterialKostenItem() {
	return kostenItems.getItemFor(menge);
}
public String getNachkalkulationsMaterialAsString() {
	if (material == null) return "";
	return material.getNachkalkulationsMaterialAsString();
}
public String getPapierAsString() {
	return material.toPapierString();
}
public boolean isQueryFix() {
	return getAvgItem().isQueryFix();
}
/**
 * Each of the four list and daily price getters looks up the item for the current quantity. When
 * none exists, it logs the area object and returns a zero amount.
 */
public MsAmount getKostenMaterialListeMit() {
	AvgMaterialKostenItem myItem = getKostenItems().getItemFor(menge);
	if (myItem == null) {
		MsSystem.printError(new StringBuffer().append("AvgMaterialItem - getKostenMaterialListeMit: ").append(theObject).toString());
		return new MsAmount();
	}
	return myItem.getListenPreisMitAufschlag();
}
public MsAmount getKostenMaterialListeOhne() {
	AvgMaterialKostenItem myItem = getKostenItems().getItemFor(menge);
	if (myItem == null) {
		MsSystem.printError(new StringBuffer().append("AvgMaterialItem - getKostenMaterialListeOhne: ").append(theObject).toString());
		return new MsAmount();
	}
	return myItem.getListenPreisOhneAufschlag();
}
public MsAmount getKostenMaterialTagesMit() {
	AvgMaterialKostenItem myItem = getKostenItems().getItemFor(menge);
	if (myItem == null) {
		MsSystem.printError(new StringBuffer().append("AvgMaterialItem - getKostenMaterialTagesMit: ").append(theObject).toString());
		return new MsAmount();
	}
	return myItem.getTagesPreisMitAufschlag();
}
public MsAmount getKostenMaterialTagesOhne() {
	AvgMaterialKostenItem myItem = getKostenItems().getItemFor(menge);
	if (myItem == null) {
		MsSystem.printError(new StringBuffer().append("AvgMaterialItem - getKostenMaterialTagesOhne: ").append(theObject).toString());
		return new MsAmount();
	}
	return myItem.getTagesPreisOhneAufschlag();
}
public boolean isKleinmaterial() {
	if (material == null) return false;
	return material.isKleinmaterial();
}
public boolean queryFremdkosten() {
	return getAvgItem().queryFremdkosten();
}
public String getText() {
	return getAvgItem().getText();
}
public String getZielformatAsString() {
	return getAvgItem().getZielFormatAsString();
}
/**
 * Writes all four target prices as the text "0,00", in the same tags that a cost item would fill.
 */
public static void appendSollDatenDefaultAsXmlTo(XmlElement aXmlElement) {
	aXmlElement.addXmlElement("tagesPreisMitAufschlag","0,00");
	aXmlElement.addXmlElement("tagesPreisOhneAufschlag","0,00");
	aXmlElement.addXmlElement("listenPreisMitAufschlag","0,00");
	aXmlElement.addXmlElement("listenPreisOhneAufschlag","0,00");
}
/**
 * Zero or negative counts give an empty string.
 */
public String getAnzahlAsString() {
	if (anzahl > 0)
		return new Integer(anzahl).toString();
	return "";
}
public String getMengeAsStringWithEinheit() {
	if (menge == null) {
		return "";
	}
	return menge.toString();
}
/**
 * Same split as getSummen(), with the amount computed under the given cost parameter.
 */
public AvgListeSummen getSummen(KostenParameter aParameter) {
	AvgListeSummen myResult = new AvgListeSummen();
	if (isQueryFix()) {
		myResult.setMaterialFix(getAmount(aParameter));
	} else {
		myResult.setMaterialVar(getAmount(aParameter));
	}
	return myResult;
}
/**
 * Creates at most one item, and only when none exists and the quantity is non-zero, so repeated
 * calls add nothing.
 */
public void queryCreateKostenItems() {
	if (kostenItems.isEmpty() && menge.isZero() == false) {
		kostenItems.createItemFor(menge);
	}
}
}
