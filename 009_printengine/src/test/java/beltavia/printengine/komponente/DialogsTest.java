/*
 * Drives the print engine's dialogs and requests through the test helper Engine. The tests cover
 * printers, paper formats, print jobs, output control, parameters, documents filtered by customer,
 * imports for a Vorgang, and users. One engine is started with start(true) before all tests and
 * kept in a static field, so what one test creates stays there for the tests that follow. Some
 * asserts therefore count from the state found, not from a fixed number. restart() stops that
 * engine and starts another with start(false), and the tests call it to check that stored data
 * survives.
 */
package beltavia.printengine.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Drucker, Papierformate, Druckjobs, Ausgabesteuerung, Parameter, Dokumente und Benutzer in ihren Dialogen. */
public class DialogsTest {
	/**
	 * The object that the dialogs working on the whole print engine refer to.
	 */
	static final String ROOT = "MsPrintEngine:1";
	/**
	 * Shared by every test of the class and replaced by each restart().
	 */
	static Engine engine;

	@BeforeClass
	public static void start() throws Exception {
		engine = Engine.start(true);
	}

	/** nach einem neuen Start der Komponente */
	static void restart() throws Exception {
		// The running engine is stopped before the new one is started, so the new one reads only
		// what was stored.
		engine.stop();
		engine = Engine.start(false);
	}

	static boolean names(NamedObjectIds ids, String name) {
		// True when any name contains the text; an empty list gives false.
		for (int i = 0; i < ids.size(); i++)
			if (ids.get(i).getName().contains(name))
				return true;
		return false;
	}

	/** das Portal gibt die Rechte auf die Dialoge der PrintEngine mit */
	@Test
	public void portalCarriesTheRightsOfItsDialogs() {
		XmlMessage portal = engine.dialog("getTheData", "PrintenginePortalFrame", ROOT, new ParameterHashtable());
		for (String key : new String[] { "druckjobs", "ausgabesteuerung", "drucker", "parameter" })
			assertEquals(key, "C", portal.getString(key).get());
	}

	@Test
	public void printerIsCreatedStoredAndDeleted() throws Exception {
		XmlMessage created = engine.dialog("createNewObject", "DruckerBearbeitenFrame", ROOT, new ParameterHashtable());
		NamedObjectIds drucker = created.getNamedObjectIds("DerDrucker");
		// The printer just created is taken as the last one of the list that createNewObject
		// returns.
		String neu = drucker.get(drucker.size() - 1).getObjectId().toString();
		ParameterHashtable page = new ParameterHashtable();
		page.putString("name", "Laser im Büro");
		page.putString("port", "localhost:9101");
		page.putString("pclInitString", "");
		page.putBoolean("queryServer", false);
		page.putString("description", "zweiter Stock");
		engine.dialog("storeThePageData", "DruckerBearbeitenFrame", neu, page);
		restart();
		XmlMessage stored = engine.dialog("getThePageData", "DruckerBearbeitenFrame", neu, new ParameterHashtable());
		assertEquals("localhost:9101", stored.getString("port").get());
		assertTrue(stored.getBoolean("queryServer1").get());
		assertTrue(names(engine.dialog("getTheData", "DruckerBearbeitenFrame", ROOT, new ParameterHashtable()).getNamedObjectIds("DerDrucker"), "Laser im Büro"));

		ParameterHashtable delete = new ParameterHashtable();
		// The printer to delete goes as theObject to the frame of the root object, and the answer
		// carries the list without it.
		delete.putObjectId("theObject", new ObjectId(neu));
		XmlMessage after = engine.dialog("deleteObject", "DruckerBearbeitenFrame", ROOT, delete);
		assertFalse(names(after.getNamedObjectIds("DerDrucker"), "Laser im Büro"));
	}

	@Test
	public void printJobWithANewPaperFormat() throws Exception {
		XmlMessage created = engine.dialog("createNewObject", "DruckjobsBearbeitenFrame", ROOT, new ParameterHashtable());
		NamedObjectIds jobs = created.getNamedObjectIds("DerDruckjob");
		String neu = jobs.get(jobs.size() - 1).getObjectId().toString();
		ParameterHashtable page = new ParameterHashtable();
		page.putString("msprintjob", "Postkarten");
		// The printer is given by name, number and type.
		page.putNamedObjectId("msprinter", new NamedObjectId("Netzwerkdrucker", 2, "MsPrinter"));
		// The four fields msprintjob1 to msprintjob4 each get 0,5.
		for (String rand : new String[] { "msprintjob1", "msprintjob2", "msprintjob3", "msprintjob4" })
			page.putFixedDecimal(rand, new MsFixedDecimal("0,5"));
		page.putFormat("format", new MsFormat("10x15"));
		page.putInteger("copies", 2);
		engine.dialog("storeThePageData", "DruckjobsBearbeitenFrame", neu, page);
		restart();
		XmlMessage stored = engine.dialog("getThePageData", "DruckjobsBearbeitenFrame", neu, new ParameterHashtable());
		assertEquals("Postkarten", stored.getString("msprintjob").get());
		assertEquals("Netzwerkdrucker", stored.getNamedObjectId("msprinter").getName());
		assertEquals(new MsFormat("10x15"), stored.getParameter().getFormat("format"));
		// The format 10x15 stored with the job has been added to the paper formats, making two.
		assertEquals(2, engine.getPrintEngine().getPaperFormatsAsNamedObjectIds().size());
	}

	@Test
	public void ausgabesteuerungConnectsAnotherJob() {
		XmlMessage data = engine.dialog("getTheData", "AusgabesteuerungFrame", ROOT, new ParameterHashtable());
		assertEquals("Drucker", data.getString("ausgabetyp1").get());
		ParameterHashtable store = new ParameterHashtable();
		// All four job choices are copied as the dialog gave them, so the store changes only
		// msdruckjob1.
		for (String job : new String[] { "msdruckjob", "msdruckjob1", "msdruckjob2", "msdruckjob3" })
			store.putNamedObjectId(job, data.getNamedObjectId(job));
		// msdruckjob1 takes the job of msdruckjob, and getPrinters then lists "Drucker -> PDF" as
		// its second entry.
		store.putNamedObjectId("msdruckjob1", data.getNamedObjectId("msdruckjob"));
		engine.dialog("storeTheData", "AusgabesteuerungFrame", ROOT, store);
		ParameterHashtable par = new ParameterHashtable();
		par.putString("dialog", "AusgabedialogListenFrame");
		NamedObjectIds drucker = engine.ask("printengine", "getPrinters", "AusgabedialogListenFrame", null, par).getNamedObjectIds("alleDrucker");
		assertEquals("Drucker -> PDF", drucker.get(1).getName());
	}

	/** an evaluation's output dialog (Nachkalkulation) gets the printers before it has chosen its form */
	@Test
	public void evaluationsGetThePrinters() {
		for (String dialog : new String[] { "AusgabedialogStundenabrechnungFrame", "AusgabedialogAuftragssammelbogenFrame" }) {
			ParameterHashtable par = new ParameterHashtable();
			par.putString("dialog", dialog);
			// The dialog's name is the assert's message, so a failure shows which of the two
			// dialogs got no printer.
			assertTrue(dialog, engine.ask("printengine", "getPrinters", dialog, null, par).getNamedObjectIds("alleDrucker").size() > 0);
		}
	}

	@Test
	public void parametersAreStored() {
		// The full data are sent back with only two fields changed, so the other parameters keep
		// their values.
		ParameterHashtable store = engine.dialog("getTheData", "PrintengineParameterFrame", ROOT, new ParameterHashtable()).getParameter();
		store.putInteger("lineOffsetFirstPage", 7);
		store.putString("defaultPCLString", "\\EE");
		engine.dialog("storeTheData", "PrintengineParameterFrame", ROOT, store);
		XmlMessage data = engine.dialog("getTheData", "PrintengineParameterFrame", ROOT, new ParameterHashtable());
		assertEquals(7, data.getInteger("lineOffsetFirstPage").get());
		assertEquals("\\EE", data.getString("defaultPCLString").get());
	}

	@Test
	public void documentsAreFilteredByCustomer() {
		for (String kunde : new String[] { "Huber", "Meier" }) {
			// One invoice is printed for Huber and one for Meier, each with 1 and 1 as printJob's
			// counts and druckAusgabe as its last argument.
			ParameterHashtable job = Engine.printJob(Engine.rechnung(), 1, 1, "druckAusgabe");
			job.putString("kunde", kunde);
			engine.print("AusgabedialogRechnungFrame", job);
		}
		XmlMessage data = engine.dialog("getTheData", "DokumenteVerwaltenAlleFrame", ROOT, new ParameterHashtable());
		// The assert is at least two rather than exactly two, because the shared engine may hold
		// documents printed by other tests.
		assertTrue(data.getNamedObjectIds("dokumente").size() >= 2);
		ParameterHashtable filter = data.getParameter();
		filter.putString("kunde", "Meier");
		// The filter is the dialog's own data with only kunde set, and getNewData answers with the
		// documents for Meier alone.
		NamedObjectIds meier = engine.dialog("getNewData", "DokumenteVerwaltenAlleFrame", ROOT, filter).getNamedObjectIds("Dokumente");
		assertEquals(1, meier.size());
	}

	/** ein Vorgang importiert Dateien aus dem Spool; eine dort fehlende Datei gibt kein Dokument */
	@Test
	public void importOfAMissingFileMakesNoDocument() {
		ParameterHashtable vorgang = new ParameterHashtable();
		vorgang.putString("betrifft", "Rechnung 7");
		vorgang.putString("kunde", "Huber");
		// Verkauf beantwortet getInfoForVorgang
		engine.andere = m -> XmlMessage.createAnswer(m, m.getTheMessage(), vorgang);
		ParameterHashtable par = new ParameterHashtable();
		par.putString("filename", "fehlt.pdf");
		par.putNamedObjectId("vorgangsArt", new NamedObjectId("Rechnung", 1, "VorgangsArt"));
		par.putNamedObjectId("kunde", new NamedObjectId("Rechnung 7", 7, "VerkRechnung"));
		int vorher = engine.getPrintEngine().getDocuments().size();
		try {
			engine.dialog("storeTheData", "VorgangSuchenFrame", ROOT, par);
		} finally {
			// Reset in finally, so later tests on the shared engine get no answers even when
			// storeTheData throws.
			engine.andere = m -> null;
		}
		// The file is missing, so the import adds no document and the count stays as it was.
		assertEquals(vorher, engine.getPrintEngine().getDocuments().size());
	}

	@Test
	public void usersOfTheServerBecomeUsersOfThePrintEngine() throws Exception {
		ParameterHashtable create = new ParameterHashtable();
		create.putObjectId("userId", new ObjectId("User:5"));
		// createUser and updateUser come as two requests for the same id User:5, and the second
		// gives it the name Eva.
		engine.ask("printengine", "createUser", null, null, create);
		ParameterHashtable update = new ParameterHashtable();
		update.putObjectId("userId", new ObjectId("User:5"));
		update.putString("name", "Eva");
		engine.ask("printengine", "updateUser", null, null, update);

		// wie Teamwork die Mitarbeiter über den Server schickt: users / user
		XmlElement users = new XmlElement("users");
		XmlElement user = users.addXmlElement("user");
		user.addXmlElement("mitarbeiterId", "Mitarbeiter:8");
		user.addXmlElement("name", "Otto");
		ParameterHashtable all = new ParameterHashtable();
		all.putXmlElement("theMessage", users);
		// createUsers gets all the users in one XmlElement passed as theMessage.
		engine.ask("printengine", "createUsers", null, null, all);

		// The users are checked only after the restart, so the asserts see what was stored.
		restart();
		NamedObjectIds alleUser = engine.dialog("getTheData", "DokumenteVerwaltenAlleFrame", ROOT, new ParameterHashtable()).getNamedObjectIds("alleUser");
		assertTrue(names(alleUser, "Eva"));
		assertEquals("Otto", engine.getPrintEngine().getAllUser().searchUser(new ObjectId("user:9")).getName().get());
		assertEquals(1 + 3 + 2, alleUser.size()); // "alle Benutzer", drei vom ersten Start, Eva, Otto
	}
}
