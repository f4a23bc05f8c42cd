/*
 * Checks the cost answers Einkauf gives for pre- and post-costing. Each test builds suppliers,
 * delivery information, quotes or deliveries with the EinkaufStart helpers, sends one XML request
 * as Kalkulation does, and reads the first entry of the reply's first list. The expected amounts
 * follow from the 80,00 EUR per 1000 Bogen list price and from the quote prices entered here.
 */
package beltavia.einkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.MsAmount;
import beltavia.system.MsMenge;
import beltavia.system.MsPreis;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/** Purchase costs for the costing (getMaterialKosten from the supplier's list price). */
public class KostenTest {

	@Test
	public void materialkostenAusDemListenpreis() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.lieferinformation(k.lieferant("Papierhaus Meier"));
		// anfragebezug is empty, so the cost comes from the list price: 2000 Bogen at 80,00 per
		// 1000 are 160,00 EUR.
		XmlElement kosten = k.requestXml("getMaterialKosten", "<einkaufsbedarfe><einkaufsbedarf><avgItem>AvgItem:1</avgItem>"
				+ "<menge>2000 Bogen</menge><anfragebezug></anfragebezug><materialID>BogenpapierMaterial:1</materialID></einkaufsbedarf>"
				+ "</einkaufsbedarfe>").getXmlElement("theMessage").getChild(0).getChild(0);
		assertEquals("AvgItem:1", kosten.getValue("avgItem"));
		assertEquals("160,00 EUR", kosten.getValue("listenpreisOhneAufschlag"));
	}

	/** of two used requests for quotes the cheaper one gives the costs of the service, also when it comes second */
	@Test
	public void fremdarbeitKostetNachDerGünstigstenAnfrage() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		// Schulz's quote is EinkAngebotsPosition:2; the second request, stored on the same
		// container below, becomes EinkAngebotsPosition:3 for Weber.
		String schulz = AnfragenTest.anfrage(k);
		ParameterHashtable neu = new ParameterHashtable();
		neu.putNamedObjectId("lieferant", new NamedObjectId("Druckerei Weber", new ObjectId(k.lieferant("Druckerei Weber"))));
		k.dialog("storeTheData", "VorkalkFremdarbeitenNeueAnfrageFrame", "KalkulationFürAnfragen:1", neu);
		// Each row holds a position, its unit price and the sum for 1000 St; Weber's cheaper 0,12
		// is entered second.
		String[][] preise = { { schulz, "0,15 EUR / St", "150,00" }, { "EinkAngebotsPosition:3", "0,12 EUR / St", "120,00" } };
		for (String[] p : preise) {
			ParameterHashtable seite = k.dialog("getThePageData", "EinkaufAnfragedatenFrame", p[0], new ParameterHashtable())
					.getParameter();
			seite.putMenge("anfrageposAngefragteMenge1", new MsMenge("1000 St"));
			seite.putString("anfrageposLieferbareMenge1", "1000");
			seite.putPreis("preis1", new MsPreis(p[1]));
			seite.putAmount("summe1", new MsAmount(p[2]));
			k.dialog("storeThePageData", "EinkaufAnfragedatenFrame", p[0], seite);
		}
		ParameterHashtable verwendet = k.dialog("getThePageData", "VorkalkFremdarbeitenAnfragenFrame", "AnfrageFürKalkulation:3",
				new ParameterHashtable()).getParameter();
		// Marks AnfrageFürKalkulation:3 as used, so the cost request compares two used requests.
		verwendet.putBoolean("queryVerwendet", true);
		k.dialog("storeThePageData", "VorkalkFremdarbeitenAnfragenFrame", "AnfrageFürKalkulation:3", verwendet);
		XmlElement kosten = k.requestXml("getMaterialKosten", "<einkaufsbedarfe><einkaufsbedarf><avgItem>AvgItem:1</avgItem><menge>2000 St</menge>"
				+ "<anfragebezug>KalkulationFürAnfragen:1</anfragebezug><materialID>LieferantLeistung:4</materialID></einkaufsbedarf>"
				+ "</einkaufsbedarfe>").getXmlElement("theMessage").getChild(0).getChild(0);
		// 2000 St at Weber's 0,12 EUR give 240,00 EUR; Schulz's 0,15 would have given 300,00.
		assertEquals(kosten.toString(), "240,00 EUR", kosten.getValue("varkosten"));
	}

	@Test
	public void istKostenDerNachkalkulationJeLagerteil() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.lieferinformation(k.lieferant("Papierhaus Meier"));
		// Actual cost per stock part for post-costing: 500 Bogen at 80,00 per 1000 are 40,00 EUR,
		// and ID echoes the MaterialIstData sent.
		XmlElement lagerteil = k.requestXml("getMaterialISTKostenFuerNK", "<lagerteile><lagerteil><MaterialIstData>MaterialIstData:9"
				+ "</MaterialIstData><LagerteilId>LagerTeil:1</LagerteilId><menge>500 Bogen</menge></lagerteil></lagerteile>")
				.getXmlElement("theMessage").getChild(0).getChild(0);
		assertEquals("MaterialIstData:9", lagerteil.getValue("ID"));
		assertEquals("40,00 EUR", lagerteil.getValue("listenpreisOhneAufschlag"));
	}

	@Test
	public void fremdarbeitIstKostenAusDerLieferung() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.bestellPosition(k.lieferant("Papierhaus Meier"));
		// The Lager reports receiving 5000 Bogen for call-off EinkAbruf:1; the returned delivery
		// position is what the cost request below sends as EinkaufId.
		String lieferposition = k.lieferung("EinkAbruf:1", "5000 Bogen");
		String kosten = k.requestXml("getFremdarbeitenIstKostenFuerNK", "<fremdarbeiten><fremdarbeit><FremdkostenIstData>FremdkostenIstData:3"
				+ "</FremdkostenIstData><EinkaufId>" + lieferposition + "</EinkaufId></fremdarbeit></fremdarbeiten>").toString();
		// The reply echoes the FremdkostenIstData id and carries the delivered quantity, printed
		// as 5.000 Bogen.
		assertTrue(kosten, kosten.contains("<FremdkostenIstData>FremdkostenIstData:3</FremdkostenIstData>") && kosten.contains("<menge>5.000 Bogen</menge>"));
	}
}
