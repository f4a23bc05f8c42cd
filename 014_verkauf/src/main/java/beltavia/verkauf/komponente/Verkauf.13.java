package beltavia.verkauf.komponente;
import beltavia.system.CreatedObject;
import beltavia.system.CreatedObjects;
import beltavia.system.MsAmount;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsEinheit;
import beltavia.system.MsEinheiten;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsPreisEinheiten;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.verkauf.database.SqlVerkauf;
import beltavia.verkauf.database.VerkaufSqlDatabase;
import beltavia.verkauf.komponente.generated.PreisEinheitGenerated;
import beltavia.verkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.verkauf.komponente.generated.VerkStammdatenGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class Verkauf
	extends VerkaufGenerated
{

	/* package */
	static Teamwork teamwork;

	public CreatedObject in_updateRechnungen(XmlElement xmlElement)
	{
		VerkRechnung verkRechnung = null;
		String rechnungsId = xmlElement.getValue("rechnungsID");

		// Ids starting with "rech" belong to invoices from the current import and are resolved
		// through the import data. Any other id is looked up as an existing object.
		if (rechnungsId.startsWith("rech"))
		{
			verkRechnung = (VerkRechnung)getImportData().getObject("rechnung", rechnungsId);
		}
		else
			{
				verkRechnung = (VerkRechnung)getTheObject(rechnungsId);
			}
		// All five values are parsed before the invoice is known, so a malformed entry fails even
		// when no invoice matches.
		ObjectId geldId = new ObjectId(xmlElement.getChild("forderungsID").getText());
		MsAmount amount = new MsAmount(xmlElement.getChild("offenerBetrag").getText());
		MsDate datum = new MsDate(xmlElement.getChild("datum").getText());
		MsFixedDecimal wechselkurs = new MsFixedDecimal(xmlElement.getChild("wechselkurs").getText());
		MsDate kursDatum = new MsDate(xmlElement.getChild("kursdatum").getText());
		// When no invoice is found, the result still pairs geldId with an empty MsObject. This
		// keeps the reply at one entry per incoming child.
		if (verkRechnung != null)
		{
			verkRechnung.setGeldOffenerPosten(geldId);
			verkRechnung.setGeldOffenerBetrag(amount);
			verkRechnung.setGeldDatum(datum);
			verkRechnung.setGeldWechselkurs(wechselkurs);
			verkRechnung.setGeldKursDatum(kursDatum);
			// Writes all five payment fields in one update, so they reach the database together.
			verkRechnung.updateDatabase();
			return new CreatedObject(geldId, verkRechnung);
		}
		else
		{
			return new CreatedObject(geldId, new MsObject());
		}
	}

	public XmlElement in_updateRechnungen(XmlMessage theMessage)
	{
		((VerkKunden)getBestimmteKunden()).initOffeneBeträge();

		XmlElement xmlElement = theMessage.getXmlElement("theMessage");
		// Only the first child of "theMessage" is read. Its children are the individual invoice
		// entries.
		xmlElement = xmlElement.getChildren().get(0);
		CreatedObjects retval = new CreatedObjects();
		// The size is taken once before the loop. The status text shows progress as "i von size",
		// counted from 0.
		int size = xmlElement.getChildren().size();
		XmlElements children = xmlElement.getChildren();
		for (int i = 0; i < size; i++)
		{
			outStatus(i, "updateRechnungen: " + i + " von " + size);
			retval.add(in_updateRechnungen((XmlElement)children.get(i)));
		}
		// The reply lists each processed entry with its verkID and geldverkehrID under the element
		// "rechnungen".
		return retval.asXmlElement("rechnungen", "verkID", "geldverkehrID");
	}

	public XmlElement in_updateTagesdatumOLD(XmlMessage theMessage)
	{
		XmlElement xmlElement = theMessage.getXmlElement("theMessage");
		((FirmaGenerated)getFirma()).setTagesDatum(new MsDate(xmlElement.getChild("tagesdatum").getChild(0).getText()));
		getFirma().loadFirma();
		return xmlElement;
	}

	/**
	 * Every call writes the same three fields of the shared Stammdaten and then saves them.
	 */
	public void in_updateVerkaufBankkonto(XmlElement xmlElement)
	{
		ObjectId geldId = new ObjectId(xmlElement.getChild("geldID").getText());
		MsString kontonummer = new MsString(xmlElement.getChild("kontonummer").getText());
		ObjectId bankId = new ObjectId(xmlElement.getChild("bankID").getText());
		((VerkStammdatenGenerated)((TwKomponentenObjectGenerated)getVerkauf()).getStammdaten()).setRechnungBankKontoId(geldId);
		((VerkStammdatenGenerated)((TwKomponentenObjectGenerated)getVerkauf()).getStammdaten()).setRechnungKontoNummer(kontonummer);
		((VerkStammdatenGenerated)((TwKomponentenObjectGenerated)getVerkauf()).getStammdaten()).setRechnungBankId(bankId);
		((VerkStammdatenGenerated)((TwKomponentenObjectGenerated)getVerkauf()).getStammdaten()).updateDatabase();
	}

	public XmlElement in_updateVerkaufBankkonto(XmlMessage theMessage)
	{
		XmlElement xmlElement = theMessage.getXmlElement("theMessage");
		xmlElement = xmlElement.getChildren().get(0);
		// Each child overwrites the same Stammdaten fields, so with several children the last one
		// is what stays stored.
		for (int i = 0; i < xmlElement.getChildren().size(); i++)
		{
			in_updateVerkaufBankkonto(xmlElement.getChildren().get(i));
		}
		return xmlElement;
	}

	public String infoString()
	{
		return super.infoString();
	}

	public void initAnschriftVerwendungsArten()
	{
		_anschriftVerwendungsArten = (VerkAnschriftVerwendungsArten)new VerkAnschriftVerwendungsArten(this);
	}

	public void initStammdaten()
	{
		_stammdaten = (VerkStammdaten)new VerkStammdaten(this);
	}

	/**
	 * teamwork is static, so every Verkauf instance shares the instance created last. It must
	 * exist before openDatabase adds its database.
	 */
	public void initTeamwork()
	{
		teamwork = new Teamwork(new Integer(1));
		teamwork.openDatabaseForOtherComponent();
		teamwork.loadRootData();
	}

	public void initZahlungsWeisen()
	{
		_zahlungsWeisen = (VerkZahlungsWeisen)new VerkZahlungsWeisen(this);
	}

	public void loadAll()
	{
		MsSystem.println("Verkauf loadAll Start");

		// The capacity is 300 plus each table's highest id times the objects expected per row. The
		// weights match the factors passed to createAndLoadAll below. For example, with verkkunde
		// at 10 and every other table at 0, the capacity is 300 + 30 * 10 = 600.
		setMaxItems(300
					+ 30 * database.getMaxIdFromTable("verkkunde")
					+ 30 * database.getMaxIdFromTable("verkempfänger")
					+ 1 * database.getMaxIdFromTable("verknummer")
					+ 3 * database.getMaxIdFromTable("verkrechnungsposition")
					+ 5 * database.getMaxIdFromTable("verkrechnung")
					+ 30 * database.getMaxIdFromTable("verkaufvorgänge"));

		// Teamwork data loads before the sales tables, because those rows can refer to teamwork
		// objects.
		teamwork.loadAll(getKomponente());

		database.createAndLoadAll(30, "verkkunde");
		database.createAndLoadAll(30, "verkempfänger");
		database.createAndLoadAll("verknummer");
		database.createAndLoadAll(3, "verkrechnungsposition");
		database.createAndLoadAll(5, "verkrechnung");
		database.createAndLoadAll(30, "verkaufvorgänge");

		MsSystem.println("Verkauf loadAll done");
	}

	public void loadMengenEinheiten()
	{
		MsEinheiten mengenEinheiten = new MsEinheiten();
		// The id table is keyed by the class name string of MsEinheit.
		MsSystem.initIdTable(new MsEinheit().getClass().toString());
		for (int i = 0; i < getMengenEinheiten().size(); i++)
		{
			// The unit name serves as both name and abbreviation, and every quantity unit gets the
			// fixed value 2.
			mengenEinheiten.addEinheit(
										getMengenEinheiten().get(i).getName(),   // einheitName
										getMengenEinheiten().get(i).getName(),    // einheitKuerzel
										new MsInteger(2)
										);
		}
		// Replaces the global unit list, so units loaded earlier are no longer available.
		MsEinheit.setEinheiten(mengenEinheiten);
	}

	public void loadPreisEinheiten()
	{
		MsPreisEinheiten preisEinheiten = new MsPreisEinheiten();
		// The id table is keyed by the class name string of MsPreisEinheit.
		MsSystem.initIdTable(new MsPreisEinheit().getClass().toString());
		for (int i = 0; i < getPreisEinheiten().size(); i++)
		{
			// Unlike quantity units, price units carry their own short name and divisor.
			preisEinheiten.addEinheit(
										getPreisEinheiten().get(i).getName(),   // einheitName
										((PreisEinheitGenerated)getPreisEinheiten().get(i)).getShortName(),
										((PreisEinheitGenerated)getPreisEinheiten().get(i)).getDivisor()
										);
		}
		// Replaces the global price unit list.
		MsPreisEinheit.setAlleEinheiten(preisEinheiten);
	}

	public void loadRootData()
	{
		// The order matters. This object is registered in its table and loaded first. Version
		// conversion then runs against the loaded version number. Units come last because they
		// read the loaded data.
		SqlTable table = (SqlVerkauf)database.search("Verkauf");
		setVerkauf(this);
		table.addObjectSimple(this);
		database.loadObject(this);
		// Compares the program's version number with the one stored in the database and converts
		// the data if they differ.
		database.queryConvert(getVersion().getNummer(), getVersionsNummerFromDatabase());
		loadMengenEinheiten();
		loadPreisEinheiten();
	}

	public static void main(String args[])
	{
		Verkauf verkauf;
		// With a command line argument, the file named there is imported and the process exits.
		// Without one, only the root data is loaded.
		verkauf = (Verkauf)new Verkauf(new Integer(1));
		verkauf.openDatabase();

		verkauf.loadRootData();

		if (args.length > 0)
		{
			verkauf.testImport(args[0]);
			System.exit(0);
		}

		verkauf = getVerkauf();

		new XmlMessage();
		new XmlElement();
		new XmlElement();
		new XmlMessage();
	}

	public ParameterHashtable neuBerechnen(XmlMessage message)
	{
		// Any failure, including a missing "queryCalcPreis" parameter or an object of the wrong
		// type, is only logged.
		try
		{
			((AbstractVerkaufsObject)getTheObject(new ObjectId(message.getBezugsobjekt())))
				.sendMessageAndCalcKostenVonKalk(
												message.getParameter().getBoolean("queryCalcPreis").get());
		}
		catch (Exception e)
		{
			MsSystem.printStackTrace(e);
		}
		// The caller always receives an empty table, whether the calculation succeeded or not.
		return new ParameterHashtable();
	}

	void newMethod()
	{
	}

	public ParameterHashtable numberAsXml(ParameterHashtable parameter) throws ObjectIdException
	{
		// The table is built from type and name pairs, declaring two strings: "jahr" and
		// "kennzeichen".
		ParameterHashtable retval = new ParameterHashtable(new String[] {"String", "jahr"
																		 , "String", "kennzeichen"});
		// The business year is resolved from the "geschäftsjahr" id. An invalid id raises
		// ObjectIdException to the caller.
		retval.putString("jahr", getGeschäftsjahr(parameter.getObjectId("geschäftsjahr"))
						 .getShortName());
		retval.putString("kennzeichen", (String)getNumberKennzeichen(
																	  parameter.getObjectId("geschäftsjahr")
																	  , parameter.getString("vorgang").get()
																	  ));
		return retval;
	}

	public void openDatabase()
	{
		// Teamwork must be opened first because its database is attached after the sales database
		// opens.
		initTeamwork();
		database = new VerkaufSqlDatabase(this, "verkauf");
		// Registers this database and component globally for code that reaches them through
		// MsSystem.
		MsSystem.setDatabase(database);
		MsSystem.setKomponentenObject(this);
		database.open();
		// Attaches the teamwork database so sales queries can reach its tables.
		database.addDatabase(teamwork.getDatabase());
	}

	public static void out(XmlMessage answerMessage, String name)
	{

		MsSystem.println("XmlAntwort: " + answerMessage.toStringFormatted());
		// The file name is the given name with ".xml" appended, in a fixed output directory.
		answerMessage.createFileFormatted(
										  "c:\\Nachrichtenverkehr\\Verkauf\\AusgangNachrichten\\" + name + ".xml");
	}

	public static void out(XmlMessage answerMessage, String dirName, String fileName)
	{

		MsSystem.println("XmlAntwort: " + answerMessage.toStringFormatted());
		// dirName is joined to fileName without a separator, so it must end with one.
		answerMessage.createFileFormatted(
										  dirName + fileName + ".xml");
	}

/**
 * automatischGenerieren.
 *
 */
	public XmlElement out_automatischGenerieren(VerkAbstractPosition anAuftragsposition)
	{
		// The out_ methods wrap an object's XML under a root element. The string passed to
		// appendAsXmlTo names the operation, which selects what the object writes.
		XmlElement alleAuftragsposition = new XmlElement("auftragspositionen");
		anAuftragsposition.appendAsXmlTo(alleAuftragsposition, "automatischGenerieren");
		return alleAuftragsposition;
	}

/**
 * copyAndAppendKalkulationen.
 *
 */
	public XmlElement out_copyAndAppendKalkulationen(VerkAuftragsPosition aProduktionsPosition)
	{
		XmlElement alleProduktionsposition = new XmlElement("kalkulationen");
		aProduktionsPosition.appendAsXmlTo(alleProduktionsposition,
										   "copyAndAppendKalkulationen");
		return alleProduktionsposition;
	}

/**
 * correctKalkulation.
 *
 */
	public XmlMessage out_correctKalkulation(VerkPreiseMengen anAuftragsposition)
	{
		// The call blocks until Kalkulation answers.
		XmlMessage answer = null;
		String name = "correctKalkulation";

		XmlElement alleAuftragsposition = new XmlElement("preiseMengen");
		anAuftragsposition.appendAsXmlTo(alleAuftragsposition, name);
		try
		{
			answer = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(),
																	name, alleAuftragsposition);
		}
		catch (Exception e)
		{
			MsSystem.println("No answer from Kalkulation!!! " + name);
			MsSystem.printStackTrace(e);
		}
		// A missing answer or an error answer becomes an empty message, so callers never receive
		// null.
		if (answer == null || answer.hasError())
		{
			answer = new XmlMessage();
		}
		return answer;
	}

/**
 * createAbgaengeWgLieferungVerkauf.
 *
 */
	public XmlElement out_createAbgaengeWgLieferungVerkauf(VerkLieferPositionen lieferPositionen)
	{
		XmlElement alleAuftragsposition = new XmlElement("lieferungen");
		lieferPositionen.appendAsXmlTo(alleAuftragsposition,
									   "createAbgaengeWgLieferungVerkauf");
		return alleAuftragsposition;
	}

/**
 * createAnzahlungenFuerVerbindlichkeiten.
 *
 */
	public XmlElement out_createAnzahlungenFuerVerbindlichkeiten(VerkAbstractAuftragsPosition anVerkaufsObject)
	{
		XmlElement alleAnzahlungen = new XmlElement("anzahlungen");
		anVerkaufsObject.appendAsXmlTo(alleAnzahlungen,
									   "createAnzahlungenFuerVerbindlichkeiten");
		return alleAnzahlungen;
	}

/**
 * createAuftragsnachkalkulation.
 *
 */
	public XmlElement out_createAuftragsnachkalkulation(AbstractVerkaufsObject anVerkaufsObject)
	{
		XmlElement alleProduktionsposition = new XmlElement("nachkalkulationen");
		anVerkaufsObject.appendAsXmlTo(alleProduktionsposition,
									   "createAuftragsnachkalkulation");
		return alleProduktionsposition;
	}

/**
 * createAuftragsnachkalkulationOLD.
 *
 */
	public XmlElement out_createAuftragsnachkalkulationOLD(VerkAbstractPosition anVerkaufsObject)
	{
		XmlElement alleProduktionsposition = new XmlElement("nachkalkulationen");
		anVerkaufsObject.appendAsXmlTo(alleProduktionsposition,
									   "createAuftragsnachkalkulation");
		return alleProduktionsposition;
	}

/**
 * createBuchungEigeneGutschrift.
 *
 */
	public XmlElement out_createBuchungEigeneGutschrift(VerkGutschriftsPosition aRechnungsPosition)
	{
		XmlElement alleGutschriftsposition = new XmlElement("buchungen");
		aRechnungsPosition.appendAsXmlTo(alleGutschriftsposition,
										 "createBuchungEigeneGutschrift");
		return alleGutschriftsposition;
	}

/**
 * createBuchungEigeneRechnung.
 *
 */
	public XmlElement out_createBuchungEigeneRechnung(VerkRechnungsPosition aRechnungsPosition)
	{
		XmlElement alleRechnungsposition = new XmlElement("buchungen");
		aRechnungsPosition.appendAsXmlTo(alleRechnungsposition,
										 "createBuchungEigeneRechnung");
		return alleRechnungsposition;
	}

/**
 * createBuchungVersanderlös.
 *
 */
	public void out_createBuchungVersanderlös(VerkRechnung aRechnung)
	{
		XmlMessage answer = null;

		XmlElement alleRechnungsposition = new XmlElement("buchungen");
		aRechnung.appendAsXmlTo(alleRechnungsposition,
								"createBuchungVersanderlös");
		try
		{
			// The request name ends in "Debitor", unlike the operation name used for the XML.
			answer = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteBuchhaltung(),
																	"createBuchungVersanderlösDebitor", alleRechnungsposition);
		}
		catch (Exception e)
		{
			MsSystem.printError("Gesendet an Buchhaltung!!!- createBuchungVersanderlösDebitor");
		}
		// The answer is applied to the invoice only when it arrived without an error. Otherwise
		// only an error is printed.
		if (answer != null && answer.hasError() == false)
		{
			in_createBuchungVersanderlös(answer, aRechnung);
		}
		else
		{
			MsSystem.printError("Answer ist null");
		}
	}

/**
 * createCreateKunden.
 *
 */
	public XmlElement out_createCreateKunden(VerkKunde neuerKunde)
	{
		XmlElement alleKunden = new XmlElement("kunden");
		neuerKunde.appendAsXmlTo(alleKunden, "createCreateKunden");
		return alleKunden;
	}

/**
 * createDebitoren.
 *
 */
	public XmlElement out_createDebitoren(VerkKunde alleDebitoren)
	{
		XmlElement alleDebit = new XmlElement("debitoren");
		alleDebitoren.appendAsXmlTo(alleDebit, "createDebitoren");
		return alleDebit;
	}

/**
 * createDebitorKonten.
 *
 */
	public XmlElement out_createDebitorKonten(VerkKunde neuerKunde)
	{
		XmlElement alleKunden = new XmlElement("debitorkonten");
		neuerKunde.appendAsXmlTo(alleKunden, "createDebitorKonten");
		return alleKunden;
	}

/**
 * createErlösBereich.
 *
 */
	public XmlMessage out_createErlösBereich(VerkErluf6sBereich neuerKunde)
	{
		XmlMessage answer = null;
		String name = "createErlösBereich";

		XmlElement alleKunden = new XmlElement("bereich");
		neuerKunde.appendAsXmlTo(alleKunden, name);
		try
		{
			answer = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteBuchhaltung(),
																	name, alleKunden);
		}
		catch (Exception e)
		{
			MsSystem.println("No answer from Buchhaltung!!! " + name);
			MsSystem.printStackTrace(e);
		}
		// Only a missing answer is replaced by an empty message. An error answer is returned
		// unchanged, so callers must check hasError themselves.
		if (answer != null)
			if (answer.hasError() == false)
			{
			}
			else
			{}
		else
		{
			answer = new XmlMessage();
		}
		return answer;
	}

/**
 * createErlösGruppe.
 *
 */
	public XmlMessage out_createErlösGruppe(VerkErluf6sGruppe neuerKunde)
	{
		XmlMessage answer = null;
		String name = "createErlösGruppe";

		XmlElement alleKunden = new XmlElement("gruppe");
		neuerKunde.appendAsXmlTo(alleKunden, name);
		try
		{
			answer = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteBuchhaltung(),
																	name, alleKunden);
		}
		catch (Exception e)
		{
			MsSystem.println("No answer from Buchhaltung!!! " + name);
			MsSystem.printStackTrace(e);
		}
		// As in createErlösBereich, only a missing answer is replaced, and error answers reach the
		// caller unchanged.
		if (answer != null)
			if (answer.hasError() == false)
			{
			}
			else
			{}
		else
		{
			answer = new XmlMessage();
		}
		return answer;
	}

/**
 * createErlösGruppeZuordnung.
 *
 */
	public void out_createErlösGruppeZuordnung(Erluf6sBereichGruppeZuordnung neuerKunde)
	{
		String name = "createErlösGruppeZuordnung";

		XmlElement alleKunden = new XmlElement("zuordnung");
		neuerKunde.appendAsXmlTo(alleKunden, name);
		try
		{
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(),
													name, alleKunden);
		}
		catch (Exception e)
		{
			MsSystem.println("No answer from Buchhaltung!!! " + name);
			MsSystem.printStackTrace(e);
		}
	}

/**
 * createKalkulation.
 *
 */
	public XmlElement out_createKalkulation(VerkAbstractPosition anAuftragsposition, String name)
	{
		XmlElement alleAuftragsposition = new XmlElement("auftragspositionen");
		anAuftragsposition.appendAsXmlTo(alleAuftragsposition, name);
		return alleAuftragsposition;
	}

/**
 * createKalkulationFuerArtikel.
 *
 */
	public XmlElement out_createKalkulationFuerArtikel(Artikel zuKalkulierenderArtikel)
	{
		XmlElement alleArtikelElem = new XmlElement("alleArtikel");
		zuKalkulierenderArtikel.appendAsXmlTo(alleArtikelElem, "createKalkulationFuerArtikel");
		return alleArtikelElem;
	}

/**
 * createKundenKalkEigenschaften.
 *
 */
	public XmlElement out_createKundenKalkEigenschaften(VerkKunde kunde)
	{
		XmlElement kundenKalkEigenschaften = new XmlElement("kundenkalkeigenschaften");
		kunde.appendAsXmlTo(kundenKalkEigenschaften, "createKundenKalkEigenschaften");
		return kundenKalkEigenschaften;
	}

/**
 * createKundenKalkEigenschaften für Import-Exportschnittstelle.
 *
 */
	public XmlElement out_createKundenKalkEigenschaftenForImport()
	{
		XmlElement kundenKalkEigenschaften = new XmlElement("kundenkalkeigenschaften");
		VerkKunden kunden = (VerkKunden)getBestimmteKunden();
		// Appends every customer from getBestimmteKunden under one root element. With no
		// customers, the element stays empty.
		for (int i = 0; i < kunden.size(); i++)
		{
			kunden.get(i).appendAsXmlTo(kundenKalkEigenschaften, "createKundenKalkEigenschaften");
		}
		return kundenKalkEigenschaften;
	}

/**
 * createKundenPauschalGutschriften.
 *
 */
	public XmlElement out_createKundenPauschalGutschriften(VerkGutschrift aGutschrift)
	{
		XmlElement alleGutschriftsposition = new XmlElement("kundengutschriften");
		aGutschrift.appendAsXmlTo(alleGutschriftsposition,
								  "createKundenPauschalGutschriften");
		return alleGutschriftsposition;
	}

/**
 * createKundenRechnungsGutschriften.
 *
 */
	public XmlElement out_createKundenRechnungsGutschriften(VerkGutschriften vkGutschriften)
	{
		XmlElement alleGutschriftsposition = new XmlElement("kundengutschriften");
		// One entry is appended per credit note, in collection order.
		for (int i = 0; i < ((VerkGutschriften)vkGutschriften).size(); i++)
		{
			((VerkGutschriften)vkGutschriften).get(i)
				.appendAsXmlTo(alleGutschriftsposition,
							   "createKundenRechnungsGutschriften");
		}
		return alleGutschriftsposition;
	}

/**
 * createLagerteileFuerArtikel.
 *
 */
	public XmlElement out_createLagerteileFuerArtikel(Artikel zuKalkulierenderArtikel)
	{
		XmlElement artikelElement = new XmlElement("artikel");
		zuKalkulierenderArtikel.appendAsXmlTo(artikelElement,
											  "createLagerteileFuerArtikel");
		return artikelElement;
	}

/**
 * createLagerteileFuerProduktion.
 *
 */
	public XmlElement out_createLagerteileFuerProduktion(
														  VerkAuftragsPositionen alleProduktionsposition)
	{
		XmlElement alleProduktionsposition2 = new XmlElement("auftragspositionen");
		// The whole collection is appended once per element, so n positions produce n copies.
		for (int i = 0; i < alleProduktionsposition.size(); i++)
		{
			alleProduktionsposition.appendAsXmlTo(alleProduktionsposition2,
												  "createLagerteileFuerProduktion");
		}
		return alleProduktionsposition2;
	}

/**
 * createLagerteileFuerProduktion.
 *
 */
	public XmlElement out_createLagerteileFuerProduktion(VerkAbstractAuftragsPosition aProduktionsPosition)
	{
		XmlElement alleProduktionsposition = new XmlElement("auftragspositionen");
		aProduktionsPosition.appendAsXmlTo(alleProduktionsposition,
										   "createLagerteileFuerProduktion");
		return alleProduktionsposition;
	}

/**
 * createMahnverbindlichkeiten.
 *
 */
	public XmlElement out_createMahnverbindlichkeiten(VerkMahnungen vkMahnungen)
	{
		XmlElement alleMahnungen = new XmlElement("mahnverbindlichkeiten");
		((VerkMahnungen)vkMahnungen).appendAsXmlTo(alleMahnungen,
												   "createMahnverbindlichkeiten");
		return alleMahnungen;
	}

}
