package beltavia.applicationserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Teamwork's import of an import directory (importmaster.xml + a file per component) as the program
 * runs it: in a server (a process of its own) with Teamwork, Verkauf and Einkauf, started by the
 * import dialog of a logged in client. Each component imports its files on Teamwork's "importData"
 * and reports "importEnd", upon which Teamwork goes on with the next one.
 */
public class ImportChainServerTest {
	private static Process server;
	private static ImportClient client;

	/** a client that keeps the server's "newData" requests (the import dialog's notices) */
	static class ImportClient extends TestClient {
		final List<XmlMessage> newData = new ArrayList<>();

		ImportClient(int port) {
			super(port);
		}

		@Override
		public synchronized void runMessageReceiveRequest(XmlMessage message) {
			if (message.getTheMessage().equals("newData"))
				newData.add(message);
			super.runMessageReceiveRequest(message);
		}

		/** the "importStart" notice for komponente, waiting up to ms for it */
		synchronized XmlMessage awaitImportStart(String komponente, long ms) throws InterruptedException {
			long end = System.currentTimeMillis() + ms;
			while (System.currentTimeMillis() < end) {
				for (XmlMessage m : newData)
					if (text(m, "action").equals("importStart") && text(m, "komponente").equals(komponente))
						return m;
				wait(100);
			}
			return null;
		}

		/** waits up to ms for the notice ("action komponente/info"); the notices take separate routes */
		synchronized boolean awaitNotice(String notice, long ms) throws InterruptedException {
			long end = System.currentTimeMillis() + ms;
			while (!notices().contains(notice) && System.currentTimeMillis() < end)
				wait(100);
			return notices().contains(notice);
		}

		/** the notices so far as "action komponente/info" */
		synchronized List<String> notices() {
			List<String> result = new ArrayList<>();
			for (XmlMessage m : newData)
				result.add((text(m, "action") + " " + text(m, "komponente") + text(m, "info")).trim());
			return result;
		}

		static String text(XmlMessage m, String key) {
			return m.getParameter().containsKey(key) ? m.getString(key).get() : "";
		}
	}

	@BeforeClass
	public static void start() throws Exception {
		// Einkauf from an empty database: its first start makes the suppliers the import starts with
		try (Connection c = DriverManager.getConnection(ServerFixture.jdbc(""), "root", "")) {
			c.createStatement().executeUpdate("DROP DATABASE IF EXISTS einkauf");
		}
		Path dir = Files.createTempDirectory("importchain");
		ServerFixture.projectDir(dir, ServerFixture.components("Teamwork", "Verkauf", "Einkauf"));
		int port = ServerFixture.freePort();
		server = ServerFixture.startProcess(dir, port);
		client = new ImportClient(port);
		long end = System.currentTimeMillis() + 600000;
		while (!ServerFixture.answers(port) && System.currentTimeMillis() < end)
			Thread.sleep(1000);
		client.open();
		while (!client.ask("applicationServer", "getProjectInfo", new ParameterHashtable()).getParameter().getBoolean("queryComplete").get()
				&& System.currentTimeMillis() < end)
			Thread.sleep(1000);
		client.loginUser("admin", "");
	}

	@AfterClass
	public static void stop() throws Exception {
		if (client != null) client.close();
		if (server != null) server.destroy();
	}

	@Test
	public void eachComponentImportsItsFilesAndTeamworkGoesOnWithTheNext() throws Exception {
		String kunde = "Import" + System.currentTimeMillis();
		File dir = Files.createTempDirectory("import").toFile();
		Files.writeString(new File(dir, "importmaster.xml").toPath(), "<importMaster><startdatum>01.01.2020</startdatum>"
				+ "<komponente name='verkauf'><file>kunden.xml</file></komponente>"
				+ "<komponente name='einkauf'><file>kostengruppen.xml</file><file>lieferanten.xml</file></komponente></importMaster>");
		Files.writeString(new File(dir, "kunden.xml").toPath(),
				"<kunden><kunde><objectId>" + kunde + "</objectId><name>" + kunde + "</name></kunde></kunden>");
		Files.writeString(new File(dir, "kostengruppen.xml").toPath(),
				"<kostengruppen><kostengruppe><objectId>" + kunde + "</objectId></kostengruppe></kostengruppen>");
		Files.writeString(new File(dir, "lieferanten.xml").toPath(), "<lieferanten><lieferant><objectId>" + kunde + "</objectId><name>" + kunde
				+ "</name><anschriften><EinkAnschrift><strasse>Hauptstr. 1</strasse></EinkAnschrift></anschriften></lieferant></lieferanten>");

		ParameterHashtable par = new ParameterHashtable();
		par.putString("path", dir.getPath() + File.separator);
		par.putNamedObjectId("datentyp", new NamedObjectId("Stammdaten", "Datentyp", 2));
		assertFalse(client.askDialog("TeamworkZugriffslogik", "importData", "DatenimportFrame", new ObjectId("Firma:1"), par).hasError());

		// Provision comes after Einkauf: Teamwork got Verkauf's and Einkauf's importEnd
		assertNotNull(client.notices().toString(), client.awaitImportStart("provision", 120000));
		// Teamwork's and Verkauf's notices take separate routes: only each one's own order is fixed
		List<String> teamwork = new ArrayList<>(client.notices());
		teamwork.removeIf(n -> !n.startsWith("importStart "));
		assertEquals(List.of("importStart verkauf", "importStart einkauf", "importStart provision"), teamwork);
		// Verkauf's and Einkauf's notices: each names its file (each notice takes a route of its own, none waits for another)
		assertTrue(client.notices().toString(), client.awaitNotice("importStartDatei kunden.xml", 60000)
				&& client.awaitNotice("importStartDatei kostengruppen.xml", 60000) && client.notices().contains("importProgress"));
		assertEquals(1, count("verkauf", "SELECT COUNT(*) FROM verkkunde WHERE name = ?", kunde));
		// Einkauf's cost group is named after its objectId
		assertEquals(1, count("einkauf", "SELECT COUNT(*) FROM einkkostengruppe WHERE name = ?", kunde));
		// a new supplier of Einkauf's file is new to Einkauf: listed at once, stored with its imported address
		assertEquals(1, count("einkauf", "SELECT COUNT(*) FROM einkanschrift a JOIN einklieferant l ON a.parent = CONCAT('EinkLieferant:', l.id)"
				+ " WHERE a.strasse = 'Hauptstr. 1' AND l.name = ?", kunde));
		NamedObjectIds liste = client.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufLieferantenstammFrame", new ObjectId("Einkauf:1"), new ParameterHashtable())
				.getParameter().getNamedObjectIds("alleLieferanten");
		assertTrue(liste.toString(), liste.searchIndexOf(kunde) >= 0);
		// its properties page names the order address that its import data (EinkLieferant.initImportData) gave it
		ParameterHashtable seite = client.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufLieferantenstammEigenschaftenFrame",
				liste.get(liste.searchIndexOf(kunde)).getObjectId(), new ParameterHashtable()).getParameter();
		assertEquals(seite.getNamedObjectIds("anschriften").get(0).getObjectId(), seite.getNamedObjectId("bestellanschrift").getObjectId());
	}

	private static int count(String database, String sql, String value) throws Exception {
		try (Connection c = DriverManager.getConnection(ServerFixture.jdbc(database), "root", "");
				PreparedStatement s = c.prepareStatement(sql)) {
			s.setString(1, value);
			try (ResultSet rs = s.executeQuery()) {
				rs.next();
				return rs.getInt(1);
			}
		}
	}
}
