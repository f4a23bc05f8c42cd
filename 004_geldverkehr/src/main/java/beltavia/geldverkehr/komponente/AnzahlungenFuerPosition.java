package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AnzahlungenFuerPositionGenerated;
import beltavia.geldverkehr.komponente.generated.VorfallOderZahlungGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Component per order position that holds at most one down payment; every read accessor below
 * looks only at the first entry of the down payment list.
 */
public class AnzahlungenFuerPosition extends AnzahlungenFuerPositionGenerated {

public AnzahlungenFuerPosition() {
	super();
	// The list must exist before any other constructor runs setParent or addObject, so every
	// constructor chains through this one.
	_anzahlungen = new Anzahlungen(this);
}
public AnzahlungenFuerPosition(Integer objectId) {
	this();
	setId(objectId);
}
public AnzahlungenFuerPosition(AbstractPersonenKonto personenkonto, ObjectId auftragsPosition, MsString auftragsNummer) {

	this();
	setParent(personenkonto);
	// Registered with the database only after the parent is set and before the fields are filled
	// in.
	Geldverkehr.getGeldverkehr().getDatabase().addObject(this); // wg.	persistent

	setAuftragsPosition(auftragsPosition);
	setAuftragsnummer(auftragsNummer);
	setIsGelöscht(false);

	// The account's own list of components is kept in step here; without it the new component
	// would not appear under the account.
	personenkonto.getAlleAnzahlungenFuerPosition().add(this);
}
public AnzahlungenFuerPosition(MsObject parent) {
	this();
	setParent(parent);
	Geldverkehr.getGeldverkehr().getDatabase().addObject(this); // wg.	persistent
}
/**
 * Anzahlungsbetrag, 0.,  am angehängten Beleg
 * @return MsAmount
 */
public MsAmount anzahlungsBetrag() {
	// An empty list gives a fresh zero amount rather than null, so callers can always compute with
	// the result.
	if (getAnzahlungen().isEmpty())
		return new MsAmount();
	else
		return getAnzahlungen().getAnzahlung(0).getBetrag();
}
/**
 * Anzahlungsstring, "" am angehängten Beleg
 * 
 * @return java.lang.String
 */
public String anzahlungString() {
	// Empty string when no down payment exists yet; otherwise the text of the first one.
	if (getAnzahlungen().isEmpty())
		return "";
	else
		return getAnzahlungen().getAnzahlung(0).anzahlungString();
}
/**
 * Anzahlungsstring, "" am angehängten Beleg
 * 
 * @return java.lang.String
 */
public String anzahlungStringWithAmount() {
	// Same empty-list rule as anzahlungString(), but the text includes the amount.
	if (getAnzahlungen().isEmpty())
		return "";
	else
		return getAnzahlungen().getAnzahlung(0).anzahlungStringWithAmount();
}
/** Meldet das Löschen an den Verkauf, löscht alle Anzahlungen und
  * danach diese Komponente.
  */
public ParameterHashtable deleteObject(String lastQuery, ObjectId selected) {
	// This runs before anything is marked deleted, so the XML sent next still carries this
	// component's id and position.
	queryRemoveSchickimicki(lastQuery, selected);
	
	// Sales is told about the deletion before the local objects are flagged.
	Geldverkehr.getGeldverkehr().out_deleteAnzahlung(komponenteVerkauf(), getAsXmlForDelete());
	
	// Each down payment is flagged and written to the database while it is still in the list; only
	// after the loop is the list cleared.
	for (int i = 0; i < getAnzahlungen().size(); i++) {
		((VorfallOderZahlungGenerated)getAnzahlungen().get(i)).setIsGelöscht(true);		// ...und löschen	
		getAnzahlungen().get(i).updateDatabase();
	}
	getAnzahlungen().removeAll();							// ...und löschen	
	
	// This component is flagged as deleted rather than removed from the database.
	setIsGelöscht(true);					// AnzahlungenFuerPosition löschen
	updateDatabase();       														
	return new ParameterHashtable();
}
/** Liefert die Komponente als XmlElement "Anzahlung" zum Löschen zurück.
  */
public beltavia.system.xmlmessages.XmlElement getAsXmlForDelete() {
	XmlElement result = new XmlElement ("Anzahlung");
	
	result.addXmlElement("objectID",		getObjectId().toString());
	result.addXmlElement("auftragsPosition",getAuftragsPosition().toString());
	return result;
}
/**
 * Erzeugt die Belegnummer aus der eigenen Id
 * 
 * @return beltavia.system.MsString
 */
private MsString getBelegnummerNEU() {
	return new MsString("" + getIdAsInt());
}
public Geldverkehr getGeldverkehr() {
		return Geldverkehr.getInstance();
}
private AbstractPersonenKonto getPersonenkonto() {
	return ((AbstractPersonenKonto) parent());
}
public MsObject getSqlParent() {
	return parent();
}
/** Liefert die Daten für den "AnzahlungenFrame"
 */
public ParameterHashtable getTheDataFor(String frameId) {	
	// Only "AnzahlungenFrame" is handled here, case-insensitively; every other frame id goes to
	// the superclass.
	if (frameId.equalsIgnoreCase("AnzahlungenFrame"))
		return getTheDataForAnzahlungen();

	return super.getTheDataFor(frameId);
}
/** Wird von getTheDataFor()  referenziert
 */
public ParameterHashtable getTheDataForAnzahlungen() {
	ParameterHashtable instance 	= new ParameterHashtable(new String[]{
			"NamedObjectIds",	"alleAnzahlungen",
			"NamedObjectId",	"anzahlungen",
			"NamedObjectIds",	"zahlungstypen",			// alle Zahlungstypen
			"NamedObjectId",	"artDerZahlung",			// nur 1 Zahl (eingeschränkte Liste)
			"NamedObjectIds",	"kontenOderKassen",			// nur Bar/	Bank, ...
			"NamedObjectId",	"kontoOderKasse",
			"Amount", 			"zahlungsBetrag",
			"String",			"gezahlt",
			"ObjectId",			"anzahlung",
			"Boolean",			"queryLoeschen"				// Darf die Zahlung "storniert" werden?
																			});
		
	// Belegliste,  ...
	instance.putNamedObjectIdsAndId("alleAnzahlungen", "anzahlungen", getAnzahlungen().asTableIds());


	// With no down payment, the form is filled for a new entry: zero amount, empty remark, empty
	// object id and queryLoeschen false.
	if (getAnzahlungen().isEmpty()){
		
		// Zahlungen zu bezahlen
		instance.putNamedObjectIdsAndId("zahlungstypen", "artDerZahlung", getGeldverkehr().getZahlungsArten().getAnzahlungsArten(getPersonenkonto()).asNamedObjectIds());					// Zahlungsarten
		// Only cash desks and accounts that are not deleted are offered.
		instance.putNamedObjectIdsAndId("kontenOderKassen", "kontoOderKasse", getGeldverkehr().getKassenNichtGelöscht().asNamedObjectIds());
		
		// Ausgewählte Zahlung:
		instance.putAmount("zahlungsBetrag", new MsAmount(0));

		// Bemerkungen
		instance.putString("gezahlt",		"");

		// Ausgewählte Zahlung in Liste "Angezeigte Belege":
		instance.putObjectId("anzahlung", new ObjectId());
		
		// Fake: Anzahlung darf nicht geloescht sein, funkt. wie isEmpty
		instance.putBoolean("queryLoeschen", false);					// Darf die Zahlung "storniert" werden?
		
	}
	else{
		// Payment types and accounts are sent as plain lists here, with the current selection set
		// separately from the existing down payment.
		instance.putNamedObjectIds("zahlungstypen", getGeldverkehr().getZahlungsArten().getAnzahlungsArten(getPersonenkonto()).asNamedObjectIds());						// Zahlungsarten
		

		// Liste "Ausgewählter Beleg"
		instance.putNamedObjectId("artDerZahlung", getAnzahlungen().first().getZahlungsArt().asNamedObjectId());
		instance.putNamedObjectIds("kontenOderKassen", getGeldverkehr().getKassenNichtGelöscht().asNamedObjectIds());
		// Same entry as first() above, read through getAnzahlung(0).
		instance.putNamedObjectId("kontoOderKasse", getAnzahlungen().getAnzahlung(0).getBankOderKasse().asNamedObjectId());
		instance.putAmount("zahlungsBetrag", getAnzahlungen().first().getBetrag());

		// Bemerkungen
		instance.putString("gezahlt",		anzahlungStringWithAmount());

		// Ausgewählte Anzahlung in Liste "Angezeigte Belege"
		instance.putObjectId("anzahlung", getAnzahlungen().first().getObjectId());									
		
		// Darf die Anzahlung geändert bzw. gelöscht werden?
		instance.putBoolean("queryLoeschen", getAnzahlungen().first().getZahlungen().isEmpty());	

	}
	return instance;
}
/** Ältere Fassung von getTheDataForAnzahlungen()
 */
public ParameterHashtable getTheDataForAnzahlungenOld() {
	ParameterHashtable instance 	= 
		new ParameterHashtable(new String[]{"NamedObjectIds",	"alleAnzahlungen",
																		"NamedObjectId",		"anzahlungen",
																		"NamedObjectIds",		"zahlungstypen",
																		"NamedObjectId",		"artDerZahlung",
																		"NamedObjectIds",		"kontenOderKassen",
																		"NamedObjectId",		"kontoOderKasse",
																		"Amount", 				"zahlungsBetrag"
																  });
	// Belegliste
	instance.putNamedObjectIdsAndId("alleAnzahlungen", "anzahlungen", getAnzahlungen().asTableIds());
	
	// Zahlung zu bezahlen
	instance.putNamedObjectIdsAndId("zahlungstypen", "artDerZahlung", getGeldverkehr().getZahlungsArten().getAnzahlungsArten(this.getPersonenkonto()).asNamedObjectIds());					// Zahlungsarten
	// The older version offers bank and cash accounts here, not only the non-deleted cash desks.
	instance.putNamedObjectIdsAndId("kontenOderKassen", "kontoOderKasse", getGeldverkehr().getBankundKassenKonten().asNamedObjectIds());

	// Ausgewählte Zahlung
	instance.putAmount("zahlungsBetrag", new MsAmount(0));

	return instance;
}
public String infoString() {
	return super.infoString();
}
public static void main(String[] args) {
	MsObject dummy = new AnzahlungenFuerPosition();
	System.out.println("Dummy: " + dummy.toString());

}
/**
 * Leitet direkt an die erste "Anzahlung" weiter
 * 
 * @return boolean
 */
public boolean queryAusgleich() {
 	// With no down payment the result is true; otherwise the first down payment decides.
 	if (getAnzahlungen().isEmpty())
 		return true;
 	else
 		return getAnzahlungen().getAnzahlung(0).queryAusgleich();
}
/** Speichert die Daten des "AnzahlungenFrame"
 */
public void storeTheDataFor(String frameId, ParameterHashtable frameData) {	
	// Same frame-id dispatch as getTheDataFor(), case-insensitive.
	if (frameId.equalsIgnoreCase("AnzahlungenFrame"))
		storeTheDataForAnzahlungen(frameData);
	else
		super.storeTheDataFor(frameId, frameData);
}
/** Legt die Anzahlung an bzw. ändert sie; bei Bareingang wird die Barzahlung erzeugt.
 */
public void storeTheDataForAnzahlungen(ParameterHashtable instance) {
	MsObject theTempObject	= null;
	
	AbstractKontext kontenOderKassen	=	(AbstractKontext) instance.getTheObjectFromNamedObjectId("kontoOderKasse");

	// Anzahlung
	Anzahlung theAnzahlung; 
	// At most one down payment is created; a second save edits the existing one instead of adding
	// another.
	boolean neueAnzahlung = getAnzahlungen().isEmpty();
	if (neueAnzahlung){
		
		// The new down payment gets the same parent as this component, so it hangs on the account
		// and not on this object.
		theAnzahlung = new Anzahlung(parent());
		getAnzahlungen().add(theAnzahlung);	
	
		// auch am Personenkonto eintragen
		getPersonenkonto().getAnzahlungen().add(theAnzahlung);
	}
	else{
		// Saving again overwrites amount, date, number and type of this single entry.
		theAnzahlung = getAnzahlungen().getAnzahlung(0);	// immer nur eine Anzahlung 
	}

	theAnzahlung.setBetrag(instance.getAmount("zahlungsBetrag"));
	// The date is always today's business date, even when an existing entry is edited.
	theAnzahlung.setDatum(getGeldverkehr().getTagesDatum());
	theAnzahlung.setAnzahlungenFuerPosition(this);
	// The voucher number is taken from this component's own id, so it stays the same on every
	// save.
	theAnzahlung.setAnzahlungsNummer(getBelegnummerNEU());
	theAnzahlung.setZahlungsArt((ZahlungsArt)instance.getTheObjectFromNamedObjectId("artDerZahlung"));
	theAnzahlung.setBankOderKasse((beltavia.geldverkehr.komponente.AbstractKontext) instance.getTheObjectFromNamedObjectId("kontoOderKasse"));
	
	// Saven, damit wir die objectId bekommen
	theAnzahlung.updateAndCommit();
	
	// Bei Bareingang die Barzahlung anlegen
	if (neueAnzahlung && theAnzahlung.getZahlungsArt().isBarEingang()) {
		// This runs after updateAndCommit so the down payment already has its object id when the
		// cash payment is created from it.
		theAnzahlung.getBankOderKasse().createBarzahlung(
				theAnzahlung, 
				theAnzahlung.getDatum(), theAnzahlung.getBetrag());
	}
}
/** Ältere Fassung: legt immer eine neue Anzahlung an; bei Überweisungsausgang wird ein Bestand erzeugt.
 */
@SuppressWarnings("unused") public void storeTheDataForAnzahlungenOld(ParameterHashtable instance) {

	
	AbstractKontext kontenOderKassen	=	(AbstractKontext) instance.getTheObjectFromNamedObjectId("kontoOderKasse");

	// Anzahlung
	Anzahlung theAnzahlung = new Anzahlung(parent());						
	getAnzahlungen().add(theAnzahlung);	
	theAnzahlung.setBetrag(instance.getAmount("zahlungsBetrag"));
	theAnzahlung.setDatum(getGeldverkehr().getTagesDatum());
	theAnzahlung.setAnzahlungenFuerPosition(this);
	theAnzahlung.setAnzahlungsNummer(getBelegnummerNEU());
	theAnzahlung.setZahlungsArt((ZahlungsArt)instance.getTheObjectFromNamedObjectId("artDerZahlung"));
	theAnzahlung.setBankOderKasse((beltavia.geldverkehr.komponente.AbstractKontext) instance.getTheObjectFromNamedObjectId("kontoOderKasse"));
	
	theAnzahlung.updateAndCommit();

	// Für Überweisungen
	if (theAnzahlung.getZahlungsArt().isÜberweisungAusgang()) {

		// A non-creditor only triggers an error message; the stock entry below is still created.
		if (!getPersonenkonto().isKreditor())
			MsSystem.printError("ÜberweisungAusgang nur bei Kreditor!");

		Geldverkehr.getInstance().createBestand(theAnzahlung);
	}

}
}
