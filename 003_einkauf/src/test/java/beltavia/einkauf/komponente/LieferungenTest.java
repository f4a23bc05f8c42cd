/*
 * Drives one delivery of 5000 Bogen through Einkauf, then a Lager return of 1000 Bogen, and checks
 * the delivery page before and after a restart.
 */
package beltavia.einkauf.komponente;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import beltavia.system.ParameterHashtable;

/** Deliveries received from the Lager and returned to the supplier. */
public class LieferungenTest {

	@Test
	public void zugangImLagerWirdLieferungUndRetoureMindertSie() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.bestellPosition(k.lieferant("Papierhaus Meier"));
		String lieferposition = k.lieferung("EinkAbruf:1", "5000 Bogen");
		assertEquals("5.000 Bogen", k.dialog("getThePageData", "EinkaufLieferdatenFrame", lieferposition, new ParameterHashtable()).getParameter()
				.getMenge("liefermenge").toString());
		// The answer names the storno position that was made for the return, carried in the
		// einkaufID of the first abgang.
		String storno = k.requestXml("createStornoEinkLieferungWgRetoureLager", "<abgaenge><abgang><abgangsID>AbgangWgRetoure:1</abgangsID>"
				+ "<einkaufID>" + lieferposition + "</einkaufID><menge>1000 Bogen</menge></abgang></abgaenge>").getXmlElement("theMessage")
				.getChild(0).getChild(0).getValue("einkaufID");
		assertEquals("EinkStornoLieferPosition:1", storno);
		k.shutDownForTest();
		// This reads through a new EinkaufStart.started() after shutDownForTest, so the stock
		// shown is what the restarted component sees.
		assertEquals("1.000", EinkaufStart.started().dialog("getThePageData", "EinkaufLieferdatenFrame", lieferposition, new ParameterHashtable())
				.getParameter().getString("lagerbestand").get());
	}
}
