/*
 * Models one printing form: one sheet number, print pass, side and color, stored as a child of a
 * Druckarbeit. A constructor that takes a parent registers the new form with the Kalkulation
 * database. The machine sheet group and the Apl are then read through that parent Druckarbeit,
 * which is loaded on demand before each cast. Ink use is found by taking the group's UsedColor for
 * this color, sheet and side, copying it, and scaling it by the run length times the group's
 * factor. Forms compare by color alone.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckformGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class Druckform extends DruckformGenerated {
	/**
	 * Id 1 marks the undetermined form that stands for all forms; isUnbestimmt tests it, and
	 * infoString then prints "alle Formen".
	 */
	protected final static int UNBESTIMMT_ID = 1;
public Druckform() {
	super();
}

public Druckform(Integer id) {
	super(id);
}

public Druckform(final MsObject parent) {
	this();
	setParent(parent);
	// Registration happens only after setParent, so the database sees the form already attached to
	// its parent.
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public Druckform(final MsObject parent, final MaschinenBogenGruppe maschinenBogenGruppe, final int bogenIndex, final int druckgang,
		final SeitenTyp seite, final UsedColor usedColor) {
	this(parent);
	setMaschinenBogenGruppe(maschinenBogenGruppe);
	// In der Maschine fängt es bei 0 an zu zählen !
	setBogenNr(bogenIndex + 1);
	setDruckgang(druckgang);
	setSeite(seite);
    // Only the color of usedColor is kept here; its consumption values are not stored on the form.
    setFarbe(usedColor.getFarbe());
}

public void appendAsXmlTo(final XmlElement parent){
	final XmlElement xmlElement = new XmlElement("Druckform", infoString());
	parent.addXmlElement(xmlElement);
	xmlElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
	xmlElement.addXmlElement(new XmlElement("MaschinenBogenGruppe", getMaschinenBogenGruppe().getObjectId().infoString()));		
	xmlElement.addXmlElement(new XmlElement("BogenNr", getBogenNr().infoString()));		
	xmlElement.addXmlElement(new XmlElement("Druckgang", getDruckgang().infoString()));		
	xmlElement.addXmlElement(new XmlElement("Seite", getSeite().infoString()));		
	xmlElement.addXmlElement(new XmlElement("Farbe", getFarbe().createObjectId().toString()));		
}

/**
 * A null side counts as a match. Otherwise the form counts 1 only if its own side contains the
 * asked side, so summing over forms gives a count of matching forms.
 */
public int calcAnzahl(final SeitenTyp seite) {
    if (seite == null)
        return 1;
    else if (getSeite().queryContains(seite))
		return 1;
	else
		return 0;
}

public int calcAnzahl(final MsInteger bogenNr, final SeitenTyp seite) {
	// Sheet number 0 means any sheet. For example, bogenNr 0 with side null yields 1 for every
	// form.
	if (bogenNr.get() == 0 || getBogenNr().equals(bogenNr))
		return calcAnzahl(seite);
	else
		return 0;
}

public UsedColor calcFarbverbrauch() {
	return calcFarbverbrauch(getKomponente().getKalkulation().getVariante().getAuflage().get());
}

public UsedColor calcFarbverbrauch(final int auflage) {
    try {
		// The stored sheet number is 1-based, so 1 is taken off to get back to the group's index.
		// calcVerbrauch runs on the result of copy(), not on the object the group holds. For
		// example, auflage 1000 with a group factor of 2 gives 2000.
		return getMaschinenBogenGruppe().getUsedColor(getFarbe(), getBogenNr().get() - 1, getSeite().isVorderseite()).copy()
		.calcVerbrauch(auflage*getMaschinenBogenGruppe().calcFaktor(),
				getMaschinenBogenGruppe().getFalzbogenGruppe().getEndFormat());
    }
	catch (Exception e) {
		// Any failure is printed and then rethrown unchecked, so a sum over several forms stops at
		// the first failing form.
		MsSystem.printStackTrace(e);
		throw new RuntimeException(e);
	}
}

public void copyFrom(final MsObject item) {
    Druckform druckform = (Druckform) item;
    // The sheet group goes through getCopyOf, sheet number and pass get new values from
    // createCopy, and the side and color objects are taken over from the source as they are.
    setMaschinenBogenGruppe((MaschinenBogenGruppe)getCopyOf(druckform.getMaschinenBogenGruppe()));
    setBogenNr(druckform.getBogenNr().createCopy());
    setDruckgang(druckform.getDruckgang().createCopy());
    setSeite(druckform.getSeite());
    setFarbe(druckform.getFarbe());
}

public AbstractApl getApl() {
	return getDruckarbeit().getApl();
}

public Druckarbeit getDruckarbeit() {
	// The parent may not be loaded yet, so it is loaded before the cast.
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent());
	return (Druckarbeit)parent();
}

public FarbEingaben getFarbEingaben() {
	return getKomponente().getFarbEingaben();
}

public AbstractKomponente getKomponente() {
	// The component sits three parent levels above the form and is loaded before the cast.
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(parent().parent().parent());
	return (AbstractKomponente)parent().parent().parent();
}

public MaschinenBogenGruppe getMaschinenBogenGruppe() {
	return getDruckarbeit().getMaschinenBogenGruppe();
}

public MsObject getSqlParent() {
	return parent();
}

public String infoFormerstellungString() {
    return getBogenNr() + " " + getSeite() + " " + getFarbe().getName() + " "+ getApl().getName();
}

public String infoString() {
    if (isUnbestimmt())
    	return "alle Formen";
    else
        return getBogenNr() + " " + getSeite() + " " + getFarbe().getName() + " "+ getApl().getName();
}

public void initFarbe() {
}

public boolean isUnbestimmt(){
	if (getIdAsInt() == UNBESTIMMT_ID)
		return true;
	else
		return false;
}

public static void main(String[] args) {
	MsObject object = new Druckform();
	System.out.println("Dummy: " + object.toString());
}

public boolean queryBeidseitig() {
	return getSeite().isBeidseitig();
}

/**
 * Sheet 0 matches any sheet. The side test is the reverse of calcAnzahl: here the asked side must
 * contain the form's side.
 */
public boolean queryForm(final int bogenNr, final SeitenTyp seite) {
    if (bogenNr == 0)
    	return  seite.queryContains(getSeite());
    else {
		if (getBogenNr().get() == bogenNr && seite.queryContains(getSeite()))
			return true;
		else 
			return false;
    }
}

public boolean queryRückSeite() {
	return getSeite().isRückseite();
}

public boolean queryVorderSeite() {
	return getSeite().isVorderseite();
}

public String tableName() {
    // Joins sheet, group colors, pass, side, color and Apl name with "|".
    String name = ""
        + getBogenNr()
        + "|"
        + getMaschinenBogenGruppe().getFarben()
        + "|"
        + getDruckgangAsString()
        + "|"
        + getSeite() 
        + "|"
        + getFarbe().getFächerUndFarbeString() 
        + "|"
        + getApl().getName();
    return name;
}

public String getDruckgangAsString(){
	// When queryUmslOrUmst holds, each pass covers two numbered passes. For example, pass 2 is
	// shown as "3, 4".
	if (getDruckarbeit().queryUmslOrUmst()) {
		return "" + (getDruckgang().get()*2-1) + ", " + (getDruckgang().get()*2);
	}
	else {
		return "" + (getDruckgang());
	}	
}

/**
 * An object that is not a Druckform always sorts after this form.
 */
public int compareTo(Object object) {
	if (object instanceof Druckform)
		return compareTo((Druckform)object);
	else
 		return 1;
}

public int compareTo(Druckform druckform) {
	// Only the color is compared, so two forms with equal color compare as 0 whatever their sheet
	// or side.
	return getFarbe().compareTo(druckform.getFarbe());
}
}
