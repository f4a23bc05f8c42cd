/*
 * Drives the requests-for-quotes flow of Einkauf through its dialog and XML entry points on a
 * fresh database with the test paper. The static helper anfrage, which the order and cost tests
 * reuse, makes a print supplier, has Kalkulation prepare a request container and adds that
 * supplier's request to it. The tests then either fill and store the quote page and read it back
 * after a restart, or set Kalkulation's quantity and read the daily-price page.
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
import beltavia.system.xmlmessages.XmlMessage;

/** Requests for quotes of a costing (prepareAnfrage, VorkalkFremdarbeitenAnfragen, EinkaufAnfragedaten). */
public class AnfragenTest {

	/** a printer (service Druck) asked for the costing's print job; the offer position of his quote */
	static String anfrage(EinkaufStart k) {
		String lieferant = k.lieferant("Druckerei Schulz");
		ParameterHashtable eigenschaften = k.data("EinkaufLieferantenstammKalkulationseigenschaftenFrame", lieferant);
		eigenschaften.putBoolean("queryPartnerbetriebDruck", true);
		k.dialog("storeTheData", "EinkaufLieferantenstammKalkulationseigenschaftenFrame", lieferant, eigenschaften);
		XmlMessage vorbereitet = k.requestXml("prepareAnfrage", "<anfrage><kalkObject>Fremdkosten:5</kalkObject><kalkString>K-12 * Druck"
				+ "</kalkString><material>LieferantLeistung:4</material></anfrage>");
		// The id of the container that prepareAnfrage made for the costing; it is the bezugsobjekt
		// under which the new request below is stored.
		String kalkulation = vorbereitet.getXmlElement("theMessage").getChild(0).getValue("kalkulationFuerAnfragen");
		ParameterHashtable neu = new ParameterHashtable();
		neu.putNamedObjectId("lieferant", new NamedObjectId("Druckerei Schulz", new ObjectId(lieferant)));
		k.dialog("storeTheData", "VorkalkFremdarbeitenNeueAnfrageFrame", kalkulation, neu);
		return "EinkAngebotsPosition:2"; // 1: the default request of the first start
	}

	@Test
	public void anfrageDerKalkulationWirdAngelegtUndDerPreisGespeichert() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String position = anfrage(k);
		// The container's request list already shows the new position as used, before any price is
		// entered.
		assertTrue(k.data("VorkalkFremdarbeitenAnfragenFrame", "KalkulationFürAnfragen:1").getNamedObjectIds("anfragepositionen").toString()
				.contains("verwendet"));
		ParameterHashtable seite = k.dialog("getThePageData", "EinkaufAnfragedatenFrame", position, new ParameterHashtable()).getParameter();
		seite.putMenge("anfrageposAngefragteMenge1", new MsMenge("1000 St"));
		seite.putString("anfrageposLieferbareMenge1", "1000");
		seite.putPreis("preis1", new MsPreis("0,15 EUR / St"));
		// 150,00 is the 1000 St times 0,15 EUR per St entered above.
		seite.putAmount("summe1", new MsAmount("150,00"));
		k.dialog("storeThePageData", "EinkaufAnfragedatenFrame", position, seite);
		// Commits and closes the database, so the reads after started() come from what was stored,
		// not from memory.
		k.shutDownForTest();

		seite = EinkaufStart.started().dialog("getThePageData", "EinkaufAnfragedatenFrame", position, new ParameterHashtable()).getParameter();
		assertEquals("0,15 EUR / St", seite.getPreis("preis1").toString());
		// MsMenge prints the quantity with a thousands point and the unit's long name: 1000 St
		// becomes 1.000 Stück.
		assertEquals("1.000 Stück", seite.getMenge("anfrageposAngefragteMenge1").toString());
	}

	/** the costing's new daily paper price opens on the first start's default request, with the quantity the costing sent */
	@Test
	public void neuerTagespreisDerKalkulationFürPapier() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.lieferinformation(k.lieferant("Papierhaus Meier"));
		String kalkulation = k.requestXml("prepareAnfrage", "<anfrage><kalkObject>Papier:7</kalkObject><kalkString>K-12 * Papier</kalkString>"
				+ "<material>BogenpapierMaterial:1</material></anfrage>").getXmlElement("theMessage").getChild(0).getValue("kalkulationFuerAnfragen");
		// kalkulation is passed as einkaufsID, so the 5000 Bogen land on the request container
		// prepared just above.
		k.requestXml("setMengeForNeueAnfrage", "<setMengeForNeueAnfrage><einkaufsID>" + kalkulation + "</einkaufsID><menge>5000 Bogen</menge>"
				+ "</setMengeForNeueAnfrage>");
		ParameterHashtable tagespreis = k.data("VorkalkLeisteRohbogenNeuerTagespreisFrame", kalkulation);
		assertEquals("5.000 Bogen", tagespreis.getMenge("anfrageposAngefragteMenge1").toString());
		// Offset weiß is the bezeichnung the lieferinformation helper registered for Papierhaus
		// Meier, so the page shows that supplier's delivery information.
		assertEquals("Offset weiß", tagespreis.getNamedObjectId("lieferinformationBezeichnung").getName());
	}
}
