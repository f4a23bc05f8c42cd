package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.Tue4tigkeitGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public class Tue4tigkeit extends Tue4tigkeitGenerated {

protected MsBoolean				isProduktionszeit;

// @formatter:off


/*##########################################################################################*/
/*@GEN____________________Hier beginnt der generierte Teil der Klasse, 	*/
/*@GEN_________________sowohl der abstrakte als auch der nicht abstrakte Teil. */
/*@GEN____________________Dieser Bereich wird beim Generieren immer überschrieben.		*/

// @formatter:on

/*****************************************************************************************************************
* Konstruktor benötigt wegen Serialisierung
*/
public Tue4tigkeit() {

	// @GEN_________________________Konstruktor benötigt wegen Serialisierung
	/* @formatter:.on */
}

/*****************************************************************************************************************
* Konstruktor benötigt wegen Serialisierung und Zugriff über Objektmanager
*/
public Tue4tigkeit(Integer idValue) {

	this();
	/*@LEN*/super.setId(idValue);
	/* @formatter:.on */
}

/*****************************************************************************************************************
* Konstruktor benötigt wegen Datenbank und um Objekt das parent-Objekt zu übergeben
*/
public Tue4tigkeit(MsObject theParent) {

	this();
	/*@LEN*/setParent(theParent);
	// Registers with the database only after the parent is set, so the stored object already knows
	// its parent.
	MsSystem.getDatabase().addObject(this);
	/* @formatter:.on */
}

/*****************************************************************************************************************
* Konstruktor benötigt wegen Datenbank und Zugriff über Objektmanager und um Objekt das parent-Objekt zu übergeben
*/
public Tue4tigkeit(MsObject theParent, int theID, MsString theBezeichnung) {

	this();
	/*@LEN*/setParent(theParent);
	/*@LEN*/setId(theID);
	// Registered after parent and id are set but before the Bezeichnung, so the database entry
	// exists before the name is assigned.
	MsSystem.getDatabase().addObject(this);
	/*@LEN*/setBezeichnung(theBezeichnung);
	/* @formatter:.on */
}

/*****************************************************************************************************************
* Konstruktor benötigt wegen Datenbank und Zugriff über Objektmanager und um Objekt das parent-Objekt zu übergeben
*/
public Tue4tigkeit(MsObject theParent, MsInteger theID, MsString theBezeichnung, MsInteger theNummer, MsBoolean isAusfallzeit) {

	this();
	/*@LEN*/setParent(theParent);
	/*@LEN*/setId(theID);
	MsSystem.getDatabase().addObject(this);
	// Increments the caller's MsInteger after registration, so a caller reusing one counter across
	// several creations gets consecutive ids; this object keeps the value that was set before the
	// increment only if setId does not keep the same instance.
	theID.add(new MsInteger(1));
	/*@LEN*/setBezeichnung(theBezeichnung);
	/*@LEN*/setNummer(theNummer);
	/*@LEN*/setIsAusfallzeit(isAusfallzeit);
	/* @formatter:.on */
}

/*****************************************************************************************************************
* Konstruktor benötigt wegen Datenbank und Zugriff über Objektmanager und um Objekt nur das parent-Objekt zu übergeben
*/
public Tue4tigkeit(MsObject theParent, MsString theBezeichnung) {

	this();
	/*@LEN*/setParent(theParent);
	MsSystem.getDatabase().addObject(this);
	/*@LEN*/setBezeichnung(theBezeichnung);
	/* @formatter:.on */
}

/*****************************************************************************************************************
* Liefert die anzeigbaren Felder
*/
@Override
public NamedObjectIds getAlleFelder() {

	NamedObjectIds liste = new NamedObjectIds();

	// The third argument is the column order shown in the list: Bezeichnung, Nummer, Ausfallzeit.
	liste.newItem("Bezeichnung",
			"FeldLinksbündig",
			1);
	liste.newItem("Nummer",
			"FeldRechtsbündig",
			2);
	liste.newItem("Ausfallzeit",
			"FeldLinksbündig",
			3);

	return liste;
	/* @formatter:.on */
}

/*****************************************************************************************************************
* Diese Methode liefert das angeforderte Feld als Text
*/
@Override
public String getAsListenElement(ListenElement element) {

	// Field names match case-insensitively and must agree with the names given in getAlleFelder.
	if (element.getName().get().equalsIgnoreCase("Bezeichnung")) {
		return super.getBezeichnung().get();
	}
	if (element.getName().get().equalsIgnoreCase("Nummer")) {
		return super.getNummer().toString();
	}
	if (element.getName().get().equalsIgnoreCase("Ausfallzeit")) {
		return getIsAusfallzeitAsString();
	}

	// Any field name not listed in getAlleFelder falls through to this placeholder text instead of
	// failing.
	return "????";
	/* @formatter:.on */
}

public String getIsAusfallzeitAsString() {

	if (super.getIsAusfallzeit().get()) {
		return "Ausfallzeit";
	}
	return "nicht Ausfallzeit";
	/* @formatter:.on */
}

/**
 * Returns the separately stored field, which is set only through setIsProduktionszeit;
 * getProduktionszeit derives the value from the Ausfallzeit flag instead.
 */
public MsBoolean getIsProduktionszeit() {

	return isProduktionszeit;
	/* @formatter:.on */
}

/*****************************************************************************************************************
* Diese Methode liefert Ihr Submodell
*/
@Override
public MsAbstractCollection getListenObject() {

	return Nachkalkulation.getInstance().getTätigkeitenBestimmt();
	/* @formatter:.on */
}

/*******************************************************************************
* Hier wird die Bezeichnung des Objektes zurückgeliefert
*/
public String getPositionsBezeichnung() {

	return super.getBezeichnung().get();
	/* @formatter:.on */
}
/*******************************************************************************
* Hier wird die Nummer des Objektes zurückgeliefert
*/
public String getPositionsNummer() {

	// The Tätigkeit with id 1 is rendered as a heading: an empty part before the separator and
	// only its Bezeichnung after it.
	if (super.getIdAsInt() == 1) //@LEN hier Änderungen der Bezeichnung NichtBestimmt hinzufügen 
	{
		return "|" + super.getBezeichnung().get(); //Diese Position soll eine Überschrift sein
	}

	// Format is "Nummer|Nummer: Bezeichnung", e.g. Nummer 7 and Bezeichnung "Fräsen" give "7|7:
	// Fräsen"; the part before the separator is the position number.
	return super.getNummer().toString() + "|" + super.getNummer().toString() + ": " + super.getBezeichnung();
	/* @formatter:.on */
}

/**
 * Production time is defined as the negation of the Ausfallzeit flag.
 */
public boolean getProduktionszeit() {

	return !super.getIsAusfallzeit().get();
	/* @formatter:.on */
}

/*****************************************************************************************************************
* zur Rückgabe der Daten Ihres Modells an das html-Template.
*/
@Override
public ParameterHashtable getThePageDataFor(String theWebpage) {

	if (theWebpage.equalsIgnoreCase("NachkalkulationPositionenFrame")) {
		return getThePageDataForNachkalkulationPositionen();
	}
	return new ParameterHashtable();
	/* @formatter:.on */
}

public ParameterHashtable getThePageDataForNachkalkulationPositionen() {

	// Declares type and name pairs for each entry; the put calls below must use these same names
	// and types.
	ParameterHashtable result = new ParameterHashtable(new String[] { "Boolean", "queryPositionstyp",
			"Boolean", "queryPositionstyp1",
			"String", "positionsbezeichnung",
			"Integer", "positionsnummer",
			"String", "bemerkung"

	});
	// The two flags are always complementary, so exactly one of the two position types is selected
	// in the page.
	result.putBoolean("queryPositionstyp",
			!super.getIsAusfallzeit().get());
	result.putBoolean("queryPositionstyp1",
			super.getIsAusfallzeit().get());
	result.putString("positionsbezeichnung",
			super.getBezeichnung());
	result.putInteger("positionsnummer",
			super.getNummer());
	result.putString("bemerkung",
			super.getBemerkung());

	return result;
	/* @formatter:.on */
}

public String getTyp() {

	if (super.getIsAusfallzeit().get()) {
		return "Ausfall, Wartung";
	}
	return "Produktion";
	/* @formatter:.on */
}

/*****************************************************************************************************************
* Sie benötigen diese Methode zum Einlesen von Daten aus XML-Dateien. Diese Methode wird durch den Objektmanager
anhand von xml-Elementnamen von Objektmanager Ihres Models gerufen.
*/
@Override
public void importData(ImportedData importedObjects, XmlElement theXmlElementToConvert) {

	// The object is registered first, then attached to the single Nachkalkulation instance and
	// filled from the XML element.
	MsSystem.getDatabase().addObject(this);
	/*@LEN*/setParent(Nachkalkulation.getNachkalkulation());
	/*@LEN*/setNummer(theXmlElementToConvert.queryGetInteger("Nummer"));
	/*@LEN*/setBezeichnung(theXmlElementToConvert.getValue("Name"));
	/*@LEN*/setIsAusfallzeit(theXmlElementToConvert.queryGetBoolean("isAusfallzeit"));

	// After import the object is also added to the Tätigkeiten collection so that later lookups
	// find it.
	Nachkalkulation.getNachkalkulation().getTätigkeiten().add(this);
	/* @formatter:.on */
}

@Override
public String infoString() {

	return super.getNummer().toString() + ":" + super.getBezeichnung().get(); //@LEN hier muss das Beschreibungs- oder Namensfeld stehen
	/* @formatter:.on */
}

public String infoStringNurBezeichnung() {

	return super.getBezeichnung().get();
	/* @formatter:.on */
}

public boolean isTätigkeitNull() {

	// Id 1 marks the undetermined Tätigkeit, the same id that getPositionsNummer renders as a
	// heading.
	if (getIdAsInt() == 1) {
		return true;
	}
	return false;
	/* @formatter:.on */
}

public void setIsProduktionszeit(MsBoolean isProduktionszeit) {

	this.isProduktionszeit = isProduktionszeit;
	/* @formatter:.on */
}

@Override
public ParameterHashtable storeThePageDataFor(String theWebpage,
		ParameterHashtable pageData) {

	if (theWebpage.equalsIgnoreCase("NachkalkulationPositionenFrame")) {
		return storeThePageDataPositionen(pageData);
	}

	// Pages other than the positions frame store nothing and only return the standard answer.
	return createAnswerForStoreThePageDataFor();
	/* @formatter:.on */
}

/*****************************************************************************************************************
* zur Übernahme der Daten aus dem html-Template in Ihr Modell.
*/
public void storeThePageDataForNachkalkulationPositionen(ParameterHashtable theParametersFromWebpage) {

	/* @formatter:.on */
	/*@LEN*/setIsAusfallzeit(theParametersFromWebpage.getBoolean("queryPositionstyp1"));
	/*@LEN*/setBezeichnung(theParametersFromWebpage.getString("positionsbezeichnung"));
	/*@LEN*/setNummer(theParametersFromWebpage.getInteger("positionsnummer"));
	/*@LEN*/setBemerkung(theParametersFromWebpage.getString("bemerkung"));
	// The database is updated only after all four fields are taken over from the page.
	updateDatabase();
	/* @formatter:.on */
}

/*****************************************************************************************************************
* zur Übernahme der Daten aus dem html-Template in Ihr Modell.
*/
public ParameterHashtable storeThePageDataPositionen(ParameterHashtable theParametersFromWebpage) {

	/* @formatter:.on */
	storeThePageDataForNachkalkulationPositionen(theParametersFromWebpage);

	return createAnswerForStoreThePageDataFor();
	/* @formatter:.on */
}

@Override
public String tableName() {

	// Gives, e.g., "Produktion|7|Fräsen|", with the type from getTyp and a trailing separator.
	return getTyp() + "|" + super.getNummer() + "|" + super.getBezeichnung() + "|";
	/* @formatter:.on */
}

/*****************************************************************************************************************
* Vergleicht Tätigkeiten nach ihrer Nummer
*/
@Override
public int compareTo(MsObject anderesObject) {

	// Objects of other types always compare as greater, so Tätigkeiten sort ahead of them.
	if (!(anderesObject instanceof Tue4tigkeit)) {
		return 1;
	}
	Tue4tigkeit other = (Tue4tigkeit)anderesObject;

	// The ordering uses only Nummer; two Tätigkeiten with the same Nummer compare as equal.
	return super.getNummer().compareTo(other.getNummer());
	/* @formatter:.on */
}
}
