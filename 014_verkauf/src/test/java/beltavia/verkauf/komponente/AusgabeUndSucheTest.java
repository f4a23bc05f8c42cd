/*
 * Exercises the Verkauf portal, the process search, the number change, revenue groups, statistics
 * and the print jobs for order confirmations, lists of unbilled orders and dunning letters. Every
 * test shares the one component that VerkaufTestKomponente.get() starts once per run on an emptied
 * database, so tests that need data start a Vorgang under a customer name of their own and search
 * or assert only on that. Dialog requests go to VerkaufZugriffslogik. The print tests note the
 * size of the component's sent list before createPrintJob and then scan only the messages added
 * after it for the one addressed to printengine.
 */
package beltavia.verkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** Portal, search, number change, revenue groups, statistics and the output of an order. */
public class AusgabeUndSucheTest {

	@Test
	public void portalGibtDieRechteSeinerDialoge() throws Exception {
		// The portal answer keys its rights by dialog name; for this user both the
		// order-processing entry and the revenue-group entry must read C.
		ParameterHashtable portal = VerkaufTestKomponente.get().dialog("getTheData", "VerkaufPortalFrame", "Verkauf:1", null);
		assertEquals("C", portal.getString("auftragsbearbeitung").get());
		assertEquals("C", portal.getString("erloesgruppen").get());
	}

	/** the portal's button of the sample orders opens their selection (the name the rights give it) */
	@Test
	public void portalOeffnetDieMusterauftraege() throws Exception {
		VerkaufTestKomponente v = VerkaufTestKomponente.get();
		v.dialog("getTheData", "VerkaufPortalFrame", "Verkauf:1", null);
		ParameterHashtable knopf = new ParameterHashtable();
		knopf.putString("button", "MusterauftragBearbeitenAuswahlMusteraufträge");
		// The click goes through ask rather than dialog because the assertions need the answer's
		// message name and its dialog, and dialog returns only the parameters.
		XmlMessage öffnen = v.ask("VerkaufZugriffslogik", "buttonClicked", "VerkaufPortalFrame", "Verkauf:1", knopf);
		assertEquals("openDialog", öffnen.getTheMessage());
		// Only the suffix of the dialog name is checked; the assertion message shows the actual
		// name when it does not match.
		assertTrue(öffnen.getDialog(), öffnen.getDialog().endsWith("MusterauftragBearbeitenAuswahlMusteraufträgeFrame"));
	}

	@Test
	public void vorgangWirdGesuchtUndDerKundeGewaehlt() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Gesuchter Kunde");
		// angebot() returns the offer position's ObjectId string, which the dialogs below take as
		// their bezugsobjekt.
		String position = vg.angebot();
		VerkaufTestKomponente v = vg.v;
		String nummer = v.dialog("getTheData", "VerkaufAngebotsdatenFrame", position, null).getString("nummer").get();
		// A second customer is needed later to show that a customer filter hides a number
		// belonging to someone else.
		String andererKunde = new Vorgang(v, "Anderer Kunde").kunde;
		ParameterHashtable suche = v.dialog("getTheData", "VerkaufVorgangSuchenFrame", "Verkauf:1", null);
		// The search takes only the numeric part of the offer number, the text between the first
		// character and the first hyphen; for a number such as A17-1 this gives 17. A number
		// without a hyphen would make indexOf return -1 and substring throw.
		suche.putInteger("eigeneNummer", Integer.parseInt(nummer.substring(1, nummer.indexOf('-'))));
		// The other criteria are emptied so only the own number narrows the query.
		suche.putString("fremdeNummer", "");
		suche.putString("titel", "");
		suche.putBoolean("querySingle", true);
		assertTrue(v.dialog("getNewData", "VerkaufVorgangSuchenFrame", "Verkauf:1", suche).getBoolean("queryFound").get());
		// After a hit the customer selection points at the offer's customer, so the search also
		// chose that customer.
		assertEquals(vg.kunde, v.dialog("getTheData", "VerkaufKundenauswahlFrame", "Verkauf:1", null).getNamedObjectId("kunden").getObjectId().toString());
		// with a chosen customer the number is searched among that customer's offers only
		suche.putNamedObjectId("kunde", new beltavia.system.NamedObjectId("", new beltavia.system.ObjectId(andererKunde)));
		// The same number, filtered to the other customer, must find nothing.
		assertFalse(v.dialog("getNewData", "VerkaufVorgangSuchenFrame", "Verkauf:1", suche).getBoolean("queryFound").get());
		suche.putNamedObjectId("kunde", new beltavia.system.NamedObjectId("", new beltavia.system.ObjectId(vg.kunde)));
		// Switching back to the offer's own customer finds it again, so the miss above came from
		// the filter and not from leftover query state.
		assertTrue(v.dialog("getNewData", "VerkaufVorgangSuchenFrame", "Verkauf:1", suche).getBoolean("queryFound").get());
	}

	/** an invoice is found by its number with the search dialog's default customer "unbestimmt" (all customers) */
	@Test
	public void rechnungWirdMitDemKundenUnbestimmtGefunden() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Rechnungskunde");
		String rechnung = vg.rechnung();
		VerkaufTestKomponente v = vg.v;
		String nummer = v.dialog("getTheData", "VerkaufRechnungsdatenFrame", rechnung, null).getString("nummer").get();
		ParameterHashtable suche = v.dialog("getTheData", "VerkaufVorgangSuchenFrame", "Verkauf:1", null);
		// The dialog starts with VerkKunde:1 as its customer, and the query below runs with it
		// unchanged.
		assertEquals("VerkKunde:1", suche.getNamedObjectId("kunde").getObjectId().toString());
		// The process type is taken by index from the offered list, so this test depends on the
		// order of vorgangsArten.
		suche.putNamedObjectId("vorgangsArt", suche.getNamedObjectIds("vorgangsArten").get(3));
		// Same number extraction as in the offer search: the digits between the leading character
		// and the first hyphen.
		suche.putInteger("eigeneNummer", Integer.parseInt(nummer.substring(1, nummer.indexOf('-'))));
		suche.putString("fremdeNummer", "");
		suche.putString("titel", "");
		assertTrue(v.dialog("getNewData", "VerkaufVorgangSuchenFrame", "Verkauf:1", suche).getBoolean("queryFound").get());
	}

	@Test
	public void nummerAendernBietetDieFreienNummernUndErloesgruppenSindGelistet() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Nummernkunde");
		String position = vg.auftrag();
		VerkaufTestKomponente v = vg.v;
		ParameterHashtable nummer = v.dialog("getTheData", "VerkaufNummerAendernFrame", position, null);
		// Opened on an order position, the number-change dialog names its process type Auftrag.
		assertEquals("Auftrag", nummer.getNamedObjectId("vorgangsArt").getName());
		nummer.putInteger("eigeneNummer", 99);
		// Only the presence of queryFound is checked, not its value, so the test holds whether 99
		// is free or already taken.
		assertTrue(v.dialog("getNewData", "VerkaufNummerAendernFrame", position, nummer).containsKey("queryFound"));
		// The revenue-group and per-customer revenue dialogs are only checked to answer with data.
		assertTrue(v.dialog("getTheData", "VerkaufErlösgruppenFrame", "Verkauf:1", null).containsKey("erloesgruppen"));
		assertTrue(v.dialog("getTheData", "VerkStatistikErlösProKundeFrame", "Verkauf:1", null).size() > 0);
	}

	@Test
	public void auftragsbestaetigungGehtAlsDruckauftragAnDiePrintEngine() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Druckkunde");
		String position = vg.auftrag();
		VerkaufTestKomponente v = vg.v;
		String nummer = v.dialog("getTheData", "VerkaufAusgabeAuftragFrame", position, null).getString("nummer").get();
		// Order numbers start with P; this number is later looked for in the print data.
		assertTrue(nummer.startsWith("P"));
		ParameterHashtable ausgabe = v.dialog("getTheData", "AusgabeDialogAuftragsbestaetigungFrame", position, null);
		// The size of sent before the request marks where this request's outgoing messages begin.
		int vorher = v.sent.size();
		v.ask("VerkaufZugriffslogik", "createPrintJob", "AusgabeDialogAuftragsbestaetigungFrame", position, ausgabe);
		XmlMessage druckauftrag = null;
		// If several messages go to printengine, the last one wins; if none does, druckauftrag
		// stays null and reading its parameter throws.
		for (int i = vorher; i < v.sent.size(); i++)
			if (v.sent.get(i).getReceiver().equals("printengine")) druckauftrag = v.sent.get(i);
		String druckdaten = druckauftrag.getParameter().getXmlElement("printData").toString();
		// The print data must contain the number up to its last hyphen; for P12-1-1 that is P12-1,
		// so the trailing part is not required.
		assertTrue(druckdaten, druckdaten.contains(nummer.substring(0, nummer.lastIndexOf('-'))));
	}

	@Test
	public void listeNichtFakturierterAuftraegeGehtAlsDruckauftragAnDiePrintEngine() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Listenkunde");
		// The order only has to exist so that the list has an entry naming this customer.
		vg.auftrag();
		VerkaufTestKomponente v = vg.v;
		ParameterHashtable ausgabe = v.dialog("getTheData", "AusgabedialogListeNichtFakturierterAuftraegeFrame", "Verkauf:1", null);
		int vorher = v.sent.size();
		v.ask("VerkaufZugriffslogik", "createPrintJob", "AusgabedialogListeNichtFakturierterAuftraegeFrame", "Verkauf:1", ausgabe);
		XmlMessage druckauftrag = null;
		for (int i = vorher; i < v.sent.size(); i++)
			if (v.sent.get(i).getReceiver().equals("printengine")) druckauftrag = v.sent.get(i);
		// The null check is part of the assertion here, so a missing print job fails the test
		// instead of throwing.
		assertTrue(druckauftrag != null && druckauftrag.getParameter().getXmlElement("printData").toString().contains("Listenkunde"));
	}

	/** a dunning run (the first start's three fees) of an invoice; the dunning letter's print job names the customer chosen in its dialog */
	@Test
	public void mahnungGehtAlsDruckauftragAnDiePrintEngine() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Mahnkunde");
		String rechnung = vg.rechnung();
		VerkaufTestKomponente v = vg.v;
		String nummer = v.dialog("getTheData", "VerkaufRechnungsdatenFrame", rechnung, null).getString("nummer").get();
		ParameterHashtable lauf = new ParameterHashtable();
		// The invoice's ObjectId is read from the position object Verkauf holds, because the
		// dunning run is given invoices, not positions.
		VerkRechnungsPosition position = (VerkRechnungsPosition) Verkauf.getVerkauf().getTheObject(new beltavia.system.ObjectId(rechnung));
		lauf.putNamedObjectIds("rechnungen", Vorgang.ids(position.getRechnung().getObjectId().toString()));
		// Creating and outputting the dunning letters happen in the same store request, run for
		// User:1.
		lauf.putBoolean("mahnungenErstellenUndAusgeben", true);
		lauf.putObjectId("user", new beltavia.system.ObjectId("User:1"));
		XmlMessage erstellt = v.ask("VerkaufZugriffslogik", "storeTheData", "VerkaufMahnungenErstellenFrame", "Verkauf:1", lauf);
		// If the run reports an error, its status comment becomes the failure message.
		assertFalse(erstellt.getStatusComment(), erstellt.hasError());
		ParameterHashtable ausgabe = v.dialog("getTheData", "AusgabeDialogMahnungFrame", "Verkauf:1", null);
		int vorher = v.sent.size();
		v.ask("VerkaufZugriffslogik", "createPrintJob", "AusgabeDialogMahnungFrame", "Verkauf:1", ausgabe);
		XmlMessage druckauftrag = null;
		for (int i = vorher; i < v.sent.size(); i++)
			if (v.sent.get(i).getReceiver().equals("printengine")) druckauftrag = v.sent.get(i);
		// Unlike the order confirmation, the whole invoice number must appear in the dunning print
		// data.
		assertTrue(druckauftrag != null && druckauftrag.getParameter().getXmlElement("printData").toString().contains(nummer));
	}

	/** the PrintEngine asks for the objects related to an invoice Verkauf does not hold: it gets an error answer, not silence */
	@Test
	public void verwandteObjekteOhneRechnungBekommenFehlerantwort() throws Exception {
		ParameterHashtable par = new ParameterHashtable("ObjectId", "theObject");
		// An invoice id that no test ever creates.
		par.putObjectId("theObject", new beltavia.system.ObjectId("VerkRechnung:999"));
		// message sends the request straight to the component without a dialog; a null answer,
		// meaning nothing replied, fails the assertion just as an answer without an error does.
		XmlMessage antwort = VerkaufTestKomponente.get().message("getRelatedObjects", null, par);
		assertTrue(antwort != null && antwort.hasError());
	}
}
