package beltavia.einkauf.komponente;

import beltavia.einkauf.database.EinkaufSqlDatabase;
import beltavia.einkauf.database.SqlEinkauf;
import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.system.CreatedObjects;
import beltavia.system.MsAmount;
import beltavia.system.MsClient;
import beltavia.system.MsEinheit;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Teamwork;

public class Einkauf extends EinkaufGenerated {

	protected static Einkauf einkauf ;
	protected static Teamwork teamwork ;
	/**
	 * The first child of theMessage holds one entry per supplier, and each entry carries an
	 * importId.
	 */
	public XmlElement in_updateLieferanten(XmlMessage request) {
		XmlElement requestContent = (XmlElement) request.getXmlElement("theMessage").getChild(0);
		CreatedObjects co = new CreatedObjects();
		for (int i=0; i < requestContent.getChildren().size();i++) {
				String importId = requestContent.getChildren().get(i).getChild("importId").getText();
				Object lieferant = importData.getObject("lieferant",importId);
				// An importId with no imported supplier is logged and skipped, so it does not
				// appear in the answer.
				if (lieferant == null) {
					MsSystem.printError("Einkauf - in_updateLieferanten: keine importId: "+importId);
				} else {
					co.add(importKreditorkonto(requestContent.getChildren().get(i)));
				}
		}
		// The answer pairs each account id with its Geldverkehr id, only for the suppliers that
		// were found.
		return co.asXmlElement("kreditorkonten", "kontoId","twnGeldverkehrId");
	}
	public XmlElement in_updateLieferantenRechnungsGutschriften(XmlMessage request) {
		XmlElement response = request.getXmlElement("theMessage");
		// The item is read two levels below theMessage; only the first item is handled.
		XmlElement requestContent = response.getChild(0).getChild(0);

// hier wird der Offene Posten des Rechnungskontos oder des Gutschriftkontos gelesen und gespeichert.
		ObjectId posteneintrag_id = new ObjectId(requestContent.getChild("offenerPosten").getText());
		// An id of 0 means there is no open item, and then nothing is changed.
		if (posteneintrag_id.getIdAsInt() != 0) { // es ist nicht 0, also steht in dem Konto eine Verknüpfung zum einem Eintrag in den Postens.
// jetzt muss die Rechnung dieses Posteneintrages geladen werden. 
		 	EinkRechnung rechnung = (EinkRechnung) getEinkauf().getTheObject(posteneintrag_id);
			MsFixedDecimal betrag = new MsFixedDecimal(requestContent.getChild("betrag").getText());
			// The amount replaces the open amount of the invoice; it is not added to it.
			rechnung.setOffenerBetrag(new MsAmount(betrag));
			rechnung.updateDatabase();
		}
		// The incoming message is returned unchanged as the answer.
		return response;
	}
	public XmlElement in_updateLieferinformationsIds(XmlMessage request) {
		XmlElement requlieferinformationsIds = request.getXmlElement("theMessage").getChild(0);
		for (int i = 0;i < requlieferinformationsIds.getChildren().size();i++){
			updateLieferinformationsId(requlieferinformationsIds.getChildren().get(i));
		}
		return requlieferinformationsIds;
	}
	public XmlElement in_updateMitarbeiter(XmlMessage request) {
		XmlElement mitarbeiter = request.getXmlElement("theMessage");
		// The message content is not read; it only triggers a reload of the staff from the
		// database.
		getFirma().loadMitarbeiter();
		return mitarbeiter;
	}
	public XmlElement in_updateNummerndarstellung(XmlMessage request) {
		XmlElement nummerndarstellungen = request.getXmlElement("theMessage");
		// As with the staff, the content is ignored and the number formats are reloaded.
		getFirma().loadNummernDarstellung();
		return nummerndarstellungen;
	}

	public XmlElement in_updateRechnungen(XmlMessage request) {
// Rechnungskonten initialisieren
		getLieferantenSorted().getOhneDefaults().initOffeneBeträge();
		XmlElement response = request.getXmlElement("theMessage");
		XmlElement rechnungen = response.getChild(0);
		CreatedObjects co = new CreatedObjects();
		int i;
		int rechnungenCount = rechnungen.getChildren().size();
		XmlElements getChildren = rechnungen.getChildren();
		for (i=0;i < rechnungenCount;i++) {
			// Progress is shown as zero-based, for example 0 to 99 for 100 invoices.
			outStatus(i,"updateRechnungen: " + i + " von " + rechnungenCount);
			co.add(importForderung(getChildren.get(i)));
		}
		// The answer pairs each invoice id with the id of the claim created for it, one pair per
		// imported invoice.
		return co.asXmlElement("forderungen", "rechnungsID","forderungsID");
	}
	public String infoString() {
		return super.infoString();
	}
	public void initAnschriftVerwendungsArten() {
		_anschriftVerwendungsArten = new EinkAnschriftVerwendungsArten(this);
	}

	public void initStammdaten() {
		_stammdaten = new EinkStammdaten(this);
	}
	public void initTeamwork() {
		// The Teamwork instance is static, so all Einkauf instances share it, and each call
		// replaces it.
		teamwork = new Teamwork(new Integer(1));
		teamwork.openDatabaseForOtherComponent() ;
		teamwork.loadRootData();
	}
	public void initVarianten() {
		_varianten = new EinkVarianten(this);
	}
	public void initZahlungsWeisen() {
		_zahlungsWeisen = new EinkZahlungsWeisen(this);
	}
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		// Each generated class name is mapped to the short field name used for the instance
		// variables of this component.
		ivars.exchange("beltavia.einkauf.komponente.EinkStammdaten","stammdaten");
		ivars.exchange("beltavia.einkauf.komponente.EinkAnschriftVerwendungsArten","anschriftVerwendungsArten");
		ivars.exchange("beltavia.einkauf.komponente.EinkVarianten","varianten");
		ivars.exchange("beltavia.einkauf.komponente.EinkZahlungsWeisen","zahlungsWeisen");
		return ivars;
	}

	public XmlElement kategorienAsXml() {
		XmlElement kategorien = new XmlElement("einkaufkategorien");
		getEinkaufKategorien().appendAsXmlTo(kategorien);
		return kategorien;
	}
	public void loadAll() {
		MsSystem.println("Einkauf loadAll Start");
		// The capacity estimate uses the same weight per table as the createAndLoadAll calls
		// below, plus 300 as a fixed base. With a highest id of 10 in einklieferant and 0 in every
		// other table, this gives 300 + 30 * 10 = 600.
		setMaxItems(300 + (30 * database.getMaxIdFromTable("einklieferant")) 
			+ 5 *database.getMaxIdFromTable("materialnode")
			+ 5 * database.getMaxIdFromTable("materialused")
			+ 5 * database.getMaxIdFromTable("bogenpapiermaterial")
			+ 5 * database.getMaxIdFromTable("sonstigeskalkmaterial")
			+ (database.getMaxIdFromTable("einknummer"))
			+ (3 * database.getMaxIdFromTable("einkrechnungsposition"))
			+ (5 * database.getMaxIdFromTable("einkrechnung"))
			+ (30 * database.getMaxIdFromTable("einkaufvorgänge"))
			);
		// Teamwork data is loaded first, so the Einkauf objects loaded next can refer to it.
		teamwork.loadAll(getKomponente());
		database.createAndLoadAll(30,"einklieferant");
		database.createAndLoadAll(5,"materialnode");
		database.createAndLoadAll(5,"materialused");
		database.createAndLoadAll(5,"bogenpapiermaterial");
		database.createAndLoadAll(5,"sonstigeskalkmaterial");
		// A failure in the material tree is only logged; loading then goes on with the numbers,
		// invoices and purchase records.
		try {
			getKategorien().loadAll() ;
		} catch (Exception e) {MsSystem.printError("Einkauf loadAll (Materialbaum): "+e); MsSystem.printStackTrace(e);}
 		database.createAndLoadAll("einknummer");
 		database.createAndLoadAll(3,"einkrechnungsposition");
 		database.createAndLoadAll(5,"einkrechnung");
		database.createAndLoadAll(30,"einkaufvorgänge");
		MsSystem.println("Einkauf loadAll done");
	}

	public void loadEinheiten() {
		loadMengenEinheiten();
		loadPreisEinheiten();
	}
	public void loadMengenEinheiten() {
		// The id table for the unit class must be set up before the units are handed to MsEinheit.
		MsSystem.initIdTable((new MsEinheit()).getClass().toString());
		MsEinheit.setEinheiten(getMengenEinheiten().getMsEinheiten());
	}
	public void loadPreisEinheiten() {
		MsSystem.initIdTable((new MsPreisEinheit()).getClass().toString());
		MsPreisEinheit.setAlleEinheiten(getPreisEinheiten().getMsPreisEinheiten());
	}
	public void loadRootData() {
		((SqlEinkauf)(database.search("Einkauf"))).addObjectSimple(this);
		// The static reference is set before loading, so code reached during loadObject can
		// already find this component.
		setEinkauf(this);
		database.loadObject(this);
		// The conversion runs only after loadObject, because the stored version number comes from
		// the loaded data; it is compared with the version this code expects.
		database.queryConvert(getVersion().getNummer(),getVersionsNummerFromDatabase());
		// Units are loaded last, since they are read from the root data loaded above.
		loadEinheiten(); 	 
		MsSystem.println("Einkauf loadRootData done");
	}
	/**
	 * With an argument, only the test import of that file runs and the program exits. Without one,
	 * the getPreise request file is answered and the answer is written to the out directory.
	 */
	public static void main(String args[]) {
		einkauf = new Einkauf(new Integer(1));
		einkauf.openDatabase();
		einkauf.loadRootData();

		if (args.length > 0) {
			einkauf.testImport(args[0]);
			System.exit(0);
		}

		XmlMessage request = new XmlMessage();
		XmlElement requestContent = new XmlElement();
		XmlMessage response = new XmlMessage();
		String directoryIn = "c:\\data\\einkauf\\eingang\\";
		String directoryOut = "c:\\data\\einkauf\\ausgang\\generated\\";

		XmlElement theContent;
		String fileName = "getPreise";
		request.buildFromFilename(directoryIn + fileName + ".xml");
		theContent = einkauf.in_getPreise(request);

		response = new XmlMessage(MsObject.komponenteEinkauf(),MsObject.komponenteKalkulation(),"answer",fileName,theContent);
		out(response,directoryOut,fileName);
	}
	public XmlElement materialien2LevelsAsXml() {
		Kategorien materialKategorien = getMaterialKategorien();
		return materialKategorien.materialien2LevelsAsXml();
	}
	/**
	 * Each request child becomes one material element. It starts with a copy of the child's
	 * requestObject and is then filled with the matching materials.
	 */
	public XmlElement materialienAsXml(XmlElement request) {
		XmlElement materialien = new XmlElement("materialien");
		int requestChildrenSize = request.getChildren().size();
		for (int i = 0;i < requestChildrenSize;i++) {
			XmlElement material = new XmlElement("material");
			materialien.addXmlElement(material);
			XmlElement requestObje = request.getChildren().get(i).getChild("requestObject");
			material.addXmlElement(requestObje.getKey(),requestObje.getText());

			XmlElement requestContent = ((XmlElement)request.getChildren().get(i));
			appendMaterialienAsXmlTo(material,requestContent);
		}
		return materialien;
	}
	void newMethod() {
	}
	/**
	 * Same structure as materialienAsXml, but each child becomes a oneNode element inside nodes.
	 */
	public XmlElement nodesAsXml(XmlElement request) {
		XmlElement materialNodes = new XmlElement("nodes");
		int requestChildrenSize = request.getChildren().size();
		for (int i = 0;i < requestChildrenSize;i++) {
			XmlElement materialnode = new XmlElement("oneNode");
			materialNodes.addXmlElement(materialnode);
			XmlElement requestObje = request.getChildren().get(i).getChild("requestObject");
			materialnode.addXmlElement(requestObje.getKey(),requestObje.getText());
			appendMaterialienAsXmlTo(materialnode,((XmlElement)request.getChildren().get(i)));
		}
		return materialNodes;
	}
	public void openDatabase() {
		// Teamwork must be opened first, because its database is attached to the Einkauf database
		// at the end of this method.
		initTeamwork();
		database = new EinkaufSqlDatabase(this,"einkauf");
		MsSystem.setDatabase(database);
		MsSystem.setKomponentenObject(this);
		database.open();
		// This runs only after open(), so the Einkauf database is open before the Teamwork
		// database is added to it.
		database.addDatabase(teamwork.getDatabase());
	}
	public static void out(XmlMessage reply,String directory, String fileName) {
		MsSystem.println("XmlAntwort: " + reply.toStringFormatted());
		reply.createFileFormatted(directory + fileName + ".xml");
	}
	public XmlElement out_createAbgaengeWgRetoureEinkauf(EinkStornoLieferPosition gewaehlt) {
		return out_createNachrichtForEinkaufStornoLieferpositionenAnlegen(gewaehlt);
	}
	public XmlElement out_createAnnahmenDienstleistungen(EinkLieferung gewaehlt) {
		return out_createNachrichtForEinkaufLieferpositionenAnlegen(gewaehlt);
	}
	/**
	 * This waits for Geldverkehr, because the id of the down payment it returns must be stored on
	 * the order position.
	 */
	public XmlElement out_createAnzahlungFuerForderung(EinkBestellPosition position) {
		XmlElement anzahlungen = new XmlElement("anzahlungen");
		XmlMessage response = null;
		position.appendAsXmlTo(anzahlungen,"createAnzahlung");
		try {
			response = ((MsClient)getKomponente()).sendRequestAndWait(komponenteGeldverkehr(),"createAnzahlungFuerForderung",anzahlungen);
		} catch (Exception e) {
			MsSystem.println("No answer from Geldverkehr!!! createAnzahlungFuerForderung");
			MsSystem.printStackTrace(e);
		}
		if ((response == null || response.hasError()) && response == null) {
			response = new XmlMessage();
		}
		XmlElement content = (XmlElement)response.getXmlElement("theMessage").getChild(0);
		// Only the first entry of the answer is used.
		position.setGeldAnzahlung(new ObjectId(content.getChild(0).getChild("anzahlungFuerPositionID").getText()));
		position.updateDatabase();
		return anzahlungen;
	}
	/**
	 * The call waits for Buchhaltung, and the returned buchungID is stored on the invoice
	 * position.
	 */
	public XmlElement out_createBuchung(EinkRechnungsPosition position,String request) {
		XmlMessage response = null;
		XmlElement buchungen = new XmlElement("buchungen");
		position.appendAsXmlTo(buchungen,"createBuchung");
		try {
			response = ((MsClient)getKomponente()).sendRequestAndWait(komponenteBuchhaltung(),request,buchungen);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Buchhaltung: " + request);
			MsSystem.printStackTrace(e);
		}
		XmlElement content = (XmlElement)response.getXmlElement("theMessage").getChild(0);
		position.setBuchung(new ObjectId(content.getChild(0).getChild("buchungID").getText()));
		position.updateDatabase();
		return buchungen;
	}
	/**
	 * For frames the request is only sent and no answer is awaited, so no booking id is stored.
	 */
	public XmlElement out_createBuchung(TwFakturaFrame frame,String request) {
		XmlElement buchungen = new XmlElement("buchungen");
		frame.appendAsXmlTo(buchungen,"createBuchung");
		try {
			((MsClient)getKomponente()).sendRequest(komponenteBuchhaltung(),request,buchungen);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Buchhaltung: " + request);
			MsSystem.printStackTrace(e);
		}
		return buchungen;
	}
	public XmlElement out_createBuchungFremdeGutschrift(EinkGutschrift gutschrift) {
		return out_createBuchung(gutschrift,"createBuchungFremdeGutschrift");
	}
	public XmlElement out_createBuchungFremdeRechnung(EinkRechnung gutschrift) {
		return out_createBuchung(gutschrift,"createBuchungFremdeRechnung");
	}
	public XmlElement out_createBuchungFremdeRechnung(EinkRechnungsPosition position) {
		return out_createBuchung(position,"createBuchungFremdeRechnung");
	}
	/**
	 * A failed send is only logged, and nothing is returned to the caller.
	 */
	public void out_createBuchungVersandkosten(EinkRechnung rechnung) {
		XmlElement buchungen = new XmlElement("buchungen");
		rechnung.appendAsXmlTo(buchungen,"createBuchungVersandkosten");
		try {
			((MsClient)getKomponente()).sendRequest(komponenteBuchhaltung(),"createBuchungVersandkostenKreditor",buchungen);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Buchhaltung!!!- createBuchungVersandkostenKreditor");
		}
	}
	public XmlElement out_createEinkaufMaterial(AbstractMaterial material) {
		String functionName = "createEinkaufMaterial";
		XmlElement theContent = new XmlElement("materialien");
		material.appendAsXmlTo(theContent, functionName);
		// A copy of the request is written as a file for the Lager component before it is sent.
		XmlMessage response = new XmlMessage(komponenteEinkauf(),komponenteLager(),"request",functionName,theContent);
		response.createFileToWork(komponenteLager(),functionName + ".xml");
		try {
			((MsClient)getKomponente()).sendRequest(komponenteLager(),functionName,theContent);
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"Error: sendRequest to Lager: " + functionName);
		}
		return theContent;
	}
	/**
	 * All three variants send the same request name; they differ only in what is written into the
	 * content.
	 */
	public XmlElement out_createErwarteteZugaengeWgBestellungen(EinkAbruf abruf) {
		XmlElement bestellungen = new XmlElement("bestellungen");
		abruf.appendAsXmlTo(bestellungen, "create");
		try {
			((MsClient)getKomponente()).sendRequest(komponenteLager(),"createErwarteteZugaengeWgBestellungen",bestellungen);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Lager: createErwarteteZugaengeWgBestellungen");
			MsSystem.printStackTrace(e);
		}
		return bestellungen;
	}
	public XmlElement out_createErwarteteZugaengeWgBestellungen(EinkBestellPosition position) {
		XmlElement bestellungen = new XmlElement("bestellungen");
		position.appendAsXmlTo(bestellungen, "create");
		try {
			((MsClient)getKomponente()).sendRequest(komponenteLager(),"createErwarteteZugaengeWgBestellungen",bestellungen);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Lager: createErwarteteZugaengeWgBestellungen");
			MsSystem.printStackTrace(e);
		}
		return bestellungen;
	}
	public XmlElement out_createErwarteteZugaengeWgBestellungen(EinkBestellung gewaehlt) {
		XmlElement bestellungen = new XmlElement("bestellungen");
		gewaehlt.appendAsXmlTo(bestellungen, "create");
		try {
			((MsClient)getKomponente()).sendRequest(komponenteLager(),"createErwarteteZugaengeWgBestellungen",bestellungen);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Lager: createErwarteteZugaengeWgBestellungen");
			MsSystem.printStackTrace(e);
		}
		return bestellungen;
	}
	public XmlElement out_createForderungen(EinkRechnung gewaehlt) {
		XmlElement forderungen = new XmlElement("forderungen");
		gewaehlt.appendAsXmlTo(forderungen,"createForderung");
		try {
			((MsClient)getKomponente()).sendRequest(komponenteGeldverkehr(),"createForderungen",forderungen);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Geldverkehr: createForderungen");
			MsSystem.printStackTrace(e);
		}
		return forderungen;
	}
	/**
	 * This waits for the answer from Buchhaltung and returns it to the caller.
	 */
	public XmlMessage out_createKostenGruppe(EinkKostenGruppe gewaehlt) {
		XmlMessage response = null;
		String functionName = "createKostenGruppe";
		XmlElement theContent = new XmlElement("gruppe");
		gewaehlt.appendAsXmlTo(theContent, functionName);
		try {
			response = ((MsClient)getKomponente()).sendRequestAndWait(komponenteBuchhaltung(),functionName,theContent);
		} catch (Exception e) {
			MsSystem.println("No answer from Buchhaltung!!! " + functionName);
			MsSystem.printStackTrace(e);
		}
		if ((response == null || response.hasError()) && response == null) {
			response = new XmlMessage();
		}
		return response;
	}
	/**
	 * Default suppliers are left out. The request is written to a file and then sent, and the
	 * content is returned even if sending fails.
	 */
	public XmlElement out_createKreditoren() {
		XmlElement kreditoren = getLieferanten().getOhneDefaults().createKreditoren();
		String functionName = "createKreditoren";
		XmlMessage response = new XmlMessage(MsObject.komponenteEinkauf(),MsObject.komponenteBuchhaltung(),"request",functionName,kreditoren);
		response.createFileToWork(MsObject.komponenteBuchhaltung(),functionName + ".xml");
		try {
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(),functionName,kreditoren);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Buchhaltung: " + functionName);
			MsSystem.printStackTrace(e);
		}
		return kreditoren;
	}
	public XmlElement out_createKreditoren(EinkLieferant lieferant) {
		XmlElement kreditoren = lieferant.createKreditor();
		try {
			((MsClient)getKomponente()).sendRequest(komponenteBuchhaltung(),"createKreditoren",kreditoren);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Buchhaltung: createKreditoren");
			MsSystem.printStackTrace(e);
		}
		return kreditoren;
	}
	/**
	 * Like out_createKreditoren, but the accounts go to Geldverkehr.
	 */
	public XmlElement out_createKreditorkonten() {
		XmlElement kreditorkonten = getLieferanten().getOhneDefaults().createKreditorkonten();
		String functionName = "createKreditorkonten";
		XmlMessage response = new XmlMessage(MsObject.komponenteEinkauf(),MsObject.komponenteGeldverkehr(),"request", functionName,kreditorkonten);
		response.createFileToWork(MsObject.komponenteGeldverkehr(),functionName + ".xml");
		try {
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteGeldverkehr(),functionName,kreditorkonten);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Geldverkehr: " + functionName);
			MsSystem.printStackTrace(e);
		}
		return kreditorkonten;
	}
	public XmlElement out_createKreditorkonten(EinkLieferant lieferant) {
		XmlElement kreditorkonten = lieferant.createKreditorkonto();
		try {
			((MsClient)getKomponente()).sendRequest(komponenteGeldverkehr(),"createKreditorkonten",kreditorkonten);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Geldverkehr: createKreditorkonten");
			MsSystem.printStackTrace(e);
		}
		return kreditorkonten;
	}
}
