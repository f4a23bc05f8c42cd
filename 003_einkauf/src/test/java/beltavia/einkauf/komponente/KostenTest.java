package beltavia.einkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.xmlmessages.XmlElement;

/** Job 7: purchase costs for the costing (getMaterialKosten from the supplier's list price). */
public class KostenTest {

	@Test
	public void materialkostenAusDemListenpreis() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.lieferinformation(k.lieferant("Papierhaus Meier"));
		XmlElement kosten = k.requestXml("getMaterialKosten", "<einkaufsbedarfe><einkaufsbedarf><avgItem>AvgItem:1</avgItem>"
				+ "<menge>2000 Bogen</menge><anfragebezug></anfragebezug><materialID>BogenpapierMaterial:1</materialID></einkaufsbedarf>"
				+ "</einkaufsbedarfe>").getXmlElement("theMessage").getChild(0).getChild(0);
		assertEquals("AvgItem:1", kosten.getValue("avgItem"));
		assertEquals("160,00 EUR", kosten.getValue("listenpreisOhneAufschlag"));
	}

	@Test
	public void istKostenDerNachkalkulationJeLagerteil() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.lieferinformation(k.lieferant("Papierhaus Meier"));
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
		String lieferposition = k.lieferung("EinkAbruf:1", "5000 Bogen");
		String kosten = k.requestXml("getFremdarbeitenIstKostenFuerNK", "<fremdarbeiten><fremdarbeit><FremdkostenIstData>FremdkostenIstData:3"
				+ "</FremdkostenIstData><EinkaufId>" + lieferposition + "</EinkaufId></fremdarbeit></fremdarbeiten>").toString();
		assertTrue(kosten, kosten.contains("<FremdkostenIstData>FremdkostenIstData:3</FremdkostenIstData>") && kosten.contains("<menge>5.000 Bogen</menge>"));
	}
}
