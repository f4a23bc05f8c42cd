/*
 * Tests the production orders built from Verkauf's confirmed position 2025-0042 through
 * ProduktionStart. Most tests run withStammdaten, registerArbeitsbereiche and
 * automatischGenerieren in that order, then send requests or dialogs and check a second component
 * started on the same database, so only stored data counts. Dialog changes are committed with
 * k.commit() before that restart. The two cancellation tests build their order through
 * MaterialTest and inspect what was sent to lagerverwaltung.
 */
package beltavia.produktion.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.produktion.komponente.generated.ProduktionsauftragGenerated;
import beltavia.produktion.komponente.generated.ProduktionsprozessGenerated;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Production orders from confirmed sales orders, their work places and processes. */
public class ProduktionsauftraegeTest {

	@BeforeClass
	public static void work() {
		System.setProperty("workPath", System.getProperty("java.io.tmpdir") + "/produktion-test-work/");
	}

	@Test
	public void generierenLegtAuftragMitProzessAusDemNetzplanAn() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.registerArbeitsbereiche();
		k.automatischGenerieren("");

		Produktion p = ProduktionStart.started().getProduktion();
		assertEquals(1, p.getAlleProduktionsauftraege().size());
		ProduktionsauftragGenerated auftrag = p.getAlleProduktionsauftraege().get(0);
		assertEquals("2025-0042", auftrag.getAuftragsnummer().get());
		// Zugang:14 is the lagerId in the stubbed answer to createErwarteteProduktionen, so the
		// order keeps the stock entry that Lager announced.
		assertEquals("Zugang:14", auftrag.getLagerTeilId().toString());
		// closed at once with its quantity produced (what Lager receives), kept after the restart
		assertEquals("1000", auftrag.getIstMenge().getAnzahl().vorKommaString());
		ProduktionsprozessGenerated prozess = (ProduktionsprozessGenerated) ((Produktionsauftrag) auftrag).getAlleProduktionsprozesse().get(0);
		// The network plan gives zeitbedarf 2:30, which is 2 * 3600 + 30 * 60 = 9000 seconds.
		assertEquals(9000, prozess.getZeitbedarfSoll().getSeconds());
		// The plan names the area vorkalkapl:1, which is the work place that
		// registerArbeitsbereiche created as "Heidelberg SM 74".
		assertEquals("Heidelberg SM 74", prozess.getArbeitsbereich().getName().get());
		// Verkauf learns the new order of its position
		assertTrue(k.sentTo("verkauf", "NeueAuftraegeAnlegen").get(0).toString().contains(auftrag.getObjectId().toString()));
	}

	@Test
	public void createAPLLegtArbeitsplatzMitEigenemClusterAn() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.registerArbeitsbereiche();
		// Each child of the answer pairs Kalkulation's id (kalkId) with the id of the APL that
		// Produktion created (apl).
		XmlElement apls = k.createApl("Bogenoffset:4", "Heidelberg SM 102").getXmlElement("theMessage").getChild(0);
		assertEquals("Bogenoffset:4", apls.getChild(0).getValue("kalkId"));

		Produktion p = ProduktionStart.started().getProduktion();
		// The APL is looked up after the restart by the id from the answer, so it must have been
		// stored.
		VorkalkApl apl = (VorkalkApl) p.getTheObject(new ObjectId(apls.getChild(0).getValue("apl")));
		assertEquals("Heidelberg SM 102", apl.getArbeitsbereichCluster().getName().get());
		// Bogenoffset is printed: the cluster belongs to the department Druck
		assertEquals("Druck", apl.getArbeitsbereichCluster().getAbteilung().getName().get());
	}

	@Test
	public void createAPLOhneBekannteKategorieLegtNichtsAn() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		// Maschinenkategorie:99 is unknown, and no categories are registered in this test.
		XmlElement apls = k.request("createAPL", ProduktionStart.xml("<Arbeitsplatz><aplID>Bogenoffset:4</aplID><name>Heidelberg SM 102</name>"
				+ "<vorkalkKategorie>Maschinenkategorie:99</vorkalkKategorie></Arbeitsplatz>")).getXmlElement("theMessage").getChild(0);
		// the answer names no APL for it
		assertTrue(new ObjectId(apls.getChild(0).getValue("apl")).isDefault());
		// Nothing was stored for the unknown category.
		assertEquals(0, ProduktionStart.started().getProduktion().getAlleVorkalkApls().size());
	}

	@Test
	public void getNeuerAplLegtArbeitsplatzImClusterAn() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.registerArbeitsbereiche();
		XmlMessage m = new XmlMessage("tester@1", k.getName(), "request", "getNeuerApl", new ParameterHashtable());
		// The bezugsobjekt names the cluster that receives the new work place.
		m.setBezugsobjekt(new ObjectId("ArbeitsbereichCluster:1"));
		String id = k.run(m).getXmlElement("theMessage").getChild(0).getChild(0).getValue("objectId");

		Produktion p = ProduktionStart.started().getProduktion();
		ArbeitsbereichCluster cluster = (ArbeitsbereichCluster) p.getTheObject(new ObjectId("ArbeitsbereichCluster:1"));
		// The cluster already holds the area from registerArbeitsbereiche, so the new one comes
		// second: 2 areas, index 1.
		assertEquals(2, cluster.getArbeitsbereiche().size());
		assertEquals(id, cluster.getArbeitsbereiche().get(1).getObjectId().toString());
	}

	@Test
	public void getEditorForVorkalkAplFragtDieKalkulation() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.registerArbeitsbereiche();
		// The stub answers BogenoffsetFrame only when the request data starts with Bogenoffset:3,
		// Kalkulation's id for VorkalkApl:1. The assertion therefore shows that Produktion sends
		// Kalkulation's id.
		k.partner.put("getEditorForVorkalkApl", q -> new XmlElement("editor", q.getString("data").get().startsWith("Bogenoffset:3") ? "BogenoffsetFrame" : ""));
		XmlMessage m = new XmlMessage("tester@1", k.getName(), "request", "getEditorForVorkalkApl", new ParameterHashtable());
		m.setBezugsobjekt(new ObjectId("VorkalkApl:1"));
		assertEquals("BogenoffsetFrame", k.run(m).getXmlElement("theMessage").getChild(0).getText());
	}

	@Test
	public void ausgeliefertSetztAuslieferungUndStatus() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.registerArbeitsbereiche();
		k.automatischGenerieren("");
		// Produktionsauftrag:1 is the id of the order that automatischGenerieren just created.
		k.request("createProduktionsauftragAusgeliefert", ProduktionStart.xml("<produktionen><produktion>"
				+ "<produktionsauftrag>Produktionsauftrag:1</produktionsauftrag><menge>1000</menge><datum>12.06.2025</datum>"
				+ "<titel>Flyer A5</titel></produktion></produktionen>"));

		// No commit comes before this restart, so status and delivery date must already be written
		// by the request.
		Produktionsauftrag auftrag = (Produktionsauftrag) ProduktionStart.started().getProduktion().getTheObject("Produktionsauftrag:1");
		assertTrue(((ProduktionsauftragGenerated) auftrag).getProduktionsstatus().queryAusgeliefert());
		assertNotNull(auftrag.getAlleAuslieferungen().first().getLieferdatum());
		assertEquals("12.06.2025", auftrag.getAlleAuslieferungen().first().getLieferdatum().toString());
	}

	@Test
	public void dieAuslieferungenLassenSichNachEinemKundenAuswählen() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.registerArbeitsbereiche();
		k.automatischGenerieren("");
		k.request("createProduktionsauftragAusgeliefert", ProduktionStart.xml("<produktionen><produktion>"
				+ "<produktionsauftrag>Produktionsauftrag:1</produktionsauftrag><menge>1000</menge><datum>12.06.2025</datum>"
				+ "<titel>Flyer A5</titel></produktion></produktionen>"));
		// The data offers the customers in "kunden"; the first one is chosen below.
		ParameterHashtable auswahl = k.dialog("getTheData", "AuslieferungenBearbeitenFrame", "Produktion:1", new ParameterHashtable()).getParameter();
		// only the order's customer, picked from the offered list
		auswahl.putBoolean("queryKunden", false);
		auswahl.putBoolean("queryKunden1", true);
		auswahl.putNamedObjectId("kundenname", auswahl.getNamedObjectIds("kunden").get(0));
		NamedObjectIds auslieferungen = k.dialog("getNewData", "AuslieferungenBearbeitenFrame", "Produktion:1", auswahl).getParameter()
				.getNamedObjectIds("alleAuslieferungen");
		// The list text is the failure message, so a wrong count shows what was found.
		assertEquals(auslieferungen.toString(), 1, auslieferungen.size());
		assertEquals("Produktionsauftrag:1", auslieferungen.get(0).getObjectId().toString());
	}

	@Test
	public void einNeuerProzessLiegtInSeinerGruppeUndWähltAusDenArbeitsbereichenDerAbteilung() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.registerArbeitsbereiche();
		k.automatischGenerieren("");
		ParameterHashtable neu = k.dialog("getTheData", "NeuerProzessBearbeitenFrame", "Produktionsauftrag:1", new ParameterHashtable()).getParameter();
		// Druck is Abteilung:2, the department that owns the cluster of the registered work place.
		neu.putNamedObjectId("abteilung", new NamedObjectId("Druck", new ObjectId("Abteilung:2")));
		// the department Druck offers its one work area
		NamedObjectIds bereiche = k.dialog("getNewData", "NeuerProzessBearbeitenFrame", "Produktionsauftrag:1", neu).getParameter()
				.getNamedObjectIds("arbeitsbereiche");
		assertEquals("Arbeitsbereich:1", bereiche.get(0).getObjectId().toString());
		neu.putNamedObjectId("arbeitsbereich", bereiche.get(0));
		neu.putString("arbeitstitel", "Nachdruck");
		k.dialog("storeTheData", "NeuerProzessBearbeitenFrame", "Produktionsauftrag:1", neu);
		// Commits the new process so that the restarted component can read it.
		k.commit();

		// after the restart the new-relation dialog lists the processes of the order's groups, the new one under its own
		k = ProduktionStart.started();
		ParameterHashtable beziehung = k.dialog("getTheData", "NeueAussenbeziehungFrame", "Produktionsauftrag:1", new ParameterHashtable())
				.getParameter();
		NamedObjectIds gruppen = beziehung.getNamedObjectIds("alleBezugsgruppen");
		// There are two groups: the plan's printing group and the group created for the new
		// process.
		assertEquals(2, gruppen.size());
		beziehung.putNamedObjectId("gruppe", gruppen.get(1));
		NamedObjectIds prozesse = k.dialog("getNewData", "NeueAussenbeziehungFrame", "Produktionsauftrag:1", beziehung).getParameter()
				.getNamedObjectIds("alleProzesseDerBezugsgruppe");
		assertEquals(1, prozesse.size());
		// The plan's process is Produktionsprozess:1, so the new one gets id 2.
		assertEquals("Produktionsprozess:2", prozesse.get(0).getObjectId().toString());
	}

	@Test
	public void dieTermineDesAuftragsNennenNachDemNeustartDieBeziehungenOhneDieGelöschten() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.registerArbeitsbereiche();
		k.automatischGenerieren("");
		ParameterHashtable neu = k.dialog("getTheData", "NeueAussenbeziehungFrame", "Produktionsauftrag:1", new ParameterHashtable()).getParameter();
		// Stores the relation that the dialog offers by default.
		k.dialog("storeTheData", "NeueAussenbeziehungFrame", "Produktionsauftrag:1", neu);
		// Then stores the second relation offered in "alleAussenbeziehungn".
		neu.putNamedObjectId("aussenbeziehung", neu.getNamedObjectIds("alleAussenbeziehungn").get(1));
		k.dialog("storeTheData", "NeueAussenbeziehungFrame", "Produktionsauftrag:1", neu);
		// the customer's data-in, the proof and the order's delivery
		NamedObjectIds termine = termine(k);
		assertEquals(termine.toString(), 3, termine.size());
		assertTrue(termine.get(0).getName(), termine.get(0).getName().startsWith("Kundeneingang|"));
		// The relation is deleted by its own id as bezugsobjekt; the commit after it makes the
		// deletion part of what the restart reads.
		k.dialog("storeTheData", "AussenbeziehungLoeschenFrame", termine.get(0).getObjectId().toString(), new ParameterHashtable());
		k.commit();

		termine = termine(ProduktionStart.started());
		assertEquals(termine.toString(), 2, termine.size());
		// Once the data-in is gone, the customer correction moves to the front.
		assertTrue(termine.get(0).getName(), termine.get(0).getName().startsWith("Kundenkorrektur|"));
	}

	/** the dates of the order's relations (AussenbeziehungenTermineFrame) */
	private static NamedObjectIds termine(ProduktionStart k) {
		// Reads the dates from whichever component is passed in, whether the running one or a
		// restarted one.
		return k.dialog("getTheData", "AussenbeziehungenTermineFrame", "Produktionsauftrag:1", new ParameterHashtable()).getParameter()
				.getNamedObjectIds("alleAussenbeziehungen");
	}

	@Test
	public void dieIstZeitenDerAuftragsdatenBleibenNachDemNeustart() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.registerArbeitsbereiche();
		k.automatischGenerieren("");
		ParameterHashtable daten = k.dialog("getTheData", "ProduktionsauftragsdatenFrame", "Produktionsauftrag:1", new ParameterHashtable())
				.getParameter();
		NamedObjectIds dates = new NamedObjectIds();
		// Dates and times are keyed by the process id; the actual time 2:45 becomes 2 * 3600 + 45
		// * 60 = 9900 seconds.
		dates.add(new NamedObjectId("04.06.2025", new ObjectId("Produktionsprozess:1")));
		NamedObjectIds times = new NamedObjectIds();
		times.add(new NamedObjectId("2:45", new ObjectId("Produktionsprozess:1")));
		daten.putNamedObjectIds("dates", dates);
		daten.putNamedObjectIds("times", times);
		k.dialog("storeTheData", "ProduktionsauftragsdatenFrame", "Produktionsauftrag:1", daten);
		k.commit();

		Produktionsauftrag auftrag = (Produktionsauftrag) ProduktionStart.started().getProduktion().getTheObject("Produktionsauftrag:1");
		ProduktionsprozessGenerated prozess = (ProduktionsprozessGenerated) auftrag.getAlleProduktionsprozesse().get(0);
		assertEquals("04.06.2025", prozess.getStartDatum().toString());
		assertEquals(9900, prozess.getZeitbedarfIst().getSeconds());
	}

	/** Verkauf reports the delivery of an order Produktion does not hold: it gets an error answer, not silence */
	@Test
	public void ausgeliefertOhneAuftragBekommtFehlerantwort() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		// No order was generated, so Produktionsauftrag:9 does not exist.
		XmlMessage antwort = k.request("createProduktionsauftragAusgeliefert", ProduktionStart.xml("<produktionen><produktion>"
				+ "<produktionsauftrag>Produktionsauftrag:9</produktionsauftrag><menge>1000</menge><datum>12.06.2025</datum>"
				+ "<titel>Flyer A5</titel></produktion></produktionen>"));
		assertTrue(antwort != null && antwort.hasError());
	}

	/** an order in planning is cancelled: Lager is asked to remove the customer's material delivery it expects */
	@Test
	public void stornoInDerPlanungEntferntDieErwarteteKundenlieferung() throws Exception {
		ProduktionStart k = MaterialTest.materialbedarf();
		// Lager's stubbed answer registers ZugangKunde:14 as the expected customer delivery for
		// Materialbedarf:1; the cancellation has to send this id back.
		k.partner.put("createErwarteteMaterialKundenlieferungen", q -> ProduktionStart.xml("<kundenlieferungen><kundenlieferung>"
				+ "<produktionId>Materialbedarf:1</produktionId><lagerId>ZugangKunde:14</lagerId></kundenlieferung></kundenlieferungen>"));
		MaterialTest.disponiertUndAngefordert(k, dispo -> {
			dispo.putBoolean("eingekauftOderGestellt", false);
			dispo.putBoolean("eingekauftOderGestellt1", true);
		});
		// Clears the sent messages so that only those caused by the cancellation are checked.
		k.sent.clear();
		// still in planning
		((ProduktionsauftragGenerated) k.getProduktion().getTheObject("Produktionsauftrag:1")).setProduktionsstatus(Produktionsstatus.getInPlannungStatus());
		k.dialog("storeTheData", "StornoProduktionsauftragFrame", "Produktionsauftrag:1", new ParameterHashtable());

		List<XmlMessage> entfernen = k.sentTo("lagerverwaltung", "removeErwarteteMaterialKundenlieferungen");
		// Exactly one removal request is expected, naming the expected delivery.
		assertEquals(1, entfernen.size());
		assertTrue(entfernen.get(0).toString(), entfernen.get(0).toString().contains("<kundenlieferungsId>ZugangKunde:14</kundenlieferungsId>"));
	}

	/** an order in planning is cancelled: Lager is asked to remove the reservation of its paper */
	@Test
	public void stornoInDerPlanungEntferntDieReservierung() throws Exception {
		// With eingekauftOderGestellt set, the stubbed reservation answer gives Reservierung:7.
		ProduktionStart k = MaterialTest.disponiertUndAngefordert(MaterialTest.materialbedarf(), dispo -> dispo.putBoolean("eingekauftOderGestellt", true));
		k.sent.clear();
		((ProduktionsauftragGenerated) k.getProduktion().getTheObject("Produktionsauftrag:1")).setProduktionsstatus(Produktionsstatus.getInPlannungStatus());
		k.dialog("storeTheData", "StornoProduktionsauftragFrame", "Produktionsauftrag:1", new ParameterHashtable());

		String entfernen = k.sentTo("lagerverwaltung", "removeReservierungenWgProduktion").get(0).toString();
		// The removal must name the reservation id that Lager returned.
		assertTrue(entfernen, entfernen.contains("<reservierungId>Reservierung:7</reservierungId>"));
	}
}
