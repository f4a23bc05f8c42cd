package beltavia.verkauf.komponente;
import beltavia.system.CreatedObject;
import beltavia.system.CreatedObjects;
import beltavia.system.MsCollection;
import beltavia.system.MsCurrency;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsVersion;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerArten;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class Verkauf extends VerkaufGenerated {
	protected static MsVersion _version;

	static Verkauf verkauf = null;

	public ParameterHashtable getTheDataForVorgängeAuswählen(String name, String requestedFor, boolean passive)
	{
		SelectionClientData queryData 			= getSelectionFor(name, requestedFor, passive);
		ParameterHashtable table				= new ParameterHashtable(new String[]{"Boolean", "queryNummern",
															 "Boolean", "queryNummern1",
															 "Integer", "vonNummer",
															 "NamedObjectIds", "geschaeftsjahre",
															 "NamedObjectId", "geschaeftsjahr",
															 "Integer", "bisNummer",
															 "NamedObjectId", "geschaeftsjahr1",
															 "Boolean", "queryDatum",
															 "Boolean", "queryDatum1",
															 "Datum", "vonDatum",
															 "Datum", "bisDatum",
															 "Integer", "maxAnzahl"});
		// The dialog gets the flag twice, negated and as is, so one of a pair of radio buttons is
		// always set.
		table.putBoolean("queryNummern" , !queryData.getQueryNummern().get());
		table.putBoolean("queryNummern1" , queryData.getQueryNummern());
		MsInteger vonNummer = new MsInteger();
		MsInteger bisNummer = new MsInteger();
		MsObject vonGeschäftsjahr = (MsObject)getFirma().getGeschäftsjahr();
		MsObject bisGeschäftsjahr = vonGeschäftsjahr;

		// Without a stored start number the value stays an empty MsInteger, checked as 0 just
		// below.
		if (queryData.getVonNummer() != null) {
			vonNummer = queryData.getVonNummer().getLaufendeNummer();
		}
		// A number of 0 means no start number was chosen; the year then stays the company's
		// current business year, so the year field never depends on an unset number.
		if (vonNummer.get() != 0) {
			vonGeschäftsjahr = queryData.getVonNummer().getGeschäftsjahr();
		}
		if (queryData.getBisNummer() != null) {
			bisNummer = queryData.getBisNummer().getLaufendeNummer();
		}
		// Same rule for the end: a 0 end number keeps the year of the start default, the company's
		// current business year.
		if (bisNummer.get() != 0) {
			bisGeschäftsjahr = queryData.getBisNummer().getGeschäftsjahr();
		}
		table.putInteger("vonNummer", vonNummer);
		table.putNamedObjectIds("geschaeftsjahre", getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());
		table.putNamedObjectId("geschaeftsjahr", vonGeschäftsjahr.asNamedObjectId());
		table.putInteger("bisNummer", bisNummer);
		table.putNamedObjectId("geschaeftsjahr1", bisGeschäftsjahr.asNamedObjectId());
		// Same pairing as the number flags: queryDatum is the negation of queryDatum1.
		table.putBoolean("queryDatum" , !queryData.getQueryZeitraum().get());
		table.putBoolean("queryDatum1" , queryData.getQueryZeitraum());
		table.putDatum("vonDatum", queryData.getZeitraum().getFrom());
		table.putDatum("bisDatum", queryData.getZeitraum().getTo());
		table.putInteger("maxAnzahl", queryData.getMaxAnzahl());
		return table;
	}

	public ParameterHashtable getTheDataForVorgängeAuswählenWithStatus(String name, String requestedFor, boolean passive)
	{
		// The selection is fetched a second time here only to read its status; the base table is
		// built by the plain variant below.
		SelectionClientData queryData 			= getSelectionFor(name, requestedFor, passive);
		ParameterHashtable table				= getTheDataForVorgängeAuswählen(name, requestedFor, passive);

		// The three status keys must be declared before they are put into the table.
		table.addDescriptionTypKey(new String[]{
				"Boolean", "queryStatusAlle",
				"Boolean", "queryStatus",
				"Boolean", "queryStatusNicht"
				});

		// Exactly one of the three flags is true when the stored status is one of these three
		// values; otherwise all three are false.
		table.putBoolean("queryStatusAlle", queryData.getStatus().equals(getSelectionStati().getAlle()));
		table.putBoolean("queryStatus", queryData.getStatus().equals(getSelectionStati().getStatus2()));
		table.putBoolean("queryStatusNicht", queryData.getStatus().equals(getSelectionStati().getStatus3()));

		return table;
	}

	public UmsatzsteuerArten getUmsatzsteuerArten()
	{
		return getFirma().getUmsatzsteuerArten();
	}

	public MsFixedDecimal getUmsatzsteuerSatzOld(UmsatzsteuerArt art)
	{
		return new MsFixedDecimal("16,0");
	}

	public MsFixedDecimal getUStProzent(UmsatzsteuerArt art)
	{
		return getFirma().getGueltigerUmsatzsteuerSatz(art).getProzent();
	}

	public VerkAnschriftVerwendungsArten getVerkAnschriftVerwendungsArten()
	{
		return _anschriftVerwendungsArten;
	}

	public static Verkauf getVerkauf()
	{
		return verkauf;
	}

	public String getVersandEinzelkostenTextEins()
	{
		// Index 6 of the cost rules holds the shipping texts; index 0 holds the pre-stage texts
		// and index 4 the further-processing texts, as used by the getters below.
		return getEinzelkostenRechenvorschriften().get(6).getText1().get();
	}

	public String getVersandEinzelkostenTextZwei()
	{
		return getEinzelkostenRechenvorschriften().get(6).getText2().get();
	}


	public MsCollection getVersandErlösGruppen()
	{
		return getErlösGruppeBereicheWithoutDefault().getAllFor(getStammdaten().getVersandErlösBereich());
	}

	public MsVersion getVersion()
	{
		return _version;
	}

	public VerkUmsatzsteuerSatzUsed getVollerUmsatzsteuersatz(MsDate date)
	{
		return getUmsatzsteuerSätze().queryNewItem(getFirma().getUmsatzsteuerSätze().getVollerUmsatzsteuersatz(date));
	}

	public static NamedObjectIds getVorgangsArten()
	{
		NamedObjectIds vorgangArt = new NamedObjectIds();

		// The numbers 1 to 5 are the ids of the process kinds; the order runs offer, order,
		// delivery, invoice, credit note.
		vorgangArt.newItem("Angebot",		"Vorgangsart",	1);
		vorgangArt.newItem("Auftrag",		"Vorgangsart",	2);
		vorgangArt.newItem("Lieferung",		"Vorgangsart",	3);
		vorgangArt.newItem("Rechnung",		"Vorgangsart",	4);
		vorgangArt.newItem("Gutschrift",	"Vorgangsart",	5);

		return vorgangArt;
	}

	public String getVorstufeEinzelkostenTextEins()
	{
		return getEinzelkostenRechenvorschriften().get(0).getText1().get();
	}

	public String getVorstufeEinzelkostenTextZwei()
	{
		return getEinzelkostenRechenvorschriften().get(0).getText2().get();
	}

	public static Wue4hrung getWährung(MsCurrency which)
	{
		// Currency ids are taken as 1-based while the list of currencies is 0-based, so id 1 maps
		// to index 0. An id of 0 or above the list size fails on access.
		return getVerkauf().getFirma().getWährungen().get(((MsObject)which).getIdAsInt() - 1);
	}

	public String getWeiterverarbeitungEinzelkostenTextEins()
	{
		return getEinzelkostenRechenvorschriften().get(4).getText1().get();
	}

	public String getWeiterverarbeitungEinzelkostenTextZwei()
	{
		return getEinzelkostenRechenvorschriften().get(4).getText2().get();
	}

	public VerkZahlungsWeisen getZahlungsWeisen()
	{
		return _zahlungsWeisen;
	}

	// if one or both dates of zeitraum are empty, set it to 'forever'
	// if already both given, return unchanged
	public MsDateRange getZeitraum(MsDateRange zeitraum)
	{
		// The given range is changed in place and also returned; callers that must keep their
		// range use getZeitraumCopy.
		if(zeitraum.getFrom().isEmpty())
			zeitraum.setFrom(new MsDate("01.01.1990"));
		if(zeitraum.getTo().isEmpty())
			zeitraum.setTo(new MsDate("31.12.2099"));
		return zeitraum;
	}

	public MsDateRange getZeitraum(ParameterHashtable table)
	{
		return getZeitraum(new MsDateRange(
				table.getDatum("vonDatum"), 
				table.getDatum("bisDatum")));
	}

	public MsDateRange getZeitraumCopy(MsDateRange zeitraum)
	{
		// fills a copy, the given range stays unchanged
		return getZeitraum(new MsDateRange(zeitraum.getFrom(), zeitraum.getTo()));
	}

	public MsDateRange getZeitraumLastMonth()
	{
		// The last month is counted as 30 days, not as a calendar month; the range runs from 30
		// days before today up to today.
		return new MsDateRange(
				getTagesDatum().sub(30),
				getTagesDatum());
	}

	public MsDateRange getZeitraumNextMonth()
	{
		// Likewise 30 days from today, both ends included as set.
		return new MsDateRange(
				getTagesDatum(),
				getTagesDatum().add(30));
	}

	public VerkKunden getZuMahnenZulässigeKunden()
	{
		return getKunden().getZuMahnenZulässigeKunden();
	}

	public ParameterHashtable gutschriftspreisBerechnen(XmlMessage eingabe)
	{
		VerkGutschriftsPosition position = (VerkGutschriftsPosition)getTheObject(new ObjectId(eingabe.getBezugsobjekt()));
		// The price is calculated on the position first, so the page data read next already hold
		// the new values.
		position.gutschriftspreisBerechnen(eingabe);

		ParameterHashtable verkaufGutschriftsdaten	= position.getThePageDataForVerkaufGutschriftsdaten();
		// The credit note's own data are merged into the position's table, so one table answers
		// the page.
		verkaufGutschriftsdaten.addTable(position.getGutschrift().getNewDataForVerkaufGutschriftsdaten(null));

		return verkaufGutschriftsdaten;
	}

	public void importBewegungsdaten(String pfad)
	{
		// The import data are prepared for the path before use; importStammdaten and
		// importBewegungsdaten each do this themselves, so either can run alone.
		queryInitImportData(pfad);
		importData.importBewegungsdatenFrom(pfad);
		MsSystem.println("Done");
	}

	public void importData()
	{
		String pfad = "C:\\data\\import-Verkauf_test\\";
		// Master data are imported before movement data, which refer to them.
		importStammdaten(pfad);
		importBewegungsdaten(pfad);
		
		MsSystem.println("Done");
	}
	
	public void importStammdaten(String pfad)
	{
		queryInitImportData(pfad);
		
		// The default customer is registered under the key "kunde:0" before the master data
		// import, so records that refer to customer 0 resolve to it.
		importData.addImportedItem("kunde", getVerkauf().getKunden().getVorbelegung(), "kunde:0");

		importData.importStammdatenFrom(pfad);
		
		MsSystem.println("Done");
	}

	public void in_correctKalkulation(XmlMessage xml)
	{
		// Only the first child of the message is read; its "start" value is taken as the order
		// position id.
		int auftragsPositionsID = xml.getXmlElement("theMessage").getChildren().get(0).getInteger("start").get();

		correctKalkulation(auftragsPositionsID);
	}

	public void in_createAnzahlungenFuerVerbindlichkeit(XmlElement xml)
	{
		try
		{
			// Any failure on one entry, such as a missing child or an object of another type, is
			// caught and logged here, so the loop over the remaining entries goes on.
			ObjectId auftragsPositionsID						= new ObjectId(xml.getChild("position").getText());
			ObjectId anzahlungsID								= new ObjectId(xml.getChild("anzahlungFuerPositionID").getText());

			VerkAuftragsPosition auftragsPosition = (VerkAuftragsPosition) getVerkauf().getTheObject(auftragsPositionsID);

			auftragsPosition.setGeldAnzahlung(anzahlungsID);

			auftragsPosition.updateDatabase();
		}
		catch(Exception ex)
		{
			MsSystem.printStackTrace(ex);
			MsSystem.printError("kein Antwort von GeldverkehrKomponente !!!" +
					" ----> " + "??? anzahlungID ????");
		}
	}

	public void in_createAnzahlungenFuerVerbindlichkeiten(XmlMessage xml)
	{
		try
		{
			// A failure outside a single entry, such as a message without children, ends the whole
			// run and is only logged.
			XmlElement verbindlichkeiten = xml.getXmlElement("theMessage").getChildren().get(0);
			for(int i = 0; i < verbindlichkeiten.getChildren().size(); i++)
			{
				XmlElement verbindlichkeit = verbindlichkeiten.getChildren().get(i);

				in_createAnzahlungenFuerVerbindlichkeit(verbindlichkeit);
			}
		}
		catch(Exception ex)
		{
			MsSystem.printStackTrace(ex);
			MsSystem.printError("Fehler -->  in_createAnzahlungenFuerVerbindlichkeit");
		}
	}

	public void in_createBuchungVersanderlös(XmlMessage xml, VerkRechnung rechnung)
	{
		XmlElement geschaeftjahre = xml.getXmlElement("theMessage").getChildren().get(0);
		for(int i = 0; i < geschaeftjahre.getChildren().size(); i++)
		{
			XmlElement geschaeftjahr = geschaeftjahre.getChildren().get(i);

			// Each year entry sets the posting on the same invoice and saves it, so after the loop
			// the invoice holds the posting of the last entry.
			rechnung.setBuchung(new ObjectId(geschaeftjahr.getChild("buchungsID").getText()));

			rechnung.updateDatabase();
		}
	}

	public void in_createDebitoren(XmlMessage xml)
	{
		XmlElement geschaeftjahre = xml.getXmlElement("theMessage").getChildren().get(0);
		for(int i = 0; i < geschaeftjahre.getChildren().size(); i++)
		{
			// Each child pairs a customer id with the id of its debtor; the debtor is stored on
			// the customer and saved at once.
			ObjectId kundenId							= new ObjectId(geschaeftjahre.getChildren().get(i).getChild("kundeId").getText());
			ObjectId debitorID							= new ObjectId(geschaeftjahre.getChildren().get(i).getChild("debitorId").getText());

			VerkKunde kunde = (VerkKunde) getVerkauf().getTheObject(kundenId);

			kunde.setGeldDebitor(debitorID);

			kunde.updateDatabase();
		}
	}

	public ParameterHashtable in_createDebitorenUmsaetze(XmlMessage xml)
	{
		XmlElement geschaeftjahre = xml.getXmlElement("theMessage").getChild("geschaeftsjahre");

		AnswerObjects antworten = new AnswerObjects();

		// One answer per child is collected in message order and sent back as one element.
		for(int i = 0; i < geschaeftjahre.getChildren().size(); i++)
		{
			XmlElement kunde = geschaeftjahre.getChildren().get(i);
			AnswerObject antwort = createDebitorenUmsaetze(kunde);

			antworten.add(antwort);
		}


		ParameterHashtable i = new ParameterHashtable(new String[]{"XmlElement", "theMessage"});
		i.putXmlElement("theMessage", antworten.asXmlElement("geschaeftsjahre", "geschaeftsjahr", "ID"));
		return i;
	}

	public void in_createEmpfaenger(XmlMessage xml)
	{
	}

	public XmlElement in_createEmpfaengerForImport(XmlMessage xml)
	{
		XmlElement empfaenger = xml.getXmlElement("theMessage").getChildren().get(0);

		CreatedObjects newEmpfaengerIds = new CreatedObjects();

		for(int i = 0; i < empfaenger.getChildren().size(); i++)
		{
			newEmpfaengerIds.add(in_createProviEmpfaenger(empfaenger.getChildren().get(i)));
		}

		return newEmpfaengerIds.asXmlElement("empfaenger", "verkEmpfaenger", "proviEmpfaenger");
	}

	public XmlElement in_createGeschaeftsjahre(XmlMessage xml)
	{
		// The company is loaded before creating business years, so each new year is added to
		// current company data.
		getFirma().loadFirma();

		XmlElement message = xml.getXmlElement("theMessage");

		// Only the first child of the message holds the list of year ids.
		XmlElement geschaeftjahresIDs = message.getChild(0);

		for(int i = 0; i < geschaeftjahresIDs.getChildren().size(); i++)
		{
			XmlElement geschaeftjahresID = geschaeftjahresIDs.getChild(i);
			createGeschäftsjahr(geschaeftjahresID);
		}

		// The whole incoming message is returned as the answer.
		return message;
	}

	public XmlElement in_createGeschäftsjahr(XmlMessage xml)
	{
		getFirma().loadFirma();

		XmlElement message = xml.getXmlElement("theMessage");
		XmlElement newData = message.getChild(0);

		createGeschäftsjahr(newData);

		return newData;
	}

	public void in_createKundenKalkEigenschaften(XmlElement antwort)
	{
		VerkKunde kunde;

		kunde = (VerkKunde) getTheObject(new ObjectId(antwort.getChild("kunde").getText()));

		kunde.setKalkEigenschaften(new ObjectId(antwort.getChild("kundenkalkID").getText()));

		kunde.updateDatabase();
	}

	public XmlElement in_createKundenKalkEigenschaften(XmlMessage xml)
	{
		XmlElement antworten = xml.getXmlElement("theMessage").getChildren().get(0);

		for(int i = 0; i < antworten.getChildren().size(); i++)
		{
			XmlElement antwort = antworten.getChildren().get(i);

			in_createKundenKalkEigenschaften(antwort);
		}

		return antworten;
	}

	public void in_createMahnverbindlichkeit(XmlElement xml)
	{
		ObjectId mahnungId							= new ObjectId(xml.getChild("ID").getText());
		ObjectId mahnverbindlichkeitId				= new ObjectId(xml.getChild("mahnID").getText());

		VerkMahnung mahnung = (VerkMahnung) getVerkauf().getTheObject(mahnungId);

		mahnung.setGeldMahnVerbindlichkeit(mahnverbindlichkeitId);

		mahnung.updateDatabase();
	}

	public void in_createMahnverbindlichkeiten(XmlMessage xml)
	{
		XmlElement verbindlichkeiten = xml.getXmlElement("theMessage").getChildren().get(0);
		for(int i = 0; i < verbindlichkeiten.getChildren().size(); i++)
		{
			XmlElement verbindlichkeit = verbindlichkeiten.getChildren().get(i);

			in_createMahnverbindlichkeit(verbindlichkeit);
		}
	}

	public CreatedObject in_createProviEmpfaenger(XmlElement empfaenger)
	{
		ObjectId empfaengerId = new ObjectId(empfaenger.getChild("empfaengerId").getText());
		MsString name = new MsString(empfaenger.getChild("name").getText());
		// The element must name a calculation rule; casting fails if the id refers to an object of
		// another type.
		VerkBerechnungsregel regel = (VerkBerechnungsregel) getTheObject(new ObjectId(empfaenger.getChild("berechnungsregel").getText()));
		VerkEmpfue4nger newProviEmpfaenger = createVerkEmpfänger(name, empfaengerId, regel);

		XmlElement berechnungsregeln = empfaenger.getChild("staffel");

		// The graduated amounts from "staffel" are added after the recipient exists, since they
		// are created on it.
		newProviEmpfaenger.createBetragProzente(berechnungsregeln);

		// The answer pairs the sender's recipient id with the new object, so the sender can map
		// its ids to ours.
		return new CreatedObject(empfaengerId, newProviEmpfaenger);
	}

	public XmlElement in_createProviEmpfaenger(XmlMessage xml)
	{
		XmlElement empfaenger = xml.getXmlElement("theMessage").getChildren().get(0);

		CreatedObjects newEmpfaengerIds = new CreatedObjects();

		for(int i = 0; i < empfaenger.getChildren().size(); i++)
		{
			newEmpfaengerIds.add(in_createProviEmpfaenger(empfaenger.getChildren().get(i)));
		}

		return newEmpfaengerIds.asXmlElement("empfaenger", "verkEmpfaenger", "proviEmpfaenger");
	}

	public XmlElement in_createVersandkostenGruppe(XmlMessage xml)
	{
		XmlElement versandkostenGruppe = xml.getXmlElement("theMessage").getChild(0);
		// The new group is created in the collection first and then filled; its own id is sent
		// back under "vorgangsId".
		VerkVersandKostenGruppe version = getVersandKostenGruppen().newItem();
		version.setString(versandkostenGruppe.getString("bezeichnung"));
		version.setBuchhaltungId(versandkostenGruppe.getObjectId("buchhaltungId"));

		return new XmlElement("vorgangsId", version.getObjectId().toString());
	}

	public XmlElement in_createVorgang(XmlMessage xml)
	{
		XmlElement vorgangBeschreibung = xml.getXmlElement("theMessage").getChildren().get(0);
		VerkKunde kunde = (VerkKunde) getTheObject(vorgangBeschreibung.getObjectId("kunde"));
		boolean queryAuftrag = vorgangBeschreibung.getBoolean("queryAuftrag").get();
		ObjectId kalkID = vorgangBeschreibung.getObjectId("kalkID");
		MsString titel = vorgangBeschreibung.getString("titel");
		// The user is looked up through the Teamwork company, not through this component.
		Mitarbeiter user = Teamwork.getTeamwork().getFirma().searchMitarbeiter(vorgangBeschreibung.queryGetObjectId("user"));

		return out_createVorgang(vorgangBeschreibung.getInteger("menge"), kunde, queryAuftrag, kalkID, titel, user);
	}

}
