/*
 * BogenPapier models one sheet-paper entry that hangs under a PapierFormat parent and is
 * distinguished by its Laufrichtung and a material status. Format, colour and most specification
 * text are not held here but read through getPapierFormat, which asks the database to load the
 * parent first. Several XML writers emit the item for different consumers (plain lists,
 * purchasing, post-calculation, trees), some of them nesting it below its ancestor chain. Editing
 * runs as a round trip keyed by "LaufrichtungBearbeitenFrame": getTheDataFor fills a
 * ParameterHashtable for the dialog, and storeTheDataFor reads it back, writes the database and
 * sends an update message.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.database.SqlBogenpapiereMasseneingabe;
import beltavia.kalkulation.komponente.generated.AbstractPapierGenerated;
import beltavia.kalkulation.komponente.generated.BogenPapierGenerated;
import beltavia.system.FormatUndLaufrichtung;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAnordnung;
import beltavia.system.MsCollection;
import beltavia.system.MsEinheit;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class BogenPapier extends BogenPapierGenerated {
public BogenPapier() {
	super();
}
//-----------------
public BogenPapier(Integer objectId) {
	super(objectId);
}
//-----------------
public BogenPapier(MsObject aParent) {
	// The parent is set before the object is passed to the database's addObject; the no-argument
	// and objectId constructors skip both steps.
	this();
	setParent(aParent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}
//-----------------
public BogenPapier(MsObject aParent, Laufrichtung aLaufrichtung) {
	this();
	setParent(aParent);
	// The Laufrichtung is set only after registration with the database.
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	setLaufrichtung(aLaufrichtung);
}
//-----------------
public void appendAsXmlTo(XmlElement anXmlElement) {
	try {
		// The element text is the direction, and its parameter child is tableName(), the direction
		// followed by five "|". An exception is only printed, and because e is attached before its
		// children, a failure can leave a partly filled element in the output.
		XmlElement e = new XmlElement("Laufrichtung", getLaufrichtungAsString());
		anXmlElement.addXmlElement(e);
		e.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		e.addXmlElement(new XmlElement("parameter", tableName()));
	} catch (Exception ex) {
		MsSystem.printStackTrace(ex, getClassname()+": appendAsXmlTo");
	}
}
//-----------------
public String asParameterString() {
	return getLaufrichtung().infoString();
}
//-----------------
public MsFormat getFormat() {
	return getPapierFormat().getFormat();
}
//-----------------
public AbstractPapierFarbe getPapierFarbe() {
	return getPapierFormat().getPapierFarbe();
}
//-----------------
public PapierFormat getPapierFormat() {
	// The parent is loaded on every call before the cast, and a parent that is not a PapierFormat
	// makes the cast throw.
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
	return (PapierFormat)parent();
}
//--------------------
public String getSpezifikation() {
	return getPapierFormat().getSpezifikation()+" "+getLaufrichtung().infoString();
}
//-----------------
public MsObject getSqlParent() {
	return parent();
}
//-----------------
public String infoString() {
	// The text handed to the status's queryModify together with its used flag is the same
	// direction plus format string that formatString() builds.
	return getStatus () .queryModify (getStatus().isBenutzt(), getLaufrichtungAsString() + " " + getFormatSpezifikation());
}
//-----------------------------------------------------------
public static void main(String[] args) {
	// The no-argument constructor neither sets a parent nor registers with the database, so only
	// toString is safe to call here.
	MsObject d = new BogenPapier();
	System.out.println("Dummy: "+d.toString());
}
//-----------------------------------------------------------
void newMethod() {
}
//-----------------------------------------------------------
@Override
public void appendAsXmlForEinkaufTo(XmlElement e) {
	XmlElement m = new XmlElement("material");
	e.addXmlElement(m);
	m.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	m.addXmlElement(new XmlElement("nodeId", getPapierFormat().getEinkaufsMaterialString()));
	// The lieferformat element appears only when import data is present, and it carries the old id
	// recorded for this object under "bogenpapier".
	if (Kalkulation.getKalkulation().getImportData() != null) {
		m.addXmlElement(new XmlElement("lieferformat",
			Kalkulation.getKalkulation().getImportData().getOldObjectId("bogenpapier", this)));
	}
	XmlElement x;
	x = new XmlElement("parameter");
	m.addXmlElement(x);
	x.addXmlElement(new XmlElement("name", getSpezifikationForEinkauf()));
	x.addXmlElement(new XmlElement("format", getFormatSpezifikation()));
	// A sheet has no roll width, so this field is always written empty.
	x.addXmlElement(new XmlElement("rollenbreite", ""));
	x.addXmlElement(new XmlElement("grammgewicht", getGrammgewichtSpezifikation()));
	m.addXmlElement( new XmlElement("lagerTeilId", getLagerTeilString()));
}
//-----------------
public void appendMaterialAsXmlTo(XmlElement anXmlElement) {
	XmlElement e = new XmlElement("Bogenpapier", getLaufrichtung().infoString());
	anXmlElement.addXmlElement(e);
	e.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	e.addXmlElement(new XmlElement("parameter", getSpezifikation()));
	e.addXmlElement( new XmlElement("lagerTeilId", getLagerTeil().infoString()));
}
//-----------------------------------------------------------
public MsEinheit getMengenEinheit() {
	return MsEinheit.getEinheit("Bogen");
}
//-----------------------------------------------------------
public String getFormatSpezifikation() {
	// Returns "" rather than failing when the parent format has no MsFormat, so the XML and table
	// strings stay readable.
	if (getFormat() == null) return "";
	return getFormat().infoString();
}
//-----------------------------------------------------------
public String getGrammgewichtSpezifikation() {
	// Same pattern for grammage: no PapierGrammatur gives "".
	if (getPapierGrammatur() == null) return "";
	return getPapierGrammatur().getGrammatur().toString();
}
//-----------------------------------------------------------
public void appendAsXmlTo_backup(XmlElement anXmlElement) {
	XmlElement e = new XmlElement("Laufrichtung", getLaufrichtung().infoString());
	anXmlElement.addXmlElement(e);
	e.addXmlElement(new XmlElement("objectId", asObjectIdString()));
}
//-----------------------------------------------------------
public ParameterHashtable getTheDataFor(String aKey) {
	MsSystem.println("BogenPapier - getTheDataFor: "+aKey);
	// Keys are compared ignoring case, and any other key falls through to the generated
	// superclass.
	if (aKey.equalsIgnoreCase("LaufrichtungBearbeitenFrame")) {
		return getTheDataLaufrichtungBearbeiten();
	}
	return super.getTheDataFor(aKey);
}
//-----------------------------------------------------------
public void storeTheDataFor(String aKey, ParameterHashtable aHashtable) {
	MsSystem.println("BogenPapier storeTheDataFor: "+aKey);
	if (aKey.equalsIgnoreCase("LaufrichtungBearbeitenFrame")) {
		storeTheDataForLaufrichtungBearbeiten(aHashtable);
		return;
	}
	super.storeTheDataFor(aKey, aHashtable);
}
//-----------------------------------------------------------
public void storeTheDataForLaufrichtungBearbeiten(ParameterHashtable aHashtable) {
	// BB takes precedence over SB; for example BB=false and SB=true gives Schmalbahn, and both
	// false gives Unbestimmt.
	boolean laufrichtungBB = aHashtable.getBoolean("laufrichtungBB").get();
	boolean laufrichtungSB = aHashtable.getBoolean("laufrichtungSB").get();
	aHashtable.getBoolean("laufrichtungUnbestimmt").get();
	Laufrichtung l = null;
		 if (laufrichtungBB) {
		l = Laufrichtung.LaufrichtungBB();
	} else if (laufrichtungSB) {
		l = Laufrichtung.LaufrichtungSB();
	} else {
		l = Laufrichtung.LaufrichtungUnbestimmt();
	}
	setLaufrichtung(l);
	// Direction and status are both set before updateDatabase so the stored row carries both
	// changes, and the update message is sent last.
	setStatus((MaterialStatus) aHashtable.getTheObjectFromNamedObjectId("Status"));
	updateDatabase();
	Kalkulation.getKalkulation().out_sendMessagesWgUpdateNode(this);
}
//-----------------------------------------------------------
public String tableName() {
	// Produces six "|"-separated columns with only the first filled; tableName("Übersicht") is the
	// variant that fills all seven of its columns.
	String name = getLaufrichtungAsString() + "|||||";
	return name;
}
//------------------
public MsAnordnung calcAnordnung(FormatUndLaufrichtung aFormatUndLaufrichtung) {
	// Both overloads rotate this sheet's format before computing the arrangement; this one uses
	// only the target's format and ignores its direction.
	MsFormat rotatedFormat = getFormat().rotate();
	return rotatedFormat.calcAnordnung(aFormatUndLaufrichtung.getFormat());
}
//------------------
public MsAnordnung calcAnordnung(MsFormat aFormat) {
	MsFormat rotatedFormat = getFormat().rotate();
	// Unlike the other overload, the result here is also passed through max(1,1).
	return rotatedFormat.calcAnordnung(aFormat).max(1,1);
}
//------------------
public String formatString() {
	return getLaufrichtungAsString() + " " + getFormatSpezifikation();
}
//-----------------------------------------------------------
public void appendAsXmlForNachkalkulationTo(XmlElement e) {
	XmlElement x;
	x = new XmlElement("AbstractMaterial");
	e.addXmlElement(x);
	x.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	// The old id is looked up for the PapierGrammatur under the post-calculation import table
	// name, not for this sheet.
	x.addXmlElement(new XmlElement("oldObjectId",
		Kalkulation.getKalkulation().getOldObjectId(getNachkalkImportTableName(), getPapierGrammatur())));
	x.addXmlElement(new XmlElement("nodeId", getParentNachkalkMaterialString()));
	x.addXmlElement(new XmlElement("parameter", getName().get()));
	x.addXmlElement(new XmlElement("lagerTeilId", getLagerTeilString()));
}
//------------------
public BogenPapier (MsObject aParent, Laufrichtung aLaufrichtung, MaterialStatus aStatus) {
    // Delegates parent setup, registration and direction to the two-argument constructor, then
    // adds the status.
    this(aParent, aLaufrichtung);
    setStatus(aStatus);
}
//---------------------------------------------
// Methods for search
//---------------------------------------------
public void addNodesTo(MsCollection aCollection) {
    // Collects the ancestor chain from Kategorie down to this sheet, always in this order and six
    // entries long; the colour is reached through the format, while the grammage is reached
    // directly.
    MsAbstractObject n;
    n = getPapierGrammatur().getSorte().getKategorie();
    aCollection.add(n);
    n = getPapierGrammatur().getSorte();
    aCollection.add(n);
    n = getPapierGrammatur();
    aCollection.add(n);
    n = getPapierFarbe();
    aCollection.add(n);
    n = getPapierFormat();
    aCollection.add(n);
    n = this;
    aCollection.add(n);
}
//---------------------------------------------------------
public void append2LevelsAsXmlTo(int aLevel, XmlElement anXmlElement) {
	// Only levels 0 and 1 produce output; any deeper level adds nothing.
	if (aLevel > 1) return;
	XmlElement x = new XmlElement("Papier", infoString());
	anXmlElement.addXmlElement(x);
	x.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	x.addXmlElement(new XmlElement("parameter", getLaufrichtungAsString()));
	x.addXmlElement(new XmlElement("benutzt", "" + getStatus().isBenutzt()));
}
//-----------------
public void appendAsXmlWithNodesForEinkaufTo(XmlElement anXmlElement) {
	// Each level appends under getChild(0) of the element just written, so the nesting comes out
	// right only if each target element had no earlier children.
	getPapierFarbe().getPapierGrammatur().getSorte().getKategorie().appendAsXmlForEinkaufTo(anXmlElement);
	XmlElement e = anXmlElement.getChild(0);
	getPapierFarbe().getPapierGrammatur().getSorte().appendAsXmlForEinkaufTo(e);
	e = e.getChild(0);
	getPapierFarbe().getPapierGrammatur().appendAsXmlForEinkaufTo(e);
	e = e.getChild(0);
	getPapierFarbe().appendAsXmlForEinkaufTo(e);
	e = e.getChild(0);
	appendAsXmlForEinkaufTo(e);
}
//-----------------
public MaterialMasseneingaben getLieferinformationEingaben() {
	// The mass-entry table is looked up by name and cast, and then asked for the entries that
	// belong to this item.
	return ((SqlBogenpapiereMasseneingabe)Kalkulation.getKalkulation().getDatabase().search("BogenpapiereMasseneingabe")).getItemsForItem(this);
}
//------------------
public AbstractMaterialien getMaterialLeaves() {
	// A sheet is its own only leaf.
	Materialien blaetter = new Materialien();
	blaetter.add(this);
	return blaetter;
}
//-----------------
public AbstractMaterialien getMaterialLeavesInUse() {
	Materialien blaetter = new Materialien();
	// The returned collection is empty unless the status is marked used.
	if (getStatus().isBenutzt()) blaetter.add(this);
	return blaetter;
}
//------------------
public String getSpezifikationOhneFormat() {
	return getPapierFormat().getSpezifikationOhneFormat()+" "+getLaufrichtung().infoString();
}
//------------------------------------
public void appendTreeTo(XmlElement aParentXmlElement) {
	// Each ancestor's appendTreeTo returns the element that the next level is attached to,
	// building Sorte, Grammatur, Farbe and Format top-down before the sheet node.
	XmlElement e0 = ((AbstractPapier)this).getSorte().appendTreeTo(aParentXmlElement);
	XmlElement e1 = getPapierGrammatur().appendTreeTo(e0);
	XmlElement e2 = getPapierFarbe().appendTreeTo(e1);
	XmlElement e3 = getPapierFormat().appendTreeTo(e2);
	XmlElement x = new XmlElement("Papier", getLaufrichtung().getName() + " " + getFormat().toString());
	e3.addXmlElement(x);
	x.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	x.addXmlElement(new XmlElement("parameter", getLaufrichtung().getName().get()));
	x.addXmlElement(new XmlElement("benutzt", "" + getStatus().isBenutzt()));
}
//------------------
public ParameterHashtable getTheDataLaufrichtungBearbeiten() {
	// Type and key alternate in this array, declaring five parameters.
	String parametrierung[] = {
		"Boolean", "laufrichtungBB",			
		"Boolean", "laufrichtungSB",					
		"Boolean", "laufrichtungUnbestimmt",
		"NamedObjectIds", "AlleStati",
		"NamedObjectId", "Status",
	};
	ParameterHashtable h = new ParameterHashtable(parametrierung);
	h.putBoolean("laufrichtungBB", getLaufrichtung().isBreitbahn());
	h.putBoolean("laufrichtungSB", getLaufrichtung().isSchmalbahn());
	// Unbestimmt is always shown unchecked; for an undetermined direction all three flags are
	// false, and the store step maps that back to Unbestimmt.
	h.putBoolean("laufrichtungUnbestimmt", false);
	// The status choices exclude the default status.
	h.putNamedObjectIds("AlleStati", Kalkulation.getInstance().getAlleMaterialstati().getAlleOhneDefault().asNamedObjectIds());					
	h.putNamedObjectId("Status", getStatus().asNamedObjectId());
	return h;
}
//-----------------
public void appendAsXmlForEinkaufForCorrect(XmlElement anXmlElement) {
	XmlElement x = new XmlElement("material");
	anXmlElement.addXmlElement(x);
	x.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	x.addXmlElement(new XmlElement("einkaufId", getEinkaufsMaterial().infoString()));
	x.addXmlElement(new XmlElement("name", getSorte().getKurzName().get()));
}
//-----------------
/**
 * Alternative Laufrichtung -- Sorte, Grammatur, Farbe, Format gleich
 */
public AbstractPapier getAlternativeLaufrichtung() {
	/**
	 * Es muss genau 2 Papiere für dieses Format geben
	 */
	if (getPapierFormat().getPapiere().size() > 1) {
		// With two or more papers, this returns the first paper unless this sheet equals it, in
		// which case it returns the second; with one or none, it returns null.
		if (equals(getPapierFormat().getPapiere().get(0))) {
			return getPapierFormat().getPapiere().get(1);
		} else {
			return getPapierFormat().getPapiere().get(0);
		}
	}
	return null;
}
//==================
// Laufrichtung
//==================
// Greife bei Laufrichtungsfehlern ein
public Laufrichtung getLaufrichtung () {
	// A missing direction is reported as Unbestimmt, so callers can use infoString and getName
	// without null checks.
	if (super.getLaufrichtung () == null) {
		return Laufrichtung.LaufrichtungUnbestimmt (); // default
	} else {
		return super.getLaufrichtung ();
	}
}
//------------------
public String getLaufrichtungAsString () {
	if (getLaufrichtung() == null) return "BB";
	return getLaufrichtung().infoString();
}
public String getSpezifikationForEinkauf () {
	return getLaufrichtung().infoString();
}
//--------------
public void initialize() {
	// New sheets default to Schmalbahn, a used status and an undetermined fibre direction.
	setLaufrichtung(Laufrichtung.LaufrichtungSB());
	setStatus(Kalkulation.getInstance().getAlleMaterialstati().getBenutzt());
	setFaserrichtung(Kalkulation.getKalkulation().getAlleMaterialien().getFaserrichtungTypen().getUnbestimmt());
}
//---------------------------------------------------------
public String tableName(String aTabelle) {
	// The name "Übersicht" is matched ignoring case and yields seven columns: category, sort,
	// grammage, colour, format, direction and status. StringBuffer.append writes "null" for a
	// missing format.
	if (aTabelle.equalsIgnoreCase("Übersicht")) {
		String name = new StringBuffer()
								.append (getKategorie().getName()).append ("|")
								.append (getSorte().getName()).append ("|")
								.append (getGrammgewichtSpezifikation()).append ("|")
								.append (getPapierFarbe().getBezeichnung()).append ("|")
								.append (getFormat()).append ("|")
								.append (getLaufrichtungAsString()).append ("|")
								.append (getStatusAsString())
							.toString();
		return name;
	} else {
		return tableName();
	}
}
//--------------------------------------------------------
public String getStatusAsString() {
	// A missing status reads as "benutzt"; otherwise the status is treated as an MsSymbol and its
	// name is returned.
	if (((AbstractPapierGenerated)this).getStatus() == null) return "benutzt";
	return ((MsSymbol)((AbstractPapierGenerated)this).getStatus()).getName().get();
}
//---------------------------------------------
}
