/*
 * Tests the machine, preset, customer and portal dialogs and the requests that other components
 * send. Each test runs on a fresh component, so it can name ids of a first start such as
 * BogenMaschine:2 or FarbFächer:2. Changes go in through a dialog or a request, and most tests
 * shut down and restart to read them back from the database. The helpers digitaldruckmaschine,
 * falzmaschine and importiere build machines the way NeuerAplFrame or Teamwork's import does.
 * Machine lists are turned into text with MaterialStammdatenTest.zeilen.
 */
package beltavia.kalkulation.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.MsAmount;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Machines, customers' costing properties and the portal, as their dialogs and Verkauf use them. */
public class StammdatenTest {

	/** the presets of a new installation (first start, stored) fill the parameter dialogs */
	@Test
	public void parameterdialogeZeigenDieVoreinstellungenDerErstenInstallation() throws Exception {
		// Shutting down right after the first start stores its presets, so the restarted component
		// reads them from the database and not from the first start's memory.
		KalkulationStart.fresh().shutDownForTest();
		KalkulationStart k = KalkulationStart.started();
		assertEquals("unbestimmt", k.data("KalkParameterFrame", "KalkulationsParameter:1").getNamedObjectId("versandart").getName());
		assertTrue(k.data("KalkParameterPapierzuschussFrame", "KalkulationsParameter:1").containsKey("maschienenbogenDruckBogen"));
		assertEquals("unbestimmt", k.data("NeueParameterBogenpapierFrame", "Kalkulation:1").getNamedObjectId("faserrichtung").getName());
	}

	/** the volume 1,5 of the roll-paper preset is shown again after a restart (the choice found by its name in the fixed list) */
	@Test
	public void volumenDerRollenpapierVorbelegungBleibt() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		ParameterHashtable vorbelegung = k.data("NeueParameterRollenpapierFrame", "Kalkulation:1");
		// Index 1 of the fixed list RollenpapierVolumen is chosen; after the restart it must come
		// back under the name "1,5".
		vorbelegung.putNamedObjectId("volumen", vorbelegung.getNamedObjectIds("RollenpapierVolumen").get(1));
		k.dialog("storeTheData", "NeueParameterRollenpapierFrame", "Kalkulation:1", vorbelegung);
		k.shutDownForTest();

		assertEquals("1,5", KalkulationStart.started().data("NeueParameterRollenpapierFrame", "Kalkulation:1").getNamedObjectId("volumen").getName());
	}

	@Test
	public void neueBogenmaschineStehtInDerMaschinenübersicht() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("name", new MsString("Speedmaster SM 74"));
		// Storing just a name in NeuerAplFrame on Maschinenkategorie:1 makes the machine.
		k.dialog("storeTheData", "NeuerAplFrame", "Maschinenkategorie:1", neu);
		// gesendet looks up the last recorded createAPL, so this only checks that one was sent.
		assertNotNull("Produktion learns of the machine", k.gesendet("createAPL"));
		k.shutDownForTest();

		// Read on a restarted component, so the machine must be in the database to appear under
		// the key "ids".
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
		// The first machine of category 1 on a fresh database is BogenMaschine:2; its page lists
		// the category's work steps under arbeitsvorgaenge1.
		ParameterHashtable seite = k.dialog("getThePageData", "DruckmaschinenBOFrame", "BogenMaschine:2", new ParameterHashtable()).getParameter();
		String vorgänge = MaterialStammdatenTest.zeilen(seite, "arbeitsvorgaenge1");
		assertTrue(vorgänge, vorgänge.contains("Grundeinrichten") && vorgänge.contains("Platten rüsten"));
		// Only the presence of the key is checked in the varnish dialog's data.
		assertTrue(k.data("SpezifikationLackeFrame", "AlleMaterialien:1").containsKey("alleDrucklacke"));
	}

	/**
	 * the own sheet-fed digital press "Xerox" (BogenDigitalMaschine:2) entered through NeuerAplFrame and its frame: sheets
	 * 10x15 to 33x48,8, 90,00 EUR an hour, click prices 30,00 (A4 black) and 120,00 EUR (A4 colour) a thousand, 40 pages
	 * a minute A4 four-coloured duplex
	 */
	static void digitaldruckmaschine(KalkulationStart k) {
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("name", new MsString("Xerox"));
		// Category 11 makes the sheet-fed digital press, which is BogenDigitalMaschine:2 on a
		// fresh database.
		k.dialog("storeTheData", "NeuerAplFrame", "Maschinenkategorie:11", neu);
		ParameterHashtable seite = k.dialog("getThePageData", "DruckmaschinenBogenDigitalFrame", "BogenDigitalMaschine:2", new ParameterHashtable()).getParameter();
		seite.putNamedObjectId("eigeneOderfremdeMaschine", seite.getNamedObjectIds("maschinentypen").get(0));
		// Formats are in millimetres: 10x15 cm is MsFormat(100, 150) and 33x48,8 cm is
		// MsFormat(330, 488).
		seite.putFormat("minimalesBogenformat", new MsFormat(100, 150));
		seite.putFormat("maximalesBogenformat", new MsFormat(330, 488));
		seite.putFormat("maximalesDruckformat", new MsFormat(320, 480));
		seite.putAmount("stundensatzEins", new MsAmount("90,00 EUR"));
		seite.putAmount("klickpreisA4sw", new MsAmount("30,00 EUR"));
		seite.putAmount("klickpreisA4farbig", new MsAmount("120,00 EUR"));
		seite.putInteger("vierFarbigA4Duplex", new MsInteger(40));
		// An empty work step list is sent, so no step with a time is stored with this page.
		seite.putNamedObjectIds("arbeitsvorgaenge1", new NamedObjectIds());
		k.dialog("storeThePageData", "DruckmaschinenBogenDigitalFrame", "BogenDigitalMaschine:2", seite);
	}

	/**
	 * a new digital press gets status, class and difficulty levels, so its page opens (a continuous one's too); what its
	 * page stores (click prices, print times, formats) is kept after a restart
	 */
	@Test
	public void neueDigitaldruckmaschineBehältKlickpreiseDruckzeitenUndFormate() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		digitaldruckmaschine(k);
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("name", new MsString("Endlos digital"));
		// A continuous digital press from category 12 must get a status too; its page answering
		// "aktiv" shows that it opened with one.
		k.dialog("storeTheData", "NeuerAplFrame", "Maschinenkategorie:12", neu);
		assertEquals("aktiv", k.dialog("getThePageData", "DruckmaschinenEndlosDigitalFrame", "EndlosDigitalMaschine:2", new ParameterHashtable())
				.getParameter().getNamedObjectId("maschinenstatus").getName());
		k.shutDownForTest();

		// After the restart, the Xerox page must give back what digitaldruckmaschine stored.
		ParameterHashtable seite = KalkulationStart.started().dialog("getThePageData", "DruckmaschinenBogenDigitalFrame", "BogenDigitalMaschine:2",
				new ParameterHashtable()).getParameter();
		assertEquals("120,00 EUR", seite.getAmount("klickpreisA4farbig").toString());
		assertEquals(40, seite.getInteger("vierFarbigA4Duplex").get());
		// Formats are compared as text, built the same way on both sides.
		assertEquals(new MsFormat(330, 488).toString(), seite.getFormat("maximalesBogenformat").toString());
	}

	/** a new folding machine (Maschinenkategorie:3, Falzmaschine:2) as NeuerAplFrame stores it */
	static KalkulationStart falzmaschine() throws Exception {
		// Returns the component so that the folding tests go on with Falzmaschine:2 on the same
		// fresh database.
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
		// createNewObject answers with the machine's fold units under alleFalzwerke; the single
		// row "1|Taschenfalz" is one new unit with the first type.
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
		// A new row is given as "from|to|time" with the id Falzzeit:0; the test expects the 'to'
		// value 5000 as the stored count and 480 for the time 0:08.
		staffel.addObject(new beltavia.system.NamedObjectId("0|5000|0:08", new beltavia.system.ObjectId("Falzzeit:0")));
		seite.putNamedObjectIds("falzenstaffel", staffel);
		// No work steps are sent, as in digitaldruckmaschine.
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
		// Three stores of the same four tiers write 3 × 4 = 12 rows, yet the page must still show
		// just four tiers, sorted.
		for (int i = 0; i < 3; i++) {
			ParameterHashtable seite = k.dialog("getThePageData", "DruckmaschinenBOFrame", "BogenMaschine:2", new ParameterHashtable()).getParameter();
			NamedObjectIds staffel = new NamedObjectIds();
			// Each tier is sent as "|time|up to|" with no lower bound. It comes back as
			// "from|to|time", where the lower bound is the previous upper bound plus one: after
			// 1000 comes 1001|3000, the first starts at 0, and 0:09 is written out as 0:09:00.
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

		// The same sorted tiers must appear after the restart, read from the database.
		assertEquals(geordnet, MaterialStammdatenTest.zeilen(KalkulationStart.started().dialog("getThePageData", "DruckmaschinenBOFrame", "BogenMaschine:2",
				new ParameterHashtable()).getParameter(), "fortdruckstaffel"));
	}

	/**
	 * a machine of each importing class, imported (Teamwork's "importData") with a time for each row its class reads: each row
	 * is on the work step of its name, none falls back on the category's first step, but for the two import names without
	 * a step of their own ("Fertigschneiden  - veraltet", "ausliefern pro km") and the three rows the digital prepress reads
	 * into "Planung digitale Vorstufe" (a dispatch machine had 12 of its 14 rows on Konfektionieren)
	 */
	@Test
	public void importierteMaschinenHabenJedeZeitAufIhremArbeitsvorgang() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		StringBuilder zeiten = new StringBuilder();
		// Every catalogue key becomes an element of that name with the time 0:01, so each class
		// finds a time for every row it reads.
		for (String key : ("Grundeinrichten Farbwechsel Platten-ruesten Waschen Perfector-rüsten Bahnwendung-rüsten Rollenwechsel"
				+ " Rüsten-Rand-uQuerperf Rüsten-Mikroperforation Rüsten-Randlochstanzung Rüsten-Ablagelochung Rüsten-Besäumung"
				+ " Rüsten-Falzaggregat Rüsten-Bogenauslage Rüsten-Diverses Falzschema-einrichten Brüche-rüsten einlaufende-Meter-falzen"
				+ " Strichaufnahmen-Aufsicht Strichaufnahmen-Projektion Rasteraufnahmen-Aufsicht Rasteraufnahmen-Projektion Filmentwicklung"
				+ " Proof-Filmentwicklung Papierentwicklung Proof-Papierentwicklung Kontakte-gleicher-Tonwert Kontakte-Tonwert-umkehren"
				+ " Positiv-Platten-kopieren Negativ-Platten-kopieren Positiv-Platten-konservieren Negativ-Platten-konservieren Korrekturabzug"
				+ " Repetierkopie Gestaltung Druckausgabe Digital-Proof gl.-Textseiten-DTP gem.Textseiten-DTP Text-Bildseiten-DTP"
				+ " Belicht.-ger.-Aufl. Belicht.-norm.-Aufl. Belicht.-hohe-Aufl. Scans-1-fbg-ger.Aufl. Scans-1-fbg.-norm.-Aufl."
				+ " Scans-1-fbg.-hohe-Aufl. Scans-4C-ger.-Aufl. Scans-4C-norm.-Aufl. Scans-4C-hohe-Aufl. KB-konvertieren Zeichen-Mengensatz"
				+ " Zeichen-Ausz.Satz Zeichen-Gestalt.Satz Zeichen-Korrekturlesen Arbeitsvorbereitung Planung-digitale-Vorstufe"
				+ " EBV-einfache-Anforderung EBV-normale-Anforderung EBV-hohe-Anforderung Maskieren Filmretusche Plattenretusche"
				+ " Sortieren-Filmteile Abdecken Standbogen-erstellen Aufsichtsmontage Filmmontage Grundmont.UMSL Grundmont._S-W"
				+ " Filmt.mont._S-W Filmt.mont.UMSL Papierteile-mont Archivierung-Montage Bogendurchlaeufe Bohrvorgaenge Bogen-praegen"
				+ " Ausstanzvorgaenge Bogen-anstanzen Bogen-numerieren Bogen-kasch. Bogen-lackieren auf-Traegerb.kleb Div.-Handarbeiten"
				+ " Fertigschn.-ausf. Exemplare-einkleben mal-Einstecken mal-Heften Lagenfalzen mal-Zusammentragen mal-Binden"
				+ " Endbeschnitt-ausf. mal-Fadenheften Konfektionieren Kuvertieren Adressieren Postsend.-sortieren PLZ-Bez.-buendeln"
				+ " Versand-vorbereiten km-Ausl.Fahrt VE-A0-packen VE-A1-packen VE-A2-packen VE-A3-packen VE-A4-packen VE-A5-packen"
				+ " VE-A6-packen").split(" "))
			zeiten.append("<").append(key).append(">0:01</").append(key).append(">");
		// These are the class names as elements of the import file; the tables below are checked
		// under their own names.
		String[] klassen = { "BogenMaschine", "EndlosMaschine", "Falzmaschine", "Repromaschine", "Satzmaschine", "MontageApl",
				"WeiterverarbeitungApl", "BuBiApl", "VersandApl" };
		StringBuilder maschinen = new StringBuilder("<maschinen>");
		// Each machine is named after its class, is active, and carries the full catalogue and all
		// quality levels set to 0.
		for (String klasse : klassen)
			maschinen.append("<").append(klasse).append("><objectId>").append(klasse).append("</objectId><Allgemein><Name>").append(klasse)
					.append("</Name><Status>aktiv</Status></Allgemein><Leistungsgrenzen/><Leistungskatalog>").append(zeiten)
					.append("</Leistungskatalog><Qualitaetsstufen><sehr-hoch>0</sehr-hoch><hoch>0</hoch><normal>0</normal><gering>0</gering>")
					.append("</Qualitaetsstufen></").append(klasse).append(">");
		importiere(k, maschinen.append("</maschinen>"));
		String[] tabellen = { "BogenMaschine", "EndlosMaschine", "Falzmaschine", "KonventionelleVorstufeApl", "DigitaleVorstufeApl",
				"MontageApl", "WeiterverarbeitungsApl", "BuBiApl", "VersandApl" };
		StringBuilder doppelt = new StringBuilder();
		for (String tabelle : tabellen)
			doppelt.append(tabelle).append(" ").append(KalkulationStart.wert("SELECT COUNT(*) - COUNT(DISTINCT typ) FROM leistung WHERE parent = '"
					+ tabelle + ":2'")).append("\n");
		assertEquals("BogenMaschine 0\nEndlosMaschine 0\nFalzmaschine 0\nKonventionelleVorstufeApl 0\nDigitaleVorstufeApl 2\nMontageApl 0\n"
				+ "WeiterverarbeitungsApl 1\nBuBiApl 0\nVersandApl 1\n", doppelt.toString());
	}

	/** the machines of the import file maschinen, imported as Teamwork's "importData" has the Kalkulation import them */
	static void importiere(KalkulationStart k, CharSequence maschinen) throws Exception {
		// The machines go into maschinen.xml inside a new temporary directory, and the request
		// names the directory, not the file.
		java.nio.file.Path dir = java.nio.file.Files.createTempDirectory("maschinen");
		java.nio.file.Files.writeString(dir.resolve("maschinen.xml"), maschinen);
		// Sent as Teamwork's request straight to runMessageReceiveRequest, with queryStammdaten
		// set to true.
		k.runMessageReceiveRequest(beltavia.system.KomponentenTestSupport.requestXml("teamwork", "kalkulation", "importData",
				"<importparms><path>" + dir + "/</path><queryStammdaten>true</queryStammdaten></importparms>"));
	}

	/**
	 * an imported dispatch machine (priority 1, as the import gives every machine) opens its page, which names its priority
	 * "normal", stores it and opens it again after a restart (the page answered ArrayIndexOutOfBoundsException)
	 */
	@Test
	public void importierteMaschineÖffnetUndSpeichertIhreSeite() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// The import holds only one dispatch machine, with an empty catalogue.
		importiere(k, "<maschinen><VersandApl><objectId>VersandApl</objectId><Allgemein><Name>Versandstraße</Name><Status>aktiv</Status>"
				+ "</Allgemein><Leistungsgrenzen/><Leistungskatalog/><Qualitaetsstufen><sehr-hoch>0</sehr-hoch><hoch>0</hoch><normal>0</normal>"
				+ "<gering>0</gering></Qualitaetsstufen></VersandApl></maschinen>");
		XmlMessage antwort = k.dialog("getThePageData", "VersandAplsFrame", "VersandApl:2", new ParameterHashtable());
		// The answer's text is the assertion message, so a failing page shows its error.
		assertFalse(antwort.toString(), antwort.hasError());
		ParameterHashtable seite = antwort.getParameter();
		assertEquals("normal", seite.getNamedObjectId("prioritaet").getName());
		seite.putAmount("stundensatzEins", new MsAmount("75,00 EUR"));
		// the frame sends the rows with a time, none here
		seite.putNamedObjectIds("arbeitsvorgaenge1", new NamedObjectIds());
		seite.putNamedObjectIds("arbeitsvorgaenge2", new NamedObjectIds());
		// Storing the page must not answer with an error either.
		assertFalse(k.dialog("storeThePageData", "VersandAplsFrame", "VersandApl:2", seite).hasError());
		k.shutDownForTest();

		// After the restart, both the hourly rate and the priority name must read back unchanged.
		seite = KalkulationStart.started().dialog("getThePageData", "VersandAplsFrame", "VersandApl:2", new ParameterHashtable()).getParameter();
		assertEquals("75,00 EUR", seite.getAmount("stundensatzEins").toString());
		assertEquals("normal", seite.getNamedObjectId("prioritaet").getName());
	}

	/** a fold scheme set "nicht aktiv" in FalzschemataFrame keeps it after a restart */
	@Test
	public void falzschemaBleibtNichtAktiv() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		ParameterHashtable seite = k.dialog("getThePageData", "FalzschemataFrame", "FalzSchema:2", new ParameterHashtable()).getParameter();
		// Index 1 of the stati list is the state that the assert after the restart expects to be
		// named "nicht aktiv".
		seite.putNamedObjectId("status", seite.getNamedObjectIds("stati").get(1));
		k.dialog("storeThePageData", "FalzschemataFrame", "FalzSchema:2", seite);
		k.shutDownForTest();

		seite = KalkulationStart.started().dialog("getThePageData", "FalzschemataFrame", "FalzSchema:2", new ParameterHashtable()).getParameter();
		assertEquals("nicht aktiv", seite.getNamedObjectId("status").getName());
	}

	@Test
	public void hausfarbenDerKundenkalkulationseigenschaftenWerdenGespeichert() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// A Verkauf request, written as raw XML, asks for the costing properties of customer
		// VerkKunde:7.
		XmlMessage m = new XmlMessage("<Message sender='verkauf' receiver='kalkulation' type='request' themessage='createKundenKalkEigenschaften'"
				+ " client='verkauf'><data><theMessage type='XmlElement'><kunden><kunde><kundenID>VerkKunde:7</kundenID><name>Druckhaus Meier"
				+ "</name></kunde></kunden></theMessage></data></Message>");
		k.runMessageReceiveRequest(m);
		// The answer is the last recorded message. The new id sits under kundenkalkID in the first
		// child of its element, and it is then the bezugsobjekt of the dialog.
		XmlElement antwort = k.sent.get(k.sent.size() - 1).getXmlElement("theMessage").getChild(0);
		String id = antwort.getChild(0).getValue("kundenkalkID");
		ParameterHashtable eigenschaften = k.data("KundenstammKalkulationsEigenschaftenFrame", id);
		NamedObjectIds farben = k.data("DruckfarbenFrame", "FarbFächer:2").getNamedObjectIds("druckfarben");
		// The inks go in under shifted indices: farbe takes index 1 and farbe1 takes index 0.
		// After the restart the test expects index 1's ink under farbe1, so what is stored under
		// farbe is read back as farbe1.
		eigenschaften.putNamedObjectId("farbe", farben.get(1));
		eigenschaften.putNamedObjectId("farbe1", farben.get(0));
		eigenschaften.putNamedObjectId("farbe2", farben.get(2));
		eigenschaften.putNamedObjectId("farbe3", farben.get(3));
		k.dialog("storeTheData", "KundenstammKalkulationsEigenschaftenFrame", id, eigenschaften);
		k.shutDownForTest();

		ParameterHashtable gespeichert = KalkulationStart.started().data("KundenstammKalkulationsEigenschaftenFrame", id);
		assertEquals(farben.get(1).getObjectId(), gespeichert.getNamedObjectId("farbe1").getObjectId());
		// farbfaecher1 must name the fan of that ink.
		assertEquals("Euroskala", gespeichert.getNamedObjectId("farbfaecher1").getName());
	}

	@Test
	public void portalGibtDieRechteDesBenutzersFürSeineDialoge() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// The request carries the right "R" itself, and the portal must answer each area checked
		// below with it.
		XmlMessage m = new XmlMessage("tester@1", "KalkulationZugriffslogik", "request", "getTheData", new ParameterHashtable());
		m.setClient("tester@1");
		m.setDialog("KalkulationPortalFrame");
		m.setBezugsobjekt(new beltavia.system.ObjectId("Kalkulation:1"));
		m.setRights("R");
		k.runMessageReceiveRequest(m);
		// The portal's answer is the last recorded message.
		ParameterHashtable portal = k.sent.get(k.sent.size() - 1).getParameter();
		assertEquals("R", portal.getString("maschinen").get());
		assertEquals("R", portal.getString("bogenPapiere").get());
		assertEquals("R", portal.getString("kalkParameter").get());
	}

	/** the portal's key andere_materialien is the user's right on "andere Materialien" (it was the right on the deliveries) */
	@Test
	public void portalGibtDasRechtAufAndereMaterialien() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// Adds to the shared Stammdaten an area for the dialog andere_materialien, a profile with
		// read right on it, and a user meier, all under id 990.
		beltavia.system.user.Stammdaten stammdaten = beltavia.system.user.Stammdaten.getStammdaten();
		beltavia.system.user.Bereich andere = new beltavia.system.user.Bereich(Integer.valueOf(990));
		andere.setDialog("andere_materialien");
		andere.setFrameName("SonstigeLogischeMaterialien");
		stammdaten.getBereiche().add(andere);
		beltavia.system.user.Profil profil = new beltavia.system.user.Profil(Integer.valueOf(990));
		profil.getRechte().setRechtFor(andere, beltavia.system.BereichsRechte.getRechte().getRead());
		beltavia.system.user.User user = new beltavia.system.user.User(Integer.valueOf(990));
		user.setName("meier");
		user.setProfil(profil);
		stammdaten.getUsers().add(user);
		// No rights are set on this message, and the asserted "R" matches the read right of
		// meier's profile.
		XmlMessage m = new XmlMessage("meier@1", "KalkulationZugriffslogik", "request", "getTheData", new ParameterHashtable());
		m.setClient("meier@1");
		m.setDialog("KalkulationPortalFrame");
		m.setBezugsobjekt(new beltavia.system.ObjectId("Kalkulation:1"));
		// The additions are removed in finally because Stammdaten is shared and would otherwise
		// keep them for later tests.
		try {
			k.runMessageReceiveRequest(m);
			assertEquals("R", k.sent.get(k.sent.size() - 1).getParameter().getString("andere_materialien").get());
		} finally {
			stammdaten.getBereiche().remove(andere);
			stammdaten.getUsers().remove(user);
		}
	}

	@Test
	public void angemeldeterClientBekommtDieStandardformate() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		ParameterHashtable par = new ParameterHashtable();
		par.putString("Name", new MsString("tester@1"));
		// The application server reports a logged-in client by name, and the Kalkulation is
		// expected to send initStandardFormate to that client.
		k.runMessageReceiveRequest(new XmlMessage("applicationServer", "kalkulation", "request", "loggedIn", par));
		XmlMessage formate = k.gesendet("initStandardFormate");
		assertEquals("tester@1", formate.getReceiver());
	}

	/** the difficulty flag a continuous digital press's page sends back is kept, so the print time can be scaled by it */
	@Test
	public void schwierigkeitDerEndlosDigitaldruckmaschineWirdGespeichert() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("name", new MsString("Endlos digital"));
		k.dialog("storeTheData", "NeuerAplFrame", "Maschinenkategorie:12", neu);
		ParameterHashtable seite = k.dialog("getThePageData", "DruckmaschinenEndlosDigitalFrame", "EndlosDigitalMaschine:2", new ParameterHashtable()).getParameter();
		// Only the flag changes, and it is read back on the same running component.
		seite.putBoolean("querySchwierigkeit", new beltavia.system.MsBoolean(true));
		k.dialog("storeThePageData", "DruckmaschinenEndlosDigitalFrame", "EndlosDigitalMaschine:2", seite);
		assertTrue(k.dialog("getThePageData", "DruckmaschinenEndlosDigitalFrame", "EndlosDigitalMaschine:2", new ParameterHashtable())
				.getParameter().getBoolean("querySchwierigkeit").get());
	}
}
