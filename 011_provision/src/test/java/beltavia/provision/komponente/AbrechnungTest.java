/*
 * Tests drive the Provision component end to end: each starts a fresh component, sets `andere` to
 * a function that answers the messages it sends to other components, and runs a settlement for
 * ProviEmpfänger:3 through the settlement frame. They then check the messages the component sent
 * (`gesendet`), the data of its frames and, after `restarted()`, the stored objects.
 * `zweiPositionen` wraps the usual reply function so that Verkauf reports two invoice positions
 * instead of one, which lets the deletion and single-credit-note tests work on a second position.
 */
package beltavia.provision.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Settlements (ProvisionProvisionenAbrechnen, ProvisionAbrechnungsdaten) from the invoice
 * positions Verkauf reports, their bookings, the credit notes made of their positions.
 */
public class AbrechnungTest {

	/** a fresh component with the recipient ProviEmpfänger:3 (Verkauf knows it) */
	static ProvisionStart mitEmpfänger() throws Exception {
		ProvisionStart k = ProvisionStart.fresh();
		// Without this reply function the query to Verkauf gets no positions, as the no-answer
		// test shows.
		k.andere = ProvisionStart::andereKomponenten;
		// The first start already holds recipients 1 and 2, so this one is addressed as
		// ProviEmpfänger:3 throughout.
		k.neuerEmpfänger("Vertreter Maier");
		return k;
	}

	static void abrechnen(ProvisionStart k) {
		k.dialog("storeTheData", "ProvisionProvisionenAbrechnenFrame", "Provision:1",
				ProvisionStart.ids("abrechnungsempfaenger", "ProviEmpfänger:3"));
	}

	@Test
	public void abrechnungAusDenPositionenDesVerkaufsWirdGebucht() throws Exception {
		ProvisionStart k = mitEmpfänger();
		abrechnen(k);
		XmlMessage abgerechnet = k.gesendet("setAbgerechnet");
		// The settlement reports back to Verkauf which of its invoice positions are now settled,
		// pairing VerkRechnungsPosition:11 with the new ProviAbrechnungPosition:1.
		assertTrue(abgerechnet.toStringUnformatted().contains("<verkId>VerkRechnungsPosition:11</verkId><proviId>ProviAbrechnungPosition:1</proviId>"));

		// Restarting reads everything back from the database, so the assertions below check stored
		// state rather than objects still in memory.
		k = k.restarted();
		ParameterHashtable verwaltung = k.pageData("ProvisionverwaltungFrame", "ProviEmpfänger:3");
		assertEquals("ProviAbrechnung:1", verwaltung.getNamedObjectId("Abrechnungen").getObjectId().toString());
		assertEquals("119,00 EUR", verwaltung.getString("gesamt_offen").get());
		ParameterHashtable daten = k.data("ProvisionAbrechnungsdatenFrame", "ProviAbrechnung:1");
		assertEquals("100,00 EUR", daten.getString("abrechnungsnetto").get());
		// ZahlungsWeise 12 is the one the first start gives the Vorbelegung recipient (index 11 of
		// the list).
		assertEquals("ProviZahlungsWeise:12", daten.getNamedObjectId("lastschriftQuery").getObjectId().toString());
		assertEquals("BuhaBuchung:20", ((ProviAbrechnungPosition) k.getTheObject("ProviAbrechnungPosition:1")).getBuchung().toString());
	}

	/** as andereKomponenten, but Verkauf reports a second position (VerkRechnungsPosition:12, 1.000,00 EUR at 5 %) */
	static XmlMessage zweiPositionen(XmlMessage m) {
		XmlMessage a = ProvisionStart.andereKomponenten(m);
		// Only the reply to the positions query is rewritten; a null reply or any other message
		// passes through unchanged.
		if (a == null || !m.getTheMessage().equals("getProviAbrechnungspositionen")) return a;
		String s = a.toStringUnformatted();
		// The copy runs from the first position element up to the list's closing tag, so it holds
		// the reported position, 2.000,00 EUR gross, 1.900,00 net and 100,00 commission.
		int bis = s.indexOf("</abrechnungspositionen>");
		String zweite = s.substring(s.indexOf("<abrechnungsposition>"), bis).replace("VerkRechnungsPosition:11", "VerkRechnungsPosition:12")
				.replace("2.000,00", "1.000,00").replace("1.900,00", "950,00").replace("100,00", "50,00");
		// The copy, halved to 1.000,00, 950,00 and 50,00 and renamed to position 12, is inserted
		// just before the closing tag, making it the second element of the list.
		return new XmlMessage(s.substring(0, bis) + zweite + s.substring(bis));
	}

	/** a deleted position no longer counts in the stored amount of its settlement */
	@Test
	public void gelöschtePositionZähltNichtMehrZumBetrag() throws Exception {
		ProvisionStart k = mitEmpfänger();
		k.andere = AbrechnungTest::zweiPositionen;
		abrechnen(k);
		ParameterHashtable par = new ParameterHashtable();
		par.putObjectId("theObject", new ObjectId("ProviAbrechnungPosition:2"));
		// Position 2 is the one built from the copied VerkRechnungsPosition:12.
		k.dialog("deleteObject", "ProvisionAbrechnungsdatenFrame", "ProviAbrechnung:1", par);
		k = k.restarted();
		// 5 % of the first position's 1.900,00 EUR without commission
		assertEquals("95,00 EUR", ((ProviAbrechnung) k.getTheObject("ProviAbrechnung:1")).getBetrag().toString());
	}

	/** one credit note per chosen position: Geldverkehr gets each one as an element of its own */
	@Test
	public void einzelgutschriftenGehenEinzelnAnDenGeldverkehr() throws Exception {
		ProvisionStart k = mitEmpfänger();
		k.andere = AbrechnungTest::zweiPositionen;
		abrechnen(k);
		// With only `einzelgutschrift` true, each of the two chosen positions becomes a credit
		// note of its own: ProviGutschrift:1 and ProviGutschrift:2.
		ParameterHashtable par = ProvisionStart.ids("abrechnungspositionen", "ProviAbrechnungPosition:1", "ProviAbrechnungPosition:2");
		par.putBoolean("sammelgutschrift", false);
		par.putBoolean("einzelgutschrift", true);
		par.putBoolean("pauschalgutschrift", false);
		k.dialog("storeTheData", "ProvisionGutschriftenAnlegenFrame", "ProviEmpfänger:3", par);
		String gesendet = k.gesendet("createEmpfaengerGutschriften").toStringUnformatted();
		assertTrue(gesendet.contains("<gutschrift><gutschriftID>ProviGutschrift:1</gutschriftID><kontoID>"));
		assertTrue(gesendet.contains("<gutschrift><gutschriftID>ProviGutschrift:2</gutschriftID><kontoID>"));
	}

	@Test
	public void gutschriftDerAbrechnungspositionWirdGebucht() throws Exception {
		ProvisionStart k = mitEmpfänger();
		abrechnen(k);
		ParameterHashtable par = ProvisionStart.ids("abrechnungspositionen", "ProviAbrechnungPosition:1");
		// `sammelgutschrift` gathers the chosen positions into one credit note; here there is only
		// one.
		par.putBoolean("sammelgutschrift", true);
		par.putBoolean("einzelgutschrift", false);
		par.putBoolean("pauschalgutschrift", false);
		k.dialog("storeTheData", "ProvisionGutschriftenAnlegenFrame", "ProviEmpfänger:3", par);

		k = k.restarted();
		assertEquals("ProviGutschrift:1", k.pageData("ProvisionverwaltungFrame", "ProviEmpfänger:3").getNamedObjectId("Gutschriften").getObjectId().toString());
		assertEquals("100,00 EUR", k.data("ProvisionGutschriftsdatenFrame", "ProviGutschrift:1").getString("gutschriftsnetto").get());
		// The credit note's booking takes the next number after the settlement's BuhaBuchung:20.
		assertEquals("BuhaBuchung:21", ((ProviGutschriftsPosition) k.getTheObject("ProviGutschriftsPosition:1")).getBuchung().toString());
	}

	@Test
	public void zahlungenDesGeldverkehrsÄndernDenOffenenBetrag() throws Exception {
		ProvisionStart k = mitEmpfänger();
		abrechnen(k);
		// The request arrives as if sent by Geldverkehr and reports a payment against the
		// settlement's open item.
		k.requestXml("geldverkehr", "setProvisionAbrechnungenZahlungsstatus", "<rechnungen><rechnung><forderungsID>OffenerPosten:5</forderungsID>"
				+ "<rechnungsID>ProviAbrechnung:1</rechnungsID><zahlbetrag>19,00 EUR</zahlbetrag><datum>12.12.2026</datum>"
				+ "<wechselkurs>1</wechselkurs><kursdatum>12.12.2026</kursdatum></rechnung></rechnungen>");
		assertEquals("19,00 EUR", k.pageData("ProvisionverwaltungFrame", "ProviEmpfänger:3").getString("gesamt_offen").get());
		// The open item id from the payment message is stored on the settlement.
		assertEquals("OffenerPosten:5", k.data("ProvisionAbrechnungsdatenFrame", "ProviAbrechnung:1").getObjectId("offenerPosten").toString());
	}

	@Test
	public void ohneAntwortDesVerkaufsEntstehtKeineAbrechnung() throws Exception {
		ProvisionStart k = mitEmpfänger();
		// Every message gets no reply, so the settlement finds no positions.
		k.andere = m -> null;
		abrechnen(k);
		assertTrue(k.pageData("ProvisionverwaltungFrame", "ProviEmpfänger:3").getNamedObjectIds("alleAbrechnungen").isEmpty());
		// With no settlement made, nothing is reported back to Verkauf.
		assertNull(k.gesendet("setAbgerechnet"));
	}

	@Test
	public void dieNummernDerAbrechnungenZähltDasGeschäftsjahr() throws Exception {
		ProvisionStart k = mitEmpfänger();
		abrechnen(k);
		XmlMessage nummern = k.requestXml("teamwork", "getNummernkreise",
				"<geschaeftsjahre><geschaeftsjahr><ID>Geschäftsjahr:3</ID></geschaeftsjahr></geschaeftsjahre>");
		// One settlement advances range V to V00001; range T stays at T00000 because no credit
		// note was made.
		assertTrue(nummern.toStringUnformatted().contains("<abrechnungen>V00001</abrechnungen><gutschriften>T00000</gutschriften>"));
	}

	/** the PrintEngine asks for the objects related to a credit note the Provision does not hold: it gets an error answer, not silence */
	@Test
	public void verwandteObjekteOhneGutschriftBekommenFehlerantwort() throws Exception {
		ProvisionStart k = ProvisionStart.fresh();
		// ProviGutschrift:9 does not exist in a fresh component.
		ParameterHashtable par = new ParameterHashtable("ObjectId", "theObject");
		par.putObjectId("theObject", new ObjectId("ProviGutschrift:9"));
		XmlMessage antwort = beltavia.system.KomponentenTestSupport.answer(k, k.sent,
				beltavia.system.KomponentenTestSupport.request("printengine", "provision", "getRelatedObjects", par));
		// The check requires a non-null answer that carries an error.
		assertTrue(antwort != null && antwort.hasError());
	}
}
