package beltavia.nachkalkulation.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Job 2: the post-costing of an order: target costs from Kalkulation against the actual costs booked. */
public class AuftragsNachkalkulationTest {

	/**
	 * the work step "Drucken 4c" (Leistung:1 of AplKategorie:1, activity 5) and the machine
	 * Arbeitsplatz:1 Kalkulation registers, assigned to cost centre 410
	 */
	static NachkalkulationStart mitArbeitsplatz() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.stammdaten();
		k.shutDownForTest();
		NachkalkulationStart.sql("INSERT INTO nachkalkulation.aplkategorie (id, parent, name, kalkId) VALUES (1, 'Nachkalkulation:1', 'Bogenmaschinen', 'Maschinenkategorie:2')");
		NachkalkulationStart.sql("INSERT INTO nachkalkulation.leistung (id, parent, arbeitsvorgangId, arbeitsvorgang, tätigkeit) VALUES (1, 'AplKategorie:1', 'Arbeitsgang:3', 'Drucken 4c', 'Tätigkeit:2')");
		k = NachkalkulationStart.started();
		XmlMessage apl = k.requestXml("kalkulation", "createAPL",
				"<Arbeitsplatz><aplID>BogenMaschine:4</aplID><name>SM 74</name><vorkalkKategorie>Maschinenkategorie:2</vorkalkKategorie></Arbeitsplatz>");
		assertEquals("Arbeitsplatz:1", apl.getXmlElement("theMessage").getChild(0).getChild(0).getValue("apl"));
		ParameterHashtable zuordnen = new ParameterHashtable();
		NamedObjectIds arbeitsplätze = new NamedObjectIds();
		arbeitsplätze.add(new NamedObjectId("SM 74", new ObjectId("Arbeitsplatz:1")));
		zuordnen.putNamedObjectIds("aktuellzugeordneteArbeitsplaetze", arbeitsplätze);
		k.dialog("storeTheData", "ArbeitsplätzeZuordnenFrame", "Kostenstelle:2", zuordnen);
		return k;
	}

	/** Kalkulation answers the target costs: 2 hours on Arbeitsplatz:1 for Leistung:1 */
	static XmlMessage sollkosten(XmlMessage frage) {
		return new XmlMessage("<Message sender='kalkulation' receiver='nachkalkulation' type='answer' themessage='createSollDaten'>"
				+ "<data><theMessage type='XmlElement'><sollkosten><sollkosten><nachkalkulation>AuftragsNachkalkulation:2</nachkalkulation>"
				+ "<kalkulation>Variante:3</kalkulation><avgs><einAVG><avg>Leistung:1</avg><Arbeitsplatz>Arbeitsplatz:1</Arbeitsplatz>"
				+ "<zeit>02:00</zeit><kostenStundensatz1>120,00</kostenStundensatz1><kostenStundensatz2>100,00</kostenStundensatz2>"
				+ "</einAVG></avgs></sollkosten></sollkosten></theMessage></data></Message>");
	}

	static final String AUFTRAG = "<nachkalkulationen><nachkalkulation><auftragsposition>VerkAuftragsPosition:9</auftragsposition>"
			+ "<titel>Katalog</titel><kunde>VerkKunde:4</kunde><auftragsnummer>A124*26</auftragsnummer><jahr>2026</jahr>"
			+ "<laufenderNummer>124</laufenderNummer><positionsnummer>1</positionsnummer><auftragsdatum>02.12.2026</auftragsdatum>"
			+ "<kalkulation>Vorkalkulation:3</kalkulation><menge>1000</menge></nachkalkulation></nachkalkulationen>";

	@Test
	public void sollkostenDerKalkulationStehenNebenDenIstkosten() throws Exception {
		NachkalkulationStart k = mitArbeitsplatz();
		k.andere = m -> m.getTheMessage().equals("createSollDaten") ? sollkosten(m) : null;
		XmlMessage antwort = k.requestXml("verkauf", "createAuftragsnachkalkulation", AUFTRAG);
		assertEquals("AuftragsNachkalkulation:2",
				antwort.getXmlElement("theMessage").getChild(0).getChild(0).getValue("auftragsnachkalkulation"));
		XmlElement frage = k.gesendet("createSollDaten").getXmlElement("theMessage").getChild(0);
		assertEquals("Vorkalkulation:3", frage.getValue("Kalkulation"));
		assertEquals("1.000 Stück", frage.getValue("Menge"));

		ParameterHashtable zettel = k.data("BetriebsdatenErfassenFertigungFrame", "Nachkalkulation:1");
		assertEquals(2, zettel.getNamedObjectIds("alleAuftragsposnummern").size());
		k.shutDownForTest();
		k = NachkalkulationStart.started();
		k.tageszettel(4, 1);

		NamedObjectIds zeilen = k.data("NachkalkulationsdatenFertigungskostenFrame", "AuftragsNachkalkulation:2")
				.getNamedObjectIds("alleFertigungskosten2");
		assertEquals(2, zeilen.size());
		assertEquals("Ist|unbestimmt|410|Offset|5|Drucken|1:00:00", zeilen.get(0).getName());
		assertTrue(zeilen.get(1).getName(), zeilen.get(1).getName().startsWith("Soll|unbestimmt|410|Offset|5|Drucken|2:00:00"));
	}
}
