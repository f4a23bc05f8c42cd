package beltavia.kalkulation.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** The pre-costing of a print product that Verkauf asks for, its variant and its costing bar. */
public class VorkalkulationTest {

	/** Verkauf creates the costing 4711 of order position VerkAuftragsPosition:3 for customer VerkKunde:7 */
	static void kalkulation(KalkulationStart k) {
		k.runMessageReceiveRequest(new XmlMessage("<Message sender='verkauf' receiver='kalkulation' type='request'"
				+ " themessage='createKundenKalkEigenschaften' client='verkauf'><data><theMessage type='XmlElement'><kunden><kunde>"
				+ "<kundenID>VerkKunde:7</kundenID><name>Druckhaus Meier</name></kunde></kunden></theMessage></data></Message>"));
		k.runMessageReceiveRequest(new XmlMessage("<Message sender='verkauf' receiver='kalkulation' type='request'"
				+ " themessage='createKalkulation' client='verkauf'><data><theMessage type='XmlElement'><kalkulationen><kalkulation>"
				+ "<positionID>VerkAuftragsPosition:3</positionID><kunde>KundenKalkEigenschaften:1</kunde><nummer>4711</nummer>"
				+ "</kalkulation></kalkulationen></theMessage></data></Message>"));
	}

	/** the new variant "Bogenoffset, Einzelblatt" of Vorkalkulation:1 */
	static void variante(KalkulationStart k) {
		ParameterHashtable neu = k.data("NeueVarianteFrame", "Vorkalkulation:1");
		neu.putNamedObjectId("druckverfahren", neu.getNamedObjectIds("alleDruckverfahren").get(0));
		neu.putNamedObjectId("produktgruppe", neu.getNamedObjectIds("alleProduktgruppen").get(0));
		neu.putBoolean("queryInitialisieren", false);
		k.dialog("storeTheData", "NeueVarianteFrame", "Vorkalkulation:1", neu);
	}

	/** Verkauf's getSollKostenFuerVerkauf of Vorkalkulation:1 for VerkPreisMenge:1, 1000 copies: the answer */
	static String sollKostenFuerVerkauf(KalkulationStart k) {
		k.runMessageReceiveRequest(new XmlMessage("<Message sender='verkauf' receiver='kalkulation' type='request'"
				+ " themessage='getSollKostenFuerVerkauf' client='verkauf'><data><theMessage type='XmlElement'><x><kalkulationen><k>"
				+ "<kalkulation>Vorkalkulation:1</kalkulation><verkpreismengeID>VerkPreisMenge:1</verkpreismengeID><auflage>1000</auflage>"
				+ "<queryGuenstigsteKosten>true</queryGuenstigsteKosten></k></kalkulationen></x></theMessage></data></Message>"));
		String soll = k.sent.get(k.sent.size() - 1).getXmlElement("theMessage").getChild(0).toString();
		return soll;
	}

	/** the costing's variant, its product (2 pages A4 on the paper 135 g) entered on the costing bar: the bar's answer */
	static ParameterHashtable produktAufDerLeiste(KalkulationStart k) {
		kalkulation(k);
		variante(k);
		ParameterHashtable init = new ParameterHashtable();
		init.putObjectId("Initialize", new ObjectId("ProduktEingaben:1"));
		k.dialog("getNewData", "VorkalkLeisteProduktEinzelblattFrame", "EinzelblattKomponente:1", init);
		ParameterHashtable produkt = k.dialog("getThePageData", "VorkalkLeisteProduktEinzelblattFrame", "ProduktEingabe:1", new ParameterHashtable()).getParameter();
		produkt.putInteger("anzahlSeiten", new beltavia.system.MsInteger(2));
		produkt.putFormat("offenesFormat", new beltavia.system.MsFormat(210, 297));
		produkt.putFormat("endformat", new beltavia.system.MsFormat(210, 297));
		produkt.putNamedObjectId("papier", new NamedObjectId("135", new ObjectId("BogenPapierFarbe:1")));
		k.dialog("storeThePageData", "VorkalkLeisteProduktEinzelblattFrame", "ProduktEingabe:1", produkt);
		ParameterHashtable bereich = new ParameterHashtable();
		bereich.putObjectId("bereich", new ObjectId("ProduktEingaben:1"));
		return k.dialog("getNewData", "VorkalkLeisteFrame", "EinzelblattKomponente:1", bereich).getParameter();
	}

	@Test
	public void neueVarianteHatIhreVorkalkLeisteUndSollkostenFürVerkauf() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		kalkulation(k);
		assertEquals("Vorkalkulation:1", k.sent.get(k.sent.size() - 1).getXmlElement("theMessage").getChild(0).getChild(0).getValue("kalkulationId"));
		variante(k);
		k.shutDownForTest();

		k = KalkulationStart.started();
		String leiste = k.data("VorkalkLeisteFrame", "EinzelblattKomponente:1").getXmlElement("Bereiche").toString();
		assertTrue(leiste, leiste.contains("<name>Produkt</name>"));
		String soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.contains("<verkID>VerkPreisMenge:1</verkID><kalkulation>Variante:1</kalkulation>"));
		assertTrue(soll, soll.contains("<FremdFixOhneAufschlag>0,00 EUR</FremdFixOhneAufschlag>"));
	}

	/**
	 * the costing bar computes the product area of a new variant (sheet paper 135 g, a packing foil and a sheet-fed press
	 * entered through their dialogs): the first start's fold schemes lay out its fold sheets, the area is confirmed.
	 * With the own cutting, prepress and dispatch machines that do its other work steps, the costing is complete; the
	 * press's washing (0:15 for 1, at 120,00 EUR an hour: 900 s * 120 EUR / 3600 s) costs 30,00 EUR and the paper
	 * (125 sheets, Einkauf's price stood in) 12,50 EUR, which Verkauf's getSollKostenFuerVerkauf reads after a restart.
	 */
	@Test
	public void vorkalkLeisteBerechnetDasProduktMitDenFalzschemataDerErstinstallation() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		String stati = produktAufDerLeiste(k).getXmlElement("BereichsStati").toString();
		assertTrue(stati, stati.contains("<id>ProduktEingaben:1</id><queryAktiv>true</queryAktiv><queryOk>true</queryOk><queryBestaetigt>true</queryBestaetigt>"));
		k.shutDownForTest();
		k = KalkulationStart.started();
		einkaufKostetDasPapier(k);
		String soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.contains("<queryOk>true</queryOk><titel/><EigenFixStd1>30,00 EUR</EigenFixStd1>"));
		assertTrue(soll, soll.contains("<MaterialVarListenpreisOhneAufschlag>12,50 EUR</MaterialVarListenpreisOhneAufschlag>"));
	}

	/** Einkauf's costs of the material needs: the 125 sheets of paper at 100,00 EUR the thousand, the rest free */
	static void einkaufKostetDasPapier(KalkulationStart k) {
		k.andere = m -> {
			StringBuilder kosten = new StringBuilder("<materialKosten>");
			for (beltavia.system.xmlmessages.XmlElement bedarf : m.getXmlElement("theMessage").getChild(0).getChildren())
				kosten.append("<einkaufsbedarf><avgItem>" + bedarf.getValue("avgItem") + "</avgItem><varKosten>"
						+ (bedarf.getValue("menge").equals("125 Bogen") ? "12,50 EUR" : "0,00 EUR") + "</varKosten></einkaufsbedarf>");
			return KalkulationStart.antwort(m, kosten.append("</materialKosten>").toString());
		};
	}

	/**
	 * papierUndMaschinen with the digital press Xerox (StammdatenTest.digitaldruckmaschine), the costing's variant
	 * "Bogen-Digital, Einzelblatt" and its product, 2 pages of breite x höhe mm, entered on the costing bar
	 */
	static KalkulationStart digitaldruck(int breite, int höhe) throws Exception {
		KalkulationStart k = papierUndMaschinen();
		StammdatenTest.digitaldruckmaschine(k);
		return einzelblatt(k, new NamedObjectId("Bogen-Digital", new ObjectId("druckverfahren:5")), breite, höhe);
	}

	/** the costing's variant "druckverfahren, Einzelblatt" and its product, 2 pages of breite x höhe mm, entered on the costing bar */
	static KalkulationStart einzelblatt(KalkulationStart k, NamedObjectId druckverfahren, int breite, int höhe) throws Exception {
		kalkulation(k);
		ParameterHashtable neu = k.data("NeueVarianteFrame", "Vorkalkulation:1");
		neu.putNamedObjectId("druckverfahren", druckverfahren);
		neu.putNamedObjectId("produktgruppe", neu.getNamedObjectIds("alleProduktgruppen").get(0));
		neu.putBoolean("queryInitialisieren", false);
		k.dialog("storeTheData", "NeueVarianteFrame", "Vorkalkulation:1", neu);
		ParameterHashtable init = new ParameterHashtable();
		init.putObjectId("Initialize", new ObjectId("ProduktEingaben:1"));
		k.dialog("getNewData", "VorkalkLeisteProduktEinzelblattFrame", "EinzelblattKomponente:1", init);
		ParameterHashtable produkt = k.dialog("getThePageData", "VorkalkLeisteProduktEinzelblattFrame", "ProduktEingabe:1", new ParameterHashtable()).getParameter();
		produkt.putInteger("anzahlSeiten", new beltavia.system.MsInteger(2));
		produkt.putFormat("offenesFormat", new beltavia.system.MsFormat(breite, höhe));
		produkt.putFormat("endformat", new beltavia.system.MsFormat(breite, höhe));
		produkt.putNamedObjectId("papier", new NamedObjectId("135", new ObjectId("BogenPapierFarbe:1")));
		k.dialog("storeThePageData", "VorkalkLeisteProduktEinzelblattFrame", "ProduktEingabe:1", produkt);
		ParameterHashtable bereich = new ParameterHashtable();
		bereich.putObjectId("bereich", new ObjectId("ProduktEingaben:1"));
		k.dialog("getNewData", "VorkalkLeisteFrame", "EinzelblattKomponente:1", bereich);
		return k;
	}

	/**
	 * a digital A4 sheet takes its colour from the ink fan of the first digital press and is printed on it: 1000 copies cost
	 * the first click price, 30,00 EUR a thousand
	 */
	@Test
	public void digitaldruckWirdAufDerErstenDigitalmaschineKalkuliert() throws Exception {
		KalkulationStart k = digitaldruck(210, 297);
		assertEquals("Euroskala", k.dialog("getThePageData", "VorkalkLeisteFarbenFrame", "FarbEingabe:1", new ParameterHashtable()).getParameter()
				.getNamedObjectId("farbfaecher1").getName());
		String druck = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteDruckarbeitenFrame", "EinzelblattKomponente:1"), "maschinenbogengruppen");
		assertTrue(druck, druck.contains("|Xerox|"));
		String soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.contains("<EigenVarStd1>30,00 EUR</EigenVarStd1>"));
	}

	/** a sheet no digital press takes (A2) is printed on the first start's press "unbestimmt", which has its difficulty levels */
	@Test
	public void zuGroßerDigitaldruckStehtAufDerUnbestimmtenMaschine() throws Exception {
		KalkulationStart k = digitaldruck(420, 594);
		String druck = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteDruckarbeitenFrame", "EinzelblattKomponente:1"), "maschinenbogengruppen");
		assertTrue(druck, druck.contains("|unbestimmt|"));
	}

	/** the product's colours 4/4 (the macro "4C konv" on both sides) stored in the colour dialog, then its area on the costing bar */
	static void vierVierfarbig(KalkulationStart k) {
		ParameterHashtable farben = k.dialog("getThePageData", "VorkalkLeisteFarbenFrame", "FarbEingabe:1", new ParameterHashtable()).getParameter();
		NamedObjectIds alle = farben.getNamedObjectIds("alleFarbenDesFaechers1");
		for (int i = 0; i < alle.size(); i++)
			if (alle.get(i).getName().contains("4C konv"))
				farben.putNamedObjectId("farbe1", alle.get(i));
		farben.putNamedObjectId("blattseite", farben.getNamedObjectIds("alleBlattseiten").get(2));
		k.dialog("storeThePageData", "VorkalkLeisteFarbenFrame", "FarbEingabe:1", farben);
		ParameterHashtable bereich = new ParameterHashtable();
		bereich.putObjectId("bereich", new ObjectId("FarbEingaben:1"));
		k.dialog("getNewData", "VorkalkLeisteFrame", "EinzelblattKomponente:1", bereich);
	}

	/**
	 * the digital flyer A4 4/4 with the prepress step "Rippen" added through the area's "Neu" keeps its prepress and
	 * plate-making steps (made again as their classes from their work steps' avg codes) and its costs after a restart
	 */
	@Test
	public void digitalerFlyerBehältNachDemNeustartVorstufeUndKosten() throws Exception {
		KalkulationStart k = digitaldruck(210, 297);
		vierVierfarbig(k);
		ParameterHashtable neu = new ParameterHashtable();
		NamedObjectIds angebot = k.data("NeuerAvgVorstufeFrame", "Vorstufe:1").getNamedObjectIds("arbeitsvorgaenge");
		for (int i = 0; i < angebot.size(); i++)
			if (angebot.get(i).getName().equals("Rippen"))
				neu.putNamedObjectId("arbeitsvorgang", angebot.get(i));
		k.dialog("storeTheData", "NeuerAvgVorstufeFrame", "Vorstufe:1", neu);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteVorstufeFrame", "EinzelblattKomponente:1"), "arbeitsvorgaenge");
		String soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.contains("<queryOk>true</queryOk>"));
		k.shutDownForTest();

		k = KalkulationStart.started();
		assertEquals(schritte, MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteVorstufeFrame", "EinzelblattKomponente:1"), "arbeitsvorgaenge"));
		assertEquals(soll, sollKostenFuerVerkauf(k));
	}

	/**
	 * the digital flyer A4 on the model "Digitaldruck Gestaltung" (its step Gestaltung digital, 153) with the prepress steps
	 * Mengensatz (66) and Auszeichnungssatz (67) and the plate-making steps Dateneingangsprüfung (150), Andruck (154) and
	 * Ausschießen (155) added through the areas' "Neu" keeps them as their classes after a restart: their rows, their pages and
	 * the costs are the same (they came back as archiving steps, their machine "unbestimmt - nicht mehr gültig!!!")
	 */
	@Test
	public void vorstufenschritteBehaltenNachDemNeustartIhreKlasse() throws Exception {
		KalkulationStart k = digitaldruck(210, 297);
		ParameterHashtable produkt = k.data("VorkalkLeisteProduktEinzelblattFrame", "EinzelblattKomponente:1");
		NamedObjectIds modelle = produkt.getNamedObjectIds("allePlattenkopiemodelle");
		produkt.putNamedObjectId("modellPlattenkopie", modelle.get(modelle.searchIndexOf("Digitaldruck Gestaltung")));
		k.dialog("storeTheData", "VorkalkLeisteProduktEinzelblattFrame", "EinzelblattKomponente:1", produkt);
		String[][] neu = { { "NeuerAvgVorstufeFrame", "arbeitsvorgaenge", "Mengensatz", "Auszeichnungssatz" },
				{ "NeuerAvgFormerstellungFrame", "arbeitsvorgaengeDesAktuellenKalkulationsbereichs", "Dateneingangsprüfung", "Andruck", "Ausschiessen" } };
		for (String[] bereich : neu)
			for (int i = 2; i < bereich.length; i++) {
				ParameterHashtable schritt = k.data(bereich[0], "EinzelblattKomponente:1");
				NamedObjectIds angebot = schritt.getNamedObjectIds(bereich[1]);
				schritt.putNamedObjectId("arbeitsvorgang", angebot.get(angebot.searchIndexOf(bereich[i])));
				k.dialog("storeTheData", bereich[0], "EinzelblattKomponente:1", schritt);
			}
		String schritte = vorstufenschritte(k);
		assertEquals(schritte, 6, schritte.split("\n").length);
		String soll = sollKostenFuerVerkauf(k);
		k.shutDownForTest();
		k = KalkulationStart.started();
		assertEquals(schritte, vorstufenschritte(k));
		assertEquals(soll, sollKostenFuerVerkauf(k));
	}

	/**
	 * the rows of the prepress and plate-making areas on the costing bar, each with its step's page, sorted (the plate-making
	 * steps added at the front all get the number 1, so a restart loads them in the order of their ids)
	 */
	static String vorstufenschritte(KalkulationStart k) {
		java.util.TreeSet<String> schritte = new java.util.TreeSet<>();
		for (String leiste : new String[] { "VorkalkLeisteVorstufeFrame", "VorkalkLeistePlattenkopieFrame" }) {
			NamedObjectIds zeilen = k.data(leiste, "EinzelblattKomponente:1").getNamedObjectIds("arbeitsvorgaenge");
			for (int i = 0; i < zeilen.size(); i++)
				schritte.add(zeilen.get(i).getName() + k.dialog("getThePageData", leiste, zeilen.get(i).getObjectId().toString(),
						new ParameterHashtable()).getParameter());
		}
		return String.join("\n", schritte);
	}

	/**
	 * papierUndMaschinen with the own sheet-fed digital press "Versant" (BogenDigitalMaschine:2) as its frame stores it: sheets
	 * 29,6x42 only, 75,00 / 60,00 EUR an hour, click prices 28,00 / 95,00 / 56,00 / 190,00 a thousand, A4 60 / 40 / 30 / 20
	 * pages a minute (1c, 4c, 1c duplex, 4c duplex), A3 half, A2 a quarter of that, its print step set up (Rüsten) in 0:12; the
	 * costing's variant "Bogen-Digital, Einzelblatt", an A5 flyer (4 up), 4/4 or 1/0
	 */
	static KalkulationStart digitalflyer(boolean vierfarbig) throws Exception {
		KalkulationStart k = papierUndMaschinen();
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("name", new beltavia.system.MsString("Versant"));
		k.dialog("storeTheData", "NeuerAplFrame", "Maschinenkategorie:11", neu);
		ParameterHashtable seite = k.dialog("getThePageData", "DruckmaschinenBogenDigitalFrame", "BogenDigitalMaschine:2", new ParameterHashtable()).getParameter();
		seite.putNamedObjectId("eigeneOderfremdeMaschine", seite.getNamedObjectIds("maschinentypen").get(0));
		for (String format : new String[] { "minimalesBogenformat", "maximalesBogenformat", "maximalesDruckformat" })
			seite.putFormat(format, new beltavia.system.MsFormat(296, 420));
		seite.putAmount("stundensatzEins", new beltavia.system.MsAmount("75,00 EUR"));
		seite.putAmount("stundensatzZwei", new beltavia.system.MsAmount("60,00 EUR"));
		String[] klicks = { "A4sw", "28,00", "A4farbig", "95,00", "A3sw", "56,00", "A3farbig", "190,00" };
		for (int i = 0; i < klicks.length; i += 2)
			seite.putAmount("klickpreis" + klicks[i], new beltavia.system.MsAmount(klicks[i + 1] + " EUR"));
		String[] formate = { "A4", "A3", "A2" };
		for (int i = 0, ppm = 60; i < formate.length; i++, ppm /= 2) {
			seite.putInteger("einFarbig" + formate[i], new beltavia.system.MsInteger(ppm));
			seite.putInteger("vierFarbig" + formate[i], new beltavia.system.MsInteger(ppm * 2 / 3));
			seite.putInteger("einFarbig" + formate[i] + "Duplex", new beltavia.system.MsInteger(ppm / 2));
			seite.putInteger("vierFarbig" + formate[i] + "Duplex", new beltavia.system.MsInteger(ppm / 3));
		}
		NamedObjectIds leistungen = new NamedObjectIds();
		leistungen.addObject(new NamedObjectId("0:12||1|false|LeistungDescription:152", new ObjectId("Leistung:0")));
		seite.putNamedObjectIds("arbeitsvorgaenge1", leistungen);
		k.dialog("storeThePageData", "DruckmaschinenBogenDigitalFrame", "BogenDigitalMaschine:2", seite);
		einzelblatt(k, new NamedObjectId("Bogen-Digital", new ObjectId("druckverfahren:5")), 148, 210);
		if (vierfarbig)
			vierVierfarbig(k);
		return k;
	}

	/**
	 * the digital flyer 4/4 costs its print time at the press's speed: 250 (75) sheets A3 four-coloured duplex at 10 pages a
	 * minute, 4 print runs, 100 (30) minutes at 75,00 EUR, with its clicks (28,00 the thousand: 7,00, 2,10) and its set-up (0:12: 15,00);
	 * the print step is the digital press's "Bogen drucken" (152), which the print job looks for and prints at the speed
	 * (it was 144, which is perforating's; a perforating step is perforating)
	 */
	@Test
	public void digitalerFlyerKostetSeineDruckzeit() throws Exception {
		KalkulationStart k = digitalflyer(true);
		assertTrue(kostenüberblick(k, "EinzelblattKomponente:1", 1000).contains("147,00"));
		assertTrue(kostenüberblick(k, "EinzelblattKomponente:1", 300).contains("54,60"));
		ParameterHashtable angebot = k.data("DigitalDruckNeuerAvgSonstigesFrame", "EinzelblattKomponente:1");
		NamedObjectIds avgs = angebot.getNamedObjectIds("weiterverarbeitungAvgs");
		ParameterHashtable neu = new ParameterHashtable();
		neu.putNamedObjectId("bereich", angebot.getNamedObjectId("bereich"));
		neu.putNamedObjectId("arbeitsvorgang", avgs.get(avgs.searchIndexOf("Perforieren")));
		neu.putBoolean("davor", false);
		neu.putBoolean("dahinter", true);
		k.dialog("storeTheData", "DigitalDruckNeuerAvgSonstigesFrame", "EinzelblattKomponente:1", neu);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteWeiterverarbeitungFrame", "EinzelblattKomponente:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.contains("|Perforieren|"));
	}

	/**
	 * the digital flyer 1/0 costs the set-up of the press's print step once (0:12 at 75,00 EUR: 15,00) and no colour change or
	 * washing, which the press has no step for, also after a restart: 600 (2500) copies, 150 (625) sheets A3 at 20 pages a
	 * minute, 7:30 (31:15) at 75,00 EUR, clicks 4,20 (17,50)
	 */
	@Test
	public void digitalerFlyerRüstetNurSeinenDruck() throws Exception {
		KalkulationStart k = digitalflyer(false);
		ObjectId druckarbeit = k.data("VorkalkLeisteDruckarbeitenFrame", "EinzelblattKomponente:1").getNamedObjectIds("maschinenbogengruppen").get(0).getObjectId();
		String arbeiten = MaterialStammdatenTest.zeilen(k.dialog("getThePageData", "VorkalkLeisteDruckarbeitenFrame", druckarbeit.toString(),
				new ParameterHashtable()).getParameter(), "arbeitsvorgaenge");
		assertEquals("1|Druckgänge|0:12:30\n", arbeiten);
		k.shutDownForTest();
		k = KalkulationStart.started();
		assertTrue(kostenüberblick(k, "EinzelblattKomponente:1", 600).contains("28,58"));
		assertTrue(kostenüberblick(k, "EinzelblattKomponente:1", 2500).contains("71,56"));
	}

	/** the digital flyer's print job with 20 % paper and 100 % register surcharge: the paper's extra time is a fifth of the register's (it was five times) */
	@Test
	public void fortdruckErschwernisIstDerAnteilDerDruckzeit() throws Exception {
		KalkulationStart k = digitalflyer(false);
		String druckarbeit = k.data("VorkalkLeisteDruckarbeitenFrame", "EinzelblattKomponente:1").getNamedObjectIds("maschinenbogengruppen").get(0).getObjectId().toString();
		ParameterHashtable fortdruck = k.data("DruckarbeitenFortdruckFrame", druckarbeit);
		fortdruck.putInteger("erschwernisPapierInProzent", new beltavia.system.MsInteger(20));
		fortdruck.putInteger("erschwernisPasserInProzent", new beltavia.system.MsInteger(100));
		k.dialog("storeTheData", "DruckarbeitenFortdruckFrame", druckarbeit, fortdruck);
		fortdruck = k.data("DruckarbeitenFortdruckFrame", druckarbeit);
		int papier = beltavia.system.MsTime.parse(fortdruck.getString("erschwerniszeitPapier").toString());
		int passer = beltavia.system.MsTime.parse(fortdruck.getString("erschwerniszeitPasser").toString());
		assertTrue(papier + " " + passer, passer > 0 && Math.abs(5 * papier - passer) < 5);
	}

	/** the continuous print run's dialog (DruckarbeitenFortdruckEndlosFrame) has no Druckgänge field: its 20 % paper surcharge is stored all the same, also after a restart */
	@Test
	public void fortdruckEndlosSpeichertOhneDruckgänge() throws Exception {
		KalkulationStart k = digitalflyer(false);
		String druckarbeit = k.data("VorkalkLeisteDruckarbeitenFrame", "EinzelblattKomponente:1").getNamedObjectIds("maschinenbogengruppen").get(0).getObjectId().toString();
		ParameterHashtable fortdruck = k.data("DruckarbeitenFortdruckEndlosFrame", druckarbeit);
		fortdruck.remove("druckgaenge");
		fortdruck.putInteger("erschwernisPapierInProzent", new beltavia.system.MsInteger(20));
		k.dialog("storeTheData", "DruckarbeitenFortdruckEndlosFrame", druckarbeit, fortdruck);
		k.shutDownForTest();
		k = KalkulationStart.started();
		assertEquals("20", k.data("DruckarbeitenFortdruckEndlosFrame", druckarbeit).getInteger("erschwernisPapierInProzent").toString());
	}

	/** an offset flyer A4 changed to 4/4 is still cut from its press sheet (50x70), the rebuilt raw sheets before its cutting sheets */
	@Test
	public void offsetflyerWirdNachDemFarbwechselVomDruckbogenGeschnitten() throws Exception {
		KalkulationStart k = einzelblatt(papierUndMaschinen(), new NamedObjectId("Bogenoffset", new ObjectId("druckverfahren:1")), 210, 297);
		vierVierfarbig(k);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteWeiterverarbeitungFrame", "EinzelblattKomponente:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.startsWith("7|Trennschneiden|50x70|"));
	}

	/** the ink density entered in the colour dialog (35 %) is its ink's after a restart (the ink was written before its density: 0 %) */
	@Test
	public void farbdichteBleibtNachDemNeustart() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		produktAufDerLeiste(k);
		ParameterHashtable farben = k.dialog("getThePageData", "VorkalkLeisteFarbenFrame", "FarbEingabe:1", new ParameterHashtable()).getParameter();
		farben.putInteger("druckfarbenDichte1", new beltavia.system.MsInteger(35));
		k.dialog("storeThePageData", "VorkalkLeisteFarbenFrame", "FarbEingabe:1", farben);
		k.shutDownForTest();
		assertEquals(35, KalkulationStart.started().dialog("getThePageData", "VorkalkLeisteFarbenFrame", "FarbEingabe:1", new ParameterHashtable())
				.getParameter().getInteger("druckfarbenDichte1").get());
	}

	/** the papers of those grammages (BogenPapierFarbe:1, 2, ...), chosen for the product in this order, enter the hit list Bogenoffset */
	static KalkulationStart hitliste(int... grammaturen) throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		MaterialStammdatenTest.bogenpapiere(k, grammaturen);
		kalkulation(k);
		variante(k);
		ParameterHashtable init = new ParameterHashtable();
		init.putObjectId("Initialize", new ObjectId("ProduktEingaben:1"));
		k.dialog("getNewData", "VorkalkLeisteProduktEinzelblattFrame", "EinzelblattKomponente:1", init);
		for (int i = 1; i <= grammaturen.length; i++) {
			ParameterHashtable suchen = new ParameterHashtable();
			suchen.putObjectId("selectedItem", new ObjectId("BogenPapierFarbe:" + i));
			k.dialog("storeTheData", "VorkalkLeisteProduktPapierSuchenFrame", "ProduktEingabe:1", suchen);
		}
		return k;
	}

	/** two papers chosen for the product enter the hit list Bogenoffset; moving the newer one down swaps them, also after a restart */
	@Test
	public void papierHitlisteVerschiebtEinenEintrag() throws Exception {
		KalkulationStart k = hitliste(135, 170);
		ParameterHashtable liste = k.dialog("getThePageData", "PapierHitlistenFrame", "PapierHitliste:1", new ParameterHashtable()).getParameter();
		String vorher = MaterialStammdatenTest.zeilen(liste, "PapierHitlistenItems");
		ParameterHashtable verschieben = new ParameterHashtable();
		verschieben.putString("action", new beltavia.system.MsString("moveDown"));
		verschieben.putNamedObjectId("selected", liste.getNamedObjectIds("PapierHitlistenItems").get(0));
		String nachher = MaterialStammdatenTest.zeilen(k.dialog("getNewData", "PapierHitlistenFrame", "PapierHitliste:1", verschieben).getParameter(), "PapierHitlistenItems");
		String[] zeilen = vorher.split("\n");
		assertEquals(zeilen[1] + "\n" + zeilen[0] + "\n", nachher);
		k.shutDownForTest();

		assertEquals(nachher, hitlistenZeilen(KalkulationStart.started()));
	}

	/** the rows of the hit list's page */
	static String hitlistenZeilen(KalkulationStart k) {
		return MaterialStammdatenTest.zeilen(k.dialog("getThePageData", "PapierHitlistenFrame", "PapierHitliste:1", new ParameterHashtable()).getParameter(),
				"PapierHitlistenItems");
	}

	/** four papers of the hit list are read in their order at its first read after a restart */
	@Test
	public void papierHitlisteBehältNachDemNeustartIhreReihenfolge() throws Exception {
		KalkulationStart k = hitliste(115, 135, 150, 170);
		String liste = hitlistenZeilen(k);
		k.shutDownForTest();

		assertEquals(liste, hitlistenZeilen(KalkulationStart.started()));
	}

	/** a new installation's digital hit lists show in their dialogs from the first start on */
	@Test
	public void digitaleHitlistenStehenInIhrenDialogen() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		for (String dialog : new String[] { "PapierHitlistenBogenDigitalFrame", "PapierHitlistenEndlosDigitalFrame" })
			assertEquals(dialog, 1, k.data(dialog, "Kalkulation:1").getNamedObjectIds("PapierHitlisten").size());
	}

	/** the continuous hit list's own dialog (PapierHitlistenEndlosFrame) fixes the paper added by "Liste erweitern", also after a restart */
	@Test
	public void endlosHitlisteSchaltetEinenEintragInIhremDialog() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		MaterialStammdatenTest.rollenpapier(k);
		ParameterHashtable erweitern = new ParameterHashtable();
		erweitern.putObjectId("selectedItem", new ObjectId("RollenPapierFarbe:1"));
		k.dialog("storeTheData", "VorkalkLeisteProduktPapierSuchenFrame", "PapierHitliste:2", erweitern);
		ParameterHashtable schalten = new ParameterHashtable();
		schalten.putString("action", new beltavia.system.MsString("toggleStatus"));
		schalten.putNamedObjectId("selected", k.dialog("getThePageData", "PapierHitlistenEndlosFrame", "PapierHitliste:2", new ParameterHashtable())
				.getParameter().getNamedObjectIds("PapierHitlistenItems").get(0));
		String geschaltet = MaterialStammdatenTest.zeilen(k.dialog("getNewData", "PapierHitlistenEndlosFrame", "PapierHitliste:2", schalten).getParameter(), "PapierHitlistenItems");
		assertTrue(geschaltet, geschaltet.endsWith("|true|\n"));
		k.shutDownForTest();

		assertEquals(geschaltet, MaterialStammdatenTest.zeilen(KalkulationStart.started().dialog("getThePageData", "PapierHitlistenEndlosFrame", "PapierHitliste:2",
				new ParameterHashtable()).getParameter(), "PapierHitlistenItems"));
	}

	/**
	 * a fresh component with the sheet paper 135 g (BogenPapierFarbe:1), a packing foil, the sheet-fed press (washing 0:15 at
	 * 120,00 EUR an hour) and the own cutting, prepress and dispatch machines entered through their dialogs
	 */
	static KalkulationStart papierUndMaschinen() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		MaterialStammdatenTest.bogenpapiere(k, 135);
		k.dialog("createNewObject", "SpezifikationPackfolienFrame", "Kalkulation:1", new ParameterHashtable());
		k.dialog("storeTheData", "NeuesMaxFuellformatFrame", "Packfolie:2", k.data("NeuesMaxFuellformatFrame", "Packfolie:2"));
		k.dialog("masseneingabeBeendet", "NeuesMaxFuellformatFrame", "Packfolie:2", new ParameterHashtable());
		ParameterHashtable maschine = new ParameterHashtable();
		maschine.putString("name", new beltavia.system.MsString("Speedmaster SM 52"));
		k.dialog("storeTheData", "NeuerAplFrame", "Maschinenkategorie:1", maschine);
		maschine = k.dialog("getThePageData", "DruckmaschinenBOFrame", "BogenMaschine:2", new ParameterHashtable()).getParameter();
		maschine.putFormat("minimalesBogenformat", new beltavia.system.MsFormat(200, 280));
		maschine.putFormat("maximalesBogenformat", new beltavia.system.MsFormat(520, 740));
		maschine.putFormat("maximalesDruckformat", new beltavia.system.MsFormat(510, 740));
		maschine.putAmount("stundensatzEins", new beltavia.system.MsAmount("120,00 EUR"));
		beltavia.system.NamedObjectIds leistungen = new beltavia.system.NamedObjectIds();
		leistungen.addObject(new NamedObjectId("|0:15:00|1|false|LeistungDescription:3", new ObjectId("Leistung:0")));
		maschine.putNamedObjectIds("arbeitsvorgaenge1", leistungen);
		k.dialog("storeThePageData", "DruckmaschinenBOFrame", "BogenMaschine:2", maschine);
		maschine(k, "Maschinenkategorie:4", "SchneidemaschinenFrame", "Schneidemaschine:2", 33);
		maschine(k, "Maschinenkategorie:6", "DigitaleVorstufeAplsFrame", "DigitaleVorstufeApl:2", 74, 77, 78);
		maschine(k, "Maschinenkategorie:10", "VersandAplsFrame", "VersandApl:2", 133, 137);
		return k;
	}

	/**
	 * A leaflet (Faltblatt, 6 pages 29,7x21 folded to 9,9x21) folded on the own folding machine (Falzmaschine:2: setup 0:12,
	 * 0:08 a 1000 m, 78,00 EUR an hour): after a restart its folding step is loaded as a folding step again, on its machine,
	 * and its page opens.
	 */
	@Test
	public void faltblattBehältNachDemNeustartSeinenFalzvorgang() throws Exception {
		KalkulationStart k = faltblatt();
		k.shutDownForTest();

		k = KalkulationStart.started();
		NamedObjectIds schritte = k.data("VorkalkLeisteWeiterverarbeitungFrame", "Weiterverarbeitung:1").getNamedObjectIds("arbeitsvorgaenge");
		NamedObjectId falzen = schritte.get(schritte.get(0).getName().contains("|einlauf.Meter 1-1000|") ? 0 : 1);
		assertEquals("2|einlauf.Meter 1-1000|29,7x21|9,9x21 |Stahlfolder | ", falzen.getName());
		ParameterHashtable seite = k.dialog("getThePageData", "VorkalkLeisteWeiterverarbeitungFrame", falzen.getObjectId().toString(),
				new ParameterHashtable()).getParameter();
		assertEquals("Stahlfolder", seite.getNamedObjectId("arbeitsplatz").getName());
	}

	/** the component's cost overview for that run: the module's stylesheet (copied to a fresh xsl folder) makes its table */
	static String kostenüberblick(KalkulationStart k, String komponente, int auflage) throws Exception {
		System.setProperty("xslPath", java.nio.file.Files.createTempDirectory("xsl").toString());
		ParameterHashtable überblick = k.data("KostenueberblickKomponenteFrame", komponente);
		überblick.putInteger("auflage", new beltavia.system.MsInteger(auflage));
		return k.dialog("getNewData", "KostenueberblickKomponenteFrame", komponente, überblick).getParameter()
				.getString("kosteninfoKomponente").get();
	}

	/** the leaflet's machine sheet keeps its product input when it is loaded: its costs are the same after two restarts */
	@Test
	public void faltblattBehältSeineKostenÜberZweiNeustarts() throws Exception {
		KalkulationStart k = faltblatt();
		String kosten = kostenüberblick(k, "FaltblattKomponente:1", 6000);
		for (int neustart = 1; neustart <= 2; neustart++) {
			k.shutDownForTest();
			k = KalkulationStart.started();
			assertEquals("restart " + neustart, kosten, kostenüberblick(k, "FaltblattKomponente:1", 6000));
		}
	}

	/** the costing's run analysis with a step count of 0 answers no rows (its loop never ended and the request hung) */
	@Test(timeout = 120000)
	public void variantenanalyseMitSchrittzahlNullEndet() throws Exception {
		KalkulationStart k = faltblatt();
		ParameterHashtable analyse = k.data("KostenueberblickVariantenanalyseFrame", "Vorkalkulation:1");
		analyse.putInteger("schrittzahl", new beltavia.system.MsInteger(0));
		XmlMessage antwort = k.dialog("getNewData", "KostenueberblickVariantenanalyseFrame", "Vorkalkulation:1", analyse);
		assertFalse(antwort.getStatusComment(), antwort.hasError());
		assertEquals(0, antwort.getParameter().getNamedObjectIds("kosten").size());
	}

	/**
	 * a paper chosen on the leaflet's product page (170 g for its 135 g of the same sort and delivery format: getNewData as
	 * the page sends it on the choice, then the page) stays the raw sheet's after a restart, and the leaflet costs the same
	 * (the exchange changed the raw-sheet group in memory only, and the restart brought back the 135 g sheet)
	 */
	@Test
	public void faltblattBehältSeinNeuesPapierNachDemNeustart() throws Exception {
		KalkulationStart k = faltblatt();
		String vorher = lieferformat(k);
		papier170Gewählt(k, "VorkalkLeisteProduktFaltblattFrame", "FaltblattKomponente:1");
		String bogen = lieferformat(k);
		assertTrue(vorher + " -> " + bogen, !bogen.equals(vorher));
		String kosten = kostenüberblick(k, "FaltblattKomponente:1", 6000);
		k.shutDownForTest();
		k = KalkulationStart.started();
		assertEquals(bogen, lieferformat(k));
		assertEquals(kosten, kostenüberblick(k, "FaltblattKomponente:1", 6000));
	}

	/**
	 * a 170 g sheet paper of the test's sort, colour and delivery format entered, and chosen on the product page (frame) of
	 * ProduktEingabe:1 of komponente as the bar sends it: getNewData on the choice, then "anwenden" (the page as it was
	 * given, and the bar's getNewData on its area)
	 */
	static void papier170Gewählt(KalkulationStart k, String frame, String komponente) {
		ParameterHashtable g = new ParameterHashtable();
		g.putInteger("grammatur", new beltavia.system.MsInteger(170));
		k.dialog("storeTheData", "GrammaturBogenHinzufuegenFrame", "KalkulationsParameter:1", g);
		ParameterHashtable m = k.data("BogenpapiereMasseneingabeFrame", "Kalkulation:1");
		m.putNamedObjectId("papiersorten", m.getNamedObjectIds("allePapiersorten").get(0));
		m.putNamedObjectId("grammatur", m.getNamedObjectIds("grammaturen").get(1));
		m.putNamedObjectId("papierfarbe", m.getNamedObjectIds("papierfarben").get(0));
		m.putNamedObjectId("lieferformat", m.getNamedObjectIds("lieferformate").get(0));
		k.dialog("storeTheData", "BogenpapiereMasseneingabeFrame", "Kalkulation:1", m);
		k.dialog("masseneingabeBeendet", "BogenpapiereMasseneingabeFrame", "Kalkulation:1", new ParameterHashtable());
		ParameterHashtable produkt = k.dialog("getThePageData", frame, "ProduktEingabe:1", new ParameterHashtable()).getParameter();
		produkt.putNamedObjectId("papier", new NamedObjectId("170", new ObjectId("BogenPapierFarbe:2")));
		k.dialog("getNewData", frame, "ProduktEingabe:1", produkt);
		k.dialog("storeThePageData", frame, "ProduktEingabe:1", produkt);
		ParameterHashtable bereich = new ParameterHashtable();
		bereich.putObjectId("bereich", new ObjectId("ProduktEingaben:1"));
		k.dialog("getNewData", "VorkalkLeisteFrame", komponente, bereich);
	}

	/**
	 * a paper chosen on a single sheet's product page (an offset A4 flyer, 170 g for its 135 g) is exchanged as on a leaflet:
	 * the cut keeps its id and its 5 typed set-ups, the raw sheet takes the new paper, also after a restart (the page is
	 * given no open format and sends none back, the stored one is the final format, so the choice counted as a new product
	 * and built every area anew: a new cut with 7 set-ups); the cut's page opened first after the restart, before its
	 * component's, shows its target format and the costs stay (the cut came back as a plain finishing step: no target format,
	 * its cutter "nicht mehr gültig!!!", the paper costed on 4 times the sheets)
	 */
	@Test
	public void einzelblattBehältBeimNeuenPapierSeineSchritte() throws Exception {
		KalkulationStart k = einzelblatt(papierUndMaschinen(), new NamedObjectId("Bogenoffset", new ObjectId("druckverfahren:1")), 210, 297);
		String schneiden = k.data("VorkalkLeisteWeiterverarbeitungFrame", "EinzelblattKomponente:1").getNamedObjectIds("arbeitsvorgaenge").get(0).getObjectId().toString();
		ParameterHashtable seite = k.dialog("getThePageData", "VorkalkLeisteWeiterverarbeitungFrame", schneiden, new ParameterHashtable()).getParameter();
		seite.putInteger("anzahlRuestvorgaenge", new beltavia.system.MsInteger(5));
		k.dialog("storeThePageData", "VorkalkLeisteWeiterverarbeitungFrame", schneiden, seite);
		String vorher = lieferformat(k);
		papier170Gewählt(k, "VorkalkLeisteProduktEinzelblattFrame", "EinzelblattKomponente:1");
		String kosten = kostenüberblick(k, "EinzelblattKomponente:1", 2400);
		for (int neustart = 0; neustart <= 1; neustart++) {
			seite = k.dialog("getThePageData", "VorkalkLeisteWeiterverarbeitungFrame", schneiden, new ParameterHashtable()).getParameter();
			assertEquals("5 " + new beltavia.system.MsFormat(210, 297), seite.getInteger("anzahlRuestvorgaenge") + " " + seite.getFormat("zielFormat"));
			assertEquals(kosten, kostenüberblick(k, "EinzelblattKomponente:1", 2400));
			assertEquals(schneiden, k.data("VorkalkLeisteWeiterverarbeitungFrame", "EinzelblattKomponente:1").getNamedObjectIds("arbeitsvorgaenge").get(0).getObjectId().toString());
			assertTrue(vorher + " -> " + lieferformat(k), !lieferformat(k).equals(vorher));
			k.shutDownForTest();
			k = KalkulationStart.started();
		}
	}

	/** the delivery format (the paper's sheet) of the leaflet's raw sheet as its page on the costing bar shows it */
	static String lieferformat(KalkulationStart k) {
		return k.dialog("getThePageData", "VorkalkLeisteRohbogenFrame", "RohBogenGruppe:1", new ParameterHashtable()).getParameter()
				.getNamedObjectId("lieferformat").getObjectId().toString();
	}

	/**
	 * The leaflet is cut from its sheet (59,4x42, 4 copies) before it is folded: its finishing steps, read before its first
	 * costing, keep their numbers' order, so its costs are those the restarted component gives.
	 */
	@Test
	public void faltblattWirdVorDemFalzenGeschnitten() throws Exception {
		KalkulationStart k = faltblatt();
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteWeiterverarbeitungFrame", "Weiterverarbeitung:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.startsWith("7|Trennschneiden|"));
		String kosten = kostenüberblick(k, "FaltblattKomponente:1", 6000);
		k.shutDownForTest();
		assertEquals(kostenüberblick(KalkulationStart.started(), "FaltblattKomponente:1", 6000), kosten);
	}

	/** the leaflet's pre-costing record prints with the options its dialog sends: the cost column, and no production time when that is left out */
	@Test
	public void vorkalkulationsprotokollNimmtDieOptionenDesDialogs() throws Exception {
		String protokoll = protokoll(faltblatt(), "FaltblattKomponente:1");
		assertTrue(protokoll, protokoll.contains("<Summe>") && !protokoll.contains("<hh-mm>"));
	}

	/** the pre-costing record of the component as its dialog prints it: costs with markup, order head, without production time and product description */
	static String protokoll(KalkulationStart k, String komponente) {
		ParameterHashtable optionen = new ParameterHashtable();
		for (String option : new String[] { "query1Stundensatz", "queryTagespreis", "queryMitAufschlag", "queryProduktionskosten", "queryMitAuftragskopf" })
			optionen.putBoolean(option, true);
		optionen.putBoolean("queryProduktionszeit", false);
		optionen.putBoolean("queryMitProduktbeschreibung", false);
		k.dialog("createPrintJob", "AusgabeDialogVorkalkulationsprotokollFrame", komponente, optionen);
		return beltavia.system.KomponentenTestSupport.last(k.sent, null, "createPrintJob", true).getParameter().getXmlElement("printData").toString();
	}

	/**
	 * the leaflet's new steps "Bohren" and "Bogen abzählen", chosen in the extra-step dialog (area Weiterverarbeitung), are
	 * its finishing steps, also after a restart (loaded by their work steps' avg codes; "Abzählen" came back as cutting);
	 * "dahinter" puts them behind the last step, so the leaflet (4 to a sheet) is still printed on 250 machine sheets for
	 * 1000 (they went in front of the cut, and printing was linked to them: 1000)
	 */
	@Test
	public void neuerAvgSonstigesKommtInDieWeiterverarbeitung() throws Exception {
		KalkulationStart k = faltblatt();
		ParameterHashtable angebot = k.data("DigitalDruckNeuerAvgSonstigesFrame", "FaltblattKomponente:1");
		NamedObjectIds avgs = angebot.getNamedObjectIds("weiterverarbeitungAvgs");
		for (String avg : new String[] { "Bohren", "Bogen abzählen" }) {
			ParameterHashtable neu = new ParameterHashtable();
			neu.putNamedObjectId("bereich", angebot.getNamedObjectId("bereich"));
			neu.putNamedObjectId("arbeitsvorgang", avgs.get(avgs.searchIndexOf(avg)));
			neu.putBoolean("davor", false);
			neu.putBoolean("dahinter", true);
			k.dialog("storeTheData", "DigitalDruckNeuerAvgSonstigesFrame", "FaltblattKomponente:1", neu);
		}
		String druck = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteDruckarbeitenFrame", "FaltblattKomponente:1"), "maschinenbogengruppen");
		assertTrue(druck, druck.contains("|59,4x42|1/1|250|"));
		String vorher = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteWeiterverarbeitungFrame", "Weiterverarbeitung:1"), "arbeitsvorgaenge");
		k.shutDownForTest();

		String schritte = MaterialStammdatenTest.zeilen(KalkulationStart.started().data("VorkalkLeisteWeiterverarbeitungFrame", "Weiterverarbeitung:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.contains("|Bohren|29,7x21|"));
		assertEquals(vorher, schritte);
	}

	/** the extra-step dialog on the component stores the step avg of its area number bereich (0 the first offered) "davor" or "dahinter" */
	static void neuerAvgSonstiges(KalkulationStart k, String komponente, int bereich, String avg, boolean davor) {
		ParameterHashtable angebot = k.data("DigitalDruckNeuerAvgSonstigesFrame", komponente);
		NamedObjectId b = angebot.getNamedObjectIds("bereiche").get(bereich);
		NamedObjectIds avgs = angebot.getNamedObjectIds(b.getName().equals("BuBi") ? "buBiAvgs" : b.getName().toLowerCase() + "Avgs");
		ParameterHashtable neu = new ParameterHashtable();
		neu.putNamedObjectId("bereich", b);
		neu.putNamedObjectId("arbeitsvorgang", avgs.get(avgs.searchIndexOf(avg)));
		neu.putBoolean("davor", davor);
		neu.putBoolean("dahinter", !davor);
		XmlMessage antwort = k.dialog("storeTheData", "DigitalDruckNeuerAvgSonstigesFrame", komponente, neu);
		assertFalse(antwort.getStatusComment(), antwort.hasError());
	}

	/**
	 * "davor" with no step chosen puts "Bohren" in front of the leaflet's first step, the cut, on the cut's group (the
	 * machine sheet), so the leaflet (4 to a sheet) is still printed on 250 machine sheets for 1000 (it took the last
	 * group, the leaflet, and printing was linked to it: 1000)
	 */
	@Test
	public void neuerAvgSonstigesDavorNimmtDieGruppeDesErstenSchritts() throws Exception {
		KalkulationStart k = faltblatt();
		neuerAvgSonstiges(k, "FaltblattKomponente:1", 0, "Bohren", true);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteWeiterverarbeitungFrame", "Weiterverarbeitung:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.matches("\\d+\\|Bohren\\|[^\n]*\n\\d+\\|Trennschneiden\\|(?s).*"));
		String druck = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteDruckarbeitenFrame", "FaltblattKomponente:1"), "maschinenbogengruppen");
		assertTrue(druck, druck.contains("|59,4x42|1/1|250|"));
	}

	/** "dahinter" in the dispatch area puts "Ausliefern" behind the leaflet's last dispatch step (it went in front of the first) */
	@Test
	public void neuerAvgSonstigesDahinterKommtHinterDenLetztenVersandschritt() throws Exception {
		KalkulationStart k = faltblatt();
		neuerAvgSonstiges(k, "FaltblattKomponente:1", 1, "Ausliefern", false);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteVersandFrame", "FaltblattKomponente:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.matches("(?s)[^\n]*\\|Versandeinh. A6 packen\\|[^\n]*\n[^\n]*\\|Ausliefern\\|[^\n]*\n"));
	}

	/**
	 * "Aussendung sortieren" in the dispatch area of the extra-step dialog adds the PLZ-sorting step behind the leaflet's
	 * last dispatch step, on the dispatch machine with it (130, 0:01 + 0:01 at 60,00 EUR an hour), and it is costed:
	 * dispatch 2,00 (the dialog offered it as the prepress class Sortieren and added nothing)
	 */
	@Test
	public void neuerAvgSonstigesSortiertDieAussendung() throws Exception {
		KalkulationStart k = faltblatt();
		maschine(k, "60,00 EUR", "Maschinenkategorie:10", "VersandAplsFrame", "VersandApl:3", 130);
		neuerAvgSonstiges(k, "FaltblattKomponente:1", 1, "Aussendung sortieren", false);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteVersandFrame", "FaltblattKomponente:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.matches("[^\n]*\n\\d+\\|[^\n]*\\|VersandAplsFrame \\| \n"));
		String überblick = kostenüberblick(k, "FaltblattKomponente:1", 1000);
		assertTrue(überblick, überblick.contains("<td>Versand</td><td align=\"right\">2,00 EUR</td>"));
	}

	/**
	 * after "Löschen" on the Heft's only dispatch step, the dialog's dispatch area adds "Ausliefern" (on a dispatch machine
	 * at 60,00 EUR an hour, 0:01 + 0:01) on the product the binding hands on, and it is costed: 2,00 (it answered ERROR,
	 * ArrayIndexOutOfBoundsException -1 in Versand.storeTheDataForNeuerAVG), also after a restart (it came back as a packing
	 * step, its machine "nicht mehr gültig")
	 */
	@Test
	public void neuerAvgSonstigesKommtInDenLeerenVersand() throws Exception {
		KalkulationStart k = heft();
		maschine(k, "60,00 EUR", "Maschinenkategorie:10", "VersandAplsFrame", "VersandApl:3", 132);
		ersterVersandschrittGelöscht(k, "HeftHauptteil:1");
		neuerAvgSonstiges(k, "HeftHauptteil:1", 2, "Ausliefern", true);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteVersandFrame", "HeftHauptteil:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.matches("\\d+\\|Ausliefern\\|[^\n]*\\|VersandAplsFrame \\| \n"));
		String überblick = kostenüberblick(k, "HeftHauptteil:1", 1000);
		assertTrue(überblick, überblick.contains("<td>Versand</td><td align=\"right\">2,00 EUR</td>"));
		k.shutDownForTest();
		k = KalkulationStart.started();
		assertEquals(schritte, MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteVersandFrame", "HeftHauptteil:1"), "arbeitsvorgaenge"));
		assertEquals(überblick, kostenüberblick(k, "HeftHauptteil:1", 1000));
	}

	/** "Löschen" on the component's first dispatch step (VorkalkLeisteVersandFrame) */
	private static void ersterVersandschrittGelöscht(KalkulationStart k, String komponente) {
		ParameterHashtable löschen = new ParameterHashtable();
		löschen.putObjectId("theObject", k.data("VorkalkLeisteVersandFrame", komponente).getNamedObjectIds("arbeitsvorgaenge").get(0).getObjectId());
		k.dialog("deleteObject", "VorkalkLeisteVersandFrame", komponente, löschen);
	}

	/**
	 * after "Löschen" on the leaflet's only dispatch step (its packing) the leaflet keeps its product, which "Ausliefern"
	 * from the dialog's dispatch area takes (on the dispatch machine at 60,00 EUR an hour, 0:01 + 0:01): dispatch 2,00, also
	 * after a restart (the deletion removed the leaflet's product part and kept the deleted step's package, so the new
	 * step took that package, and after the restart the cost overview was empty)
	 */
	@Test
	public void neuerAvgSonstigesKommtInDenLeerenVersandDesFaltblatts() throws Exception {
		KalkulationStart k = faltblatt();
		maschine(k, "60,00 EUR", "Maschinenkategorie:10", "VersandAplsFrame", "VersandApl:3", 132);
		ersterVersandschrittGelöscht(k, "FaltblattKomponente:1");
		neuerAvgSonstiges(k, "FaltblattKomponente:1", 1, "Ausliefern", true);
		String überblick = kostenüberblick(k, "FaltblattKomponente:1", 1000);
		assertTrue(überblick, überblick.contains("<td>Versand</td><td align=\"right\">2,00 EUR</td>"));
		k.shutDownForTest();
		assertEquals(überblick, kostenüberblick(KalkulationStart.started(), "FaltblattKomponente:1", 1000));
	}

	/** the leaflet's dispatch set up again from the lines "packen", "Ausliefern": the delivery takes the package */
	@Test
	public void versandAusZeilenLiefertDiePackungAus() throws Exception {
		KalkulationStart k = faltblatt();
		Versand versand = ((AbstractKomponente) Kalkulation.getInstance().getTheObject("FaltblattKomponente:1")).getVersand();
		WeiterverarbeitungLines lines = new WeiterverarbeitungLines();
		for (VerarbeitungsAvg avg : new VerarbeitungsAvg[] { new Verpacken(), new Ausliefern() }) {
			lines.add(new WeiterverarbeitungLine(lines));
			lines.last().setTheObject(avg);
		}
		versand.initialize(lines);
		assertTrue(versand.getVersandAvg(1).getProduktteileOderAggregat() == versand.getKalkulation().getAggregate().last());
	}

	/**
	 * the area "BuBi" of the dialog adds "Diverse Handarbeiten" behind the book's last binding step, with its aggregate as
	 * the book dialog adds it, and the book costs the same after a restart (the area added nothing)
	 */
	@Test
	public void neuerAvgSonstigesKommtInDieBuBi() throws Exception {
		KalkulationStart k = buch();
		neuerAvgSonstiges(k, "Buchblock:1", 1, "Diverse Handarbeiten", false);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteBuBiFrame", "Buchblock:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.matches("(?s).*\\|Einhängen\\|[^\n]*\n[^\n]*\\|Handarbeiten\\|[^\n]*\n"));
		String kosten = kostenüberblick(k, "Buchblock:1", 1000);
		k.shutDownForTest();
		k = KalkulationStart.started();
		assertEquals(schritte, MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteBuBiFrame", "Buchblock:1"), "arbeitsvorgaenge"));
		assertEquals(kosten, kostenüberblick(k, "Buchblock:1", 1000));
	}

	/**
	 * the area "BuBi" of the dialog puts "Diverse Handarbeiten" "davor" in a Heft behind its inserting, whose count (the
	 * copies times the five fold sheets) the folding divides by: the press still prints the inside's machine sheets 1000
	 * times and the cover's 500 (it went in front of the inserting and handed that count on as copies: 5000 and 2500)
	 */
	@Test
	public void neuerAvgSonstigesDavorKommtInDerBuBiHinterDasEinstecken() throws Exception {
		KalkulationStart k = heft();
		neuerAvgSonstiges(k, "HeftHauptteil:1", 1, "Diverse Handarbeiten", true);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteBuBiFrame", "HeftHauptteil:1"), "arbeitsvorgaenge");
		String innen = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteDruckarbeitenFrame", "HeftHauptteil:1"), "maschinenbogengruppen");
		String außen = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteDruckarbeitenFrame", "UmschlagHeft:1"), "maschinenbogengruppen");
		assertTrue(schritte + innen + außen, schritte.matches("[^\n]*\\|Heftlagen einstecken\\|[^\n]*\n[^\n]*\\|Handarbeiten\\|(?s).*")
				&& innen.contains("|1000|") && außen.contains("|500|"));
	}

	/** the area "BuBi" of the dialog adds "Lagenfalzen", which its step list offers, to a Heft (nothing was added) */
	@Test
	public void neuerAvgSonstigesLagenfalzenKommtInDieBuBi() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		produkt(k, 5, "VorkalkLeisteProduktMehrseitigFrame", "HeftHauptteil:1", 16, A3_QUER, A4);
		neuerAvgSonstiges(k, "HeftHauptteil:1", 1, "Lagenfalzen", false);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteBuBiFrame", "HeftHauptteil:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.contains("|Lagenfalzen|"));
	}

	/**
	 * after a restart the leaflet's fold-sheet list prints its fold sheet group (the scheme Zweibruch Wickelfalz, pages 1-6),
	 * while the imposition print stays the imposition
	 */
	@Test
	public void falzbogenaufstellungDrucktDieFalzbögen() throws Exception {
		faltblatt().shutDownForTest();
		KalkulationStart k = KalkulationStart.started();
		k.dialog("createPrintJob", "AusgabeDialogFalzbogenaufstellungFrame", "FaltblattKomponente:1", new ParameterHashtable());
		String liste = beltavia.system.KomponentenTestSupport.last(k.sent, null, "createPrintJob", true).getParameter().getXmlElement("printData").toString();
		assertTrue(liste, liste.contains("<Falzbogenaufstellung>") && liste.contains("<falzSchema>Zweibruch Wickelfalz</falzSchema>")
				&& liste.contains("<Falzbogen>Seite: 1 Faktor: 1 - 0: 1-6"));
		k.dialog("createPrintJob", "AusgabeDialogAusschiessmusterFrame", "FaltblattKomponente:1", new ParameterHashtable());
		String muster = beltavia.system.KomponentenTestSupport.last(k.sent, null, "createPrintJob", true).getParameter().getXmlElement("printData").toString();
		assertTrue(muster, muster.contains("<AusschiessMuster>") && !muster.contains("<Falzbogenaufstellung>"));
	}

	/** a variant's labels printed 2 in 3 columns stand in one row of the page's height (0 rows: the row height divided by 0) */
	@Test
	public void etikettenInMehrSpaltenAlsEtikettenStehenInEinerZeile() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		kalkulation(k);
		variante(k);
		ParameterHashtable etiketten = new ParameterHashtable();
		etiketten.putInteger("anzahlKunde", new beltavia.system.MsInteger(1));
		etiketten.putInteger("spalten", new beltavia.system.MsInteger(3));
		etiketten.putInteger("anzahlEtiketten", new beltavia.system.MsInteger(2));
		etiketten.putFixedDecimal("leftMargin", new beltavia.system.MsFixedDecimal("1,0"));
		etiketten.putFixedDecimal("topMargin", new beltavia.system.MsFixedDecimal("1,0"));
		int vorher = k.sent.size();
		k.dialog("createPrintJob", "AusgabedialogEtikettenFrame", "Variante:1", etiketten);
		XmlMessage auftrag = beltavia.system.KomponentenTestSupport.last(k.sent, null, "createPrintJob", true);
		assertTrue("no print job", k.sent.size() > vorher && auftrag != null);
		String seite = auftrag.getParameter().getXmlElement("printData").toString();
		assertTrue(seite, seite.contains("<Rows>1</Rows>") && seite.contains("<RowHeight>27.7"));
	}

	/** papierUndMaschinen with the folding machine and the costing's leaflet variant, its product entered on the costing bar */
	static KalkulationStart faltblatt() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("name", new beltavia.system.MsString("Stahlfolder"));
		k.dialog("storeTheData", "NeuerAplFrame", "Maschinenkategorie:3", neu);
		ParameterHashtable seite = k.dialog("getThePageData", "FalzmaschinenFrame", "Falzmaschine:2", new ParameterHashtable()).getParameter();
		seite.putNamedObjectId("eigeneOderfremdeMaschine", seite.getNamedObjectIds("maschinentypen").get(0));
		seite.putFormat("minimalesFormat", new beltavia.system.MsFormat(10, 10));
		seite.putFormat("maximalesFormat", new beltavia.system.MsFormat(2000, 2000));
		seite.putAmount("stundensatzEins", new beltavia.system.MsAmount("78,00 EUR"));
		NamedObjectIds leistungen = new NamedObjectIds();
		leistungen.addObject(new NamedObjectId("0:12|0:12|1|false|LeistungDescription:24", new ObjectId("Leistung:0")));
		seite.putNamedObjectIds("arbeitsvorgaenge1", leistungen);
		NamedObjectIds staffel = new NamedObjectIds();
		staffel.addObject(new NamedObjectId("0|5000|0:08", new ObjectId("Falzzeit:0")));
		seite.putNamedObjectIds("falzenstaffel", staffel);
		k.dialog("storeThePageData", "FalzmaschinenFrame", "Falzmaschine:2", seite);
		produkt(k, 2, "VorkalkLeisteProduktFaltblattFrame", "FaltblattKomponente:1", 6, new beltavia.system.MsFormat(297, 210),
				new beltavia.system.MsFormat(99, 210));
		return k;
	}

	/**
	 * the new variant (Bogenoffset) of the product group of the costing Verkauf creates (its quantity not set): the product
	 * of its first component (ProduktEingaben:1) entered on the costing bar's page frame, pages, open and final format on
	 * the 135 g paper, and confirmed
	 */
	static void produkt(KalkulationStart k, int produktgruppe, String frame, String komponente, int seiten, beltavia.system.MsFormat offen,
			beltavia.system.MsFormat ende) throws Exception {
		kalkulation(k);
		String vorkalkulation = "Vorkalkulation:" + KalkulationStart.wert("SELECT max(id) FROM vorkalkulation");
		ParameterHashtable variante = k.data("NeueVarianteFrame", vorkalkulation);
		variante.putNamedObjectId("druckverfahren", variante.getNamedObjectIds("alleDruckverfahren").get(0));
		variante.putNamedObjectId("produktgruppe", new NamedObjectId("", new ObjectId("Produktgruppe", produktgruppe)));
		variante.putBoolean("queryInitialisieren", false);
		k.dialog("storeTheData", "NeueVarianteFrame", vorkalkulation, variante);
		seite(k, frame, komponente, seiten, offen, ende);
	}

	/** the product area of the component initialized, its page entered (pages, open and final format, the 135 g paper) and confirmed */
	static void seite(KalkulationStart k, String frame, String komponente, int seiten, beltavia.system.MsFormat offen, beltavia.system.MsFormat ende)
			throws Exception {
		String eingaben = "ProduktEingaben:" + KalkulationStart.wert("SELECT max(id) FROM produkteingaben WHERE parent = '" + komponente + "'");
		ParameterHashtable init = new ParameterHashtable();
		init.putObjectId("Initialize", new ObjectId(eingaben));
		k.dialog("getNewData", frame, komponente, init);
		String eingabe = "ProduktEingabe:" + KalkulationStart.wert("SELECT max(id) FROM produkteingabe WHERE parent = '" + eingaben + "'");
		ParameterHashtable produkt = k.dialog("getThePageData", frame, eingabe, new ParameterHashtable()).getParameter();
		produkt.putInteger("anzahlSeiten", new beltavia.system.MsInteger(seiten));
		produkt.putFormat("offenesFormat", offen);
		produkt.putFormat("endformat", ende);
		produkt.putNamedObjectId("papier", new NamedObjectId("135", new ObjectId("BogenPapierFarbe:1")));
		k.dialog("storeThePageData", frame, eingabe, produkt);
		ParameterHashtable bereich = new ParameterHashtable();
		bereich.putObjectId("bereich", new ObjectId(eingaben));
		k.dialog("getNewData", "VorkalkLeisteFrame", komponente, bereich);
	}

	/**
	 * loose-leaf works made while other requests end (in the server each request runs in its own thread and ends with a
	 * commit): each component's row holds its machine-sheet and nutzen groups, so it loads after a restart (a commit in
	 * between wrote the row before initialize set them, and nothing wrote it again)
	 */
	@Test
	public void loseblattwerkBehältNachDemNeustartSeineBogengruppen() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		kalkulation(k);
		Thread andere = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted())
				k.commit();
		});
		andere.start();
		for (int i = 0; i < 10; i++) {
			ParameterHashtable neu = k.data("NeueVarianteFrame", "Vorkalkulation:1");
			neu.putNamedObjectId("druckverfahren", neu.getNamedObjectIds("alleDruckverfahren").get(0));
			neu.putNamedObjectId("produktgruppe", new NamedObjectId("", new ObjectId("Produktgruppe", 4)));
			neu.putBoolean("queryInitialisieren", false);
			k.dialog("storeTheData", "NeueVarianteFrame", "Vorkalkulation:1", neu);
		}
		andere.interrupt();
		andere.join();
		k.shutDownForTest();

		KalkulationStart neu = KalkulationStart.started();
		for (int i = 1; i <= 10; i++)
			assertTrue(((AbstractKomponente) neu.getTheObject(new ObjectId("LoseblattwerkKomponente:" + i))).getNutzenBogenGruppen() != null);
	}

	/**
	 * the digital leaflet (Bogen-Digital, Faltblatt) entered on the product panel of its digital costing frame, 6 pages
	 * 29,7x21 folded to 9,9x21 on the 135 g paper, and "anwenden", then 4 pages 21x21 folded to 10,5x21: the product is
	 * built anew with its pages, formats and fold scheme and printed on the digital press, also after a restart; it starts
	 * with a digital prepress model the panel lists (it had the offset one, the panel sent none; the fold scheme stayed 6,
	 * so 4 pages were 0 sheets; before that, the panel's request answered an error,
	 * NullPointerException in queryProduktParameterChanged, which read the costing bar's keys, and nothing changed; its
	 * answer, which the frame takes for its page data, brings the frame's title as the page's does)
	 */
	@Test
	public void digitalesFaltblattNimmtDasProduktpanel() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		StammdatenTest.digitaldruckmaschine(k);
		kalkulation(k);
		ParameterHashtable neu = k.data("NeueVarianteFrame", "Vorkalkulation:1");
		neu.putNamedObjectId("druckverfahren", new NamedObjectId("Bogen-Digital", new ObjectId("druckverfahren:5")));
		neu.putNamedObjectId("produktgruppe", new NamedObjectId("", new ObjectId("Produktgruppe", 2)));
		neu.putBoolean("queryInitialisieren", false);
		k.dialog("storeTheData", "NeueVarianteFrame", "Vorkalkulation:1", neu);
		String eingabe = k.data("DigitalDruckKalkulationFaltblattFrame", "FaltblattKomponente:1").getNamedObjectId("produktgruppe").getObjectId().toString();
		ParameterHashtable panel = k.dialog("getThePageData", "DigitalDruckKalkulationFaltblattFrame", eingabe, new ParameterHashtable()).getParameter();
		assertTrue(panel.getNamedObjectId("vorprodukt").toString(), panel.getNamedObjectIds("alleVorprodukte").contains(panel.getNamedObjectId("vorprodukt")));
		ParameterHashtable anwenden = new ParameterHashtable(new String[] { "String", "ChangedObject" });
		anwenden.putString("ChangedObject", "anwenden");
		anwenden.putNamedObjectId("vorprodukt", panel.getNamedObjectId("vorprodukt"));
		anwenden.putInteger("seiten", new beltavia.system.MsInteger(6));
		anwenden.putFormat("format", new beltavia.system.MsFormat(297, 210));
		anwenden.putFormat("endformat", new beltavia.system.MsFormat(99, 210));
		anwenden.putNamedObjectId("falzschemaProdukt", new NamedObjectId("6 Seiten", new ObjectId("Seiten", 6)));
		anwenden.putNamedObjectId("papier", new NamedObjectId("135", new ObjectId("BogenPapierFarbe:1")));
		XmlMessage antwort = k.dialog("getNewData", "DigitalDruckKalkulationFaltblattFrame", eingabe, anwenden);
		assertFalse(antwort.getStatusComment(), antwort.hasError());
		assertEquals(panel.getString("frameTitle"), antwort.getParameter().getString("frameTitle"));
		String druck = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteDruckarbeitenFrame", "FaltblattKomponente:1"), "maschinenbogengruppen");
		assertTrue(druck, druck.contains("|Xerox|"));
		anwenden.putInteger("seiten", new beltavia.system.MsInteger(4));
		anwenden.putFormat("format", new beltavia.system.MsFormat(210, 210));
		anwenden.putFormat("endformat", new beltavia.system.MsFormat(105, 210));
		anwenden.putNamedObjectId("falzschemaProdukt", new NamedObjectId("4 Seiten", new ObjectId("Seiten", 4)));
		assertFalse(k.dialog("getNewData", "DigitalDruckKalkulationFaltblattFrame", eingabe, anwenden).hasError());
		k.shutDownForTest();
		panel = KalkulationStart.started().dialog("getThePageData", "DigitalDruckKalkulationFaltblattFrame", eingabe, new ParameterHashtable()).getParameter();
		assertEquals("4|21x21|10,5x21|BogenPapierFarbe:1", panel.getInteger("seiten") + "|" + panel.getFormat("format") + "|"
				+ panel.getFormat("endformat") + "|" + panel.getNamedObjectId("papier").getObjectId());
	}

	/** a new final format alone on the leaflet's product page (its pages and open format unchanged) is stored */
	@Test
	public void faltblattNimmtEinNeuesEndformatAllein() throws Exception {
		KalkulationStart k = faltblatt();
		ParameterHashtable produkt = k.dialog("getThePageData", "VorkalkLeisteProduktFaltblattFrame", "ProduktEingabe:1", new ParameterHashtable()).getParameter();
		produkt.putFormat("endformat", new beltavia.system.MsFormat(98, 210));
		k.dialog("storeThePageData", "VorkalkLeisteProduktFaltblattFrame", "ProduktEingabe:1", produkt);
		assertEquals("9,8x21", k.dialog("getThePageData", "VorkalkLeisteProduktFaltblattFrame", "ProduktEingabe:1", new ParameterHashtable())
				.getParameter().getFormat("endformat").toString());
	}

	/** the folded leaflet (4 pages A3 across folded to A4) of an offer's costing on the 135 g paper, its product entered on the costing bar */
	static void faltblattA4(KalkulationStart k) throws Exception {
		produkt(k, 2, "VorkalkLeisteProduktFaltblattFrame", "FaltblattKomponente:1", 4, A3_QUER, A4);
	}

	/** before any packing material is entered, the leaflet's dispatch has its packing step (it threw on the empty list of packing materials) */
	@Test
	public void faltblattWirdOhnePackmaterialVerpackt() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		MaterialStammdatenTest.bogenpapiere(k, 135);
		faltblattA4(k);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteVersandFrame", "FaltblattKomponente:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.contains("|Versandeinh. A4 packen|"));
	}

	/** a fresh component with the 135 g paper, a shrink foil 32x45 (Packfolie:2) and a carton 22x31 of 25 cm fill height (Packmaterial:2) */
	static KalkulationStart packmaterialien() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		MaterialStammdatenTest.bogenpapiere(k, 135);
		packfolie(k);
		k.dialog("createNewObject", "SpezifikationPackmaterialFrame", "Kalkulation:1", new ParameterHashtable());
		ParameterHashtable karton = k.data("NeuesPackformatPackmaterialFrame", "Packmaterial:2");
		karton.putFormat("format", new beltavia.system.MsFormat(220, 310));
		karton.putFixedDecimal("fuellhoehe", new beltavia.system.MsFixedDecimal("25"));
		k.dialog("storeTheData", "NeuesPackformatPackmaterialFrame", "Packmaterial:2", karton);
		k.dialog("masseneingabeBeendet", "NeuesPackformatPackmaterialFrame", "Packmaterial:2", new ParameterHashtable());
		return k;
	}

	/** the shrink foil 32x45 (Packfolie:2) entered through the material dialogs */
	static void packfolie(KalkulationStart k) {
		k.dialog("createNewObject", "SpezifikationPackfolienFrame", "Kalkulation:1", new ParameterHashtable());
		ParameterHashtable folie = k.data("NeuesMaxFuellformatFrame", "Packfolie:2");
		folie.putFormat("format", new beltavia.system.MsFormat(320, 450));
		k.dialog("storeTheData", "NeuesMaxFuellformatFrame", "Packfolie:2", folie);
		k.dialog("masseneingabeBeendet", "NeuesMaxFuellformatFrame", "Packfolie:2", new ParameterHashtable());
	}

	/**
	 * the leaflet packed before any packing material existed takes the foil entered later with the foil's count, 28 as in
	 * faltblattDesAngebotsWirdZuMehrerenVerpackt (it kept the 7 counted without a material)
	 */
	@Test
	public void verpackenZähltMitDerSpäterEingegebenenFolie() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		MaterialStammdatenTest.bogenpapiere(k, 135);
		faltblattA4(k);
		packfolie(k);
		assertEquals(28, k.data("VorkalkLeisteVersandFrame", "FaltblattKomponente:1").getInteger("anzahlTeileProEinheit").get());
	}

	/**
	 * the leaflet of an offer's costing (its run not yet set, 0) is packed by its stack in the foil: 2,0 mm / 0,14 mm, twice
	 * on the format, 28 a foil (the run of 0 capped it to 0, one package a copy)
	 */
	@Test
	public void faltblattDesAngebotsWirdZuMehrerenVerpackt() throws Exception {
		KalkulationStart k = packmaterialien();
		faltblattA4(k);
		assertEquals(28, k.data("VorkalkLeisteVersandFrame", "FaltblattKomponente:1").getInteger("anzahlTeileProEinheit").get());
	}

	/** the carton chosen for the leaflet's packing on the dispatch page keeps its count after a restart (the row was written with the foil's 28) */
	@Test
	public void verpackenBehältDieAnzahlSeinesPackmaterialsNachDemNeustart() throws Exception {
		KalkulationStart k = packmaterialien();
		faltblattA4(k);
		k.data("VorkalkLeisteVersandFrame", "FaltblattKomponente:1");
		ParameterHashtable karton = new ParameterHashtable();
		karton.putNamedObjectId("material", new NamedObjectId("", new ObjectId("Packmaterial:2")));
		int anzahl = k.dialog("getNewData", "VorkalkLeisteVersandFrame", "VersandAvg:1", karton).getParameter().getInteger("anzahlTeileProEinheit").get();
		k.shutDownForTest();
		assertEquals(anzahl, KalkulationStart.started().data("VorkalkLeisteVersandFrame", "FaltblattKomponente:1").getInteger("anzahlTeileProEinheit").get());
	}

	/** createId counts from 0 again, as at the start of the server's JVM */
	static void idsZählenVonVorn() throws Exception {
		java.lang.reflect.Field ids = beltavia.system.MsObject.class.getDeclaredField("transientIds");
		ids.setAccessible(true);
		((java.util.concurrent.atomic.AtomicInteger) ids.get(null)).set(0);
	}

	/**
	 * after a restart the product parts of a new costing get ids no row holds: createId counts from 0 at each start, and the
	 * second leaflet's parts, made as the first one's were, took over its rows
	 */
	@Test
	public void produktteileEinerNeuenKalkulationNachDemNeustartSindEigene() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		MaterialStammdatenTest.bogenpapiere(k, 135);
		idsZählenVonVorn();
		faltblattA4(k);
		String teile = KalkulationStart.wert("SELECT group_concat(id ORDER BY id) FROM produktteil WHERE parent = 'FaltblattKalkulation:1'");
		k.shutDownForTest();
		k = KalkulationStart.started();
		idsZählenVonVorn();
		produkt(k, 2, "VorkalkLeisteProduktFaltblattFrame", "FaltblattKomponente:2", 4, A3_QUER, A4);
		assertEquals(teile, KalkulationStart.wert("SELECT group_concat(id ORDER BY id) FROM produktteil WHERE parent = 'FaltblattKalkulation:1'"));
	}

	/**
	 * A set (Sätze und Blocks, 3 sheets A4) on a new installation: the first start's machine categories hold the lists of
	 * APLs their loading gives them, so its finishing area is laid out (gathering and cutting) before any restart.
	 */
	@Test
	public void sätzeHabenIhreWeiterverarbeitungVorDemNeustart() throws Exception {
		String schritte = MaterialStammdatenTest.zeilen(sätze().data("VorkalkLeisteWeiterverarbeitungFrame", "Weiterverarbeitung:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.contains("|Sätze zusammentragen|") && schritte.contains("|Trennschneiden|"));
	}

	/**
	 * a set on a finishing machine whose stations are not entered (0) is laid out: its gathering's passes, 0 then, are
	 * worked out on each read and not written from inside the row's own writing (StackOverflowError)
	 */
	@Test
	public void sätzeAufEinerMaschineOhneStationen() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		maschine(k, "Maschinenkategorie:8", "WeiterverarbeitungAplsFrame", "WeiterverarbeitungsApl:2", 107, 108);
		ParameterHashtable seite = k.dialog("getThePageData", "WeiterverarbeitungAplsFrame", "WeiterverarbeitungsApl:2", new ParameterHashtable()).getParameter();
		seite.putInteger("anzahlBohrwerke", new beltavia.system.MsInteger(0));
		k.dialog("storeThePageData", "WeiterverarbeitungAplsFrame", "WeiterverarbeitungsApl:2", seite);
		produkt(k, 3, "VorkalkLeisteProduktSue4tzeFrame", "SätzeUndBlocksKomponente:1", 3, A4, A4);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteWeiterverarbeitungFrame", "Weiterverarbeitung:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.contains("|Sätze zusammentragen|"));
	}

	/** the set's form is printed in the first start's ink Farbe:7 that its colours take, so its press costs the washing, 30,00 EUR */
	@Test
	public void sätzeDruckenMitDerFarbeDerErstinstallation() throws Exception {
		System.setProperty("xslPath", java.nio.file.Files.createTempDirectory("xsl").toString());
		String html = sätze().data("KostenueberblickKomponenteFrame", "SätzeUndBlocksKomponente:1").getString("kosteninfoKomponente").get();
		assertTrue(html, html.contains("<td>Druckarbeiten</td><td align=\"right\">30,00 EUR</td>"));
	}

	/** the set's gluing into pads is loaded as gluing again after a restart, on its machine (it came back as cutting on none) */
	@Test
	public void sätzeBehaltenNachDemNeustartIhrLeimen() throws Exception {
		sätze().shutDownForTest();
		String schritte = MaterialStammdatenTest.zeilen(KalkulationStart.started().data("VorkalkLeisteWeiterverarbeitungFrame", "Weiterverarbeitung:1"),
				"arbeitsvorgaenge");
		assertTrue(schritte, schritte.matches("(?s).*\\|Bogen leimen\\|[^\n]*\\|WeiterverarbeitungAplsFrame \\|.*"));
	}

	/**
	 * papierUndMaschinen with the own finishing machine that gathers and glues, and the costing's variant Sätze und Blocks,
	 * its product (3 sheets A4) entered on the costing bar
	 */
	static KalkulationStart sätze() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		maschine(k, "Maschinenkategorie:8", "WeiterverarbeitungAplsFrame", "WeiterverarbeitungsApl:2", 107, 108);
		produkt(k, 3, "VorkalkLeisteProduktSue4tzeFrame", "SätzeUndBlocksKomponente:1", 3, new beltavia.system.MsFormat(210, 297),
				new beltavia.system.MsFormat(210, 297));
		return k;
	}

	/** a new Heft (16 pages A4) is inserted and stitched as the first start presets its binding, not gathered and folded in layers */
	@Test
	public void heftWirdNachDerVoreinstellungEingestecktUndGeheftet() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		produkt(k, 5, "VorkalkLeisteProduktMehrseitigFrame", "HeftHauptteil:1", 16, A3_QUER, A4);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteBuBiFrame", "HeftHauptteil:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.contains("|Heftlagen einstecken|") && schritte.contains("|Heften mit Klammern|") && !schritte.contains("|Lagenfalzen|"));
	}

	/**
	 * A Heft of 1000 copies, 16 pages A4 inside (four fold sheets of 4 pages, two to a 50x70 machine sheet) and a cover of
	 * 4 pages: the press prints each of the inside's two machine sheets 1000 times and the cover's 500 times; the
	 * inserting hands its folding the copies times the five fold sheets of the whole Heft, and the folding hands on only
	 * its own fold sheets (it handed on all of them: 1250 and 2500).
	 */
	@Test
	public void heftDrucktJedenMaschinenbogenNachSeinenFalzbogen() throws Exception {
		KalkulationStart k = heft();
		String innen = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteDruckarbeitenFrame", "HeftHauptteil:1"), "maschinenbogengruppen");
		String außen = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteDruckarbeitenFrame", "UmschlagHeft:1"), "maschinenbogengruppen");
		assertTrue(innen + außen, innen.startsWith("1-2|") && innen.contains("|1000|") && außen.contains("|500|"));
	}

	/**
	 * papierUndMaschinen with the own binding machine (inserting, stitching, trimming) at 60,00 EUR an hour and the
	 * costing's variant Heft, its inside (16 pages A4) and its cover (4 pages) entered on the costing bar
	 */
	static KalkulationStart heft() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		maschine(k, "60,00 EUR", "Maschinenkategorie:9", "BuBiAplsFrame", "BuBiApl:2", 114, 115, 124);
		produkt(k, 5, "VorkalkLeisteProduktMehrseitigFrame", "HeftHauptteil:1", 16, A3_QUER, A4);
		ersteKomponenteHinzugefügt(k, "HeftHauptteil:1");
		seite(k, "VorkalkLeisteProduktMehrseitigFrame", "UmschlagHeft:1", 4, A3_QUER, A4);
		return k;
	}

	/** the first component "Komponenten hinzufügen" (KomponentenHinzufuegenFrame) offers the product part, added to it */
	static void ersteKomponenteHinzugefügt(KalkulationStart k, String produktteil) throws Exception {
		NamedObjectIds komponenten = new NamedObjectIds();
		komponenten.add(k.data("KomponentenHinzufuegenFrame", produktteil).getNamedObjectId("komponenten"));
		ParameterHashtable hinzufügen = new ParameterHashtable();
		hinzufügen.putNamedObjectIds("komponenten", komponenten);
		k.dialog("storeTheData", "KomponentenHinzufuegenFrame", produktteil, hinzufügen);
	}

	/**
	 * a Heft and a book bound on the own binding machine cost the same after a restart: their binding steps are loaded as
	 * their classes again from their work steps' avg codes (they came back as trimming and cost other times)
	 */
	@Test
	public void heftUndBuchKostenNachDemNeustartDasselbe() throws Exception {
		for (String komponente : new String[] { "HeftHauptteil:1", "Buchblock:1" }) {
			KalkulationStart k = komponente.startsWith("Heft") ? heft() : buch();
			String kosten = kostenüberblick(k, komponente, 1000);
			k.shutDownForTest();
			assertEquals(komponente, kosten, kostenüberblick(KalkulationStart.started(), komponente, 1000));
		}
	}

	/** the book's "div. Handarbeiten" of the book dialog (NeueBuBiBuchFrame) is loaded as its class after a restart (it came back as trimming) */
	@Test
	public void buchBehältNachDemNeustartSeineHandarbeiten() throws Exception {
		KalkulationStart k = buch();
		ParameterHashtable neu = new ParameterHashtable();
		for (String feld : new String[] { "queryVorsatzblatt", "queryBuchdecke", "querySchutzumschlag", "queryHandarbeiten" })
			neu.putBoolean(feld, feld.equals("queryHandarbeiten"));
		java.io.ByteArrayOutputStream fehler = new java.io.ByteArrayOutputStream();
		java.io.PrintStream err = System.err;
		System.setErr(new java.io.PrintStream(fehler, true));
		try {
			k.dialog("storeTheData", "NeueBuBiBuchFrame", "Buchblock:1", neu);
			k.shutDownForTest();
			MaterialStammdatenTest.zeilen(KalkulationStart.started().data("VorkalkLeisteBuBiFrame", "Buchblock:1"), "arbeitsvorgaenge");
		} finally {
			System.setErr(err);
		}
		assertFalse(fehler.toString(), fehler.toString().contains("Unknown leistung") || fehler.toString().contains("NullPointerException"));
	}

	/**
	 * the book dialog (NeueBuBiBuchFrame) stored twice with the frame's keys (queryVorsatzblatt) builds the book's steps
	 * once: the store clears the area and the aggregates first (it threw on the key, and each store added the steps again)
	 */
	@Test
	public void buchdialogBautDieSchritteBeimZweitenSpeichernNeu() throws Exception {
		KalkulationStart k = buch();
		ParameterHashtable neu = new ParameterHashtable();
		for (String feld : new String[] { "queryVorsatzblatt", "queryBuchdecke", "querySchutzumschlag", "queryHandarbeiten" })
			neu.putBoolean(feld, feld.equals("queryBuchdecke"));
		k.dialog("storeTheData", "NeueBuBiBuchFrame", "Buchblock:1", neu);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteBuBiFrame", "Buchblock:1"), "arbeitsvorgaenge");
		k.dialog("storeTheData", "NeueBuBiBuchFrame", "Buchblock:1", neu);
		assertTrue(schritte, schritte.contains("|Einhängen|") && !schritte.contains("Vorsatz"));
		assertEquals(schritte, MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteBuBiFrame", "Buchblock:1"), "arbeitsvorgaenge"));
	}

	/**
	 * after the book dialog (NeueBuBiBuchFrame) the book's packing takes the rebuilt aggregate: after a restart it packs the
	 * A5 book ("Versandeinh. A5 packen"), not a product without format ("Versandeinh. A6 packen", the removed aggregate's row was gone)
	 */
	@Test
	public void buchdialogLässtDemVersandSeinAggregat() throws Exception {
		KalkulationStart k = buch();
		ParameterHashtable neu = new ParameterHashtable();
		for (String feld : new String[] { "queryVorsatzblatt", "queryBuchdecke", "querySchutzumschlag", "queryHandarbeiten" })
			neu.putBoolean(feld, false);
		k.dialog("storeTheData", "NeueBuBiBuchFrame", "Buchblock:1", neu);
		k.shutDownForTest();
		assertEquals("Versandeinh. A5 packen", KalkulationStart.started().data("VorkalkLeisteVersandFrame", "Buchblock:1").getString("avgBezeichnung").get());
	}

	/**
	 * a book without end papers (the book dialog with "Buchdecke" only) hangs its case on its block: its dispatch step
	 * takes the book, "Buchblock + Umschlag" of 2,30 mm, also after a restart (casing in joined the case with itself:
	 * "Umschlag + Umschlag", 0,27 mm)
	 */
	@Test
	public void buchOhneVorsatzWirdAlsBlockUndDeckeVersandt() throws Exception {
		KalkulationStart k = buch();
		buchdialogVersandtAls(k, "queryBuchdecke", "Buchblock + Umschlag 2,30 mm");
	}

	/** the book dialog (NeueBuBiBuchFrame) stored with the option alone; its dispatch step takes the product, also after a restart */
	private static void buchdialogVersandtAls(KalkulationStart k, String option, String produkt) throws Exception {
		ParameterHashtable neu = new ParameterHashtable();
		for (String feld : new String[] { "queryVorsatzblatt", "queryBuchdecke", "querySchutzumschlag", "queryHandarbeiten" })
			neu.putBoolean(feld, feld.equals(option));
		k.dialog("storeTheData", "NeueBuBiBuchFrame", "Buchblock:1", neu);
		for (int start = 0; start < 2; start++) {
			ParameterHashtable versand = k.data("VorkalkLeisteVersandFrame", "Buchblock:1");
			assertEquals(produkt, versand.getNamedObjectId("komponente").getName() + " " + versand.getString("produktstärke").get());
			k.shutDownForTest();
			k = KalkulationStart.started();
		}
	}

	/**
	 * a book with its dust jacket and neither end papers nor case (the book dialog with "Schutzumschlag" only) puts the jacket
	 * around its block: its dispatch step takes "Buchblock + Schutzumschlag" of 2,30 mm, also after a restart (the jacket was
	 * joined with itself: "Schutzumschlag + Schutzumschlag")
	 */
	@Test
	public void buchOhneVorsatzUndDeckeWirdAlsBlockUndSchutzumschlagVersandt() throws Exception {
		KalkulationStart k = buch();
		ersteKomponenteHinzugefügt(k, "Buchblock:1");
		buchdialogVersandtAls(k, "querySchutzumschlag", "Buchblock + Schutzumschlag 2,30 mm");
	}

	/**
	 * the book dialog (NeueBuBiBuchFrame) with "Schutzumschlag" on a book with its dust jacket puts the jacket around the
	 * cased book on a binding machine offering 146 at 84,00 EUR an hour: the dialog shows the option ticked, the step and
	 * its cost stay after a restart: binding 19.077,00 + 1.401,40 (0:01 + 0:01 a copy for 1000) = 20.478,40 (the option
	 * added no step, and the loader took the step for trimming)
	 */
	@Test
	public void buchdialogLegtDenSchutzumschlagUm() throws Exception {
		KalkulationStart k = buch();
		maschine(k, "84,00 EUR", "Maschinenkategorie:9", "BuBiAplsFrame", "BuBiApl:3", 146);
		ersteKomponenteHinzugefügt(k, "Buchblock:1");
		ParameterHashtable neu = new ParameterHashtable();
		for (String feld : new String[] { "queryVorsatzblatt", "queryBuchdecke", "querySchutzumschlag", "queryHandarbeiten" })
			neu.putBoolean(feld, !feld.equals("queryHandarbeiten"));
		k.dialog("storeTheData", "NeueBuBiBuchFrame", "Buchblock:1", neu);
		String kosten = kostenüberblick(k, "Buchblock:1", 1000);
		assertTrue(kosten, kosten.contains("20.478,40 EUR"));
		k.shutDownForTest();
		k = KalkulationStart.started();
		assertTrue(k.data("NeueBuBiBuchFrame", "Buchblock:1").getBoolean("querySchutzumschlag").get());
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteBuBiFrame", "Buchblock:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.matches("(?s).*\\|Einhängen\\|.*\\|Schutzumschlag umlegen\\|[^\n]*\\|BuBiAplsFrame \\|.*"));
		assertEquals(kosten, kostenüberblick(k, "Buchblock:1", 1000));
	}

	/**
	 * after the Heft dialog (NeueBuBiHeftenFrame, with cover and trim) the Heft's packing takes the rebuilt aggregate, as
	 * the book dialog's does (the gathering dialog's goes the same way): after a restart it packs the Heft as before it
	 * ("Versandeinh. A4 packen"), not a product without format ("Versandeinh. A6 packen")
	 */
	@Test
	public void heftdialogLässtDemVersandSeinAggregat() throws Exception {
		KalkulationStart k = heft();
		ParameterHashtable neu = new ParameterHashtable();
		for (String feld : new String[] { "queryUmschlag", "queryEndbeschnitt", "queryBohren", "queryAusstanzen", "queryPraegen",
				"queryNummerieren", "queryAnstanzen", "queryHandarbeiten" })
			neu.putBoolean(feld, feld.equals("queryUmschlag") || feld.equals("queryEndbeschnitt"));
		k.dialog("storeTheData", "NeueBuBiHeftenFrame", "HeftHauptteil:1", neu);
		k.shutDownForTest();
		assertEquals("Versandeinh. A4 packen", KalkulationStart.started().data("VorkalkLeisteVersandFrame", "HeftHauptteil:1").getString("avgBezeichnung").get());
	}

	static final beltavia.system.MsFormat A4 = new beltavia.system.MsFormat(210, 297), A3_QUER = new beltavia.system.MsFormat(420, 297);

	/**
	 * the own binding machine's page offers "Einhängen" among its work steps (on its second page, after the steps 113 to
	 * 124), and a book's block (64 pages A5) is cased in on it
	 */
	@Test
	public void buchWirdAufDerBuchbindemaschineEingehängt() throws Exception {
		KalkulationStart k = buch();
		String angebot = MaterialStammdatenTest.zeilen(k.dialog("getThePageData", "BuBiAplsFrame", "BuBiApl:2", new ParameterHashtable())
				.getParameter(), "arbeitsvorgaenge2");
		assertTrue(angebot, angebot.contains("Einhängen|"));
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteBuBiFrame", "Buchblock:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.matches("(?s).*\\|Einhängen\\|[^\n]*\\|BuBiAplsFrame \\|.*"));
	}

	/**
	 * papierUndMaschinen with the own binding machine (gathering, thread sewing, trimming, end papers, casing in) at 60,00
	 * EUR an hour and the costing's variant Buch, its block (64 pages A5) entered on the costing bar
	 */
	static KalkulationStart buch() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		maschine(k, "60,00 EUR", "Maschinenkategorie:9", "BuBiAplsFrame", "BuBiApl:2", 120, 124, 125, 140, 145);
		produkt(k, 7, "VorkalkLeisteProduktMehrseitigFrame", "Buchblock:1", 64, new beltavia.system.MsFormat(296, 210),
				new beltavia.system.MsFormat(148, 210));
		return k;
	}

	/**
	 * the book's record (a record of its three components) printed again after its cost overview: the overview rebuilds
	 * the costing's lists of work steps, so the binding and dispatch steps the record costs first are chained to the
	 * components' steps (their calcZuschussMengen threw a NullPointerException)
	 */
	@Test
	public void buchProtokollNachDemKostenüberblick() throws Exception {
		System.setProperty("xslPath", java.nio.file.Files.createTempDirectory("xsl").toString());
		KalkulationStart k = buch();
		protokoll(k, "Buchblock:1");
		k.data("KostenueberblickKomponenteFrame", "Buchblock:1");
		java.io.ByteArrayOutputStream fehler = new java.io.ByteArrayOutputStream();
		java.io.PrintStream err = System.err;
		System.setErr(new java.io.PrintStream(fehler, true));
		try {
			protokoll(k, "Buchblock:1");
		} finally {
			System.setErr(err);
		}
		assertFalse(fehler.toString(), fehler.toString().contains("NullPointerException"));
	}

	/**
	 * the book's end papers entered on the costing bar after its block: their cut sheets take their format from their raw
	 * sheets, now made before them (MaschinenBogenGruppe.getEffektiverDruckbogenFormat threw an index error on the raw
	 * sheets of the old groups and fell back to the minimum print sheet)
	 */
	@Test
	public void vorsatzDesBuchsNimmtDasFormatSeinerRohbögen() throws Exception {
		KalkulationStart k = buch();
		java.io.ByteArrayOutputStream fehler = new java.io.ByteArrayOutputStream();
		java.io.PrintStream err = System.err;
		System.setErr(new java.io.PrintStream(fehler, true));
		try {
			seite(k, "VorkalkLeisteProduktMehrseitigFrame", "Vorsatzblätter:1", 8, new beltavia.system.MsFormat(296, 210), new beltavia.system.MsFormat(148, 210));
		} finally {
			System.setErr(err);
		}
		assertFalse(fehler.toString(), fehler.toString().contains("ArrayIndexOutOfBoundsException"));
	}

	/** the record of the book made on the costing bar (its variant has no quantity) costs the components at the 1000 copies of its cost parameters */
	@Test
	public void buchProtokollRechnetMitDerAuflageSeinerKostenparameter() throws Exception {
		String protokoll = protokoll(buch(), "Buchblock:1");
		assertTrue(protokoll, protokoll.contains("<Anzahl>1000</Anzahl><AVG>Bogen drucken</AVG>"));
	}

	/**
	 * the book's record (1000 copies) printed after its cost overview for 3000 shows its block's net sheets for 1000, as
	 * its run lines do: the record costs its own list first (its spoilage block came from the overview's list: 12000)
	 */
	@Test
	public void buchProtokollNachDemKostenüberblickFür3000() throws Exception {
		KalkulationStart k = buch();
		kostenüberblick(k, "Buchblock:1", 3000);
		String protokoll = protokoll(k, "Buchblock:1");
		assertTrue(protokoll, protokoll.contains("<Einheit>MBogen 1-4</Einheit><netto>4000</netto>"));
	}

	/**
	 * a loose-leaf work's record (one component, 16 pages A4) printed after its cost overview for 650 costs its lines at
	 * its 1000 copies, as the overview does: the press's washing, 0:15 at 120,00 EUR an hour, is 30,00 (its steps without
	 * a place fail the costing's check, and the record left its lines uncosted: 0,00)
	 */
	@Test
	public void loseblattwerkProtokollKostetSeineArbeitsvorgänge() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		produkt(k, 4, "VorkalkLeisteProduktMehrseitigFrame", "LoseblattwerkKomponente:1", 16, A4, A4);
		kostenüberblick(k, "LoseblattwerkKomponente:1", 650);
		String protokoll = protokoll(k, "LoseblattwerkKomponente:1");
		assertTrue(protokoll, protokoll.matches("(?s).*<AVG>Waschen</AVG>((?!</Arbeitsvorgang>).)*<Summe>30,00 EUR</Summe>.*"));
	}

	/** an own machine of the category entered through NeuerAplFrame and its frame: any format, 10 stations, its work steps at 0,00 EUR an hour */
	static void maschine(KalkulationStart k, String kategorie, String frame, String apl, int... arbeitsvorgänge) {
		maschine(k, "0,00 EUR", kategorie, frame, apl, arbeitsvorgänge);
	}

	/** that machine at stundensatz an hour */
	static void maschine(KalkulationStart k, String stundensatz, String kategorie, String frame, String apl, int... arbeitsvorgänge) {
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("name", new beltavia.system.MsString(frame));
		k.dialog("storeTheData", "NeuerAplFrame", kategorie, neu);
		ParameterHashtable seite = k.dialog("getThePageData", frame, apl, new ParameterHashtable()).getParameter();
		seite.putNamedObjectId("eigeneOderfremdeMaschine", seite.getNamedObjectIds("maschinentypen").get(0));
		seite.putFormat("minimalesFormat", new beltavia.system.MsFormat(10, 10));
		seite.putFormat("maximalesFormat", new beltavia.system.MsFormat(2000, 2000));
		seite.putInteger("anzahlBohrwerke", new beltavia.system.MsInteger(10));
		seite.putAmount("stundensatzEins", new beltavia.system.MsAmount(stundensatz));
		for (String seiteMitLeistungen : new String[] { "arbeitsvorgaenge1", "arbeitsvorgaenge2", "arbeitsvorgaenge3" })
			seite.putNamedObjectIds(seiteMitLeistungen, new beltavia.system.NamedObjectIds());
		for (int arbeitsvorgang : arbeitsvorgänge)
			seite.getNamedObjectIds("arbeitsvorgaenge1").addObject(new NamedObjectId("0:01|0:01|1|false|LeistungDescription:" + arbeitsvorgang, new ObjectId("Leistung:0")));
		k.dialog("storeThePageData", frame, apl, seite);
	}

	/**
	 * the compact outside costs of a component (print 85,00 + 12,50 per 1000, dispatch 20,00, raw sheet cutting 30,00 + 4,50
	 * per 1000) are kept over a restart, and so is a change of them (print 90,00)
	 */
	@Test
	public void fremdkostenKompaktBleibenNachDemNeustart() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		kalkulation(k);
		variante(k);
		ParameterHashtable kosten = k.data("FremdkostenKompaktFrame", "EinzelblattKomponente:1");
		kosten.putFixedDecimal("druck", new beltavia.system.MsFixedDecimal("85,00"));
		kosten.putFixedDecimal("druckVariabel", new beltavia.system.MsFixedDecimal("12,50"));
		kosten.putFixedDecimal("versand", new beltavia.system.MsFixedDecimal("20,00"));
		kosten.putFixedDecimal("vorschneiden", new beltavia.system.MsFixedDecimal("30,00"));
		kosten.putFixedDecimal("vorschneidenVariabel", new beltavia.system.MsFixedDecimal("4,50"));
		k.dialog("storeTheData", "FremdkostenKompaktFrame", "EinzelblattKomponente:1", kosten);
		k.shutDownForTest();

		k = KalkulationStart.started();
		kosten = k.data("FremdkostenKompaktFrame", "EinzelblattKomponente:1");
		assertEquals("85,00|12,50|20,00|30,00|4,50", kosten.getFixedDecimal("druck") + "|" + kosten.getFixedDecimal("druckVariabel") + "|" + kosten.getFixedDecimal("versand")
				+ "|" + kosten.getFixedDecimal("vorschneiden") + "|" + kosten.getFixedDecimal("vorschneidenVariabel"));
		kosten.putFixedDecimal("druck", new beltavia.system.MsFixedDecimal("90,00"));
		k.dialog("storeTheData", "FremdkostenKompaktFrame", "EinzelblattKomponente:1", kosten);
		k.shutDownForTest();

		assertEquals("90,00", KalkulationStart.started().data("FremdkostenKompaktFrame", "EinzelblattKomponente:1").getFixedDecimal("druck").toString());
	}

	/** the compact outside costs of EinzelblattKomponente:1 (print fixed and per 1000, dispatch) as FremdkostenKompaktFrame stores them */
	static void fremdkostenKompakt(KalkulationStart k, String druck, String druckVariabel, String versand) {
		ParameterHashtable kosten = k.data("FremdkostenKompaktFrame", "EinzelblattKomponente:1");
		kosten.putFixedDecimal("druck", new beltavia.system.MsFixedDecimal(druck));
		kosten.putFixedDecimal("druckVariabel", new beltavia.system.MsFixedDecimal(druckVariabel));
		kosten.putFixedDecimal("versand", new beltavia.system.MsFixedDecimal(versand));
		k.dialog("storeTheData", "FremdkostenKompaktFrame", "EinzelblattKomponente:1", kosten);
	}

	/** Nachkalkulation's createSollDaten of Vorkalkulation:1 for menge copies: Kalkulation's answer */
	static String sollDaten(KalkulationStart k, int menge) {
		k.runMessageReceiveRequest(new XmlMessage("<Message sender='nachkalkulation' receiver='kalkulation' type='request'"
				+ " themessage='createSollDaten' client='nachkalkulation'><data><theMessage type='XmlElement'><sollkosten><Nachkalkulation>"
				+ "AuftragsNachkalkulation:2</Nachkalkulation><Kalkulation>Vorkalkulation:1</Kalkulation><Menge>" + menge + " Stück</Menge>"
				+ "</sollkosten></theMessage></data></Message>"));
		return k.sent.get(k.sent.size() - 1).getXmlElement("theMessage").getChild(0).toString();
	}

	/**
	 * the target costs of outside work are what the costing counts (no quote priced them), for 3000 copies: the plate
	 * making's 80,00 + 25,00 per 1000 entered directly, for the 750 sheets of its step 98,75 EUR, and the compact print
	 * costs 60,00 + 12,00 per 1000, 96,00 EUR
	 */
	@Test
	public void fremdarbeitenKommenMitIhrenKostenInDieSolldaten() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		k.dialog("storeThePageData", "FremdarbeitenBereichFrame", "FremdkostenItem:1", fremdarbeitMitAllenSchritten(k));
		ParameterHashtable direkt = new ParameterHashtable();
		direkt.putNamedObjectId("lieferanten", new NamedObjectId("Plattenwerk", new ObjectId("EinkLieferant:4")));
		direkt.putAmount("fixKosten", new beltavia.system.MsAmount("80,00 EUR"));
		direkt.putAmount("kostenProTausend", new beltavia.system.MsAmount("25,00 EUR"));
		k.dialog("storeTheData", "FremdkostenDirekteingabeFrame", "FremdkostenItem:1", direkt);
		fremdkostenKompakt(k, "60,00", "12,00", "0,00");
		String soll = sollDaten(k, 3000);
		assertTrue(soll, soll.contains("<preis>98,75 EUR</preis>") && soll.contains("<preis>96,00 EUR</preis>"));
	}

	/** compact print costs, filed under the component, come into the target data in the area they name (Druckarbeiten) */
	@Test
	public void fremdkostenKompaktKommenInIhremBereichInDieSolldaten() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		kalkulation(k);
		variante(k);
		fremdkostenKompakt(k, "60,00", "12,00", "0,00");
		String soll = sollDaten(k, 5000);
		assertTrue(soll, soll.contains("<fremdkosten><bereich>Bereich:5</bereich>"));
	}

	/** each compact cost (print, dispatch) comes into the target data once, not once for each of the component's items */
	@Test
	public void jedeFremdkostenKompaktKommtEinmalInDieSolldaten() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		kalkulation(k);
		variante(k);
		fremdkostenKompakt(k, "60,00", "12,00", "15,00");
		String soll = sollDaten(k, 5000);
		assertEquals(soll, 2, soll.split("<fremdkosten>").length - 1);
	}

	/**
	 * papierUndMaschinen and produktAufDerLeiste: the input of the page of the plate making's outside work (FremdkostenItem:1,
	 * listed by its area's dialog), titled Druckplatten, with every work step its page lists assigned, as the page sends it
	 */
	static ParameterHashtable fremdarbeitMitAllenSchritten(KalkulationStart k) {
		return fremdarbeitMitAllenSchritten(k, "Formerstellung:1");
	}

	/** the same for the outside work of the area bereich, the first its dialog lists */
	static ParameterHashtable fremdarbeitMitAllenSchritten(KalkulationStart k, String bereich) {
		produktAufDerLeiste(k);
		assertEquals("FremdkostenItem:1", k.data("FremdarbeitenBereichFrame", bereich).getNamedObjectIds("fremdarbeitenItems").get(0)
				.getObjectId().toString());
		return fremdarbeitSeite(k, "FremdarbeitenBereichFrame", "FremdkostenItem:1", "", "Druckplatten");
	}

	/** the input of the page of the outside work item in frame, titled titel, with every work step whose name ends with bereich assigned */
	static ParameterHashtable fremdarbeitSeite(KalkulationStart k, String frame, String item, String bereich, String titel) {
		NamedObjectIds alle = k.dialog("getThePageData", frame, item, new ParameterHashtable()).getParameter()
				.getNamedObjectIds("alleBezugsobjekte");
		NamedObjectIds zugeordnet = new NamedObjectIds();
		for (int i = 0; i < alle.size(); i++)
			if (alle.get(i).getName().endsWith(bereich))
				zugeordnet.add(new NamedObjectId(alle.get(i).getName().replace("nicht zugeordnet", "zugeordnet"), alle.get(i).getObjectId()));
		ParameterHashtable seite = new ParameterHashtable();
		seite.putString("titelFremdkostenItem", titel);
		seite.putString("bemerkung", "");
		seite.putString("verarbeitung", "");
		seite.putBoolean("queryTransportkosten", false);
		seite.putNamedObjectIds("bezugsobjekte", zugeordnet);
		return seite;
	}

	/**
	 * the first outside-work item the frame lists for the component, stored through its page (with every work step whose
	 * name ends with bereich assigned) and its direct input (fix + pro tausend per 1000), each without an error
	 */
	static ObjectId fremdarbeitDirektEingegeben(KalkulationStart k, String frame, String bereich, String fix, String proTausend) {
		ObjectId item = k.data(frame, "EinzelblattKomponente:1").getNamedObjectIds("fremdarbeitenItems").get(0).getObjectId();
		XmlMessage antwort = k.dialog("storeThePageData", frame, item.toString(), fremdarbeitSeite(k, frame, item.toString(), bereich, "extern"));
		assertFalse(antwort.getStatusComment(), antwort.hasError());
		ParameterHashtable direkt = new ParameterHashtable();
		direkt.putNamedObjectId("lieferanten", new NamedObjectId("Buchbinderei", new ObjectId("EinkLieferant:4")));
		direkt.putAmount("fixKosten", new beltavia.system.MsAmount(fix + " EUR"));
		direkt.putAmount("kostenProTausend", new beltavia.system.MsAmount(proTausend + " EUR"));
		antwort = k.dialog("storeTheData", "FremdkostenDirekteingabeFrame", item.toString(), direkt);
		assertFalse(antwort.getStatusComment(), antwort.hasError());
		return item;
	}

	/** the work steps the outside work's page lists are found when the page is stored, also after a garbage collection in between */
	@Test
	public void fremdarbeitFindetDieSchritteIhrerSeiteNachDerSpeicherbereinigung() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		ParameterHashtable seite = fremdarbeitMitAllenSchritten(k);
		java.lang.ref.WeakReference<Object> probe = new java.lang.ref.WeakReference<>(new Object());
		while (probe.get() != null)
			System.gc();
		XmlMessage antwort = k.dialog("storeThePageData", "FremdarbeitenBereichFrame", "FremdkostenItem:1", seite);
		assertTrue(antwort.getStatusComment(), !antwort.hasError());
		String schritte = MaterialStammdatenTest.zeilen(k.dialog("getThePageData", "FremdarbeitenBereichFrame", "FremdkostenItem:1",
				new ParameterHashtable()).getParameter(), "alleBezugsobjekte");
		assertTrue(schritte, schritte.contains("Plattenbelichtung CtP") && !schritte.contains("nicht zugeordnet"));
	}

	/**
	 * the markup of the area set in LogischeFremdarbeitenFrame (Formerstellung 10 %) applies to the area's outside work:
	 * 150,00 EUR entered directly cost 165,00 EUR in the pre-costing record with markup
	 */
	@Test
	public void fremdarbeitTrägtDenAufschlagIhresBereichs() throws Exception {
		KalkulationStart k = fremdarbeitMitAufschlag();
		String protokoll = protokoll(k, "EinzelblattKomponente:1");
		assertTrue(protokoll, protokoll.contains("<bereich>Formerstellung</bereich>")
				&& protokoll.contains("<Arbeitstitel>Druckplatten</Arbeitstitel><Summe>165,00 EUR</Summe>"));
	}

	/**
	 * the same outside work counts with the area's markup in the price request's sums with markup: 150,00 EUR without,
	 * 165,00 EUR with (they were 150,00 EUR both)
	 */
	@Test
	public void preisanfrageZähltDenAufschlagDerFremdarbeit() throws Exception {
		String soll = sollKostenFuerVerkauf(fremdarbeitMitAufschlag());
		assertTrue(soll, soll.contains("<FremdFixOhneAufschlag>150,00 EUR</FremdFixOhneAufschlag><FremdFixMitAufschlag>165,00 EUR</FremdFixMitAufschlag>"));
	}

	/** 150,00 EUR outside work entered directly on the plate making's steps, the area Formerstellung with 10 % markup */
	static KalkulationStart fremdarbeitMitAufschlag() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		k.dialog("storeThePageData", "FremdarbeitenBereichFrame", "FremdkostenItem:1", fremdarbeitMitAllenSchritten(k));
		ParameterHashtable direkt = new ParameterHashtable();
		direkt.putNamedObjectId("lieferanten", new NamedObjectId("Plattenwerk", new ObjectId("EinkLieferant:4")));
		direkt.putAmount("fixKosten", new beltavia.system.MsAmount("150,00 EUR"));
		direkt.putAmount("kostenProTausend", new beltavia.system.MsAmount("0,00 EUR"));
		k.dialog("storeTheData", "FremdkostenDirekteingabeFrame", "FremdkostenItem:1", direkt);
		NamedObjectIds bereiche = k.data("LogischeFremdarbeitenFrame", "KalkulationsParameter:1").getNamedObjectIds("bereiche");
		String formerstellung = null;
		for (int i = 0; i < bereiche.size(); i++)
			if (bereiche.get(i).getName().startsWith("Formerstellung"))
				formerstellung = bereiche.get(i).getObjectId().toString();
		ParameterHashtable aufschlag = k.dialog("getThePageData", "LogischeFremdarbeitenFrame", formerstellung, new ParameterHashtable()).getParameter();
		aufschlag.putFixedDecimal("verkaufsaufschlagFremdarbeit", new beltavia.system.MsFixedDecimal("10,00"));
		k.dialog("storeThePageData", "LogischeFremdarbeitenFrame", formerstellung, aufschlag);
		return k;
	}

	/**
	 * the component's outside work on its finishing (FremdarbeitenKomponenteFrame, its item's parent the component, 48,00 +
	 * 9,00 per 1000 entered directly) is stored without an error (page and direct input answered ClassCastException: the
	 * reset of the cost lists took the item's parent for an area) and counts in the price request, also after the
	 * finishing's own outside-work dialog was only opened, which leaves an item without step or cost in the area's own list
	 * (it counted 0,00 / 0,00 then)
	 */
	@Test
	public void fremdarbeitDerKomponenteZähltNachDemÖffnenDesBereichsdialogs() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		produktAufDerLeiste(k);
		fremdarbeitDirektEingegeben(k, "FremdarbeitenKomponenteFrame", "Weiterverarbeitung", "48,00", "9,00");
		String soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.matches(".*<FremdFixOhneAufschlag>48,00 EUR</.*<FremdVarOhneAufschlag>9,00 EUR</.*"));
		k.data("FremdarbeitenBereichFrame", "Weiterverarbeitung:1");
		assertEquals(soll, sollKostenFuerVerkauf(k));
	}

	/** the cost overview of a component: the module's stylesheet (copied to a fresh xsl folder) makes a table of the areas' costs */
	@Test
	public void kostenüberblickDerKomponenteIstEineTabelleDerBereiche() throws Exception {
		System.setProperty("xslPath", java.nio.file.Files.createTempDirectory("xsl").toString());
		KalkulationStart k = KalkulationStart.fresh();
		kalkulation(k);
		variante(k);
		String html = k.data("KostenueberblickKomponenteFrame", "EinzelblattKomponente:1").getString("kosteninfoKomponente").get();
		assertTrue(html, html.contains("<td>Druckarbeiten</td><td align=\"right\">0,00 EUR</td>"));
	}

	/**
	 * the cost overviews of a "Sonstiges" variant (its component's and the costing's variants) hold the costs its price is
	 * made of (SonstigesKalkulationFrame: fixed 50, 15 and 10, variable 20, 25 and 5 for a base run of 1000): for 1000
	 * production 70,00, material 40,00, outside work 15,00, together 125,00
	 */
	@Test
	public void kostenüberblickSonstigesZeigtDieKostenDesPreises() throws Exception {
		System.setProperty("xslPath", java.nio.file.Files.createTempDirectory("xsl").toString());
		KalkulationStart k = KalkulationStart.fresh();
		kalkulation(k);
		ParameterHashtable neu = k.data("NeueVarianteFrame", "Vorkalkulation:1");
		neu.putNamedObjectId("druckverfahren", new NamedObjectId("Sonstiges", new ObjectId("druckverfahren:3")));
		neu.putNamedObjectId("produktgruppe", new NamedObjectId("Sonstiges", new ObjectId("Produktgruppe:12")));
		neu.putBoolean("queryInitialisieren", false);
		k.dialog("storeTheData", "NeueVarianteFrame", "Vorkalkulation:1", neu);
		ParameterHashtable kosten = k.data("SonstigesKalkulationFrame", "SonstigesKomponente:1");
		kosten.putInteger("basisauflage", new beltavia.system.MsInteger(1000));
		String[] felder = { "eigenFix", "eigenVar", "materialFix", "materialVar", "fremdFix", "fremdVar" };
		String[] werte = { "50", "20", "15", "25", "10", "5" };
		for (int i = 0; i < felder.length; i++)
			kosten.putFixedDecimal(felder[i], new beltavia.system.MsFixedDecimal(werte[i]));
		k.dialog("storeTheData", "SonstigesKalkulationFrame", "SonstigesKomponente:1", kosten);
		String html = k.data("KostenueberblickKomponenteFrame", "SonstigesKomponente:1").getString("kosteninfoKomponente").get();
		assertTrue(html, html.contains("<td><b>Summen</b></td><td align=\"right\">70,00</td><td align=\"right\">40,00</td><td align=\"right\">15,00</td>"));
		assertTrue(html, html.contains("<td><b>Gesamtkosten</b></td><td align=\"right\">125,00</td>"));
		String varianten = k.data("KostenueberblickVarianteFrame", "SonstigesKomponente:1").getString("kosteninfoVariante").get();
		assertTrue(varianten, varianten.contains("<td><b>Gesamtkosten</b></td><td align=\"right\">125,00 EUR</td>"));
	}

	/** "Neu" of the prepress area while it has no step (NeuerAvgVorstufeFrame on the area Vorstufe:1) makes its first step */
	@Test
	public void ersterVorstufenschrittÜberNeuDesBereichs() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		kalkulation(k);
		variante(k);
		ParameterHashtable neu = new ParameterHashtable();
		neu.putNamedObjectId("arbeitsvorgang", new NamedObjectId("Gestaltung", new ObjectId("Gestaltung:1")));
		k.dialog("storeTheData", "NeuerAvgVorstufeFrame", "Vorstufe:1", neu);
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteVorstufeFrame", "EinzelblattKomponente:1"), "arbeitsvorgaenge");
		assertTrue(schritte, schritte.contains("Gestaltung"));
	}

	/**
	 * an own conventional prepress machine offers "Gestaltung" (on its second page), where Gestaltung.getAplsForAvg looks; the step added
	 * to the prepress area is done on it, so the costing is priced
	 */
	@Test
	public void gestaltungStehtAufIhremArbeitsplatzUndWirdBerechnet() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		maschine(k, "Maschinenkategorie:5", "KonventionelleVorstufeAplsFrame", "KonventionelleVorstufeApl:2", 50);
		String angebot = MaterialStammdatenTest.zeilen(k.dialog("getThePageData", "KonventionelleVorstufeAplsFrame", "KonventionelleVorstufeApl:2",
				new ParameterHashtable()).getParameter(), "arbeitsvorgaenge2");
		assertTrue(angebot, angebot.contains("Gestaltung|"));
		produktAufDerLeiste(k);
		ParameterHashtable neu = new ParameterHashtable();
		neu.putNamedObjectId("arbeitsvorgang", new NamedObjectId("Gestaltung", new ObjectId("Gestaltung:1")));
		k.dialog("storeTheData", "NeuerAvgVorstufeFrame", "Vorstufe:1", neu);
		String soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.contains("<queryOk>true</queryOk>"));
	}

	/**
	 * A prepress-only costing (Vorstufe, Repro + Satz): one "Gestaltung" on the own conventional prepress place at 58,00 EUR
	 * an hour (0:01 set-up, 0:01 a piece), its place and count chosen on its page after a cost overview, is priced at 1,94
	 * EUR, also after a restart: the page's store drops the costing's lists, which the price request took as the overview
	 * had built them (0,00), and the component and the costing load their areas (after a restart the print jobs were null:
	 * NullPointerException; the dispatch was null, and the overview stopped before its row)
	 */
	@Test
	public void vorstufenkalkulationHatIhrenPreisAuchNachDemNeustart() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		maschine(k, "58,00 EUR", "Maschinenkategorie:5", "KonventionelleVorstufeAplsFrame", "KonventionelleVorstufeApl:2", 50);
		kalkulation(k);
		ParameterHashtable neu = k.data("NeueVarianteFrame", "Vorkalkulation:1");
		neu.putNamedObjectId("druckverfahren", new NamedObjectId("Vorstufe", new ObjectId("Druckverfahren:4")));
		neu.putNamedObjectId("produktgruppe", new NamedObjectId("Vorstufe", new ObjectId("Produktgruppe:11")));
		neu.putBoolean("queryInitialisieren", false);
		k.dialog("storeTheData", "NeueVarianteFrame", "Vorkalkulation:1", neu);
		ParameterHashtable gestaltung = new ParameterHashtable();
		gestaltung.putNamedObjectId("arbeitsvorgang", new NamedObjectId("Gestaltung", new ObjectId("Gestaltung:1")));
		k.dialog("storeTheData", "NeuerAvgVorstufeFrame", "Vorstufe:1", gestaltung);
		kostenüberblick(k, "VorstufenKomponente:1", 1);
		String schritt = k.data("VorkalkLeisteVorstufeFrame", "VorstufenKomponente:1").getNamedObjectIds("arbeitsvorgaenge").get(0).getObjectId().toString();
		ParameterHashtable seite = k.dialog("getThePageData", "VorkalkLeisteVorstufeFrame", schritt, new ParameterHashtable()).getParameter();
		seite.putInteger("anzahlArbeitsvorgaenge", new beltavia.system.MsInteger(1));
		seite.putFormat("verarbeitungsFormat", A4);
		seite.putNamedObjectId("arbeitsplatz", new NamedObjectId("", new ObjectId("KonventionelleVorstufeApl:2")));
		k.dialog("storeThePageData", "VorkalkLeisteVorstufeFrame", schritt, seite);
		String soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.contains("<queryOk>true</queryOk><titel/><EigenFixStd1>1,94 EUR</EigenFixStd1>"));
		k.shutDownForTest();
		k = KalkulationStart.started();
		soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.contains("<queryOk>true</queryOk><titel/><EigenFixStd1>1,94 EUR</EigenFixStd1>"));
		String überblick = kostenüberblick(k, "VorstufenKomponente:1", 1);
		assertTrue(überblick, überblick.contains("<td>Versand</td>"));
	}

	/** a new dispatch step behind the last one with no product chosen (NeuerVersandAvgFrame on the last step) takes that step's product */
	@Test
	public void versandschrittHinterDemLetztenOhneProdukt() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		produktAufDerLeiste(k);
		NamedObjectIds schritte = k.data("VorkalkLeisteVersandFrame", "EinzelblattKomponente:1").getNamedObjectIds("arbeitsvorgaenge");
		String letzter = schritte.last().getObjectId().toString();
		ParameterHashtable neu = new ParameterHashtable();
		neu.putNamedObjectId("arbeitsvorgang", k.data("NeuerVersandAvgFrame", letzter).getNamedObjectIds("alleArbeitsvorgaenge").get(0));
		neu.putNamedObjectIds("produktteile", new NamedObjectIds());
		XmlMessage antwort = k.dialog("storeTheData", "NeuerVersandAvgFrame", letzter, neu);
		assertFalse(antwort.getStatusComment(), antwort.hasError());
		assertEquals(schritte.size() + 1, k.data("VorkalkLeisteVersandFrame", "EinzelblattKomponente:1").getNamedObjectIds("arbeitsvorgaenge").size());
	}

	/**
	 * an enveloping step (on an own dispatch machine) added behind the last dispatch step while only the first start's
	 * placeholder envelope material ("----") exists is costed without a material: the costing goes on to the paper, 125
	 * sheets, 12,50 EUR (it stopped at "material is null", paper 0,00)
	 */
	@Test
	public void kuvertierenOhneKuvertiermaterialWirdKalkuliert() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		maschine(k, "Maschinenkategorie:10", "VersandAplsFrame", "VersandApl:3", 127);
		produktAufDerLeiste(k);
		versandschrittHinterDemLetzten(k, "Kuvertieren");
		einkaufKostetDasPapier(k);
		String soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.contains("<MaterialVarListenpreisOhneAufschlag>12,50 EUR</MaterialVarListenpreisOhneAufschlag>"));
	}

	/** the dispatch step avg (as NeuerVersandAvgFrame offers it) behind the last dispatch step of the leaflet on the bar */
	private void versandschrittHinterDemLetzten(KalkulationStart k, String avg) throws Exception {
		String letzter = k.data("VorkalkLeisteVersandFrame", "EinzelblattKomponente:1").getNamedObjectIds("arbeitsvorgaenge").last().getObjectId().toString();
		NamedObjectIds avgs = k.data("NeuerVersandAvgFrame", letzter).getNamedObjectIds("alleArbeitsvorgaenge");
		ParameterHashtable neu = new ParameterHashtable();
		neu.putNamedObjectId("arbeitsvorgang", avgs.get(avgs.searchIndexOf(avg)));
		neu.putNamedObjectIds("produktteile", new NamedObjectIds());
		k.dialog("storeTheData", "NeuerVersandAvgFrame", letzter, neu);
	}

	/**
	 * the dispatch machine's page offers "Kuvertieren" (127), which is costed on the dispatch machines (it was listed with the
	 * binding steps, the page offered 128 to 142): an enveloping step behind the last dispatch step is done on a dispatch
	 * machine with it (0:01 + 0:01 at 60,00 EUR an hour), so the costing is priced: 30,00 + 1,00 fix, 1,00 variable (was
	 * "unbestimmt", queryOk false, 0,00)
	 */
	@Test
	public void kuvertierenBekommtSeineVersandmaschine() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		String angebot = MaterialStammdatenTest.zeilen(k.dialog("getThePageData", "VersandAplsFrame", "VersandApl:2", new ParameterHashtable())
				.getParameter(), "arbeitsvorgaenge1");
		assertTrue(angebot, angebot.contains("\nKuvertieren|"));
		maschine(k, "60,00 EUR", "Maschinenkategorie:10", "VersandAplsFrame", "VersandApl:3", 127);
		produktAufDerLeiste(k);
		versandschrittHinterDemLetzten(k, "Kuvertieren");
		String soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.contains("<queryOk>true</queryOk><titel/><EigenFixStd1>31,00 EUR</EigenFixStd1><EigenFixStd2>0,00 EUR</EigenFixStd2><EigenVarStd1>1,00 EUR</EigenVarStd1>"));
	}

	/**
	 * a price request right after "Ausliefern" is added behind the leaflet's last dispatch step (NeuerVersandAvgFrame on that
	 * step, a dispatch machine with 132, 0:01 + 0:01 at 60,00 EUR an hour) includes the new step: fix 30,00 -> 31,00,
	 * variable 0,00 -> 1,00 (it kept the costs of the request before it until a cost overview or a restart)
	 */
	@Test
	public void preisanfrageNimmtDenNeuenVersandschrittMit() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		maschine(k, "60,00 EUR", "Maschinenkategorie:10", "VersandAplsFrame", "VersandApl:3", 132);
		produktAufDerLeiste(k);
		String vorher = sollKostenFuerVerkauf(k);
		assertTrue(vorher, vorher.contains("<EigenFixStd1>30,00 EUR</EigenFixStd1><EigenFixStd2>0,00 EUR</EigenFixStd2><EigenVarStd1>0,00 EUR</EigenVarStd1>"));
		versandschrittHinterDemLetzten(k, "Ausliefern");
		String soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.contains("<queryOk>true</queryOk><titel/><EigenFixStd1>31,00 EUR</EigenFixStd1><EigenFixStd2>0,00 EUR</EigenFixStd2><EigenVarStd1>1,00 EUR</EigenVarStd1>"));
	}

	/**
	 * a price request right after "Löschen" on "Ausliefern", put in front of the leaflet's packing by the extra-step dialog
	 * (the dispatch machine with 132 as above), leaves the step out: fix 31,00 -> 30,00, variable 1,00 -> 0,00 (it kept the
	 * deleted step until "anwenden", a cost overview or a restart)
	 */
	@Test
	public void preisanfrageLässtDenGelöschtenVersandschrittAus() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		maschine(k, "60,00 EUR", "Maschinenkategorie:10", "VersandAplsFrame", "VersandApl:3", 132);
		produktAufDerLeiste(k);
		neuerAvgSonstiges(k, "EinzelblattKomponente:1", 1, "Ausliefern", true);
		String vorher = sollKostenFuerVerkauf(k);
		assertTrue(vorher, vorher.contains("<EigenFixStd1>31,00 EUR</EigenFixStd1><EigenFixStd2>0,00 EUR</EigenFixStd2><EigenVarStd1>1,00 EUR</EigenVarStd1>"));
		ersterVersandschrittGelöscht(k, "EinzelblattKomponente:1");
		String soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.contains("<queryOk>true</queryOk><titel/><EigenFixStd1>30,00 EUR</EigenFixStd1><EigenFixStd2>0,00 EUR</EigenFixStd2><EigenVarStd1>0,00 EUR</EigenVarStd1>"));
	}

	/**
	 * a price request right after outside work (45,00 + 12,00 per 1000, entered directly) is put on the leaflet's packing
	 * (FremdarbeitenBereichFrame of the dispatch area) leaves out the packing's material (0,01 -> 0,00) and counts 45,00 /
	 * 12,00, right after it is deleted counts the material again and no outside cost, and right after "Gestaltung" is added
	 * through NeuerAvgVorstufeFrame (own prepress machine at 60,00 EUR an hour) counts it: fix 30,00 -> 31,00 (they kept the
	 * cost lists of the request before until "anwenden", a cost overview or a restart)
	 */
	@Test
	public void preisanfrageZähltFremdarbeitUndNeuenVorstufenschrittSofort() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		maschine(k, "60,00 EUR", "Maschinenkategorie:5", "KonventionelleVorstufeAplsFrame", "KonventionelleVorstufeApl:2", 50);
		ParameterHashtable seite = fremdarbeitMitAllenSchritten(k, "Versand:1");
		assertTrue(sollKostenFuerVerkauf(k).contains("<MaterialVarListenpreisOhneAufschlag>0,01 EUR</MaterialVarListenpreisOhneAufschlag>"));
		k.dialog("storeThePageData", "FremdarbeitenBereichFrame", "FremdkostenItem:1", seite);
		ParameterHashtable direkt = new ParameterHashtable();
		direkt.putNamedObjectId("lieferanten", new NamedObjectId("Spedition", new ObjectId("EinkLieferant:4")));
		direkt.putAmount("fixKosten", new beltavia.system.MsAmount("45,00 EUR"));
		direkt.putAmount("kostenProTausend", new beltavia.system.MsAmount("12,00 EUR"));
		k.dialog("storeTheData", "FremdkostenDirekteingabeFrame", "FremdkostenItem:1", direkt);
		String soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.matches(".*<MaterialVarListenpreisOhneAufschlag>0,00 EUR</.*<FremdFixOhneAufschlag>45,00 EUR</.*<FremdVarOhneAufschlag>12,00 EUR</.*"));
		ParameterHashtable löschen = new ParameterHashtable();
		löschen.putObjectId("theObject", new ObjectId("FremdkostenItem:1"));
		k.dialog("deleteObject", "FremdarbeitenBereichFrame", "Versand:1", löschen);
		soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.matches(".*<MaterialVarListenpreisOhneAufschlag>0,01 EUR</.*<FremdFixOhneAufschlag>0,00 EUR</.*<FremdVarOhneAufschlag>0,00 EUR</.*"));
		ParameterHashtable neu = new ParameterHashtable();
		neu.putNamedObjectId("arbeitsvorgang", new NamedObjectId("Gestaltung", new ObjectId("Gestaltung:1")));
		k.dialog("storeTheData", "NeuerAvgVorstufeFrame", "Vorstufe:1", neu);
		soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.contains("<EigenFixStd1>31,00 EUR</EigenFixStd1>"));
	}

	/**
	 * outside work of the variant (FremdarbeitenVarianteFrame of the component, its item's parent the costing), put on the
	 * leaflet with 48,00 + 9,00 per 1000 entered directly: page and direct input are stored without an error (both answered
	 * ClassCastException: the reset of the cost lists took the costing for an area), the very next price request counts the
	 * bought-in leaflet without its own costs (fix 30,00 -> 0,00) as after a restart, and "löschen" answers without an error
	 */
	@Test
	public void fremdarbeitDerVarianteWirdOhneFehlerGespeichertUndGezählt() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		produktAufDerLeiste(k);
		ObjectId item = fremdarbeitDirektEingegeben(k, "FremdarbeitenVarianteFrame", "", "48,00", "9,00");
		String soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.contains("<EigenFixStd1>0,00 EUR</EigenFixStd1>"));
		k.shutDownForTest();
		k = KalkulationStart.started();
		assertEquals(soll, sollKostenFuerVerkauf(k));
		ParameterHashtable löschen = new ParameterHashtable();
		löschen.putObjectId("theObject", item);
		XmlMessage antwort = k.dialog("deleteObject", "FremdarbeitenVarianteFrame", "EinzelblattKomponente:1", löschen);
		assertFalse(antwort.getStatusComment(), antwort.hasError());
	}

	/**
	 * "Aussendung sortieren" (PlzSortieren, 130) and "Versand vorbereiten" (131) behind the last dispatch step, on a dispatch
	 * machine at 72,00 EUR an hour (0:01 + 0:01), keep their class, text, machine and costs after a restart: the first start names
	 * 130 and 131 as SqlVersandAvg.createObject chooses their class by ("PLZ Bezirke sortieren", "Versand bearbeiten"); as
	 * "PLZ sortieren" and "Versenden" they came back as packing steps on a machine "nicht mehr gültig"
	 */
	@Test
	public void plzSortierenUndVersendenBleibenNachDemNeustart() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		maschine(k, "72,00 EUR", "Maschinenkategorie:10", "VersandAplsFrame", "VersandApl:3", 130, 131);
		produktAufDerLeiste(k);
		versandschrittHinterDemLetzten(k, "Aussendung sortieren");
		versandschrittHinterDemLetzten(k, "Versand vorbereiten");
		String schritte = MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteVersandFrame", "EinzelblattKomponente:1"), "arbeitsvorgaenge");
		String überblick = kostenüberblick(k, "EinzelblattKomponente:1", 1000);
		k.shutDownForTest();
		k = KalkulationStart.started();
		assertEquals(schritte, MaterialStammdatenTest.zeilen(k.data("VorkalkLeisteVersandFrame", "EinzelblattKomponente:1"), "arbeitsvorgaenge"));
		assertEquals(überblick, kostenüberblick(k, "EinzelblattKomponente:1", 1000));
		assertEquals(Versenden.class, Kalkulation.getInstance().getTheObject(k.data("VorkalkLeisteVersandFrame", "EinzelblattKomponente:1").getNamedObjectIds("arbeitsvorgaenge").last().getObjectId()).getClass());
		assertTrue(schritte, schritte.matches("(?s).*\\|PLZ Bezirke sortieren\\|[^\n]*\\|VersandAplsFrame \\| \n[^\n]*\\|Versand bearbeiten\\|[^\n]*\\|VersandAplsFrame \\| \n"));
	}

	/**
	 * the dispatch machine's page offers "Konfektionieren" (126), a dispatch step, which is costed on a dispatch machine with
	 * it (0:01 + 0:01 at 60,00 EUR an hour): the price request answers queryOk true (it was listed with the binding steps, no
	 * dispatch machine took it, "unbestimmt", queryOk false)
	 */
	@Test
	public void konfektionierenBekommtSeineVersandmaschine() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		String angebot = MaterialStammdatenTest.zeilen(k.dialog("getThePageData", "VersandAplsFrame", "VersandApl:2", new ParameterHashtable())
				.getParameter(), "arbeitsvorgaenge1");
		assertTrue(angebot, angebot.startsWith("Konfektionieren|"));
		maschine(k, "60,00 EUR", "Maschinenkategorie:10", "VersandAplsFrame", "VersandApl:3", 126);
		produktAufDerLeiste(k);
		versandschrittHinterDemLetzten(k, "Konfektionieren");
		String soll = sollKostenFuerVerkauf(k);
		assertTrue(soll, soll.contains("<queryOk>true</queryOk><titel/><EigenFixStd1>31,00 EUR</EigenFixStd1>"));
	}

	/** getDatenForAuftrag: Verkauf gives the quantity, title and the variants its order uses */
	@Test
	public void produktionsvariantenHolenMengeTitelUndVariantenDesAuftrags() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		kalkulation(k);
		variante(k);
		k.andere = m -> KalkulationStart.antwort(m, "<daten><data><menge>5000</menge><titel>Flyer A5</titel><varianten>"
				+ "<variante>Variante:1</variante></varianten></data></daten>");
		ParameterHashtable varianten = k.data("ProduktionsvariantenFrame", "Vorkalkulation:1");
		assertEquals("getPositionsDaten", k.sent.get(k.sent.size() - 2).getTheMessage());
		String zeile = varianten.getNamedObjectIds("variantenUndKomponenten").get(0).getName();
		assertTrue(zeile, zeile.endsWith("|true"));
		k.shutDownForTest();

		ParameterHashtable neu = KalkulationStart.started().data("ProduktionsvariantenFrame", "Vorkalkulation:1");
		assertEquals("4711", neu.getString("frameTitle").get());
		assertEquals(5000, ((Vorkalkulation) Kalkulation.getInstance().getTheObject("Vorkalkulation:1")).getAuflage().get());
	}

	/**
	 * a list has an Apl for a work step only if one of its active Apls does the step: a finishing machine that only laminates
	 * (Kaschieren, 102) collects no sets (107); a press counts without its print step, which its page leaves out, so the
	 * sheet-fed press (52x74) takes fold sheets of 8 A4 pages
	 */
	@Test
	public void hatAplNurFürSeinenArbeitsvorgang() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		maschine(k, "Maschinenkategorie:8", "WeiterverarbeitungAplsFrame", "WeiterverarbeitungsApl:2", 102);
		assertFalse(Kalkulation.getInstance().getWeiterverarbeitungApls().hasZusammentragAplFor(new beltavia.system.MsFormat(210, 297)));
		assertEquals(8, ((AbstractDruckMaschinen) Kalkulation.getInstance().getAlleApls().getBogenMaschinen().getKategorie().getApls())
				.calcMaxSeitenProFalzbogen(new beltavia.system.MsFormat(210, 297), new beltavia.system.MsFormat(700, 1000)));
	}

	/**
	 * Continuous printing is licensed (TwnAllDescription.queryEndlosKalkulation): without a licence file the new
	 * variant does not offer it; behind the check a variant "Endlos, Formulare endlos" is costed all the same.
	 */
	@Test
	public void endlosdruckNurMitLizenzImAngebotDahinterKalkulierbar() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		kalkulation(k);
		ParameterHashtable neu = k.data("NeueVarianteFrame", "Vorkalkulation:1");
		String angebot = MaterialStammdatenTest.zeilen(neu, "alleDruckverfahren");
		assertTrue(angebot, angebot.contains("Bogenoffset") && !angebot.contains("Endlos"));

		neu.putNamedObjectId("druckverfahren", new NamedObjectId("Endlos", new ObjectId("Druckverfahren:2")));
		neu.putNamedObjectId("produktgruppe", new NamedObjectId("Formulare endlos", new ObjectId("Produktgruppe:8")));
		neu.putBoolean("queryInitialisieren", false);
		k.dialog("storeTheData", "NeueVarianteFrame", "Vorkalkulation:1", neu);
		String varianten = MaterialStammdatenTest.zeilen(k.data("ProduktionsvariantenFrame", "Vorkalkulation:1"), "variantenUndKomponenten");
		assertTrue(varianten, varianten.contains("|Endlos|"));
	}

	/**
	 * a press of 4 units, the last with the turning device, prints 4 front colours and 1 back colour in 2 passes: the
	 * front colours fill the first pass, so the back colour needs a second (it was put into the full first pass)
	 */
	@Test
	public void wendenNachDemLetztenDruckwerkBrauchtFürDieRückseiteEinenDruckgang() throws Exception {
		KalkulationStart.fresh();
		Druckwerke werke = new Druckwerke();
		for (int i = 0; i < 4; i++)
			werke.add(new Druckwerk());
		werke.get(3).getQueryWenden().set(true);
		UsedColors vorne = new UsedColors();
		for (int i = 0; i < 4; i++)
			vorne.add(new UsedColor());
		UsedColors hinten = new UsedColors();
		hinten.add(new UsedColor());
		assertEquals(2, werke.calcDruckgänge(4, 1, true));
		assertEquals(2, werke.calcDruckgänge(vorne, hinten, true).size());
	}

	/** a list of a step's outside costs writes itself, with its area, into the XML it is given */
	@Test
	public void fremdkostenlisteStehtMitIhremBereichImXml() {
		AvgFremdkostenItems liste = new AvgFremdkostenItems(true);
		liste.setBereich(new Versand());
		beltavia.system.xmlmessages.XmlElement xml = new beltavia.system.xmlmessages.XmlElement("Kosten");
		liste.appendAsXmlTo(xml);
		assertTrue(xml.toString(), xml.toString().contains("<Bereich>Versand</Bereich>"));
	}

	/** a fix step's material costs at the daily price without markup are those of its materials, not their list price with markup */
	@Test
	public void festerSchrittKostetSeinMaterialZumTagespreisOhneAufschlag() {
		AvgItem schritt = new AvgItem() {
			public boolean isQueryFix() { return true; }
			public AvgMaterialItems getMaterialItems() {
				return new AvgMaterialItems(true) {
					public beltavia.system.MsAmount getKostenMaterialListeMit() { return new beltavia.system.MsAmount("12,00 EUR"); }
					public beltavia.system.MsAmount getKostenMaterialTagesOhne() { return new beltavia.system.MsAmount("10,00 EUR"); }
				};
			}
		};
		assertEquals("10,00 EUR", new AvgKostenItem(new AvgItems(true), schritt).getKostenMaterialFixTagesOhne().toString());
	}

	/** the product area ends the transaction it starts: what it stores afterwards is written at once */
	@Test
	public void bereichBeendetSeineTransaktion() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		kalkulation(k);
		variante(k);
		k.commit();
		AbstractBereich produkt = (AbstractBereich) k.getTheObject(new ObjectId("ProduktEingaben:1"));
		produkt.setQueryActive(false);
		produkt.updateDatabase();
		produkt.queryStartTransaction();
		produkt.endTransaction();
		produkt.setActive();
		assertEquals("1", KalkulationStart.wert("SELECT queryActive FROM produkteingaben WHERE id = 1"));
	}

	/** the outside work of the sheet's groups (nutzen, fold and raw sheets) is theirs again after a restart (it was not loaded: the dialog made a new one) */
	@Test
	public void fremdarbeitDerBogengruppenBleibtNachDemNeustart() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		produktAufDerLeiste(k);
		String[] gruppen = { "NutzenBogenGruppen:1", "FalzBogenGruppen:1", "RohBogenGruppen:1" };
		String vorher = "";
		for (String gruppe : gruppen)
			vorher += k.data("FremdarbeitenBereichFrame", gruppe).getNamedObjectIds("fremdarbeitenItems").get(0).getObjectId() + " ";
		k.shutDownForTest();
		k = KalkulationStart.started();
		String nachher = "";
		for (String gruppe : gruppen)
			nachher += k.data("FremdarbeitenBereichFrame", gruppe).getNamedObjectIds("fremdarbeitenItems").get(0).getObjectId() + " ";
		assertEquals(vorher, nachher);
	}

	/** "Vorgang erstellen" of the standard order without an answer from Verkauf gives its costing no order: it got the placeholder verkauftrag:1234, P 123*05 */
	@Test
	public void standardauftragOhneVerkaufBekommtKeinenAuftrag() throws Exception {
		KalkulationStart k = papierUndMaschinen();
		for (int i = 7; i <= 8; i++)
			k.runMessageReceiveRequest(new XmlMessage("<Message sender='verkauf' receiver='kalkulation' type='request'"
					+ " themessage='createKundenKalkEigenschaften' client='verkauf'><data><theMessage type='XmlElement'><kunden><kunde>"
					+ "<kundenID>VerkKunde:" + i + "</kundenID><name>Kunde " + i + "</name></kunde></kunden></theMessage></data></Message>"));
		ParameterHashtable auftrag = k.data("NeuerStandardAuftragFrame", "Kalkulation:1");
		auftrag.putNamedObjectId("kunde", auftrag.getNamedObjectIds("kunden").get(0));
		auftrag.putNamedObjectId("typ", auftrag.getNamedObjectIds("typen").get(0));
		auftrag.putString("Titel", "Flyer");
		auftrag.putNamedObjectId("papier", new NamedObjectId("135", new ObjectId("BogenPapierFarbe:1")));
		k.dialog("storeTheData", "NeuerStandardAuftragFrame", "Kalkulation:1", auftrag);
		assertEquals(":0|", KalkulationStart.wert("SELECT concat(ifnull(auftrag, ''), '|', ifnull(nummer, '')) FROM vorkalkulation ORDER BY id DESC LIMIT 1"));
	}

	/** a prepress component keeps its article costing part over a restart and a save (it was not read, so the save wrote it empty) */
	@Test
	public void vorstufenkomponenteBehältIhreArtikelKalkulationsKomponenteNachDemNeustart() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		kalkulation(k);
		ParameterHashtable neu = k.data("NeueVarianteFrame", "Vorkalkulation:1");
		neu.putNamedObjectId("druckverfahren", new NamedObjectId("Vorstufe", new ObjectId("Druckverfahren:4")));
		neu.putNamedObjectId("produktgruppe", new NamedObjectId("Vorstufe", new ObjectId("Produktgruppe:11")));
		neu.putBoolean("queryInitialisieren", false);
		k.dialog("storeTheData", "NeueVarianteFrame", "Vorkalkulation:1", neu);
		VorstufenKomponente komponente = (VorstufenKomponente) k.getTheObject(new ObjectId("VorstufenKomponente:1"));
		komponente.setArtikelKalkulationsKomponente(new ArtikelKalkulationsKomponente(komponente));
		komponente.updateDatabase();
		k.shutDownForTest();
		k = KalkulationStart.started();
		((VorstufenKomponente) k.getTheObject(new ObjectId("VorstufenKomponente:1"))).updateDatabase();
		k.shutDownForTest();
		assertEquals("ArtikelKalkulationsKomponente:1", KalkulationStart.wert("SELECT artikelKalkulationsKomponente FROM vorstufenkomponente WHERE id = 1"));
	}
}
