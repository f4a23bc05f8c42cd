/*
 * Books receipts into LagerTeil:1 through requests and dialogs and checks stock, places and what
 * goes to Einkauf. The cases are an order's full delivery, a partial delivery with a batch, a
 * registration with no answer from Einkauf, a rejected registration of an object that is no
 * expected receipt, a finished production order, extraordinary and returned receipts, and a
 * receipt spread over two places. Einkauf is simulated by LagerStart.andere: einkaufLiefert()
 * makes it answer with EinkLieferPosition:9, otherwise it answers nothing. Most results are
 * checked again after shutDownForTest and a new start on the same database.
 */
package beltavia.lager.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.KomponentenTestSupport;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/** Receipts from a supplier's delivery, extraordinary and returned; they raise the stock. */
public class ZugaengeTest {

	/** lagerItem or vorgang, 50 or 20 Bogen and a remark, as the receipt requests carry them */
	static ParameterHashtable buchung(String key, String objekt, String menge) {
		// The date 13.12.2026 and the remark are fixed; only the booked object and the quantity
		// vary between callers.
		ParameterHashtable par = new ParameterHashtable();
		// The id text doubles as the object's name, e.g. "LagerItem:1" for both.
		par.putNamedObjectId(key, new NamedObjectId(objekt, new ObjectId(objekt)));
		par.putMenge("menge", new MsMenge(menge));
		par.putDatum("datum", new MsDate("13.12.2026"));
		par.putString("bemerkung", "Test");
		return par;
	}

	@Test
	public void lieferungDerBestellungErhöhtDenBestandUndGehtAnDenEinkauf() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		// zugang() registers the part, the order of 500 Bogen and its receipt, with Einkauf
		// answering EinkLieferPosition:9.
		lager.zugang();
		// The delivery request the Lager sent out, taken from the messages recorded in sent.
		String anEinkauf = lager.gesendet("createLieferungWgZugangLager").getXmlElement("theMessage").getChild(0).toString();
		assertTrue(anEinkauf, anEinkauf.contains("<bestellung>EinkAbruf:5</bestellung><zugangsposition>ZugangWgBestellung:1</zugangsposition><Menge>500 Bogen</Menge>"));
		ParameterHashtable zugang = lager.data("LagerZugangsdatenFrame", "ZugangWgBestellung:1");
		// Einkauf's answer is linked to the receipt as its delivery position.
		assertEquals("EinkLieferPosition:9", zugang.getObjectId("lieferposition").toString());
		// All 500 Bogen of the receipt stand on place A2.
		assertEquals("Halle|Papierlager|A2|500|500", zugang.getNamedObjectIds("alleLagerplaetze").get(0).getName());
		lager.shutDownForTest();

		// After the restart both the stock and the total delivered are the 500 Bogen received.
		ParameterHashtable teil = LagerStart.started().data("EinLagerteilFrame", "LagerTeil:1");
		assertEquals("500 Bogen", teil.getMenge("bestand").toString());
		assertEquals("500 Bogen", teil.getMenge("summegeliefert").toString());
	}

	@Test
	public void teillieferungDerBestellungGehtMitIhrerChargeAnDenEinkauf() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.teil();
		lager.bestellung();
		// The Einkauf answer must be set before the dialog stores, since storing it sends the
		// delivery request that this answer replies to.
		lager.einkaufLiefert();
		// 200 of the 500 Bogen ordered arrive, batch C-17 (the change-quantity dialog of the order)
		ParameterHashtable teillieferung = lager.data("LagerzugangMengeAendernFrame", "Bestellung:1");
		// 200 of the 500 Bogen ordered arrive.
		teillieferung.putMenge("lieferMenge", new MsMenge("200 Bogen"));
		teillieferung.putString("chargennummer", "C-17");
		lager.dialog("storeTheData", "LagerzugangMengeAendernFrame", "Bestellung:1", teillieferung);
		String anEinkauf = lager.gesendet("createLieferungWgZugangLager").getXmlElement("theMessage").getChild(0).toString();
		// Einkauf gets the 200 Bogen delivered, not the 500 ordered.
		assertTrue(anEinkauf, anEinkauf.contains("<bestellung>EinkAbruf:5</bestellung><zugangsposition>ZugangWgBestellung:1</zugangsposition><Menge>200 Bogen</Menge>"));
		lager.shutDownForTest();

		LagerStart neu = LagerStart.started();
		assertEquals("EinkLieferPosition:9", neu.data("LagerZugangsdatenFrame", "ZugangWgBestellung:1").getObjectId("lieferposition").toString());
		assertEquals("200 Bogen", neu.bestand());
		// The batch number is stored on the single lageritem row.
		assertEquals("C-17", KomponentenTestSupport.value("lager", "SELECT chargenNummer FROM lageritem"));
	}

	@Test
	public void ohneAntwortDesEinkaufsBleibtDerZugangUnverknüpft() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.teil();
		lager.bestellung();
		// No einkaufLiefert() here: andere still answers null, so the receipt gets no delivery
		// position from Einkauf.
		lager.request("zugaengeRegistrieren", LagerStart.ids("zugaenge", "Bestellung:1"));
		assertEquals("500 Bogen", lager.bestand());
		// Without an answer the delivery position still holds the order Bestellung:1 itself, while
		// the stock has already risen to 500.
		assertEquals("Bestellung:1", lager.data("LagerZugangsdatenFrame", "ZugangWgBestellung:1").getObjectId("lieferposition").toString());
	}

	@Test
	public void nurErwarteteZugängeLassenSichRegistrieren() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.teil();
		// LagerTeil:1 is no expected receipt: the request answers with an error, nothing goes to
		// Einkauf and the stock stays 0.
		assertTrue(lager.request("zugaengeRegistrieren", LagerStart.ids("zugaenge", "LagerTeil:1")).hasError());
		assertNull(lager.gesendet("createLieferungWgZugangLager"));
		assertEquals("0 Bogen", lager.bestand());
	}

	@Test
	public void fertigerProduktionsauftragBuchtSeineWareInsLager() throws Exception {
		// A fresh database without the seeded places; the sales position VerkAuftragsPosition:11
		// becomes LagerTeil:1, counted in Stück.
		LagerStart lager = LagerStart.fresh();
		lager.requestXml("createLagerteileFuerProduktion", "<positionen><position><ID>VerkAuftragsPosition:11</ID><titel>Flyer</titel>"
				+ "<posnummer>1</posnummer></position></positionen>");
		lager.requestXml("createErwarteteProduktionen", "<erwarteteProduktionListe><erwarteteProduktion><verkId>VerkAuftragsPosition:11</verkId>"
				+ "<produktionsauftrag>Produktionsauftrag:4</produktionsauftrag><titel>Flyer</titel><menge>1000 Stück</menge>"
				+ "<datum>20.12.2026</datum><lagerteil>LagerTeil:1</lagerteil></erwarteteProduktion></erwarteteProduktionListe>");
		// The production order books the 1000 Stück expected in ErwarteteProduktion:1 and answers
		// with the new receipt ZugangWgProduktion:1.
		String antwort = lager.requestXml("createZugaengeWgProduktion", "<produktionen><produktion><requestObject>Produktionsauftrag:4"
				+ "</requestObject><erwarteteProduktion>ErwarteteProduktion:1</erwarteteProduktion><menge>1000 Stück</menge></produktion>"
				+ "</produktionen>").getXmlElement("theMessage").getChild(0).toStringUnformatted();
		assertTrue(antwort, antwort.contains("<produktionsId>Produktionsauftrag:4</produktionsId><lagerId>ZugangWgProduktion:1</lagerId>"));
		lager.shutDownForTest();
		assertEquals("1.000 Stück", LagerStart.started().bestand());
	}

	@Test
	public void ausserordentlicherZugangErhöhtDenBestand() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		// LagerItem:1 is the item of the receipt from zugang(): 500 + 50 = 550, counted in both
		// the stock and the total delivered.
		lager.request("ausserordentlichenZugangRegistrieren", buchung("lagerItem", "LagerItem:1", "50 Bogen"));
		ParameterHashtable teil = lager.data("EinLagerteilFrame", "LagerTeil:1");
		assertEquals("550 Bogen", teil.getMenge("bestand").toString());
		assertEquals("550 Bogen", teil.getMenge("summegeliefert").toString());
	}

	@Test
	public void retoureZugangErhöhtDenBestand() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		// A return against the receipt ZugangWgBestellung:1: 500 + 20 = 520 Bogen, checked after a
		// restart.
		lager.request("retoureZugangRegistrieren", buchung("vorgang", "ZugangWgBestellung:1", "20 Bogen"));
		lager.shutDownForTest();
		assertEquals("520 Bogen", LagerStart.started().bestand());
	}

	@Test
	public void lagerplätzeNeuVergebenVerteiltDenZugang() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		ParameterHashtable plätze = lager.data("LagerplaetzeVergebenFrame", "ZugangWgBestellung:1");
		// The first place listed is A1, still empty before the distribution.
		assertEquals("Halle|Papierlager|A1|0|10.000", plätze.getNamedObjectIds("alleLagerplaetze3").get(0).getName());
		// 300 Bogen go to the first place and 200 to the second, together the 500 Bogen of the
		// receipt.
		for (int i = 0; i < 2; i++) {
			ParameterHashtable menge = new ParameterHashtable();
			menge.putMenge("mengeneinheit1", new MsMenge(i == 0 ? "300 Bogen" : "200 Bogen"));
			String platz = plätze.getNamedObjectIds("alleLagerplaetze3").get(i).getObjectId().toString();
			lager.dialog("storeThePageData", "LagerplaetzeVergebenFrame", platz, menge);
		}
		// The quantities stored per place are registered for the whole receipt.
		lager.dialog("registerData", "LagerplaetzeVergebenFrame", "ZugangWgBestellung:1", new ParameterHashtable());
		lager.shutDownForTest();

		LagerStart neu = LagerStart.started();
		// After the restart A1 holds 300 and A2 200, and the stock stays 500: the distribution
		// moves the receipt, it does not add to it.
		assertEquals("Halle|Papierlager|A1|300|300, Halle|Papierlager|A2|200|200",
				neu.data("LagerZugangsdatenFrame", "ZugangWgBestellung:1").getNamedObjectIds("alleLagerplaetze").toString());
		assertEquals("500 Bogen", neu.bestand());
	}

	/** the stock the order's dialog shows from the part's history counts a return receipt in */
	@Test
	public void retoureZugangErhöhtDenBestandDerHistorie() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		lager.request("retoureZugangRegistrieren", buchung("vorgang", "ZugangWgBestellung:1", "20 Bogen"));
		// The order's dialog counts the return in: 500 + 20 = 520 Bogen.
		assertEquals("520 Bogen", lager.data("LagerbestelldatenFrame", "Bestellung:1").getMenge("mengeneinheit").toString());
	}
}
