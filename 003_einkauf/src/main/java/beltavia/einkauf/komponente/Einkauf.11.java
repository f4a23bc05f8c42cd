package beltavia.einkauf.komponente;

import java.sql.SQLException;
import beltavia.einkauf.komponente.generated.EinkAngebotsPositionenGenerated;
import beltavia.einkauf.komponente.generated.EinkBestellPositionenGenerated;
import beltavia.einkauf.komponente.generated.EinkLieferantGenerated;
import beltavia.einkauf.komponente.generated.EinkMahnKostenGenerated;
import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.einkauf.komponente.generated.SelectionClientDataGenerated;
import beltavia.einkauf.komponente.generated.TwBetragProzentGenerated;
import beltavia.einkauf.komponente.generated.TwNummerGenerated;
import beltavia.einkauf.komponente.generated.TwPersonGenerated;
import beltavia.einkauf.komponente.generated.TwRechnungGenerated;
import beltavia.system.ClientDataAssociation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDatabase;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

/**
 * Purchasing component. Adds client-side requests, status updates arriving from other components,
 * storing of dialog input, and import test drivers to the generated base.
 */
public class Einkauf extends EinkaufGenerated {

	/**
	 * Single shared instance, set through setEinkauf. testImport() calls through this field, so it
	 * must be set before that method runs.
	 */
	static protected Einkauf einkauf;
	
	protected String lieferantenDialog = "Lieferanten";
	protected Kategorie newKategorie;
	protected EinkTextbaustein newTextbaustein;

	public XmlElement out_updateVorgang(TwPositionenFrame positionenFrame,
			String alteNummer) {
		XmlElement result = new XmlElement("vorgang");
		result.addXmlElement("alteNummer", alteNummer);
		String request = "updateVorgang";
		// The frame writes its data into result under the request name. Which of the node IDs
		// tested below end up present decides which components get the update.
		positionenFrame.appendAsXmlTo(result, request);
		
		// Send request
		if (result.containsNode("lagerID")) {
			try {
				((MsClient) this.getKomponente()).sendRequest(MsObject.komponenteLager(), request, result);
			} catch (Exception e) {
				MsSystem.println("Error: sendRequest to Lager: "+ request);
				MsSystem.printStackTrace(e);
			}
		}
		if (result.containsNode("geldverkehrID")) {
			try {
				((MsClient) this.getKomponente()).sendRequest(MsObject.komponenteGeldverkehr(), request, result);
			} catch (Exception e) {
				MsSystem.println("Error: sendRequest to Geldverkehr: "+ request);
				MsSystem.printStackTrace(e);
			}
		}
		if (result.containsNode("buchhaltungID")) {
			try {
				((MsClient) this.getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(), request, result);
			} catch (Exception e) {
				MsSystem.println("Error: sendRequest to Buchhaltung: "+ request);
				MsSystem.printStackTrace(e);
			}
		}
		return result;
	}
	

	public static boolean queryASCII(char zeichen)
	{
		// Only unaccented ASCII letters count. Umlauts and ß are tested separately by queryUmlaut.
		if ((zeichen >= 65) && (zeichen <= 90))	// 65 ... 90: A ... Z
			return true;
		else 									// 97 ... 122: a ... z 
		if ((zeichen >= 97) && (zeichen <= 122))	
			return true;
		else
		return false;
	}
	
	public void queryInitImportData(String importName)
	{
		// Import data is built once and reused. A later call with another importName keeps the
		// first instance.
		if (importData == null) {
			importData = new EinkaufImportedKomponente(null, this, importName);
			importData.initItemsFromSqlTables();
			importData.loadDataFromSql();
			importData.initFrame();
		}
	}

	public static boolean queryNumber(char zeichen)
	{
		// 48 ... 57: '0' ... '9'.
		if ((zeichen >= 48) && (zeichen <= 57))
			return true;
		else
			return false;
	}
	
	public static boolean queryUmlaut(char zeichen)
	{
		// Only the lowercase and uppercase umlauts and ß pass. Other accented letters return
		// false.
		if ((zeichen == 228) || (zeichen == 246) || (zeichen == 252) || (zeichen == 196) || (zeichen == 214) || (zeichen == 220) || (zeichen == 223))
			// 228->ä, 246->ö, 252->ü,  196->Ä, 214->Ö, 220->Ü , 223->ß 
			return true;
		else
			return false;
	}
	
	public void releaseWhileImporting() {
	}

	public ParameterHashtable sendMessageHasGutschriften(XmlMessage xmlMessage)
	{
		ParameterHashtable result = new ParameterHashtable(new String[] {"boolean", "hasGutschriften"});
		// The message's reference object must resolve to an EinkRechnungsPosition, or the cast
		// fails.
		EinkRechnungsPosition rechnungsPosition = (EinkRechnungsPosition)this.getTheObject(new ObjectId(xmlMessage.getBezugsobjekt()));

		result.putBoolean("hasGutschriften", rechnungsPosition.hasGutschrift());
		return result;
	}

	
	public SelectionClientData setDefaultSelectionFor(String dialog)
	{
		return getDefaultSelectionFor(dialog);
	}
	

	public static void setEinkauf(Einkauf _einkauf)
	{ einkauf = _einkauf; }
	

	public void setFirma(Einkauf _einkauf, SqlDatabase database, MsResultSet results)
			throws SQLException {

	}
	
	public void setGuthabenLieferanten() {
		// The outgoing message carries all suppliers. The answer holds one child per supplier with
		// kreditorID and guthaben, and each supplier's balance is overwritten and saved.
		XmlMessage xmlOutMessage = out_getGuthabenKreditoren(getLieferanten());
		XmlElement theMessage = xmlOutMessage.getXmlElement("theMessage");
		for (int i=0; i < theMessage.getChildren().size(); i++) {
			EinkLieferant lieferant = (EinkLieferant) getTheObject(theMessage.getChild(i).getChild("kreditorID").getText());
			lieferant.setGuthaben(new MsAmount(theMessage.getChild(i).getChild("guthaben").getText()));
			lieferant.updateDatabase();
		}
	}

	public void setLieferanten(MsCollection lieferanten)
	{ _lieferanten.fillFrom(lieferanten); }

	
	public void setLieferantFor(String frameName, EinkLieferant lieferant)
	{
		// When the supplier tied to this frame changes, the frame's selections are reset before
		// the new supplier is stored, so no selection carries over from the previous supplier.
		if (clientData.hasJumpTo(lieferantenDialog, frameName)) {
			ClientDataAssociation lieferantAssociation = clientData.getJumpTo(lieferantenDialog, frameName);
			if (!lieferantAssociation.getTheObject().equals(lieferant))
				resetClientSelectionsFor(frameName);	
			lieferantAssociation.setTheObject(lieferant);
		}
		else
			clientData.addJumpTo(lieferantenDialog, frameName, lieferant);
	}

	public void setMahnforderungenZahlungsstatus(XmlElement message)
	{
		XmlElement allePosten = message.getChild("allePosten");
		// The loop is bounded by the count of "mahnPosten" children, but it reads children by
		// plain index. This assumes allePosten holds only mahnPosten elements.
		for (int i=0; i < allePosten.getChildren("mahnPosten").size(); i++) {
			setMahnforderungZahlungsstatus(allePosten.getChild(i));
		}
	}
	
	public void setMahnforderungZahlungsstatus(XmlElement message)
	{
		EinkLieferant lieferant = (EinkLieferant) getTheObject(message.getChild("kontoID").getText());
		// Only the latest dunning-cost entry of the supplier is updated.
		EinkMahnKosten mahnKosten =  lieferant.getMahnKosten().last();
		MsAmount betrag = new MsAmount(message.getChild("offeneMahngebuehr").getText());
		mahnKosten.setGeldOffenerBetrag(betrag);
		mahnKosten.updateDatabase();
		// A zero open dunning fee closes the current entry. A fresh one is then opened for the
		// next dunning run.
		if (betrag.getBetrag().isZero())
			lieferant.getMahnKosten().newItem();
	}
	
	public void setRechnungenZahlungsstatus(XmlElement message)
	{
		XmlElement allePosten = message.getChild("allePosten");
		// The loop is bounded by the count of "offenerPosten" children but reads by plain index.
		// This assumes allePosten holds only offenerPosten elements.
		for (int i=0; i < allePosten.getChildren("offenerPosten").size(); i++) {
			setRechnungZahlungsstatus(allePosten.getChild(i));
		}
	}
	
	public void setRechnungZahlungsstatus(XmlElement message)
	{
		EinkRechnung rechnung = (EinkRechnung) getTheObject(message.getChild("rechnungsID").getText());
		rechnung.setGeldOffenerPosten(new ObjectId(message.getChild("geldID").getText()));
		rechnung.setGeldOffenerBetrag(new MsAmount(message.getChild("offenerBetrag").getText()));
		// Only the cash-discount amount is filled from the message. The percentage of the new
		// EinkBetragProzent is left as constructed.
		EinkBetragProzent betragProzent = new EinkBetragProzent(rechnung);
		betragProzent.setBetrag(new MsAmount(message.getChild("skontobetrag").getText()));
		rechnung.setGeldSkonto(betragProzent);
		
		rechnung.setGeldDatum(new MsDate(message.getChild("datum").getText()));
		rechnung.setGeldWechselkurs(new MsFixedDecimal(message.getChild("wechselkurs").getText()));
		rechnung.setGeldKursDatum(new MsDate(message.getChild("kursdatum").getText()));
		// Runs after all payment fields are set, so the selection status reflects the new open
		// amount.
		rechnung.updateSelectionStatus();
	}
	
	public void show() {
		getKategorien().show();
		getLieferanten().show();
	}
	
	/**
	 * Picks the store routine by dialog name. The text-module editing dialog stores nothing here,
	 * and any unlisted dialog falls through to the two-argument overload.
	 */
	public void storeTheDataFor(String dialog, String frame, ParameterHashtable parameter)
	{
		MsSystem.println("Einkauf storeTheData: "+dialog);
		if (dialog.equals("NeueLieferinformationskategorieFrame"))
			storeTheDataForNeueLieferinformationskategorie(parameter);
		else if (dialog.equals("TextbausteineBearbeitenFrame")) {
		}
		else if (dialog.equals("NeuerTextbausteinFrame"))
			storeTheDataForTextbaustein(parameter);
		else if (dialog.equals("LieferantVorbelegungFrame"))
			getLieferanten().getVorbelegung().storeTheDataForEinkaufLieferantenstamm(parameter);
		else if (dialog.equals("EinkaufLieferantenstammEigenschaften2Frame"))
			getLieferanten().getVorbelegung().storeTheDataForEinkaufLieferantenstammEigenschaften(parameter);
		else if (dialog.equals("EinkaufAnfragenAuswaehlenUserParameterFrame"))
			storeTheDataForVorgängeAuswählen(dialog, frame, parameter);
		else if (dialog.equals("EinkaufBestellungenAuswaehlenUserParameterFrame"))
			storeTheDataForVorgängeAuswählen(dialog, frame, parameter);
		else if (dialog.equals("EinkaufLieferungenAuswaehlenUserParameterFrame"))
			storeTheDataForVorgängeAuswählen(dialog, frame, parameter);
		else if (dialog.equals("EinkaufRechnungenAuswaehlenUserParameterFrame"))
			storeTheDataForVorgängeAuswählen(dialog, frame, parameter);
		else if (dialog.equals("EinkaufGutschriftenAuswaehlenUserParameterFrame"))
			storeTheDataForVorgängeAuswählen(dialog, frame, parameter);
		else
			storeTheDataFor(dialog, parameter);
	}
	
	public void storeTheDataFor(XmlMessage message)
	{storeTheDataFor(message.getDialog(), message.getClient(), message.getParameter());}


	public void storeTheDataForNeueLieferinformationskategorie(ParameterHashtable parameter)
	{
		// The new category is kept in newKategorie after storing.
		newKategorie = getKategorien().newItem();
		newKategorie.storeTheDataForNeueLieferinformationskategorie(parameter);
	}
	
	public void storeTheDataForNeuerLieferant(String frame, ParameterHashtable parameter)
	{
		EinkLieferant lieferant = getLieferanten().newItem();
		// The supplier is bound to the frame before its data is stored.
		setLieferantFor(frame, lieferant);
		lieferant.storeTheDataForNeuerLieferant(parameter);
	}
	
	public EinkTextbaustein storeTheDataForTextbaustein(ParameterHashtable parameter)
	{
		// The new text module is kept in newTextbaustein and also returned.
		newTextbaustein = getTextbausteine().newItem();
		newTextbaustein.storeTheDataForTextbaustein(parameter);
		return newTextbaustein;
	}
	
	public void storeTheDataForVorgängeAuswählen(String dialog, String frameName, ParameterHashtable parameter)
	{
		// Shared by the five "select documents" dialogs. The selection is looked up per dialog and
		// frame.
		SelectionClientData selection = setSelectionFor(dialog, frameName, true);
		
		selection.setQueryNummern(parameter.getBoolean("queryNummern1"));
		
		// Each number bound has its own fiscal year: "geschaeftsjahr" for the start,
		// "geschaeftsjahr1" for the end.
		selection.getVonNummer().setGeschäftsjahr(
				(Geschue4ftsjahr) parameter.getTheObjectFromNamedObjectId("geschaeftsjahr"));
		selection.getVonNummer().setLaufendeNummer(parameter.getInteger("vonNummer"));
		selection.getBisNummer().setGeschäftsjahr(
				(Geschue4ftsjahr) parameter.getTheObjectFromNamedObjectId("geschaeftsjahr1"));
		selection.getBisNummer().setLaufendeNummer(parameter.getInteger("bisNummer"));
		
		selection.setQueryZeitraum(parameter.getBoolean("queryDatum1"));
		selection.getZeitraum().setFrom(parameter.getDatum("vonDatum"));
		selection.getZeitraum().setTo(parameter.getDatum("bisDatum"));
		selection.setMaxAnzahl(parameter.getInteger("maxAnzahl"));
		
		// Defaults to all statuses. The status filter is read only when "queryStatusAlle" is
		// present. If both flags are set, "queryStatusNicht" wins because it is checked last.
		SelectionStatus status = getSelectionStati().getAlle();
		if (parameter.containsKey("queryStatusAlle")) {
			if (parameter.getBoolean("queryStatus").get())
				status = getSelectionStati().getStatus2();
			if (parameter.getBoolean("queryStatusNicht").get())
				status = getSelectionStati().getStatus3();
		}
		
		selection.setStatus(status);
		
		selection.updateDatabase();
	}
	
	public void test()
	{
	}
	
	void test1()
	{
		EinkAngebot angebot = (EinkAngebot) getTheObject("EinkAngebot:2");
		angebot.angebotAsXml(new ObjectId("EinkTextbaustein:1"), false, true,
			angebot.getPositionen().first(), (PreisEinheit) getTheObject("PreisEinheit:1"));
	}


	void test2()
	{
		EinkBestellung bestellung = (EinkBestellung) getTheObject("EinkBestellung:1");
		bestellung.bestellungAsXml(new ObjectId("EinkTextbaustein:2"), false, false,
			bestellung.getPositionen().first(), true);
	}
	
	public void testImport()
	{
		// Uses the static instance, not this.
		einkauf.importStammdaten("c:\\data\\import\\");
		MsSystem.println("Done");
	}

	public void testImport(String testName)
	{
		String path = "c:\\data\\import\\";
		// Unknown names run no import but still commit.
		if (testName.equals("import1")) testImport1(path);
		if (testName.equals("import2")) testImport2(path);
		if (testName.equals("import3")) testImport3(path);
		if (testName.equals("import4")) testImport4(path);
		commit();
		MsSystem.println("Done");
	}

	public void testImport1(String path)
	{
		// Fiscal years are created before master data, and master data before transaction data.
		testImportMessagesGJ();
		importStammdaten(path);
		importBewegungsdaten(path);
	}


	public void testImport2(String path)
	{
		// The path is passed as the import name.
		queryInitImportData(path);
		XmlMessage xmlInMessage = new XmlMessage();
		XmlMessage xmlOutMessage = new XmlMessage();
	
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateKreditoren.xml");
		// Each answer goes to a file for the receiving component: supplier accounts to
		// Buchhaltung, the rest to Geldverkehr.
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateKreditoren(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteBuchhaltung(), "updateKreditorenEinkauf.xml");
	
		xmlInMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateGruppenEinkauf.xml");
		in_updateGruppenEinkauf(xmlInMessage);
		
		xmlInMessage = new XmlMessage();
		xmlOutMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateLieferanten.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateLieferanten(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteGeldverkehr(), "updateLieferanten.xml");
	
		xmlInMessage = new XmlMessage();
		xmlOutMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateRechnungen.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateRechnungen(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteGeldverkehr(), "updateRechnungenEinkauf.xml");
	
		xmlInMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateGutschriften.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateGutschriften(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteGeldverkehr(), "updateGutschriftenEinkauf.xml");
		
		// Selection statuses are recalculated after invoices and credit notes are imported.
		// updateSelectionStati commits as well.
		updateSelectionStati();
	}


	public void testImport3(String path)
	{
		XmlMessage xmlInMessage = new XmlMessage();
		XmlMessage xmlOutMessage = new XmlMessage();
	
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "registerMaterialien.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_registerMaterialien(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteKalkulation(), "registerMaterialienEinkauf.xml");
	}


	public void testImport4(String path)
	{
		queryInitImportData(path);
		XmlMessage xmlInMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateLieferinformationsIds.xml");
		in_updateLieferinformationsIds(xmlInMessage);
	}
	

	/**
	 * Same message sequence as testImport2, but with its own commit and no selection-status
	 * update.
	 */
	public void testImportMessagesBuhaGV()
	{
		queryInitImportData("c:\\data\\import\\");
		XmlMessage xmlInMessage = new XmlMessage();
		XmlMessage xmlOutMessage = new XmlMessage();
	
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateKreditoren.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateKreditoren(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteBuchhaltung(), "updateKreditorenEinkauf.xml");
	
		xmlInMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateGruppenEinkauf.xml");
		in_updateGruppenEinkauf(xmlInMessage);
		
		xmlInMessage = new XmlMessage();
		xmlOutMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateLieferanten.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateLieferanten(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteGeldverkehr(), "updateLieferanten.xml");
	
		xmlInMessage = new XmlMessage();
		xmlOutMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateRechnungen.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateRechnungen(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteGeldverkehr(), "updateRechnungenEinkauf.xml");
	
		xmlInMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateGutschriften.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateGutschriften(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteGeldverkehr(), "updateGutschriftenEinkauf.xml");
		
		commit();
		MsSystem.println("Done");
	}
	

	public void testImportMessagesGJ()
	{
		XmlMessage xmlInMessage = new XmlMessage();
	
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "createGeschaeftsjahre.xml");
		in_createGeschaeftsjahre(xmlInMessage);
	}


	public void testImportMessagesLieferinfo()
	{
		queryInitImportData("c:\\data\\import\\");
		XmlMessage xmlInMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateLieferinformationsIds.xml");
		in_updateLieferinformationsIds(xmlInMessage);
		commit();
		MsSystem.println("Done");
	}


	public void testImportMessagesMaterial()
	{
		XmlMessage xmlInMessage = new XmlMessage();
		XmlMessage xmlOutMessage = new XmlMessage();
	
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "registerMaterialien.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_registerMaterialien(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteKalkulation(), "registerMaterialienEinkauf.xml");
		commit();
		MsSystem.println("Done");
	}


	public void testMaterial()
	{
		getKategorien().testMaterial();
		MsSystem.println("Done");
	}
	
	
	public void updateLieferinformationsId(XmlElement parameter) {
		try {
	        ObjectId importId = parameter.getObjectId("objectId");
	        AbstractMaterial material = (AbstractMaterial) getTheObject(parameter.getString("nodeId").get());
	        // The material ID is resolved through the import data, so queryInitImportData must
	        // have run first.
	        EinkLieferinformation lieferinformation = (EinkLieferinformation) importData.getObject("Material", importId.toString());
	        lieferinformation.updateMaterial(material);
		} catch (Exception e) {
	        MsSystem.printError("Error Einkauf - updateLieferinformationsId: importId: "+
	        					parameter.getString("objectId")+
	        					" material: "+ parameter.getString("nodeId"));
		}
	}
	

	public void updateSelectionStati()
	{
		// Updates selection statuses of all suppliers except the defaults entry, then commits.
		getLieferanten().getOhneDefaults().updateSelectionStati();
		commit();
		MsSystem.println("Einkauf updateSelectionStati done");
	}
}
