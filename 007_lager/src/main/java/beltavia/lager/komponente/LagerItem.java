/*
 * A stock entry of one part at one place. Its parent is the LagerTeil, and it holds the place, an
 * optional batch number and a quantity. It supplies the rows shown in tables and list boxes, the
 * form for a stock correction and the handling of its submission. It books extraordinary issues
 * and receipts by changing its quantity and writing itself back. Room and area are reached through
 * the place, and the part through the parent, which is loaded from the database first.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.LagerItemGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class LagerItem extends LagerItemGenerated {


public LagerItem() {
	super();
	// Batch number and quantity start empty, so the constructors built on this one begin with
	// non-null fields; the id constructor does not set them.
	_chargenNummer = new MsString();
	_bestand = new MsMenge();
}
/**
 * @param objectId java.lang.Integer
 */
public LagerItem(Integer objectId) {
	super(objectId);
}
/**
 * @param parent beltavia.system.MsObject
 */
public LagerItem(MsObject parent) {
	// Registers the item with the database only after its parent is set.
	this();
	this.setParent(parent);
	MsSystem.getDatabase().addObject(this);
}
	public static void main(String args[]) {

		MsObject obj = new LagerItem();
		System.out.println("Dummy: " + obj.toString());

	}
	public String infoString() {

		StringBuffer buffer = new StringBuffer();

		buffer
			.append (getLagerPlatz())
			.append (" - ")
			.append (getChargenNummer());

		return buffer.toString();
	}
	public void appendAsXmlTo(XmlElement xml) {
		
		// The XML text is the alleSpezifikation table row, shaped spec|quantity|unit|.
		xml.addXmlElement(new XmlElement("LagerItem", this.asTableNamedObjectId("alleSpezifikation").toString()));
	}
	/**
	 * @param parent beltavia.system.MsObject
	 */
	public LagerItem(MsObject parent, LagerPlatz platz, MsMenge bestand) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setLagerPlatz(platz);
		// Keeps bestand.copy() rather than the caller's object as this item's stock.
		setBestand(bestand.copy());
	}
	/**
	 * @param parent beltavia.system.MsObject
	 */
	public LagerItem(MsObject parent, LagerPlatz platz, MsString chargenNummer, MsMenge bestand) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		setLagerPlatz(platz);
		setChargenNummer(chargenNummer);
		setBestand(bestand.copy());
	}
	public LagerBereich  getBereich() {
		return getLagerPlatz().getBereich();
	}
	
	public LagerTeil  getLagerTeil() {
		// The parent is loaded before the cast, so the part's data is available to callers such as
		// listBoxString and tableName.
		MsSystem.getDatabase().queryLoadObject(parent());
		return (LagerTeil) parent();
	}
	public LagerPlatz  getPlatz() {
		return getLagerPlatz();
	}
	public LagerRaum  getRaum() {
		return getBereich().getRaum();
	}

/**
 * Liefert die Daten für den angegebenen Dialog
 * @param dialogName java.lang.String
 * @return beltavia.system.ParameterHashtable
 */
public ParameterHashtable getTheDataFor(String dialogName) {

	if (dialogName.equalsIgnoreCase("LagerteilBestandskorrekturFrame")) {
		return getTheDataForLagerteilBestandskorrektur();
	}

	return super.getTheDataFor(dialogName);
}
	/**
	 * Fills the correction form with the part's calculated stock, the place's free capacity, the
	 * current stock as the preset counted value, and an empty remark.
	 */
	public ParameterHashtable getTheDataForLagerteilBestandskorrektur() {
		ParameterHashtable fields = new ParameterHashtable(
			new String[] {
				"String", "lagerraum",
				"String", "lagerbereich",
				"String", "lagerplatz",
				"Menge","errechneterBestand",
				"Menge", "kapazitaet",
				"Menge", "ermittelterBestand",
				"String", "bemerkung"
				});
	fields.putString("lagerraum", getRaum().getName());
	fields.putString("lagerbereich", getBereich().getName());
	fields.putString("lagerplatz", getPlatz().getName());

	fields.putMenge("errechneterBestand", getLagerTeil().getErrechneterBestand());
	fields.putMenge("kapazitaet", this.getLagerPlatz().getFreieKapazität());
	fields.putMenge("ermittelterBestand", this.getBestand());
	fields.putString("bemerkung", new MsString());
	return fields;
}
/**
 * Produces the same row as the alleSpezifikation table.
 */
public String listBoxString() {

	StringBuffer buffer = new StringBuffer();
	buffer.append (getLagerTeil().getSpezifikation());
	buffer.append ("|");
	buffer.append (getBestand().mengeString());
	buffer.append ("|");
	buffer.append (getBestand().getEinheit());
	buffer.append ("|");
	return buffer.toString();
}
/**
 * Each known table name yields one pipe-separated row, and names are compared ignoring case.
 * alleLagerteile gives category|spec|quantity|batch|, alleLagerplaetze gives room|area|place with
 * no trailing pipe, and alleSpezifikation gives spec|quantity|unit|. Any other name returns three
 * empty columns as "|||".
 */
public String tableName(String tableName) {

	if (tableName.equalsIgnoreCase("alleLagerteile")) {
		StringBuffer buffer = new StringBuffer();
		buffer.append (getLagerTeil().getKategorie().getName());
		buffer.append ("|");
		buffer.append (getLagerTeil().getSpezifikation());
		buffer.append ("|");
		buffer.append (getBestand().mengeString());
		buffer.append ("|");
		buffer.append (getChargenNummer());
		buffer.append ("|");
		return buffer.toString();
	}
		
	if (tableName.equalsIgnoreCase("alleLagerplaetze")) {
		StringBuffer buffer = new StringBuffer();
		buffer.append (getRaum().getName());
		buffer.append ("|");
		buffer.append (getBereich().getName());
		buffer.append ("|");
		buffer.append (getPlatz().getName());
		return buffer.toString();
	}

	
	if (tableName.equalsIgnoreCase("alleSpezifikation")) {
		StringBuffer buffer = new StringBuffer();
		buffer.append (getLagerTeil().getSpezifikation());
		buffer.append ("|");
		buffer.append (getBestand().mengeString());
		buffer.append ("|");
		buffer.append (getBestand().getEinheit());
		buffer.append ("|");
		return buffer.toString();
	}
		
		
	return "|||";
}
/**
 * 
 * @param menge beltavia.system.MsMenge
 */
public void addMenge(MsMenge menge) {

	// Adds to this item's stock in place; the change is not written to the database here.
	getBestand().add(menge);
}
@Override
public ParameterHashtable storeThePageDataFor(String frameName, ParameterHashtable fields) {
	
	// A stock correction sets this place's stock to the counted quantity and books a Bestandsaufnahme
	// with the part's places and stocks and their total; the answer refreshes the table alleLagerplaetze.
	if (frameName.equalsIgnoreCase("LagerteilBestandskorrekturFrame")) {
		// The stock is set and saved before the snapshot loop, so if this item is among the part's
		// items, its entry already shows the counted quantity.
		setBestand(fields.getMenge("ermittelterBestand"));
		updateDatabase();
		Bestandsaufnahme aufnahme = getLagerTeil().createLagerteilBestandskorrektur();
		aufnahme.setBemerkung(fields.getString("bemerkung"));
		for (int i = 0; i < getLagerTeil().getItems().size(); i++) {
			LagerItem item = getLagerTeil().getItems().get(i);
			// Each entry takes item.getBestand().copy() rather than the live stock object.
			aufnahme.createLagerPlatzUndMenge(item.getBestand().copy(), item.getPlatz(), item);
		}
		aufnahme.setAusgangsMenge(getLagerTeil().getGesamtMenge());
		getLagerTeil().getBewegungen().add(aufnahme);
		return createAnswerForStoreThePageDataFor("alleLagerplaetze");
	}


    // Other frames get an answer without a table to refresh.
    return createAnswerForStoreThePageDataFor();
}
@Override
public ParameterHashtable getThePageDataFor(String dialogName) {

	if (dialogName.equalsIgnoreCase("LagerteilBestandskorrekturFrame")) return getThePageDataForLagerteilBestandskorrektur();

	return super.getThePageDataFor(dialogName);

}
	/**
	 * Builds the same fields and values as getTheDataForLagerteilBestandskorrektur, for the
	 * page-based dialog path.
	 */
	public ParameterHashtable getThePageDataForLagerteilBestandskorrektur() {
		ParameterHashtable fields = new ParameterHashtable(
			new String[] {
				"String", "lagerraum",
				"String", "lagerbereich",
				"String", "lagerplatz",
				"Menge","errechneterBestand",
				"Menge", "kapazitaet",
				"Menge", "ermittelterBestand",
				"String", "bemerkung"
				});
	fields.putString("lagerraum", getRaum().getName());
	fields.putString("lagerbereich", getBereich().getName());
	fields.putString("lagerplatz", getPlatz().getName());

	fields.putMenge("errechneterBestand", getLagerTeil().getErrechneterBestand());
	fields.putMenge("kapazitaet", this.getLagerPlatz().getFreieKapazität());
	fields.putMenge("ermittelterBestand", this.getBestand());
	fields.putString("bemerkung", new MsString());
	return fields;
}

	/**
	 * 
	 * @param menge beltavia.system.MsMenge
	 */
	public AbstractVorgang ausserordentlichenAbgangRegistrieren(MsMenge menge, MsDate date, MsString bemerkung) {
	
		// The booking lists this item alone with the issued quantity.
		LagerPlue4tzeUndMengen lagerPlätze = new LagerPlue4tzeUndMengen();
		lagerPlätze.createPlatzUndMenge(this, menge);
		SonstigeEntnahmen abgang = new SonstigeEntnahmen(this.getLagerTeil(), menge, date, bemerkung, lagerPlätze);
		// The quantity is subtracted only after the issue record is created, and then the item is
		// saved.
		getBestand().sub(menge);
		this.updateDatabase();
		return abgang;
	
	}

	/**
	 * 
	 * @param menge beltavia.system.MsMenge
	 */
	public AbstractVorgang ausserordentlichenZugangRegistrieren(MsMenge menge, MsDate date, MsString bemerkung) {

		// Mirrors the issue: a one-entry list, an AusserordentlicherZugang record, then the
		// quantity is added and the item is saved.
		LagerPlue4tzeUndMengen lagerPlätze = new LagerPlue4tzeUndMengen();
		lagerPlätze.createPlatzUndMenge(this, menge);
		AusserordentlicherZugang zugang = new AusserordentlicherZugang(this.getLagerTeil(), menge, date, bemerkung, lagerPlätze);
		getBestand().add(menge);
		this.updateDatabase();
		return zugang;
		
	}
}
