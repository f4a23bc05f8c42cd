package beltavia.einkauf.komponente;

import static org.junit.Assert.assertEquals;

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
}
