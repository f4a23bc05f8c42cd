package beltavia.kalkulation.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Job 2: machines, customers' costing properties and the portal, as their dialogs and Verkauf use them. */
public class StammdatenTest {

	/** the presets of a new installation (first start, stored) fill the parameter dialogs */
	@Test
	public void parameterdialogeZeigenDieVoreinstellungenDerErstenInstallation() throws Exception {
		KalkulationStart.fresh().shutDownForTest();
		KalkulationStart k = KalkulationStart.started();
		assertEquals("unbestimmt", k.data("KalkParameterFrame", "KalkulationsParameter:1").getNamedObjectId("versandart").getName());
		assertTrue(k.data("KalkParameterPapierzuschussFrame", "KalkulationsParameter:1").containsKey("maschienenbogenDruckBogen"));
		assertEquals("unbestimmt", k.data("NeueParameterBogenpapierFrame", "Kalkulation:1").getNamedObjectId("faserrichtung").getName());
	}

	@Test
	public void neueBogenmaschineStehtInDerMaschinenübersicht() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("name", new MsString("Speedmaster SM 74"));
		k.dialog("storeTheData", "NeuerAplFrame", "Maschinenkategorie:1", neu);
		assertNotNull("Produktion learns of the machine", k.gesendet("createAPL"));
		k.shutDownForTest();

		String maschinen = MaterialStammdatenTest.zeilen(KalkulationStart.started().data("MaschinenudcbersichtFrame", "AlleApls:1"), "ids");
		assertTrue(maschinen, maschinen.contains("Speedmaster SM 74"));
	}

	/** a new sheet-fed press offers the work steps of its category; the varnish dialog finds the one varnish fan */
	@Test
	public void neueBogenmaschineBietetIhreArbeitsvorgängeAn() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("name", new MsString("Speedmaster SM 52"));
		k.dialog("storeTheData", "NeuerAplFrame", "Maschinenkategorie:1", neu);
		ParameterHashtable seite = k.dialog("getThePageData", "DruckmaschinenBOFrame", "BogenMaschine:2", new ParameterHashtable()).getParameter();
		String vorgänge = MaterialStammdatenTest.zeilen(seite, "arbeitsvorgaenge1");
		assertTrue(vorgänge, vorgänge.contains("Grundeinrichten") && vorgänge.contains("Plattenrüsten"));
		assertTrue(k.data("SpezifikationLackeFrame", "AlleMaterialien:1").containsKey("alleDrucklacke"));
	}

	/** a new folding machine (Maschinenkategorie:3, Falzmaschine:2) as NeuerAplFrame stores it */
	static KalkulationStart falzmaschine() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("name", new MsString("Stahlfolder"));
		k.dialog("storeTheData", "NeuerAplFrame", "Maschinenkategorie:3", neu);
		return k;
	}

	/** a new fold unit of a folding machine takes the first fold unit type of the first start */
	@Test
	public void neuesFalzwerkHatDenErstenFalzwerktyp() throws Exception {
		KalkulationStart k = falzmaschine();
		String werke = MaterialStammdatenTest.zeilen(k.dialog("createNewObject", "FalzwerkeBearbeitenFrame", "Falzmaschine:2",
				new ParameterHashtable()).getParameter(), "alleFalzwerke");
		assertEquals("1|Taschenfalz\n", werke);
	}

	/** the folding scale "from|to|time" of the folding machine's page keeps the count and the time */
	@Test
	public void falzenstaffelBehältAnzahlUndZeit() throws Exception {
		KalkulationStart k = falzmaschine();
		ParameterHashtable seite = k.dialog("getThePageData", "FalzmaschinenFrame", "Falzmaschine:2", new ParameterHashtable()).getParameter();
		NamedObjectIds staffel = new NamedObjectIds();
		staffel.addObject(new beltavia.system.NamedObjectId("0|5000|0:08", new beltavia.system.ObjectId("Falzzeit:0")));
		seite.putNamedObjectIds("falzenstaffel", staffel);
		seite.putNamedObjectIds("arbeitsvorgaenge1", new NamedObjectIds());
		k.dialog("storeThePageData", "FalzmaschinenFrame", "Falzmaschine:2", seite);
		assertEquals("5000", KalkulationStart.wert("SELECT anzahl FROM falzzeit"));
		assertEquals("480", KalkulationStart.wert("SELECT ausführen FROM falzzeit"));
	}

	/**
	 * the run tiers of a new sheet-fed press, stored three times through its page (the last store's ids are 9 to 12), read
	 * in count order, also after a restart
	 */
	@Test
	public void fortdruckstaffelBleibtNachAnzahlGeordnet() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("name", new MsString("Speedmaster SM 52"));
		k.dialog("storeTheData", "NeuerAplFrame", "Maschinenkategorie:1", neu);
		for (int i = 0; i < 3; i++) {
			ParameterHashtable seite = k.dialog("getThePageData", "DruckmaschinenBOFrame", "BogenMaschine:2", new ParameterHashtable()).getParameter();
			NamedObjectIds staffel = new NamedObjectIds();
			for (String stufe : new String[] { "|0:09|1000|", "|0:06|3000|", "|0:05|10000|", "|0:04|20000|" })
				staffel.addObject(new beltavia.system.NamedObjectId(stufe, new beltavia.system.ObjectId("Druckzeit:0")));
			seite.putNamedObjectIds("fortdruckstaffel", staffel);
			seite.putNamedObjectIds("arbeitsvorgaenge1", new NamedObjectIds());
			k.dialog("storeThePageData", "DruckmaschinenBOFrame", "BogenMaschine:2", seite);
		}
		String geordnet = "0|1000|0:09:00\n1001|3000|0:06:00\n3001|10000|0:05:00\n10001|20000|0:04:00\n";
		assertEquals(geordnet, MaterialStammdatenTest.zeilen(k.dialog("getThePageData", "DruckmaschinenBOFrame", "BogenMaschine:2",
				new ParameterHashtable()).getParameter(), "fortdruckstaffel"));
		k.shutDownForTest();

		assertEquals(geordnet, MaterialStammdatenTest.zeilen(KalkulationStart.started().dialog("getThePageData", "DruckmaschinenBOFrame", "BogenMaschine:2",
				new ParameterHashtable()).getParameter(), "fortdruckstaffel"));
	}

	/** a fold scheme set "nicht aktiv" in FalzschemataFrame keeps it after a restart */
	@Test
	public void falzschemaBleibtNichtAktiv() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		ParameterHashtable seite = k.dialog("getThePageData", "FalzschemataFrame", "FalzSchema:2", new ParameterHashtable()).getParameter();
		seite.putNamedObjectId("status", seite.getNamedObjectIds("stati").get(1));
		k.dialog("storeThePageData", "FalzschemataFrame", "FalzSchema:2", seite);
		k.shutDownForTest();

		seite = KalkulationStart.started().dialog("getThePageData", "FalzschemataFrame", "FalzSchema:2", new ParameterHashtable()).getParameter();
		assertEquals("nicht aktiv", seite.getNamedObjectId("status").getName());
	}

	@Test
	public void hausfarbenDerKundenkalkulationseigenschaftenWerdenGespeichert() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		XmlMessage m = new XmlMessage("<Message sender='verkauf' receiver='kalkulation' type='request' themessage='createKundenKalkEigenschaften'"
				+ " client='verkauf'><data><theMessage type='XmlElement'><kunden><kunde><kundenID>VerkKunde:7</kundenID><name>Druckhaus Meier"
				+ "</name></kunde></kunden></theMessage></data></Message>");
		k.runMessageReceiveRequest(m);
		XmlElement antwort = k.sent.get(k.sent.size() - 1).getXmlElement("theMessage").getChild(0);
		String id = antwort.getChild(0).getValue("kundenkalkID");
		ParameterHashtable eigenschaften = k.data("KundenstammKalkulationsEigenschaftenFrame", id);
		NamedObjectIds farben = k.data("DruckfarbenFrame", "FarbFächer:2").getNamedObjectIds("druckfarben");
		eigenschaften.putNamedObjectId("farbe", farben.get(1));
		eigenschaften.putNamedObjectId("farbe1", farben.get(0));
		eigenschaften.putNamedObjectId("farbe2", farben.get(2));
		eigenschaften.putNamedObjectId("farbe3", farben.get(3));
		k.dialog("storeTheData", "KundenstammKalkulationsEigenschaftenFrame", id, eigenschaften);
		k.shutDownForTest();

		ParameterHashtable gespeichert = KalkulationStart.started().data("KundenstammKalkulationsEigenschaftenFrame", id);
		assertEquals(farben.get(1).getObjectId(), gespeichert.getNamedObjectId("farbe1").getObjectId());
		assertEquals("Euroskala", gespeichert.getNamedObjectId("farbfaecher1").getName());
	}

	@Test
	public void portalGibtDieRechteDesBenutzersFürSeineDialoge() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		XmlMessage m = new XmlMessage("tester@1", "KalkulationZugriffslogik", "request", "getTheData", new ParameterHashtable());
		m.setClient("tester@1");
		m.setDialog("KalkulationPortalFrame");
		m.setBezugsobjekt(new beltavia.system.ObjectId("Kalkulation:1"));
		m.setRights("R");
		k.runMessageReceiveRequest(m);
		ParameterHashtable portal = k.sent.get(k.sent.size() - 1).getParameter();
		assertEquals("R", portal.getString("maschinen").get());
		assertEquals("R", portal.getString("bogenPapiere").get());
		assertEquals("R", portal.getString("kalkParameter").get());
	}

	@Test
	public void angemeldeterClientBekommtDieStandardformate() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		ParameterHashtable par = new ParameterHashtable();
		par.putString("Name", new MsString("tester@1"));
		k.runMessageReceiveRequest(new XmlMessage("applicationServer", "kalkulation", "request", "loggedIn", par));
		XmlMessage formate = k.gesendet("initStandardFormate");
		assertEquals("tester@1", formate.getReceiver());
	}
}
