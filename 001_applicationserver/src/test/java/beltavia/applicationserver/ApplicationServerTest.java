package beltavia.applicationserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import beltavia.system.Datensicherungen;
import beltavia.system.DialogManager;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsFrame;
import beltavia.system.MsKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.ftpserver.FtpPatcher;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.XmlOutDialog;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The jobs of the application server as ApplicationserverKomponente.main starts it (in this JVM,
 * MariaDB, Xvfb), asked by a dialog client over the server's port. The last test takes the
 * components down.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ApplicationServerTest {
	private static ApplicationServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = ServerFixture.inProcess();
	}

	private static TestClient client() throws Exception {
		return new TestClient(ServerFixture.inProcessPort()).open();
	}

	private static List<String> rows(TableModel model, int column) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < model.getRowCount(); i++)
			rows.add(String.valueOf(model.getValueAt(i, column)));
		return rows;
	}

	private static boolean databaseExists(String name) throws Exception {
		try (Connection c = DriverManager.getConnection(ServerFixture.DB, "root", "");
				ResultSet rs = c.createStatement().executeQuery("SHOW DATABASES LIKE '" + name + "'")) {
			return rs.next();
		}
	}

	/** waits up to 20 s for the condition */
	private static boolean eventually(java.util.function.BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
			Thread.sleep(100);
		return condition.getAsBoolean();
	}

	@Test
	public void a1_startBringsUpEveryComponentOfTheProjectWithItsDatabaseAndShowsThemInTheWindow() throws Exception {
		List<XmlElement> expected = ServerFixture.components();
		assertEquals(expected.size(), server.getProject().getKomponenten().size());
		assertTrue(databaseExists("applicationserver"));
		List<String> shown = rows(((ClientsPanel) server.appFrame.clientsPanel).komponenten.getModel(), 0);
		for (int i = 0; i < expected.size(); i++) {
			MsProjectKomponente komponente = server.getProject().getKomponenten().get(i);
			assertTrue(komponente.getName(), komponente.queryStarted() && komponente.queryComplete());
			assertTrue(komponente.getName(), databaseExists(komponente.getName().toLowerCase()));
			assertTrue(shown.contains(komponente.getName()));
		}
		assertTrue(server.appFrame.isVisible());
	}

	@Test
	public void a2_theAdminOfTheFirstStartLogsInAndIsListed() throws Exception {
		TestClient client = client();
		XmlElement user = client.loginUser("admin", "");
		assertEquals("true", user.getValue("ok"));
		assertFalse(user.getValue("userID").equals("User:0"));
		MsActiveUser active = server.getUser(client.getName());
		assertEquals("admin", active.getUserName());
		assertTrue(eventually(() -> rows(((ClientsPanel) server.appFrame.clientsPanel).clients.getModel(), 0).contains("admin")));
		client.close();
	}

	@Test
	public void a21_afterTheLoginTheAnmeldungOpensTheTeamworkNetPortalOnTheClient() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		ParameterHashtable button = new ParameterHashtable(new String[] { "String", "button" });
		button.putString("button", "TeamworkNetPortal");
		XmlMessage answer = client.askDialog("ApplicationServerZugriffslogik", "buttonClicked", "AnmeldungFrame", new ObjectId(), button);
		assertEquals("openDialog", answer.getTheMessage());
		assertTrue(MsFrame.class.isAssignableFrom(Class.forName(answer.getDialog())));
		client.close();
	}

	@Test
	public void a3_aWrongPasswordIsRefused() throws Exception {
		TestClient client = client();
		XmlElement user = client.loginUser("admin", "falsch");
		assertEquals("false", user.getValue("ok"));
		assertEquals("User:0", user.getValue("userID"));
		client.close();
	}

	@Test
	public void a4_aClientThatLeavesIsLoggedOut() throws Exception {
		TestClient client = client();
		String name = client.getName();
		assertNotNull(server.getUser(name));
		client.close();
		assertTrue(eventually(() -> server.getUser(name) == null));
	}

	@Test
	public void b1_aRequestReachesTheComponentAndItsAnswerTheClient() throws Exception {
		TestClient client = client();
		String komponente = ServerFixture.components().get(0).getValue("komponente");
		XmlMessage answer = client.ask(komponente, "info", new ParameterHashtable());
		assertEquals(komponente, answer.getXmlElement("theMessage").getChild(0).getValue("name"));
		client.close();
	}

	@Test
	public void b2_anXmlMessageTypedIntoTheServerWindowIsSent() throws Exception {
		String komponente = ServerFixture.components().get(0).getValue("komponente");
		server.appFrame.buttonAdministration_actionPerformed(null);
		AppFrameAWT administration = server.appFrame.administration;
		administration.getTextArea1().setText("<Message sender='applicationServer' receiver='" + komponente
				+ "' type='request' themessage='showInfo'></Message>");
		administration.actionPerformed(new ActionEvent(administration.menuItemSendMessage, ActionEvent.ACTION_PERFORMED, ""));
		assertTrue(eventually(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof XmlOutDialog && w.isVisible() && ((XmlOutDialog) w).getText().contains(komponente))
					return true;
			return false;
		}));
	}

	@Test
	public void b3_withTheLogSwitchedOnTheServerLogsTheLogins() throws Exception {
		server.queryLog(true);
		TestClient client = client();
		client.close();
		server.queryLog(false);
		Path log = Path.of(MsSystem.getLogFilePath() + "_AppServer_log.txt");
		assertTrue(Files.readString(log).contains("Login von: Client"));
	}

	@Test
	public void b4_aComponentAskingAReceiverOutsideTheProjectIsAnsweredWithAnErrorAtOnce() throws Exception {
		String komponente = ServerFixture.components().get(0).getValue("komponente");
		MsClient client = ((RemoteObjectHandlerForInternExecution) server.getRemoteObjectHandler(komponente)).client;
		long start = System.currentTimeMillis();
		try {
			client.sendRequestAndWait("keineKomponente", "info", new ParameterHashtable());
			fail();
		} catch (NoReceiverException e) {
			assertTrue(System.currentTimeMillis() - start < 10000);
		}
	}

	/**
	 * a dialog request whose handler asks another component and waits for it (Einkauf's new credit note
	 * asks Geldverkehr for its money object while the row is written) is answered within seconds
	 */
	@Test
	public void b5_aDialogRequestWhoseComponentAsksAnotherAndWaitsIsAnswered() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		ParameterHashtable par = new ParameterHashtable();
		par.putString("lieferant", "Gutschriftslieferant");
		client.askDialog("EinkaufZugriffslogik", "storeTheData", "NeuerLieferantFrame", new ObjectId("EinkLieferant:1"), par);
		ObjectId lieferant = client.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufLieferantenstammFrame", new ObjectId("Einkauf:1"),
				new ParameterHashtable()).getParameter().getNamedObjectId("lieferanten").getObjectId();
		par = new ParameterHashtable();
		par.putString("panel", "GutschriftenPanel");
		par.putObjectId("user", new ObjectId("User:1"));
		long start = System.currentTimeMillis();
		assertFalse(client.askDialog("EinkaufZugriffslogik", "createNewObject", "EinkaufLieferantenauswahlFrame", lieferant, par).hasError());
		assertTrue(System.currentTimeMillis() - start < 10000);
		try (Connection c = DriverManager.getConnection(ServerFixture.DB + "einkauf", "root", "");
				ResultSet rs = c.createStatement().executeQuery("SELECT geldGutschrift FROM einkgutschrift ORDER BY id DESC LIMIT 1")) {
			assertTrue(rs.next());
			assertTrue(rs.getString(1), rs.getString(1).startsWith("Gutschrift:"));
		}
		client.close();
	}

	/** a new incoming invoice of Einkauf is open for its amount until Geldverkehr reports its payment */
	@Test
	public void b6_anIncomingInvoiceIsOpenUntilItsPayment() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		ParameterHashtable par = new ParameterHashtable();
		par.putString("lieferant", "Rechnungslieferant");
		client.askDialog("EinkaufZugriffslogik", "storeTheData", "NeuerLieferantFrame", new ObjectId("EinkLieferant:1"), par);
		ObjectId lieferant = client.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufLieferantenstammFrame", new ObjectId("Einkauf:1"),
				new ParameterHashtable()).getParameter().getNamedObjectId("lieferanten").getObjectId();
		par = new ParameterHashtable();
		par.putString("panel", "RechnungenPanel");
		par.putObjectId("user", new ObjectId("User:1"));
		ObjectId position = client.askDialog("EinkaufZugriffslogik", "createNewObject", "EinkaufLieferantenauswahlFrame", lieferant, par)
				.getParameter().getObjectId("item");
		ParameterHashtable seite = client.askDialog("EinkaufZugriffslogik", "getThePageData", "EinkaufRechnungsdatenFrame", position,
				new ParameterHashtable()).getParameter();
		seite.putAmount("rechnungsposSumme", new beltavia.system.MsAmount("400,00"));
		seite.putAmount("rechnungsbetrag", new beltavia.system.MsAmount("476,00"));
		client.askDialog("EinkaufZugriffslogik", "storeThePageData", "EinkaufRechnungsdatenFrame", position, seite);
		ObjectId rechnung;
		try (Connection c = DriverManager.getConnection(ServerFixture.DB + "einkauf", "root", "");
				ResultSet rs = c.createStatement().executeQuery("SELECT MAX(id) FROM einkrechnung")) {
			rs.next();
			rechnung = new ObjectId("EinkRechnung", rs.getInt(1));
		}
		assertEquals("476,00 EUR", offen(client, rechnung));
		// Geldverkehr reports the payment of the whole amount
		XmlElement posten = new XmlElement("allePosten").addXmlElement("offenerPosten");
		String[] werte = { "rechnungsID", rechnung.toString(), "geldID", "OffenerPosten:1", "offenerBetrag", "0,00", "skontobetrag", "0,00",
				"datum", MsDate.getNow().toString(), "wechselkurs", "1", "kursdatum", MsDate.getNow().toString() };
		for (int i = 0; i < werte.length; i += 2)
			posten.addXmlElement(werte[i], werte[i + 1]);
		par = new ParameterHashtable();
		par.putXmlElement("theMessage", posten.getParent());
		client.ask(MsObject.komponenteEinkauf(), "setRechnungenZahlungsstatus", par);
		assertEquals("0,00 EUR", offen(client, rechnung));
		client.close();
	}

	/** the open amount the invoice's data show */
	private static String offen(TestClient client, ObjectId rechnung) throws Exception {
		return client.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufRechnungsdatenSkontiKostenRabatteFrame", rechnung,
				new ParameterHashtable()).getParameter().getString("offenerBetrag").get();
	}

	/** after the start every component works with today's date */
	@Test
	public void b7_everyComponentHasTodayAsItsDayDate() throws Exception {
		TestClient client = client();
		for (XmlElement k : ServerFixture.components())
			assertEquals(k.getValue("name"), MsDate.getNow().toString(), client.ask(k.getValue("komponente"), "info", new ParameterHashtable())
					.getXmlElement("theMessage").getChild(0).getValue("tagesdatum"));
		client.close();
	}

	@Test
	public void c1_aUserCreatedThroughTheServerIsStoredAndListedUntilRemoved() throws Exception {
		TestClient client = client();
		ObjectId userId = client.ask("applicationServer", "createUser", new ParameterHashtable()).getParameter().getObjectId("userId");
		ParameterHashtable name = new ParameterHashtable(new String[] { "ObjectId", "userId", "String", "name" });
		name.putObjectId("userId", userId);
		name.putString("name", "Testnutzer");
		client.sendRequest("applicationServer", "updateUser", name);
		assertTrue(eventually(() -> names(client).contains("Testnutzer")));
		assertEquals(1, count("SELECT COUNT(*) FROM user WHERE id = " + userId.getIdAsInt() + " AND name = 'Testnutzer'"));
		client.sendRequest("applicationServer", "removeUser", name);
		assertTrue(eventually(() -> !names(client).contains("Testnutzer")));
		client.close();
	}

	private static List<String> names(TestClient client) {
		try {
			NamedObjectIds users = client.ask("applicationServer", "getUsers", new ParameterHashtable()).getParameter().getNamedObjectIds("users");
			List<String> names = new ArrayList<>();
			for (int i = 0; i < users.size(); i++)
				names.add(users.get(i).getName());
			return names;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static int count(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection(ServerFixture.DB + "applicationserver", "root", "");
				ResultSet rs = c.createStatement().executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	public void d1_aBackupSavesTheDatabasesOfServerAndComponentsAndIsListed() throws Exception {
		TestClient client = client();
		int index = Datensicherungen.getDatensicherungen().size();
		ParameterHashtable par = new ParameterHashtable(new String[] { "String", "path", "Integer", "index", "String", "user" });
		par.putString("path", "");
		par.putInteger("index", index);
		par.putString("user", "admin");
		client.sendRequest("applicationServer", "saveAllData", par);
		assertNotNull(client.awaitRequest("jobFinished", 120000));
		List<String> entries = new ArrayList<>();
		try (ZipFile zip = new ZipFile(MsSystem.getSaveDirPath() + "save" + index + ".zip")) {
			zip.stream().forEach(e -> entries.add(e.getName()));
		}
		assertTrue(entries.contains("applicationserver/user.rows"));
		for (XmlElement k : ServerFixture.components())
			assertTrue(entries.contains(k.getValue("name").toLowerCase() + "/"));
		server.actionDatenSichern();
		assertTrue(eventually(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof DatenSicherungClient && w.isVisible())
					return true;
			return false;
		}));
		assertEquals(index + 1, Datensicherungen.getDatensicherungen().getTheDataForAbstractDatenSichern()
				.getNamedObjectIds("datensicherungen").size());
		assertEquals("admin", Datensicherungen.getDatensicherungen().get(index).getUser());
		client.close();
	}

	@Test
	public void d2_theBackupWindowOfTheServerSavesANewBackupAndTheServerWorksOn() throws Exception {
		int index = Datensicherungen.getDatensicherungen().size();
		server.actionDatenSichern();
		DatenSicherungClient[] window = new DatenSicherungClient[1];
		assertTrue(eventually(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof DatenSicherungClient && w.isVisible())
					window[0] = (DatenSicherungClient) w;
			return window[0] != null;
		}));
		SwingUtilities.invokeAndWait(() -> window[0].buttonClicked(null, "sichern", null));
		assertEquals(index + 1, Datensicherungen.getDatensicherungen().size());
		List<String> entries = new ArrayList<>();
		try (ZipFile zip = new ZipFile(Datensicherungen.getDatensicherungen().get(index).getZipFile())) {
			zip.stream().forEach(e -> entries.add(e.getName()));
		}
		for (XmlElement k : ServerFixture.components())
			assertTrue(entries.contains(k.getValue("name").toLowerCase() + "/"));
		TestClient client = client();
		assertEquals("true", client.loginUser("admin", "").getValue("ok"));
		client.close();
	}

	@Test
	public void e1_theVersionCheckReadsTheLatestVersionFromTheUpdateServer() throws Exception {
		Path folder = Files.createTempDirectory("ftp-update");
		// the next version after this one (a later one would be looked up in all/ too)
		int next = LatestVersionInfo.versionStringToInt(DialogManager.getApplicationVersionsNummer()) + 1;
		String version = next / 10000 + "." + next / 100 % 100 + "." + next % 100;
		Files.writeString(folder.resolve("latestversion.xml"), "<latestversion><version>" + version + "</version><title>neu</title>"
				+ "<kBytes>1</kBytes><files/></latestversion>");
		FtpPatcher updateServer = new FtpPatcher(folder.toFile(), ServerFixture.freePort(), true);
		updateServer.start();
		System.setProperty("ftpAdress", "localhost");
		System.setProperty("ftpPort", "" + updateServer.getPort());
		TestClient client = client();
		ParameterHashtable par = new ParameterHashtable(new String[] { "Boolean", "queryCheckServerVersion", "String", "clientVersion" });
		par.putBoolean("queryCheckServerVersion", true);
		par.putString("clientVersion", DialogManager.getApplicationVersionsNummer());
		ParameterHashtable answer = client.ask("applicationServer", "checkVersion", par).getParameter();
		assertFalse(answer.getBoolean("serverVersionOk").get());
		assertTrue(answer.getBoolean("clientVersionOk").get());
		assertEquals(version, server.getLatestVersionInfo().getVersion());
		client.close();
		updateServer.stop();
	}

	@Test
	public void z1_actionDownComponentsTakesEveryComponentDown() throws Exception {
		Thread action = new Thread(() -> server.actionDownComponents());
		action.start();
		assertTrue(eventually(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isVisible() && "Frage".equals(((JDialog) w).getTitle())) {
					JButton yes = button((JDialog) w);
					if (yes != null) {
						SwingUtilities.invokeLater(yes::doClick);
						return true;
					}
				}
			return false;
		}));
		action.join(60000);
		for (int i = 0; i < server.getProject().getKomponenten().size(); i++) {
			MsProjectKomponente komponente = server.getProject().getKomponenten().get(i);
			assertFalse(komponente.queryStarted());
			assertNull(server.getRemoteObjectHandler(komponente.getKomponentenName()));
		}
	}

	/** an extern component (Lager, started as its main starts it) logs in over the port, is listed and gets a request */
	@Test
	public void z2_anExternComponentLogsInOverThePortAndAnswersARequest() throws Exception {
		String name = MsObject.komponenteLager();
		MsKomponente lager = (MsKomponente) Class.forName("beltavia.lager.komponente.LagerKomponente")
				.getConstructor(String.class, int.class, String.class).newInstance("localhost", ServerFixture.inProcessPort(), name);
		assertTrue(lager.start());
		assertFalse(server.getRemoteObjectHandler(name).isIntern());
		assertTrue(server.getUser(name).isComponent());
		TestClient client = client();
		assertEquals(name, client.ask(name, "info", new ParameterHashtable()).getXmlElement("theMessage").getChild(0).getValue("name"));
		client.close();
		lager.getMessenger().logoff();
	}

	/** the first button of the dialog (the yes of the yes/no question) */
	private static JButton button(java.awt.Container c) {
		for (java.awt.Component child : c.getComponents()) {
			if (child instanceof JButton)
				return (JButton) child;
			if (child instanceof java.awt.Container) {
				JButton b = button((java.awt.Container) child);
				if (b != null)
					return b;
			}
		}
		return null;
	}
}
