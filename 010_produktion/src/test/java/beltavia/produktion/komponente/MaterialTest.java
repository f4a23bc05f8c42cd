/*
 * JUnit 4 tests for production material. They cover registering materials from Kalkulation data,
 * and the disposition of an order's material need, which decides whether a reservation goes to the
 * warehouse or a customer delivery is expected instead. materialbedarf() builds an order needing
 * 1050 sheets, and disponiertUndAngefordert() edits its disposition page and then requests the
 * reservation. Assertions read the messages k sent through sentTo, or the stored objects through
 * ProduktionStart.started().
 */
package beltavia.produktion.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.produktion.komponente.generated.MaterialGenerated;
import beltavia.produktion.komponente.generated.MaterialbedarfGenerated;
import beltavia.system.MsMenge;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Material for production. */
public class MaterialTest {

	/**
	 * Sets workPath once before the tests, to the same temp folder the other two test classes use.
	 */
	@BeforeClass
	public static void work() {
		System.setProperty("workPath", System.getProperty("java.io.tmpdir") + "/produktion-test-work/");
	}

	@Test
	public void createProduktionsMaterialienLegtMaterialInDerKategorieAn() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		// The answer's first entry pairs the Kalkulation id kalksMaterial with the new
		// produktionsMaterial id, which is then looked up.
		XmlElement created = k.request("createProduktionsMaterialien", ProduktionStart.xml(ProduktionStart.MATERIALSTAMM))
				.getXmlElement("materialien").getChild(0).getChild(0);
		assertEquals("Papier:5", created.getValue("kalksMaterial"));

		Produktion p = ProduktionStart.started().getProduktion();
		MaterialGenerated material = (MaterialGenerated) p.getTheObject(new ObjectId(created.getValue("produktionsMaterial")));
		assertEquals("Bilderdruck 135 g", material.getBezeichnung().get());
		assertEquals("Lagerteil:3", material.getLagerteilId().toString());
		assertEquals("Bogenpapiere", ((Material) material).getMaterialkategorie().getName().get());
	}

	@Test
	public void registerMaterialienAusDerArbeitsmappeAntwortetDerKalkulation() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		new XmlMessage("kalkulation", k.getName(), "request", "registerMaterialien", ProduktionStart.xml(ProduktionStart.MATERIALSTAMM))
				.createFileToWorkDir(k.getName());
		// This test does not use request. The message is first written as a file into k's work
		// folder, so it exists before in_registerMaterialien is called directly.
		k.getProduktion().in_registerMaterialien();

		XmlMessage answer = new XmlMessage();
		// The answer is expected as a file in Kalkulation's work folder; assertTrue fails if
		// buildFromFilenameWork reports false.
		assertTrue(answer.buildFromFilenameWork("kalkulation", "registerMaterialienProduktion.xml"));
		assertEquals("Material:1", answer.getXmlElement("materialien").getChild(0).getChild(0).getValue("produktionsMaterial"));
		assertEquals(1, ((Materialkategorie) ProduktionStart.started().getProduktion().getTheObject("Materialkategorie:1"))
				.getAlleMaterialien().size());
	}

	@Test
	public void eingekaufterMaterialbedarfWirdImLagerReserviert() throws Exception {
		// eingekauftOderGestellt set to true takes the reserve path. The stored need shows the
		// 1050 sheets as 1.050 Bogen, together with reservation id Reservierung:7.
		ProduktionStart k = disponiertUndAngefordert(materialbedarf(), dispo -> dispo.putBoolean("eingekauftOderGestellt", true));

		assertTrue(k.sentTo("lagerverwaltung", "createReservierungenWgProduktion").get(0).toString()
				.contains("<requestObject>Materialbedarf:1</requestObject>"));
		MaterialbedarfGenerated bedarf = (MaterialbedarfGenerated) ProduktionStart.started().getProduktion().getTheObject("Materialbedarf:1");
		assertEquals("1.050 Bogen", bedarf.getMenge().toString());
		assertEquals("03.06.2025", bedarf.getBereitstellung().toString());
		assertEquals("Reservierung:7", bedarf.getReservierungsid().toString());
	}

	@Test
	public void reserviertWirdDieMengeDerDisposition() throws Exception {
		ProduktionStart k = materialbedarf();
		// the new order reserves the need of paper
		String reservierung = k.sentTo("lagerverwaltung", "createReservierungenWgProduktion").get(0).toString();
		// Before any disposition, the reservation sent at generation carries the full need: the
		// 1050 Bogen of materialbedarf(), written 1.050 Bogen.
		assertTrue(reservierung, reservierung.contains("<Menge>1.050 Bogen</Menge>"));
		disponiertUndAngefordert(k, dispo -> {
			dispo.putBoolean("eingekauftOderGestellt", true);
			// 990 of the 1050 sheets needed are to be reserved
			dispo.putMenge("menge", new MsMenge("990 Bogen"));
		});

		// get(0) is the new reservation only because disponiertUndAngefordert cleared k.sent. It
		// carries 990 Bogen, the disposition's menge, not the 1050 needed.
		reservierung = k.sentTo("lagerverwaltung", "createReservierungenWgProduktion").get(0).toString();
		assertTrue(reservierung, reservierung.contains("<Menge>990 Bogen</Menge>"));
	}

	@Test
	public void vomKundenGestelltesMaterialWirdAlsKundenlieferungErwartet() throws Exception {
		ProduktionStart k = disponiertUndAngefordert(materialbedarf(), dispo -> {
			dispo.putBoolean("eingekauftOderGestellt", false);
			dispo.putBoolean("eingekauftOderGestellt1", true);
		});

		// With the first flag false and eingekauftOderGestellt1 true, nothing is reserved (size 0,
		// counted after the clear), and a customer delivery for Materialbedarf:1 is announced
		// instead.
		assertEquals(0, k.sentTo("lagerverwaltung", "createReservierungenWgProduktion").size());
		assertTrue(k.sentTo("lagerverwaltung", "createErwarteteMaterialKundenlieferungen").get(0).toString()
				.contains("<materialbedarf>Materialbedarf:1</materialbedarf>"));
	}

	@Test
	public void ohnePapierDispositionWirdKeinPapierReserviert() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.registerArbeitsbereiche();
		k.request("createProduktionsMaterialien", ProduktionStart.xml(ProduktionStart.MATERIALSTAMM));
		// Unlike materialbedarf(), this need text has no anfragebezug element, and queryPapier is
		// false.
		k.automatischGenerieren("<einMaterialbedarf><ID>Material:1</ID><menge>1050 Bogen</menge></einMaterialbedarf>",
				"<queryPapier>false</queryPapier>", "");
		// A reservation message is still sent, but its reservierungen list is empty.
		assertTrue(k.sentTo("lagerverwaltung", "createReservierungenWgProduktion").get(0).toString().contains("<reservierungen/>"));
	}

	/**
	 * the order's need of paper (of materialbedarf()) stored on its disposition page with the
	 * changes, then requested (materialReservieren); what k sent before is cleared
	 */
	static ProduktionStart disponiertUndAngefordert(ProduktionStart k, Consumer<ParameterHashtable> änderungen) throws Exception {
		// The page data are read first, so the consumer edits a complete set and storeThePageData
		// gets every other field unchanged.
		ParameterHashtable dispo = k.dialog("getThePageData", "DispositionMaterialFrame", "Materialbedarf:1", new ParameterHashtable())
				.getParameter();
		änderungen.accept(dispo);
		k.dialog("storeThePageData", "DispositionMaterialFrame", "Materialbedarf:1", dispo);
		// Clearing here drops the messages from generation and storing, so later sentTo calls see
		// only what materialReservieren sends.
		k.sent.clear();
		ParameterHashtable r = new ParameterHashtable();
		r.putObjectId("BezugsObjekt", new ObjectId("Materialbedarf:1"));
		// The request names the need through BezugsObjekt.
		k.request("materialReservieren", r);
		return k;
	}

	/** an order from the sales order whose printing step needs 1050 sheets of the paper */
	static ProduktionStart materialbedarf() throws Exception {
		// The day date, work areas and material are set up before generation. Material:1 in the
		// need text is the material that createProduktionsMaterialien answers with.
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.updateTagesdatum("02.06.2025");
		k.registerArbeitsbereiche();
		k.request("createProduktionsMaterialien", ProduktionStart.xml(ProduktionStart.MATERIALSTAMM));
		k.automatischGenerieren("<einMaterialbedarf><ID>Material:1</ID><anfragebezug/><menge>1050 Bogen</menge></einMaterialbedarf>");
		return k;
	}
}
