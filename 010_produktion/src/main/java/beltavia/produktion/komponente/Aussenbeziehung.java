/*
 * A base class for dated events attached to a Produktionsauftrag, which is reached by casting
 * parent(). It answers form requests and row labels for the kinds Kundeneingang, Kundenkorrektur,
 * Auslieferung, FremdarbeitAbgabe and FremdarbeitAnnahme, which it tests with instanceof.
 * getTheDataFor and storeTheDataFor pick a per-frame method by form name. Most of those methods
 * here only log and return an empty table or do nothing. Dates come from the production
 * parameters' Tagesdatum unless the status is acknowledged, in which case
 * getTerminForAussenTermine uses the kind's own date.
 */
package beltavia.produktion.komponente;

import java.text.DateFormat;

import beltavia.produktion.komponente.generated.AussenbeziehungGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsDateFormat;
import beltavia.system.MsDateRange;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Aussenbeziehung extends AussenbeziehungGenerated implements ProduktionsVorgang {

	/**
	 * Filled on the first getProduktion call and reused after that. The other methods here call
	 * Produktion.getInstance() directly and do not read this field.
	 */
	protected Produktion produktionInstance;


	public Aussenbeziehung() {
		super();
	}
	
	public Aussenbeziehung(Integer id){
		super(id);
	}
	
	/**
	 * The parent must be a Produktionsauftrag, because getProduktionsauftrag casts parent() and
	 * almost every data method goes through it. Unlike Aussenbeziehungsstatus, this constructor
	 * does not register the object with a database.
	 */
	public Aussenbeziehung(MsObject parentObject) {
		this();
		setParent(parentObject);
	}
		
	/**
	 * The row label uses the AussenbeziehungenTermineFrame format, so it carries type, date,
	 * customer and status.
	 */
	public NamedObjectId asTableNamedObjectId(){
		return new NamedObjectId(tableName("AussenbeziehungenTermineFrame"),createSqlObjectId());
	}

	/**
	 * The frame argument is ignored, so the result is the same as the no-argument version.
	 */
	public NamedObjectId asTableNamedObjectId(String frame) {
		return new NamedObjectId(tableName("AussenbeziehungenTermineFrame"),createSqlObjectId());
	}

	/**
	 * Orders by getTermin. In this class that is the same day date for every instance, so two
	 * plain instances compare as equal. A non-Aussenbeziehung argument throws ClassCastException.
	 */
	public int compareTo(Object another) {
		return getTermin().compareTo(((Aussenbeziehung)another).getTermin());
	}

	/**
	 * getTerminArt returns null in this class, so the created termin has no type unless a subtype
	 * overrides it.
	 */
	public ProduktionsTermin createProduktionsTermin() {
		return new ProduktionsTermin(getTerminArt(), getProduktionsauftrag(),getTermin());
	}

	/**
	 * Gives "" for a null date or a null wrapped date. Otherwise it gives a zero-padded
	 * day.month.four-digit-year string, using a new formatter on each call.
	 */
	public static String datumFormatter(MsDate mdatum){
		if (mdatum == null || mdatum.date() == null) return "";
		DateFormat deutschDate = new MsDateFormat("dd.MM.yyyy");
		
		return deutschDate.format(mdatum.date());
	}
	

	/**
	 * Returns an empty MsString rather than null when no process is linked.
	 */
	public MsString getArbeitstitel() {
		if (getProduktionsprozess()==null) return new MsString("");
		return getProduktionsprozess().getArbeitstitel();	
	}

	/**
	 * There is no null check, so a parent auftrag must be set.
	 */
	public String getAuftragsnummerString() {
		return getProduktionsauftrag().getAuftragsnummerString();
	}

	public String getKundenName() {
		return getProduktionsauftrag().getKunde().get();
	}

	/**
	 * Always a new MsMenge, and getMengeAsString and the Menge XML element are built from it.
	 */
	public MsMenge getMenge() {
		return new MsMenge();
	}

	/**
	 * The choice list for a new entry offers only two kinds, with ids 1 and 2.
	 */
	public NamedObjectIds getNamedObjectIdsForNeueAussenbeziehung () {
		NamedObjectIds returnList = new NamedObjectIds();
		returnList.newItem("Kundeneingang","Kundeneingang",1);
		returnList.newItem("Kundenkorrektur","Kundenkorrektur",2);
		return returnList;
	}

	/**
	 * The form name is only logged; returnData is ignored and an empty table is returned.
	 */
	public ParameterHashtable getNewDataFor(String formName, ParameterHashtable returnData) {
		MsSystem.println("Aussenbeziehung - getNewDataFor: "+formName);
		return new ParameterHashtable();
	}

	/**
	 * The "gruppe" entry must resolve to a Gruppe, or the cast fails. The form's data is then
	 * rebuilt for that group through the two-argument getTheDataForNeueAussenbeziehung.
	 */
	public ParameterHashtable getNewDataForNeueAussenbeziehung(ParameterHashtable data, Produktionsauftrag auftrag) {
		MsSystem.println("Aussenbeziehung - getNewDataForNeueAussenbeziehung: ");
		Gruppe gruppe = (Gruppe) data.getTheObjectFromNamedObjectId("gruppe");
		return getTheDataForNeueAussenbeziehung(gruppe, auftrag);
	}

	public String getPartnerbetriebName() {
		if((getPartnerbetrieb()) == null) return ("");
		else return getPartnerbetrieb().getName().get();
	}

	/**
	 * The Produktion singleton is fetched lazily and cached in produktionInstance.
	 */
	public Produktion getProduktion() {
		if (produktionInstance == null) produktionInstance = Produktion.getInstance();	
		return produktionInstance;
	}

	public Produktionsauftrag getProduktionsauftrag() {
		return (Produktionsauftrag) parent();
	}

	/**
	 * Returns a new Produktionsprozess instead of null, so callers always get an object.
	 */
	public Produktionsprozess getProduktionsprozessForNeueAussenbeziehung() {
		if (getProduktionsprozess() == null) return new Produktionsprozess();
		else return getProduktionsprozess();
	}

	/**
	 * Always the negation of getQueryVorher, so the two position flags sent to the form never
	 * agree.
	 */
	public MsBoolean getQueryDahinter() {
		if (getQueryVorher().get()) return new MsBoolean(false);
		else return new MsBoolean(true);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String getStatusName() {
		if (getStatus() == null) return "";
		return getStatus().getStatus().get();
	}

	/**
	 * This is not a stored date: it is the current Tagesdatum from the production parameters on
	 * every call.
	 */
	public MsDate getTermin() {
		return Produktion.getInstance().getProduktionsParameter().getTagesdatum();
	}

	public TerminArt getTerminArt() {
		return null;
	}

	public String getTerminartAsString() {
		return getShortClassname();
	}

	public MsDate getTerminForAussenbeziehung() {
		return Produktion.getInstance().getProduktionsParameter().getTagesdatum();
	}

	/** Only a deletable Aussenbeziehung (Kundeneingang, Kundenkorrektur) is ever deleted. */
	public boolean isGelöscht() {
		return false;
	}

	/**
	 * For an unacknowledged entry, this gives today's Tagesdatum. When the status is acknowledged,
	 * the kind's own date replaces it, for example the Eingangsdatum of a Kundeneingang. getStatus
	 * must not be null here, unlike in getStatusName.
	 */
	public String getTerminForAussenTermine() {
		MsDate termin = Produktion.getInstance().getProduktionsParameter().getTagesdatum();
		if (getStatus().queryQuittiert()){
			if (this instanceof Kundeneingang) termin = ((Kundeneingang)this).getEingangsdatum();
			if (this instanceof Kundenkorrektur) termin = ((Kundenkorrektur)this).getKorrekturdatum();
			if (this instanceof Auslieferung) termin = ((Auslieferung)this).getLieferdatum();
			if (this instanceof FremdarbeitAbgabe) termin = ((FremdarbeitAbgabe)this).getAbgabedatum();
			if (this instanceof FremdarbeitAnnahme) termin = ((FremdarbeitAnnahme)this).getAnnahmedatum();
		} 
		return datumFormatter(termin);
	}

	/**
	 * Form names are matched ignoring case, and the first match returns. Names not listed fall
	 * through to the generated superclass.
	 */
	public ParameterHashtable getTheDataFor(String formName) {
		MsSystem.println("Aussenbeziehung - getTheDataFor: "+formName);
		if (formName.equalsIgnoreCase("NetzplanBearbeitenFrame"))
		       return getProduktionsauftrag().getTheDataForNetzplanBearbeiten();
		if (formName.equalsIgnoreCase("KundeneingangsdatenFrame"))
		       return getTheDataForKundeneingangsdaten();
		if (formName.equalsIgnoreCase("KundenkorrekturdatenFrame"))
		       return getTheDataForKundenkorrekturdaten();
		if (formName.equalsIgnoreCase("AuslieferungsdatenFrame"))
		       return getTheDataForAuslieferungsdaten();
		if (formName.equalsIgnoreCase("KundeneingangQuittierenFrame"))
		       return getTheDataForKundeneingangQuittieren();
		if (formName.equalsIgnoreCase("KundenkorrekturQuittierenFrame"))
		       return getTheDataForKundenkorrekturQuittieren();
		return super.getTheDataFor(formName);
	}



	/**
	 * This and the following per-frame getters log and return an empty table in this class.
	 */
	public ParameterHashtable getTheDataForAuslieferungsdaten() {
		MsSystem.println("Aussenbeziehung - getTheDataForAuslieferungsdaten: ");	
		return new ParameterHashtable();
	}


	public ParameterHashtable getTheDataForKundeneingangQuittieren() {
		MsSystem.println("Aussenbeziehung - getTheDataForKundeneingangQuittieren: ");
		return new ParameterHashtable();
	}


	public ParameterHashtable getTheDataForKundeneingangsdaten() {
		MsSystem.println("Aussenbeziehung - getTheDataForKundeneingangsdaten: ");	
		return new ParameterHashtable();
	}


	public ParameterHashtable getTheDataForKundenkorrekturdaten() {
		MsSystem.println("Aussenbeziehung - getTheDataForKundenkorrekturdaten: ");
		return new ParameterHashtable();
	}


	public ParameterHashtable getTheDataForKundenkorrekturQuittieren() {
		MsSystem.println("Aussenbeziehung - getTheDataForKundenkorrekturQuittieren");	
		return new ParameterHashtable();
	}

	
	/**
	 * Builds a table whose schema alternates type and key, giving ten entries. The process list is
	 * taken from the first group of the auftrag, gruppen.first(). The two Boolean flags come from
	 * getQueryVorher and its negation.
	 */
	public ParameterHashtable getTheDataForNeueAussenbeziehung() {
		MsSystem.println("Aussenbeziehung - getTheDataForNeueAussenbeziehung: ");
		ParameterHashtable returnValue = new ParameterHashtable(new String[] {
				"NamedObjectIds","alleAussenbeziehungn",
				"NamedObjectId","aussenbeziehung",
				"Datum","aussenbeziehungstermin",				
				"NamedObjectIds","alleBezugsgruppen",
				"NamedObjectId","bezugsgruppeEinesProzessNode",
				"NamedObjectIds","alleProzesseDerBezugsgruppe",
				"NamedObjectId","prozess",
				"Boolean","queryPositionZumProcesNode",
				"Boolean","queryPositionZumProcesNode1",
				"String","bemerkungen"});
		returnValue.putNamedObjectIdsAndId("alleAussenbeziehungn", "aussenbeziehung", getNamedObjectIdsForNeueAussenbeziehung());
		returnValue.putDatum("aussenbeziehungstermin",	getTermin());
		
		AlleGruppen gruppen = getProduktionsauftrag().getAlleGruppen();
		returnValue.putNamedObjectIdsAndId("alleBezugsgruppen", "bezugsgruppeEinesProzessNode", gruppen.asTableIds());
		AlleProduktionsprozesse prozesse2 = getProduktionsauftrag().getAlleProduktionsprozesse((Gruppe) gruppen.first());
		returnValue.putNamedObjectIdsAndId("alleProzesseDerBezugsgruppe", "prozess", prozesse2.asTableIds());
		returnValue.putBoolean("queryPositionZumProcesNode",getQueryVorher());
		returnValue.putBoolean("queryPositionZumProcesNode1",getQueryDahinter());
		returnValue.putString("bemerkungen", getBemerkung());
		return returnValue;
	}


	/**
	 * Takes the same schema as the no-argument version, but uses the passed auftrag instead of the
	 * parent. It selects the given gruppe explicitly and lists only that group's processes.
	 */
	public ParameterHashtable getTheDataForNeueAussenbeziehung(Gruppe gruppe, Produktionsauftrag auftrag) {
		MsSystem.println("Aussenbeziehung - getTheDataForNeueAussenbeziehung: ");		
		ParameterHashtable returnValue = new ParameterHashtable(new String[] {
				"NamedObjectIds","alleAussenbeziehungn",
				"NamedObjectId","aussenbeziehung",
				"Datum","aussenbeziehungstermin",				
				"NamedObjectIds","alleBezugsgruppen",
				"NamedObjectId","bezugsgruppeEinesProzessNode",
				"NamedObjectIds","alleProzesseDerBezugsgruppe",
				"NamedObjectId","prozess",
				"Boolean","queryPositionZumProcesNode",
				"Boolean","queryPositionZumProcesNode1",
				"String","bemerkungen"});
		returnValue.putNamedObjectIdsAndId("alleAussenbeziehungn", "aussenbeziehung", getNamedObjectIdsForNeueAussenbeziehung());
		returnValue.putDatum("aussenbeziehungstermin", getTermin());
		returnValue.putNamedObjectIds("alleBezugsgruppen",auftrag.getAlleGruppen().asTableIds());
		returnValue.putNamedObjectId("bezugsgruppeEinesProzessNode",gruppe.asNamedObjectId());
		AlleProduktionsprozesse prozesse = auftrag.getAlleProduktionsprozesse(gruppe);
		returnValue.putNamedObjectIdsAndId("alleProzesseDerBezugsgruppe", "prozess", prozesse.asTableIds());
		returnValue.putBoolean("queryPositionZumProcesNode",getQueryVorher());
		returnValue.putBoolean("queryPositionZumProcesNode1",getQueryDahinter());
		returnValue.putString("bemerkungen", getBemerkung());
		return returnValue;
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * This main is empty.
	 */
	public static void main(String[] args) {
		
		
	}

	/**
	 * Returns true only for the five named kinds, and false for a plain Aussenbeziehung or any
	 * other type.
	 */
	public boolean queryEmpty() {
		if (this instanceof Kundeneingang) return true;
		if (this instanceof Kundenkorrektur) return true;
		if (this instanceof Auslieferung) return true;
		if (this instanceof FremdarbeitAbgabe) return true;
		if (this instanceof FremdarbeitAnnahme) return true;
		return false;
	}

	/**
	 * True only when the status is not acknowledged and getTermin lies in the range. Here
	 * getTermin is today's date, so this means "open and today is within range". getStatus must be
	 * non-null.
	 */
	public boolean queryTerminInRange(MsDateRange range) {
		if ((!getStatus().queryQuittiert()) && (range.dateWithin(getTermin()))) return true;
		return false;
	}

	public void setIsGelöscht(boolean geloescht) {
	}

	/**
	 * Unlike getTheDataFor, this uses separate ifs with no return and no superclass fallback, so
	 * an unlisted name is only logged. Because the names differ, at most one branch runs.
	 */
	public void storeTheDataFor(String formName, ParameterHashtable data) {
		MsSystem.println("Aussenbeziehung - storeTheDataFor: "+formName);
		if (formName.equalsIgnoreCase("NetzplanBearbeitenFrame"))
			getProduktionsauftrag().storeTheDataForNetzplanBearbeiten(data);
		if (formName.equalsIgnoreCase("NeueAussenbeziehungFrame"))
			storeTheDataForNeueAussenbeziehung(data);
		if (formName.equalsIgnoreCase("AuslieferungsdatenFrame"))
			storeTheDataForAuslieferungsdaten(data);
		if (formName.equalsIgnoreCase("KundenkorrekturdatenFrame"))
			storeTheDataForKundenkorrekturdaten(data);
		if (formName.equalsIgnoreCase("KundeneingangsdatenFrame"))
			storeTheDataForKundeneingangsdaten(data);
		if (formName.equalsIgnoreCase("KundeneingangQuittierenFrame"))
			storeTheDataForKundeneingangQuittieren(data);
		if (formName.equalsIgnoreCase("KundenkorrekturQuittierenFrame"))
			storeTheDataForKundenkorrekturQuittieren(data);
	}


	/**
	 * This and the other per-frame store methods below only log and ignore data, except the two
	 * that call updateDatabase.
	 */
	public void storeTheDataForAuslieferungsdaten(ParameterHashtable data) {
		MsSystem.println("Aussenbeziehung - storeTheDataForAuslieferungsdaten: ");

	}


	/**
	 * The flag is set before updateDatabase so that the write includes it. setIsGelöscht is empty
	 * in this class, so the flag only takes effect where a subtype keeps it.
	 */
	public void storeTheDataForAussenbeziehungLoeschen(ParameterHashtable data) {
		MsSystem.println("Aussenbeziehung - storeTheDataForAussenbeziehungLoeschen: ");	
		setIsGelöscht(true);
		updateDatabase();
	}


	public void storeTheDataForKundeneingangQuittieren(ParameterHashtable data) {
		MsSystem.println("Aussenbeziehung - storeTheDataForKundeneingangQuittieren");	

	}


	public void storeTheDataForKundeneingangsdaten(ParameterHashtable data) {
		MsSystem.println("Aussenbeziehung - storeTheDataForKundeneingangsdaten: ");	

	}


	public void storeTheDataForKundenkorrekturdaten(ParameterHashtable data) {
		MsSystem.println("Aussenbeziehung - storeTheDataForKundenkorrekturdaten: ");

	}


	public void storeTheDataForKundenkorrekturQuittieren(ParameterHashtable data) {
		MsSystem.println("Aussenbeziehung - storeTheDataForKundenkorrekturQuittieren: ");

	}


	/**
	 * Writes the object's current state; nothing from data is copied into the object first.
	 */
	public void storeTheDataForNeueAussenbeziehung(ParameterHashtable data) {
		MsSystem.println("Aussenbeziehung - storeTheDataForNeueAussenbeziehung: ");
		updateDatabase();
	}


	/**
	 * Gives "Bezeichnung|dd.MM.yyyy|Kundenname", using today's Tagesdatum as the date.
	 */
	public String tableName() {
		return getObjectId().getBezeichnung()+"|"+datumFormatter(getTermin())+"|"+getKundenName();
	}

	/**
	 * For AussenbeziehungenTermineFrame, this adds the status name as a fourth field and uses the
	 * status-dependent date from getTerminForAussenTermine. Any other name gives the three-field
	 * label.
	 */
	public String tableName(String tableName) {
		if (tableName.equalsIgnoreCase("AussenbeziehungenTermineFrame"))
			return getObjectId().getBezeichnung()+"|"+getTerminForAussenTermine()+"|"+getKundenName()+"|"+getStatusName();
		return tableName();
	}

	public AbstractProzess getAbstractProzess() {
		return getProduktionsprozess();
	}

	/**
	 * Unlike getArbeitstitel, there is no null check, so a linked process is required.
	 */
	public String getArbeitsbereichName() {
		return getShortClassName()+": "+getAbstractProzess().getArbeitsbereichName();
	}

	public boolean isAussenbeziehung() {
		return true;
	}

	/**
	 * Appends four children in a fixed order: Kunde, ProduktNr (the order number), Produkt (the
	 * title) and Menge. Menge is empty when the quantity is zero.
	 */
	public void appendAsXmlToAbruf(XmlElement main) {
		XmlElement xml1 = new XmlElement("Kunde",getProduktionsauftrag().getKundeString());
		XmlElement xml2 = new XmlElement("ProduktNr",getProduktionsauftrag().getAuftragsnummerString());
		XmlElement xml3 = new XmlElement("Produkt",getProduktionsauftrag().getTitelString());
		XmlElement xml4 = new XmlElement("Menge",getMengeAsString());
		main.addXmlElement(xml1);
		main.addXmlElement(xml2);
		main.addXmlElement(xml3);
		main.addXmlElement(xml4);
	}


	public String getAuftragsKundenName() {
		return getProduktionsauftrag().getKunde().get();
	}
    
	
	public String getTypAsString(){
		return getShortClassname();
	}


	void newMethod() {
	}


	/**
	 * Gives "" for a zero quantity, and otherwise only the getVorKomma part of the Anzahl.
	 * getMenge is called twice, and in this class each call builds a new MsMenge.
	 */
	public String getMengeAsString() {
		if (getMenge().isZero()) return "";
		return new StringBuffer("").append(getMenge().getAnzahl().getVorKomma()).toString();
	}


	
}
