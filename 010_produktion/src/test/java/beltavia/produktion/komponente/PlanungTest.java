/*
 * JUnit 4 tests for work areas, their clusters and machine categories, downtimes, working days and
 * holidays, and the drawings of the plan board and the network plan. Each test sets up through
 * ProduktionStart with withStammdaten, registerArbeitsbereiche, request, dialog or createApl. It
 * then checks the state read through ProduktionStart.started(), mostly by searching the XML text
 * of frame data or answers.
 */
package beltavia.produktion.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.system.MsDate;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** Work areas and clusters, working days and holidays, the drawings of the schedule. */
public class PlanungTest {

	/**
	 * Points workPath to the folder under the JVM temp directory that the other test classes
	 * share, once before any test runs.
	 */
	@BeforeClass
	public static void work() {
		System.setProperty("workPath", System.getProperty("java.io.tmpdir") + "/produktion-test-work/");
	}

	@Test
	public void registerArbeitsbereicheLegtKategorieArbeitsplatzUndClusterAn() throws Exception {
		ProduktionStart.withStammdaten().registerArbeitsbereiche();

		// The dialog runs on the started() instance, not on k, with Produktion:1 as the object of
		// the departments frame.
		ProduktionStart k = ProduktionStart.started();
		// after the restart the departments' tree names the cluster and its work area
		String baum = k.dialog("getTheData", "AbteilungenFrame", "Produktion:1", new ParameterHashtable()).getParameter().getXmlElement("tree").toString();
		assertTrue(baum, baum.contains("<Cluster><name>Heidelberg SM 74</name>") && baum.contains("<Arbeitsbereich><name>Heidelberg SM 74</name>"));
		Produktion p = k.getProduktion();
		// size()-1 picks the last machine category in the list. Its Kalkulation id, its first
		// planning position and that position's cluster are checked in turn.
		MaschinenKategorie kategorie = p.getAlleMaschinenKategorien().get(p.getAlleMaschinenKategorien().size() - 1);
		assertEquals("Maschinenkategorie:1", kategorie.getKalkulationsId().toString());
		VorkalkApl apl = kategorie.getVorkalkApls().get(0);
		assertEquals("Bogenoffset:3", apl.getKalkulationsId().toString());
		assertEquals("Heidelberg SM 74", apl.getArbeitsbereichCluster().getArbeitsbereiche().get(0).getName().get());
		// the answer for Kalkulation lies in its work folder
		XmlMessage answer = new XmlMessage();
		// The answer for Kalkulation is read as the file createArbeitsbereiche.xml, and the test
		// checks only that it names Bogenoffset:3.
		assertTrue(answer.buildFromFilenameWork("kalkulation", "createArbeitsbereiche.xml"));
		assertTrue(answer.toString().contains("Bogenoffset:3"));
	}

	@Test
	public void nachDenArbeitsbereichenDerKalkulationBekommtEinNeuerArbeitsplatzSeinenPlan() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		// the message Kalkulation writes for Produktion (Kalkulation.out_sendMessagesWgAplImport)
		k.request("createArbeitsbereiche", ProduktionStart.xml("<apls><kategorie><name>Bogenoffset</name><objectId>Maschinenkategorie:1</objectId>"
				+ "</kategorie></apls>"));
		// createApl's answer nests the new position's id two levels under theMessage. Only its
		// VorkalkApl: prefix is checked, not the number.
		String apl = k.createApl("Bogenoffset:4", "Heidelberg XL 75").getXmlElement("theMessage").getChild(0).getChild(0).getValue("apl");
		assertTrue(apl, apl.startsWith("VorkalkApl:"));
	}

	@Test
	public void eineNeueMaschineDerKalkulationFindetImErstenStartIhreKategorie() throws Exception {
		// no import: the first start's category Bogenoffset (Maschinenkategorie:1) takes the new press, its cluster lies in Druck
		String apl = ProduktionStart.withStammdaten().createApl("BogenMaschine:2", "Speedmaster SM 52").getXmlElement("theMessage").getChild(0).getChild(0).getValue("apl");
		// The returned id text is looked up on the started() instance.
		VorkalkApl vorkalkApl = (VorkalkApl) ProduktionStart.started().getProduktion().getTheObject(apl);
		// The check goes through the cluster's parent, so the new position must sit in a cluster
		// under Abteilung:2.
		assertEquals("Abteilung:2", vorkalkApl.getArbeitsbereichCluster().getParent().getObjectId().toString());
	}

	@Test
	public void eineAusfallzeitBleibtNachDemNeustartBeimArbeitsbereich() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.registerArbeitsbereiche();
		ParameterHashtable par = new ParameterHashtable();
		par.putDatum("von", new MsDate("09.06.2025"));
		par.putDatum("bis", new MsDate("10.06.2025"));
		// The downtime runs from von to bis, two consecutive days, on Arbeitsbereich:1.
		k.dialog("storeTheData", "NeueAusfallzeitFrame", "Arbeitsbereich:1", par);
		ParameterHashtable bereich = ProduktionStart.started().dialog("getTheData", "AbteilungenFrame", "Arbeitsbereich:1", new ParameterHashtable()).getParameter();
		assertEquals(1, bereich.getNamedObjectIds("ausfallzeiten").size());
		// and shows its dates, the work area states their names (loaded on their first use after the restart)
		assertEquals("09.06.2025 - 10.06.2025", bereich.getNamedObjectIds("ausfallzeiten").get(0).getName());
		// The downtime's name joins the two dates with " - ". stati must hold at least one entry,
		// and its first entry must be named aktiv.
		assertEquals("aktiv", bereich.getNamedObjectIds("stati").get(0).getName());
	}

	@Test
	public void getNeuerClusterLegtClusterInDerAbteilungAn() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		// Built by hand instead of through request so that the Bezugsobjekt can be set; the
		// answer's objectId names the new cluster.
		XmlMessage m = new XmlMessage("tester@1", k.getName(), "request", "getNeuerCluster", new ParameterHashtable());
		m.setBezugsobjekt(new ObjectId("Abteilung:3"));
		String id = k.run(m).getXmlElement("theMessage").getChild(0).getChild(0).getValue("objectId");

		Abteilung weiterverarbeitung = (Abteilung) ProduktionStart.started().getProduktion().getTheObject("Abteilung:3");
		// Exactly one cluster is expected, so Abteilung:3 must have none after withStammdaten, and
		// the new cluster comes with one work area.
		assertEquals(1, weiterverarbeitung.getAlleArbeitsbereichCluster().size());
		ArbeitsbereichCluster cluster = weiterverarbeitung.getAlleArbeitsbereichCluster().get(0);
		assertEquals(id, cluster.getObjectId().toString());
		assertEquals(1, cluster.getArbeitsbereiche().size());
	}

	@Test
	public void stecktafelZeigtArbeitstageUndFeiertageAbDemTagesdatum() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.updateTagesdatum("02.06.2025");
		// five days a week in 2025
		ParameterHashtable neu = k.dialog("createNewObject", "ArbeitszeitenFrame", "Produktion:1", new ParameterHashtable()).getParameter();
		ParameterHashtable par = new ParameterHashtable();
		// days is sent as a NamedObjectId whose number is 5 and whose name is padded text.
		par.putNamedObjectId("days", new NamedObjectId("  5  ", 5, "int"));
		par.putDatum("von", new MsDate("01.01.2025"));
		par.putDatum("bis", new MsDate("31.12.2025"));
		// The new working-time object's id comes back under arbeitszeiten, while the holiday frame
		// below returns its id under nowItem.
		k.dialog("storeThePageData", "ArbeitszeitenFrame", neu.getNamedObjectId("arbeitszeiten").getObjectId().toString(), par);
		// Tuesday is a holiday
		neu = k.dialog("createNewObject", "FeiertageFrame", "Produktion:1", new ParameterHashtable()).getParameter();
		par = new ParameterHashtable();
		par.putDatum("datum", new MsDate("03.06.2025"));
		// datum and bis are the same day, so the holiday covers a single day.
		par.putDatum("bis", new MsDate("03.06.2025"));
		par.putString("bemerkung", "Betriebsausflug");
		k.dialog("storeThePageData", "FeiertageFrame", neu.getNamedObjectId("nowItem").getObjectId().toString(), par);

		ProduktionStart k2 = ProduktionStart.started();
		// The day date is set again on the restarted instance k2 before the board is read.
		k2.updateTagesdatum("02.06.2025");
		String tafel = k2.dialog("getTheData", "StecktafelBearbeitenFrame", "Produktion:1", new ParameterHashtable())
				.getParameter().getXmlElement("stecktafel").toString();
		assertTrue(tafel.contains("<chars> Fr 30.5.</chars>"));
		assertTrue(tafel.contains("<chars> Mo 2.6.</chars>"));
		// five work days each side of the day date
		assertTrue(tafel.contains("<chars> Mo 26.5.</chars>") && tafel.contains("<chars> Mo 9.6.</chars>"));
		// The Sunday label is absent, in line with the five-day week. For the band count below,
		// split with limit -1 keeps trailing empty pieces, so one blue colour yields two pieces
		// and length - 1 gives 1.
		assertFalse(tafel.contains("So 1.6."));
		// the holiday is one blue band
		assertEquals(1, tafel.split("<colour>blue</colour>", -1).length - 1);
	}

	@Test
	public void netzplanZeichnungZeigtDieKnotenDesAuftrags() throws Exception {
		ProduktionStart k = ProduktionStart.withStammdaten();
		k.registerArbeitsbereiche();
		// automatischGenerieren with an empty string yields Produktionsauftrag:1, whose network
		// plan is drawn next.
		k.automatischGenerieren("");

		String netzplan = ProduktionStart.started().dialog("getTheData", "NetzplanBearbeitenFrame", "Produktionsauftrag:1",
				new ParameterHashtable()).getParameter().getXmlElement("netzplan").toString();
		// The network plan's XML text must name Node:1 and the press name registered earlier.
		assertTrue(netzplan.contains("<name>Node:1</name>"));
		assertTrue(netzplan.contains("Heidelberg SM 74"));
	}
}
