package beltavia.applicationserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The component Provision as the program starts it: intern in a server (a process of its own,
 * project with Teamwork, Nachkalkulation, Verkauf (behind its licence check for commissions),
 * Buchhaltung, Geldverkehr and Provision, empty databases), asked by a logged in client through
 * the server.
 */
public class ProvisionServerTest {
	private static Process server;
	private static Path dir;
	private static TestClient client;
	/** the server's log of its start, before the tests send anything */
	private static String startLog;

	@BeforeClass
	public static void start() throws Exception {
		try (Connection c = DriverManager.getConnection(ServerFixture.jdbc(""), "root", "")) {
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS provision");
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS verkauf");
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS nachkalkulation");
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS buchhaltung");
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS geldverkehr");
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS teamwork");
		}
		dir = Files.createTempDirectory("provisionserver");
		// Verkauf behind its licence check for commissions (VerkaufMitProvisionKomponente)
		java.util.List<XmlElement> komponenten = ServerFixture.components("Teamwork", "Nachkalkulation", "Verkauf", "Buchhaltung", "Geldverkehr", "Provision");
		for (XmlElement k : komponenten)
			if (k.getValue("name").equals("Verkauf")) k.getChild("name").setText("VerkaufMitProvision");
		ServerFixture.projectDir(dir, komponenten);
		int port = ServerFixture.freePort();
		server = ServerFixture.startProcess(dir, port);
		client = ServerFixture.clientWhenComplete(port);
		client.loginUser("admin", "");
		startLog = Files.readString(dir.resolve("server.log"));
	}

	@AfterClass
	public static void stop() throws Exception {
		if (client != null) client.close();
		if (server != null) server.destroy();
	}

	private XmlMessage dialog(String name, String dialog, String object, ParameterHashtable par) throws Exception {
		return client.askDialog("ProvisionZugriffslogik", name, dialog, new ObjectId(object), par == null ? new ParameterHashtable() : par);
	}

	@Test
	public void theComponentStartsWithoutAnErrorAndItsPortalGivesTheRightsOfItsDialogs() throws Exception {
		ParameterHashtable portal = dialog("getTheData", "ProvisionPortalFrame", "Provision:1", null).getParameter();
		assertEquals("C", portal.getString("empfaengerstamm").get());
		assertEquals("C", portal.getString("provabrechnen").get());
		String log = Files.readString(dir.resolve("server.log"));
		assertFalse(log, log.contains("Exception"));
	}

	/** the first start of Verkauf: its article's position asks Nachkalkulation (started before it) for its post-costing */
	@Test
	public void theFirstStartGivesVerkaufsArticlePositionItsPostCosting() throws Exception {
		assertFalse(startLog, startLog.matches("(?s).*Unknown Receiver[^\n]*createAuftragsnachkalkulation.*"));
		try (Connection c = DriverManager.getConnection(ServerFixture.jdbc("verkauf"), "root", "");
				ResultSet rs = c.createStatement().executeQuery("SELECT nachkalkulation FROM artikelposition WHERE id = 1")) {
			assertTrue(rs.next());
			assertEquals("AuftragsNachkalkulation:1", rs.getString(1));
		}
	}

	@Test
	public void aNewRecipientIsListedInTheRecipientMasterData() throws Exception {
		ParameterHashtable par = new ParameterHashtable();
		par.putString("name", "Vertreter Maier");
		dialog("storeTheData", "ProvisionNeuerEmpfaengerFrame", "Provision:1", par);
		ParameterHashtable stamm = dialog("getTheData", "ProvisionEmpfaengerstammFrame", "Provision:1", null).getParameter();
		assertTrue(stamm.getNamedObjectIds("alleEmpfaenger").toString().contains("Vertreter Maier"));
		// Buchhaltung has opened its creditor: the Vorbelegung's scale went to Verkauf with the recipient
		ObjectId empfänger = stamm.getNamedObjectId("empfaengerAuswahl").getObjectId();
		assertFalse(dialog("getThePageData", "ProvisionEmpfaengerstammFrame", empfänger.toString(), null).getParameter().getString("empfaenger").get().isEmpty());
	}

	/** a new staff member is listed in the staff dialog: Verkauf, told of it, reloads the staff only once it is stored */
	@Test
	public void aNewStaffMemberIsListedInTheStaffDialog() throws Exception {
		NamedObjectIds staff = client.askDialog("TeamworkZugriffslogik", "createNewObject", "MitarbeiterstammFrame", new ObjectId("Firma:1"),
				new ParameterHashtable()).getParameter().getNamedObjectIds("MitarbeiterDaten");
		assertFalse(staff.isEmpty());
	}

	private XmlMessage verkauf(String name, String dialog, String object, ParameterHashtable par) throws Exception {
		return client.askDialog("VerkaufZugriffslogik", name, dialog, new ObjectId(object), par == null ? new ParameterHashtable() : par);
	}

	@Test
	public void anOrderNumberIsCheckedForChangeInTheBusinessYearTheDialogNames() throws Exception {
		ParameterHashtable par = new ParameterHashtable();
		par.putString("name", "Nummernkunde");
		verkauf("storeTheData", "VerkNeuerKundeFrame", "Verkauf:1", par);
		String kunde = verkauf("getTheData", "KundenstammKundendatenFrame", "Verkauf:1", null).getParameter().getNamedObjectId("kunden").getObjectId().toString();
		par = new ParameterHashtable();
		par.putString("panel", "AngebotePanel");
		par.putObjectId("user", new ObjectId("User:1"));
		String angebot = verkauf("createNewObject", "VerkaufKundenauswahlFrame", kunde, par).getParameter().getObjectId("item").toString();
		beltavia.system.NamedObjectIds angebote = new beltavia.system.NamedObjectIds();
		angebote.add(new beltavia.system.NamedObjectId(angebot, new ObjectId(angebot)));
		par = new ParameterHashtable();
		par.putNamedObjectIds("angebotspositionen", angebote);
		par.putBoolean("einzelauftrag", true);
		par.putBoolean("sammelauftrag", false);
		verkauf("storeTheData", "VerkaufAngeboteUebernehmenFrame", kunde, par);
		String auftrag = verkauf("getThePageData", "VerkaufKundenauswahlFrame", kunde, null).getParameter().getNamedObjectIds("alleAuftragspositionen").get(0).getObjectId().toString();
		// VerkaufNummerAendern: a number above the last one of the year's number range is refused
		ParameterHashtable aendern = verkauf("getTheData", "VerkaufNummerAendernFrame", auftrag, null).getParameter();
		aendern.putInteger("eigeneNummer", 99);
		XmlMessage geaendert = verkauf("getNewData", "VerkaufNummerAendernFrame", auftrag, aendern);
		assertTrue(geaendert.toString(), !geaendert.hasError() && geaendert.getParameter().getString("error").get().contains("zuletzt vergebene Nummer"));
		String log = Files.readString(dir.resolve("server.log"));
		assertFalse(log, log.contains("Geschäftsjahr not found"));
	}

	@Test
	public void teamworkGetsTheNumberRangesOfTheYear() throws Exception {
		XmlElement jahre = new XmlElement("geschaeftsjahre");
		jahre.addXmlElement("geschaeftsjahr").addXmlElement("ID", "Geschäftsjahr:3");
		ParameterHashtable par = new ParameterHashtable();
		par.putXmlElement("theMessage", jahre);
		XmlMessage answer = client.ask("provision", "getNummernkreise", par);
		assertEquals("V00000", answer.getXmlElement("theMessage").getChild(0).getChild(0).getValue("abrechnungen"));
	}

	/** a new recipient of Provision with a bank account (Geldverkehr opens its creditor account); its id */
	private String empfänger(String name) throws Exception {
		ParameterHashtable par = new ParameterHashtable();
		par.putString("name", name);
		dialog("storeTheData", "ProvisionNeuerEmpfaengerFrame", "Provision:1", par);
		String empfänger = named(dialog("getTheData", "ProvisionEmpfaengerstammFrame", "Provision:1", null).getParameter().getNamedObjectIds("alleEmpfaenger"), name).getObjectId().toString();
		ParameterHashtable stamm = dialog("getThePageData", "ProvisionEmpfaengerstammFrame", empfänger, null).getParameter();
		stamm.putString("bankkonto", "4711");
		stamm.putString("kontoInhaber", name);
		dialog("storeThePageData", "ProvisionEmpfaengerstammFrame", empfänger, stamm);
		return empfänger;
	}

	/**
	 * a new customer's order at preis with the recipient (as Verkauf knows it, under its own id) at 5 % in its price
	 * parameters, delivered (the order's call-off), invoiced and paid: the customer's transfer of the open amount on the
	 * bank account of Geldverkehr's first start, assigned to the invoice's open item; that open item
	 */
	private String bezahlterAuftrag(String empfängerName, String preis) throws Exception {
		ParameterHashtable par = new ParameterHashtable();
		par.putString("name", "Provisionskunde " + System.nanoTime());
		verkauf("storeTheData", "VerkNeuerKundeFrame", "Verkauf:1", par);
		String kunde = verkauf("getTheData", "KundenstammKundendatenFrame", "Verkauf:1", null).getParameter().getNamedObjectId("kunden").getObjectId().toString();
		NamedObjectId verkEmpfänger = named(verkauf("getTheData", "KundenstammEigenschaftenFrame", kunde, null).getParameter().getNamedObjectIds("alleProvisionsempfaenger"), empfängerName);
		assertFalse(verkEmpfänger.getObjectId().toString().equals("VerkEmpfänger:1"));
		par = new ParameterHashtable();
		par.putString("panel", "AngebotePanel");
		par.putObjectId("user", new ObjectId("User:1"));
		String angebot = verkauf("createNewObject", "VerkaufKundenauswahlFrame", kunde, par).getParameter().getObjectId("item").toString();
		par = new ParameterHashtable();
		par.putNamedObjectIds("angebotspositionen", ids(angebot));
		par.putBoolean("einzelauftrag", true);
		par.putBoolean("sammelauftrag", false);
		verkauf("storeTheData", "VerkaufAngeboteUebernehmenFrame", kunde, par);
		String auftrag = verkauf("getThePageData", "VerkaufKundenauswahlFrame", kunde, null).getParameter().getNamedObjectIds("alleAuftragspositionen").get(0).getObjectId().toString();
		String preisMenge = verkauf("getTheData", "PreisgestaltungFrame", auftrag, null).getParameter().getNamedObjectId("mengenposition").getObjectId().toString();
		ParameterHashtable preisSeite = verkauf("getThePageData", "PreisgestaltungFrame", preisMenge, null).getParameter();
		preisSeite.putFixedDecimal("preis", new MsFixedDecimal(preis));
		preisSeite.putString("ChangedObject", "preis");
		verkauf("getNewData", "PreisgestaltungFrame", preisMenge, preisSeite);
		ParameterHashtable parameter = verkauf("getTheData", "PreisgestaltungParameterFrame", preisMenge, null).getParameter();
		parameter.putBoolean("spalte1", true);
		parameter.putNamedObjectId("provisionsempfaengerErsteMenge", verkEmpfänger);
		parameter.putFixedDecimal("provisionssatzErsteMenge", new MsFixedDecimal("5"));
		verkauf("storeTheData", "PreisgestaltungParameterFrame", preisMenge, parameter);
		par = new ParameterHashtable();
		par.putNamedObjectIds("alleAuftragsposAbrufe", verkauf("getTheData", "VerkaufAuftragsdatenAbrufeFrame", auftrag, null).getParameter().getNamedObjectIds("alleAuftragsposAbrufe"));
		par.putBoolean("einzelauftrag", true);
		par.putBoolean("sammelauftrag", false);
		verkauf("storeTheData", "VerkaufLieferungenAnlegenFrame", kunde, par);
		par = new ParameterHashtable();
		par.putNamedObjectIds("lieferpositionen", verkauf("getThePageData", "VerkaufKundenauswahlFrame", kunde, null).getParameter().getNamedObjectIds("alleLieferpositionen"));
		par.putBoolean("einzelrechnung", true);
		par.putBoolean("sammelrechnung", false);
		par.putBoolean("pauschalposition", false);
		verkauf("storeTheData", "VerkaufRechnungenAnlegenFrame", kunde, par);
		String posten = geldverkehr("getTheData", "OffenePostenDebitorenFrame", "Geldverkehr:1", null).getNamedObjectIds("ids").get(0).getObjectId().toString();
		ParameterHashtable bewegung = geldverkehr("getTheData", "GeldverkehrNeueBewegungFrame", "Geldverkehr:1", null);
		bewegung.putNamedObjectId("urheber", new NamedObjectId("", new ObjectId(wert("verkauf", "SELECT geldDebitor FROM verkkunde WHERE id = " + new ObjectId(kunde).getIdAsInt()))));
		bewegung.putAmount("bewegungsbetrag", new MsAmount(wert("geldverkehr", "SELECT offenerBetragAmount FROM offenerposten WHERE id = " + new ObjectId(posten).getIdAsInt()).replace('.', ',') + " EUR"));
		geldverkehr("storeTheData", "GeldverkehrNeueBewegungFrame", "BankKonto:1", bewegung);
		NamedObjectIds bewegungen = geldverkehr("getTheData", "BankkontoBewegungFrame", "BankKonto:1", null).getNamedObjectIds("AlleKontobewegungen");
		String b = bewegungen.get(bewegungen.size() - 1).getObjectId().toString();
		par = new ParameterHashtable();
		par.putBoolean("queryProposal", true);
		par.putString("ChangedObject", "queryProposal");
		geldverkehr("getNewData", "GeldbewegungZahlungenZuordnenFrame", b, par);
		par = new ParameterHashtable();
		par.putNamedObjectIds("offeneRechnungen", ids(posten));
		geldverkehr("storeTheData", "GeldbewegungZahlungenZuordnenFrame", b, par);
		return posten;
	}

	/** the recipient's commissions settled (ProvisionProvisionenAbrechnen): the data of its newest settlement */
	private ParameterHashtable abrechnen(String empfänger) throws Exception {
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds("abrechnungsempfaenger", ids(empfänger));
		dialog("storeTheData", "ProvisionProvisionenAbrechnenFrame", "Provision:1", par);
		NamedObjectIds abrechnungen = dialog("getThePageData", "ProvisionverwaltungFrame", empfänger, null).getParameter().getNamedObjectIds("alleAbrechnungen");
		return dialog("getTheData", "ProvisionAbrechnungsdatenFrame", abrechnungen.get(abrechnungen.size() - 1).getObjectId().toString(), null).getParameter();
	}

	/** a credit note of the settlement's positions (ProvisionGutschriftenAnlegen); the recipient's credit notes as listed */
	private NamedObjectIds gutschrift(String empfänger, ParameterHashtable abrechnung) throws Exception {
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds("abrechnungspositionen", abrechnung.getNamedObjectIds("abrechnungspositionen"));
		par.putBoolean("sammelgutschrift", true);
		par.putBoolean("einzelgutschrift", false);
		par.putBoolean("pauschalgutschrift", false);
		dialog("storeTheData", "ProvisionGutschriftenAnlegenFrame", empfänger, par);
		return dialog("getThePageData", "ProvisionverwaltungFrame", empfänger, null).getParameter().getNamedObjectIds("alleGutschriften");
	}

	/**
	 * Commissions from behind Verkauf's licence check: a recipient made in Provision is known to
	 * Verkauf under its own id, an invoice with that recipient, paid by a bank movement assigned to its
	 * open item in Geldverkehr (which tells Verkauf), is settled (ProvisionAbrechnungsdaten),
	 * credited, and Buchhaltung books the invoice, the settlement and the credit note.
	 */
	@Test
	public void aRecipientOfAnInvoiceIsSettledWithCreditNoteAndBooking() throws Exception {
		String empfänger = empfänger("Vertreter Huber");
		// an order of 1.000,00 EUR with the recipient at 5 %
		String posten = bezahlterAuftrag("Vertreter Huber", "1000");
		assertEquals("SelectionStatus:3", wert("verkauf", "SELECT selectionStatus FROM verkrechnung WHERE geldOffenerPosten = '" + posten + "'")); // ausgeglichen
		// settled, its data, credited
		ParameterHashtable daten = abrechnen(empfänger);
		assertEquals(1, dialog("getThePageData", "ProvisionverwaltungFrame", empfänger, null).getParameter().getNamedObjectIds("alleAbrechnungen").size());
		assertEquals("47,62 EUR", daten.getString("abrechnungsnetto").get());
		String gutschriften = gutschrift(empfänger, daten).toString();
		assertTrue(gutschriften, gutschriften.contains("|47,62 EUR|"));
		String buchungen = client.askDialog("BuchhaltungZugriffslogik", "getTheData", "BuchungenBearbeitenFrame", new ObjectId("Buchhaltung:1"),
				new ParameterHashtable()).getParameter().getNamedObjectIds("buchungen").toString();
		assertTrue(buchungen, buchungen.contains("|V1-") && buchungen.contains("|T1-"));
	}

	/**
	 * the positions of a further settlement added to a credit note (ProvisionGutschriftenNurHinzufügen) are credited by
	 * Geldverkehr too (which answers Provision's update without an error): 47,62 EUR of the first order, 95,24 EUR of the
	 * second, 142,86 EUR to pay out
	 */
	@Test
	public void theCreditOfACreditNoteWithAddedPositionsReachesGeldverkehr() throws Exception {
		String empfänger = empfänger("Vertreter Kraus");
		bezahlterAuftrag("Vertreter Kraus", "1000");
		NamedObjectIds gutschriften = gutschrift(empfänger, abrechnen(empfänger));
		String gutschrift = gutschriften.get(0).getObjectId().toString();
		String geld = "SELECT betragAmount FROM gutschrift WHERE kontoID = '" + gutschrift + "'";
		assertEquals("47.62", wert("geldverkehr", geld));
		bezahlterAuftrag("Vertreter Kraus", "2000");
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds("abrechnungspositionen", abrechnen(empfänger).getNamedObjectIds("abrechnungspositionen"));
		int vorher = Files.readString(dir.resolve("server.log")).length();
		assertFalse(dialog("storeTheData", "ProvisionGutschriftenNurHinzufügenFrame", gutschrift, par).hasError());
		String log = Files.readString(dir.resolve("server.log")).substring(vorher);
		assertFalse(log, log.contains("Exception"));
		String liste = dialog("getThePageData", "ProvisionverwaltungFrame", empfänger, null).getParameter().getNamedObjectIds("alleGutschriften").toString();
		assertTrue(liste, liste.contains("|142,86 EUR|"));
		assertEquals("142.86", wert("geldverkehr", geld));
	}

	/** Buchhaltung holds Teamwork's running business year of the first start: a new period begins with it */
	@Test
	public void aNewPeriodOfBuchhaltungBeginsWithTheRunningBusinessYear() throws Exception {
		XmlMessage anlegen = client.askDialog("BuchhaltungZugriffslogik", "getTheData", "BuchungsPeriodeAnlegenFrame",
				new ObjectId("Buchhaltung:1"), new ParameterHashtable());
		assertFalse(anlegen.toString(), anlegen.hasError());
		assertEquals("01.01." + beltavia.system.MsDate.getNow().getYear(), anlegen.getParameter().getString("periodenbeginn").get());
	}

	/** the page data a Geldverkehr dialog gets (or stores) for the object */
	private ParameterHashtable geldverkehr(String name, String dialog, String object, ParameterHashtable par) throws Exception {
		XmlMessage answer = client.askDialog("GeldverkehrZugriffslogik", name, dialog, new ObjectId(object), par == null ? new ParameterHashtable() : par);
		assertFalse(answer.toString(), answer.hasError());
		return answer.getParameter();
	}

	/** the first value of the query on the database of a component */
	private static String wert(String database, String sql) throws Exception {
		try (Connection c = DriverManager.getConnection(ServerFixture.jdbc(database), "root", "");
				ResultSet rs = c.createStatement().executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** the entry named name */
	private static NamedObjectId named(NamedObjectIds ids, String name) {
		for (int i = 0; i < ids.size(); i++)
			if (ids.get(i).getName().equals(name))
				return ids.get(i);
		throw new AssertionError(name + " not in " + ids);
	}

	private static NamedObjectIds ids(String id) {
		NamedObjectIds ids = new NamedObjectIds();
		ids.add(new NamedObjectId(id, new ObjectId(id)));
		return ids;
	}
}
