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

import beltavia.kalkulation.dialoge.DialogeTest;
import beltavia.system.Datensicherungen;
import beltavia.system.DialogManager;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsFrame;
import beltavia.system.MsKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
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
	/**
	 * The one server that every test talks to, set in startServer before the first test.
	 */
	private static ApplicationServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// @BeforeClass runs once for the class, so databases and windows built here stay for all
		// later tests.
		server = ServerFixture.inProcess();
	}

	private static TestClient client() throws Exception {
		// Each call opens a new connection to the in-process port; each test closes the client it
		// opened.
		return new TestClient(ServerFixture.inProcessPort()).open();
	}

	/**
	 * Collects one column of a Swing table model as strings, so the tests can search the window's
	 * tables; String.valueOf turns an empty cell into "null".
	 */
	private static List<String> rows(TableModel model, int column) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < model.getRowCount(); i++)
			rows.add(String.valueOf(model.getValueAt(i, column)));
		return rows;
	}

	private static boolean databaseExists(String name) throws Exception {
		try (Connection c = DriverManager.getConnection(ServerFixture.jdbc(""), "root", "");
				ResultSet rs = c.createStatement().executeQuery("SHOW DATABASES LIKE '" + name + "'")) {
			return rs.next();
		}
	}

	/** waits up to 20 s for the condition */
	private static boolean eventually(java.util.function.BooleanSupplier condition) throws InterruptedException {
		// Up to 200 tries 100 ms apart, about 20 s in all. The loop stops as soon as the condition
		// holds, and the check after the loop reports the last state, so a condition met during
		// the final sleep still counts.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
			Thread.sleep(100);
		return condition.getAsBoolean();
	}

	@Test
	public void a1_startBringsUpEveryComponentOfTheProjectWithItsDatabaseAndShowsThemInTheWindow() throws Exception {
		// The project must hold as many components as ServerFixture.components() lists; the loop
		// then checks them index by index.
		List<XmlElement> expected = ServerFixture.components();
		assertEquals(expected.size(), server.getProject().getKomponenten().size());
		assertTrue(databaseExists("applicationserver"));
		for (int i = 0; i < expected.size(); i++) {
			MsProjectKomponente komponente = server.getProject().getKomponenten().get(i);
			// Each component must be both started and complete.
			assertTrue(komponente.getName(), komponente.queryStarted() && komponente.queryComplete());
			// Each component has a database named after its name in lower case.
			assertTrue(komponente.getName(), databaseExists(komponente.getName().toLowerCase()));
			// the window's table is filled on the event thread
			assertTrue(komponente.getName(), eventually(() -> rows(((ClientsPanel) server.appFrame.clientsPanel).komponenten.getModel(), 0)
					.contains(komponente.getName())));
		}
		assertTrue(server.appFrame.isVisible());
	}

	@Test
	public void a2_theAdminOfTheFirstStartLogsInAndIsListed() throws Exception {
		TestClient client = client();
		XmlElement user = client.loginUser("admin", "");
		assertEquals("true", user.getValue("ok"));
		// A successful login gets a real user id; User:0 is what a refused login answers (see a3).
		assertFalse(user.getValue("userID").equals("User:0"));
		// The server keys its active users by the client's name.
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
		// A click on the TeamworkNetPortal button of the login dialog is answered with openDialog;
		// getDialog names a class that must load in this JVM and extend MsFrame.
		XmlMessage answer = client.askDialog("ApplicationServerZugriffslogik", "buttonClicked", "AnmeldungFrame", new ObjectId(), button);
		assertEquals("openDialog", answer.getTheMessage());
		assertTrue(MsFrame.class.isAssignableFrom(Class.forName(answer.getDialog())));
		client.close();
	}

	/** a first start holds the areas the portals give rights for; the area the code adds under Bereich:186 has its parent */
	@Test
	public void a22_theFirstStartHoldsThePortalsAndTheirAreas() throws Exception {
		TestClient client = client();
		ParameterHashtable par = new ParameterHashtable(new String[] { "ObjectId", "user" });
		// An empty ObjectId goes in as the user.
		par.putObjectId("user", new ObjectId());
		String bereiche = client.ask("applicationServer", "getAlleBereiche", par).getParameter().getXmlElement("bereiche").toString();
		assertTrue(bereiche, bereiche.contains("KalkulationPortal") && bereiche.contains("MaterialbaumBogenpapiere"));
		// Counts rows in the server's own database: exactly one area row with id 186 must exist.
		assertEquals(1, count("SELECT count(*) FROM bereich WHERE id = 186"));
		client.close();
	}

	@Test
	public void a3_aWrongPasswordIsRefused() throws Exception {
		TestClient client = client();
		XmlElement user = client.loginUser("admin", "falsch");
		assertEquals("false", user.getValue("ok"));
		// A refused login answers ok false and the id User:0.
		assertEquals("User:0", user.getValue("userID"));
		client.close();
	}

	@Test
	public void a4_aClientThatLeavesIsLoggedOut() throws Exception {
		TestClient client = client();
		String name = client.getName();
		// The client is listed by the server as soon as it connects, without a login.
		assertNotNull(server.getUser(name));
		client.close();
		// Closing the connection makes the server drop the client, which may happen only after
		// close returns.
		assertTrue(eventually(() -> server.getUser(name) == null));
	}

	@Test
	public void a5_theWindowCountsTheClientsItListsAlsoWhenItsTableIsFilledLater() throws Exception {
		// Puts a 2 s sleep on the event thread before the login, so the window's table and label
		// are updated only after the login's own work has run.
		SwingUtilities.invokeLater(() -> {
			try {
				Thread.sleep(2000); // the window is busy: its table is filled after the login
			} catch (InterruptedException e) {
			}
		});
		TestClient client = client();
		client.loginUser("admin", "");
		// The number of clients the server holds right after the login; the label must end up
		// showing exactly this number.
		int clients = server.getClientsData().getNamedObjectIds("alleClients").size();
		assertTrue(eventually(() -> server.appFrame.user.getText().equals("Angemeldete Benutzer: " + clients)));
		client.close();
	}

	/** a query of the server's status (usersServerInfo ...) is answered with that status, not with the user */
	@Test
	public void a6_aServerInfoQueryIsAnsweredWithTheServersStatus() throws Exception {
		TestClient client = client();
		ParameterHashtable info = client.ask("applicationServer", "usersServerInfo", new ParameterHashtable()).getParameter();
		// The status entry appOut of the answer must match what the server itself reports for
		// "active".
		assertEquals(server.getStatus("active"), MsSystem.stringOf(info, "appOut"));
		client.close();
	}

	/** a project file without its list of components is not loaded: the server starts on without components */
	@Test
	public void a7_aProjectFileWithoutItsComponentListIsNotLoaded() throws Exception {
		Path file = Files.createTempFile("project", ".xml");
		// The file has a name and a command but no component list, so buildFromFilename must
		// return false.
		Files.writeString(file, "<project><name>Leer</name><command></command></project>");
		assertFalse(new MsProject(server).buildFromFilename(file.toString()));
	}

	/** a scenario made with the names of its messages holds the infos of those messages */
	@Test
	public void a8_aScenarioHoldsTheMessagesItNames() throws Exception {
		// Message infos are built first, then the scenarios that name those messages; Fremdkosten
		// must then hold exactly 3 messages.
		MessageInfos.initMessageInfos();
		Scenarios.initScenarios();
		assertEquals(3, Scenarios.getAllScenarios().getScenario("Fremdkosten").getMessages().size());
	}

	@Test
	public void b1_aRequestReachesTheComponentAndItsAnswerTheClient() throws Exception {
		TestClient client = client();
		// The first listed component's komponente value is its receiver name; its info answer must
		// carry that same name.
		String komponente = ServerFixture.components().get(0).getValue("komponente");
		XmlMessage answer = client.ask(komponente, "info", new ParameterHashtable());
		assertEquals(komponente, answer.getXmlElement("theMessage").getChild(0).getValue("name"));
		client.close();
	}

	@Test
	public void b2_anXmlMessageTypedIntoTheServerWindowIsSent() throws Exception {
		String komponente = ServerFixture.components().get(0).getValue("komponente");
		// Opens the administration window the way its button does; a null event is passed.
		server.appFrame.buttonAdministration_actionPerformed(null);
		AppFrameAWT administration = server.appFrame.administration;
		// Types a request from applicationServer to the first component asking showInfo.
		administration.getTextArea1().setText("<Message sender='applicationServer' receiver='" + komponente
				+ "' type='request' themessage='showInfo'></Message>");
		// Fires the "send message" menu item as if it had been chosen.
		administration.actionPerformed(new ActionEvent(administration.menuItemSendMessage, ActionEvent.ACTION_PERFORMED, ""));
		// The answer shows up as a visible XmlOutDialog whose text names the component, possibly
		// some time after the send.
		assertTrue(eventually(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof XmlOutDialog && w.isVisible() && ((XmlOutDialog) w).getText().contains(komponente))
					return true;
			return false;
		}));
	}

	@Test
	public void b3_withTheLogSwitchedOnTheServerLogsTheLogins() throws Exception {
		// Logging is switched on only around one connect and close, then off again, so later tests
		// write no log.
		server.queryLog(true);
		TestClient client = client();
		client.close();
		server.queryLog(false);
		Path log = Path.of(MsSystem.getLogFilePath() + "_AppServer_log.txt");
		// The log file is the system's log path plus _AppServer_log.txt; a bare connect, with no
		// login, must already log "Login von: Client".
		assertTrue(Files.readString(log).contains("Login von: Client"));
	}

	@Test
	public void b4_aComponentAskingAReceiverOutsideTheProjectIsAnsweredWithAnErrorAtOnce() throws Exception {
		String komponente = ServerFixture.components().get(0).getValue("komponente");
		// Reaches the first component's own MsClient through its in-JVM handler, so the request is
		// sent from the component's side.
		MsClient client = ((RemoteObjectHandlerForInternExecution) server.getRemoteObjectHandler(komponente)).client;
		long start = System.currentTimeMillis();
		try {
			// keineKomponente is not in the project: the call must throw NoReceiverException
			// within 10 s, and fail() is reached only if it returns.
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
		// Creates a new supplier named Gutschriftslieferant.
		client.askDialog("EinkaufZugriffslogik", "storeTheData", "NeuerLieferantFrame", new ObjectId("EinkLieferant:1"), par);
		// Takes the supplier the supplier dialog answers under "lieferanten" as the one to work
		// on.
		ObjectId lieferant = client.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufLieferantenstammFrame", new ObjectId("Einkauf:1"),
				new ParameterHashtable()).getParameter().getNamedObjectId("lieferanten").getObjectId();
		par = new ParameterHashtable();
		par.putString("panel", "GutschriftenPanel");
		par.putObjectId("user", new ObjectId("User:1"));
		long start = System.currentTimeMillis();
		// Creating a credit note through GutschriftenPanel must answer without error and within 10
		// s, although Einkauf waits on Geldverkehr meanwhile.
		XmlMessage neu = client.askDialog("EinkaufZugriffslogik", "createNewObject", "EinkaufLieferantenauswahlFrame", lieferant, par);
		assertFalse(neu.hasError());
		assertTrue(System.currentTimeMillis() - start < 10000);
		// Buchhaltung books the credit note's position (each position's booking with its date)
		String position = neu.getParameter().getObjectId("item").toString();
		assertTrue(eventually(() -> {
			try {
				return wert("buchhaltung", "SELECT COUNT(*) FROM buhabuchung WHERE betrifft = '" + position + "'").equals("1");
			} catch (Exception e) {
				return false;
			}
		}));
		try (Connection c = DriverManager.getConnection(ServerFixture.jdbc("einkauf"), "root", "");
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
		// Net 400,00 and gross 476,00: 400,00 × 1,19 = 476,00. The whole gross amount is open at
		// first.
		ObjectId rechnung = eingangsrechnung(client, "400,00", "476,00");
		assertEquals("476,00 EUR", offen(client, rechnung));
		// Geldverkehr reports the payment of the whole amount
		XmlElement posten = new XmlElement("allePosten").addXmlElement("offenerPosten");
		String[] werte = { "rechnungsID", rechnung.toString(), "geldID", "OffenerPosten:1", "offenerBetrag", "0,00", "skontobetrag", "0,00",
				"datum", MsDate.getNow().toString(), "wechselkurs", "1", "kursdatum", MsDate.getNow().toString() };
		// werte holds name/value pairs, read two at a time; offenerBetrag 0,00 reports the invoice
		// as fully paid.
		for (int i = 0; i < werte.length; i += 2)
			posten.addXmlElement(werte[i], werte[i + 1]);
		ParameterHashtable par = new ParameterHashtable();
		// getParent() sends the allePosten root, with the posten element inside it.
		par.putXmlElement("theMessage", posten.getParent());
		// The report goes straight to Einkauf as the request setRechnungenZahlungsstatus.
		client.ask(MsObject.komponenteEinkauf(), "setRechnungenZahlungsstatus", par);
		assertEquals("0,00 EUR", offen(client, rechnung));
		client.close();
	}

	/** a new incoming invoice of a new supplier of Einkauf with its net sum and amount; the invoice */
	private static ObjectId eingangsrechnung(TestClient client, String summe, String betrag) throws Exception {
		ParameterHashtable par = new ParameterHashtable();
		par.putString("lieferant", "Rechnungslieferant");
		// Each call creates a new supplier named Rechnungslieferant.
		client.askDialog("EinkaufZugriffslogik", "storeTheData", "NeuerLieferantFrame", new ObjectId("EinkLieferant:1"), par);
		ObjectId lieferant = client.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufLieferantenstammFrame", new ObjectId("Einkauf:1"),
				new ParameterHashtable()).getParameter().getNamedObjectId("lieferanten").getObjectId();
		par = new ParameterHashtable();
		par.putString("panel", "RechnungenPanel");
		par.putObjectId("user", new ObjectId("User:1"));
		// A new invoice position through RechnungenPanel; the answer's item is that position.
		ObjectId position = client.askDialog("EinkaufZugriffslogik", "createNewObject", "EinkaufLieferantenauswahlFrame", lieferant, par)
				.getParameter().getObjectId("item");
		ParameterHashtable seite = client.askDialog("EinkaufZugriffslogik", "getThePageData", "EinkaufRechnungsdatenFrame", position,
				new ParameterHashtable()).getParameter();
		// Sets the net sum and the invoice amount on the page read above, then stores the page.
		seite.putAmount("rechnungsposSumme", new beltavia.system.MsAmount(summe));
		seite.putAmount("rechnungsbetrag", new beltavia.system.MsAmount(betrag));
		client.askDialog("EinkaufZugriffslogik", "storeThePageData", "EinkaufRechnungsdatenFrame", position, seite);
		// The invoice is taken to be the row with the highest id in einkrechnung, so no other
		// invoice may be created between the store and this query.
		return new ObjectId("EinkRechnung", Integer.parseInt(wert("einkauf", "SELECT MAX(id) FROM einkrechnung")));
	}

	/** Einkauf's revenue of the running year (as Teamwork asks for it) counts a new incoming invoice */
	@Test
	public void b61_einkaufsRevenueOfTheRunningYearCountsANewInvoice() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		// The business year whose period starts in the current year, in the XML that
		// getKreditorenUmsaetze reads.
		String jahr = "<geschaeftsjahre><geschaeftsjahr><ID>Geschäftsjahr:" + wert("teamwork", "SELECT id FROM geschäftsjahr WHERE YEAR(zeitraumVon) = YEAR(NOW())")
				+ "</ID></geschaeftsjahr></geschaeftsjahre>";
		beltavia.system.MsAmount umsatz = new beltavia.system.MsAmount(ask(client, "einkauf", "getKreditorenUmsaetze", jahr).getChild(0).getValue("umsatzsumme"));
		eingangsrechnung(client, "585,00", "696,15");
		// The difference of the two readings must be the net 585,00, not the gross 696,15.
		umsatz = new beltavia.system.MsAmount(ask(client, "einkauf", "getKreditorenUmsaetze", jahr).getChild(0).getValue("umsatzsumme")).sub(umsatz);
		assertEquals("585,00 EUR", umsatz.toString());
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
		// Every component must report today as tagesdatum; the component's name is the failure
		// message.
		for (XmlElement k : ServerFixture.components())
			assertEquals(k.getValue("name"), MsDate.getNow().toString(), client.ask(k.getValue("komponente"), "info", new ParameterHashtable())
					.getXmlElement("theMessage").getChild(0).getValue("tagesdatum"));
		client.close();
	}

	/** a new customer of Verkauf with a contact and an address */
	public static ObjectId kunde(TestClient client) throws Exception {
		ParameterHashtable par = new ParameterHashtable();
		// The millisecond clock keeps each customer name new.
		par.putString("name", "Kunde " + System.currentTimeMillis());
		client.askDialog("VerkaufZugriffslogik", "storeTheData", "VerkNeuerKundeFrame", new ObjectId("Verkauf:1"), par);
		// Takes the customer that the customer dialog answers under "kunden" as the new one.
		ObjectId kunde = client.askDialog("VerkaufZugriffslogik", "getTheData", "KundenstammKundendatenFrame", new ObjectId("Verkauf:1"),
				new ParameterHashtable()).getParameter().getNamedObjectId("kunden").getObjectId();
		// Adds a contact and an address to that customer.
		client.askDialog("VerkaufZugriffslogik", "createNewObject", "KundenstammAnsprechpartnerFrame", kunde, new ParameterHashtable());
		client.askDialog("VerkaufZugriffslogik", "createNewObject", "KundenstammAnschriftenFrame", kunde, new ParameterHashtable());
		return kunde;
	}

	/** a new position of the customer's Kundenauswahl panel (offer, invoice ...) */
	public static ObjectId neu(TestClient client, ObjectId kunde, String panel) throws Exception {
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("panel", panel);
		neu.putObjectId("user", new ObjectId("User:1"));
		// panel selects what is created (offer, invoice, …), for User:1; the answer's item is the
		// new position.
		return client.askDialog("VerkaufZugriffslogik", "createNewObject", "VerkaufKundenauswahlFrame", kunde, neu).getParameter().getObjectId("item");
	}

	/** the first value of the query on the database of a component */
	private static String wert(String database, String sql) throws Exception {
		// Opens a connection to the named component database and returns the first column of the
		// first row as a string.
		try (Connection c = DriverManager.getConnection(ServerFixture.jdbc(database), "root", "");
				ResultSet rs = c.createStatement().executeQuery(sql)) {
			rs.next();
			return rs.getString(1);
		}
	}

	/** an order taken over from an offer (Verkauf asks Lager for its stock part meanwhile) is answered within seconds */
	@Test
	public void b8_anOrderTakenOverFromAnOfferIsAnsweredWithItsStockPart() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		ObjectId kunde = kunde(client);
		NamedObjectIds angebote = new NamedObjectIds();
		// A single new offer position of the new customer is taken over.
		angebote.add(new beltavia.system.NamedObjectId("", neu(client, kunde, "AngebotePanel")));
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds("angebotspositionen", angebote);
		// Requests a single order, not a collective one.
		par.putBoolean("einzelauftrag", true);
		par.putBoolean("sammelauftrag", false);
		long start = System.currentTimeMillis();
		// The take-over must answer without error and within 10 s, while Verkauf asks Lager for
		// the stock part.
		assertFalse(client.askDialog("VerkaufZugriffslogik", "storeTheData", "VerkaufAngeboteUebernehmenFrame", kunde, par).hasError());
		assertTrue(System.currentTimeMillis() - start < 10000);
		// The customer is new, so the first order position in its list is the one just made.
		ObjectId auftrag = client.askDialog("VerkaufZugriffslogik", "getThePageData", "VerkaufKundenauswahlFrame", kunde, new ParameterHashtable())
				.getParameter().getNamedObjectIds("alleAuftragspositionen").get(0).getObjectId();
		assertTrue(client.askDialog("VerkaufZugriffslogik", "getThePageData", "VerkaufAuftragsdatenFrame", auftrag, new ParameterHashtable())
				.getParameter().getString("verweisAufAngebotOderVorgaenger").get().startsWith("Erstauftrag von A"));
		// The order row must already hold a LagerTeil id, the part Lager answered.
		assertTrue(wert("verkauf", "SELECT lagerTeil FROM verkauftragsposition WHERE id = " + auftrag.getIdAsInt()).startsWith("LagerTeil:"));
		client.close();
	}

	/** quantity and price of the invoice position, stored in the invoice data opened from the Kundenauswahl's invoice table, as on the client */
	private static void rechnungspreis(TestClient client, ObjectId position, int menge, String preis) throws Exception {
		ParameterHashtable button = new ParameterHashtable(new String[] { "String", "button" });
		button.putString("button", "VerkaufRechnungsdaten");
		// Clicking VerkaufRechnungsdaten must answer openDialog, as on a client, before the
		// invoice data are read and stored.
		assertEquals("openDialog", client.askDialog("VerkaufZugriffslogik", "buttonClicked", "KundenauswahlRechnungenFrame", position, button).getTheMessage());
		ParameterHashtable seite = client.askDialog("VerkaufZugriffslogik", "getThePageData", "VerkaufRechnungsdatenFrame", position,
				new ParameterHashtable()).getParameter();
		// Quantity and price are set on the whole page read just above, which is then stored back.
		seite.putInteger("posmenge", menge);
		seite.putAmount("rechnungspospreis", new beltavia.system.MsAmount(preis));
		client.askDialog("VerkaufZugriffslogik", "storeThePageData", "VerkaufRechnungsdatenFrame", position, seite);
	}

	/** a list of the customer's Kundenauswahl page */
	private static NamedObjectIds auswahl(TestClient client, ObjectId kunde, String liste) throws Exception {
		return client.askDialog("VerkaufZugriffslogik", "getThePageData", "VerkaufKundenauswahlFrame", kunde, new ParameterHashtable()).getParameter()
				.getNamedObjectIds(liste);
	}

	/**
	 * a collective invoice of the deliveries of two new orders of the customer (the call-offs by their ids); its positions,
	 * priced 1000 at 100,00 and 500 at 50,00
	 */
	private static NamedObjectIds sammelrechnung(TestClient client, ObjectId kunde) throws Exception {
		NamedObjectIds angebote = new NamedObjectIds();
		// Two offers, each taken over as its own order.
		angebote.add(new beltavia.system.NamedObjectId("", neu(client, kunde, "AngebotePanel")));
		angebote.add(new beltavia.system.NamedObjectId("", neu(client, kunde, "AngebotePanel")));
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds("angebotspositionen", angebote);
		par.putBoolean("einzelauftrag", true);
		par.putBoolean("sammelauftrag", false);
		client.askDialog("VerkaufZugriffslogik", "storeTheData", "VerkaufAngeboteUebernehmenFrame", kunde, par);
		NamedObjectIds auftraege = auswahl(client, kunde, "alleAuftragspositionen");
		NamedObjectIds abrufe = new NamedObjectIds();
		// For each order the call-off id is read from verkabruf by the order as parent, since no
		// dialog returns it here.
		for (int i = 0; i < auftraege.size(); i++)
			abrufe.add(new beltavia.system.NamedObjectId("", new ObjectId("VerkAbruf",
					Integer.parseInt(wert("verkauf", "SELECT id FROM verkabruf WHERE parent = '" + auftraege.get(i).getObjectId() + "'")))));
		par = new ParameterHashtable();
		par.putNamedObjectIds("alleAuftragsposAbrufe", abrufe);
		par.putBoolean("einzelauftrag", true);
		par.putBoolean("sammelauftrag", false);
		// Creates deliveries from both call-offs.
		client.askDialog("VerkaufZugriffslogik", "storeTheData", "VerkaufLieferungenAnlegenFrame", kunde, par);
		par = new ParameterHashtable();
		par.putNamedObjectIds("lieferpositionen", auswahl(client, kunde, "alleLieferpositionen"));
		// Creates one collective invoice over all of the customer's delivery positions.
		par.putBoolean("einzelrechnung", false);
		par.putBoolean("sammelrechnung", true);
		par.putBoolean("pauschalposition", false);
		client.askDialog("VerkaufZugriffslogik", "storeTheData", "VerkaufRechnungenAnlegenFrame", kunde, par);
		// The positions of the customer's first invoice, in the order their prices are set below.
		NamedObjectIds positionen = client.askDialog("VerkaufZugriffslogik", "getTheData", "RechnungsdatenPositionEntfernenFrame",
				auswahl(client, kunde, "alleRechnungen").get(0).getObjectId(), new ParameterHashtable()).getParameter().getNamedObjectIds("alleRechnungspositionen");
		// The first position is 1000 at 100,00 and the second 500 at 50,00: 100,00 + 50,00 =
		// 150,00 net.
		rechnungspreis(client, positionen.get(0).getObjectId(), 1000, "100,00");
		rechnungspreis(client, positionen.get(1).getObjectId(), 500, "50,00");
		return positionen;
	}

	/**
	 * the second position of a credit note and of an invoice, removed through their dialogs, leaves the document: its sum,
	 * Geldverkehr's credit and open item follow and Buchhaltung's booking of the position goes
	 */
	@Test
	public void b91_aPositionRemovedFromACreditNoteOrAnInvoiceLeavesItsSumsAndBooking() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		ObjectId kunde = kunde(client);
		NamedObjectIds rechnungspositionen = sammelrechnung(client, kunde);
		// The first invoice position's id is what opens the invoice's dialogs below.
		ObjectId rechnung = rechnungspositionen.get(0).getObjectId();
		// a collective credit note of both invoice positions (100,00 + 50,00 + 19 % = 178,50)
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds("rechnungspositionen", rechnungspositionen);
		// One collective credit note over both positions: 150,00 × 1,19 = 178,50.
		par.putBoolean("sammelgutschrift", true);
		par.putBoolean("einzelgutschrift", false);
		par.putBoolean("pauschalposition", false);
		client.askDialog("VerkaufZugriffslogik", "storeTheData", "VerkaufGutschriftenAnlegenFrame", kunde, par);
		ObjectId gutschrift = auswahl(client, kunde, "alleGutschriften").get(0).getObjectId();
		par = client.askDialog("VerkaufZugriffslogik", "getTheData", "GutschriftsdatenPositionEntfernenFrame", gutschrift, new ParameterHashtable())
				.getParameter();
		// The credit note's second position is removed through its dialog.
		NamedObjectId gutschriftsposition = par.getNamedObjectIds("alleGutschriftspositionen").get(1);
		par.putNamedObjectId("gutschriftspositionen", gutschriftsposition);
		client.askDialog("VerkaufZugriffslogik", "storeTheData", "GutschriftsdatenPositionEntfernenFrame", gutschrift, par);
		par = client.askDialog("VerkaufZugriffslogik", "getTheData", "RechnungsdatenPositionEntfernenFrame", rechnung, new ParameterHashtable())
				.getParameter();
		// The invoice's second position is removed the same way.
		par.putNamedObjectId("rechnungspositionen", rechnungspositionen.get(1));
		client.askDialog("VerkaufZugriffslogik", "storeTheData", "RechnungsdatenPositionEntfernenFrame", rechnung, par);

		ParameterHashtable rechnungsdaten = client.askDialog("VerkaufZugriffslogik", "getTheData", "VerkaufRechnungsdatenFrame", rechnung,
				new ParameterHashtable()).getParameter();
		assertEquals(1, rechnungsdaten.getNamedObjectIds("rechnungspositionen").size());
		// 1000 at 100,00 + 19 %
		assertEquals("119,00 EUR", rechnungsdaten.getAmount("rechnungsbetrag").toString());
		// A query template; %s takes the column to read from the invoice's open item.
		String posten = "SELECT %s FROM offenerposten WHERE id = " + rechnungsdaten.getObjectId("offenerPosten").getIdAsInt();
		// Geldverkehr stores amounts with a decimal point, hence 119.00 rather than 119,00 EUR.
		assertEquals("119.00", wert("geldverkehr", String.format(posten, "betragAmount")));
		// the credit note now credits the 100,00 of the first position as well: 119,00, nothing open
		assertEquals("119.00", wert("geldverkehr", "SELECT betragAmount FROM gutschrift WHERE gutschriftNr = '"
				+ auswahl(client, kunde, "alleGutschriften").get(0).getName().split("\\|")[0] + "'"));
		assertEquals("0.00", wert("geldverkehr", String.format(posten, "offenerBetragAmount")));
		// Neither the removed credit note position nor the removed invoice position may still have
		// a booking.
		assertEquals("0", wert("buchhaltung", "SELECT count(*) FROM buhabuchung WHERE betrifft IN ('" + gutschriftsposition.getObjectId() + "', '"
				+ rechnungspositionen.get(1).getObjectId() + "')"));
		client.close();
	}

	/** a payment assigned to an invoice of Verkauf (Geldverkehr tells Verkauf meanwhile) is answered within seconds; both keep the rest open */
	@Test
	public void b9_aPaymentAssignedToAnInvoiceOfVerkaufIsAnsweredAndLeavesTheRestOpen() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		ObjectId kunde = kunde(client);
		ObjectId position = neu(client, kunde, "RechnungenPanel");
		// 1000 at 100,00 per 1000 gives 100,00 net, 119,00 with 19 %.
		rechnungspreis(client, position, 1000, "100,00");
		// The newest Verkauf invoice's open item in Geldverkehr.
		String posten = wert("verkauf", "SELECT geldOffenerPosten FROM verkrechnung ORDER BY id DESC LIMIT 1");
		// A 100,00 movement whose originator is the customer's debtor account.
		ObjectId b = bewegung(client, wert("verkauf", "SELECT geldDebitor FROM verkkunde WHERE id = " + kunde.getIdAsInt()), "ZahlungsArt:13", "100,00 EUR");
		long start = System.currentTimeMillis();
		// The assignment must answer without error and within 10 s, while Geldverkehr notifies
		// Verkauf.
		assertFalse(zuordnen(client, b, posten).hasError());
		assertTrue(System.currentTimeMillis() - start < 10000);
		// 1000 at 100,00 per 1000 with 19 % VAT, 100,00 paid
		assertEquals("19.00", wert("geldverkehr", "SELECT offenerBetragAmount FROM offenerposten WHERE id = " + new ObjectId(posten).getIdAsInt()));
		assertEquals("19.00", wert("verkauf", "SELECT geldOffenerBetragAmount FROM verkrechnung ORDER BY id DESC LIMIT 1"));
		client.close();
	}

	/**
	 * a supplier's dunning fee of 7,50 (Einkauf's MahngebührenFrame) and his invoice of 119,00, paid by one outgoing bank
	 * movement of 126,50: Einkauf has the invoice paid and the fee closed, and the next fee becomes a new claim in Geldverkehr
	 */
	@Test
	public void b92_aSuppliersDunningFeePaidWithHisInvoiceIsPaidInEinkauf() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		ObjectId rechnung = eingangsrechnung(client, "100,00", "119,00");
		ObjectId lieferant = client.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufLieferantenstammFrame", new ObjectId("Einkauf:1"),
				new ParameterHashtable()).getParameter().getNamedObjectId("lieferanten").getObjectId();
		// Stores the invoice data exactly as they were read.
		client.askDialog("EinkaufZugriffslogik", "storeTheData", "EinkaufRechnungsdatenFrame", rechnung, client.askDialog("EinkaufZugriffslogik",
				"getTheData", "EinkaufRechnungsdatenFrame", rechnung, new ParameterHashtable()).getParameter());
		// The claim of the supplier's newest dunning-fee entry.
		String mahngebühr = "SELECT mahnForderung FROM einkmahnkosten WHERE parent = '" + lieferant + "' ORDER BY id DESC LIMIT 1";
		ParameterHashtable gebühr = client.askDialog("EinkaufZugriffslogik", "getTheData", "MahngebührenFrame", lieferant, new ParameterHashtable()).getParameter();
		gebühr.putAmount("einkMahngebühr", new beltavia.system.MsAmount("7,50 EUR"));
		client.askDialog("EinkaufZugriffslogik", "storeTheData", "MahngebührenFrame", lieferant, gebühr);
		// Waits until Einkauf has stored the claim id that Geldverkehr sent back for the 7,50 fee.
		String forderung = gesetzt("einkauf", mahngebühr);
		// Waits until Geldverkehr holds an open amount for the invoice; COALESCE turns a missing
		// row into 0.00, which counts as not yet set.
		gesetzt("geldverkehr", "SELECT COALESCE(MAX(offenerBetragAmount), 0.00) FROM offenerposten WHERE rechnungsID = '" + rechnung + "'");
		// One outgoing movement of 119,00 + 7,50 = 126,50 from the supplier's creditor account.
		ObjectId b = bewegung(client, wert("einkauf", "SELECT geldKreditor FROM einklieferant WHERE id = " + lieferant.getIdAsInt()), "ZahlungsArt:12", "126,50 EUR");
		// That one movement is assigned to both the fee's claim and the invoice's open item.
		zuordnen(client, b, forderung, wert("einkauf", "SELECT geldOffenerPosten FROM einkrechnung WHERE id = " + rechnung.getIdAsInt()));
		gebühr = client.askDialog("EinkaufZugriffslogik", "getTheData", "MahngebührenFrame", lieferant, new ParameterHashtable()).getParameter();
		// The invoice and the fee must both be 0,00, and the fee dialog's open amount must be
		// empty.
		assertEquals("0,00 EUR|0,00 EUR|", offen(client, rechnung) + "|" + gebühr.getAmount("einkMahngebühr") + "|" + gebühr.getString("offenerBetrag").get());
		gebühr.putAmount("einkMahngebühr", new beltavia.system.MsAmount("4,20 EUR"));
		client.askDialog("EinkaufZugriffslogik", "storeTheData", "MahngebührenFrame", lieferant, gebühr);
		// The 4,20 fee must be a new claim in Geldverkehr, found through the newest entry's claim
		// id.
		assertEquals("4.20", wert("geldverkehr", "SELECT betragAmount FROM mahnforderung WHERE id = " + new ObjectId(gesetzt("einkauf", mahngebühr)).getIdAsInt()));
		client.close();
	}

	/**
	 * a supplier's dunning fee of 2,75 paid, its payment removed (GeldbewegungZahlungenAnzeigenFrame) and assigned again: Einkauf
	 * opens and closes that fee on its own entry; the next fee of 1,10, paid, is on the new entry, and one empty entry follows
	 */
	@Test
	public void b93_aRemovedPaymentOfASuppliersDunningFeeReopensItsOwnEntry() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		eingangsrechnung(client, "100,00", "119,00");
		ObjectId lieferant = client.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufLieferantenstammFrame", new ObjectId("Einkauf:1"),
				new ParameterHashtable()).getParameter().getNamedObjectId("lieferanten").getObjectId();
		String kreditor = wert("einkauf", "SELECT geldKreditor FROM einklieferant WHERE id = " + lieferant.getIdAsInt());
		String mahngebühr = "SELECT mahnForderung FROM einkmahnkosten WHERE parent = '" + lieferant + "' ORDER BY id DESC LIMIT 1";
		// Each entry becomes fee/open amount, joined by ',' in id order; for example
		// "2.75/2.75,0.00/0.00" means one open fee of 2,75 followed by an empty entry.
		String einträge = "SELECT GROUP_CONCAT(betragAmount, '/', geldOffenerBetragAmount ORDER BY id) FROM einkmahnkosten WHERE parent = '" + lieferant + "'";
		ParameterHashtable gebühr = client.askDialog("EinkaufZugriffslogik", "getTheData", "MahngebührenFrame", lieferant, new ParameterHashtable()).getParameter();
		gebühr.putAmount("einkMahngebühr", new beltavia.system.MsAmount("2,75 EUR"));
		client.askDialog("EinkaufZugriffslogik", "storeTheData", "MahngebührenFrame", lieferant, gebühr);
		String forderung = gesetzt("einkauf", mahngebühr);
		ObjectId b = bewegung(client, kreditor, "ZahlungsArt:12", "2,75 EUR");
		// The 2,75 movement pays the fee's claim.
		zuordnen(client, b, forderung);
		ParameterHashtable zahlung = new ParameterHashtable();
		// The movement's first payment is sent back through getNewData of the payments dialog,
		// which removes it.
		zahlung.putNamedObjectId("zahlung", client.askDialog("GeldverkehrZugriffslogik", "getTheData", "GeldbewegungZahlungenAnzeigenFrame", b,
				new ParameterHashtable()).getParameter().getNamedObjectIds("alleZahlungen").get(0));
		client.askDialog("GeldverkehrZugriffslogik", "getNewData", "GeldbewegungZahlungenAnzeigenFrame", b, zahlung);
		// After the removal the first entry is open again for its full 2,75, and the empty entry
		// after it is unchanged.
		assertEquals("2.75/2.75,0.00/0.00", wert("einkauf", einträge));
		zuordnen(client, b, forderung);
		// After the new assignment the same first entry is closed again; no entry is added.
		assertEquals("2.75/0.00,0.00/0.00", wert("einkauf", einträge));
		gebühr = client.askDialog("EinkaufZugriffslogik", "getTheData", "MahngebührenFrame", lieferant, new ParameterHashtable()).getParameter();
		gebühr.putAmount("einkMahngebühr", new beltavia.system.MsAmount("1,10 EUR"));
		client.askDialog("EinkaufZugriffslogik", "storeTheData", "MahngebührenFrame", lieferant, gebühr);
		zuordnen(client, bewegung(client, kreditor, "ZahlungsArt:12", "1,10 EUR"), gesetzt("einkauf", mahngebühr));
		// The 1,10 fee and its payment sit on the former empty entry, and a new empty one follows.
		assertEquals("2.75/0.00,1.10/0.00,0.00/0.00", wert("einkauf", einträge));
		client.close();
	}

	/** a new bank account of Geldverkehr with a movement of the amount from the person's account, with its payment proposal; the movement */
	private static ObjectId bewegung(TestClient client, String urheber, String zahlungsart, String betrag) throws Exception {
		ObjectId geldverkehr = new ObjectId("Geldverkehr:1");
		ParameterHashtable konto = client.askDialog("GeldverkehrZugriffslogik", "getTheData", "NeuesBankkontoFrame", geldverkehr,
				new ParameterHashtable()).getParameter();
		// A new account number of up to six digits, taken from the millisecond clock.
		konto.putString("kontonummer", "" + System.currentTimeMillis() % 1000000);
		client.askDialog("GeldverkehrZugriffslogik", "storeTheData", "NeuesBankkontoFrame", geldverkehr, konto);
		NamedObjectIds konten = client.askDialog("GeldverkehrZugriffslogik", "getTheData", "GeldverkehrBankkontenFrame", geldverkehr,
				new ParameterHashtable()).getParameter().getNamedObjectIds("dieBankkonten");
		// The new account is taken to be the last one in the account list.
		ObjectId bank = konten.get(konten.size() - 1).getObjectId();
		ParameterHashtable bewegung = client.askDialog("GeldverkehrZugriffslogik", "getTheData", "GeldverkehrNeueBewegungFrame", geldverkehr,
				new ParameterHashtable()).getParameter();
		// The movement's type, its originator and its amount are set on the page for a new
		// movement.
		bewegung.putNamedObjectId("bewegungstyp", new beltavia.system.NamedObjectId("", new ObjectId(zahlungsart)));
		bewegung.putNamedObjectId("urheber", new beltavia.system.NamedObjectId("", new ObjectId(urheber)));
		bewegung.putAmount("bewegungsbetrag", new beltavia.system.MsAmount(betrag));
		// The movement is stored on the new bank account, not on Geldverkehr:1.
		client.askDialog("GeldverkehrZugriffslogik", "storeTheData", "GeldverkehrNeueBewegungFrame", bank, bewegung);
		NamedObjectIds bewegungen = client.askDialog("GeldverkehrZugriffslogik", "getTheData", "BankkontoBewegungFrame", bank,
				new ParameterHashtable()).getParameter().getNamedObjectIds("AlleKontobewegungen");
		// The last listed movement of the account is the new one.
		ObjectId b = bewegungen.get(bewegungen.size() - 1).getObjectId();
		ParameterHashtable vorschlag = new ParameterHashtable();
		// Asks for a payment proposal: queryProposal true, with ChangedObject naming that field as
		// the one just changed.
		vorschlag.putBoolean("queryProposal", true);
		vorschlag.putString("ChangedObject", "queryProposal");
		client.askDialog("GeldverkehrZugriffslogik", "getNewData", "GeldbewegungZahlungenZuordnenFrame", b, vorschlag);
		return b;
	}

	/** assigns the movement to the open items (dialog GeldbewegungZahlungenZuordnen); the answer */
	private static XmlMessage zuordnen(TestClient client, ObjectId bewegung, String... posten) throws Exception {
		NamedObjectIds offene = new NamedObjectIds();
		// Each open item is passed as a string id and becomes an entry of offeneRechnungen.
		for (String p : posten)
			offene.add(new beltavia.system.NamedObjectId("", new ObjectId(p)));
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectIds("offeneRechnungen", offene);
		return client.askDialog("GeldverkehrZugriffslogik", "storeTheData", "GeldbewegungZahlungenZuordnenFrame", bewegung, par);
	}

	/** the first value of the query once another component's message has set it (not ":0" or 0.00), waiting up to 20 s */
	private static String gesetzt(String database, String sql) throws Exception {
		// Polls until the value is neither exactly ":0" nor "0.00" (matches compares the whole
		// string); read errors count as not yet set. The value is then read once more, whether or
		// not the wait succeeded.
		eventually(() -> {
			try {
				return !wert(database, sql).matches(":0|0\\.00");
			} catch (Exception e) {
				return false;
			}
		});
		return wert(database, sql);
	}

	@Test
	public void c1_aUserCreatedThroughTheServerIsStoredAndListedUntilRemoved() throws Exception {
		TestClient client = client();
		// createUser answers a new user without a name.
		ObjectId userId = client.ask("applicationServer", "createUser", new ParameterHashtable()).getParameter().getObjectId("userId");
		// A typed table declaring userId as an ObjectId and name as a String.
		ParameterHashtable name = new ParameterHashtable(new String[] { "ObjectId", "userId", "String", "name" });
		name.putObjectId("userId", userId);
		name.putString("name", "Testnutzer");
		// sendRequest does not wait for an answer, so the list is polled afterwards.
		client.sendRequest("applicationServer", "updateUser", name);
		assertTrue(eventually(() -> names(client).contains("Testnutzer")));
		assertEquals(1, count("SELECT COUNT(*) FROM user WHERE id = " + userId.getIdAsInt() + " AND name = 'Testnutzer'"));
		// The same table, with the user's id, is used for the removal.
		client.sendRequest("applicationServer", "removeUser", name);
		assertTrue(eventually(() -> !names(client).contains("Testnutzer")));
		client.close();
	}

	private static List<String> names(TestClient client) {
		try {
			// Checked exceptions are wrapped so that this method can be called inside eventually's
			// BooleanSupplier.
			return names(client.ask("applicationServer", "getUsers", new ParameterHashtable()).getParameter().getNamedObjectIds("users"));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static List<String> names(NamedObjectIds ids) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < ids.size(); i++)
			names.add(ids.get(i).getName());
		return names;
	}

	private static int count(String sql) throws Exception {
		// Reads a count from the server's own database as an int.
		return Integer.parseInt(wert("applicationserver", sql));
	}

	/** a client that sent the backup job (saveAllData, loadAllData) of slot index and got its jobFinished */
	private static TestClient sicherung(String job, int index) throws Exception {
		TestClient client = client();
		// A typed table: an empty path, the backup slot index, and admin as the user recorded with
		// it.
		ParameterHashtable par = new ParameterHashtable(new String[] { "String", "path", "Integer", "index", "String", "user" });
		par.putString("path", "");
		par.putInteger("index", index);
		par.putString("user", "admin");
		client.sendRequest("applicationServer", job, par);
		// Waits up to 120 s for jobFinished from the server; the client is returned still open.
		assertNotNull(client.awaitRequest("jobFinished", 120000));
		return client;
	}

	@Test
	public void d1_aBackupSavesTheDatabasesOfServerAndComponentsAndIsListed() throws Exception {
		// The next free slot, so this test's backup does not overwrite an earlier one.
		int index = Datensicherungen.getDatensicherungen().size();
		TestClient client = sicherung("saveAllData", index);
		// finished, the server works on its reopened database: a user made now is a new row beside the one admin
		ParameterHashtable user = new ParameterHashtable(new String[] { "ObjectId", "userId" });
		// After the backup, a new user must be a fresh unnamed row, with exactly one admin beside
		// it: the server works on its database again.
		user.putObjectId("userId", client.ask("applicationServer", "createUser", new ParameterHashtable()).getParameter().getObjectId("userId"));
		assertEquals(1, count("SELECT COUNT(*) FROM user WHERE name = '' AND id = " + user.getObjectId("userId").getIdAsInt()));
		assertEquals(1, count("SELECT COUNT(*) FROM user WHERE name = 'admin'"));
		// Removes that user again so it does not remain in later lists.
		client.sendRequest("applicationServer", "removeUser", user);
		List<String> entries = new ArrayList<>();
		// The backup of slot index is save<index>.zip in the system's save directory.
		try (ZipFile zip = new ZipFile(MsSystem.getSaveDirPath() + "save" + index + ".zip")) {
			zip.stream().forEach(e -> entries.add(e.getName()));
		}
		// The server's own user table is in the zip as applicationserver/user.rows.
		assertTrue(entries.contains("applicationserver/user.rows"));
		for (XmlElement k : ServerFixture.components())
			assertTrue(entries.contains(k.getValue("name").toLowerCase() + "/"));
		// Opens the server's backup window, which lists the backups.
		server.actionDatenSichern();
		assertTrue(eventually(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof DatenSicherungClient && w.isVisible())
					return true;
			return false;
		}));
		// The list of backups must now hold the new one, one more than the slots before it.
		assertEquals(index + 1, Datensicherungen.getDatensicherungen().getTheDataForAbstractDatenSichern()
				.getNamedObjectIds("datensicherungen").size());
		assertEquals("admin", Datensicherungen.getDatensicherungen().get(index).getUser());
		client.close();
	}

	@Test
	public void d2_theBackupWindowOfTheServerSavesANewBackupAndTheServerWorksOn() throws Exception {
		int index = Datensicherungen.getDatensicherungen().size();
		server.actionDatenSichern();
		// A one-element array lets the lambda hand the found window out to the test.
		DatenSicherungClient[] window = new DatenSicherungClient[1];
		assertTrue(eventually(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof DatenSicherungClient && w.isVisible())
					window[0] = (DatenSicherungClient) w;
			return window[0] != null;
		}));
		// invokeAndWait runs the "sichern" click on the event thread and returns only when its
		// handler is done, so the new backup is counted at once.
		SwingUtilities.invokeAndWait(() -> window[0].buttonClicked(null, "sichern", null));
		assertEquals(index + 1, Datensicherungen.getDatensicherungen().size());
		List<String> entries = new ArrayList<>();
		// The zip of the new backup, at the path its entry records.
		try (ZipFile zip = new ZipFile(Datensicherungen.getDatensicherungen().get(index).getZipFile())) {
			zip.stream().forEach(e -> entries.add(e.getName()));
		}
		for (XmlElement k : ServerFixture.components())
			assertTrue(entries.contains(k.getValue("name").toLowerCase() + "/"));
		TestClient client = client();
		// After the backup the server must still accept the admin's login.
		assertEquals("true", client.loginUser("admin", "").getValue("ok"));
		client.close();
	}

	@Test
	public void d3_theBackupDialogListsTheBackups() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		XmlMessage data = client.askDialog("ApplicationServerZugriffslogik", "getTheData", "SystemDatensicherungFrame", new ObjectId(), new ParameterHashtable());
		assertEquals(Datensicherungen.getDatensicherungen().size(), data.getParameter().getNamedObjectIds("datensicherungen").size());
		// Earlier tests have made backups, so the list cannot be empty here.
		assertTrue(Datensicherungen.getDatensicherungen().size() > 0);
		client.close();
	}

	/** the firm name, the suppliers and the customers that Teamwork, Einkauf and Verkauf answer */
	private static List<String> firmaLieferantenKunden(TestClient client) throws Exception {
		List<String> daten = new ArrayList<>();
		// Firm name, then supplier names, then customer names, compared later as one list.
		daten.add(client.askDialog("TeamworkZugriffslogik", "getTheData", "FirmenstammFrame", new ObjectId("Firma:1"), new ParameterHashtable())
				.getParameter().getString("anschriftzeileName1").get());
		daten.addAll(names(client.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufLieferantenstammFrame", new ObjectId("Einkauf:1"),
				new ParameterHashtable()).getParameter().getNamedObjectIds("alleLieferanten")));
		daten.addAll(names(client.askDialog("VerkaufZugriffslogik", "getTheData", "KundenstammKundendatenFrame", new ObjectId("Verkauf:1"),
				new ParameterHashtable()).getParameter().getNamedObjectIds("alleKunden")));
		return daten;
	}

	/** the firm named and a supplier and a customer made "vor"/"nach der Sicherung" */
	private static void firmaLieferantKunde(TestClient client, String wann) throws Exception {
		ParameterHashtable firma = client.askDialog("TeamworkZugriffslogik", "getTheData", "FirmenstammFrame", new ObjectId("Firma:1"),
				new ParameterHashtable()).getParameter();
		// wann ("vor" or "nach") appears in the names, so data made before and after the backup
		// differ.
		firma.putString("anschriftzeileName1", "Firma " + wann + " der Sicherung");
		client.askDialog("TeamworkZugriffslogik", "storeTheData", "FirmenstammFrame", new ObjectId("Firma:1"), firma);
		ParameterHashtable lieferant = new ParameterHashtable();
		lieferant.putString("lieferant", "Lieferant " + wann + " der Sicherung");
		client.askDialog("EinkaufZugriffslogik", "storeTheData", "NeuerLieferantFrame", new ObjectId("EinkLieferant:1"), lieferant);
		kunde(client);
	}

	/** restored, a backup is what the components answer, and what is stored next follows it */
	@Test
	public void d4_aRestoredBackupIsWhatTheComponentsAnswer() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		// The next free slot for this test's backup.
		int index = Datensicherungen.getDatensicherungen().size();
		firmaLieferantKunde(client, "vor");
		List<String> gesichert = firmaLieferantenKunden(client);
		// The highest customer id at the moment of the backup.
		int kunden = Integer.parseInt(wert("verkauf", "SELECT MAX(id) FROM verkkunde"));
		sicherung("saveAllData", index).close();
		firmaLieferantKunde(client, "nach");
		// Restores the slot saved above, removing what was made after it.
		sicherung("loadAllData", index).close();
		// the components load again as at a start
		assertTrue(eventually(() -> {
			try {
				return gesichert.equals(firmaLieferantenKunden(client));
			} catch (Exception e) {
				return false;
			}
		}));
		// the next customer follows the restored ones
		kunde(client);
		// The next customer must get the id right after the restored highest one, so ids made
		// after the backup are given out again.
		assertEquals(kunden + 1, Integer.parseInt(wert("verkauf", "SELECT MAX(id) FROM verkkunde")));
		client.close();
	}

	/** requests right after the restore's jobFinished are answered from the restored databases: their users (one admin) and customers */
	@Test
	public void d5_requestsRightAfterARestoreAreAnsweredFromTheRestoredData() throws Exception {
		int index = Datensicherungen.getDatensicherungen().size();
		// The backup's client stays open and is used for the rest of the test.
		TestClient client = sicherung("saveAllData", index);
		client.loginUser("admin", "");
		List<String> users = names(client);
		List<String> gesichert = firmaLieferantenKunden(client);
		// A user and a customer are added after the backup; the restore must remove both.
		client.ask("applicationServer", "createUser", new ParameterHashtable());
		kunde(client);
		client.close();
		client = sicherung("loadAllData", index);
		// Read at once after jobFinished, without polling: the answers must already come from the
		// restored databases.
		assertEquals(users, names(client));
		assertEquals(gesichert, firmaLieferantenKunden(client));
		assertEquals(1, count("SELECT COUNT(*) FROM user WHERE name = 'admin'"));
		client.close();
	}

	/** the update server (the FTP stand-in) serving folder, started, the server's ftpAdress and ftpPort pointed at it */
	private static FtpPatcher updateServer(Path folder) throws Exception {
		// An FTP server on a free port serving folder.
		FtpPatcher updateServer = new FtpPatcher(folder.toFile(), ServerFixture.freePort(), true);
		updateServer.start();
		// The server is pointed at it through the system properties ftpAdress and ftpPort.
		System.setProperty("ftpAdress", "localhost");
		System.setProperty("ftpPort", "" + updateServer.getPort());
		return updateServer;
	}

	/** the version check a client of this version sends: the answer (serverVersionOk, clientVersionOk) */
	private static ParameterHashtable checkVersion(TestClient client) throws Exception {
		// A typed table: the server is asked to check itself as well, and the client's version is
		// this JVM's own.
		ParameterHashtable par = new ParameterHashtable(new String[] { "Boolean", "queryCheckServerVersion", "String", "clientVersion" });
		par.putBoolean("queryCheckServerVersion", true);
		par.putString("clientVersion", DialogManager.getApplicationVersionsNummer());
		return client.ask("applicationServer", "checkVersion", par).getParameter();
	}

	@Test
	public void e1_theVersionCheckReadsTheLatestVersionFromTheUpdateServer() throws Exception {
		Path folder = Files.createTempDirectory("ftp-update");
		// the next version after this one (a later one would be looked up in all/ too)
		int next = LatestVersionInfo.versionStringToInt(DialogManager.getApplicationVersionsNummer()) + 1;
		String version = next / 10000 + "." + next / 100 % 100 + "." + next % 100;
		Files.writeString(folder.resolve("latestversion.xml"), "<latestversion><version>" + version + "</version><title>neu</title>"
				+ "<kBytes>1</kBytes><files/></latestversion>");
		FtpPatcher updateServer = updateServer(folder);
		TestClient client = client();
		ParameterHashtable answer = checkVersion(client);
		// A newer version exists, so the server is not up to date, while the client, being of the
		// server's own version, is.
		assertFalse(answer.getBoolean("serverVersionOk").get());
		assertTrue(answer.getBoolean("clientVersionOk").get());
		// The server keeps the version it read from latestversion.xml.
		assertEquals(version, server.getLatestVersionInfo().getVersion());
		client.close();
		updateServer.stop();
	}

	/** two versions ahead and no all/ folder on the update server: the server is not up to date */
	@Test
	public void e2_aServerTwoVersionsBehindIsNotUpToDate() throws Exception {
		Path folder = Files.createTempDirectory("ftp-update");
		// Two steps ahead of the current version, written as in e1.
		int later = LatestVersionInfo.versionStringToInt(DialogManager.getApplicationVersionsNummer()) + 2;
		Files.writeString(folder.resolve("latestversion.xml"), "<latestversion><version>" + later / 10000 + "." + later / 100 % 100 + "."
				+ later % 100 + "</version><title>neu</title><kBytes>1</kBytes><files/></latestversion>");
		FtpPatcher updateServer = updateServer(folder);
		TestClient client = client();
		assertFalse(checkVersion(client).getBoolean("serverVersionOk").get());
		client.close();
		updateServer.stop();
	}

	/** the update that the version check offers is fetched: its file lands in the server's docs folder, the answer is sent */
	@Test
	public void e3_anOfferedUpdateIsFetchedIntoTheServersFolders() throws Exception {
		Path folder = Files.createTempDirectory("ftp-update");
		int next = LatestVersionInfo.versionStringToInt(DialogManager.getApplicationVersionsNummer()) + 1;
		// The update offers one doc file, handbuch.txt, to go to docs/handbuch.txt, with info.rtf
		// as its infotext and no server restart.
		Files.writeString(folder.resolve("latestversion.xml"), "<latestversion><version>" + next / 10000 + "." + next / 100 % 100 + "." + next % 100
				+ "</version><title>neu</title><kBytes>1</kBytes><queryRestartServer>false</queryRestartServer><infotext>info.rtf</infotext>"
				+ "<files><file><from>handbuch.txt</from><to>docs/handbuch.txt</to><type>doc</type><info>Handbuch</info></file></files></latestversion>");
		Files.writeString(folder.resolve("info.rtf"), "neu");
		Files.writeString(folder.resolve("handbuch.txt"), "Handbuch neu");
		FtpPatcher updateServer = updateServer(folder);
		TestClient client = client();
		// The version check comes first; getPatchData then fetches the update that this check
		// offered.
		assertFalse(checkVersion(client).getBoolean("serverVersionOk").get());
		ParameterHashtable login = new ParameterHashtable(new String[] { "String", "username", "String", "password" });
		login.putString("username", "update");
		login.putString("password", "");
		client.sendRequest("applicationServer", "getPatchData", login);
		XmlMessage finished = client.awaitRequest("jobFinished", 30000);
		assertNotNull(finished);
		// Once the job is finished, the answer asks the client to restart.
		assertTrue(finished.getParameter().getBoolean("queryRestartClient").get());
		// The file is polled for, since it may land after jobFinished.
		assertTrue(eventually(() -> new java.io.File(MsSystem.getDocsPath() + "handbuch.txt").exists()));
		client.close();
		updateServer.stop();
	}

	/**
	 * a supplier name (new through its dialog) and a sheet paper of Bogenpapier (Kalkulation's
	 * MaterialKategorie:2) on stock part lagerteil in Einkauf as Kalkulation registers it, with the
	 * supplier's delivery information at preis per 1000 Bogen; the paper's Einkauf id
	 */
	private static String papierMitLieferinformation(TestClient client, String name, String lagerteil, String preis) throws Exception {
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("lieferant", name);
		client.askDialog("EinkaufZugriffslogik", "storeTheData", "NeuerLieferantFrame", new ObjectId("EinkLieferant:1"), neu);
		NamedObjectIds lieferanten = client.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufLieferantenstammFrame", new ObjectId("Einkauf:1"),
				new ParameterHashtable()).getParameter().getNamedObjectIds("alleLieferanten");
		// The supplier is found by its name in the list; if the name occurs more than once, the
		// last match wins.
		String lieferant = null;
		for (int i = 0; i < lieferanten.size(); i++)
			if (lieferanten.get(i).getName().equals(name))
				lieferant = lieferanten.get(i).getObjectId().toString();
		// Kalkulation's paper id, taken from the clock so each run registers a new paper.
		String kalk = "Papier:" + (int) (System.currentTimeMillis() % 100000000);
		// Registers the paper under category MaterialKategorie:2 on the given stock part; the
		// answer maps each Kalkulation node to an Einkauf node.
		XmlElement nodes = ask(client, "einkauf", "getMaterialBaumfuerEinkauf", "<Materialstamm><objectId/><parameter/><MaterialKategorie>"
				+ "<name>Bogenpapier</name><objectId>MaterialKategorie:2</objectId><parameter/><Papier><objectId>" + kalk + "</objectId>"
				+ "<lagerTeilId>" + lagerteil + "</lagerTeilId><parameter><name>Offset " + name + "</name><grammgewicht>80</grammgewicht>"
				+ "<format>70x100</format></parameter></Papier></MaterialKategorie></Materialstamm>");
		String material = null;
		// Picks the Einkauf node of this paper; material stays null if none is answered.
		for (int i = 0; i < nodes.getChildren().size(); i++)
			if (nodes.getChild(i).getValue("kalkNode").equals(kalk))
				material = nodes.getChild(i).getValue("einkaufNode");
		// Delivery information for the paper from the supplier, priced per 1000 Bogen at the price
		// given for 1000 Bogen.
		ask(client, "einkauf", "createLieferinformationen", "<lieferinformationen><lieferinformation><einkaufsId>" + material + "</einkaufsId>"
				+ "<materialItemId>" + kalk + "</materialItemId><spezifikation>70x100</spezifikation><lagerteil>" + lagerteil + "</lagerteil>"
				+ "<lieferant>" + lieferant + "</lieferant><bezeichnung>Offset</bezeichnung><artikelnummer>A-1</artikelnummer>"
				+ "<mengeneinheit>Bogen</mengeneinheit><preiseinheit>pro 1000</preiseinheit><lieferfrist>LieferFrist:1</lieferfrist>"
				+ "<PreiseUndMengen><PreisUndMenge><menge>1000 Bogen</menge><preis>" + preis + "</preis></PreisUndMenge></PreiseUndMengen>"
				+ "<queryCreatePreisliste>false</queryCreatePreisliste></lieferinformation></lieferinformationen>");
		return material;
	}

	/** a request of another component whose "theMessage" is the XML text xml; the answer's element */
	private static XmlElement ask(TestClient client, String komponente, String name, String xml) throws Exception {
		ParameterHashtable par = new ParameterHashtable();
		par.putXmlElement("theMessage", XmlElement.parse(xml));
		// The answer's theMessage element, of which only the first child is returned.
		return client.ask(komponente, name, par).getXmlElement("theMessage").getChild(0);
	}

	@Test
	public void f1_einkaufCountsItsPricesPer1000BesideVerkaufInOneServer() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		String material = papierMitLieferinformation(client, "Papierhaus " + System.currentTimeMillis(), "LagerTeil:1", "95,00");
		XmlElement kosten = ask(client, "einkauf", "getMaterialKosten", "<einkaufsbedarfe><einkaufsbedarf><avgItem>AvgItem:1</avgItem>"
				+ "<menge>2000 Bogen</menge><anfragebezug></anfragebezug><materialID>" + material + "</materialID></einkaufsbedarf></einkaufsbedarfe>");
		// 2000 Bogen at 95,00 per 1000
		assertEquals("190,00 EUR", kosten.getChild(0).getValue("listenpreisOhneAufschlag"));
		client.close();
	}

	@Test
	public void f2_theOrderProposalFillsTheStockUpToItsMaximum() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		String name = "Papierhaus " + System.currentTimeMillis();
		// A new stock part for this supplier's name; lagerId in the answer is its id.
		String lagerteil = ask(client, "lagerverwaltung", "createLagerteile", "<materialien><Material><kalkmaterialID>Papier:7</kalkmaterialID>"
				+ "<kategorieId>Kategorie:2</kategorieId><spezifikation>" + name + "</spezifikation><queryLagersorte>true</queryLagersorte>"
				+ "<queryEigenproduktion>false</queryEigenproduktion></Material></materialien>").getChild(0).getValue("lagerId");
		papierMitLieferinformation(client, name, lagerteil, "88,00");
		// 5.870 Bogen expected (an open order of Einkauf), minimum 9.000, maximum 15.000
		ask(client, "lagerverwaltung", "createErwarteteZugaengeWgBestellungen", "<bestellungen><bestellung><lagerteil>" + lagerteil
				+ "</lagerteil><bestellposition>EinkAbruf:0</bestellposition><bestellnummer>B-1</bestellnummer><lieferantname>" + name
				+ "</lieferantname><lieferinformationbez>Offset</lieferinformationbez><menge>5870 Bogen</menge><lieferdatum>01.01.2020</lieferdatum>"
				+ "<chargenrein>false</chargenrein></bestellung></bestellungen>");
		ParameterHashtable teil = client.askDialog("LagerZugriffslogik", "getThePageData", "LagerTeilFrame", new ObjectId(lagerteil),
				new ParameterHashtable()).getParameter();
		// Sets a minimum of 9.000 and a maximum of 15.000 on the stock part's page and stores it.
		teil.putMenge("minBestand", new beltavia.system.MsMenge("9000 Bogen"));
		teil.putMenge("maxBestand", new beltavia.system.MsMenge("15000 Bogen"));
		client.askDialog("LagerZugriffslogik", "storeThePageData", "LagerTeilFrame", new ObjectId(lagerteil), teil);

		ParameterHashtable start = client.askDialog("EinkaufZugriffslogik", "getTheData", "StartdialogBestellvorschlägeFrame", new ObjectId("Einkauf:1"),
				new ParameterHashtable()).getParameter();
		start.putNamedObjectId("materialkategorie", new beltavia.system.NamedObjectId("Bogenpapier", new ObjectId("Kategorie:2")));
		// Choosing the category through getNewData, with ChangedObject naming that field, must
		// report that proposals exist.
		start.putString("ChangedObject", "kategorie");
		assertTrue(client.askDialog("EinkaufZugriffslogik", "getNewData", "StartdialogBestellvorschlägeFrame", new ObjectId("Einkauf:1"), start)
				.getParameter().getBoolean("hasBestellvorschlaege").get());
		NamedObjectIds vorschläge = client.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufBestellvorschlägeFrame", new ObjectId("Kategorie:2"),
				new ParameterHashtable()).getParameter().getNamedObjectIds("alleBestellvorschlaege");
		String zeile = null;
		// The proposal row for this supplier; the last match wins.
		for (int i = 0; i < vorschläge.size(); i++)
			if (vorschläge.get(i).getName().startsWith(name))
				zeile = vorschläge.get(i).getName();
		// 15.000 - 5.870 Bogen at 88,00 per 1000
		assertTrue(zeile, zeile.contains("|9.130|803,44 EUR|"));
		client.close();
	}

	@Test
	public void f3_theStockOrderShowsTheSuppliersDeliveryInformation() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		// The answer's lagerId is the id of the order in Lager.
		String bestellung = ask(client, "lagerverwaltung", "createErwarteteZugaengeWgBestellungen", "<bestellungen><bestellung><lagerteil>"
				+ "LagerTeil:1</lagerteil><bestellposition>EinkAbruf:0</bestellposition><bestellnummer>B-2</bestellnummer><lieferantname>"
				+ "Papierhaus</lieferantname><lieferinformationbez>Offset weiß 70x100</lieferinformationbez><menge>500 Bogen</menge>"
				+ "<lieferdatum>01.01.2020</lieferdatum><chargenrein>false</chargenrein></bestellung></bestellungen>").getChild(0).getValue("lagerId");
		ParameterHashtable daten = client.askDialog("LagerZugriffslogik", "getTheData", "LagerBestelldatenFrame", new ObjectId(bestellung),
				new ParameterHashtable()).getParameter();
		assertEquals("Offset weiß 70x100", daten.getString("lieferinformation").get());
		client.close();
	}

	/**
	 * an order made in Einkauf from a request of the supplier: Lager answers the expected receipt of its call-off, whose id
	 * the call-off keeps (the answer is handled in Einkauf's context)
	 */
	@Test
	public void f31_anOrderMadeFromARequestKeepsTheIdOfItsExpectedReceiptInLager() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		papierMitLieferinformation(client, "Papierhaus " + System.currentTimeMillis(), "LagerTeil:1", "80,00");
		// The newest delivery information, the one made just above, and its supplier.
		String lieferinformation = wert("einkauf", "SELECT MAX(id) FROM einklieferinformation");
		ObjectId lieferant = new ObjectId(wert("einkauf", "SELECT lieferant FROM einklieferinformation WHERE id = " + lieferinformation));
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("panel", "AnfragenPanel");
		neu.putObjectId("user", new ObjectId("User:1"));
		ObjectId anfrage = client.askDialog("EinkaufZugriffslogik", "createNewObject", "EinkaufLieferantenauswahlFrame", lieferant, neu).getParameter()
				.getObjectId("item");
		ParameterHashtable seite = client.askDialog("EinkaufZugriffslogik", "getThePageData", "EinkaufAnfragedatenFrame", anfrage, new ParameterHashtable())
				.getParameter();
		// Fills the request page: category, delivery information, 4000 Bogen asked and
		// deliverable, at 80,00 per 1000.
		seite.putNamedObjectId("kategorie", new NamedObjectId("Bogenpapier", new ObjectId("Kategorie:2")));
		seite.putNamedObjectId("lieferinformationBezeichnung", new NamedObjectId("Offset", new ObjectId("EinkLieferinformation:" + lieferinformation)));
		seite.putMenge("anfrageposAngefragteMenge1", new beltavia.system.MsMenge("4000 Bogen"));
		seite.putString("anfrageposLieferbareMenge1", "4000");
		seite.putPreis("preis1", new beltavia.system.MsPreis("80,00 EUR / 1000"));
		client.askDialog("EinkaufZugriffslogik", "storeThePageData", "EinkaufAnfragedatenFrame", anfrage, seite);
		ParameterHashtable anlegen = client.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufBestellpositionenAnlegenFrame", lieferant,
				new ParameterHashtable()).getParameter();
		// A single order, not a collective one, without a flat-rate position.
		anlegen.putBoolean("sammelbestellung", false);
		anlegen.putBoolean("einzelbestellung", true);
		anlegen.putBoolean("pauschalposition", false);
		client.askDialog("EinkaufZugriffslogik", "storeTheData", "EinkaufBestellpositionenAnlegenFrame", lieferant, anlegen);
		String abruf = wert("einkauf", "SELECT MAX(id) FROM einkabruf");
		// Polls until the Lager order for the newest call-off has an id equal to the one stored in
		// that call-off's lagerErwarteterVorgang.
		assertTrue(eventually(() -> {
			try {
				return ("Bestellung:" + wert("lager", "SELECT id FROM bestellung WHERE vorgang = 'EinkAbruf:" + abruf + "'"))
						.equals(wert("einkauf", "SELECT lagerErwarteterVorgang FROM einkabruf WHERE id = " + abruf));
			} catch (Exception e) {
				return false;
			}
		}));
		client.close();
	}

	@Test
	public void f4_theProductionPlanBoardOfANewInstallationShowsItsWorkingDays() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		ParameterHashtable tafel = client.askDialog("ProduktionZugriffslogik", "getTheData", "StecktafelBearbeitenFrame", new ObjectId("Produktion:1"),
				new ParameterHashtable()).getParameter();
		// The board's date is split at the dots into day, month and year.
		String[] tag = tafel.getDatum("date").toString().split("\\.");
		// Integer.parseInt drops leading zeros, so a day part "05" and a month part "03" are
		// searched for as " 5.3.</chars>".
		assertTrue(tafel.toString(), tafel.getXmlElement("stecktafel").toString().contains(
				" " + Integer.parseInt(tag[0]) + "." + Integer.parseInt(tag[1]) + ".</chars>"));
		client.close();
	}

	@Test
	public void f41_theProductionProposalsOfLagerReachProduktionsDialog() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		String name = "Kalender " + System.currentTimeMillis();
		// A stock part of own production (queryEigenproduktion true), so it leads to production
		// proposals rather than to order proposals.
		String lagerteil = ask(client, "lagerverwaltung", "createLagerteile", "<materialien><Material><kalkmaterialID>VerkArtikel:1</kalkmaterialID>"
				+ "<kategorieId>Kategorie:22</kategorieId><spezifikation>" + name + "</spezifikation><queryLagersorte>true</queryLagersorte>"
				+ "<queryEigenproduktion>true</queryEigenproduktion></Material></materialien>").getChild(0).getValue("lagerId");
		ParameterHashtable teil = client.askDialog("LagerZugriffslogik", "getThePageData", "LagerTeilFrame", new ObjectId(lagerteil),
				new ParameterHashtable()).getParameter();
		// A minimum of 100 and a maximum of 500 pieces are set on the part's page and stored.
		teil.putMenge("minBestand", new beltavia.system.MsMenge("100 St"));
		teil.putMenge("maxBestand", new beltavia.system.MsMenge("500 St"));
		client.askDialog("LagerZugriffslogik", "storeThePageData", "LagerTeilFrame", new ObjectId(lagerteil), teil);

		ObjectId produktion = new ObjectId("Produktion:1");
		ParameterHashtable bis = client.askDialog("ProduktionZugriffslogik", "getTheData", "ProduktionsvorschlaegeFrame", produktion,
				new ParameterHashtable()).getParameter();
		// Stores the proposals dialog's data exactly as they were read, which makes the proposals.
		client.askDialog("ProduktionZugriffslogik", "storeTheData", "ProduktionsvorschlaegeFrame", produktion, bis);
		NamedObjectIds vorschläge = client.askDialog("ProduktionZugriffslogik", "getTheData", "ProduktionsvorschlaegeBearbeitenFrame", produktion,
				new ParameterHashtable()).getParameter().getNamedObjectIds("alleProduktionsvorschlaege");
		// The new part must be proposed with 500, its maximum.
		assertTrue(vorschläge.toString(), vorschläge.toString().contains(name + "|500"));
		client.close();
	}

	@Test
	public void f5_aNewBankAccountListsTheMovementsBookedOnIt() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		ObjectId geldverkehr = new ObjectId("Geldverkehr:1");
		String nummer = "" + System.currentTimeMillis() % 1000000;
		ParameterHashtable konto = client.askDialog("GeldverkehrZugriffslogik", "getTheData", "NeuesBankkontoFrame", geldverkehr,
				new ParameterHashtable()).getParameter();
		konto.putString("bankbezeichnung", "Sparkasse");
		konto.putString("bankkurzbezeichnung", "SK");
		konto.putString("bankleitzahl", "60050101");
		konto.putString("kontonummer", nummer);
		konto.putString("kontoinhaber", "Druckerei");
		client.askDialog("GeldverkehrZugriffslogik", "storeTheData", "NeuesBankkontoFrame", geldverkehr, konto);
		NamedObjectIds konten = client.askDialog("GeldverkehrZugriffslogik", "getTheData", "GeldverkehrBankkontenFrame", geldverkehr,
				new ParameterHashtable()).getParameter().getNamedObjectIds("dieBankkonten");
		ObjectId neu = null;
		// The new account's list entry starts with its number followed by '|'.
		for (int i = 0; i < konten.size(); i++)
			if (konten.get(i).getName().startsWith(nummer + "|"))
				neu = konten.get(i).getObjectId();
		ParameterHashtable bewegung = client.askDialog("GeldverkehrZugriffslogik", "getTheData", "GeldverkehrNeueBewegungFrame", geldverkehr,
				new ParameterHashtable()).getParameter();
		bewegung.putAmount("bewegungsbetrag", new beltavia.system.MsAmount("70,00 EUR"));
		bewegung.putString("verwendungszweck", "R-7");
		// The 70,00 movement is stored on the new account.
		client.askDialog("GeldverkehrZugriffslogik", "storeTheData", "GeldverkehrNeueBewegungFrame", neu, bewegung);
		NamedObjectIds bewegungen = client.askDialog("GeldverkehrZugriffslogik", "getTheData", "BankkontoBewegungFrame", neu,
				new ParameterHashtable()).getParameter().getNamedObjectIds("AlleKontobewegungen");
		// The account is new, so this movement must be its only one.
		assertEquals(1, bewegungen.size());
		assertTrue(bewegungen.get(0).getName(), bewegungen.get(0).getName().contains("|70,00 EUR|"));
		client.close();
	}

	@Test
	public void f6_anInvoiceOfVerkaufIsBookedInBuchhaltungOnTheRevenueAccountOfTheFirstStart() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		ObjectId buchhaltung = new ObjectId("Buchhaltung:1");
		// Teamwork's full VAT rate; a revenue account 8xxx on the revenue group of Buchhaltung's first start
		ask(client, "buchhaltung", "createUmsatzsteuersaetze", "<umsatzsteuersaetze><umsatzsteuersatz><teamworkID>UmsatzsteuerSatz:2"
				+ "</teamworkID><prozent>19,00</prozent><gueltigVon>01.01.2000</gueltigVon><gueltigBis>31.12.2099</gueltigBis>"
				+ "<bezeichnung>voll</bezeichnung></umsatzsteuersatz></umsatzsteuersaetze>");
		// An account number from 8000 to 8999, varied by the clock.
		int nummer = 8000 + (int) (System.currentTimeMillis() % 1000);
		ParameterHashtable par = new ParameterHashtable();
		par.putNamedObjectId("kontoart", new beltavia.system.NamedObjectId("Erlöse", new ObjectId("BuhaKontoArt:13")));
		par.putInteger("kontonummer", new beltavia.system.MsInteger(nummer));
		par.putInteger("buchungsschluessel", new beltavia.system.MsInteger(0));
		par.putString("kontobezeichnung", "Erlöse " + nummer);
		par.putNamedObjectId("umsatzsteuersatz", new beltavia.system.NamedObjectId("voll", new ObjectId("BuhaUmsatzSteuerArt:2")));
		client.askDialog("BuchhaltungZugriffslogik", "storeTheData", "NeuesFibuKontoFrame", buchhaltung, par);
		// The account the account list answers under "konten" is taken as the new one.
		ObjectId konto = client.askDialog("BuchhaltungZugriffslogik", "getTheData", "BuchhaltungsKontenstammFrame", buchhaltung,
				new ParameterHashtable()).getParameter().getNamedObjectId("konten").getObjectId();
		par = new ParameterHashtable();
		// The new account becomes the full-VAT account of revenue group BuhaErlösGruppe:1; the
		// other two rates keep the accounts given here.
		par.putNamedObjectId("volleUmsatzsteuer", new beltavia.system.NamedObjectId("Erlöse", konto));
		par.putNamedObjectId("halbeUmsatzsteuer", new beltavia.system.NamedObjectId("", new ObjectId("BuhaFibuErlösGruppeKonto:3")));
		par.putNamedObjectId("keineUmsatzsteuer", new beltavia.system.NamedObjectId("", new ObjectId("BuhaFibuErlösGruppeKonto:4")));
		client.askDialog("BuchhaltungZugriffslogik", "storeThePageData", "BuchhaltungErlösgruppenFrame", new ObjectId("BuhaErlösGruppe:1"), par);

		// An invoice position for a new customer, which Buchhaltung books.
		ObjectId position = neu(client, kunde(client), "RechnungenPanel");
		NamedObjectIds buchungen = client.askDialog("BuchhaltungZugriffslogik", "getTheData", "BuchungenBearbeitenFrame", buchhaltung,
				new ParameterHashtable()).getParameter().getNamedObjectIds("buchungen");
		String buchung = null;
		// The booking on the new account; its list name ends with "|<number>|".
		for (int i = 0; i < buchungen.size(); i++)
			if (buchungen.get(i).getName().endsWith("|" + nummer + "|"))
				buchung = buchungen.get(i).getName();
		// the invoice (R...) on the revenue account, with full VAT
		assertTrue(buchungen.toString(), buchung != null && buchung.contains("|19.0|") && buchung.contains("|R"));
		// Buchhaltung finds the invoice's booking when Verkauf asks to take the invoice back
		assertTrue(client.askDialog("verkauf", "sendMessageQueryRemoveRechnung", null, position, new ParameterHashtable()).getParameter()
				.getBoolean("queryRemoveBuchungen").get());
		client.close();
	}

	/**
	 * the server's projectComplete reaches the components' own, once: Verkauf's makes the shipping revenue area and group
	 * that the terms show, Geldverkehr's (after Verkauf's) marks its debtors as taken from Verkauf
	 */
	@Test
	public void f7_projectCompleteGivesVerkaufItsShippingGroupForTheTermsAndGeldverkehrItsDebtors() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		// Polls until the debtor with id 1 carries the customer number unbestimmt1.
		assertTrue(eventually(() -> {
			try {
				return wert("geldverkehr", "SELECT kundenNummer FROM debitorkonto WHERE id = 1").equals("unbestimmt1");
			} catch (Exception e) {
				return false;
			}
		}));
		XmlMessage konditionen = client.askDialog("VerkaufZugriffslogik", "getTheData", "FirmenstammKonditionenFrame", new ObjectId("VerkStammdaten:1"),
				new ParameterHashtable());
		assertFalse(konditionen.getStatusComment(), konditionen.hasError());
		// The terms show a shipping cost group named Versand, and Verkauf holds exactly one
		// revenue area of that name.
		assertEquals("Versand", konditionen.getParameter().getNamedObjectId("versandkostengruppe").getName());
		assertEquals("1", wert("verkauf", "SELECT count(*) FROM verkerlösbereich WHERE string = 'Versand'"));
		client.close();
	}

	/**
	 * an order of 1000 taken over from an offer whose costing has a product, confirmed: Produktion makes its production
	 * order and closes it, Lager books the 1000 produced on the order's stock part
	 */
	@Test
	public void g1_theGoodsOfAFinishedProductionOrderReachTheStock() throws Exception {
		TestClient client = client();
		// Sets up paper and machines first and returns the paper and colour used for the product.
		String papierFarbe = DialogeTest.papierUndMaschinen(client);
		client.loginUser("admin", "");
		ObjectId kunde = kunde(client);
		ObjectId angebot = neu(client, kunde, "AngebotePanel");
		// Puts a product on the costing of the offer, found through the offer's vorkalkulationsId.
		DialogeTest.produktAufDerLeiste(client, wert("verkauf", "SELECT vorkalkulationsId FROM verkangebotsposition WHERE id = "
				+ angebot.getIdAsInt()), papierFarbe);
		ObjectId auftrag = DialogeTest.bestaetigterAuftrag(client, kunde, angebot);
		// The order position's stock part, on which the produced goods are booked.
		String teil = wert("verkauf", "SELECT lagerTeil FROM verkauftragsposition WHERE id = " + auftrag.getIdAsInt());
		// The stock items of that part must add up to 1000, which may happen some time after the
		// order is confirmed.
		assertTrue(eventually(() -> {
			try {
				return wert("lager", "SELECT SUM(bestandMenge) FROM lageritem WHERE parent = '" + teil + "'").equals("1000");
			} catch (Exception e) {
				return false;
			}
		}));
		assertTrue(wert("lager", "SELECT vorgang FROM zugangwgproduktion WHERE parent = '" + teil + "'").startsWith("Produktionsauftrag:"));
		// the produced 1000 Stück are booked in Stück, the unit of the finished products
		assertEquals("Stück", wert("lager", "SELECT bestandEinheit FROM lageritem WHERE parent = '" + teil + "'"));
		client.close();
	}

	/** a new customer's offer, printed as a PDF through its output dialog: the offer (VerkAngebot) the PrintEngine files the document under */
	private static ObjectId gedrucktesAngebot(TestClient client) throws Exception {
		ObjectId position = neu(client, kunde(client), "AngebotePanel");
		ParameterHashtable ausgabe = client.askDialog("VerkaufZugriffslogik", "getTheData", "AusgabeDialogAngebotFrame", position, new ParameterHashtable())
				.getParameter();
		// Only print output is switched on; HTML, e-mail and XML output are off.
		for (String art : new String[] { "druckAusgabe", "htmlAusgabe", "eMailAusgabe", "xmlAusgabe" })
			ausgabe.putBoolean(art, art.equals("druckAusgabe"));
		ausgabe.putObjectId("user", new ObjectId("User:1"));
		assertFalse(client.askDialog("VerkaufZugriffslogik", "createPrintJob", "AusgabeDialogAngebotFrame", position, ausgabe).hasError());
		// The offer is read as the bezugsObjekt of the newest document row, the one just printed.
		return new ObjectId(wert("printengine", "SELECT bezugsObjekt FROM twndocument ORDER BY id DESC LIMIT 1"));
	}

	/** the documents of an offer (DokumenteVerwaltenFrame on it): the PrintEngine asks Verkauf for the offer's related objects */
	@Test
	public void g2_theDocumentManagementOfAnOfferListsItsPrintedOffer() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		ObjectId angebot = gedrucktesAngebot(client);
		String betreff = wert("printengine", "SELECT betrifft FROM twndocument ORDER BY id DESC LIMIT 1");
		XmlMessage dokumente = client.askDialog("PrintengineZugriffslogik", "getTheData", "DokumenteVerwaltenFrame", angebot, new ParameterHashtable());
		assertFalse(dokumente.toString(), dokumente.hasError());
		// The list of documents must contain the printed document's subject between '|' marks.
		assertTrue(dokumente.toString(), dokumente.getParameter().getNamedObjectIds("dokumente").toString().contains("|" + betreff + "|"));
		client.close();
	}

	/**
	 * a scanned file imported to an offer (VorgangSuchenFrame): the offer, searched by its number in Verkauf, is listed
	 * to choose, and the document filed under it takes the offer's subject and customer from Verkauf
	 */
	@Test
	public void g3_aFileIsImportedAsDocumentOfTheOfferFoundByItsNumber() throws Exception {
		TestClient client = client();
		client.loginUser("admin", "");
		ObjectId angebot = gedrucktesAngebot(client);
		String betreff = wert("printengine", "SELECT betrifft FROM twndocument ORDER BY id DESC LIMIT 1");
		ObjectId printEngine = new ObjectId("MsPrintEngine:1");
		ParameterHashtable suche = client.askDialog("PrintengineZugriffslogik", "getTheData", "VorgangSuchenFrame", printEngine, new ParameterHashtable())
				.getParameter();
		// The search uses the offer's own running number, read from Verkauf's number table.
		suche.putInteger("eigeneNummer", Integer.parseInt(wert("verkauf", "SELECT laufendeNummer FROM verknummer WHERE parent = '" + angebot + "'")));
		suche.putString("fremdeNummer", "");
		suche.putString("titel", "");
		ParameterHashtable gefunden = client.askDialog("PrintengineZugriffslogik", "getNewData", "VorgangSuchenFrame", printEngine, suche).getParameter();
		// The found entry under "kunde" carries the offer's id.
		assertEquals(gefunden.toString(), angebot, gefunden.getNamedObjectId("kunde").getObjectId());
		suche.putNamedObjectId("kunde", gefunden.getNamedObjectId("kunde"));
		String datei = "scan" + System.currentTimeMillis() + ".pdf";
		// Writes a small file into the local spool directory; storing the search imports it under
		// that file name.
		Files.writeString(Path.of(MsSystem.getSpoolPathLocal(), datei), "%PDF-1.4");
		suche.putString("filename", datei);
		assertFalse(client.askDialog("PrintengineZugriffslogik", "storeTheData", "VorgangSuchenFrame", printEngine, suche).hasError());
		// The imported document is filed under the offer and takes the offer's subject and a
		// customer name beginning with "Kunde ".
		assertEquals(angebot.toString(), wert("printengine", "SELECT bezugsObjekt FROM twndocument WHERE filename = '" + datei + "'"));
		assertEquals(betreff, wert("printengine", "SELECT betrifft FROM twndocument WHERE filename = '" + datei + "'"));
		assertTrue(wert("printengine", "SELECT kunde FROM twndocument WHERE filename = '" + datei + "'").startsWith("Kunde "));
		client.close();
	}

	/** a component taken down through the window's menu "Komponente runterfahren" runs again after "Komponente starten" */
	@Test
	public void y1_aComponentTakenDownThroughTheMenuIsStartedAgainThroughTheMenu() throws Exception {
		MsProjectKomponente provision = null;
		// Searches the project for the component named Provision; provision stays null if there is
		// none.
		for (int i = 0; i < server.getProject().getKomponenten().size(); i++)
			if (server.getProject().getKomponenten().get(i).getName().equals("Provision"))
				provision = server.getProject().getKomponenten().get(i);
		// An effectively final copy, so the lambdas below may use it.
		MsProjectKomponente komponente = provision;
		// Opens the administration window on the event thread.
		SwingUtilities.invokeAndWait(() -> server.appFrame.buttonAdministration_actionPerformed(null));
		AppFrameAWT administration = server.appFrame.administration;
		menu(administration, administration.menuDownComponents, "Provision");
		// Waits until the component is down before starting it again through the other menu.
		assertTrue(eventually(() -> !komponente.queryStarted()));
		menu(administration, administration.menuStartComponents, "Provision");
		assertTrue(eventually(() -> komponente.queryStarted()));
		TestClient client = client();
		String name = MsObject.komponenteProvision();
		// After the restart the component must answer info with its own name.
		assertEquals(name, client.ask(name, "info", new ParameterHashtable()).getXmlElement("theMessage").getChild(0).getValue("name"));
		client.close();
	}

	/**
	 * chooses the entry name of the administration window's menu, updated as the window does on a change, once it is
	 * there: a client's login or logout (the one of the test before) rebuilds the menu in its server thread meanwhile
	 */
	private static void menu(AppFrameAWT administration, java.awt.Menu menu, String name) throws InterruptedException {
		java.awt.MenuItem[] entry = new java.awt.MenuItem[1];
		eventually(() -> {
			// Rebuilds the menu as the window does on a change, then searches it under the tree
			// lock.
			administration.aktualisieren();
			// AWT's one lock, the menu's too: no entry is taken out while the menu is read
			synchronized (administration.getTreeLock()) {
				for (int i = 0; i < menu.getItemCount(); i++)
					if (menu.getItem(i).getLabel().equals(name))
						entry[0] = menu.getItem(i);
			}
			return entry[0] != null;
		});
		// Fires the entry only if it was found within the 20 s.
		if (entry[0] != null)
			administration.actionPerformed(new ActionEvent(entry[0], ActionEvent.ACTION_PERFORMED, name));
	}

	@Test
	public void z1_actionDownComponentsTakesEveryComponentDown() throws Exception {
		// actionDownComponents asks a yes/no question and waits for the answer, so it runs on a
		// thread of its own while the test answers the dialog.
		Thread action = new Thread(() -> server.actionDownComponents());
		action.start();
		assertTrue(eventually(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isVisible() && "Frage".equals(((JDialog) w).getTitle())) {
					// The first button of the dialog titled "Frage" is clicked on the event
					// thread.
					JButton yes = button((JDialog) w);
					if (yes != null) {
						SwingUtilities.invokeLater(yes::doClick);
						return true;
					}
				}
			return false;
		}));
		// Waits up to 60 s for the shutdown to finish.
		action.join(60000);
		for (int i = 0; i < server.getProject().getKomponenten().size(); i++) {
			MsProjectKomponente komponente = server.getProject().getKomponenten().get(i);
			assertFalse(komponente.queryStarted());
			// After the shutdown no component may be started or still have a handler.
			assertNull(server.getRemoteObjectHandler(komponente.getKomponentenName()));
		}
	}

	/** an extern component (Lager, started as its main starts it) logs in over the port, is listed and gets a request */
	@Test
	public void z2_anExternComponentLogsInOverThePortAndAnswersARequest() throws Exception {
		String name = MsObject.komponenteLager();
		// Loads the Lager component by class name and builds it with host, the server's port and
		// its receiver name, as its main does.
		MsKomponente lager = (MsKomponente) Class.forName("beltavia.lager.komponente.LagerKomponente")
				.getConstructor(String.class, int.class, String.class).newInstance("localhost", ServerFixture.inProcessPort(), name);
		assertTrue(lager.start());
		// The server holds an extern handler for it and lists it as a component user.
		assertFalse(server.getRemoteObjectHandler(name).isIntern());
		assertTrue(server.getUser(name).isComponent());
		TestClient client = client();
		assertEquals(name, client.ask(name, "info", new ParameterHashtable()).getXmlElement("theMessage").getChild(0).getValue("name"));
		client.close();
		// Logs the component off again at the end.
		lager.getMessenger().logoff();
	}

	/** the first button of the dialog (the yes of the yes/no question) */
	private static JButton button(java.awt.Container c) {
		// Searches depth first, in the order of the containers' children, and returns the first
		// JButton found, or null if there is none.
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
