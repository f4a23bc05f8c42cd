package beltavia.provision.komponente;

import beltavia.provision.database.ProvisionSqlDatabase;
import beltavia.provision.komponente.generated.ProvisionGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFound;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsVersion;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.SqlTable;
import beltavia.system.schickimicki.Listen;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.schickimicki.Sortierfolgen;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerSue4tze;

/** <p>BeltaVia Java Package <b>beltavia.provision.komponente</b> : Provision.java</p>
 * The root object of the component Provision (commissions): it opens the database "provision"
 * (with the Teamwork database added for the company data), loads the root data (first start:
 * ProvisionErststart), holds the commission recipients (index 0 unbestimmt, 1 the Vorbelegung
 * that new recipients copy), their rules and master data, answers the requests of the other
 * components (the in_* methods of ProvisionKomponente) and the dialogs that address it
 * (Provision:1): the portal, the recipient selection and master data, new recipients, the
 * commission groups and the settlement of a period. */
public class Provision extends ProvisionGenerated
{
	protected static MsVersion _version;
	static Provision provision;
	static Teamwork teamwork;

	static
	{
		_version = new MsVersion(Provision.class, "2.01", "20.9.2007");
	}

	public Provision()
	{
		super();
	}

	public Provision(Integer id)
	{
		super(id);
	}

	/** the root object of its component (owner) */
	public Provision(MsObject owner)
	{
		this();
		setParent(owner);
		if (owner instanceof MsKomponente) setKomponente((MsKomponente) owner);
		notizen = new Notizen(this);
		listen = new Listen(this);
		sortierfolgen = new Sortierfolgen(this);
	}

	/* ************************************************ static accessors */

	public static Provision getProvision()
	{
		return provision;
	}

	public static void setProvision(Provision theProvision)
	{
		provision = theProvision;
	}

	/** the Teamwork (company data) that this component opened */
	public static Teamwork getTeamwork()
	{
		return teamwork;
	}

	public static void setTeamwork(Teamwork theTeamwork)
	{
		teamwork = theTeamwork;
	}

	public MsVersion getVersion()
	{
		return _version;
	}

	/* ************************************************ database */

	public void initTeamwork()
	{
		teamwork = new Teamwork(Integer.valueOf(1));
		teamwork.openDatabaseForOtherComponent();
		teamwork.loadRootData();
	}

	/** Opens Teamwork first: its database is added to the database "provision" for the company data. */
	public void openDatabase()
	{
		initTeamwork();
		database = new ProvisionSqlDatabase(this, "provision");
		MsSystem.setDatabase(database);
		MsSystem.setKomponentenObject(this);
		database.open();
		database.addDatabase(teamwork.getDatabase());
	}

	/**
	 * Registers this object as the Provision before anything is loaded (the objects created next ask
	 * for it), creates the master data on a first start and loads the root row. Loading reads the
	 * parent from the row, so the owner is put back afterwards.
	 */
	public void loadRootData()
	{
		SqlTable table = database.search("Provision");
		setProvision(this);
		MsObject owner = parent();
		if (ProvisionErststart.queryErststart(this)) new ProvisionErststart(this).create();
		table.addObjectSimple(this);
		database.loadObject(this);
		if (owner != null) setParent(owner);
		database.queryConvert(getVersion().getNummer(), getVersionsNummerFromDatabase());
	}

	public void loadAll()
	{
		MsSystem.println("Provision loadAll Start");
		setMaxItems(300
					+ 30 * database.getMaxIdFromTable("proviempfänger")
					+ database.getMaxIdFromTable("provinummer")
					+ 3 * database.getMaxIdFromTable("proviabrechnungposition")
					+ 5 * database.getMaxIdFromTable("proviabrechnung")
					+ 3 * database.getMaxIdFromTable("provigutschriftsposition")
					+ 5 * database.getMaxIdFromTable("provigutschrift"));
		// the company data first: the commission rows refer to it
		teamwork.loadAll(getKomponente());
		database.createAndLoadAll(30, "proviempfänger");
		database.createAndLoadAll("provinummer");
		database.createAndLoadAll(3, "proviabrechnungposition");
		database.createAndLoadAll(5, "proviabrechnung");
		database.createAndLoadAll(3, "provigutschriftsposition");
		database.createAndLoadAll(5, "provigutschrift");
		MsSystem.println("Provision loadAll done");
	}

	/* ************************************************ master data */

	public ProviAlleEmpfue4nger getBestimmteEmpfänger()
	{
		return getEmpfänger().getBestimmteEmpfänger();
	}

	/** the group of positions that belong to no other group: the first one */
	public ProviProvisionsGruppe getDefaultProvisionsGruppe()
	{
		return getProvisionsGruppen().get(0);
	}

	public ProviAnschriftVerwendungsArt getProvisionsabrechnung()
	{
		return getAnschriftVerwendungsArten().getProvisionsabrechnung();
	}

	public ProviAnschriftVerwendungsArt getKontoauszüge()
	{
		return getAnschriftVerwendungsArten().getKontoauszüge();
	}

	public ProviAnschriftVerwendungsArt getProvisionsgutschrift()
	{
		return getAnschriftVerwendungsArten().getProvisionsgutschriften();
	}

	/** the commission business year of the Teamwork one (the last one when there is none) */
	public ProviGeschue4ftsjahr getGeschäftsjahr(Geschue4ftsjahr geschäftsjahr)
	{
		return getStammdaten().getGeschäftsjahre().searchGeschäftsJahr(geschäftsjahr);
	}

	/** the sign of the number range of the Vorgang ("Abrechnung", "Gutschrift") in that year, "" if none */
	public String getNumberKennzeichen(Geschue4ftsjahr geschäftsjahr, String vorgang)
	{
		MsFound found = getGeschäftsjahr(geschäftsjahr).detectVorgang(vorgang);
		if (!found.notNil())
		{
			MsSystem.error("Provision - getNumberKennzeichen: Vorgang not found: " + vorgang);
			return "";
		}
		return ((ProviNummernKreis) found.result()).getKennzeichen().get();
	}

	/** the percentage of the VAT kind valid on the date (the company's rates), 0 when none is */
	public MsFixedDecimal searchProzent(UmsatzsteuerArt art, MsDate datum)
	{
		UmsatzsteuerSue4tze sätze = getFirma().getUmsatzsteuerSätze();
		for (int i = 0; i < sätze.size(); i++)
		{
			if (sätze.get(i).getArt().equals(art) && sätze.get(i).getGültigkeit().dateWithin(datum))
				return sätze.get(i).getProzent();
		}
		return new MsFixedDecimal("0");
	}

	/* ************************************************ dialogs */

	public ParameterHashtable getTheDataFor(String dialog)
	{
		if (dialog.equalsIgnoreCase("ProvisionPortalFrame"))
			return new ParameterHashtable();
		if (dialog.equalsIgnoreCase("ProvisionverwaltungFrame") || dialog.equalsIgnoreCase("ProvisionEmpfaengerstammFrame"))
			return getTheDataForProvisionEmpfängerauswahl(getErsterEmpfänger());
		if (dialog.equalsIgnoreCase("ProvisionEmpfaengerstammDefaultEmpfängerFrame"))
			return getEmpfänger().getDefaultEmpfänger().getTheDataFor(dialog);
		if (dialog.equalsIgnoreCase("ProvisionNeuerEmpfaengerFrame"))
			return getEmpfänger().getDefaultEmpfänger().getTheDataForProvisionNeuerEmpfaenger();
		if (dialog.equalsIgnoreCase("ProvisionProvisionenAbrechnenFrame"))
			return getTheDataForProvisionProvisionenAbrechnen();
		if (dialog.equalsIgnoreCase("ProvisionProvisionsgruppenFrame"))
			return getTheDataForProvisionsgruppen(getDefaultProvisionsGruppe());
		if (isTextbausteinDialog(dialog))
			return getStammdaten().getTheDataFor(dialog);
		return super.getTheDataFor(dialog);
	}

	public ParameterHashtable getNewDataFor(String dialog, ParameterHashtable data)
	{
		if (dialog.equalsIgnoreCase("ProvisionEmpfaengerstammDefaultEmpfängerFrame"))
			return getEmpfänger().getDefaultEmpfänger().getNewDataFor(dialog, data);
		return super.getNewDataFor(dialog, data);
	}

	public void storeTheDataFor(String dialog, ParameterHashtable data)
	{
		if (dialog.equalsIgnoreCase("ProvisionNeuerEmpfaengerFrame"))
			storeTheDataForProvisionNeuerEmpfaenger(data);
		else if (dialog.equalsIgnoreCase("ProvisionProvisionenAbrechnenFrame"))
			storeTheDataForProvisionProvisionenAbrechnen(data);
		else if (dialog.equalsIgnoreCase("ProvisionEmpfaengerstammDefaultEmpfängerFrame"))
			getEmpfänger().getDefaultEmpfänger().storeTheDataFor(dialog, data);
		else if (isTextbausteinDialog(dialog))
			getStammdaten().storeTheDataFor(dialog, data);
		else if (!dialog.equalsIgnoreCase("ProvisionPortalFrame"))
			super.storeTheDataFor(dialog, data);
	}

	public ParameterHashtable createNewObject(String dialog, ParameterHashtable data)
	{
		if (dialog.equalsIgnoreCase("ProvisionProvisionsgruppenFrame"))
			return getTheDataForProvisionsgruppen(getProvisionsGruppen().newItem());
		if (isTextbausteinDialog(dialog))
			return getStammdaten().createNewObject(dialog, data);
		return super.createNewObject(dialog, data);
	}

	protected boolean isTextbausteinDialog(String dialog)
	{
		return dialog.equalsIgnoreCase("ProviTextbausteineBearbeitenFrame") || dialog.equalsIgnoreCase("ProviNeuerTextbausteinFrame");
	}

	/** the first recipient of the lists (unbestimmt when there is none yet) */
	protected ProviEmpfue4nger getErsterEmpfänger()
	{
		ProviAlleEmpfue4nger bestimmte = getBestimmteEmpfänger();
		return bestimmte.isEmpty() ? getEmpfänger().getEmpfängerUnbestimmt() : bestimmte.get(0);
	}

	/** the recipients to choose from (without unbestimmt, Vorbelegung and deleted ones), this one chosen */
	public ParameterHashtable getTheDataForProvisionEmpfängerauswahl(ProviEmpfue4nger empfänger)
	{
		ParameterHashtable data = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleEmpfaenger", "NamedObjectId", "empfaengerAuswahl" });
		NamedObjectIds alle = getBestimmteEmpfänger().asNamedObjectIds();
		data.putNamedObjectIds("alleEmpfaenger", alle);
		boolean gewählt = empfänger != null && alle.contains(empfänger.asNamedObjectId());
		data.putNamedObjectId("empfaengerAuswahl", gewählt ? empfänger.asNamedObjectId() : new NamedObjectId());
		return data;
	}

	public ParameterHashtable getTheDataForProvisionsgruppen(ProviProvisionsGruppe gewählt)
	{
		ParameterHashtable data = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleProvisionsgruppen", "NamedObjectId", "provisionsgruppen" });
		ProviProvisionsGruppen aktive = new ProviProvisionsGruppen();
		for (int i = 0; i < getProvisionsGruppen().size(); i++)
			if (!getProvisionsGruppen().get(i).getIsGelöscht().get()) aktive.add(getProvisionsGruppen().get(i));
		data.putNamedObjectIds("alleProvisionsgruppen", aktive.asTableIds());
		data.putNamedObjectId("provisionsgruppen", gewählt.asNamedObjectId());
		return data;
	}

	/** A new recipient: a copy of the Vorbelegung (its rules, scale and bank) with the dialog's name and rule. */
	public ProviEmpfue4nger storeTheDataForProvisionNeuerEmpfaenger(ParameterHashtable data)
	{
		ProviEmpfue4nger vorbelegung = getEmpfänger().getDefaultEmpfänger();
		ProviEmpfue4nger empfänger = new ProviEmpfue4nger(this, vorbelegung);
		getEmpfänger().add(empfänger);
		empfänger.getBetragProzenteDesDefaultEmpfänger(vorbelegung);
		empfänger.getErsteAnschriftOderCreateNeue();
		empfänger.getErsteAnsprechpartnerOderCreateNeue();
		if (data.getNamedObjectId("berechnungsregel") == null || data.getNamedObjectId("berechnungsregel").getObjectId().isDefault())
			data.putNamedObjectId("berechnungsregel", vorbelegung.getBerechnungsregel().asNamedObjectId());
		empfänger.storeTheDataFor("ProvisionNeuerEmpfaengerFrame", data);
		return empfänger;
	}

	/** the recipients that can be settled ("name|turnus|last settlement") and the end of the period (today) */
	public ParameterHashtable getTheDataForProvisionProvisionenAbrechnen()
	{
		ParameterHashtable data = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleAbrechnungsempfaenger", "NamedObjectIds", "abrechnungsempfaenger",
				"Datum", "periodenende" });
		data.putNamedObjectIds("alleAbrechnungsempfaenger", getBestimmteEmpfänger().asTableIds("alleAbrechnungsempfaenger"));
		data.putNamedObjectIds("abrechnungsempfaenger", new NamedObjectIds());
		data.putDatum("periodenende", getTagesDatum());
		return data;
	}

	/** settles the chosen recipients (none chosen: all of them) up to the end of the period */
	public void storeTheDataForProvisionProvisionenAbrechnen(ParameterHashtable data)
	{
		MsDate periodenende = data.getDatum("periodenende");
		if (periodenende == null || periodenende.isEmpty()) periodenende = getTagesDatum();
		MsAbstractCollection empfänger = data.getTheObjectsFromNamedObjectIds("abrechnungsempfaenger");
		if (empfänger == null || empfänger.isEmpty()) empfänger = getBestimmteEmpfänger();
		createAbrechnungen(empfänger, periodenende);
	}

	/* ************************************************ settlements */

	/**
	 * The settlements of the recipients up to periodenende: Verkauf reports the paid invoice
	 * positions of each recipient that are not settled yet ("getProviAbrechnungspositionen"); every
	 * recipient with positions gets a new settlement with them. Verkauf learns which positions are
	 * settled now ("setAbgerechnet"), Buchhaltung books them ("createBuchungProvisionsabrechnung")
	 * and Nachkalkulation gets the actual commission costs.
	 */
	public ProviAbrechnungen createAbrechnungen(MsAbstractCollection empfänger, MsDate periodenende)
	{
		ProviAbrechnungen neue = new ProviAbrechnungen();
		XmlElement anfragen = new XmlElement("empfaengerAnfragen");
		for (int i = 0; i < empfänger.size(); i++)
		{
			ProviEmpfue4nger e = (ProviEmpfue4nger) empfänger.get(i);
			// a recipient that Verkauf does not know has no invoices there
			if (e.getVerkempfaenger() == null || e.getVerkempfaenger().isDefault()) continue;
			XmlElement anfrage = anfragen.addXmlElement("anfrage");
			anfrage.addXmlElement("Empfaenger", e.getVerkempfaenger().toString());
			anfrage.addXmlElement("Periodenbeginn", e.getLetzteAbrechnung().toString());
			anfrage.addXmlElement("Periodenende", periodenende.toString());
		}
		if (anfragen.getChildren().size() == 0) return neue;

		XmlMessage antwort = sendRequestAndWait(komponenteVerkauf(), "getProviAbrechnungspositionen", anfragen);
		if (antwort == null || antwort.hasError()) return neue;
		neue = in_getProviAbrechnungspositionen(antwort, periodenende);
		if (neue.isEmpty()) return neue;

		sendRequestAndWait(komponenteVerkauf(), "setAbgerechnet", out_setAbgerechnet(neue));
		XmlMessage buchungen = sendRequestAndWait(komponenteBuchhaltung(), "createBuchungProvisionsabrechnung", out_createBuchungProvisionsabrechnung(neue));
		if (buchungen != null && !buchungen.hasError()) in_createBuchungProvisionsabrechnung(buchungen);
		for (int i = 0; i < neue.size(); i++)
			for (int j = 0; j < neue.get(i).getAbrechnungsPositionen().size(); j++)
				neue.get(i).getAbrechnungsPositionen().getAbrechnung(j).createNachrichtUpdateIstProvisionsKosten();
		return neue;
	}

	/**
	 * The answer of Verkauf: &lt;alleEmpfaenger&gt; with one &lt;empfaenger&gt; per recipient
	 * (empfaengerId = ProviEmpfänger, abrechnungspositionen); a new settlement for each one with positions.
	 */
	public ProviAbrechnungen in_getProviAbrechnungspositionen(XmlMessage antwort, MsDate periodenende)
	{
		ProviAbrechnungen neue = new ProviAbrechnungen();
		XmlElement alle = antwort.getXmlElement("theMessage").getChild(0);
		for (int i = 0; i < alle.getChildren().size(); i++)
		{
			XmlElement element = alle.getChild(i);
			XmlElement positionen = element.getChild("abrechnungspositionen");
			if (positionen == null || positionen.getChildren().size() == 0) continue;
			ProviEmpfue4nger empfänger = (ProviEmpfue4nger) getTheObject(element.getChild("empfaengerId").getText());
			MsDate beginn = empfänger.getLetzteAbrechnung().copy();
			ProviAbrechnung abrechnung = empfänger.createNeueAbrechnung();
			abrechnung.setZeitraum(new MsDateRange(beginn, periodenende));
			abrechnung.setDatum(getTagesDatum());
			empfänger.in_getProviAbrechnungspositionen(positionen, abrechnung, getTagesDatum());
			neue.add(abrechnung);
		}
		return neue;
	}

	/** for Verkauf: which invoice position (verkId) is settled by which position (proviId) */
	public XmlElement out_setAbgerechnet(ProviAbrechnungen abrechnungen)
	{
		XmlElement positionen = new XmlElement("positionen");
		for (int i = 0; i < abrechnungen.size(); i++)
		{
			ProviAbrechnungPositionen p = abrechnungen.get(i).getAbrechnungsPositionen();
			for (int j = 0; j < p.size(); j++)
			{
				XmlElement position = positionen.addXmlElement("position");
				position.addXmlElement("verkId", p.getAbrechnung(j).getRechnungsPosition().toString());
				position.addXmlElement("proviId", p.getAbrechnung(j).getObjectId().toString());
			}
		}
		return positionen;
	}

	/** for Buchhaltung: one booking per settlement position */
	public XmlElement out_createBuchungProvisionsabrechnung(ProviAbrechnungen abrechnungen)
	{
		XmlElement buchungen = new XmlElement("provisionsabrechnungen");
		for (int i = 0; i < abrechnungen.size(); i++)
		{
			ProviAbrechnungPositionen p = abrechnungen.get(i).getAbrechnungsPositionen();
			for (int j = 0; j < p.size(); j++)
				p.getAbrechnung(j).out_createBuchungProvisionsabrechnung(buchungen.addXmlElement("provisionsabrechnung"));
		}
		return buchungen;
	}

	/** the answer of Buchhaltung: &lt;buchung&gt; with buchungID and betrifft (the position) */
	public void in_createBuchungProvisionsabrechnung(XmlMessage antwort)
	{
		XmlElement buchungen = antwort.getXmlElement("theMessage").getChild(0);
		for (int i = 0; i < buchungen.getChildren().size(); i++)
		{
			XmlElement buchung = buchungen.getChild(i);
			ProviAbrechnungPosition position = (ProviAbrechnungPosition) getTheObject(buchung.getChild("betrifft").getText());
			position.setBuchung(new ObjectId(buchung.getChild("buchungID").getText()));
			position.updateDatabase();
		}
	}

	/** a request to another component and its answer; null when it could not be sent */
	protected XmlMessage sendRequestAndWait(String komponente, String name, XmlElement inhalt)
	{
		try
		{
			return ((MsClient) getKomponente()).sendRequestAndWait(komponente, name, inhalt);
		}
		catch (Exception e)
		{
			MsSystem.printError("Provision: no answer from " + komponente + " to " + name + ": " + e);
			return null;
		}
	}

	/* ************************************************ requests of the other components */

	public XmlElement in_createGeschäftsjahr(XmlMessage message)
	{
		getFirma().loadFirma();
		XmlElement neu = message.getXmlElement("theMessage").getChild(0);
		createGeschäftsjahr(neu);
		return neu;
	}

	public XmlElement in_createGeschaeftsjahre(XmlMessage message)
	{
		getFirma().loadFirma();
		XmlElement theMessage = message.getXmlElement("theMessage");
		XmlElement jahre = theMessage.getChild(0);
		for (int i = 0; i < jahre.getChildren().size(); i++)
			createGeschäftsjahr(jahre.getChild(i));
		return theMessage;
	}

	/** the commission year of the Teamwork year "teamworkID" (once) */
	public void createGeschäftsjahr(XmlElement element)
	{
		Geschue4ftsjahr geschäftsjahr = (Geschue4ftsjahr) getTheObject(element.getChild("teamworkID").getText());
		ProviGeschue4ftsjahre jahre = getStammdaten().getGeschäftsjahre();
		for (int i = 0; i < jahre.size(); i++)
			if (geschäftsjahr.equals(jahre.get(i).getTeamworkGeschäftsjahr())) return;
		jahre.newItem(geschäftsjahr);
	}

	public XmlElement in_updateFirma(XmlMessage message)
	{
		getFirma().loadFirma();
		return message.getXmlElement("theMessage");
	}

	public XmlElement in_updateMitarbeiter(XmlMessage message)
	{
		getFirma().loadMitarbeiter();
		return message.getXmlElement("theMessage");
	}

	public XmlElement in_updateNummerndarstellung(XmlMessage message)
	{
		getFirma().loadNummernDarstellung();
		return message.getXmlElement("theMessage");
	}

	/** the last numbers of settlements and credit notes of each year asked ("geschaeftsjahre"/ID) */
	public ParameterHashtable getProviNummernkreise(XmlMessage message)
	{
		XmlElement jahre = message.getXmlElement("theMessage").getChild("geschaeftsjahre");
		AnswerObjects answerObjects = new AnswerObjects();
		for (int i = 0; i < jahre.getChildren().size(); i++)
		{
			ObjectId id = new ObjectId(jahre.getChild(i).getChild("ID").getText().trim());
			ProviGeschue4ftsjahr jahr = getGeschäftsjahr((Geschue4ftsjahr) getTheObject(id));
			ParameterHashtable nummern = new ParameterHashtable(new String[] { "String", "abrechnungen", "String", "gutschriften" });
			nummern.putString("abrechnungen", jahr.getLastNumberAsString("Abrechnung"));
			nummern.putString("gutschriften", jahr.getLastNumberAsString("Gutschrift"));
			answerObjects.add(new AnswerObject(id, jahr, nummern));
		}
		ParameterHashtable answer = new ParameterHashtable(new String[] { "XmlElement", "theMessage" });
		answer.putXmlElement("theMessage", answerObjects.asXmlElement("geschaeftsjahre", "geschaeftsjahr", "ID"));
		return answer;
	}

	/**
	 * The figures of the recipients (creditors) per year asked ("geschaeftsjahre"/ID): open
	 * settlements, turnover, credit notes, open amount; Provision keeps no credit balances.
	 */
	public ParameterHashtable getProvisionsUmsaetze(XmlMessage message)
	{
		XmlElement jahre = message.getXmlElement("theMessage").getChild("geschaeftsjahre");
		AnswerObjects answerObjects = new AnswerObjects();
		for (int i = 0; i < jahre.getChildren().size(); i++)
		{
			ObjectId id = new ObjectId(jahre.getChild(i).getChild("ID").getText().trim());
			Geschue4ftsjahr jahr = (Geschue4ftsjahr) getTheObject(id);
			MsInteger offene = new MsInteger(0);
			MsAmount umsatz = new MsAmount();
			MsAmount gutschriften = new MsAmount();
			MsAmount offen = new MsAmount();
			ProviAlleEmpfue4nger alle = getEmpfänger();
			for (int j = 0; j < alle.size(); j++)
			{
				offene.add(alle.get(j).getAnzahlOffenerRechnungen(jahr));
				umsatz.add(alle.get(j).getGesamtUmsatz(jahr));
				gutschriften.add(alle.get(j).getGutschriftsSumme(jahr));
				offen.add(alle.get(j).getOffenerBetrag(jahr));
			}
			ParameterHashtable werte = new ParameterHashtable(new String[] { "String", "anzahlOffeneRechnungen",
					"String", "umsatzsumme", "String", "gutschriftssumme", "String", "offenerBetrag", "String", "guthabensumme" });
			werte.putString("anzahlOffeneRechnungen", offene.toString());
			werte.putString("umsatzsumme", umsatz.toString());
			werte.putString("gutschriftssumme", gutschriften.toString());
			werte.putString("offenerBetrag", offen.toString());
			werte.putString("guthabensumme", new MsAmount().toString());
			answerObjects.add(new AnswerObject(id, jahr, werte));
		}
		ParameterHashtable answer = new ParameterHashtable(new String[] { "XmlElement", "theMessage" });
		answer.putXmlElement("theMessage", answerObjects.asXmlElement("geschaeftsjahre", "geschaeftsjahr", "ID"));
		return answer;
	}

	/**
	 * Geldverkehr reports the payments of the settlements: &lt;rechnung&gt; with forderungsID (the
	 * open item), rechnungsID (the ProviAbrechnung), zahlbetrag (still open), datum, wechselkurs, kursdatum.
	 */
	public XmlElement setRechnungenZahlungsstatus(XmlMessage message)
	{
		XmlElement rechnungen = message.getXmlElement("theMessage").getChild(0);
		for (int i = 0; i < rechnungen.getChildren().size(); i++)
		{
			XmlElement r = rechnungen.getChild(i);
			ProviAbrechnung abrechnung = (ProviAbrechnung) getTheObject(r.getChild("rechnungsID").getText());
			abrechnung.setParameterVonGeldverkehr(new ObjectId(r.getChild("forderungsID").getText()),
					new MsAmount(r.getChild("zahlbetrag").getText()), new MsDate(r.getChild("datum").getText()),
					new MsFixedDecimal(r.getChild("wechselkurs").getText()), new MsDate(r.getChild("kursdatum").getText()));
		}
		return rechnungen;
	}

	/** Geldverkehr's creditor accounts of the recipients: &lt;kreditorkonto&gt; with kreditorID and kontoID */
	public XmlElement createKreditorkonten(XmlMessage message)
	{
		XmlElement konten = message.getXmlElement("theMessage").getChild(0);
		for (int i = 0; i < konten.getChildren().size(); i++)
		{
			ProviEmpfue4nger empfänger = (ProviEmpfue4nger) getTheObject(konten.getChild(i).getChild("kreditorID").getText());
			empfänger.setGeldKreditor(new ObjectId(konten.getChild(i).getChild("kontoID").getText()));
			empfänger.updateDatabase();
		}
		return konten;
	}

	/** new commission groups of Buchhaltung (&lt;gruppe&gt; with buhaId, bezeichnung); the answer names the new ones */
	public XmlElement createProvisionsgruppen(XmlMessage message)
	{
		AnswerObjects neue = new AnswerObjects();
		java.util.List<XmlElement> gruppen = getGruppenElemente(message);
		for (int i = 0; i < gruppen.size(); i++)
		{
			XmlElement element = gruppen.get(i);
			ProviProvisionsGruppe gruppe = new ProviProvisionsGruppe(this, element);
			getProvisionsGruppen().add(gruppe);
			ParameterHashtable p = new ParameterHashtable(new String[] { "String", "gruppe" });
			p.putString("gruppe", gruppe.getObjectId().toString());
			neue.add(new AnswerObject(gruppe.getBuchhaltungId(), gruppe, p));
		}
		return neue.asXmlElement("gruppen", "gruppe", "buhaId");
	}

	/**
	 * The commission groups of Buchhaltung (&lt;Gruppen&gt;, each &lt;gruppe&gt; with buhaId, gruppe
	 * = ProviProvisionsGruppe, bezeichnung, isGeloescht): known ones are updated, the others added.
	 */
	public XmlElement in_updateGruppenProvision(XmlMessage message)
	{
		java.util.List<XmlElement> gruppen = getGruppenElemente(message);
		for (int i = 0; i < gruppen.size(); i++)
		{
			XmlElement element = gruppen.get(i);
			ProviProvisionsGruppe gruppe = searchProvisionsGruppe(element);
			if (gruppe == null)
			{
				getProvisionsGruppen().add(new ProviProvisionsGruppe(this, element));
				continue;
			}
			gruppe.setBuchhaltungId(new ObjectId(element.getChild("buhaId").getText()));
			gruppe.setString(element.getChild("bezeichnung").getText());
			if (element.hasChild("isGeloescht")) gruppe.setIsGelöscht(element.getBoolean("isGeloescht"));
			gruppe.updateDatabase();
		}
		return message.getXmlElement("theMessage");
	}

	/** the group an element of Buchhaltung names (by its ProviProvisionsGruppe id, else by buhaId), null if none */
	protected ProviProvisionsGruppe searchProvisionsGruppe(XmlElement element)
	{
		String gruppe = element.hasChild("gruppe") ? element.getChild("gruppe").getText() : "";
		ObjectId buhaId = new ObjectId(element.getChild("buhaId").getText());
		for (int i = 0; i < getProvisionsGruppen().size(); i++)
		{
			ProviProvisionsGruppe g = getProvisionsGruppen().get(i);
			if (g.getObjectId().toString().equals(gruppe) || (!buhaId.isDefault() && buhaId.equals(g.getBuchhaltungId())))
				return g;
		}
		return null;
	}

	/** the &lt;gruppe&gt; elements of a message of Buchhaltung (directly or inside the collection element) */
	protected java.util.List<XmlElement> getGruppenElemente(XmlMessage message)
	{
		java.util.List<XmlElement> result = new java.util.ArrayList<>();
		XmlElement theMessage = message.getXmlElement("theMessage");
		XmlElement gruppen = theMessage.getChild("Gruppen") != null ? theMessage.getChild("Gruppen") : theMessage.getChild(0);
		for (int i = 0; gruppen != null && i < gruppen.getChildren().size(); i++)
		{
			XmlElement e = gruppen.getChild(i);
			if (e.hasChild("buhaId")) result.add(e);
			else
				for (int j = 0; j < e.getChildren().size(); j++)
					if (e.getChild(j).hasChild("buhaId")) result.add(e.getChild(j));
		}
		return result;
	}

	/** asks Buchhaltung for the booking group of a new commission group; the answer names it (buhaId) */
	public XmlMessage out_createProvisionsGruppe(ProviProvisionsGruppe gruppe)
	{
		XmlElement inhalt = new XmlElement("provisionsgruppe");
		gruppe.appendAsXmlTo(inhalt, "createProvisionsGruppe");
		XmlMessage antwort = sendRequestAndWait(komponenteBuchhaltung(), "createProvisionsGruppe", inhalt);
		if (antwort == null || antwort.hasError() || antwort.getXmlElement("theMessage") == null)
		{
			// no booking group yet: the group keeps an empty buhaId until Buchhaltung sends its groups
			XmlElement keine = new XmlElement("gruppe");
			keine.addXmlElement("buhaId", new ObjectId().toString());
			antwort = new XmlMessage(komponenteBuchhaltung(), komponenteProvision(), "answer", "createProvisionsGruppe", keine);
		}
		return antwort;
	}

	/** tells Buchhaltung the new name of a commission group */
	public void out_updateProvisionsGruppe(ProviProvisionsGruppe gruppe)
	{
		XmlElement inhalt = new XmlElement("provisionsgruppe");
		gruppe.appendAsXmlTo(inhalt, "updateProvisionsGruppe");
		try
		{
			((MsClient) getKomponente()).sendRequest(komponenteBuchhaltung(), "updateProvisionsGruppe", inhalt);
		}
		catch (Exception e)
		{
			MsSystem.printError("Provision: updateProvisionsGruppe not sent: " + e);
		}
	}

	/** the objects related to theObject (a settlement or credit note) */
	public ParameterHashtable in_getRelatedObjects(XmlMessage message)
	{
		MsObject object = getTheObject(message.getParameter().getObjectId("theObject"));
		ParameterHashtable answer = new ParameterHashtable("NamedObjectIds", "relatedObjects");
		answer.putNamedObjectIds("relatedObjects", object.getRelatedObjects().asNamedObjectIds());
		return answer;
	}

	/** the settlement or credit note (vorgangsArt Provisionsabrechnung/-gutschrift) with that number in that year */
	public ParameterHashtable in_getVorgänge(XmlMessage message)
	{
		ParameterHashtable par = message.getParameter();
		String art = par.getNamedObjectId("vorgangsArt").getName();
		Geschue4ftsjahr jahr = (Geschue4ftsjahr) par.getTheObjectFromNamedObjectId("geschaeftsjahr");
		MsInteger nummer = par.getInteger("eigeneNummer");
		NamedObjectIds vorgänge = new NamedObjectIds();
		ProviAlleEmpfue4nger alle = getEmpfänger();
		for (int i = 0; i < alle.size(); i++)
		{
			MsAbstractCollection frames = art.equals("Provisionsgutschrift") ? alle.get(i).getGutschriftenAktiv()
					: art.equals("Provisionsabrechnung") ? alle.get(i).getAbrechnungenAktiv() : new MsCollection();
			for (int j = 0; j < frames.size(); j++)
			{
				ProviNummer n = ((AbstractPositionenFrame) frames.get(j)).getNummer();
				if (n != null && n.getLaufendeNummer().equals(nummer) && (jahr == null || jahr.equals(n.getGeschäftsjahrTeamwork())))
					vorgänge.add(((MsObject) frames.get(j)).asNamedObjectId());
			}
		}
		ParameterHashtable answer = new ParameterHashtable("NamedObjectIds", "vorgaenge");
		answer.putNamedObjectIds("vorgaenge", vorgänge);
		return answer;
	}

	/** the root row names no parent (its owner is the component, no object of the database) */
	public MsObject getSqlParent()
	{
		return null;
	}

	public String infoString()
	{
		return "Provision";
	}
}
