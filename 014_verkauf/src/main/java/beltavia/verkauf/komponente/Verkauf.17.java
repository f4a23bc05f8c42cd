package beltavia.verkauf.komponente;

import java.text.DecimalFormat;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.generated.TeamworkGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class Verkauf extends VerkaufGenerated {

static Verkauf verkauf;

protected VerkMahnungen neueMahnungen; // not stored

//.......................................Speicher-Methoden.....................

//................... Auftragsvorschlaege bearbeiten 

public void storeTheDataForVerkaufAuftragsvorschlägeBearbeiten(ParameterHashtable pHashtable) {
	MsCollection auftragsvorschlaege = new MsCollection();
	MsBoolean bestaetigteAuftraege = new MsBoolean();
	VerkAuftrag auftrag = null;
	VerkAuftrue4ge auftraege = new VerkAuftrue4ge();
	bestaetigteAuftraege = (MsBoolean)pHashtable.getBoolean("bestätigteAufträge");
	auftragsvorschlaege = pHashtable.getTheObjectsFromNamedObjectIds("auftragspositionen");

	// Nothing is created unless the auftragAnlegen flag is set.
	if (pHashtable.getBoolean("auftragAnlegen").get()) {
		// Each proposal gets its own new order from its customer's order collection, so three
		// proposals give three orders, even for the same customer.
		for(int i = 0; i < auftragsvorschlaege.size(); i++) {
			VerkAuftragsPosition auftragsPosition = ((VerkAuftragsvorschlag)auftragsvorschlaege.get(i)).getAuftragsPosition();
			auftrag = auftragsPosition.getKunde().getAufträge().newItem();
			auftrag.createAuftragsPosition(auftragsPosition, bestaetigteAuftraege);
		}
		// Sits after the loop, so only the order from the last proposal lands in auftraege. It
		// stays null when the list is empty.
		auftraege.add(auftrag);
	}
}

//................... Verkauf > Mahnungen erstellen

public void storeTheDataForVerkaufMahnungenErstellen(ParameterHashtable pParameterHashtable) {
	if (pParameterHashtable.getBoolean("mahnungenErstellenUndAusgeben").get()) {
		VerkKunde currentKunde = null;
		VerkMahnung currentMahnung = null;
		// Replaced on every run, so neueMahnungen holds only the notices of the latest run. The
		// field is not stored.
		this.neueMahnungen = new VerkMahnungen();
		Mitarbeiter currentMitarbeiter = ((TeamworkGenerated)Teamwork.getTeamwork()).getFirma().searchMitarbeiter(pParameterHashtable.getObjectId("user"));
		MsCollection rechnungen = pParameterHashtable.getTheObjectsFromNamedObjectIds("rechnungen");
	
		for(int i = 0; i < rechnungen.size(); i++) {			
			VerkRechnung rechnung = (VerkRechnung)rechnungen.get(i);
			// bei jedem Kundenwechsel eine neue Mahnung anlegen
			if(!((TwPositionenFrame)rechnung).getKunde().equals(currentKunde)) {
				// Closes the previous notice before a new one is opened. On the first pass
				// currentMahnung is still null, so querySetMahngebühren receives null once per
				// run.
				querySetMahngebühren(currentMahnung);
				currentKunde = ((TwPositionenFrame)rechnung).getKunde();
				currentMahnung = currentKunde.getMahnungen().newItem(currentMitarbeiter);
				this.neueMahnungen.add(currentMahnung);
			}
			currentMahnung.getPositionen().newItem(rechnung);
		}
		// The loop only settles a notice when the customer changes, so the last notice needs this
		// extra call. With an empty invoice list it runs with null.
		querySetMahngebühren(currentMahnung);
		// Runs after every notice has its positions and fees, because the message is built from
		// the complete neueMahnungen collection.
		createNachrichtMahnverbindlichkeiten(neueMahnungen);
	}
}

//................... Verkauf > Neuer Kunde 

public void storeTheDataForVerkNeuerKunde(String pProcessOid, ParameterHashtable pParameterHashtable) {
	VerkKunde verkKunde = this.getKunden().newItem();
	// The new customer is registered for the process before its data is stored, so the process
	// already points at the object being filled.
	setKundeFor(pProcessOid, verkKunde);
	verkKunde.storeTheDataForVerkNeuerKunde(pParameterHashtable);
}

//................... VK > Vorgaenge auswaehlen

public void storeTheDataForVorgängeAuswählen(String pProcess, String pQuery, ParameterHashtable pParameterHashtable) {
	boolean queryAll = true;
	// queryAll is always true here. Every field below is written from the form before the
	// selection is saved in updateDatabase.
	SelectionClientData pSelected = setSelectionFor(pProcess, pQuery, queryAll);
	pSelected.setQueryNummern(pParameterHashtable.getBoolean("queryNummern1"));
	// Start and end number each take their own business year, from geschaeftsjahr and
	// geschaeftsjahr1, so a range may span years.
	pSelected.getVonNummer().setGeschäftsjahr((Geschue4ftsjahr)pParameterHashtable.getTheObjectFromNamedObjectId("geschaeftsjahr"));
	pSelected.getVonNummer().setLaufendeNummer(pParameterHashtable.getInteger("vonNummer")); 
	pSelected.getBisNummer().setGeschäftsjahr((Geschue4ftsjahr)pParameterHashtable.getTheObjectFromNamedObjectId("geschaeftsjahr1"));
	pSelected.getBisNummer().setLaufendeNummer(pParameterHashtable.getInteger("bisNummer")); 
	pSelected.setQueryZeitraum(pParameterHashtable.getBoolean("queryDatum1"));
	pSelected.getZeitraum().setFrom(pParameterHashtable.getDatum("vonDatum")); 
	pSelected.getZeitraum().setTo(pParameterHashtable.getDatum("bisDatum")); 
	pSelected.setMaxAnzahl(pParameterHashtable.getInteger("maxAnzahl")); 
	
	SelectionStatus pStatus = getSelectionStati().getAlle();
	// The status flags are only read when the form sent queryStatusAlle. Otherwise the filter
	// stays at getAlle.
	if (pParameterHashtable.containsKey("queryStatusAlle")) {
		if(pParameterHashtable.getBoolean("queryStatus").get()) pStatus = getSelectionStati().getStatus2();
		// Checked after queryStatus, so when both flags are set, Status3 wins.
		if(pParameterHashtable.getBoolean("queryStatusNicht").get()) pStatus = getSelectionStati().getStatus3();
	}
	pSelected.setStatus(pStatus);
	pSelected.updateDatabase();
}

//.......................................Test-Methoden.........................

public void test() {
  this.testPositionStatusOK(getAlleAuftragsPositionen());
}

 void test1() {

	ParameterHashtable hashtable = new ParameterHashtable(new String[] { "ObjectId", "geschäftsjahr", "String", "vorgang" });
	try {
		hashtable.putObjectId("geschäftsjahr", new ObjectId("Geschäftsjahr:1"));
		hashtable.putString("vorgang", "Auftrag");
		this.numberAsXml(hashtable).show();
	} catch (ObjectIdException e) {
		MsSystem.printError("Teamwork - test: Fehler: "+ e.getMessage());
		e.printStackTrace();
	}
}
public void test2() {
	XmlMessage xMessage = new XmlMessage();
	XmlElement xAnswer = new XmlElement();
	XmlMessage xOut = new XmlMessage();
	String path = "c:\\data\\verkauf\\";
	String indir = path + "eingang\\";
	String outdir = path + "ausgang\\";
	String filename = "createVorgang";

	xMessage.buildFromFilename(indir + filename + ".xml");
	xAnswer = this.in_createVorgang(xMessage);
	xOut = new XmlMessage(
		MsObject.komponenteVerkauf(),
		MsObject.komponenteKalkulation(),
		"answer",
		filename,
		xAnswer);
	this.out(xOut, outdir, filename);
}
/**
 * Returns an element named fehlerInAusgangsPosition with one position child per failing position.
 * It is empty when all pass. The three checks below follow the same pattern.
 */
public XmlElement testAusgangsPositionOK(TwPositionen pPositionen) {
	XmlElement pFehler = new XmlElement("fehlerInAusgangsPosition");
	for (int i = 0; i < pPositionen.size(); i++) {
		if (pPositionen.getPosition(i).hasAusgangsPositionDieNichtInDB()) {
			String fehlString = pPositionen.getPosition(i).wasIstNichtOKMitAusgangsPosition().getString("queryFehler").get();
			pFehler.addXmlElement(new XmlElement("position", fehlString));
		}
	}
	return pFehler;
}
public XmlElement testHasKeinePreiseMengen(TwPositionen pPositionen) {
	XmlElement pFehler = new XmlElement("fehlerInPreisenMengen");
	for (int i = 0; i < pPositionen.size(); i++) {
		if (pPositionen.getPosition(i).hasKeinePreiseMengen()) {
			String fehlString = pPositionen.getPosition(i).wasIstNichtOKPreiseMengen().getString("queryFehler").get();
			pFehler.addXmlElement(new XmlElement("position", fehlString));
		}
	}
	return pFehler;
}
/**
 * Each target is compared on its own and an unknown name runs no import, yet the commit below
 * still runs.
 */
public void testImport(String pTarget) { // pTarget = "import1", "import2C", ...
	String earDir = "c:\\data\\import\\";
	if(pTarget.equals("import1")) testImport1(earDir);
	if(pTarget.equals("import2A")) testImport2A(earDir);
	if(pTarget.equals("import2B")) testImport2B(earDir);
	if(pTarget.equals("import2C")) testImport2C(earDir);
	if(pTarget.equals("import3A")) testImport3A(earDir);
	if(pTarget.equals("import3B")) testImport3B(earDir);
	// Commits once for the whole chosen import step, after it finishes.
	this.commit();
	MsSystem.println("Done");
}
/**
 * Order matters. Business years come first, then master data, then transaction data, and the
 * costing records last, since each step builds on the data of the one before.
 */
public void testImport1(String earDir) {
	this.testImportMessagesGJ();
	this.importStammdaten(earDir);
	this.importBewegungsdaten(earDir);
	this.createNachkalkKundenForImport();
	this.createKundenKalkeigenschaftenForImport();
}
/**
 * Each step reads a request file from the Verkauf work area and writes the answer to the work area
 * of the component that consumes it.
 */
public void testImport2A(String earDir) {
	this.queryInitImportData(earDir);
	
	XmlMessage xMessage = new XmlMessage();
	XmlMessage xAnswer = new XmlMessage();
	System.out.println("vor in_getNewKundenIds");
	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "getNewKundenIds.xml");
	xAnswer = XmlMessage.createAnswer(xMessage, this.in_getNewKundenIds(xMessage));
	xAnswer.createFileToWork(MsObject.komponenteProvision(), "getNewKundenIds.xml");

	xMessage = new XmlMessage();
	System.out.println("vor in_createEmpfaengerForImport");
	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "createEmpfaengerForImport.xml");
	xAnswer = XmlMessage.createAnswer(xMessage, this.in_createEmpfaengerForImport(xMessage));
	xAnswer.createFileToWork(MsObject.komponenteProvision(), "createEmpfaengerForImport.xml");

	xMessage = new XmlMessage();
	System.out.println("vor updateGruppenUndBereiche");
	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "updateGruppenUndBereiche.xml");
	this.in_updateGruppenUndBereiche(xMessage);

	xMessage = new XmlMessage();
	System.out.println("vor updateKunden");
	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "updateKunden.xml");
	xAnswer = XmlMessage.createAnswer(xMessage, this.in_updateKunden(xMessage));
	xAnswer.createFileToWork(MsObject.komponenteGeldverkehr(), "updateKunden.xml");

	xMessage = new XmlMessage();
	System.out.println("vor updateDebitoren");
	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "updateDebitoren.xml");
	xAnswer = XmlMessage.createAnswer(xMessage, this.in_updateDebitoren(xMessage));
	xAnswer.createFileToWork(MsObject.komponenteBuchhaltung(), "updateDebitoren.xml");

	xMessage = new XmlMessage();
}

public void testImport2B(String earDir) {
	//setzt updateRechnungen.xml und updateGutschriften.xml voraus
	
	this.queryInitImportData(earDir);
	
	XmlMessage xMessage = new XmlMessage();
	XmlMessage xAnswer = new XmlMessage();

	// All invoices are loaded into memory before updateRechnungen runs.
	this.database.createAndLoadAll("verkrechnung");

	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "updateRechnungen.xml");
	xAnswer = XmlMessage.createAnswer(xMessage, this.in_updateRechnungen(xMessage));
	xAnswer.createFileToWork(MsObject.komponenteGeldverkehr(), "updateRechnungenVerkauf.xml");

	XmlMessage xM = new XmlMessage();

	xM.buildFromFilenameWork(MsObject.komponenteVerkauf(), "updateGutschriften.xml");
	XmlMessage xA = XmlMessage.createAnswer(xM, this.in_updateGutschriften(xM));
	xA.createFileToWork(MsObject.komponenteGeldverkehr(), "updateGutschriftenVerkauf.xml");

	xMessage = new XmlMessage();
}

public void testImport2C(String earDir) {
	this.queryInitImportData(earDir);
	
	XmlMessage xMessage = new XmlMessage();
	XmlMessage xAnswer = new XmlMessage();

	System.out.println("vor updateSelectionStati");
	updateSelectionStati();
	System.out.println("vor correctSerienPositionen");
	this.getSerien().correctSerienPositionen();
}
public void testImport3A(String earDir) {
	this.queryInitImportData(earDir);
	
	XmlMessage xMessage = new XmlMessage();
	XmlMessage xAnswer = new XmlMessage();

	// Positions and price quantities are loaded before the costing properties and variants are
	// stored.
	this.database.createAndLoadAll("verkangebotsposition");
	this.database.createAndLoadAll("verkauftragsposition");
	this.database.createAndLoadAll("verkpreismenge");

	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "createKundenKalkEigenschaften.xml");
	this.in_createKundenKalkEigenschaften(xMessage);

	xMessage = new XmlMessage();

	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "storeVarianten.xml");
	xAnswer = XmlMessage.createAnswer(xMessage, this.in_storeVariantenForImport(xMessage));
	xAnswer.createFileToWork(MsObject.komponenteKalkulation(), "storeVarianten.xml");

	xMessage = new XmlMessage();
}

public void testImport3B(String earDir) {
	this.queryInitImportData(earDir);
	
	XmlMessage xMessage = new XmlMessage();
	XmlMessage xAnswer = new XmlMessage();

	this.database.createAndLoadAll("verkauftragsposition");
	this.database.createAndLoadAll("verkpreismenge");

	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "storeNkalkIds.xml");
	xAnswer = XmlMessage.createAnswer(xMessage, this.in_storeNkalkIdsForImport(xMessage));
	xAnswer.createFileToWork(MsObject.komponenteNachkalkulation(), "storeNkalkIdsVerkauf.xml");

	xMessage = new XmlMessage();
}


public void testImportAnschriften() {
	this.importStammdaten("c:\\data\\importData-test\\import\\");
	this.commit();
	MsSystem.println("Done");
}

/**
 * Collects five checks over all offer positions into one XML document, with one child element per
 * check, even when a check finds no error.
 */
public void testImportDatenOk() {
	//durchgehen, ob alle Positionen Preisemengen haben, ob kein Status NULL ist, ob AusgangsNummern in Positionen vorhanden
	VerkAngebotsPositionen angebotsPositionen = getAlleAngebotsPositionen();
	XmlElement alleFehler = new XmlElement("alleFehler");

	alleFehler.addXmlElement(testHasKeinePreiseMengen(angebotsPositionen));
	alleFehler.addXmlElement(testPositionStatusOK(angebotsPositionen));
	alleFehler.addXmlElement(testAusgangsPositionOK(angebotsPositionen));
	alleFehler.addXmlElement(testVorkalkulationOK(angebotsPositionen));
	alleFehler.addXmlElement(testProdVarianteOK(angebotsPositionen));

	XmlMessage unbekannt = new XmlMessage(
		MsObject.komponenteVerkauf(),
		MsObject.komponenteKalkulation(),
		"request",
		"createFehler",
		alleFehler);

	((XmlDocument)unbekannt).createFileFormatted("c:\\work\\fehlerBeimImport.xml");
	MsSystem.println("testImportDatenOK");
}

public void testImportEins() {
	this.testImport1("C:\\data\\import\\");
	MsSystem.println("Done_1");
}
public void testImportMessagesGJ() {
	XmlMessage xMessage = new XmlMessage();
	xMessage.buildFromFilenameWork(MsObject.komponenteVerkauf(), "createGeschaeftsjahre.xml");
	this.in_createGeschaeftsjahre(xMessage);
	MsSystem.println("Done");
}
public void testPerformance() {
	VerkKundeGenerated aKunde = (VerkKunde)((MsKomponentenObject)verkauf).getTheObject("VerkKunde:6");
	MsSystem.println("Start -getThePageDataForVerkaufKundenauswahl:" + aKunde.getName());
	MsSystem.println("nach New - 1. Durchlauf");
}

public XmlElement testPositionStatusOK(TwPositionen pPositionen) {
	XmlElement pFehler = new XmlElement("fehlerImStatus");
	for (int i = 0; i < pPositionen.size(); i++) {
		if (pPositionen.getPosition(i).hasKeinStatus()) {
			String fehlString = pPositionen.getPosition(i).wasIstNichtOKPositionsStatus().getString("queryFehler").get();
			pFehler.addXmlElement(new XmlElement("position", fehlString));
		}
	}
	return pFehler;
}
/**
 * Checks every price quantity of every position, so one position can add several entries.
 */
public XmlElement testProdVarianteOK(TwPositionen pPositionen) {
	XmlElement pFehler = new XmlElement("fehlerInPreiseMengenProdVar");
	for (int i = 0; i < pPositionen.size(); i++) {
		TwPosition position = pPositionen.getPosition(i);
		for (int j = 0; j < position.getVerkPreiseMengen().size(); j++) {
			if (position.getVerkPreiseMengen().get(j).hasProblemeMitProdVar()) {
				String fehlString = position.getVerkPreiseMengen().get(j).wasIstNichtOKMitProdVar().getString("queryFehler").get();
				pFehler.addXmlElement(new XmlElement("position", fehlString));
			}
		}
	}
	return pFehler;
}
public XmlElement testVorkalkulationOK(TwPositionen pPositionen) {
	XmlElement pFehler = new XmlElement("fehlerInVornalkulationsId");
	for (int i = 0; i < pPositionen.size(); i++) {
		if (pPositionen.getPosition(i).hasKeineVorkalk()) {
			String fehlString = pPositionen.getPosition(i).wasIstNichtOKVorkalkulation().getString("queryFehler").get();
			pFehler.addXmlElement(new XmlElement("position", fehlString));
		}
	}
	return pFehler;
}
/**
 * The recipient and the calculation rule are both looked up by the id text in the element. The
 * record is saved before the graduated amounts from staffel are updated.
 */
public void updateProviEmpfaenger(XmlElement xDaten) {
	VerkEmpfue4nger empfaenger = (VerkEmpfue4nger)((MsKomponentenObject)this).getTheObject(xDaten.getChild("empfaengerId").getText());
	empfaenger.setName(xDaten.getString("name"));
	empfaenger.setBerechnungsregel((VerkBerechnungsregel)((MsKomponentenObject)this).getTheObject(xDaten.getChild("berechnungsregel").getText()));
	empfaenger.updateDatabase();
	empfaenger.updateBetragProzente(xDaten.getChild("staffel"));	
}
public XmlElement updateProviEmpfaenger(XmlMessage xMessage) {
	// Only the first child of theMessage is processed. Each of its children is one recipient, and
	// the element is returned as the answer.
	XmlElement xReturn = xMessage.getXmlElement("theMessage").getChildren().get(0);
	for (int i = 0; i < xReturn.getChildren().size(); i++) {
		updateProviEmpfaenger(xReturn.getChildren().get(i));	
	}
	return xReturn;
}

/**
 * Updates every customer except the defaults, then commits.
 */
public void updateSelectionStati() {
    MsSystem.println("Verkauf updateSelectionStati start");
    ((VerkaufGenerated)this).getKunden().getOhneDefaults().updateSelectionStati();
    ((MsObject)this).commit();
    MsSystem.println("Verkauf updateSelectionStati done");

}
/**
 * Same as updateSelectionStati, limited to orders for the given month.
 */
public void updateSelectionStatiAufträge(MsDate pMonat) {
    MsSystem.println("Verkauf updateSelectionStati start");
    ((VerkaufGenerated)this).getKunden().getOhneDefaults().updateSelectionStatiAufträge(pMonat);
    ((MsObject)this).commit();
    MsSystem.println("Verkauf updateSelectionStati done");
}

/**
 * Gets the UStProzentAsString property.
 *
 * @param 	art
 * @return  String
 */
public String uStProzentAsString(UmsatzsteuerArt art) {
   // The pattern gives at least one integer digit and exactly one decimal. For example, 19 becomes
   // "19.0" and 7.25 becomes "7.2" or "7.3" depending on rounding. The decimal separator follows
   // the default locale, so it can also be a comma.
   return new DecimalFormat("#0.0").format(getUStProzent(art).doubleValue());
}
}
