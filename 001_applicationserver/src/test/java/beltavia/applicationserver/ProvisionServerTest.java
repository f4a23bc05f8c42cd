package beltavia.applicationserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The component Provision as the program starts it: intern in a server (a process of its own,
 * project with Teamwork, Verkauf, Buchhaltung and Provision, an empty database "provision"), asked
 * by a logged in client through the server.
 */
public class ProvisionServerTest {
	private static Process server;
	private static Path dir;
	private static TestClient client;

	@BeforeClass
	public static void start() throws Exception {
		try (Connection c = DriverManager.getConnection(ServerFixture.DB, "root", "")) {
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS provision");
		}
		dir = Files.createTempDirectory("provisionserver");
		ServerFixture.projectDir(dir, ServerFixture.components("Teamwork", "Verkauf", "Buchhaltung", "Provision"));
		int port = ServerFixture.freePort();
		server = ServerFixture.startProcess(dir, port);
		client = ServerFixture.clientWhenComplete(port);
		client.loginUser("admin", "");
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
