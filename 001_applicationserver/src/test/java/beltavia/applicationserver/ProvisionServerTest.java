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

import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The component Provision as the program starts it: intern in a server (a process of its own,
 * project with Teamwork, Nachkalkulation, Verkauf, Buchhaltung and Provision, empty databases
 * "provision", "verkauf" and "nachkalkulation"), asked by a logged in client through the server.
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
		}
		dir = Files.createTempDirectory("provisionserver");
		ServerFixture.projectDir(dir, ServerFixture.components("Teamwork", "Nachkalkulation", "Verkauf", "Buchhaltung", "Provision"));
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
}
