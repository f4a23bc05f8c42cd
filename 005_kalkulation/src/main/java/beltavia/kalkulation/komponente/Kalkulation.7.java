package beltavia.kalkulation.komponente;

import beltavia.kalkulation.database.KalkulationDatabase;
import beltavia.kalkulation.database.SqlKalkulation;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.MsInteger;
import beltavia.system.MsNil;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsVersion;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class Kalkulation extends KalkulationGenerated {

	protected static MsVersion _version;
	
	protected ProduktEingabe			unbestimmteProduktEingabe;
	protected Druckform			unbestimmteDruckform;

	protected static Kalkulation	kalkulation;
	
/**
 * Alle Lieferanten, also für Papier, Folie und Material(Verbrauchsmaterialien)
 */
public ParameterHashtable getTheDataForRollenPapiereMasseneingabe() {
	MsSystem.println("Kalkulation getTheDataForRollenPapiereMasseneingabe");
	ParameterHashtable parameterHashtable;
	parameterHashtable = new ParameterHashtable(
		new String[]{
			"NamedObjectIds",	"alleLieferanten",
			"NamedObjectId",	"lieferant",
			"NamedObjectIds",	"papierKategorien",
			"NamedObjectId",	"papierKategorie",
			"NamedObjectIds",	"allePapiersorten",
			"NamedObjectId",	"papiersorten",
			"String",				"lieferantenbezeichnung",
			"NamedObjectIds",	"grammaturen",
			"NamedObjectId",	"grammatur",
			"NamedObjectIds",	"papierfarben",
			"NamedObjectId",	"papierfarbe",
			"NamedObjectIds",	"rollenbreiten",
			"NamedObjectId",	"lieferformat"
		}
	);
	// Only some keys declared in the table above are filled; putNamedObjectIdsAndId fills a list
	// key and its paired single-id key in one call.
	parameterHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
		getAlleLieferantenFürPapier());
	// Alle Papierkategorien
	parameterHashtable.putNamedObjectIdsAndId("papierKategorien", "papierKategorie",
		getAlleMaterialien().getRollenPapierKategorienWithoutDefault().asNamedObjectIds());
	// Die Sorten zur ersten Papierkategorie
	NamedObjectIds namedObjectIds$;
	namedObjectIds$ = new NamedObjectIds();
	// With no roll paper categories the sort list stays empty rather than failing on first(); the
	// sorts always belong to the first category, matching the preselection made for
	// papierKategorien.
	if (!getAlleMaterialien().getRollenPapierKategorienWithoutDefault().isEmpty()) {
		namedObjectIds$ = ((PapierKategorie)getAlleMaterialien().getRollenPapierKategorienWithoutDefault().first()).getSorten().asNamedObjectIds();
	}
	parameterHashtable.putNamedObjectIdsAndId("allePapiersorten", "papiersorten",
		namedObjectIds$);
	// der Lieferant
	parameterHashtable.putString("lieferantenbezeichnung", "");
	// Grammaturen
	parameterHashtable.putNamedObjectIdsAndId("grammaturen", "grammatur",
		getParameter().getGrammaturenRollenPapier().asNamedObjectIds());
	// PapierFarben
	parameterHashtable.putNamedObjectIdsAndId("papierfarben", "papierfarbe",
		getParameter().getPapierFarbenRollenPapier().asNamedObjectIds());
	// Rollenbreiten
	parameterHashtable.putNamedObjectIdsAndId("rollenbreiten", "lieferformat",
		getParameter().getRollenbreiten().asNamedObjectIds());
	// Anpassen der Rollenpapier
	addTablesMasseneingabe(parameterHashtable, getAlleMaterialien().getRollenPapierKategorie());
	return parameterHashtable;
}
/**
 * Alle Lieferanten, also für Papier, Folie und Material(Verbrauchsmaterialien)
 */
public ParameterHashtable getTheDataForRollenPapiereMasseneingabe(RollenPapierKategorie rollenPapierKategorie) {
	MsSystem.println("Kalkulation getTheDataForRollenPapiereMasseneingabe: "+rollenPapierKategorie);
	ParameterHashtable parameterHashtable;
	parameterHashtable = new ParameterHashtable(
		new String[]{
			"NamedObjectIds",	"alleLieferanten",
			"NamedObjectId",	"lieferant",
			"NamedObjectIds",	"papierKategorien",
			"NamedObjectId",	"papierKategorie",
			"NamedObjectIds",	"allePapiersorten",
			"NamedObjectId",	"papiersorten",
			"String",				"lieferantenbezeichnung"
		}
	);
	parameterHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
		getAlleLieferantenFürPapier());
	// Alle Papierkategorien
	parameterHashtable.putNamedObjectIds("papierKategorien",
		getAlleMaterialien().getRollenPapierKategorien().asNamedObjectIds());
	// Die Sorten zur angewählten  Papierkategorie
	parameterHashtable.putNamedObjectId("papierKategorie", ((MsObject)rollenPapierKategorie).asNamedObjectId());
	parameterHashtable.putNamedObjectIdsAndId("allePapiersorten", "papiersorten",
		rollenPapierKategorie.getSorten().asNamedObjectIds());
	// der Lieferant
	parameterHashtable.putString("lieferantenbezeichnung", "");
	return parameterHashtable;
}
/**
 * Alle Maschinenkategorien, die erste ist vorgewählt.
 */
public ParameterHashtable getTheDataForVorkalkMaschinenstammBearbeiten() {
	ParameterHashtable parameterHashtable;
	parameterHashtable = new ParameterHashtable(
		new String[]{
			"NamedObjectIds",	"alleMaschinenkategorien",
			"NamedObjectId",	"maschinenkategorie"
		}
	);
	parameterHashtable.putNamedObjectIds("alleMaschinenkategorien",
		getAlleApls().getMaschinenkategorien().asNamedObjectIds());
	// get(0) assumes at least one machine category exists; an empty list fails here instead of
	// returning a table without preselection.
	parameterHashtable.putNamedObjectId("maschinenkategorie",
		((MsObject)getAlleApls().getMaschinenkategorien().get(0)).asNamedObjectId());
	return parameterHashtable;
}
/**
 * Liefert eine leere Parametertabelle; die Daten des Ausgabedialogs werden nur erzeugt.
 */
public ParameterHashtable getTheDataForVorkalkulationsProtokoll() {
	AusgabeDialogParameter tempParameter$;
	tempParameter$ = new AusgabeDialogParameter();
	// Only the side effect of building the output dialog data is kept; the caller always receives
	// an empty table.
	tempParameter$.getTheDataForAusgabeDialogParameter();
	return new ParameterHashtable(new String[0]);
}
/**
 * Bestimme das mit masseneingaben korrespondierende MaterialMasseneingabenUsed.
 */
public MaterialMasseneingabenUsed getTheMaterialMasseneingabenUsedFor(MaterialMasseneingaben masseneingaben) {
// TODO: über Hashtable suchen; Set hashtagible machen
	for (int i$ = 0; i$ < getAlleMaterialMasseneingabenUsed().size(); i$++) {
		// Linear search comparing material sessions with equals; returns null when no entry
		// matches, so callers must handle null. The first match wins if sessions repeat.
		if (getAlleMaterialMasseneingabenUsed().get(i$).getMaterialSession().equals(masseneingaben.getMaterialSession())) {
			return getAlleMaterialMasseneingabenUsed().get(i$);
		}
	}
	return null;
}
public ParameterHashtable getThePageDataFor(String pageName$) {
	MsSystem.println("Kalkulation - getThePageDataFor: "+pageName$);
	return super.getThePageDataFor(pageName$);
}
/**
 * Die unbestimmte Druckform wird beim ersten Zugriff gesucht und gemerkt.
 */
public Druckform getUnbestimmteDruckform() {
	if (unbestimmteDruckform == null) {
		// The object is found by the fixed id string and cached; if the lookup returns null, it is
		// looked up again on every call.
		unbestimmteDruckform = (Druckform)getTheObject("druckform:1");
	}
	return unbestimmteDruckform;
}
/**
 * Die unbestimmte ProduktEingabe wird beim ersten Zugriff gesucht und gemerkt.
 */
public ProduktEingabe getUnbestimmteProduktEingabe() {
	if (unbestimmteProduktEingabe == null) {
		unbestimmteProduktEingabe = (ProduktEingabe)getTheObject("produktEingabe:1");
	}
	return unbestimmteProduktEingabe;
}
/**
 * Die Versionsbezeichnung wird als statische Variable gehalten und hier angelierfert.
 */
public MsVersion getVersion() {
	return _version;
}
public WeiterverarbeitungsApls getWeiterverarbeitungApls() {
	return (WeiterverarbeitungsApls)getAlleApls().getWeiterverarbeitungApls();
}
/**
 * from Datein lesen und daraus die hier fehlenden Bewegungsdaten einspeichern.
 */
public void importBewegungsdaten(String importFileName$) {
	queryInitImportData(importFileName$);
	// The message built here is never sent; only out_sendMessagesWgImportBewegungsdaten goes out
	// before the commit, so the import is persisted even if nothing reaches the sales component.
	importData.importBewegungsdatenFrom(importFileName$);
	XmlMessage message = new XmlMessage(komponenteKalkulation(), komponenteVerkauf(), "request", "storeVarianten", createImportedKalkulationenAsXml());
	out_sendMessagesWgImportBewegungsdaten();
	getKalkulation().getDatabase().commit();
}
/**
 * für Regressionstest
 */
public void importBewegungsdatenWithoutSendMessage(String importFileName$) {
	queryInitImportData(importFileName$);
	importData.importBewegungsdatenFrom(importFileName$);
	// Same as importBewegungsdaten but without any outgoing message; the XmlMessage is built and
	// dropped, and only the commit takes effect.
	XmlMessage message = new XmlMessage(komponenteKalkulation(), komponenteVerkauf(), "request", "storeVarianten", createImportedKalkulationenAsXml());
	getKalkulation().getDatabase().commit();
}
public void importData(String importFileName$) {
	// importStammdaten and importBewegungsdaten each call queryInitImportData again, so the import
	// data is initialised up to three times per call. Stammdaten must come first, since the
	// Bewegungsdaten refer to them.
	queryInitImportData(importFileName$);
	importStammdaten(importFileName$);
	importBewegungsdaten(importFileName$);
}
/**
 * Von Datein der Programm- und Regressionstests lesen und die Stammdaten automatisch erzeugen.
 */
public void importStammdaten(String importFileName$) {
	queryInitImportData(importFileName$);
	importData.importStammdatenFrom(importFileName$);
	out_sendMessagesWgAplImport();
	out_sendMessagesWgMaterialImport();
	getKalkulation().getDatabase().commit();
}
/**
 * Von Datein der Programm- und Regressionstests lesen und die Stammdaten automatisch erzeugen.
 * ohne die Nachrichtenwechsel
 */
public void importStammdatenWithoutSendMessages(String importFileName$) {
	queryInitImportData(importFileName$);
	importData.importStammdatenFrom(importFileName$);
	getKalkulation().getDatabase().commit();
}
/**
 * Die Antwort von Nachkalk wird bearbeitete und THEN auf die korrespondierenden Produktions-APLs verwiesen.
 */
public void in_answerVonNachkalk_createAPLs(XmlMessage message) {
	XmlElement xmlElement$;
	// Only the first child of theMessage is read; each of its children carries the local apl under
	// attribute ID and the remote workplace id as the text of child Arbeitsplatz. An unknown ID
	// fails on the cast result being null.
	xmlElement$ = message.getXmlElement("theMessage").getChildren().get(0);
	for (int i$ = 0; i$ < xmlElement$.getChildren().size(); i$++) {
		AbstractApl apl;
		apl = (AbstractApl)getTheObject(xmlElement$.getChild(i$).getValue("ID"));
		apl.setNachkalkApl  (new ObjectId(xmlElement$.getChild(i$).getChild("Arbeitsplatz").getText()));
		apl.updateDatabase();
	}
}
/**
 * Der Message wird disassembliert und die Betriebsmittelkategorien ihr Refrenzien auf Produktionssystem zugeordnet.
 */
public void in_answerVonProduktion_createAPLs(XmlMessage message) {
	XmlElement xmlElement$;
	// Same structure as the Nachkalk answer, but the local id is the value apl and the remote
	// reference is the text of child apl. Each apl is written to the database individually.
	xmlElement$ = message.getXmlElement("theMessage").getChildren().get(0);
	for (int i$ = 0; i$ < xmlElement$.getChildren().size(); i$++) {
		AbstractApl apl;
		apl = (AbstractApl)getTheObject(xmlElement$.getChild(i$).getValue("apl"));
		apl.setArbeitsbereich  (new ObjectId(xmlElement$.getChild(i$).getChild("apl").getText()));
		apl.updateDatabase();
	}
}
public NamedObjectId in_getLieferant(XmlElement data) {
	return new NamedObjectId((data.getValue("name")), data.queryGetObjectId("lieferantID"));
}
public NamedObjectId in_getLieferant(XmlElement data, String idFieldname) {
	return new NamedObjectId((data.getValue("name")), data.queryGetObjectId(idFieldname));
}
public NamedObjectIds in_getLieferanten(XmlMessage message) {
	return message.getNamedObjectIds("lieferanten");
}
public NamedObjectIds in_getLieferanten(XmlMessage message, String idFieldname) {
	return message.getNamedObjectIds(idFieldname);
}
/**
 * Die Kosten aus der Nachricht werden in die zugehörigen Kosten-Items übernommen.
 */
public void in_storeKosten(XmlMessage message) {
	XmlElement xmlElement$;
	// The element name is read with a capital T here, unlike the APL answers. The first child of
	// every entry holds the object id of the cost item, which then fills itself from the whole
	// entry.
	xmlElement$ = message.getXmlElement("TheMessage").getChildren().get(0);
	for (int i$ = 0; i$ < xmlElement$.getChildren().size(); i$++) {
		AbstractAvgKostenItem avgKostenColumn;
		avgKostenColumn = (AbstractAvgKostenItem)getTheObject(xmlElement$.getChild(i$).getChild(0).getText());
		avgKostenColumn.fillFrom(xmlElement$.getChild(i$));
	}
}
public String infoString() {
	return(super.infoString());
}
/**
 * alle Druckverfahren erzeugen (Bogenoffset, Endlos, BogenDigital, ...)
 */
public void initAlleDruckverfahren() {
	// The list is cleared first so repeated calls, e.g. after loadRootData, don't duplicate the
	// procedures; each procedure gets the list as its parent.
	getAlleDruckverfahren().removeAll();
	getAlleDruckverfahren().add(new BogenOffset(getAlleDruckverfahren()));
	getAlleDruckverfahren().add(new Endlos(getAlleDruckverfahren()));
	getAlleDruckverfahren().add(new BogenDigital(getAlleDruckverfahren()));
	getAlleDruckverfahren().add(new EndlosDigital(getAlleDruckverfahren()));
	getAlleDruckverfahren().add(new DruckverfahrenSonstiges(getAlleDruckverfahren()));
	getAlleDruckverfahren().add(new DruckverfahrenVorstufe(getAlleDruckverfahren()));
}
/**
 * Die Komponente erzeugen, Datenbank aufmachen und die Wurzeldaten lesen.
 */
public void initInstance() {
	// This creates a fresh instance in the static field and loads it, instead of initialising this
	// object; unlike main it sets no id and doesn't call setKalkulation.
	kalkulation = new Kalkulation(MsNil.getInstance());
	kalkulation.openDatabase();
	MsSystem.println("Kalkulation main: vor loadRootData");
	kalkulation.loadRootData();
}
public void initTestEinzelblatt() {
	((AbstractKalkulation)new EinzelblattKalkulation(this)).initTest();
}
public void initUnbestimmteApls() {
	getAlleApls().initUnbestimmteApls();
}
/**
 * Der Leistungskatalog aller Maschinenkategorien als XML.
 */
public XmlElement leistungsKatalogAsXml() {
	XmlElement xmlElement$;
	xmlElement$ = new XmlElement("LeistungsKatalog");
	xmlElement$.addXmlElement  (new XmlElement("objectId", ""));
	getAlleApls().getMaschinenkategorien().appendLeistungenAsXmlTo(xmlElement$);
	return xmlElement$;
}
/**
 * alle globalen Daten werden geladen zuzüglich der Parameter und denen die vollständig benötig werden.
 */
public void loadAll() {
	if (getKomponente() != null) {
		// Raises the item limit before bulk loading; skipped when no component is attached.
		getKomponente().setMaxItems(750);
	}
	getAlleApls().loadAll();
	sendProgress(50);
	getParameter().loadAll();
	loadGlobal();
	getParameter().initStandardFormate();
	sendProgress(50);
	// The categories are loaded before sorts, grammages, colours and papers, keeping parents ahead
	// of the objects that refer to them. The numbers passed to sendProgress are per-step
	// increments as given.
	database.createAndLoadAll("Bogenpapierkategorie");
	database.createAndLoadAll(0, "Papiersorte");
	sendProgress(50);
	database.createAndLoadAll(0, "PapierGrammatur");
	sendProgress(150);
	database.createAndLoadAll(0, "Bogenpapierfarbe");
	sendProgress(150);
	database.createAndLoadAll(0, "Bogenpapier");
	sendProgress(150);
	database.createAndLoadAll(0, "Farbe");
	sendProgress(150);
	MsSystem.println("Kalkulation loadAll - ende");
}
/**
 * alle globalen Daten werden geladen.
 */
public void loadGlobal() {
	getGlobal().loadAll();
}
/**
 * Lade die Wurzel der Daten (Kalkulation und die Wurzeln der Teile).
 */
public void loadRootData() {
	// The object must be registered as instance and in its table before loadObject so that the
	// load fills this object. The conversion then runs from the stored version number to the
	// program version, and only after that are the printing procedures rebuilt.
	SqlTable table = (SqlKalkulation)database.search("Kalkulation");
	setInstance(this);
	table.addObjectSimple(this);
	database.loadObject(this);
	// Convert Data
	database.queryConvert(getVersion().getNummer(), getVersionsNummerFromDatabase());
	initAlleDruckverfahren();
}
public static void main (String[] startParameter$) {
	System.out.println("Kalkulation main:");
	
	Kalkulation kalkulation;
	kalkulation = new Kalkulation(MsNil.getInstance());
	kalkulation.setId(new MsInteger(1));
	setKalkulation(kalkulation);
	kalkulation.openDatabase();
	MsSystem.println("Kalkulation main: vor loadRootData");
	kalkulation.loadRootData();
// für die RegressionsTests
	if (startParameter$.length > 0) {
		kalkulation.testImport(startParameter$[0]);
		kalkulation.commit();
		System.exit(0); 
	}			
	XmlMessage message;
	message = new  XmlMessage();
	MsSystem.println("Done");
}
public XmlElement materialBaumAsXml() {
	return getAlleMaterialien().materialBaumAsXml();
}
public XmlElement materialBaumAsXmlForEinkauf() {
	return getAlleMaterialien().materialBaumAsXmlForEinkauf();
}
public XmlElement materialienAsXml() {
	return getAlleMaterialien().materialienAsXml();
}
public XmlElement materialienAsXml(XmlElement attributes$) {
	return getAlleMaterialien().materialienAsXml(attributes$);
}
public XmlElement materialienAsXmlForEinkauf() {
	return getAlleMaterialien().materialienAsXmlForEinkauf();
}
public XmlElement materialienAsXmlForLager() {
	return getAlleMaterialien().materialienAsXmlForLager();
}
public XmlElement materialienAsXmlForNachkalkulation() {
	return getAlleMaterialien().materialienAsXmlForNachkalkulation();
}
public XmlElement materialienAsXmlForProduktion() {
	return getAlleMaterialien().materialienAsXmlForProduktion();
}
public XmlElement materialMasseneingabenAsXml(MaterialMasseneingabe masseneingabe) {
	XmlElement xmlElement$;
	xmlElement$ = new XmlElement(masseneingabe.getShortClassName());
	xmlElement$.addXmlElement  (new XmlElement("objectId", (masseneingabe.getObjectId()).toInfoString()));
	return xmlElement$;
}
public Class newClass (){
	return Kalkulation.class;
}

void newMethod(){}
public void openDatabase() {
	database = new KalkulationDatabase(this, "kalkulation");
	// The database is registered globally before opening, so static lookups through MsSystem see
	// this database. Query loading is enabled after open.
	MsSystem.setDatabase(database);
	database.open();
	database.setQueryLoading(true);
}
/**
 * Für Materialknoten und -blätter ohne Einkaufs-Id der Lieferinformation werden die
 * Nachrichten zum Anlegen im Einkauf verschickt; queryFoundErrors meldet, ob solche gefunden wurden.
 */
public ParameterHashtable out_sendMessageCreateEinkaufNodes() {
	AbstractMaterialien einkaufsFilterNodes;
	einkaufsFilterNodes = getAlleMaterialien().getMaterialNodesWithoutEinkaufIdForLieferinformation();
	if (!einkaufsFilterNodes.isEmpty()) {
		einkaufsFilterNodes.sendMessageCreateEinkaufNodes();
	}
	AbstractMaterialien einkaufsMaterialLeaves;
	einkaufsMaterialLeaves = getAlleMaterialien().getMaterialLeavesWithoutEinkaufIdForLieferinformation();
	if (!einkaufsMaterialLeaves.isEmpty()) {
		einkaufsMaterialLeaves.sendMessageCreateEinkaufMaterialien();
	}
	ParameterHashtable parameterMap$;
	parameterMap$ = new ParameterHashtable("boolean", "queryFoundErrors");
	// True when either missing-id list was non-empty, meaning messages were sent; callers treat
	// that as found errors.
	parameterMap$.putBoolean("queryFoundErrors",
	    !einkaufsFilterNodes.isEmpty() ||
	     !einkaufsMaterialLeaves.isEmpty());
	return parameterMap$;
}
}
