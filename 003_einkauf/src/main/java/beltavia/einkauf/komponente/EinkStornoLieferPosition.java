/*
 * Records a cancellation against a delivery position, which is this object's parent, and can
 * report the resulting stock outflow as XML. Storing the cancellation data sets the quantity,
 * optionally triggers the warehouse return, then writes to the database, in that order.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkStornoLieferPositionGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class EinkStornoLieferPosition extends EinkStornoLieferPositionGenerated {

//##########################################################
//Creation & Copying
//##########################################################
public EinkStornoLieferPosition() {
	super();
}

public EinkStornoLieferPosition(Integer oid) {
	super(oid);
}

public EinkStornoLieferPosition(MsObject anObject) {
	super(anObject);
	// When created under a parent, the cancellation date is set to the current business date of
	// Einkauf.
	_datum = Einkauf.getEinkauf().getTagesDatum();
	Einkauf.getEinkauf().getDatabase().addObject(this);

}

public void appendAsXmlTo(XmlElement message, XmlElement element) {
	//-- nur fuer Materialpositionen
	if (getBestellPosition().getKategorie().getIsMaterialTyp().get())
		appendAsXmlToLager(message);
}

/**
 * Nothing is written when the delivery position's stock part is the default. Otherwise one
 * "abgang" element carries the warehouse process id, the delivery position's object id and the
 * quantity with unit.
 */
public void appendAsXmlToLager(XmlElement message) {

	//.. nun einen Abgang erzeugen
	if (getLieferPosition().getLagerTeil().isDefault())
		return;
	XmlElement eAbgang = new XmlElement("abgang");
	message.addXmlElement(eAbgang);
	eAbgang.addXmlElement("lagerID", getLieferPosition().getLagerVorgang().toString());
	eAbgang.addXmlElement("einkID", getLieferPosition().getObjectId().toString());
	eAbgang.addXmlElement("menge", getMenge().mengeStringMitEinheit());
}

public EinkBestellPosition getBestellPosition() {
	return getLieferPosition().getBestellPosition();
}

public EinkLieferPosition getLieferPosition() {
	// Asks the database to load the parent before it is cast and used.
	Einkauf.getEinkauf().getDatabase().queryLoadObject(parent());
	return (EinkLieferPosition) this.parent();
}
public MsObject getSqlParent() {
	return parent();
}	

public String infoString() {
	return super.infoString();
}

public static void main(String args[]) {
	MsObject dummy = new EinkStornoLieferPosition();
	System.out.println("Dummy: " + dummy.toString());
}

void newMethod() {
}


/**
 * A false value does nothing. True hands this object to out_createAbgaengeWgRetoureEinkauf and
 * then stores a new ObjectId as the warehouse return.
 */
public void setQueryAbgangAmLager (MsBoolean value) {
	if (value.get()) {
	Einkauf.getEinkauf().out_createAbgaengeWgRetoureEinkauf(this);
	setLagerRetoure(new ObjectId());
	}
}

/**
 * @param parameter ParameterHashtable
 */
public void storeTheDataForEinkaufLieferpositionStornieren(ParameterHashtable parameter) {
    getMenge().anzahl(parameter.getFixedDecimal("stornoLieferposMenge"));
    setQueryAbgangAmLager(parameter.getBoolean ("queryAbgangAmLager1"));
    updateDatabase();
  }
}
