/*
 * Checks suppliers. Creating one through the dialog sends account requests to Buchhaltung, and the
 * tests feed Buchhaltung's answer back with runMessageReceiveAnswer, as they do Geldverkehr's
 * answer to a dunning fee. A restart through shutDownForTest and started, or direct SQL after the
 * commit, shows what was stored. Other tests cover the default supplier's properties page, the
 * customer number, and making a printer a partner for Produktion.
 */
package beltavia.einkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** Suppliers (NeuerLieferant, EinkaufLieferantenstamm, EinkaufLieferantenauswahl) and their accounts. */
public class LieferantenTest {

	@Test
	public void neuerLieferantBekommtKontenUndBleibtNachNeustart() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String lieferant = k.lieferant("Papierhaus Meier");
		// The supplier's id, as lieferant returns it, appears in the account request.
		assertTrue(k.gesendet("createKreditorkonten").toString().contains(lieferant));
		assertEquals("buchhaltung", k.gesendet("createKreditoren").getReceiver());
		// Buchhaltung answers with the creditor it made
		k.runMessageReceiveAnswer(new XmlMessage("<Message sender='buchhaltung' receiver='einkauf' type='answer' themessage='createKreditoren'>"
				+ "<data><theMessage type='XmlElement'><kreditoren><kreditor><ID>" + lieferant + "</ID><kreditor>Kreditor:12</kreditor>"
				+ "</kreditor></kreditoren></theMessage></data></Message>"));
		k.shutDownForTest();

		k = EinkaufStart.started();
		// After the restart, the new supplier is the first in the selection list.
		assertEquals("Papierhaus Meier", k.data("EinkaufLieferantenauswahlFrame", "Einkauf:1").getNamedObjectIds("alleLieferanten").get(0).getName());
		assertEquals("Kreditor:12", EinkaufStart.value("SELECT fibuKreditor FROM einklieferant WHERE name = 'Papierhaus Meier'"));
	}

	/** the supplier's dunning fee: Geldverkehr's dunning claim stays with it after a restart */
	@Test
	public void mahngebührBehältIhreMahnforderung() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String lieferant = k.lieferant("Papierhaus Meier");
		// The bezugsobjekt is the supplier, so the fee belongs to it.
		ParameterHashtable gebühr = k.data("MahngebührenFrame", lieferant);
		gebühr.putAmount("einkMahngebühr", new beltavia.system.MsAmount("5,00"));
		k.dialog("storeTheData", "MahngebührenFrame", lieferant, gebühr);
		// Geldverkehr's answer names the supplier as kontoID and assigns the claim
		// Mahnforderung:4.
		k.runMessageReceiveAnswer(new XmlMessage("<Message sender='geldverkehr' receiver='einkauf' type='answer' themessage='createMahnforderungen'>"
				+ "<data><theMessage type='XmlElement'><mahnforderungen><mahnforderung><kontoID>" + lieferant + "</kontoID><mahnID>Mahnforderung:4"
				+ "</mahnID></mahnforderung></mahnforderungen></theMessage></data></Message>"));
		k.shutDownForTest();
		// The row is found by the 5,00 fee; shutDownForTest committed, so SQL sees it without a
		// restart.
		assertEquals("Mahnforderung:4", EinkaufStart.value("SELECT mahnForderung FROM einkmahnkosten WHERE betragAmount = 5"));
	}

	/** the properties page of the default supplier (Einkauf:1) names its contact and order address, as a new supplier's does, after a restart */
	@Test
	public void eigenschaftenDesVorbelegtenLieferantenNennenAnsprechpartnerUndAnschrift() throws Exception {
		// A fresh database is enough, since only the first start's default data is read.
		EinkaufStart.fresh().shutDownForTest();
		ParameterHashtable seite = EinkaufStart.started().data("EinkaufLieferantenstammEigenschaften2Frame", "Einkauf:1");
		// The preselected contact is the first of the contact list, and the order address is the
		// first of the addresses.
		assertEquals(seite.getNamedObjectIds("alleAnsprechpartner").get(0).getObjectId(), seite.getNamedObjectId("ansprechpartner").getObjectId());
		assertEquals(seite.getNamedObjectIds("anschriften").get(0).getObjectId(), seite.getNamedObjectId("bestellanschrift").getObjectId());
	}

	@Test
	public void lieferantenstammSpeichertDieKundennummer() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String lieferant = k.lieferant("Papierhaus Meier");
		ParameterHashtable seite = k.dialog("getThePageData", "EinkaufLieferantenstammFrame", lieferant, new ParameterHashtable()).getParameter();
		seite.putString("kundennummerBeiLieferanten", "K-4711");
		k.dialog("storeThePageData", "EinkaufLieferantenstammFrame", lieferant, seite);
		k.shutDownForTest();
		// The page is read after a restart, so the number was stored with the supplier.
		assertEquals("K-4711", EinkaufStart.started().dialog("getThePageData", "EinkaufLieferantenstammFrame", lieferant, new ParameterHashtable())
				.getParameter().getString("kundennummerBeiLieferanten").get());
	}

	@Test
	public void druckereiWirdPartnerbetriebDerProduktion() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String lieferant = k.lieferant("Druckerei Schulz");
		ParameterHashtable eigenschaften = k.data("EinkaufLieferantenstammKalkulationseigenschaftenFrame", lieferant);
		eigenschaften.putBoolean("queryPartnerbetriebDruck", true);
		// Storing the flag sends createPartnerbetriebe to Produktion.
		k.dialog("storeTheData", "EinkaufLieferantenstammKalkulationseigenschaftenFrame", lieferant, eigenschaften);
		assertEquals("produktion", k.gesendet("createPartnerbetriebe").getReceiver());
		// contact persons and addresses each directly in their list, as Produktion.createPartnerbetrieb reads them
		String betrieb = k.gesendet("createPartnerbetriebe").getXmlElement("theMessage").getChild(0).getChild(0).toString();
		assertTrue(betrieb, betrieb.contains("<ansprechpartner><einAnsprechpartner><name/>") && betrieb.contains("<anschriften><eineAnschrift><name1/>"));
		// Asked as Produktion, the partner list must include the flagged Schulz.
		String partner = k.request("produktion", "getPartnerbetriebe", new ParameterHashtable()).getParameter().getNamedObjectIds("partnerbetriebe").toString();
		assertTrue(partner, partner.contains("Druckerei Schulz"));
	}
}
