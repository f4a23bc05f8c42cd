package beltavia.kalkulation.dialoge;

import static beltavia.kalkulation.dialoge.DialogClient.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.applicationserver.TestClient;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * The jobs of the costing dialogs (006_dialoge) against the application server with the
 * Kalkulation component: each dialog is started as its main starts it and opened behind the
 * licence check (see DialogClient).
 */
public class DialogeTest {

	@BeforeClass
	public static void dialogeImBuild() throws Exception {
		try {
			Class.forName("beltavia.kalkulation.dialoge.DruckfarbenFrame");
		} catch (ClassNotFoundException e) {
			Assume.assumeTrue("006_dialoge not on the classpath", false);
		}
		server();
	}

	/** the table rows of a dialog's data as the component answers them (key of its list) */
	static List<String> zeilenDerKomponente(String dialog, String object, String key) throws Exception {
		TestClient client = testClient();
		ParameterHashtable data = client.askDialog("KalkulationZugriffslogik", "getTheData", dialog, new ObjectId(object),
				new ParameterHashtable()).getParameter();
		client.close();
		NamedObjectIds ids = data.getNamedObjectIds(key);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < ids.size(); i++)
			rows.add(ids.get(i).getName().replaceAll("\\|$", ""));
		return rows;
	}

	/** Job 1: the main's DialogManager logs in; the licence refuses; behind it the frame shows the component's data */
	@Test
	public void start_derDialogZeigtDieDatenDerKomponente() throws Exception {
		DialogManager manager = start("DruckfarbenFrame", "FarbFächer:2");
		assertFalse("the licence refuses the dialog", errorDialogs("Dialog in ihrem Systemumfang nicht verfügbar!").isEmpty());
		assertTrue(manager.getDialoge().isEmpty());

		MsFrame frame = open(manager, "DruckfarbenFrame", "FarbFächer:2");
		List<String> rows = zeilen(frame);
		assertEquals(zeilenDerKomponente("DruckfarbenFrame", "FarbFächer:2", "druckfarben"), rows);
		assertEquals(rows.get(0).split("\\|")[1], text(frame, "farbbezeichnung"));
		frame.cancel();
	}

	/** Job 2: page through the inks, change one, store it with "beenden"; the reopened dialog shows the change */
	@Test
	public void stammdaten_blaetternAendernSpeichernWiederOeffnen() throws Exception {
		MsFrame frame = dialog("DruckfarbenFrame", "FarbFächer:2");
		List<String> rows = zeilen(frame);
		klicke(frame, ">");
		assertEquals(rows.get(1).split("\\|")[1], text(frame, "farbbezeichnung"));
		String name = "cyan " + System.currentTimeMillis() % 10000;
		tippe(frame, "farbbezeichnung", name);
		klicke(frame, "beenden");

		frame = dialog("DruckfarbenFrame", "FarbFächer:2");
		assertEquals(name, zeilen(frame).get(1).split("\\|")[1]);
		klicke(frame, ">");
		assertEquals(name, text(frame, "farbbezeichnung"));
		frame.cancel();
	}

	/** Job 2: "neu" opens the new-ink dialog; it registers only with the required fields, then the list holds the ink */
	@Test
	public void stammdaten_neueFarbeNurMitPflichtfeldern() throws Exception {
		Manager manager = start("DruckfarbenFrame", "FarbFächer:2");
		MsFrame farben = open(manager, "DruckfarbenFrame", "FarbFächer:2");
		int vorher = zeilen(farben).size();
		klicke(farben, "neu");
		MsFrame neu = manager.folgeDialog("NeueFarbeFrame");
		String nummer = "N" + System.currentTimeMillis() % 100000;
		tippe(neu, "artikelnummer", "A-" + nummer);
		tippe(neu, "abnahmemenge1", "100");
		tippe(neu, "preisProEinheit1", "12,50");
		tippe(neu, "lieferantenbezeichnung", "Testfarbe");
		tippe(neu, "verbrauch", "2500");
		assertFalse("no colour number: refused", aktiv(neu, "registrieren"));
		tippe(neu, "farbnummer", nummer);
		assertTrue(aktiv(neu, "registrieren"));
		klicke(neu, "registrieren");
		klicke(neu, "beenden");
		farben.cancel();

		// "beenden" tells the component (masseneingabeBeendet, no answer) to create what was registered
		List<String> rows = zeilen(dialog("DruckfarbenFrame", "FarbFächer:2"));
		for (int i = 0; i < 50 && rows.size() == vorher; i++) {
			Thread.sleep(200);
			rows = zeilenDerKomponente("DruckfarbenFrame", "FarbFächer:2", "druckfarben");
		}
		assertEquals(vorher + 1, rows.size());
		assertTrue(rows.toString(), rows.toString().contains(nummer));
	}
}
