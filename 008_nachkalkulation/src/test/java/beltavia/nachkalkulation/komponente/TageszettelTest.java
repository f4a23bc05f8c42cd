/*
 * Books work and material on the daily time sheet and checks how they are costed. Time is entered
 * in blocks of 15 minutes and priced with the employee's and the cost centre's hourly rates. The
 * dialog's getNewData recalculation is checked as well. Material is priced from an Einkauf answer
 * that the test supplies through the component's andere function. Most tests restart the component
 * to check what was stored.
 */
package beltavia.nachkalkulation.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.system.ParameterHashtable;

/** A worker enters his activities of the day per order and cost centre (daily time sheet). */
public class TageszettelTest {

	@Test
	public void tätigkeitWirdErfasstUndMitLohnUndPlatzkostenNachkalkuliert() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		k.tageszettel(4);
		k.shutDownForTest();

		NachkalkulationStart wieder = NachkalkulationStart.started();
		NamedObjectIds eingaben = wieder.data("BetriebsdatenErfassenFertigungAnzeigenFrame", "Nachkalkulation:1")
				.getNamedObjectIds("alleFertigungskosten");
		assertEquals(1, eingaben.size());
		// The entry's name joins its fields with "|": order number, personnel number, a third
		// field, cost centre number and name, and activity number and name.
		assertEquals("A123*26|17|unbestimmt|410|Offset|5|Drucken|", eingaben.get(0).getName());
		ParameterHashtable seite = wieder.pageData("BetriebsdatenErfassenFertigungAnzeigenFrame", eingaben.get(0).getObjectId().toString());
		// 4 blocks of 15 min are shown on the page as 1:00:00.
		assertEquals("1:00:00", seite.getString("zeitdauerDerErfasstenZeitbloecke").get());
		AuftragsNachkalkulation auftrag = (AuftragsNachkalkulation) wieder.getTheObject(new beltavia.system.ObjectId("AuftragsNachkalkulation:1"));
		// 1 h at Huber's 30 EUR/h gives the wage sum, and 1 h at cost centre 410's 60 EUR/h gives
		// the place cost below.
		assertEquals("30,00 EUR", auftrag.getEigenfertigung().getSummeLohnKosten().toString());
		assertEquals("60,00 EUR", auftrag.getEigenfertigung().getSummePlatzKosten().toString());
	}

	/** the dialog's recalculation (getNewData) shows the time of the blocks entered: 4 blocks of 15 minutes */
	@Test
	public void neuberechnungZeigtDieZeitDerErfasstenBlöcke() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		// The recalculation takes the sheet's entries as zettel() fills them, with no booking
		// made.
		XmlMessage neu = k.dialog("getNewData", "BetriebsdatenErfassenFertigungRegistrierenFrame", "Nachkalkulation:1", k.zettel(4, 0, 0));
		assertFalse(neu.toString(), neu.hasError());
		// Here the duration comes as seconds: 4 blocks × 900 s = 3600.
		assertEquals("3600", neu.getString("zeitdauerDerErfasstenZeitbloecke").get());
		assertEquals("Huber", neu.getString("mitarbeitername").get());
	}

	/** the recalculation names the chosen cost centre and activity by their names, not by their numbers */
	@Test
	public void neuberechnungZeigtKostenstelleUndTätigkeitMitBezeichnung() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		XmlMessage neu = k.dialog("getNewData", "BetriebsdatenErfassenFertigungRegistrierenFrame", "Nachkalkulation:1", k.zettel(4, 0, 0));
		assertEquals("Offset", neu.getString("kostenstellenbezeichnung").get());
		assertEquals("Drucken", neu.getString("positionsbezeichnung").get());
	}

	@Test
	public void materialWirdErfasstUndVomEinkaufBepreist() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		// An empty nachkalkNode asks the component to create the node, and the answer carries the
		// id it created.
		XmlMessage knoten = k.requestXml("kalkulation", "createNachkalkNodes", "<nodes><oneNode><nachkalkNode></nachkalkNode>"
				+ "<kalkNode>MaterialKategorie:4</kalkNode><parameter>Bogenpapier</parameter></oneNode></nodes>");
		assertEquals("Nachkalkulationmaterial:3", knoten.getXmlElement("theMessage").getChild(0).getChild(0).getValue("nachkalkNode"));
		// The material is registered under the node created above. The answer pairs the
		// Kalkulation id Papier:7 with a new id of the component's own.
		XmlMessage material = k.requestXml("kalkulation", "createNachkalkulationsMaterialien", "<materialien><material><objectId>"
				+ "Papier:7</objectId><nodeId>Nachkalkulationmaterial:3</nodeId><parameter><name>Offset 80g</name></parameter>"
				+ "<lagerTeilId>LagerTeil:1</lagerTeilId></material></materialien>");
		XmlElement registriert = material.getXmlElement("theMessage").getChild(0).getChild(0);
		assertEquals("Papier:7", registriert.getValue("kalkNode"));
		assertEquals("Nachkalkulationmaterial:4", registriert.getValue("nachkalkNode"));

		// The test plays Einkauf here. It echoes the MaterialIstData value of the request as the
		// part's ID and sets a day price without surcharge of 12,50 EUR, with all other prices at
		// 0,00 EUR.
		k.andere = m -> new XmlMessage("<Message sender='einkauf' receiver='nachkalkulation' type='answer' themessage='"
				+ m.getTheMessage() + "'><data><theMessage type='XmlElement'><lagerteile><lagerteil><ID>"
				+ m.getXmlElement("theMessage").getChild(0).getChild(0).getValue("MaterialIstData") + "</ID>"
				+ "<tagespreisMitAufschlag>0,00 EUR</tagespreisMitAufschlag><tagespreisOhneAufschlag>12,50 EUR</tagespreisOhneAufschlag>"
				+ "<listenpreisMitAufschlag>0,00 EUR</listenpreisMitAufschlag><listenpreisOhneAufschlag>0,00 EUR</listenpreisOhneAufschlag>"
				+ "</lagerteil></lagerteile></theMessage></data></Message>");
		ParameterHashtable zettel = k.data("BetriebsdatenerfassungEinzelkostenFrame", "Nachkalkulation:1");
		zettel.putDatum("erfassungsdatum", new MsDate("10.12.2026"));
		// The personnel number is set directly as "17" for Mitarbeiter:2, not taken from a list of
		// the sheet.
		zettel.putNamedObjectId("personalnummer", new NamedObjectId("17", new ObjectId("Mitarbeiter:2")));
		zettel.putNamedObjectId("auftragsposnummer", zettel.getNamedObjectIds("alleAuftragsposnummern").get(0));
		zettel.putNamedObjectId("materialkategorie", zettel.getNamedObjectIds("alleMaterialkategorien").get(0));
		// ChangedObject names the field that changed, so getNewData answers with the
		// specifications of the chosen category.
		zettel.putString("ChangedObject", "materialkategorie");
		ParameterHashtable auswahl = k.dialog("getNewData", "BetriebsdatenerfassungEinzelkostenFrame", "Nachkalkulation:1", zettel).getParameter();
		NamedObjectIds spezifikationen = auswahl.getNamedObjectIds("spezifikationenDerKategorie");
		// The last specification offered is chosen.
		zettel.putNamedObjectId("spezifikation", spezifikationen.get(spezifikationen.size() - 1));
		zettel.putFixedDecimal("menge", new MsFixedDecimal(500, 0));
		k.dialog("createNewObject", "BetriebsdatenerfassungEinzelkostenFrame", "Nachkalkulation:1", zettel);
		k.shutDownForTest();

		NachkalkulationStart wieder = NachkalkulationStart.started();
		NamedObjectIds eingaben = wieder.data("BetriebsdatenerfassungEinzelkostenAnzeigenFrame", "Nachkalkulation:1")
				.getNamedObjectIds("alleEinzelkosten");
		// The booked entry shows the 500 pieces and the 12,50 that came from the faked Einkauf
		// answer.
		assertEquals("A123*26|17|unbestimmt| Offset 80g,|500|Stück|12,50|", eingaben.get(0).getName());
		// the withdrawal is the order's actual data (its child), also after a restart
		assertEquals("Ist|unbestimmt| Offset 80g,|500|Stück", wieder.data("NachkalkulationsdatenEinzelkostenFrame", "AuftragsNachkalkulation:1")
				.getNamedObjectIds("alleEinzelkosten2").get(0).getName());
	}
}
