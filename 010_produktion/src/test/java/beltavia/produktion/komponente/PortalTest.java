/*
 * Drives the Produktion component started by ProduktionStart on a fresh database dated 02.06.2025
 * through dialog requests for ProduktionPortalFrame, each sent to the zugriffslogik with
 * bezugsobjekt Produktion:1. The tests check the access letters in the portal's data, the dialog
 * that the button Produktionsverwaltung opens and what that dialog lists, and the answer to a
 * button the portal does not know.
 */
package beltavia.produktion.komponente;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** The portal of production and the dialogs it opens. */
public class PortalTest {

	@BeforeClass
	public static void work() {
		// The work folder lies under the system temp directory; registerArbeitsbereiche writes
		// Kalkulation's message into it before the component reads it.
		System.setProperty("workPath", System.getProperty("java.io.tmpdir") + "/produktion-test-work/");
	}

	@Test
	public void portalGibtDieRechteAufSeineDialoge() throws Exception {
		ParameterHashtable data = ProduktionStart.withStammdaten().dialog("getTheData", "ProduktionPortalFrame", "Produktion:1",
				new ParameterHashtable()).getParameter();
		// a client without a user of the server's master data works unrestricted
		for (String key : new String[] { "produktionsauftraege", "ausgelieferte_auftraege", "logistikunternehmen", "voreinstellungen_material" })
			assertEquals(key, "C", data.getString(key).get());
	}

	@Test
	public void produktionsverwaltungAusDemPortalZeigtDieAuftraege() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.registerArbeitsbereiche();
		k.automatischGenerieren("");
		ParameterHashtable button = new ParameterHashtable();
		button.putString("button", "Produktionsverwaltung");
		XmlMessage open = k.dialog("buttonClicked", "ProduktionPortalFrame", "Produktion:1", button);
		assertEquals("openDialog", open.getTheMessage());
		assertEquals("beltavia.produktion.dialoge.ProduktionsverwaltungFrame", open.getDialog());

		// A second component started on the same database answers here, so the list shows what
		// generation stored rather than what is held in memory.
		ParameterHashtable data = ProduktionStart.started().dialog("getTheData", "ProduktionsverwaltungFrame", "Produktion:1",
				new ParameterHashtable()).getParameter();
		assertEquals(1, data.getNamedObjectIds("alleAbgeschlosseneProduktionsauftraege").size());
		// The expected name is order number, title and quantity, each followed by "|".
		assertEquals("2025-0042|Flyer A5|1.000 Stück|", data.getNamedObjectIds("alleAbgeschlosseneProduktionsauftraege").get(0).getName());
	}

	@Test
	public void unbekannterButtonDesPortalsIstNichtVerfuegbar() throws Exception {
		ParameterHashtable button = new ParameterHashtable();
		button.putString("button", "Lagerbestand");
		XmlMessage answer = ProduktionStart.withStammdaten().dialog("buttonClicked", "ProduktionPortalFrame", "Produktion:1", button);
		assertEquals("functionNotAvailable", answer.getTheMessage());
	}
}
