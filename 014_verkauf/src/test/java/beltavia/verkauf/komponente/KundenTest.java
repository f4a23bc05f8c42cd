/*
 * Tests customer master data through the component's dialogs and through requests that other
 * components send, and checks what survives a restart. Two helpers feed the tests. neuerKunde
 * stores a customer through VerkNeuerKundeFrame and reads its ObjectId back from the master-data
 * dialog. importiereKunden writes a kunden.xml into a fresh temporary folder and sends the import
 * request as if it came from teamwork. Restart checks call VerkaufTestKomponente.start(false),
 * which closes the running component's database and starts a new component on the same data, so
 * values read afterwards must come from storage.
 */
package beltavia.verkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.KomponentenTestSupport;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** Customers (KundenstammKundendaten, VerkaufKundenauswahl, KundenauswahlRechnungen). */
public class KundenTest {

	/** a new customer through the dialog VerkNeuerKunde; its ObjectId ("VerkKunde:n") */
	static String neuerKunde(VerkaufTestKomponente v, String name) {
		ParameterHashtable par = new ParameterHashtable();
		par.putString("name", name);
		v.dialog("storeTheData", "VerkNeuerKundeFrame", "Verkauf:1", par);
		// The new customer's id is taken from the kunden entry the master dialog reports right
		// after the store, so the helper relies on that entry pointing at the customer just
		// created.
		return v.dialog("getTheData", "KundenstammKundendatenFrame", "Verkauf:1", null).getNamedObjectId("kunden").getObjectId().toString();
	}

	/** Teamwork's data import of the master data, with the given customers in kunden.xml */
	static void importiereKunden(VerkaufTestKomponente v, String kunden) throws Exception {
		java.nio.file.Path dir = java.nio.file.Files.createTempDirectory("import");
		// The customers are wrapped in a kunden root element; callers pass only the inner
		// elements, as raw XML.
		java.nio.file.Files.writeString(dir.resolve("kunden.xml"), "<kunden>" + kunden + "</kunden>");
		// Only master data is requested and movement data is switched off; the folder path is
		// passed with a trailing slash.
		KomponentenTestSupport.firstAnswer(v, v.sent, KomponentenTestSupport.requestXml("teamwork", "verkauf", "importData",
				"<importparms><path>" + dir + "/</path><queryStammdaten>true</queryStammdaten><queryBewegungsdaten>false</queryBewegungsdaten></importparms>"));
	}

	@Test
	public void kundendatenWerdenGespeichertUndNachNeustartGelesen() throws Exception {
		VerkaufTestKomponente v = VerkaufTestKomponente.get();
		String kunde = neuerKunde(v, "Druckerei Kunz");
		// The page table returned here is edited in place and sent back with storeThePageData.
		ParameterHashtable seite = v.dialog("getThePageData", "KundenstammKundendatenFrame", kunde, null);
		assertEquals("Druckerei Kunz", seite.getString("kundenKurzname").get());
		seite.putString("kundenKurzname", "Kunz & Söhne");
		v.dialog("storeThePageData", "KundenstammKundendatenFrame", kunde, seite);

		// Restart on the same database, so the following reads cannot come from the old
		// component's objects.
		v = VerkaufTestKomponente.start(false);
		assertEquals("Kunz & Söhne", v.dialog("getThePageData", "KundenstammKundendatenFrame", kunde, null).getString("kundenKurzname").get());
		// The list of all customers also shows the changed short name, so that list reads the
		// stored name as well.
		assertTrue(v.dialog("getTheData", "KundenstammKundendatenFrame", "Verkauf:1", null).getNamedObjectIds("alleKunden").toString().contains("Kunz & Söhne"));
	}

	/** a postal code with a leading zero is stored as it was entered (KundenstammAnschriften) */
	@Test
	public void plzMitFuehrenderNullBleibtNachNeustart() throws Exception {
		VerkaufTestKomponente v = VerkaufTestKomponente.get();
		String kunde = neuerKunde(v, "Druckerei Dresden");
		// The address id comes from the customer object itself, because the address page takes the
		// address, not the customer, as its bezugsobjekt.
		String anschrift = ((VerkKunde) Verkauf.getVerkauf().getTheObject(new ObjectId(kunde))).getAnschrift().getObjectId().toString();
		ParameterHashtable seite = v.dialog("getThePageData", "KundenstammAnschriftenFrame", anschrift, null);
		// A leading zero is the case at risk: stored as a number, 01067 would come back as 1067.
		seite.putString("anschriftzeilePLZ", "01067");
		v.dialog("storeThePageData", "KundenstammAnschriftenFrame", anschrift, seite);

		v = VerkaufTestKomponente.start(false);
		assertEquals("01067", v.dialog("getThePageData", "KundenstammAnschriftenFrame", anschrift, null).getString("anschriftzeilePLZ").get());
	}

	/** the properties page shows the text variant stored for the customer, so storing the page keeps it (KundenstammEigenschaften) */
	@Test
	public void eigenschaftenZeigenDieGespeicherteAusgabeform() throws Exception {
		VerkaufTestKomponente v = VerkaufTestKomponente.get();
		ParameterHashtable text = new ParameterHashtable();
		// Adds the text variant Englisch to the first text-module document so that the customer's
		// output forms offer it.
		text.putNamedObjectId("dokument", Verkauf.getVerkauf().getStammdaten().getTextbausteinDokumente().get(0).asNamedObjectId());
		text.putString("variante", "Englisch");
		v.dialog("storeTheData", "VerkNeuerTextbausteinFrame", "Verkauf:1", text);
		String kunde = neuerKunde(v, "Druckerei London");
		ParameterHashtable seite = v.dialog("getTheData", "KundenstammEigenschaftenFrame", kunde, null);
		NamedObjectIds formen = seite.getNamedObjectIds("ausgabeformen");
		// The output form is picked by its name, not by position, so the test does not depend on
		// the list's order.
		seite.putNamedObjectId("ausgabeform", formen.get(formen.searchIndexOf("Englisch")));
		v.dialog("storeTheData", "KundenstammEigenschaftenFrame", kunde, seite);

		// Reading back shows the stored form and not a default.
		assertEquals("Englisch", v.dialog("getTheData", "KundenstammEigenschaftenFrame", kunde, null).getNamedObjectId("ausgabeform").getName());
	}

	/** Buchhaltung's updateDebitoren after an import: the imported customer gets its debtor, a debtor of no imported customer is left out */
	@Test
	public void updateDebitorenSetsTheDebtorOfImportedCustomersOnly() throws Exception {
		VerkaufTestKomponente v = VerkaufTestKomponente.get();
		// Imports one customer whose import id is K-1.
		importiereKunden(v, "<kunde><objectId>K-1</objectId><name>Import Eins</name></kunde>");
		// Two debtors are sent: one for an import id no customer carries and one for K-1; only the
		// second may end up on a customer.
		XmlMessage answer = KomponentenTestSupport.firstAnswer(v, v.sent, KomponentenTestSupport.requestXml("buchhaltung", "verkauf", "updateDebitoren",
				"<Debitoren><buha><objectId>BuhaFibuDebitor:7</objectId><importId>VerkKunde:999</importId></buha>"
						+ "<buha><objectId>BuhaFibuDebitor:8</objectId><importId>K-1</importId></buha></Debitoren>"));
		assertFalse(answer.hasError());
		// The stored debtor is read by SQL through the customer name the import set.
		assertEquals("BuhaFibuDebitor:8", KomponentenTestSupport.value("verkauf", "SELECT fibuDebitor FROM verkkunde WHERE name = 'Import Eins'"));
	}

	/** an imported address whose last line is a postal code and a hyphenated place keeps both */
	@Test
	public void importierteAnschriftMitBindestrichImOrtBehaeltPlzUndOrt() throws Exception {
		// The third name line holds a postal code and a place with a hyphen; the expected split is
		// 44575 and Castrop-Rauxel, so the hyphen must not be taken as a separator.
		importiereKunden(VerkaufTestKomponente.get(), "<kunde><objectId>K-2</objectId><name>Import Zwei</name><anschriften><VerkAnschrift>"
				+ "<name1>Import Zwei GmbH</name1><name2>Hauptstr. 12</name2><name3>44575 Castrop-Rauxel</name3></VerkAnschrift></anschriften></kunde>");
		assertEquals("44575", KomponentenTestSupport.value("verkauf", "SELECT plz FROM verkanschrift WHERE name1 = 'Import Zwei GmbH'"));
		assertEquals("Castrop-Rauxel", KomponentenTestSupport.value("verkauf", "SELECT ort FROM verkanschrift WHERE name1 = 'Import Zwei GmbH'"));
	}
}
