/*
 * JUnit 4 tests for partner firms and outside work. They cover creating, updating and removing
 * partner firms through requests, handing work out to a firm and taking it back through dialog
 * frames, and acknowledging customer corrections and customer input. Each test builds its state on
 * ProduktionStart.withStammdaten() and drives it with request, dialog and automatischGenerieren.
 * Most tests read the results back through ProduktionStart.started() rather than through k. The
 * shared fremdarbeit() setup gives the hand-out and take-back tests an order whose objects they
 * address by fixed ids such as FremdarbeitAbgabe:1.
 */
package beltavia.produktion.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.produktion.komponente.generated.AnsprechpartnerGenerated;
import beltavia.produktion.komponente.generated.AussenbeziehungGenerated;
import beltavia.produktion.komponente.generated.FremdarbeitAbgabeGenerated;
import beltavia.produktion.komponente.generated.KundenkorrekturGenerated;
import beltavia.produktion.komponente.generated.PartnerbetriebGenerated;
import beltavia.system.MsDate;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** Outside work (handing out, taking back) at partner firms. */
public class FremdarbeitTest {

	/**
	 * Runs once before the class's tests and points the system property workPath to a folder under
	 * the JVM temp directory; the other two test classes use the same folder.
	 */
	@BeforeClass
	public static void work() {
		System.setProperty("workPath", System.getProperty("java.io.tmpdir") + "/produktion-test-work/");
	}

	@Test
	public void createPartnerbetriebeLegtPartnerMitAnsprechpartnerUndAnschriftAn() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		XmlMessage a = k.request("createPartnerbetriebe", ProduktionStart.xml(ProduktionStart.PARTNERBETRIEB));
		// The answer nests the new id two levels under theMessage. It is :2 because
		// Partnerbetrieb:1 is already the undetermined firm that
		// entfernterPartnerbetriebBekommtKeineFremdarbeitMehr falls back to.
		assertEquals("Partnerbetrieb:2", a.getXmlElement("theMessage").getChild(0).getChild(0).getValue("partnerId"));

		// Read back through started() rather than k. The supplier link keeps the EinkLieferant:8
		// id of the PARTNERBETRIEB message, which also supplies the one contact and the one
		// address.
		Partnerbetrieb p = (Partnerbetrieb) ProduktionStart.started().getProduktion().getTheObject("Partnerbetrieb:2");
		assertEquals("Buchbinderei Falz", ((PartnerbetriebGenerated) p).getName().get());
		assertEquals("EinkLieferant:8", p.getEinklieferant().toString());
		assertEquals(1, p.getAlleAnsprechpartner().size());
		assertEquals(1, p.getAlleAnschriften().size());
	}

	@Test
	public void updatePartnerbetriebeErsetztNameUndAnsprechpartner() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.request("createPartnerbetriebe", ProduktionStart.xml(ProduktionStart.PARTNERBETRIEB));
		// The update message is the create message changed by three replace calls: a partnerId
		// inserted before lieferantenId selects the existing firm, the name is swapped, and a
		// second contact is appended. Each replace matches literal text of PARTNERBETRIEB, and if
		// a fragment is not found replace leaves the string unchanged, so the asserts below would
		// fail.
		k.request("updatePartnerbetriebe", ProduktionStart.xml(ProduktionStart.PARTNERBETRIEB
				.replace("<lieferantenId>", "<partnerId>Partnerbetrieb:2</partnerId><lieferantenId>")
				.replace("<name>Buchbinderei Falz</name><ansprechpartner>", "<name>Falz GmbH</name><ansprechpartner>")
				.replace("</einAnsprechpartner></ansprechpartner>", "</einAnsprechpartner><einAnsprechpartner><name>Max Falz</name><FON/><FAX/>"
						+ "<mobil/><eMail/><anrede>Herr</anrede></einAnsprechpartner></ansprechpartner>")));

		Partnerbetrieb p = (Partnerbetrieb) ProduktionStart.started().getProduktion().getTheObject("Partnerbetrieb:2");
		assertEquals("Falz GmbH", ((PartnerbetriebGenerated) p).getName().get());
		// the old contacts and addresses stay, flagged deleted; the message's ones are new
		int ansprechpartner = 0;
		// getAlleAnsprechpartner() still holds the first create's contact, so counting only
		// entries whose getIsGelöscht() is false isolates the update's contacts.
		for (int i = 0; i < p.getAlleAnsprechpartner().size(); i++)
			if (!((AnsprechpartnerGenerated) p.getAlleAnsprechpartner().get(i)).getIsGelöscht().get())
				ansprechpartner++;
		// Two: the contact carried over from the create text plus the appended one.
		assertEquals(2, ansprechpartner);
	}

	@Test
	public void entfernterPartnerbetriebBekommtKeineFremdarbeitMehr() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		// The partner and the outside-work costs both use EinkLieferant:9, so the removed firm is
		// the one that would otherwise match the costs.
		k.request("createPartnerbetriebe", ProduktionStart.xml(ProduktionStart.PARTNERBETRIEB.replace("EinkLieferant:8", "EinkLieferant:9")));
		k.request("removePartnerbetriebe", ProduktionStart.xml("<partnerbetriebe><partnerbetrieb><partnerId>Partnerbetrieb:2</partnerId>"
				+ "</partnerbetrieb></partnerbetriebe>"));
		k.registerArbeitsbereiche();
		k.automatischGenerieren("", "<queryPapier>true</queryPapier>", ProduktionStart.FREMDKOSTEN.replace("EinkLieferant:8", "EinkLieferant:9"));

		Produktion p = ProduktionStart.started().getProduktion();
		// Removal keeps the object reachable by its id and only flags it deleted.
		assertTrue(((Partnerbetrieb) p.getTheObject("Partnerbetrieb:2")).isGelöscht());
		// The generated order's first outside work is expected on the undetermined firm instead of
		// the removed one.
		Fremdarbeit arbeit = ((Produktionsauftrag) p.getTheObject("Produktionsauftrag:1")).getAlleFremdarbeiten().get(0);
		// the partner firm "unbestimmt" of the first start
		assertEquals("Partnerbetrieb:1", arbeit.getPartnerbetrieb().getObjectId().toString());
	}

	@Test
	public void abgabedatenZeigenDieFremdarbeitMitDenAnschriftenAusDemEinkauf() throws Exception {
		ProduktionStart k = fremdarbeit();
		// Stubs the answer to getAnschriften. One address comes back only when the request's
		// lieferant is EinkLieferant:8, any other supplier gets an empty list, and both cases
		// return the anschriften key.
		k.partner.put("getAnschriften", q -> {
			NamedObjectIds anschriften = new NamedObjectIds();
			if (q.getParameter().getObjectId("lieferant").toString().equals("EinkLieferant:8"))
				anschriften.add(new NamedObjectId("Hauptstr. 1, 70173 Stuttgart", 3, "EinkAnschrift"));
			ParameterHashtable par = new ParameterHashtable();
			par.putNamedObjectIds("anschriften", anschriften);
			return par;
		});
		// The frame data are read for FremdarbeitAbgabe:1, the hand-out that fremdarbeit()
		// produces.
		ParameterHashtable data = ProduktionStart.started().dialog("getTheData", "AbgabedatenFrame", "FremdarbeitAbgabe:1",
				new ParameterHashtable()).getParameter();
		assertEquals("Klebebindung", data.getString("arbeitstitelFremdarbeiten").get());
		assertEquals("Klebebindung PUR", data.getString("verarbeitungFremdarbeiten").get());
		assertEquals("1.000 Stück", data.getMenge("eingangsprodukt").toString());
		// Nothing has been acknowledged yet, so queryQuittiert starts false;
		// abgabeQuittierenUeberDenDialogDerAbgabedaten covers the acknowledged state.
		assertFalse(data.getBoolean("queryQuittiert").get());
	}

	@Test
	public void abgabeQuittierenUeberDenDialogDerAbgabedaten() throws Exception {
		ProduktionStart k = fremdarbeit();
		ParameterHashtable button = new ParameterHashtable();
		button.putString("button", "AbgabeQuittieren");
		// Clicking AbgabeQuittieren answers openDialog and changes no data; the acknowledging
		// happens in AbgabeQuittierenFrame below.
		XmlMessage open = k.dialog("buttonClicked", "AbgabedatenFrame", "FremdarbeitAbgabe:1", button);
		assertEquals("openDialog", open.getTheMessage());
		ParameterHashtable quittieren = k.dialog("getTheData", "AbgabeQuittierenFrame", "FremdarbeitAbgabe:1", new ParameterHashtable())
				.getParameter();
		// The stored set is the frame's own data with only bestellungAnlegen switched off.
		quittieren.putBoolean("bestellungAnlegen", false);
		k.dialog("storeTheData", "AbgabeQuittierenFrame", "FremdarbeitAbgabe:1", quittieren);

		FremdarbeitAbgabeGenerated abgabe = (FremdarbeitAbgabeGenerated) ProduktionStart.started().getProduktion().getTheObject("FremdarbeitAbgabe:1");
		assertTrue(((AussenbeziehungGenerated) abgabe).getStatus().queryQuittiert());
		// No date was entered, so the hand-out date equals the day date set in fremdarbeit().
		assertEquals("02.06.2025", abgabe.getAbgabedatum().toString());
	}

	@Test
	public void kundenkorrekturDesAbrufsWirdQuittiert() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.updateTagesdatum("02.06.2025");
		k.registerArbeitsbereiche();
		// The termine text is assigned before automatischGenerieren runs. The assert below expects
		// the korrektur termin as the first correction's agreed date.
		k.termine = "<termine><kundeneingang><termin>04.06.2025</termin><bemerkungen>Daten per FTP</bemerkungen></kundeneingang>"
				+ "<korrektur><termin>05.06.2025</termin><bemerkungen>Proof</bemerkungen></korrektur></termine>";
		k.automatischGenerieren("");
		Kundenkorrektur korrektur = ((Produktionsauftrag) k.getProduktion().getTheObject("Produktionsauftrag:1")).getAlleKundenkorrekturen().get(0);
		assertEquals("05.06.2025", ((KundenkorrekturGenerated) korrektur).getVereinbarterTermin().toString());
		ParameterHashtable par = new ParameterHashtable();
		par.putDatum("tatsaechlicherKundenkorrekturtermin", new MsDate("06.06.2025"));
		// Only the actual date is stored. The reloaded correction must be acknowledged, and its
		// Korrekturdatum must equal the entered date, one day after the agreed one.
		k.dialog("storeTheData", "KundenkorrekturQuittierenFrame", korrektur.getObjectId().toString(), par);

		// Reloaded on the started() instance by the same ObjectId.
		korrektur = (Kundenkorrektur) ProduktionStart.started().getProduktion().getTheObject(korrektur.getObjectId());
		assertTrue(((AussenbeziehungGenerated) korrektur).getStatus().queryQuittiert());
		assertEquals("06.06.2025", ((KundenkorrekturGenerated) korrektur).getKorrekturdatum().toString());
	}

	@Test
	public void kundeneingangBleibtOhneSpeichernUnquittiert() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.updateTagesdatum("02.06.2025");
		k.registerArbeitsbereiche();
		k.termine = "<termine><kundeneingang><termin>04.06.2025</termin><bemerkungen>Daten per FTP</bemerkungen></kundeneingang></termine>";
		k.automatischGenerieren("");
		Kundeneingang eingang = ((Produktionsauftrag) k.getProduktion().getTheObject("Produktionsauftrag:1")).getAlleKundeneingaenge().get(0);
		// String.valueOf turns a null date into the text null, so the before/after comparison also
		// holds when no Eingangsdatum is set.
		String vorher = String.valueOf(eingang.getEingangsdatum());
		// the frame offers today's date; the user closes it without storing
		ParameterHashtable par = k.dialog("getTheData", "KundeneingangQuittierenFrame", eingang.getObjectId().toString(), new ParameterHashtable())
				.getParameter();
		// getTheData proposes the day date set above as the actual input date, yet the object
		// keeps its earlier value because storeTheData is never called.
		assertEquals("02.06.2025", par.getDatum("tatsaechlicherKundeneingangstermin").toString());
		assertEquals(vorher, String.valueOf(eingang.getEingangsdatum()));
	}

	/** an order whose sheets go to the partner firm for binding */
	static ProduktionStart fremdarbeit() throws Exception {
		// The steps run in this order: day date, partner firm, work areas, then generation with
		// paper and the FREMDKOSTEN costs. Tests using this setup then find FremdarbeitAbgabe:1
		// and FremdarbeitAnnahme:1 by fixed id.
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.updateTagesdatum("02.06.2025");
		k.request("createPartnerbetriebe", ProduktionStart.xml(ProduktionStart.PARTNERBETRIEB));
		k.registerArbeitsbereiche();
		k.automatischGenerieren("", "<queryPapier>true</queryPapier>", ProduktionStart.FREMDKOSTEN);
		return k;
	}

	@Test
	public void abgabedatenSpeichernDieRuecksendeanschrift() throws Exception {
		ProduktionStart k = fremdarbeit();
		// Starting from getTheData keeps every other field as the frame delivered it, so only the
		// return name and town change.
		ParameterHashtable data = k.dialog("getTheData", "AbgabedatenFrame", "FremdarbeitAbgabe:1", new ParameterHashtable()).getParameter();
		data.putString("zurueckanName1", "Druckerei Beltavia");
		data.putString("zurueckanOrt", "Esslingen");
		k.dialog("storeTheData", "AbgabedatenFrame", "FremdarbeitAbgabe:1", data);

		FremdarbeitAbgabe abgabe = (FremdarbeitAbgabe) ProduktionStart.started().getProduktion().getTheObject("FremdarbeitAbgabe:1");
		assertEquals("Druckerei Beltavia", abgabe.getAnschrift().getName1String());
		assertEquals("Esslingen", abgabe.getAnschrift().getOrtString());
		// After storing, the hand-out also has a delivery whose transport is
		// Logistikunternehmen:1.
		assertEquals("Logistikunternehmen:1", abgabe.getAuslieferung().getTransport().getObjectId().toString());
	}

	@Test
	public void annahmedatenSpeichernDieAuslieferung() throws Exception {
		ProduktionStart k = fremdarbeit();
		ParameterHashtable data = k.dialog("getTheData", "AnnahmedatenFrame", "FremdarbeitAnnahme:1", new ParameterHashtable()).getParameter();
		// The data go back unchanged, so the asserts check what storing alone records on the
		// take-back's delivery.
		k.dialog("storeTheData", "AnnahmedatenFrame", "FremdarbeitAnnahme:1", data);

		FremdarbeitAnnahme annahme = (FremdarbeitAnnahme) ProduktionStart.started().getProduktion().getTheObject("FremdarbeitAnnahme:1");
		assertEquals("Logistikunternehmen:1", annahme.getAuslieferung().getTransport().getObjectId().toString());
		assertEquals("Transportkostentyp:1", annahme.getAuslieferung().getTransportkostentyp().getObjectId().toString());
	}
}
