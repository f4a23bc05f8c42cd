/*
 * Drives a fresh Kalkulation component through KalkulationStart. Each test sets k.andere to give
 * the answers of the other components, then sends dialog requests. It then checks the requests
 * recorded in k.sent, or what the database and a restarted component hold. Every test begins with
 * fresh(), which drops the database, so ids such as Maschinenkategorie:1 are those of a first
 * start.
 */
package beltavia.kalkulation.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import beltavia.system.MsString;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** What the Kalkulation asks the other components and what it does with their answers. */
public class AnfragenTest {

	@Test
	public void papierlieferantenDerMasseneingabeKommenVomEinkauf() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// The stub gives every request the same one-supplier answer, so it does not need to know
		// which message the dialog sends; the first assert checks that it was
		// getPapierLieferanten.
		k.andere = m -> {
			NamedObjectIds lieferanten = new NamedObjectIds();
			lieferanten.add(new NamedObjectId("Papier Union", new ObjectId("EinkLieferant:4")));
			ParameterHashtable par = new ParameterHashtable();
			par.putNamedObjectIds("lieferanten", lieferanten);
			return XmlMessage.createAnswer(m, m.getTheMessage(), par);
		};
		// Reading the mass entry dialog's data is what sends the request; the supplier of the
		// answer must show up under alleLieferanten with its name and id unchanged.
		NamedObjectIds alle = k.data("BogenPapiereMasseneingabeFrame", "Kalkulation:1").getNamedObjectIds("alleLieferanten");
		assertEquals("getPapierLieferanten", k.gesendet("getPapierLieferanten").getTheMessage());
		assertEquals("Papier Union", alle.get(0).getName());
		assertEquals("EinkLieferant:4", alle.get(0).getObjectId().toString());
	}

	/**
	 * the first machine sends Nachkalkulation the work-step catalogue before its own createAPL: the catalogue makes the
	 * categories, the first machine's work place joins its one there
	 */
	@Test
	public void ersteMaschineSchicktDenLeistungskatalogVorIhremArbeitsplatz() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// Only createLeistungskatalog is answered, with an empty catalogue; null for every other
		// request means no answer is given.
		k.andere = m -> m.getTheMessage().equals("createLeistungskatalog") ? KalkulationStart.antwort(m, "<LeistungsKatalog><leistungen/></LeistungsKatalog>") : null;
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("name", new MsString("Speedmaster SM 52"));
		k.dialog("storeTheData", "NeuerAplFrame", "Maschinenkategorie:1", neu);
		// Only messages to nachkalkulation are kept, in sending order, so the list compares their
		// order and count and ignores requests to other components.
		List<String> anNachkalkulation = new ArrayList<>();
		for (XmlMessage m : k.sent)
			if (m.getReceiver().equals("nachkalkulation"))
				anNachkalkulation.add(m.getTheMessage());
		assertEquals(List.of("createLeistungskatalog", "createAPL"), anNachkalkulation);
	}

	/** answerVonProduktion_createAPL / answerVonNachkalk_createAPL: the new machine's places there */
	@Test
	public void neueMaschineMerktSichIhreArbeitsplätzeInProduktionUndNachkalkulation() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// One stub serves both receivers: produktion gets Arbeitsbereich:5 and every other
		// receiver gets Kostenstelle:3, so each stored column below shows which answer it came
		// from.
		k.andere = m -> KalkulationStart.antwort(m, "<apls><apl><apl>" + (m.getReceiver().equals("produktion")
				? "Arbeitsbereich:5" : "Kostenstelle:3") + "</apl></apl></apls>");
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("name", new MsString("Polar 115"));
		k.dialog("storeTheData", "NeuerAplFrame", "Maschinenkategorie:4", neu);
		// Commits before the SQL reads and the restart, which only see what was written.
		k.shutDownForTest();

		assertEquals("Arbeitsbereich:5", KalkulationStart.wert("SELECT arbeitsbereich FROM schneidemaschine WHERE name = 'Polar 115'"));
		assertEquals("Kostenstelle:3", KalkulationStart.wert("SELECT nachkalkApl FROM schneidemaschine WHERE name = 'Polar 115'"));
		// Read on a restarted component, so the machine must be in the database to be listed.
		String maschinen = MaterialStammdatenTest.zeilen(KalkulationStart.started().data("MaschinenudcbersichtFrame", "AlleApls:1"), "ids");
		assertTrue(maschinen, maschinen.contains("Polar 115"));
	}
}
