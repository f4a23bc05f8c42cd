package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.FremdarbeitAbgabeMengeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 * Ausgaben-Menge bei der externen Weiterverarbeitung.<p>
 * 
 * 
 * Eine Position wird in dieser Klasse als Verarbeitungsmenge dargestellt.<p>
 * 
 * Die Verarbeitungsmenge stellt einen "Produktposten" dar, der zur
 * externen Bearbeitung weitergegeben wird.
 *
 */
public class FremdarbeitAbgabeMenge extends FremdarbeitAbgabeMengeGenerated {
/**
 * FremdarbeitAbgabeMenge constructor.
 */
public FremdarbeitAbgabeMenge() {
	super();
}
/**
 * FremdarbeitAbgabeMenge constructor.
 * @param aRequestNr java.lang.Integer
 */
public FremdarbeitAbgabeMenge(Integer aRequestNr) {
	super(aRequestNr);
}

/**
 * Constructor mit Parent.<p>
 * 
 * Datenbank wird hier gesetzt.
 * 
 * @param parent Parentobjekt
 */
public FremdarbeitAbgabeMenge (MsObject parent) {

	// The parent is set before registering with the database because getSqlParent() returns
	// parent(), which SQL statements such as nextFreeSerial rely on.
	this();
	setParent(parent);
	((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
}

public static void main(String[] args) {
	MsObject dummy = new FremdarbeitAbgabeMenge();
	System.out.println("Dummy: " + dummy.toString());
}

/**
 * Neue Parentfunktion<p>
 * 
 * Gebe das Parentobjekt zurück, das bei SQL-Statements (z.B.
 * nextFreeSerial) benötigt wird.
 * 
 * Normalerweise "parent()" bis zur obersten Stufe. Hilfsregel:
 * Geht in die Superklasse: return super.getSqlParent().
 * Lastversion, d.h. keine Superklasse: return parent()
 
 */
public MsObject getSqlParent() {
	
	// This is the last level, so there is no super.getSqlParent() call and the direct parent is
	// returned.
	return parent();
}

/**
 * InfoString ist im wesentlichen der Tabellenname
 * 
 */
public String infoString() {
	
	return super.infoString();
}

/**
 * Constructor mit der Information über die Prozessausgabe und die erste
 * Verarbeitungsmenge.<p>
 * 
 * Das Objekt wird in der Datenbank neu aufgenommen.
 * 
 */
public FremdarbeitAbgabeMenge (
	MsObject parent,
	VerarbeitungsMenge erstemenge,
	Produktionsprozess prozess) {

	// Same order as the parent constructor: the parent is set first, then the object is
	// registered, and only then are the quantity and process assigned.
	this();
	setParent(parent);
	((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
	setVerarbeitungsMenge(erstemenge);
	setProduktionsprozess(prozess);
}

/**
 * Zugeordnete Fremdarbeit-Abgabe.<p>
 * 
 * Parent ist im wesentlichen die Fremdarbeit-Abgabe.
 * 
 */
public FremdarbeitAbgabe getFremdarbeitAbgabe() {
	
	// The parent must be a FremdarbeitAbgabe, otherwise the cast throws ClassCastException.
	return (FremdarbeitAbgabe) parent();
}

/**
 * Zugeordnete Fremdarbeit-Annahme.<p>
 * 
 */
public FremdarbeitAnnahme getFremdarbeitAnnahme() {

	// Every link in the chain must be set; a missing Fremdarbeit or Annahme throws
	// NullPointerException.
	return getFremdarbeitAbgabe().getFremdarbeit().getFremdarbeitAnnahme();
}

/**
 * An dieser Stelle erstellen wir aus den Objektdaten die Maskenfelddaten.
 *
 */
public ParameterHashtable getThePageDataFor(String pageIdentifier) {
	
	MsSystem.println("FremdarbeitAbgabeMenge - getThePageDataFor: "+pageIdentifier);
	// Page names are compared case-insensitively, and a null pageIdentifier throws
	// NullPointerException.
	if (pageIdentifier.equalsIgnoreCase("AbgabedatenAlleEingangsprodukteFrame")) {
	return getThePageDataForAbgabedatenAlleEingangsprodukte();
	}
	
	if (pageIdentifier.equalsIgnoreCase("AnnahmedatenAlleEingangsprodukteFrame")) {
	return getThePageDataForAnnahmedatenAlleEingangsprodukte();
	}
	
	// An unknown page yields an empty table rather than null.
	return new ParameterHashtable();
}

/**
 * ab der Mengen-Ebene
 *
 */
public ParameterHashtable getThePageDataForAbgabedatenAlleEingangsprodukte() {
		MsSystem.println("FremdarbeitAbgabeMenge - getThePageDataForAbgabedatenAlleEingangsprodukte: ");
	ParameterHashtable pageData = new ParameterHashtable(new String[]{
			"String","bezugsgruppe","Menge","mengeEingangsprodukt",
			"Format","formatEingangsprodukt",
			"Integer","zuschussEingangsprodukt"} );
	
	pageData.putString("bezugsgruppe", getFremdarbeitAbgabe().getFremdarbeit().getGruppe().infoString() );
	pageData.putMenge("mengeEingangsprodukt", getVerarbeitungsMenge().getMenge() );
	pageData.putFormat("formatEingangsprodukt", getVerarbeitungsMenge().getFormat() );
	pageData.putInteger("zuschussEingangsprodukt", getVerarbeitungsMenge().getZuschuss() );
	
	return pageData;
	}
	
/**
 * ab der Mengen-Ebene
 *
 */
public ParameterHashtable getThePageDataForAnnahmedatenAlleEingangsprodukte() {
		MsSystem.println("FremdarbeitAbgabeMenge - getThePageDataForAnnahmedatenAlleEingangsprodukte: ");
	// The Annahme page gets every field as display text via infoString(), so this page is only
	// read and never stored.
	ParameterHashtable pageData = new ParameterHashtable(new String[]{
			"String","bezugsgruppe",
			"String","mengeEingangsprodukt",
			"String","formatEingangsprodukt",
			"String","zuschussEingangsprodukt"} );
	
	pageData.putString("bezugsgruppe", getFremdarbeitAbgabe().getFremdarbeit().getGruppe().infoString() );
	pageData.putString("mengeEingangsprodukt", getVerarbeitungsMenge().getMenge().infoString() );
	pageData.putString("formatEingangsprodukt", getVerarbeitungsMenge().getFormat().infoString() );
	pageData.putString("zuschussEingangsprodukt", getVerarbeitungsMenge().getZuschuss().infoString() );
	
	return pageData;
	
	}
	
/**
 * Sichern der Daten in die Objekte<p>
 * 
 * In dieser Klasse sichern wir das Objekt direkt und geben ein
 * Objekt als Antwort zurück.<p>
 * 
 * Das Objekt bekommt die Daten von der Eingabemaske übergeben und wird
 * beauftragt, diese zu sichern.
 * 
 * @return ParameterHashtable mit der Antwort auf das Sichern
 * @param pageIdentifier Name der Maske
 * @param pageData Daten der Maske
 */
public ParameterHashtable storeThePageDataFor(String pageIdentifier, ParameterHashtable pageData) {

	MsSystem.println("FremdarbeitAbgabeMenge - storeThePageDataFor: "+pageIdentifier);
	if (pageIdentifier.equalsIgnoreCase("AbgabedatenAlleEingangsprodukteFrame")) {
	storeThePageDataForAbgabedatenAlleEingangsprodukte(pageData);
	}
	
	// The answer is created for every page, including pages for which nothing was stored.
	return createAnswerForStoreThePageDataFor();
}

/**
 * Sichern der Daten an der Menge
 * 
 * @param pageData mit den Daten der Eingabemaske 
 */
public void storeThePageDataForAbgabedatenAlleEingangsprodukte(ParameterHashtable pageData) {
		MsSystem.println("FremdarbeitAbgabeMenge - storeThePageDataForAbgabedatenAlleEingangsprodukte");
	// nur das Eingangsprodukt wird hier verändert
	getVerarbeitungsMenge().setMenge( pageData.getMenge("mengeEingangsprodukt") );
	getVerarbeitungsMenge().setFormat( pageData.getFormat("formatEingangsprodukt") ); 
	getVerarbeitungsMenge().setZuschuss( pageData.getInteger("zuschussEingangsprodukt") ); 
	
	// Only the VerarbeitungsMenge is written to the database; this object itself is not updated
	// here.
	getVerarbeitungsMenge().updateDatabase();
}

public String tableName() {

	// The name is the format and the group info joined by "|", for example format "A4" and group
	// "G1" give "A4|G1".
	return getVerarbeitungsMenge().getFormat()+"|"+getFremdarbeitAbgabe().getFremdarbeit().getGruppe().infoString(); 
	
}
}
