package beltavia.nachkalkulation.komponente;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

/** Job 1: a worker enters his activities of the day per order and cost centre (daily time sheet). */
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
		assertEquals("A123*26|17|unbestimmt|410|Offset|5|Drucken|", eingaben.get(0).getName());
		ParameterHashtable seite = wieder.pageData("BetriebsdatenErfassenFertigungAnzeigenFrame", eingaben.get(0).getObjectId().toString());
		assertEquals("1:00:00", seite.getString("zeitdauerDerErfasstenZeitbloecke").get());
		AuftragsNachkalkulation auftrag = (AuftragsNachkalkulation) wieder.getTheObject(new beltavia.system.ObjectId("AuftragsNachkalkulation:1"));
		assertEquals("30,00 EUR", auftrag.getEigenfertigung().getSummeLohnKosten().toString());
		assertEquals("60,00 EUR", auftrag.getEigenfertigung().getSummePlatzKosten().toString());
	}
}
