package beltavia.kalkulation.dialoge;

import static beltavia.kalkulation.dialoge.DialogClient.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import javax.swing.SwingUtilities;

import beltavia.applicationserver.ApplicationServerTest;
import beltavia.applicationserver.TestClient;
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

	/** the inks of Kalkulation's first start (Euroskala, Farbe:3 to 7) that hold their Einkauf material */
	static final String FARBEN_MIT_EINKAUFSMATERIAL = "SELECT count(*) FROM farbe WHERE id BETWEEN 3 AND 7 AND einkaufsMaterial LIKE 'SonstigesKalkMaterial:%'";

	/**
	 * The dialogs start once Kalkulation's projectComplete, which runs after the server answers complete, has handed its
	 * inks to Einkauf: a dialog that makes an Einkauf node meanwhile is a second request in Einkauf while it builds them.
	 */
	@BeforeClass
	public static void dialogeImBuild() throws Exception {
		server();
		for (int i = 0; i < 200 && !wert(FARBEN_MIT_EINKAUFSMATERIAL).equals("5"); i++)
			Thread.sleep(100);
	}

	/** the user admin logs in on the client as DialogManager.loginUser does it; the client then takes the name "admin@..." */
	static void anmelden(Manager manager) throws Exception {
		ParameterHashtable par = new ParameterHashtable(new String[] { "String", "userName", "String", "passwort" });
		par.putString("userName", "admin");
		par.putString("passwort", "");
		manager.loginUser("admin", manager.sendRequestAndWait("applicationServer", "getAndConfirmUserID", par).getXmlElement("theMessage"));
		for (int i = 0; i < 200 && !manager.getName().startsWith("admin@"); i++)
			Thread.sleep(100);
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

	/** the main's DialogManager logs in; the licence refuses; behind it the frame shows the component's data */
	@Test
	public void start_derDialogZeigtDieDatenDerKomponente() throws Exception {
		Manager manager = start("DruckfarbenFrame", "FarbFächer:2");
		assertFalse("the licence refuses the dialog", lizenzHinweise().isEmpty());
		assertTrue(manager.getDialoge().isEmpty());

		MsFrame frame = open(manager, "DruckfarbenFrame", "FarbFächer:2");
		List<String> rows = zeilen(frame);
		assertEquals(zeilenDerKomponente("DruckfarbenFrame", "FarbFächer:2", "druckfarben"), rows);
		assertEquals(rows.get(0).split("\\|")[1], text(frame, "farbbezeichnung"));

		// the user logs in; the dialog tree opens (its modules are those the licence activates: none without one)
		anmelden(manager);
		assertFalse(manager.getUserId().isDefault());
		manager.openBehindLicenceCheck("beltavia.system.tree.DialogTreeFrame", new ObjectId(), false);
		javax.swing.JTree tree = (javax.swing.JTree) ((javax.swing.JScrollPane) ((javax.swing.JFrame) manager.getDialoge().last().getFrame()
				.getComponent()).getContentPane().getComponent(0)).getViewport().getView();
		assertEquals("TeamWorkNet", tree.getModel().getRoot().toString());
		frame.cancel();
	}

	/** page through the inks, change one, store it with "beenden"; the reopened dialog shows the change */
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

	/** "neu" opens the new-ink dialog; it registers only with the required fields, then the list holds the ink */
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
		// and hands it to Lager, whose part (in the Lager category of the ink fans) it keeps
		String lagerTeil = "";
		for (int i = 0; i < 100 && !lagerTeil.startsWith("LagerTeil:"); i++) {
			Thread.sleep(200);
			lagerTeil = wert("SELECT lagerTeil FROM farbe WHERE nummer = '" + nummer + "'");
		}
		assertTrue(lagerTeil, lagerTeil.startsWith("LagerTeil:"));
	}

	/** after one ink is registered the next colour number is all a second ink of the same dialog needs */
	@Test
	public void stammdaten_zweiteFarbeImSelbenDialog() throws Exception {
		Manager manager = start("DruckfarbenFrame", "FarbFächer:2");
		MsFrame farben = open(manager, "DruckfarbenFrame", "FarbFächer:2");
		klicke(farben, "neu");
		MsFrame neu = manager.folgeDialog("NeueFarbeFrame");
		String nummer = "Z" + System.currentTimeMillis() % 100000;
		tippe(neu, "artikelnummer", "A-" + nummer);
		tippe(neu, "abnahmemenge1", "100");
		tippe(neu, "preisProEinheit1", "12,50");
		tippe(neu, "lieferantenbezeichnung", "Testfarbe");
		tippe(neu, "verbrauch", "2500");
		tippe(neu, "farbnummer", nummer + "1");
		klicke(neu, "registrieren");
		assertFalse("the colour number is cleared", aktiv(neu, "registrieren"));
		tippe(neu, "farbnummer", nummer + "2");
		assertTrue(aktiv(neu, "registrieren"));
		klicke(neu, "registrieren");
		klicke(neu, "beenden");
		farben.cancel();
		String rows = "";
		for (int i = 0; i < 50 && !rows.contains(nummer + "2"); i++) {
			Thread.sleep(200);
			rows = zeilenDerKomponente("DruckfarbenFrame", "FarbFächer:2", "druckfarben").toString();
		}
		assertTrue(rows, rows.contains(nummer + "1") && rows.contains(nummer + "2"));
	}

	/**
	 * two lines, each registered and ended in its own NeuesMaterialLinienFrame (portal, "andere Materialien",
	 * "Linien", "neu"), are two lines, each once: Einkauf threw on the line's category as parent, and the mass entry that
	 * stayed made the first line again
	 */
	@Test
	public void stammdaten_zweiLinienWerdenJeEinmalAngelegt() throws Exception {
		MsFrame linien = andereMaterialien("Linien", "SpezifikationLinienFrame")[2];
		Manager manager = (Manager) linien.getDialogManager();
		String n = "L" + System.currentTimeMillis() % 100000, angelegt = "";
		for (String linie : new String[] { n + "a", n + "b" }) {
			klicke(linien, "neu");
			MsFrame neu = manager.folgeDialog("NeuesMaterialLinienFrame");
			tippe(neu, "kurzname", linie);
			tippe(neu, "artikelnummer", "A-" + linie);
			tippe(neu, "abnahmemenge1", "100");
			tippe(neu, "preisProEinheit1", "12,50");
			klicke(neu, "registrieren");
			klicke(neu, "beenden");
			// the mass entry is done once Nachkalkulation's material is registered
			for (int i = 0; i < 50 && !wert("SELECT nachkalkulationsMaterial FROM linie WHERE kurzName = '" + linie + "'").matches("\\w+:[1-9]\\d*"); i++)
				Thread.sleep(200);
			angelegt = wert("SELECT group_concat(kurzName ORDER BY id) FROM linie WHERE kurzName LIKE '" + n + "_'");
		}
		linien.cancel();
		assertEquals(n + "a," + n + "b", angelegt);
	}

	/** a new ink of the Euroskala with a price, as NeueFarbeFrame stores and ends it; its number and Einkauf material (waits for it) */
	static String[] neueFarbe() throws Exception {
		TestClient client = testClient();
		ParameterHashtable farbe = client.askDialog("KalkulationZugriffslogik", "getTheData", "NeueFarbeFrame", new ObjectId("FarbFächer:2"),
				new ParameterHashtable()).getParameter();
		String nummer = "E" + System.currentTimeMillis() % 100000;
		farbe.putString("farbnummer", new beltavia.system.MsString(nummer));
		farbe.putInteger("verbrauch", new beltavia.system.MsInteger(2500));
		staffel(farbe, 100, "12,50 EUR");
		client.askDialog("KalkulationZugriffslogik", "storeTheData", "NeueFarbeFrame", new ObjectId("FarbFächer:2"), farbe);
		beendet(client, "NeueFarbeFrame", "FarbFächer:2", "farbe");
		String einkauf = "";
		for (int i = 0; i < 100 && !einkauf.matches("\\w+:[1-9]\\d*"); i++) {
			Thread.sleep(200);
			einkauf = wert("SELECT einkaufsMaterial FROM farbe WHERE nummer = '" + nummer + "'");
		}
		client.close();
		return new String[] { nummer, einkauf };
	}

	/** a new ink of the Euroskala reaches the real Einkauf: it keeps the id of its node in Einkauf's material tree */
	@Test
	public void stammdaten_neueFarbeErreichtDenEinkauf() throws Exception {
		String einkauf = neueFarbe()[1];
		assertTrue(einkauf, einkauf.matches("\\w+:[1-9]\\d*"));
		try (java.sql.Connection c = java.sql.DriverManager.getConnection(beltavia.applicationserver.ServerFixture.jdbc("einkauf"), "root", "");
				java.sql.PreparedStatement ps = c.prepareStatement("SELECT count(*) FROM materialused WHERE material = ?")) {
			ps.setString(1, einkauf);
			java.sql.ResultSet rs = ps.executeQuery();
			rs.next();
			assertEquals("a node of Einkauf's material tree", 1, rs.getInt(1));
		}
	}

	/** a new ink reaches the real Produktion: stored there in its first start's category Druckfarben (Materialkategorie:2) */
	@Test
	public void stammdaten_neueFarbeErreichtDieProduktion() throws Exception {
		String nummer = neueFarbe()[0], material = "";
		for (int i = 0; i < 100 && !material.matches("Material:[1-9]\\d*"); i++) {
			Thread.sleep(200);
			material = wert("SELECT produktionsMaterial FROM farbe WHERE nummer = '" + nummer + "'");
		}
		try (java.sql.Connection c = java.sql.DriverManager.getConnection(beltavia.applicationserver.ServerFixture.jdbc("produktion"), "root", "");
				java.sql.PreparedStatement ps = c.prepareStatement("SELECT m.kalkulationsId, k.name FROM material m JOIN materialkategorie k"
						+ " ON m.parent = concat('Materialkategorie:', k.id) WHERE m.id = ?")) {
			ps.setInt(1, Integer.parseInt(material.replaceAll("\\D", "")));
			java.sql.ResultSet rs = ps.executeQuery();
			assertTrue(material, rs.next());
			assertEquals("Farbe:" + wert("SELECT id FROM farbe WHERE nummer = '" + nummer + "'"), rs.getString(1));
			assertEquals("Druckfarben", rs.getString(2));
		}
	}

	/** the ink overview lists a new ink entered without supplier, with the price row Einkauf answers for it */
	@Test
	public void stammdaten_farbenuebersichtZeigtDieNeueFarbe() throws Exception {
		String nummer = neueFarbe()[0];
		String farben = "";
		for (int i = 0; i < 50 && !farben.contains("|LP|100|12,50|St| " + nummer); i++) {
			Thread.sleep(200);
			farben = zeilenDerKomponente("FarbenudcbersichtFrame", "AlleMaterialien:1", "ids").toString();
		}
		assertTrue(farben, farben.contains("Euroskala|" + nummer + "|") && farben.contains("|unbestimmt|LP|100|12,50|St| " + nummer));
	}

	/**
	 * in the colour macros each share stands behind its own colour's label; "Cyan" stood before the magenta field,
	 * "Yellow" before cyan and "Magenta" before yellow, so the typed shares were stored under another colour
	 */
	@Test
	public void stammdaten_farbenMakrosBeschriftenJedesFeldMitSeinerFarbe() throws Exception {
		MsFrame makros = dialog("FarbenMakrosBuntUndUnbuntFrame", "AlleMaterialien:1");
		String beschriftet = "";
		for (String feld : new String[] { "cyan1", "magenta1", "yellow1", "cyan2", "magenta2", "yellow2" })
			beschriftet += feld + "=" + feld(makros, feld).getLabel().getValue() + " ";
		makros.cancel();
		assertEquals("cyan1=Cyan magenta1=Magenta yellow1=Yellow cyan2=Cyan magenta2=Magenta yellow2=Yellow ", beschriftet);
	}

	/** "abbrechen" of the outside-work defaults lies inside its 672 pixel button bar; its columns took 765 pixels */
	@Test
	public void stammdaten_fremdarbeitenVoreinstellungenZeigenAbbrechen() throws Exception {
		MsFrame fremdarbeiten = dialog("KalkparameterFremdarbeitenFrame", "KalkulationsParameter:1");
		javax.swing.JComponent abbrechen = feld(fremdarbeiten, "abbrechen").getJComponent();
		int rechts = abbrechen.getX() + abbrechen.getWidth(), leiste = abbrechen.getParent().getWidth();
		fremdarbeiten.cancel();
		assertTrue(rechts + " > " + leiste, rechts <= leiste);
	}

	/** the first column of the first row of a query on database "kalkulation" ("" for none) */
	static String wert(String sql) throws Exception {
		return wert("kalkulation", sql);
	}

	/** the same on the database of another component */
	static String wert(String database, String sql) throws Exception {
		try (java.sql.Connection c = java.sql.DriverManager.getConnection(beltavia.applicationserver.ServerFixture.jdbc(database), "root", "");
				java.sql.ResultSet rs = c.createStatement().executeQuery(sql)) {
			return rs.next() ? String.valueOf(rs.getString(1)) : "";
		}
	}

	/** a costing as Verkauf asks for it (customer, order position); its Vorkalkulation */
	static String vorkalkulation() throws Exception {
		TestClient verkauf = testClient();
		long n = System.currentTimeMillis() % 100000;
		verkauf.ask("kalkulation", "createKundenKalkEigenschaften", xml("<kunden><kunde><kundenID>VerkKunde:" + n
				+ "</kundenID><name>Druckhaus " + n + "</name></kunde></kunden>"));
		beltavia.system.xmlmessages.XmlMessage answer = verkauf.ask("kalkulation", "createKalkulation", xml("<kalkulationen><kalkulation>"
				+ "<positionID>VerkAuftragsPosition:" + n + "</positionID><kunde>KundenKalkEigenschaften:1</kunde><nummer>" + n
				+ "</nummer></kalkulation></kalkulationen>"));
		verkauf.close();
		return answer.getXmlElement("theMessage").getChild(0).getChild(0).getValue("kalkulationId");
	}

	static ParameterHashtable xml(String text) {
		ParameterHashtable par = new ParameterHashtable(new String[] { "XmlElement", "theMessage" });
		par.putXmlElement("theMessage", beltavia.system.xmlmessages.XmlElement.parse(text));
		return par;
	}

	/** a new variant (the product: sheet-fed offset, single sheet) is stored; the cost overview shows its computed costs */
	@Test
	public void vorkalkulation_varianteAnlegenKostenSehen() throws Exception {
		String vorkalkulation = vorkalkulation();
		String vorher = texts(dialog("KostenueberblickVarianteFrame", vorkalkulation).getComponent());
		assertFalse(vorher, vorher.contains("Einzelblatt"));

		MsFrame neu = dialog("NeueVarianteFrame", vorkalkulation);
		// each printing process offers its product groups (Bogenoffset, Bogen-Digital, Sonstiges, Vorstufe, ...)
		waehle(neu, "druckverfahren", 3);
		assertEquals("Vorstufe", ((javax.swing.JComboBox<?>) feld(neu, "produktgruppe").getJComponent()).getSelectedItem().toString());
		waehle(neu, "druckverfahren", 0);
		assertEquals("Bogenoffset", ((javax.swing.JComboBox<?>) feld(neu, "druckverfahren").getJComponent()).getSelectedItem().toString());
		assertEquals("Einzelblatt", ((javax.swing.JComboBox<?>) feld(neu, "produktgruppe").getJComponent()).getSelectedItem().toString());
		klicke(neu, "ok");

		String kosten = texts(dialog("KostenueberblickVarianteFrame", vorkalkulation).getComponent());
		assertTrue(kosten, kosten.contains("Einzelblatt") && kosten.contains("Gesamtkosten") && kosten.contains("EUR"));
		assertTrue("a table, not the XML", kosten.contains("<table") && !kosten.contains("KostenueberblickVarianten"));
	}

	/** a dialog request through the running server: the answer's data */
	static ParameterHashtable frage(TestClient c, String name, String dialog, String object, ParameterHashtable par) throws Exception {
		return c.askDialog("KalkulationZugriffslogik", name, dialog, new ObjectId(object), par).getParameter();
	}

	/** the frame ends its mass entry (to the component, no answer): the id of the first new row of the table */
	static String beendet(TestClient c, String dialog, String object, String tabelle) throws Exception {
		String vorher = wert("SELECT count(*) FROM " + tabelle);
		beltavia.system.xmlmessages.XmlMessage beendet = new beltavia.system.xmlmessages.XmlMessage(c.getName(), "KalkulationKomponente",
				"request", "masseneingabeBeendet", new ParameterHashtable());
		beendet.setDialog(dialog);
		beendet.setBezugsobjekt(new ObjectId(object));
		c.sendRequest(beendet);
		for (int i = 0; i < 100 && wert("SELECT count(*) FROM " + tabelle).equals(vorher); i++)
			Thread.sleep(200);
		return wert("SELECT max(id) FROM " + tabelle);
	}

	/** an own machine of the category entered through NeuerAplFrame and its frame: any format, its work steps at 0,00 EUR an hour */
	static void maschine(TestClient c, String kategorie, String frame, String apl, int... arbeitsvorgaenge) throws Exception {
		ParameterHashtable neu = new ParameterHashtable();
		neu.putString("name", new beltavia.system.MsString(frame));
		frage(c, "storeTheData", "NeuerAplFrame", kategorie, neu);
		ParameterHashtable seite = frage(c, "getThePageData", frame, apl, new ParameterHashtable());
		seite.putNamedObjectId("eigeneOderfremdeMaschine", seite.getNamedObjectIds("maschinentypen").get(0));
		seite.putFormat("minimalesFormat", new beltavia.system.MsFormat(10, 10));
		seite.putFormat("maximalesFormat", new beltavia.system.MsFormat(2000, 2000));
		for (String seiteMitLeistungen : new String[] { "arbeitsvorgaenge1", "arbeitsvorgaenge2", "arbeitsvorgaenge3" })
			seite.putNamedObjectIds(seiteMitLeistungen, new NamedObjectIds());
		for (int arbeitsvorgang : arbeitsvorgaenge)
			seite.getNamedObjectIds("arbeitsvorgaenge1").addObject(new beltavia.system.NamedObjectId("0:01|0:01|1|false|LeistungDescription:" + arbeitsvorgang, new ObjectId("Leistung:0")));
		frage(c, "storeThePageData", frame, apl, seite);
	}

	/** the price tiers as the mass entry dialogs send them: menge units at preis, the other four empty */
	static void staffel(ParameterHashtable masseneingabe, int menge, String preis) {
		for (int i = 1; i <= 5; i++) {
			masseneingabe.putMenge("abnahmemenge" + i, new beltavia.system.MsMenge(i == 1 ? menge : 0));
			masseneingabe.putAmount("preisProEinheit" + i, new beltavia.system.MsAmount(i == 1 ? preis : "0,00 EUR"));
		}
	}

	/**
	 * paper (of a paper supplier entered in Einkauf, 0,10 EUR a sheet), packing foil, a press with its hourly rate
	 * and washing time, and own cutting, prepress and dispatch machines entered through their dialogs' requests; the
	 * product of a new variant of the costing of a Verkauf offer is entered on the costing bar: getSollKostenFuerVerkauf
	 * gets the press's washing, 0:15 at 120,00 EUR an hour = 30,00 EUR, and Einkauf's price of the paper; Verkauf's price
	 * of the offer is their sum
	 */
	@Test
	public void vorkalkulation_papierUndMaschinenErgebenKostenFuerVerkauf() throws Exception {
		TestClient c = testClient();
		String papierFarbe = papierUndMaschinen(c);
		// Verkauf: a customer's new offer position has Kalkulation make its costing
		ObjectId angebot = ApplicationServerTest.neu(c, ApplicationServerTest.kunde(c), "AngebotePanel");
		String vorkalkulation = "Vorkalkulation:" + wert("SELECT max(id) FROM vorkalkulation");
		produktAufDerLeiste(c, vorkalkulation, papierFarbe);
		String soll = c.ask("kalkulation", "getSollKostenFuerVerkauf", xml("<x><kalkulationen><k><kalkulation>" + vorkalkulation
				+ "</kalkulation><verkpreismengeID>VerkPreisMenge:1</verkpreismengeID><auflage>1000</auflage>"
				+ "<queryGuenstigsteKosten>true</queryGuenstigsteKosten></k></kalkulationen></x>")).getXmlElement("theMessage").getChild(0).toString();
		assertTrue(soll, soll.contains("<queryOk>true</queryOk><titel/><EigenFixStd1>30,00 EUR</EigenFixStd1>"));
		// and Einkauf's price of the paper: 125 sheets at 0,10 EUR
		assertTrue(soll, soll.contains("<MaterialVarListenpreisOhneAufschlag>12,50 EUR</MaterialVarListenpreisOhneAufschlag>"));
		// Verkauf's price dialog gets its quantity's costs from Kalkulation and shows them; getPreis answers the offer's price
		ObjectId preisMenge = preisMenge(c, angebot);
		String seite = c.askDialog("VerkaufZugriffslogik", "getThePageData", "PreisgestaltungFrame", preisMenge, new ParameterHashtable()).toString();
		assertTrue(seite, seite.contains("<selbstkosten type='String'>42,50 EUR</selbstkosten>"));
		assertEquals("42,50 EUR", c.ask("verkauf", "getPreis", xml("<auftragsposition>" + angebot + "</auftragsposition>")).getParameter().getAmount("preis").toString());
		c.close();
	}

	/** a supplier entered in Einkauf, its calculation property (queryPapierlieferant, queryPartnerbetriebPlattenkopie, ...) set */
	static ObjectId lieferant(TestClient c, String name, String eigenschaft) throws Exception {
		ParameterHashtable lieferant = new ParameterHashtable();
		lieferant.putString("lieferant", name);
		c.askDialog("EinkaufZugriffslogik", "storeTheData", "NeuerLieferantFrame", new ObjectId("EinkLieferant:1"), lieferant);
		NamedObjectIds lieferanten = c.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufLieferantenstammFrame", new ObjectId("Einkauf:1"),
				new ParameterHashtable()).getParameter().getNamedObjectIds("alleLieferanten");
		ObjectId neu = null;
		for (int i = 0; i < lieferanten.size(); i++)
			if (lieferanten.get(i).getName().startsWith(name))
				neu = lieferanten.get(i).getObjectId();
		ParameterHashtable eigenschaften = c.askDialog("EinkaufZugriffslogik", "getTheData", "EinkaufLieferantenstammKalkulationseigenschaftenFrame",
				neu, new ParameterHashtable()).getParameter();
		eigenschaften.putBoolean(eigenschaft, true);
		c.askDialog("EinkaufZugriffslogik", "storeTheData", "EinkaufLieferantenstammKalkulationseigenschaftenFrame", neu, eigenschaften);
		return neu;
	}

	/** the test's paper, packing foil, press and own machines entered through their dialogs' requests: the paper's colour */
	public static String papierUndMaschinen(TestClient c) throws Exception {
		ParameterHashtable kategorie = frage(c, "getTheData", "NeuePapierKategorieFrame", "Kalkulation:1", new ParameterHashtable());
		kategorie.putString("PapierKategorie", new beltavia.system.MsString("Bilderdruck"));
		kategorie.putNamedObjectId("vorderUndRueckSeiteGleichOderUngleich", kategorie.getNamedObjectIds("gleichOderUngleich").get(0));
		frage(c, "storeTheData", "NeuePapierKategorieFrame", "Kalkulation:1", kategorie);
		String papierKategorie = "BogenPapierKategorie:" + wert("SELECT max(id) FROM bogenpapierkategorie");
		ParameterHashtable sorte = frage(c, "getTheData", "NeuePapiersorteFrame", papierKategorie, new ParameterHashtable());
		sorte.putString("sortenbezeichnung", new beltavia.system.MsString("Magno Satin"));
		frage(c, "storeTheData", "NeuePapiersorteFrame", papierKategorie, sorte);
		ParameterHashtable g = new ParameterHashtable();
		g.putInteger("grammatur", new beltavia.system.MsInteger(135));
		frage(c, "storeTheData", "GrammaturBogenHinzufuegenFrame", "KalkulationsParameter:1", g);
		ParameterHashtable farbe = new ParameterHashtable();
		farbe.putString("papierfarbe", new beltavia.system.MsString("weiß"));
		frage(c, "storeTheData", "PapierfarbeBogenHinzufuegenFrame", "KalkulationsParameter:1", farbe);
		ParameterHashtable format = new ParameterHashtable();
		format.putFormat("format", new beltavia.system.MsFormat(700, 1000));
		frage(c, "storeTheData", "LieferformatHinzufuegenFrame", "KalkulationsParameter:1", format);
		String lieferant = "Papierhaus " + System.currentTimeMillis() % 100000;
		ObjectId papierhaus = lieferant(c, lieferant, "queryPapierlieferant");
		ParameterHashtable papier = frage(c, "getTheData", "BogenpapiereMasseneingabeFrame", "Kalkulation:1", new ParameterHashtable());
		assertTrue(papier.getNamedObjectIds("alleLieferanten").toString().contains(lieferant));
		papier.putNamedObjectId("lieferant", new beltavia.system.NamedObjectId("", papierhaus));
		// as the dialog registers it (MaterialMasseneingabePreiseUndMengenPanel.queryComplete): an article number and a price tier
		papier.putString("artikelnummer", new beltavia.system.MsString("MS135"));
		staffel(papier, 1, "0,10 EUR");
		frage(c, "storeTheData", "BogenpapiereMasseneingabeFrame", "Kalkulation:1", papier);
		beendet(c, "BogenpapiereMasseneingabeFrame", "Kalkulation:1", "bogenpapier");
		// the colour of the mass-entered papers (a colour entered through the paper tree may come after it)
		String papierFarbe = wert("SELECT f.parent FROM papierformat f JOIN bogenpapier p ON p.parent = concat('PapierFormat:', f.id)"
				+ " WHERE p.eingabe LIKE 'BogenpapiereMasseneingabe:%' ORDER BY p.id DESC");
		frage(c, "createNewObject", "SpezifikationPackfolienFrame", "Kalkulation:1", new ParameterHashtable());
		String packfolie = "Packfolie:" + wert("SELECT max(id) FROM packfolie");
		ParameterHashtable folie = frage(c, "getTheData", "NeuesMaxFuellformatFrame", packfolie, new ParameterHashtable());
		staffel(folie, 1, "0,00 EUR");
		frage(c, "storeTheData", "NeuesMaxFuellformatFrame", packfolie, folie);
		beendet(c, "NeuesMaxFuellformatFrame", packfolie, "packfolie");
		ParameterHashtable presse = new ParameterHashtable();
		presse.putString("name", new beltavia.system.MsString("Speedmaster SM 52"));
		frage(c, "storeTheData", "NeuerAplFrame", "Maschinenkategorie:1", presse);
		String bogenMaschine = "BogenMaschine:" + wert("SELECT max(id) FROM bogenmaschine");
		presse = frage(c, "getThePageData", "DruckmaschinenBOFrame", bogenMaschine, new ParameterHashtable());
		presse.putFormat("minimalesBogenformat", new beltavia.system.MsFormat(200, 280));
		presse.putFormat("maximalesBogenformat", new beltavia.system.MsFormat(520, 740));
		presse.putFormat("maximalesDruckformat", new beltavia.system.MsFormat(510, 740));
		presse.putAmount("stundensatzEins", new beltavia.system.MsAmount("120,00 EUR"));
		NamedObjectIds leistungen = new NamedObjectIds();
		leistungen.addObject(new beltavia.system.NamedObjectId("|0:15:00|1|false|LeistungDescription:3", new ObjectId("Leistung:0")));
		presse.putNamedObjectIds("arbeitsvorgaenge1", leistungen);
		frage(c, "storeThePageData", "DruckmaschinenBOFrame", bogenMaschine, presse);
		maschine(c, "Maschinenkategorie:4", "SchneidemaschinenFrame", "Schneidemaschine:" + (Integer.parseInt(wert("SELECT max(id) FROM schneidemaschine")) + 1), 33);
		maschine(c, "Maschinenkategorie:6", "DigitaleVorstufeAplsFrame", "DigitaleVorstufeApl:" + (Integer.parseInt(wert("SELECT max(id) FROM digitalevorstufeapl")) + 1), 74, 77, 78);
		maschine(c, "Maschinenkategorie:10", "VersandAplsFrame", "VersandApl:" + (Integer.parseInt(wert("SELECT max(id) FROM versandapl")) + 1), 133, 137);
		return papierFarbe;
	}

	/**
	 * a sheet paper entered through the paper tree's dialogs beside the test's mass-entered one (papierUndMaschinen):
	 * category "Bilderdruck matt", sort "Magno Satin", 135 g, naturweiß, 72x102 narrow web; its colour
	 */
	static String papierAusDemPapierbaum(TestClient c) throws Exception {
		papierUndMaschinen(c);
		ParameterHashtable kategorie = frage(c, "getTheData", "NeuePapierKategorieFrame", "Kalkulation:1", new ParameterHashtable());
		kategorie.putString("PapierKategorie", new beltavia.system.MsString("Bilderdruck matt"));
		kategorie.putNamedObjectId("vorderUndRueckSeiteGleichOderUngleich", kategorie.getNamedObjectIds("gleichOderUngleich").get(0));
		frage(c, "storeTheData", "NeuePapierKategorieFrame", "Kalkulation:1", kategorie);
		String sorte = "BogenPapierKategorie:" + wert("SELECT max(id) FROM bogenpapierkategorie");
		ParameterHashtable neu = frage(c, "getTheData", "NeuePapiersorteFrame", sorte, new ParameterHashtable());
		neu.putString("sortenbezeichnung", new beltavia.system.MsString("Magno Satin"));
		frage(c, "storeTheData", "NeuePapiersorteFrame", sorte, neu);
		ParameterHashtable vorbelegung = new ParameterHashtable();
		vorbelegung.putString("papierfarbe", new beltavia.system.MsString("naturweiß"));
		vorbelegung.putFormat("format", new beltavia.system.MsFormat(720, 1020));
		frage(c, "storeTheData", "PapierfarbeBogenHinzufuegenFrame", "KalkulationsParameter:1", vorbelegung);
		frage(c, "storeTheData", "LieferformatHinzufuegenFrame", "KalkulationsParameter:1", vorbelegung);
		// each level through its dialog on the level above: grammage, colour, format, grain
		String[][] ebenen = { { "NeueBogenPapierGrammaturFrame", "PapierSorte", "grammaturen", "grammatur", "135" },
				{ "NeueBogenPapierFarbeFrame", "PapierGrammatur", "papierfarben", "papierfarbe", "naturweiß" },
				{ "NeuesBogenPapierFormatFrame", "BogenPapierFarbe", "papierformate", "papierformat", "72" } };
		for (String[] ebene : ebenen) {
			String objekt = ebene[1] + ":" + wert("SELECT max(id) FROM " + ebene[1].toLowerCase());
			ParameterHashtable dialog = frage(c, "getTheData", ebene[0], objekt, new ParameterHashtable());
			NamedObjectIds auswahl = dialog.getNamedObjectIds(ebene[2]);
			for (int i = 0; i < auswahl.size(); i++)
				if (auswahl.get(i).getName().contains(ebene[4]))
					dialog.putNamedObjectId(ebene[3], auswahl.get(i));
			frage(c, "storeTheData", ebene[0], objekt, dialog);
		}
		String format = "PapierFormat:" + wert("SELECT max(id) FROM papierformat");
		ParameterHashtable laufrichtung = frage(c, "getTheData", "NeueLaufrichtungFrame", format, new ParameterHashtable());
		laufrichtung.putBoolean("laufrichtungSB", true);
		frage(c, "storeTheData", "NeueLaufrichtungFrame", format, laufrichtung);
		return "BogenPapierFarbe:" + wert("SELECT max(id) FROM bogenpapierfarbe");
	}

	/**
	 * Kalkulation's projectComplete hands the inks of its first start (Euroskala, Farbe:3 to 7) to Einkauf once all components
	 * run: each keeps the Einkauf material Einkauf made for it
	 */
	@Test
	public void stammdaten_dieFarbenDesErststartsSindEinkaufsmaterialien() throws Exception {
		assertEquals("5", wert(FARBEN_MIT_EINKAUFSMATERIAL));
	}

	/**
	 * the paper of papierAusDemPapierbaum is an Einkauf material, takes a delivery information of a paper supplier
	 * at 0,09 EUR a sheet and is costed on the costing bar: 125 sheets at 0,09 EUR
	 */
	@Test
	public void stammdaten_papierAusDemPapierbaumWirdMitDerLieferinformationKalkuliert() throws Exception {
		TestClient c = testClient();
		String papierFarbe = papierAusDemPapierbaum(c);
		String papier = wert("SELECT max(id) FROM bogenpapier");
		String einkauf = wert("SELECT einkaufsMaterial FROM bogenpapier WHERE id = " + papier);
		assertTrue(einkauf, einkauf.matches("BogenpapierMaterial:[1-9]\\d*"));
		c.ask("einkauf", "createLieferinformationen", xml("<lieferinformationen><lieferinformation><einkaufsId>" + einkauf + "</einkaufsId>"
				+ "<materialItemId>BogenPapier:" + papier + "</materialItemId><spezifikation>Magno Satin</spezifikation><lagerteil>"
				+ wert("SELECT lagerTeil FROM bogenpapier WHERE id = " + papier) + "</lagerteil><lieferant>"
				+ lieferant(c, "Papierhaus " + System.currentTimeMillis() % 100000, "queryPapierlieferant") + "</lieferant><bezeichnung>Magno Satin"
				+ "</bezeichnung><artikelnummer>MS135</artikelnummer><mengeneinheit>Bg</mengeneinheit><preiseinheit>St</preiseinheit>"
				+ "<lieferfrist>LieferFrist:1</lieferfrist><PreiseUndMengen><PreisUndMenge><menge>1 Bogen</menge><preis>0,09 EUR</preis>"
				+ "</PreisUndMenge></PreiseUndMengen><queryCreatePreisliste>false</queryCreatePreisliste></lieferinformation></lieferinformationen>"));
		String vorkalkulation = vorkalkulation();
		produktAufDerLeiste(c, vorkalkulation, papierFarbe);
		String soll = c.ask("kalkulation", "getSollKostenFuerVerkauf", xml("<x><kalkulationen><k><kalkulation>" + vorkalkulation
				+ "</kalkulation><verkpreismengeID>VerkPreisMenge:1</verkpreismengeID><auflage>1000</auflage>"
				+ "<queryGuenstigsteKosten>true</queryGuenstigsteKosten></k></kalkulationen></x>")).getXmlElement("theMessage").getChild(0).toString();
		assertTrue(soll, soll.contains("<MaterialVarListenpreisOhneAufschlag>11,25 EUR</MaterialVarListenpreisOhneAufschlag>"));
		c.close();
	}

	/** the sort of papierAusDemPapierbaum marked "not used" in the paper tree and then used again ("zufügen"): both are answered */
	@Test
	public void stammdaten_papierAusDemPapierbaumWirdNichtBenutztUndWiederZugefuegt() throws Exception {
		TestClient c = testClient();
		papierAusDemPapierbaum(c);
		NamedObjectIds sorte = new NamedObjectIds();
		sorte.addObject(new beltavia.system.NamedObjectId("Magno Satin", new ObjectId("PapierSorte:" + wert("SELECT max(id) FROM papiersorte"))));
		for (String liste : new String[] { "loeschen", "zufuegen" }) {
			ParameterHashtable benutzen = new ParameterHashtable();
			benutzen.putNamedObjectIds("zufuegen", liste.equals("zufuegen") ? sorte : new NamedObjectIds());
			benutzen.putNamedObjectIds("loeschen", liste.equals("loeschen") ? sorte : new NamedObjectIds());
			frage(c, "storeTheData", "MaterialbaumBogenpapiereBenutzenFrame", "Kalkulation:1", benutzen);
			beltavia.system.xmlmessages.XmlMessage antwort = c.askDialog("KalkulationZugriffslogik", "storeTheData",
					"MaterialbaumPapiereLoeschenZufuegenFrame", new ObjectId("Kalkulation:1"), new ParameterHashtable());
			assertFalse(liste + ": " + antwort.getStatusComment(), antwort.hasError());
		}
		c.close();
	}

	/** the confirming dialog MaterialbaumPapiereLoeschenZufuegenFrame lists the sort chosen in the paper tree (Kalkulation sends "nodes") */
	@Test
	public void stammdaten_papierLoeschenZufuegenZeigtDieGewählteSorte() throws Exception {
		TestClient c = testClient();
		papierAusDemPapierbaum(c);
		NamedObjectIds sorte = new NamedObjectIds();
		sorte.addObject(new beltavia.system.NamedObjectId("Magno Satin", new ObjectId("PapierSorte:" + wert("SELECT max(id) FROM papiersorte"))));
		ParameterHashtable benutzen = new ParameterHashtable();
		benutzen.putNamedObjectIds("zufuegen", sorte);
		benutzen.putNamedObjectIds("loeschen", new NamedObjectIds());
		frage(c, "storeTheData", "MaterialbaumBogenpapiereBenutzenFrame", "Kalkulation:1", benutzen);
		MsFrame bestätigen = dialog("MaterialbaumPapiereLoeschenZufuegenFrame", "Kalkulation:1");
		List<String> zeilen = zeilen(bestätigen);
		bestätigen.cancel();
		c.askDialog("KalkulationZugriffslogik", "storeTheData", "MaterialbaumPapiereLoeschenZufuegenFrame", new ObjectId("Kalkulation:1"),
				new ParameterHashtable());
		c.close();
		assertEquals(zeilen.toString(), 1, zeilen.size());
		assertTrue(zeilen.get(0), zeilen.get(0).startsWith("zufügen|"));
	}

	/** "löschen" of a leaf in the sheet paper tree, confirmed, takes its row out of the tree shown */
	@Test
	public void stammdaten_papierbaumKnotenLöschenVerschwindetAusDemBaum() throws Exception {
		TestClient c = testClient();
		papierAusDemPapierbaum(c);
		c.close();
		MsFrame frame = dialog("MaterialbaumBogenpapiereFrame", "kalkulation:1");
		javax.swing.JTree baum = null;
		for (int i = 0; i < frame.getPanels().size(); i++)
			if (frame.getPanels().get(i) instanceof beltavia.system.tree.Baum)
				baum = ((beltavia.system.tree.Baum) frame.getPanels().get(i)).getTree();
		javax.swing.JTree tree = baum;
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < tree.getRowCount(); i++)
				tree.expandRow(i);
			tree.setSelectionRow(tree.getRowCount() - 1);
		});
		int vorher = tree.getRowCount();
		boolean löschen = aktiv(frame, "löschen");
		String frage = löschen ? klickeUndAntworte(frame, "löschen", javax.swing.JOptionPane.YES_OPTION) : null;
		int nachher = tree.getRowCount();
		frame.cancel();
		assertTrue("a leaf can be deleted", löschen);
		assertTrue(frage, frage.endsWith("löschen?"));
		assertEquals(vorher - 1, nachher);
	}

	/** the dialog that the button knopf of "andere Materialien" opens, from the portal on "kalkulation:1"; the portal and "andere Materialien" before it */
	static MsFrame[] andereMaterialien(String knopf, String dialog) throws Exception {
		Manager m = start("KalkulationPortalFrame", "kalkulation:1");
		MsFrame portal = open(m, "KalkulationPortalFrame", "kalkulation:1");
		klicke(portal, "andere Materialien");
		MsFrame andere = m.folgeDialog("SonstigeLogischeMaterialienFrame");
		klicke(andere, knopf);
		return new MsFrame[] { portal, andere, m.folgeDialog(dialog) };
	}

	/**
	 * "löschen" of a new plate in Druckplatten deletes it: a plate sits in its category itself, and
	 * AbstractMaterialien.deleteObject looked for a parent material only (NullPointerException, nothing deleted)
	 */
	@Test
	public void stammdaten_neueDruckplatteLöschen() throws Exception {
		MsFrame[] f = andereMaterialien("Druckplatten", "SpezifikationDruckplattenFrame");
		klicke(f[2], "neu");
		String platte = "SELECT count(*) FROM druckplatte WHERE id = " + f[2].getThePageObject().getId();
		String vorher = wert(platte);
		klicke(f[2], "löschen");
		for (MsFrame frame : f)
			frame.cancel();
		assertEquals("1", vorher);
		assertEquals("0", wert(platte));
	}

	/**
	 * "Breite löschen" in Trägerband asks first and leaves the carrier tape: EinTraegerbandPanel left the click to
	 * the frame, whose "loeschen" deleted the whole tape at once
	 */
	@Test
	public void stammdaten_breiteLöschenFragtUndLässtDasTrägerband() throws Exception {
		MsFrame[] f = andereMaterialien("Trägerband", "SpezifikationTraegerbandFrame");
		beltavia.system.MsPageFrame trägerband = (beltavia.system.MsPageFrame) f[2];
		klicke(trägerband, "neu");
		beltavia.system.NamedObjectId band = trägerband.getNowObject();
		klicke(trägerband, "neue Breite");
		MsFrame neu = ((Manager) trägerband.getDialogManager()).folgeDialog("NeueBreiteFrame");
		tippe(neu, "artikelnummer", "TB-12");
		tippe(neu, "abnahmemenge1", "100");
		tippe(neu, "preisProEinheit1", "2,50");
		tippe(neu, "lieferantenbezeichnung", "Testband");
		tippe(neu, "breite", "12");
		klicke(neu, "registrieren");
		klicke(neu, "beenden");
		String breiten = "SELECT count(*) FROM materialbreite WHERE parent = '" + band.getObjectId() + "'";
		for (int i = 0; i < 100 && !wert(breiten).equals("1"); i++)
			Thread.sleep(200);
		// the reload after the width's dialog shows the first tape: the new one again, with its width chosen
		SwingUtilities.invokeAndWait(() -> trägerband.fillBasic(band));
		beltavia.system.MsList liste = (beltavia.system.MsList) feld(trägerband, "traegerbandbreiten");
		SwingUtilities.invokeAndWait(() -> liste.setSelectedIndex(0));
		String frage = klickeUndAntworte(trägerband, "Breite löschen", javax.swing.JOptionPane.NO_OPTION);
		String bänder = wert("SELECT count(*) FROM trägerband WHERE id = " + band.getObjectId().getId());
		for (MsFrame frame : f)
			frame.cancel();
		assertEquals("Wirklich löschen?", frage);
		assertEquals("1", bänder);
		assertEquals("1", wert(breiten));
	}

	/**
	 * a new width (NeueBreitenFrame, as its main starts it without data from a component) shows an empty
	 * supplier designation: its panel showed "test", which getInput then stored
	 */
	@Test
	public void stammdaten_neueBreitenZeigenDieLieferantenbezeichnungDerDaten() throws Exception {
		MsFrame[] breiten = new MsFrame[1];
		SwingUtilities.invokeAndWait(() -> {
			breiten[0] = new NeueBreitenFrame();
			breiten[0].start();
		});
		String bezeichnung = text(breiten[0], "lieferantenbezeichnung");
		SwingUtilities.invokeAndWait(() -> breiten[0].dispose());
		assertEquals("", bezeichnung);
	}

	/**
	 * Druckplatten's "neu" keeps the default plate "----" and a typed short name and name are stored: the page
	 * panel sends the name as "nameDruckplatte", Druckplatte read "druckplatte" and set each stored name to null
	 */
	@Test
	public void stammdaten_druckplatteBehältIhrenNamen() throws Exception {
		MsFrame platten = andereMaterialien("Druckplatten", "SpezifikationDruckplattenFrame")[2];
		klicke(platten, "neu");
		tippe(platten, "kurznameDruckplatte", "PP");
		tippe(platten, "druckplatte", "Positivplatte Alu");
		klicke(platten, "beenden");
		assertEquals("----", wert("SELECT name FROM druckplatte WHERE id = 1"));
		assertEquals("PP|Positivplatte Alu", wert("SELECT concat(kurzName, '|', name) FROM druckplatte ORDER BY id DESC"));
	}

	/**
	 * the page "Voreinstellungen II" of the presets shows Flattermarken and the gripper fold with its two
	 * options, and a gripper fold typed there is stored: they were made outside the panel and never placed in it
	 */
	@Test
	public void stammdaten_voreinstellungenZeigenDenGreiffalz() throws Exception {
		MsFrame parameter = dialog("KalkParameterFrame", "KalkulationsParameter:1");
		for (String name : new String[] { "queryFlattermarken", "greiffalz", "greiffalzAlsVorfalz", "greiffalzAlsNachfalz" })
			assertTrue(name, SwingUtilities.isDescendingFrom(feld(parameter, name).getJComponent(), parameter.getComponent()));
		tippe(parameter, "greiffalz", "12");
		klicke(parameter, "ok");
		assertEquals("12", wert("SELECT greiffalzBreite FROM voreinstellungen2 WHERE id = 1"));
	}

	/** after "neu" in Ausgabepapiere the new paper is chosen: the frame took it from "ausgabepapier", the component answers "ausgabepapiere" */
	@Test
	public void stammdaten_neuesAusgabepapierIstGewählt() throws Exception {
		MsFrame papiere = andereMaterialien("Ausgabepapiere", "SpezifikationAusgabepapiereFrame")[2];
		klicke(papiere, "neu");
		String gewählt = papiere.getThePageObject().toString();
		papiere.cancel();
		assertEquals("Ausgabepapier:" + wert("SELECT max(id) FROM ausgabepapier"), gewählt);
	}

	/**
	 * "Variante löschen" in the costing dialog asks "Variante löschen?" first, "Nein" keeps the variant and "Ja"
	 * deletes it: the clicks went to MsPanel.actionPerformed, never to the button panel's actionPerformedNew that asks,
	 * and the variant went at once
	 */
	@Test
	public void vorkalkulation_varianteLöschenFragtVorher() throws Exception {
		TestClient c = testClient();
		String vorkalkulation = wert("verkauf", "SELECT vorkalkulationsId FROM verkangebotsposition WHERE id = " + ApplicationServerTest.neu(c, ApplicationServerTest.kunde(c), "AngebotePanel").getIdAsInt());
		neueVariante(c, vorkalkulation);
		neueVariante(c, vorkalkulation);
		c.close();
		String varianten = "SELECT count(*) FROM variante WHERE parent = '" + vorkalkulation + "'";
		MsFrame frame = dialog("ProduktionsvariantenFrame", vorkalkulation);
		assertEquals("Variante löschen?", klickeUndAntworte(frame, "Variante löschen", javax.swing.JOptionPane.NO_OPTION));
		assertEquals("2", wert(varianten));
		assertEquals("Variante löschen?", klickeUndAntworte(frame, "Variante löschen", javax.swing.JOptionPane.YES_OPTION));
		assertEquals("1", wert(varianten));
	}

	/**
	 * a paper put into the hit list Bogen-Digital as its dialog's "Liste erweitern" sends it is listed for a
	 * digital product, not for an offset product, also after a restart: the first start's hit lists held no product
	 * group, so every product read the first list (Bogenoffset)
	 */
	@Test
	public void vorkalkulation_digitalesProduktListetDieHitlisteBogenDigital() throws Exception {
		TestClient c = testClient();
		beltavia.system.NamedObjectId papier = new beltavia.system.NamedObjectId("", new ObjectId(papierAusDemPapierbaum(c)));
		ParameterHashtable erweitern = new ParameterHashtable();
		erweitern.putObjectId("selectedItem", papier.getObjectId());
		frage(c, "storeTheData", "VorkalkLeisteProduktPapierSuchenFrame", "PapierHitliste:3", erweitern);
		String[] produkte = { produkt(c, "Bogen-Digital"), produkt(c, "Bogenoffset") };
		for (String wann : new String[] { "", "after a restart: " }) {
			if (!wann.isEmpty()) {
				neustart();
				c = testClient();
			}
			for (int i = 0; i < 2; i++)
				assertEquals(wann + produkte[i], i == 0, frage(c, "getThePageData", "VorkalkLeisteProduktEinzelblattFrame", produkte[i],
						new ParameterHashtable()).getNamedObjectIds("allePapiere").searchIndexOf(papier) >= 0);
			c.close();
		}
	}

	/** a new variant (verfahren, Einzelblatt) of the costing, its product initialised on the costing bar: its ProduktEingabe */
	static String produkt(TestClient c, String verfahren) throws Exception {
		neueVariante(c, vorkalkulation(), verfahren, "Einzelblatt");
		ParameterHashtable init = new ParameterHashtable();
		init.putObjectId("Initialize", new ObjectId("ProduktEingaben:" + wert("SELECT max(id) FROM produkteingaben")));
		frage(c, "getNewData", "VorkalkLeisteProduktEinzelblattFrame", "EinzelblattKomponente:" + wert("SELECT max(id) FROM einzelblattkomponente"), init);
		return "ProduktEingabe:" + wert("SELECT max(id) FROM produkteingabe");
	}

	/** a new variant (Bogenoffset, Einzelblatt) of the costing, as NeueVarianteFrame stores it */
	static void neueVariante(TestClient c, String vorkalkulation) throws Exception {
		neueVariante(c, vorkalkulation, "Bogenoffset", "Einzelblatt");
	}

	/** a new variant of the costing in the printing process and the product group of these names, as NeueVarianteFrame stores it */
	static void neueVariante(TestClient c, String vorkalkulation, String verfahren, String produktgruppe) throws Exception {
		ParameterHashtable neu = frage(c, "getTheData", "NeueVarianteFrame", vorkalkulation, new ParameterHashtable());
		NamedObjectIds alleVerfahren = neu.getNamedObjectIds("alleDruckverfahren"), alleGruppen = neu.getNamedObjectIds("alleProduktgruppen");
		neu.putNamedObjectId("druckverfahren", alleVerfahren.get(alleVerfahren.searchIndexOf(verfahren)));
		neu.putNamedObjectId("produktgruppe", alleGruppen.get(alleGruppen.searchIndexOf(produktgruppe)));
		neu.putBoolean("queryInitialisieren", false);
		frage(c, "storeTheData", "NeueVarianteFrame", vorkalkulation, neu);
	}

	/** a new variant (Bogenoffset, Einzelblatt) of the costing, its product (2 pages A4 on the paper) entered on the costing bar */
	public static void produktAufDerLeiste(TestClient c, String vorkalkulation, String papierFarbe) throws Exception {
		produktAufDerLeiste(c, vorkalkulation, papierFarbe, "Einzelblatt", "VorkalkLeisteProduktEinzelblattFrame", 2, new beltavia.system.MsFormat(210, 297),
				new beltavia.system.MsFormat(210, 297));
	}

	/** a new variant (Bogenoffset) of the product group of the costing, its product (seiten pages, open and final format, on the paper) entered on the costing bar's frame: its component */
	static String produktAufDerLeiste(TestClient c, String vorkalkulation, String papierFarbe, String produktgruppe, String frame, int seiten,
			beltavia.system.MsFormat offen, beltavia.system.MsFormat ende) throws Exception {
		neueVariante(c, vorkalkulation, "Bogenoffset", produktgruppe);
		String komponente = produktgruppe + "Komponente:" + wert("SELECT max(id) FROM " + produktgruppe.toLowerCase() + "komponente");
		String eingaben = "ProduktEingaben:" + wert("SELECT max(id) FROM produkteingaben");
		ParameterHashtable init = new ParameterHashtable();
		init.putObjectId("Initialize", new ObjectId(eingaben));
		frage(c, "getNewData", frame, komponente, init);
		String eingabe = "ProduktEingabe:" + wert("SELECT max(id) FROM produkteingabe");
		ParameterHashtable produkt = frage(c, "getThePageData", frame, eingabe, new ParameterHashtable());
		produkt.putInteger("anzahlSeiten", new beltavia.system.MsInteger(seiten));
		produkt.putFormat("offenesFormat", offen);
		produkt.putFormat("endformat", ende);
		produkt.putNamedObjectId("papier", new beltavia.system.NamedObjectId("135", new ObjectId(papierFarbe)));
		frage(c, "storeThePageData", frame, eingabe, produkt);
		ParameterHashtable bereich = new ParameterHashtable();
		bereich.putObjectId("bereich", new ObjectId(eingaben));
		frage(c, "getNewData", "VorkalkLeisteFrame", komponente, bereich);
		return komponente;
	}

	/**
	 * eighteen clients (admin) asking at the same moment right after a restart, three for each of the product page
	 * and the cost overview of a loose-leaf work (48 p.) and a leaflet (6 p.) made on the costing bar and of their variants'
	 * product descriptions, get no error and the answers of a client alone after them: each request runs in a thread of its
	 * own; a table handed the object another thread was still loading (NullPointerException in queryInitKostenParameter and
	 * Variante.createProduktbeschreibungAsXml), and dialog requests on one costing rebuilt its cost lists at the same time
	 * (differing cost overviews)
	 */
	@Test
	public void vorkalkulation_gleichzeitigeAnfragenNachDemNeustart() throws Exception {
		TestClient c = testClient();
		String papierFarbe = papierUndMaschinen(c);
		String loseblattwerk = produktAufDerLeiste(c, vorkalkulation(), papierFarbe, "Loseblattwerk", "VorkalkLeisteProduktMehrseitigFrame", 48,
				new beltavia.system.MsFormat(210, 297), new beltavia.system.MsFormat(210, 297));
		String variante1 = "Variante:" + wert("SELECT max(id) FROM variante");
		String faltblatt = produktAufDerLeiste(c, vorkalkulation(), papierFarbe, "Faltblatt", "VorkalkLeisteProduktFaltblattFrame", 6,
				new beltavia.system.MsFormat(297, 210), new beltavia.system.MsFormat(99, 210));
		String variante2 = "Variante:" + wert("SELECT max(id) FROM variante");
		c.close();
		// and, as Verkauf asks the component itself, the product descriptions of both variants
		String[][] anfragen = { { "getThePageData", "VorkalkLeisteProduktMehrseitigFrame", loseblattwerk }, { "getTheData", "KostenueberblickKomponenteFrame", loseblattwerk },
				{ "getThePageData", "VorkalkLeisteProduktFaltblattFrame", faltblatt }, { "getTheData", "KostenueberblickKomponenteFrame", faltblatt },
				{ "getProduktbeschreibung", variante1 }, { "getProduktbeschreibung", variante2 } };
		neustart();
		List<String> antworten = gleichzeitig(18, (client, n) -> antwort(client, anfragen[n % 6]));
		c = testClient();
		List<String> abweichend = new ArrayList<>();
		for (int i = 0; i < 18; i++)
			if (!antworten.get(i).equals(antwort(c, anfragen[i % 6])))
				abweichend.add(String.join(" ", anfragen[i % 6]) + ": " + antworten.get(i).replaceAll("(?s)^(.{0,200}).*", "$1"));
		c.close();
		assertTrue(abweichend.size() + " of 18 " + abweichend, abweichend.isEmpty());
	}

	/** what a client does in gleichzeitig, n its number */
	interface Arbeit<T> {
		T tue(TestClient client, int n) throws Exception;
	}

	/** anzahl clients (admin), logged in beforehand, do their work from one moment on; their results in their order */
	static <T> List<T> gleichzeitig(int anzahl, Arbeit<T> arbeit) throws Exception {
		java.util.concurrent.CountDownLatch los = new java.util.concurrent.CountDownLatch(1);
		java.util.concurrent.ExecutorService threads = java.util.concurrent.Executors.newFixedThreadPool(anzahl);
		List<java.util.concurrent.Future<T>> clients = new ArrayList<>();
		for (int i = 0; i < anzahl; i++) {
			TestClient client = testClient();
			client.loginUser("admin", "");
			int n = i;
			clients.add(threads.submit(() -> {
				los.await();
				return arbeit.tue(client, n);
			}));
		}
		los.countDown();
		List<T> ergebnisse = new ArrayList<>();
		for (java.util.concurrent.Future<T> client : clients)
			ergebnisse.add(client.get());
		threads.shutdown();
		return ergebnisse;
	}

	/** the data of a dialog request (name, dialog, object) or of a request to the component (name, variant) through the running server, or its error */
	static String antwort(TestClient c, String[] anfrage) throws Exception {
		beltavia.system.xmlmessages.XmlMessage antwort = anfrage.length == 2
				? c.ask("kalkulation", anfrage[0], xml("<x><k><kalkulation>" + anfrage[1] + "</kalkulation></k></x>"))
				: c.askDialog("KalkulationZugriffslogik", anfrage[0], anfrage[1], new ObjectId(anfrage[2]), new ParameterHashtable());
		return antwort.hasError() ? "error: " + antwort.getStatusComment() : antwort.getParameter().toString();
	}

	/**
	 * a new digital loose-leaf work (Bogen-Digital, Loseblattwerk) and a single sheet costed Bogenoffset whose
	 * process is changed to Bogen-Digital on the costing dialog's component page start with a digital prepress model that
	 * the product panel of their digital costing frame lists, and the panel's first "anwenden" answers no error; model,
	 * product and the changed process stay after a restart. The loose-leaf work's component was built as offset and given
	 * the process afterwards, the changed component kept its model (and its process was not written): both had "CtP
	 * ungerippt", which the panel does not list, so it sent none and Formerstellung.initAvgs threw NullPointerException
	 */
	@Test
	public void vorkalkulation_digitaleKomponentenHabenEinDigitalesModell() throws Exception {
		TestClient c = testClient();
		String papierFarbe = papierUndMaschinen(c);
		digitalePresse(c);
		neueVariante(c, vorkalkulation(), "Bogen-Digital", "Loseblattwerk");
		String loseblattwerk = "LoseblattwerkKomponente:" + wert("SELECT max(id) FROM loseblattwerkkomponente");
		produktAufDerLeiste(c, vorkalkulation(), papierFarbe);
		String einzelblatt = "EinzelblattKomponente:" + wert("SELECT max(id) FROM einzelblattkomponente");
		// the component page of ProduktionsvariantenFrame stored with the process Bogen-Digital; "kalkulieren" opens its kalkDialog
		ParameterHashtable seite = frage(c, "getThePageData", "ProduktionsvariantenFrame", einzelblatt, new ParameterHashtable());
		NamedObjectIds verfahren = seite.getNamedObjectIds("DasDruckverfahren");
		seite.putNamedObjectId("druckverfahren", verfahren.get(verfahren.searchIndexOf("Bogen-Digital")));
		frage(c, "storeThePageData", "ProduktionsvariantenFrame", einzelblatt, seite);
		String[][] produkte = { { loseblattwerk, "DigitalDruckKalkulationLoseblattFrame", "60", "21x29,7" },
				{ einzelblatt, frage(c, "getThePageData", "ProduktionsvariantenFrame", einzelblatt, new ParameterHashtable()).getString("kalkDialog") + "Frame", "2", "10,5x14,8" } };
		String[] eingaben = new String[2];
		for (int i = 0; i < 2; i++) {
			eingaben[i] = frage(c, "getTheData", produkte[i][1], produkte[i][0], new ParameterHashtable()).getNamedObjectId("produktgruppe").getObjectId().toString();
			ParameterHashtable panel = frage(c, "getThePageData", produkte[i][1], eingaben[i], new ParameterHashtable());
			assertTrue(produkte[i][0] + ": " + panel.getNamedObjectId("vorprodukt"), panel.getNamedObjectIds("alleVorprodukte").contains(panel.getNamedObjectId("vorprodukt")));
			// the product panel's "anwenden" as the frame sends it: its fields
			ParameterHashtable anwenden = new ParameterHashtable(new String[] { "String", "ChangedObject" });
			anwenden.putString("ChangedObject", "anwenden");
			anwenden.putNamedObjectId("vorprodukt", panel.getNamedObjectId("vorprodukt"));
			anwenden.putInteger("seiten", new beltavia.system.MsInteger(Integer.parseInt(produkte[i][2])));
			anwenden.putFormat("format", new beltavia.system.MsFormat(produkte[i][3]));
			anwenden.putFormat("endformat", new beltavia.system.MsFormat(produkte[i][3]));
			anwenden.putNamedObjectId("falzschemaProdukt", panel.getNamedObjectId("falzschemaProdukt"));
			anwenden.putNamedObjectId("papier", new beltavia.system.NamedObjectId("135", new ObjectId(papierFarbe)));
			beltavia.system.xmlmessages.XmlMessage antwort = c.askDialog("KalkulationZugriffslogik", "getNewData", produkte[i][1], new ObjectId(eingaben[i]), anwenden);
			assertFalse(produkte[i][0] + ": " + antwort.getStatusComment(), antwort.hasError());
		}
		c.close();
		neustart();
		c = testClient();
		for (int i = 0; i < 2; i++) {
			ParameterHashtable panel = frage(c, "getThePageData", produkte[i][1], eingaben[i], new ParameterHashtable());
			assertEquals(produkte[i][0], "Digitaldruck ohne Vorstufe|" + produkte[i][2] + "|" + produkte[i][3], panel.getNamedObjectId("vorprodukt").getName()
					+ "|" + panel.getInteger("seiten") + "|" + panel.getFormat("endformat"));
		}
		assertEquals(produkte[1][1], frage(c, "getThePageData", "ProduktionsvariantenFrame", einzelblatt, new ParameterHashtable()).getString("kalkDialog") + "Frame");
		c.close();
	}

	/**
	 * a Broschur's main part renamed on the costing dialog's component page keeps its name when the costing is
	 * read anew after a restart: the component was written only when its printing process changed
	 */
	@Test
	public void vorkalkulation_neuerKomponentennameBleibt() throws Exception {
		TestClient c = testClient();
		neueVariante(c, vorkalkulation(), "Bogenoffset", "Broschur");
		String hauptteil = "BroschurHauptteil:" + wert("SELECT max(id) FROM broschurhauptteil");
		ParameterHashtable seite = frage(c, "getThePageData", "ProduktionsvariantenFrame", hauptteil, new ParameterHashtable());
		seite.putString("komponentenname", "Innenteil 32 S.");
		frage(c, "storeThePageData", "ProduktionsvariantenFrame", hauptteil, seite);
		c.close();
		neustart();
		c = testClient();
		assertEquals("Innenteil 32 S.", frage(c, "getThePageData", "ProduktionsvariantenFrame", hauptteil, new ParameterHashtable()).getString("komponentenname").get());
		c.close();
	}

	/**
	 * the colour of papierAusDemPapierbaum chosen in the product's paper search dialog ("Papier suchen") and
	 * "übernehmen" becomes the product's paper: the tree's nodes took the colour's name for their id (its "parameter" row
	 * a leaf of its own), and the dialog sent nothing, its tree gave no "selectedItem"
	 */
	@Test
	public void vorkalkulation_papierSuchenÜbernimmtDasGewähltePapier() throws Exception {
		TestClient c = testClient();
		produktAufDerLeiste(c, vorkalkulation(), papierUndMaschinen(c));
		String eingabe = wert("SELECT max(id) FROM produkteingabe");
		String papierFarbe = papierAusDemPapierbaum(c);
		c.close();
		übernimm((VorkalkLeisteProduktPapierSuchenFrame) dialog("VorkalkLeisteProduktPapierSuchenFrame", "ProduktEingabe:" + eingabe), papierFarbe);
		c = testClient();
		ParameterHashtable produkt = frage(c, "getThePageData", "VorkalkLeisteProduktEinzelblattFrame", "ProduktEingabe:" + eingabe, new ParameterHashtable());
		c.close();
		assertEquals(papierFarbe, produkt.getNamedObjectId("papier").getObjectId().toString());
	}

	/** the paper colour papierFarbe chosen in the tree of the paper search dialog and "übernehmen" clicked */
	static void übernimm(VorkalkLeisteProduktPapierSuchenFrame suchen, String papierFarbe) throws Exception {
		javax.swing.tree.TreePath farbe = null;
		for (java.util.Enumeration<?> e = suchen.treePanel.getRoot().depthFirstEnumeration(); e.hasMoreElements();) {
			beltavia.system.tree.XmlNode node = (beltavia.system.tree.XmlNode) e.nextElement();
			if (node.getTheObjectId().toString().equals(papierFarbe))
				farbe = new javax.swing.tree.TreePath(node.getPath());
		}
		assertTrue(papierFarbe + " in the tree", farbe != null);
		javax.swing.tree.TreePath gewählt = farbe;
		SwingUtilities.invokeAndWait(() -> suchen.treePanel.setSelectionPath(gewählt));
		klicke(suchen, "übernehmen");
	}

	/**
	 * "hinzufügen" in the house papers that the product page's "Hauspapier" opens on the costing bar, a
	 * colour chosen in "Papier suchen" and "übernehmen" add the colour to the customer's house papers (shown there and in
	 * the customer master) and leave the product's paper: the house papers opened on the product, so did the search,
	 * whose store set the product's paper
	 */
	@Test
	public void vorkalkulation_hauspapierDerLeisteKommtZuDenHauspapierenDesKunden() throws Exception {
		VorkalkLeisteFrame leiste = leisteAufDerWeiterverarbeitung();
		beltavia.system.MsPageFrame produkt = bereichGefüllt(leiste, "Produkt");
		TestClient c = testClient();
		String papierFarbe = papierAusDemPapierbaum(c);
		c.close();
		String papier = "SELECT papier FROM produkteingabe WHERE concat('ProduktEingabe:', id) = '" + produkt.getThePageObject() + "'", vorher = wert(papier);
		Manager manager = (Manager) leiste.getDialogManager();
		klicke(leiste, "Hauspapier");
		MsFrame hauspapiere = manager.folgeDialog("KundenstammHauspapiereFrame");
		List<String> hauspapiereVorher = zeilen(hauspapiere);
		klicke(hauspapiere, "hinzufügen");
		übernimm((VorkalkLeisteProduktPapierSuchenFrame) manager.folgeDialog("VorkalkLeisteProduktPapierSuchenFrame"), papierFarbe);
		List<String> nachher = zeilen(hauspapiere);
		assertEquals(hauspapiereVorher + " -> " + nachher, hauspapiereVorher.size() + 1, nachher.size());
		assertEquals(nachher, zeilenDerKomponente("KundenstammKalkulationsEigenschaftenFrame", "KundenKalkEigenschaften:1", "papiere"));
		assertEquals(vorher, wert(papier));
	}

	/**
	 * a step added behind the packing in the dispatch's new-step dialog (NeuerVersandAvgFrame on the packing step)
	 * is listed on the dispatch bar: the packing's count asks the area for the step before it, which sorted the list while
	 * the bar went through it (ConcurrentModificationException, no data)
	 */
	@Test
	public void vorkalkulation_versandZeigtDenSchrittHinterDemVerpacken() throws Exception {
		TestClient c = testClient();
		String papierFarbe = papierUndMaschinen(c);
		String vorkalkulation = vorkalkulation();
		produktAufDerLeiste(c, vorkalkulation, papierFarbe);
		String komponente = "EinzelblattKomponente:" + wert("SELECT max(id) FROM einzelblattkomponente");
		String verpacken = frage(c, "getTheData", "VorkalkLeisteVersandFrame", komponente, new ParameterHashtable())
				.getNamedObjectIds("arbeitsvorgaenge").get(0).getObjectId().toString();
		ParameterHashtable neu = frage(c, "getTheData", "NeuerVersandAvgFrame", verpacken, new ParameterHashtable());
		ParameterHashtable schritt = new ParameterHashtable();
		schritt.putNamedObjectId("arbeitsvorgang", neu.getNamedObjectIds("alleArbeitsvorgaenge").get(0));
		NamedObjectIds teile = new NamedObjectIds();
		teile.add(neu.getNamedObjectIds("alleProduktteile").get(0));
		schritt.putNamedObjectIds("produktteile", teile);
		frage(c, "storeTheData", "NeuerVersandAvgFrame", verpacken, schritt);
		NamedObjectIds schritte = frage(c, "getTheData", "VorkalkLeisteVersandFrame", komponente, new ParameterHashtable()).getNamedObjectIds("arbeitsvorgaenge");
		c.close();
		assertTrue("" + schritte, schritte != null && schritte.size() == 2 && schritte.get(1).getName().contains("Adressieren"));
	}

	/**
	 * a finishing step added through "Neu" on the costing bar (its window active, as the user works in it) shows its
	 * own page, and paging ("<") without typing stores it: Perforieren keeps one set-up and the machine "unbestimmt"; the bar
	 * showed the cutting step's page under it (the area's answer carried the first step's page) and stored 7 set-ups and the
	 * cutter onto it
	 */
	@Test
	public void vorkalkulation_neuerSchrittDerLeisteBehältSeineSeite() throws Exception {
		VorkalkLeisteFrame leiste = leisteAufDerWeiterverarbeitung();
		beltavia.system.MsPageFrame bereich = leiste.getBereichsFrame("Weiterverarbeitung");
		assertEquals("7", text(bereich, "anzahlRuestvorgaenge"));
		SwingUtilities.invokeAndWait(leiste::windowActivated);
		klicke(leiste, "Neu");
		MsFrame neu = ((Manager) leiste.getDialogManager()).folgeDialog("NeuerAvgWeiterverarbeitungFrame");
		javax.swing.JComboBox<?> avgs = (javax.swing.JComboBox<?>) feld(neu, "arbeitsvorgang").getJComponent();
		int perforieren = 0;
		while (!avgs.getItemAt(perforieren).toString().contains("Perforieren"))
			perforieren++;
		waehle(neu, "arbeitsvorgang", perforieren);
		klicke(neu, "anlegen");
		ObjectId schritt = bereich.getThePageObject();
		SwingUtilities.invokeAndWait(bereich::previousItem);
		ParameterHashtable seite = seiteDerWeiterverarbeitung(schritt);
		assertEquals("Perforieren", seite.getString("avgBezeichnung").get());
		assertEquals("1|unbestimmt", seite.getInteger("anzahlRuestvorgaenge") + "|" + seite.getNamedObjectId("arbeitsplatz").getName());
	}

	/**
	 * the finishing area of the costing bar shows the variable external costs that the area answers in its info
	 * header: the header (FremdarbeitenInfoWeiterverarbeitungPanel) has no field for the price unit, and filling one threw
	 * before the variable costs were set
	 */
	@Test
	public void vorkalkulation_weiterverarbeitungZeigtDieVariablenFremdkosten() throws Exception {
		String komponente = komponenteAufDerLeiste();
		VorkalkLeisteFrame leiste = leisteAufDerWeiterverarbeitung(komponente, false);
		TestClient c = testClient();
		String fremdkostenVar = frage(c, "getTheData", "VorkalkLeisteWeiterverarbeitungFrame", komponente, new ParameterHashtable())
				.getString("fremdkostenVar").get();
		c.close();
		assertFalse(fremdkostenVar.isEmpty());
		assertEquals(fremdkostenVar, ((beltavia.system.MsLabel) feld(leiste.getBereichsFrame("Weiterverarbeitung"), "fremdkostenVar")).getValue());
	}

	/**
	 * the prepress area of the costing bar of a product without a prepress step opens empty without an error, and
	 * "Neu" there adds a step that the area then shows: the empty page was filled from ArbeitsvorgangPanel's description,
	 * which named "apllDialog" and had no "queryFormat", and its fillWith threw NullPointerException
	 */
	@Test
	public void vorkalkulation_leereVorstufeÖffnetOhneFehler() throws Exception {
		VorkalkLeisteFrame leiste = leisteAufDerWeiterverarbeitung();
		beltavia.system.MsPageFrame bereich = leiste.getBereichsFrame("Vorstufe");
		java.io.ByteArrayOutputStream fehler = new java.io.ByteArrayOutputStream();
		java.io.PrintStream err = System.err;
		System.setErr(new java.io.PrintStream(fehler, true));
		try {
			SwingUtilities.invokeAndWait(() -> leiste.queryChangeTo("Vorstufe"));
			for (int i = 0; i < 100 && !bereich.isFilled(); i++)
				Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {});
		} finally {
			System.setErr(err);
		}
		leererBereichLegtAn(leiste, bereich, fehler.toString(), "NeuerAvgVorstufeFrame", "Abdecken");
	}

	/**
	 * the area of the bar shows its empty page without a NullPointerException (in fehler, the client's errors while it was
	 * filled), and "Neu" there with "anlegen" on dialog adds schritt, which the area then shows
	 */
	static void leererBereichLegtAn(VorkalkLeisteFrame leiste, beltavia.system.MsPageFrame bereich, String fehler, String dialog, String schritt) throws Exception {
		assertTrue(bereich.isFilled() && texts(feld(bereich, "arbeitsvorgang").getJComponent()).trim().isEmpty());
		assertFalse(fehler, fehler.contains("NullPointerException"));
		SwingUtilities.invokeAndWait(leiste::windowActivated);
		klicke(leiste, "Neu");
		klicke(((Manager) leiste.getDialogManager()).folgeDialog(dialog), "anlegen");
		for (int i = 0; i < 100 && texts(feld(bereich, "arbeitsvorgang").getJComponent()).trim().isEmpty(); i++)
			Thread.sleep(100);
		assertEquals(schritt, texts(feld(bereich, "arbeitsvorgang").getJComponent()).trim());
	}

	/** the costing bar of a new product (produktAufDerLeiste) opened as its main opens it, on its finishing area with the first step's page */
	static VorkalkLeisteFrame leisteAufDerWeiterverarbeitung() throws Exception {
		return leisteAufDerWeiterverarbeitung(komponenteAufDerLeiste(), false);
	}

	/** a new product on the costing bar (produktAufDerLeiste): its component */
	static String komponenteAufDerLeiste() throws Exception {
		TestClient c = testClient();
		produktAufDerLeiste(c, vorkalkulation(), papierUndMaschinen(c));
		c.close();
		return "EinzelblattKomponente:" + wert("SELECT max(id) FROM einzelblattkomponente");
	}

	/** the costing bar of komponente opened by a client of its own as its main opens it (its user logged in first when angemeldet), on its finishing area */
	static VorkalkLeisteFrame leisteAufDerWeiterverarbeitung(String komponente, boolean angemeldet) throws Exception {
		Manager manager = start("VorkalkLeisteFrame", komponente);
		if (angemeldet)
			anmelden(manager);
		open(manager, "VorkalkLeisteFrame", komponente);
		VorkalkLeisteFrame leiste = (VorkalkLeisteFrame) manager.getDialoge().searchDialog("VorkalkLeisteFrame").getFrame();
		bereichGefüllt(leiste, "Weiterverarbeitung");
		return leiste;
	}

	/** the bar changed to the area (in the Swing thread, as its button does), once the area's page is filled */
	static beltavia.system.MsPageFrame bereichGefüllt(VorkalkLeisteFrame leiste, String bereich) throws Exception {
		SwingUtilities.invokeAndWait(() -> leiste.queryChangeTo(bereich));
		for (int i = 0; i < 100 && !leiste.getBereichsFrame(bereich).isPageFilled(); i++)
			Thread.sleep(100);
		return leiste.getBereichsFrame(bereich);
	}

	/** the stored page of a finishing step as the server answers it */
	static ParameterHashtable seiteDerWeiterverarbeitung(ObjectId schritt) throws Exception {
		TestClient c = testClient();
		ParameterHashtable seite = frage(c, "getThePageData", "VorkalkLeisteWeiterverarbeitungFrame", schritt.toString(), new ParameterHashtable());
		c.close();
		return seite;
	}

	/**
	 * the plate-copy area of the costing bar whose steps are all deleted ("Löschen", confirmed) shows its empty page
	 * without an error, and "Neu" there adds a step that the area then shows: the empty page was filled from
	 * ArbeitsvorgangPlattenkopiePanel's description, which named "apllDialog", and its fillWith threw NullPointerException
	 */
	@Test
	public void vorkalkulation_plattenkopieNachDemLöschenAllerSchritteOhneFehler() throws Exception {
		VorkalkLeisteFrame leiste = leisteAufDerWeiterverarbeitung();
		beltavia.system.MsPageFrame bereich = leiste.getBereichsFrame("Formerstellung");
		SwingUtilities.invokeAndWait(() -> leiste.queryChangeTo("Formerstellung"));
		for (int i = 0; i < 100 && texts(feld(bereich, "arbeitsvorgang").getJComponent()).trim().isEmpty(); i++)
			Thread.sleep(100);
		java.io.ByteArrayOutputStream fehler = new java.io.ByteArrayOutputStream();
		java.io.PrintStream err = System.err;
		System.setErr(new java.io.PrintStream(fehler, true));
		try {
			for (int n = 0; n < 10 && !texts(feld(bereich, "arbeitsvorgang").getJComponent()).trim().isEmpty(); n++) {
				SwingUtilities.invokeAndWait(leiste::windowActivated);
				antworte(leiste::deleteItem, javax.swing.JOptionPane.YES_OPTION);
			}
		} finally {
			System.setErr(err);
		}
		leererBereichLegtAn(leiste, bereich, fehler.toString(), "NeuerAvgFormerstellungFrame", "Andruck");
	}

	/**
	 * what is typed on the shown step's page of the costing bar is stored by "anwenden" and by a change of area: the
	 * cut (7 set-ups) keeps 2 typed set-ups after "anwenden" and 3 after a change to "Druckarbeiten"; the bar asked the
	 * area only for its panels outside the page, and the cut kept 7
	 */
	@Test
	public void vorkalkulation_anwendenUndBereichswechselSpeichernDieSeite() throws Exception {
		VorkalkLeisteFrame leiste = leisteAufDerWeiterverarbeitung();
		beltavia.system.MsPageFrame bereich = leiste.getBereichsFrame("Weiterverarbeitung");
		ObjectId schritt = bereich.getThePageObject();
		tippe(bereich, "anzahlRuestvorgaenge", "2");
		klicke(leiste, "anwenden");
		assertEquals("2", "" + seiteDerWeiterverarbeitung(schritt).getInteger("anzahlRuestvorgaenge"));
		tippe(bereich, "anzahlRuestvorgaenge", "3");
		SwingUtilities.invokeAndWait(() -> leiste.queryChangeTo("Druckarbeiten"));
		assertEquals("3", "" + seiteDerWeiterverarbeitung(schritt).getInteger("anzahlRuestvorgaenge"));
	}

	/**
	 * a client whose user logged in and that ends with the costing bar open (its connection closes, the bar is not
	 * closed) leaves it free: a second client meanwhile only reads it ("anwenden" leaves the cut's 7 set-ups), a client
	 * after both stores 13; the logoff ("loggedOff") named the connection, the shadows the client's name of its login
	 * ("admin@..."), so they stayed and every later client only read the bar
	 */
	@Test
	public void vorkalkulation_leisteEinesBeendetenClientsWirdFrei() throws Exception {
		String komponente = komponenteAufDerLeiste();
		VorkalkLeisteFrame erste = leisteAufDerWeiterverarbeitung(komponente, true);
		ObjectId schritt = erste.getBereichsFrame("Weiterverarbeitung").getThePageObject();
		VorkalkLeisteFrame zweite = leisteAufDerWeiterverarbeitung(komponente, true);
		tippe(zweite.getBereichsFrame("Weiterverarbeitung"), "anzahlRuestvorgaenge", "2");
		klicke(zweite, "anwenden");
		assertEquals("7", "" + seiteDerWeiterverarbeitung(schritt).getInteger("anzahlRuestvorgaenge"));
		clientEndet(erste);
		clientEndet(zweite);
		VorkalkLeisteFrame dritte = leisteAufDerWeiterverarbeitung(komponente, true);
		tippe(dritte.getBereichsFrame("Weiterverarbeitung"), "anzahlRuestvorgaenge", "13");
		klicke(dritte, "anwenden");
		assertEquals("13", "" + seiteDerWeiterverarbeitung(schritt).getInteger("anzahlRuestvorgaenge"));
	}

	/** the bar's client ends without closing it (its connection closes), once the server told the other clients (loggedOff) */
	static void clientEndet(VorkalkLeisteFrame leiste) throws Exception {
		TestClient zeuge = testClient();
		leiste.getDialogManager().close();
		assertTrue("loggedOff", zeuge.awaitRequest("loggedOff", 20000) != null);
		zeuge.close();
	}

	/**
	 * "kalkulieren" in the costing dialog of a second costing while the bar of a first one is open shows the
	 * second on the bar: its product page and areas, a prepress step added there ("Neu") is its own, and the first keeps
	 * its steps and is free for another client (its shadow, which locked it for others, is gone); the bar, asked again for the new
	 * costing, added its areas behind the first one's and kept showing and editing those
	 */
	@Test
	public void vorkalkulation_kalkulierenEinerZweitenKalkulationZeigtSieAufDerLeiste() throws Exception {
		TestClient c = testClient();
		String papierFarbe = papierUndMaschinen(c);
		String[] vorkalkulation = new String[2], komponente = new String[2];
		for (int i = 0; i < 2; i++) {
			vorkalkulation[i] = wert("verkauf", "SELECT vorkalkulationsId FROM verkangebotsposition WHERE id = "
					+ ApplicationServerTest.neu(c, ApplicationServerTest.kunde(c), "AngebotePanel").getIdAsInt());
			produktAufDerLeiste(c, vorkalkulation[i], papierFarbe);
			komponente[i] = "EinzelblattKomponente:" + wert("SELECT max(id) FROM einzelblattkomponente");
		}
		c.close();
		Manager manager = start("ProduktionsvariantenFrame", vorkalkulation[0]);
		for (String v : vorkalkulation) {
			klicke(open(manager, "ProduktionsvariantenFrame", v), "kalkulieren");
			manager.folgeDialog("VorkalkLeisteFrame");
		}
		VorkalkLeisteFrame leiste = (VorkalkLeisteFrame) manager.getDialoge().searchDialog("VorkalkLeisteFrame").getFrame();
		assertEquals("ProduktEingabe:" + wert("SELECT e.id FROM produkteingabe e JOIN produkteingaben p ON e.parent = concat('ProduktEingaben:', p.id)"
				+ " WHERE p.parent = '" + komponente[1] + "'"), bereichGefüllt(leiste, "Produkt").getThePageObject().toString());
		beltavia.system.MsPageFrame vorstufe = bereichGefüllt(leiste, "Vorstufe");
		assertEquals(komponente[1], vorstufe.getTheObject().toString());
		leererBereichLegtAn(leiste, vorstufe, "", "NeuerAvgVorstufeFrame", "Abdecken");
		String schritte = "SELECT count(*) FROM vorstufenavg a JOIN vorstufe v ON a.parent = concat('Vorstufe:', v.id) WHERE v.parent = ";
		assertEquals("0|1", wert(schritte + "'" + komponente[0] + "'") + "|" + wert(schritte + "'" + komponente[1] + "'"));
		c = testClient();
		assertEquals("C", c.askDialog("KalkulationZugriffslogik", "getTheData", "VorkalkLeisteFrame", new ObjectId(komponente[0]), new ParameterHashtable()).getRights());
		c.close();
	}

	/**
	 * a gripper edge and a control strip typed and left on the machine sheet's page of the costing bar are stored
	 * by "anwenden" and by a change of area: leaving a field asks the server for new data, and the group was written
	 * before the change was applied, so the database kept 15 / 0 after "anwenden" and the page was not stored again
	 */
	@Test
	public void vorkalkulation_maschinenbogenSpeichertDasVerlasseneFeld() throws Exception {
		beltavia.system.MsPageFrame bereich = maschinenbogenAufDerLeiste();
		VorkalkLeisteFrame leiste = ((VorkalkLeisteBereichsFrame) bereich).getLeiste();
		String gruppe = "SELECT concat(greiferkante, '/', kontrollstreifen) FROM maschinenbogengruppe ORDER BY id DESC LIMIT 1";
		tippe(bereich, "breiteDerGreiferkante", "15");
		verlasse(bereich, "breiteDerGreiferkante");
		tippe(bereich, "breiteDesKontrollstreifens", "9");
		verlasse(bereich, "breiteDesKontrollstreifens");
		klicke(leiste, "anwenden");
		assertEquals("15/9", wert(gruppe));
		tippe(bereich, "breiteDesKontrollstreifens", "7");
		verlasse(bereich, "breiteDesKontrollstreifens");
		SwingUtilities.invokeAndWait(() -> leiste.queryChangeTo("Weiterverarbeitung"));
		assertEquals("15/7", wert(gruppe));
	}

	/**
	 * a change of area on the costing bar stores the machine sheet's page unchanged, and its costs stay: the press's
	 * washing 30,00 EUR and 125 sheets at 0,10 EUR; the page's gripper edge and control strip (breiteDerGreiferkante,
	 * breiteDesKontrollstreifens) were read under other names, the control strip became null and the price request 0,00 / 0,00
	 */
	@Test
	public void vorkalkulation_bereichswechselBehältDieKostenDesMaschinenbogens() throws Exception {
		VorkalkLeisteFrame leiste = leisteAufDerWeiterverarbeitung();
		SwingUtilities.invokeAndWait(() -> leiste.queryChangeTo("Maschinenbogen"));
		for (int i = 0; i < 100 && leiste.getBereichsFrame("Maschinenbogen").getNowObject() == null; i++)
			Thread.sleep(100);
		SwingUtilities.invokeAndWait(() -> leiste.queryChangeTo("Weiterverarbeitung"));
		String soll = sollKosten();
		assertTrue(soll, soll.matches(".*<EigenFixStd1>30,00 EUR</.*<MaterialVarListenpreisOhneAufschlag>12,50 EUR</.*"));
	}

	/** the price request (getSollKostenFuerVerkauf at 1000) of the last variant's costing as Verkauf sends it */
	static String sollKosten() throws Exception {
		TestClient c = testClient();
		String soll = c.ask("kalkulation", "getSollKostenFuerVerkauf", xml("<x><kalkulationen><k><kalkulation>"
				+ wert("SELECT parent FROM variante ORDER BY id DESC LIMIT 1") + "</kalkulation><verkpreismengeID>VerkPreisMenge:1</verkpreismengeID><auflage>1000"
				+ "</auflage><queryGuenstigsteKosten>true</queryGuenstigsteKosten></k></kalkulationen></x>")).getXmlElement("theMessage").getChild(0).toString();
		c.close();
		return soll;
	}

	/**
	 * the costing bar of a new variant (its run 0, costed at 1000) on "Vorschneiden" and then "Druckarbeiten"
	 * keeps the costing's product parts, and they and the price request are the same once the server's components are
	 * loaded again from the database: the raw-sheet page's waste recalculated the costing's list for the run 0 and left it
	 * there, so the printing page read 0 sheets per run and built the product parts anew
	 */
	@Test
	public void vorkalkulation_vorschneidenUndDruckarbeitenBehaltenDieProduktteile() throws Exception {
		String komponente = komponenteAufDerLeiste();
		String teile = "SELECT group_concat(p.id ORDER BY p.id) FROM produktteil p, einzelblattkomponente k WHERE p.parent = k.parent AND concat('EinzelblattKomponente:', k.id) = '"
				+ komponente + "'";
		String vorher = wert(teile) + "|" + sollKosten();
		Manager manager = start("VorkalkLeisteFrame", komponente);
		open(manager, "VorkalkLeisteFrame", komponente);
		VorkalkLeisteFrame leiste = (VorkalkLeisteFrame) manager.getDialoge().searchDialog("VorkalkLeisteFrame").getFrame();
		for (String bereich : new String[] { "Vorschneiden", "Druckarbeiten" }) {
			SwingUtilities.invokeAndWait(() -> leiste.queryChangeTo(bereich));
			for (int i = 0; i < 100 && leiste.getBereichsFrame(bereich).getNowObject() == null; i++)
				Thread.sleep(100);
		}
		clientEndet(leiste);
		neustart();
		assertEquals(vorher, wert(teile) + "|" + sollKosten());
	}

	/** the costing bar of leisteAufDerWeiterverarbeitung changed to the machine sheet's area, its page shown */
	static beltavia.system.MsPageFrame maschinenbogenAufDerLeiste() throws Exception {
		return bereichGefüllt(leisteAufDerWeiterverarbeitung(), "Maschinenbogen");
	}

	/** the entry a drop-down list of the frame shows */
	static String gewaehlt(MsFrame frame, String name) throws Exception {
		return String.valueOf(((javax.swing.JComboBox<?>) feld(frame, name).getJComponent()).getSelectedItem());
	}

	/**
	 * a process and a page foot chosen on the machine sheet's page of the costing bar, and a delivery format on the
	 * raw sheet's page, come back on the page: the fields were sent without a name (changedObject ""), the server took its
	 * default branch and answered the old ones, and the raw sheet's page was filled again from its old data
	 */
	@Test
	public void vorkalkulation_maschinenbogenNimmtDieGewählteAuswahl() throws Exception {
		beltavia.system.MsPageFrame bereich = maschinenbogenAufDerLeiste();
		assertEquals("Schön- und Widerdruck|Seitenfuß parallel", gewaehlt(bereich, "druckverfahren") + "|" + gewaehlt(bereich, "orientierungDesNutzens"));
		waehle(bereich, "druckverfahren", 1);
		waehle(bereich, "orientierungDesNutzens", 0);
		assertEquals("Umschlagen|Seitenfuß senkrecht", gewaehlt(bereich, "druckverfahren") + "|" + gewaehlt(bereich, "orientierungDesNutzens"));
		VorkalkLeisteFrame leiste = ((VorkalkLeisteBereichsFrame) bereich).getLeiste();
		MsFrame vorschneiden = bereichGefüllt(leiste, "Vorschneiden");
		assertEquals("Schmalbahn 70x100", gewaehlt(vorschneiden, "lieferformat"));
		waehle(vorschneiden, "lieferformat", 1);
		assertEquals("Breitbahn 70x100", gewaehlt(vorschneiden, "lieferformat"));
	}

	/**
	 * an arrangement chosen on the machine sheet's page of the costing bar ("4 - 2x2" -> "1 - 1x1") comes back on the
	 * page: the server read the list's entry as "2*2" and answered StringIndexOutOfBoundsException
	 */
	@Test
	public void vorkalkulation_maschinenbogenNimmtDieGewählteAnordnung() throws Exception {
		beltavia.system.MsPageFrame bereich = maschinenbogenAufDerLeiste();
		assertEquals("4 - 2x2", gewaehlt(bereich, "anordnungDerNutzen"));
		waehle(bereich, "anordnungDerNutzen", 0);
		assertEquals("1 - 1x1", gewaehlt(bereich, "anordnungDerNutzen"));
	}

	/** the digital press Xerox (SRA3, 4 colours on A3 60 sheets a minute, 30 duplex), as its frames store it */
	static void digitalePresse(TestClient c) throws Exception {
		ParameterHashtable presse = new ParameterHashtable();
		presse.putString("name", new beltavia.system.MsString("Xerox"));
		frage(c, "storeTheData", "NeuerAplFrame", "Maschinenkategorie:11", presse);
		String maschine = "BogenDigitalMaschine:" + wert("SELECT max(id) FROM bogendigitalmaschine");
		presse = frage(c, "getThePageData", "DruckmaschinenBogenDigitalFrame", maschine, new ParameterHashtable());
		presse.putNamedObjectId("eigeneOderfremdeMaschine", presse.getNamedObjectIds("maschinentypen").get(0));
		presse.putFormat("minimalesBogenformat", new beltavia.system.MsFormat(100, 150));
		presse.putFormat("maximalesBogenformat", new beltavia.system.MsFormat(330, 488));
		presse.putFormat("maximalesDruckformat", new beltavia.system.MsFormat(320, 480));
		presse.putNamedObjectIds("arbeitsvorgaenge1", new NamedObjectIds());
		presse.putInteger("vierFarbigA3", new beltavia.system.MsInteger(60));
		presse.putInteger("vierFarbigA3Duplex", new beltavia.system.MsInteger(30));
		frage(c, "storeThePageData", "DruckmaschinenBogenDigitalFrame", maschine, presse);
	}

	/**
	 * a digital leaflet (Bogen-Digital, Faltblatt) of a new costing on the digital press Xerox, built on the product panel of its
	 * digital costing frame as the panel's "anwenden" sends it: 6 pages 29,7x21 folded to 9,9x21 on papier; its product entry
	 */
	static String digitalesFaltblatt(TestClient c, String papier) throws Exception {
		digitalePresse(c);
		neueVariante(c, vorkalkulation(), "Bogen-Digital", "Faltblatt");
		String eingabe = frage(c, "getTheData", "DigitalDruckKalkulationFaltblattFrame", "FaltblattKomponente:" + wert("SELECT max(id) FROM faltblattkomponente"),
				new ParameterHashtable()).getNamedObjectId("produktgruppe").getObjectId().toString();
		ParameterHashtable anwenden = frage(c, "getThePageData", "DigitalDruckKalkulationFaltblattFrame", eingabe, new ParameterHashtable());
		anwenden.putString("ChangedObject", "anwenden");
		anwenden.putFormat("format", new beltavia.system.MsFormat(297, 210));
		anwenden.putFormat("endformat", new beltavia.system.MsFormat(99, 210));
		anwenden.putNamedObjectId("papier", new beltavia.system.NamedObjectId("135", new ObjectId(papier)));
		frage(c, "getNewData", "DigitalDruckKalkulationFaltblattFrame", eingabe, anwenden);
		return eingabe;
	}

	/**
	 * another paper chosen alone on the product panel of the digital costing frame ("anwenden", pages and formats
	 * unchanged) is the product's paper after a restart, as it is the raw sheets': the product's entry was written before
	 * the new paper was set and the branch that exchanges the raw sheets' paper did not write it, so the panel showed the old paper
	 */
	@Test
	public void vorkalkulation_digitalesPapierAlleinBleibtNachDemNeustart() throws Exception {
		TestClient c = testClient();
		String papier = papierUndMaschinen(c);
		String neuesPapier = papierAusDemPapierbaum(c);
		String eingabe = digitalesFaltblatt(c, papier);
		ParameterHashtable anwenden = frage(c, "getThePageData", "DigitalDruckKalkulationFaltblattFrame", eingabe, new ParameterHashtable());
		anwenden.putString("ChangedObject", "anwenden");
		anwenden.putNamedObjectId("papier", new beltavia.system.NamedObjectId("135", new ObjectId(neuesPapier)));
		frage(c, "getNewData", "DigitalDruckKalkulationFaltblattFrame", eingabe, anwenden);
		c.close();
		neustart();
		c = testClient();
		assertEquals(neuesPapier, frage(c, "getThePageData", "DigitalDruckKalkulationFaltblattFrame", eingabe, new ParameterHashtable())
				.getNamedObjectId("papier").getObjectId().toString());
		c.close();
	}

	/**
	 * colours chosen on the colour panel of the digital costing frame, 4C konv on both sides, then the front only
	 * (4/0), show the print time the server computed, and the side stays after a restart: the answer, which the frame takes for
	 * its page data, brought no frame title (NullPointerException in setThePageData, the frame kept the old time), and the side
	 * was not written
	 */
	@Test
	public void vorkalkulation_digitaleFarbeZeigtIhreDruckzeitUndBehältIhreSeite() throws Exception {
		TestClient c = testClient();
		String eingabe = digitalesFaltblatt(c, papierUndMaschinen(c));
		c.close();
		MsFrame frame = dialog("DigitalDruckKalkulationFaltblattFrame", "FaltblattKomponente:" + wert("SELECT max(id) FROM faltblattkomponente"));
		for (int i = 0; i < 100 && texts(feld(frame, "druckzeit").getJComponent()).trim().isEmpty(); i++)
			Thread.sleep(100);
		String schwarz = texts(feld(frame, "druckzeit").getJComponent()).trim();
		waehle(frame, "farbe1", 0);
		waehle(frame, "seite1", 1);
		assertEquals("4C konv|Vorderseite", gewaehlt(frame, "farbe1").trim().substring(1) + "|" + gewaehlt(frame, "seite1"));
		String druckzeit = texts(feld(frame, "druckzeit").getJComponent()).trim();
		assertFalse(schwarz, schwarz.equals(druckzeit));
		neustart();
		c = testClient();
		ParameterHashtable seite = frage(c, "getThePageData", "DigitalDruckKalkulationFaltblattFrame", eingabe, new ParameterHashtable());
		c.close();
		assertEquals("Vorderseite|" + druckzeit, seite.getNamedObjectId("seite1").getName() + "|" + seite.getString("druckzeit"));
	}

	/**
	 * the digital leaflet, 2-up, printed 4C konv on both sides (4/4) on the colour panel of the digital costing frame
	 * takes the press's duplex speed, twice the print time of the front only (4/0): its printing process "Schön- und
	 * Widerdruck (Duplex)" answered isDuplex false, so the simplex speed was taken
	 */
	@Test
	public void vorkalkulation_digitalerMehrfachnutzenBeidseitigDrucktMitDerDuplexgeschwindigkeit() throws Exception {
		TestClient c = testClient();
		digitalesFaltblatt(c, papierUndMaschinen(c));
		c.close();
		MsFrame frame = dialog("DigitalDruckKalkulationFaltblattFrame", "FaltblattKomponente:" + wert("SELECT max(id) FROM faltblattkomponente"));
		for (int i = 0; i < 100 && texts(feld(frame, "druckzeit").getJComponent()).trim().isEmpty(); i++)
			Thread.sleep(100);
		waehle(frame, "farbe1", 0);
		waehle(frame, "seite1", 1);
		String vorne = texts(feld(frame, "druckzeit").getJComponent()).trim();
		waehle(frame, "seite1", 3);
		assertEquals("4C konv|beidseitig", gewaehlt(frame, "farbe1").trim().substring(1) + "|" + gewaehlt(frame, "seite1"));
		assertEquals(vorne, 2 * new beltavia.system.MsTime(vorne).getSeconds(), new beltavia.system.MsTime(texts(feld(frame, "druckzeit").getJComponent()).trim()).getSeconds());
	}

	/**
	 * the continuous print run's dialog (DruckarbeitenFortdruckEndlosFrame), which has no Druckgänge field, stores
	 * the paper surcharge typed on it with "ok": its fill and its input took the missing field (NullPointerException)
	 */
	@Test
	public void vorkalkulation_fortdruckEndlosSpeichertDenPapierzuschlag() throws Exception {
		TestClient c = testClient();
		digitalesFaltblatt(c, papierUndMaschinen(c));
		c.close();
		String id = wert("SELECT max(id) FROM druckarbeit");
		MsFrame frame = dialog("DruckarbeitenFortdruckEndlosFrame", "Druckarbeit:" + id);
		tippe(frame, "erschwernisPapierInProzent", "20");
		klicke(frame, "ok");
		for (int i = 0; i < 100 && !wert("SELECT plusPapier FROM druckarbeit WHERE id = " + id).equals("20"); i++)
			Thread.sleep(100);
		assertEquals("20", wert("SELECT plusPapier FROM druckarbeit WHERE id = " + id));
	}

	/** Verkauf's offer whose costing has that product is taken over as an order: the post-costing plans the press's 30,00 EUR */
	@Test
	public void nachkalkulation_auftragErhaeltDieSolldatenDerKalkulation() throws Exception {
		TestClient c = testClient();
		String papierFarbe = papierUndMaschinen(c);
		c.loginUser("admin", "");
		ObjectId kunde = ApplicationServerTest.kunde(c);
		ObjectId angebot = ApplicationServerTest.neu(c, kunde, "AngebotePanel");
		produktAufDerLeiste(c, wert("verkauf", "SELECT vorkalkulationsId FROM verkangebotsposition WHERE id = " + angebot.getIdAsInt()), papierFarbe);
		ParameterHashtable par = c.askDialog("VerkaufZugriffslogik", "getThePageData", "VerkaufAngebotsdatenFrame", angebot, new ParameterHashtable()).getParameter();
		par.putInteger("posmenge", 1000);
		c.askDialog("VerkaufZugriffslogik", "storeThePageData", "VerkaufAngebotsdatenFrame", angebot, par);
		NamedObjectIds angebote = new NamedObjectIds();
		angebote.add(new beltavia.system.NamedObjectId("", angebot));
		par = new ParameterHashtable();
		par.putNamedObjectIds("angebotspositionen", angebote);
		par.putBoolean("einzelauftrag", true);
		par.putBoolean("sammelauftrag", false);
		c.askDialog("VerkaufZugriffslogik", "storeTheData", "VerkaufAngeboteUebernehmenFrame", kunde, par);
		// the order's copy of the costing sends its target data; the post-costing dialog shows them against the actual data
		ObjectId nachkalkulation = new ObjectId(wert("verkauf", "SELECT nachkalkulation FROM verkauftragsposition ORDER BY id DESC LIMIT 1"));
		NamedObjectIds zeilen = c.askDialog("NachkalkulationZugriffslogik", "getTheData", "NachkalkulationsdatenFertigungskostenFrame", nachkalkulation,
				new ParameterHashtable()).getParameter().getNamedObjectIds("alleFertigungskosten2");
		c.close();
		assertEquals("Soll|unbestimmt|0|unbestimmt|0|unbestimmt|5:32:00", zeilen.get(0).getName());
		assertEquals("30.00", wert("nachkalkulation", "SELECT kostenStundenSatz1Amount FROM avgsolldata WHERE parent = '" + nachkalkulation + "'"));
	}

	/**
	 * an order of a quick costing of a leaflet (4 pages 29,6x21, 2800, a folding machine) gets the targets of its
	 * costing, as its cost overview: the press's 120,00 EUR and 1400 sheets at 140,00 EUR; the folder's set-up steps have no
	 * set-up id of the post-costing, the target data threw NullPointerException (getNkalkAvgAsString) and the order got none
	 */
	@Test
	public void nachkalkulation_auftragEinesFaltblattsErhaeltDieSolldaten() throws Exception {
		TestClient c = testClient();
		ParameterHashtable auftrag = standardauftrag(c);
		maschine(c, "Maschinenkategorie:3", "FalzmaschinenFrame", "Falzmaschine:" + (Integer.parseInt(wert("SELECT max(id) FROM falzmaschine")) + 1), 24, 25, 26, 27);
		auftrag.putNamedObjectId("typ", auftrag.getNamedObjectIds("typen").get(1));
		auftrag.putNamedObjectId("produktgruppe", new beltavia.system.NamedObjectId("", new ObjectId("Produktgruppe", 2)));
		auftrag.putInteger("umfang", new beltavia.system.MsInteger(4));
		auftrag.putInteger("auflage", new beltavia.system.MsInteger(2800));
		auftrag.putFormat("format", new beltavia.system.MsFormat(296, 210));
		frage(c, "storeTheData", "NeuerStandardAuftragFrame", "Kalkulation:1", auftrag);
		c.close();
		String nachkalkulation = "parent = '" + wert("verkauf", "SELECT nachkalkulation FROM verkauftragsposition ORDER BY id DESC LIMIT 1") + "'";
		assertEquals("120.00|1400|140.00", wert("nachkalkulation", "SELECT sum(kostenStundenSatz1Amount) FROM avgsolldata WHERE " + nachkalkulation) + "|"
				+ wert("nachkalkulation", "SELECT concat(mengeMenge, '|', tagespreisAmount) FROM materialsolldata WHERE tagespreisAmount > 0 AND " + nachkalkulation));
	}

	/** the outside work of the latest variant's plate making (Formerstellung) as its dialog lists it */
	static ObjectId fremdarbeit(TestClient c) throws Exception {
		String formerstellung = "Formerstellung:" + wert("SELECT max(id) FROM formerstellung");
		return frage(c, "getTheData", "FremdarbeitenBereichFrame", formerstellung, new ParameterHashtable())
				.getNamedObjectIds("fremdarbeitenItems").get(0).getObjectId();
	}

	/** the page of the outside work (Einkauf prepares its request for quotation, anfrageID, when it is first shown) */
	static ParameterHashtable seite(TestClient c, ObjectId fremdarbeit) throws Exception {
		return c.askDialog("KalkulationZugriffslogik", "getThePageData", "FremdarbeitenBereichFrame", fremdarbeit, new ParameterHashtable())
				.getParameter();
	}

	/** the outside work of an area (plate making) has Einkauf prepare its request for quotation for the area's service */
	@Test
	public void fremdarbeiten_bereichErhaeltSeineAnfrageVomEinkauf() throws Exception {
		String vorkalkulation = vorkalkulation();
		TestClient c = testClient();
		neueVariante(c, vorkalkulation);
		ObjectId anfrage = seite(c, fremdarbeit(c)).getObjectId("anfrageID");
		c.close();
		assertTrue("" + anfrage, anfrage.getIdAsInt() > 0);
		// Einkauf's request is for the service plate making (Plattenkopie) that the area names
		assertEquals("LieferantLeistung:2", wert("einkauf", "SELECT parent FROM kalkulationfüranfragen ORDER BY id DESC LIMIT 1"));
	}

	/**
	 * after "löschen" in the dispatch area's outside-work dialog (FremdarbeitenBereichFrame) the next item is typed
	 * and "beenden" stores it and closes the dialog; the buttons disabled for the delete stayed so ("beenden" enabled false)
	 */
	@Test
	public void fremdarbeiten_nachDemLöschenBleibtDerDialogBedienbar() throws Exception {
		MsFrame fremdarbeiten = fremdarbeitenDesVersands(false);
		tippe(fremdarbeiten, "titelFremdkostenItem", "Packdienst");
		klicke(fremdarbeiten, "löschen");
		assertTrue("beenden", aktiv(fremdarbeiten, "beenden"));
		tippe(fremdarbeiten, "titelFremdkostenItem", "Packdienst neu");
		klicke(fremdarbeiten, "beenden");
		assertFalse(fremdarbeiten.isShowing());
		assertEquals("Packdienst neu", wert("SELECT titel FROM fremdkostenitem ORDER BY id DESC LIMIT 1"));
	}

	/**
	 * after "zuordnen" of a work step in the dispatch area's outside-work dialog "löschen" and "beenden" stay
	 * enabled and "beenden" closes the dialog; the store and reload of the page (updateItemPanel) disabled them and left them so
	 */
	@Test
	public void fremdarbeiten_nachDemZuordnenBleibtDerDialogBedienbar() throws Exception {
		MsFrame fremdarbeiten = fremdarbeitenDesVersands(true);
		beltavia.system.MsList schritte = (beltavia.system.MsList) feld(fremdarbeiten, "bezugsobjekte");
		SwingUtilities.invokeAndWait(() -> schritte.setSelectedIndex(0));
		assertEquals(0, schritte.getSelectedIndex());
		klicke(fremdarbeiten, "zuordnen");
		assertTrue(schritte.getJList().getModel().getElementAt(0).getName().startsWith("zugeordnet"));
		assertTrue("löschen", aktiv(fremdarbeiten, "löschen"));
		assertTrue("beenden", aktiv(fremdarbeiten, "beenden"));
		klicke(fremdarbeiten, "beenden");
		assertFalse(fremdarbeiten.isShowing());
	}

	/** the outside-work dialog (FremdarbeitenBereichFrame) of a new variant's dispatch area; with a product its work steps are listed */
	static MsFrame fremdarbeitenDesVersands(boolean mitProdukt) throws Exception {
		String vorkalkulation = vorkalkulation();
		TestClient c = testClient();
		if (mitProdukt) produktAufDerLeiste(c, vorkalkulation, papierUndMaschinen(c));
		else neueVariante(c, vorkalkulation);
		c.close();
		return dialog("FremdarbeitenBereichFrame", "Versand:" + wert("SELECT max(id) FROM versand"));
	}

	/**
	 * the outside work's new request for quotation to a partner for plate making (VorkalkFremdarbeitenNeueAnfrageFrame)
	 * is stored with its position for the costing's number; being the only request it is used, and the costing's outside
	 * work names the partner
	 */
	@Test
	public void fremdarbeiten_anfrageAnDenPartnerbetrieb() throws Exception {
		String vorkalkulation = vorkalkulation();
		TestClient c = testClient();
		neueVariante(c, vorkalkulation);
		ObjectId partner = lieferant(c, "Plattenwerk " + System.currentTimeMillis() % 100000, "queryPartnerbetriebPlattenkopie");
		ObjectId item = fremdarbeit(c);
		ObjectId anfrage = seite(c, item).getObjectId("anfrageID");
		ParameterHashtable neu = c.askDialog("EinkaufZugriffslogik", "getTheData", "VorkalkFremdarbeitenNeueAnfrageFrame", anfrage,
				new ParameterHashtable()).getParameter();
		neu.putNamedObjectId("lieferant", new beltavia.system.NamedObjectId("", partner));
		c.askDialog("EinkaufZugriffslogik", "storeTheData", "VorkalkFremdarbeitenNeueAnfrageFrame", anfrage, neu);
		c.close();
		assertEquals(wert("SELECT nummer FROM vorkalkulation WHERE id = " + new ObjectId(vorkalkulation).getIdAsInt()) + "|1",
				wert("einkauf", "SELECT concat(p.betrifft, '|', a.queryVerwendet) FROM anfragefürkalkulation a JOIN einkangebotsposition p"
						+ " ON a.position = concat('EinkAngebotsPosition:', p.id) WHERE a.parent = '" + anfrage + "'"));
		String lieferant = "";
		for (int i = 0; i < 100 && !lieferant.equals(partner.toString()); i++) {
			Thread.sleep(200);
			lieferant = wert("SELECT lieferant FROM fremdkostenitem WHERE id = " + item.getIdAsInt());
		}
		assertEquals(partner.toString(), lieferant);
	}

	/**
	 * Verkauf's offer for 1000, its price from the costing's variant (the price dialog takes the costs of the variant to
	 * produce), taken over as an order and confirmed: the order position
	 */
	public static ObjectId bestaetigterAuftrag(TestClient c, ObjectId kunde, ObjectId angebot) throws Exception {
		ParameterHashtable par = c.askDialog("VerkaufZugriffslogik", "getThePageData", "VerkaufAngebotsdatenFrame", angebot, new ParameterHashtable()).getParameter();
		par.putInteger("posmenge", 1000);
		c.askDialog("VerkaufZugriffslogik", "storeThePageData", "VerkaufAngebotsdatenFrame", angebot, par);
		ObjectId preisMenge = preisMenge(c, angebot);
		c.askDialog("VerkaufZugriffslogik", "getThePageData", "PreisgestaltungFrame", preisMenge, new ParameterHashtable());
		NamedObjectIds angebote = new NamedObjectIds();
		angebote.add(new beltavia.system.NamedObjectId("", angebot));
		par = new ParameterHashtable();
		par.putNamedObjectIds("angebotspositionen", angebote);
		par.putBoolean("einzelauftrag", true);
		par.putBoolean("sammelauftrag", false);
		c.askDialog("VerkaufZugriffslogik", "storeTheData", "VerkaufAngeboteUebernehmenFrame", kunde, par);
		ObjectId auftrag = c.askDialog("VerkaufZugriffslogik", "getThePageData", "VerkaufKundenauswahlFrame", kunde, new ParameterHashtable())
				.getParameter().getNamedObjectIds("alleAuftragspositionen").get(0).getObjectId();
		par = new ParameterHashtable();
		par.putBoolean("queryAuftragsstatus", false);
		c.askDialog("VerkaufZugriffslogik", "storeTheData", "AuftragsstatusBearbeitenFrame", auftrag, par);
		return auftrag;
	}

	/**
	 * an offer whose costing has its plate making done by a partner (150,00 EUR entered directly), taken over and
	 * confirmed: Produktion's order has its network plan with its work steps and the outside work for the partner
	 */
	@Test
	public void fremdarbeiten_bestaetigterAuftragErreichtDieProduktion() throws Exception {
		TestClient c = testClient();
		String papierFarbe = papierUndMaschinen(c);
		c.loginUser("admin", "");
		ObjectId kunde = ApplicationServerTest.kunde(c);
		ObjectId angebot = ApplicationServerTest.neu(c, kunde, "AngebotePanel");
		produktAufDerLeiste(c, wert("verkauf", "SELECT vorkalkulationsId FROM verkangebotsposition WHERE id = " + angebot.getIdAsInt()), papierFarbe);
		ObjectId partner = lieferant(c, "Plattenwerk " + System.currentTimeMillis() % 100000, "queryPartnerbetriebPlattenkopie");
		ObjectId item = fremdarbeit(c);
		// the page's work steps (digital montage, ripping, CtP) are assigned to the outside work: the page is stored at once
		NamedObjectIds alle = seite(c, item).getNamedObjectIds("alleBezugsobjekte"), zugeordnet = new NamedObjectIds();
		for (int i = 0; i < alle.size(); i++)
			zugeordnet.add(new beltavia.system.NamedObjectId(alle.get(i).getName().replace("nicht zugeordnet", "zugeordnet"), alle.get(i).getObjectId()));
		ParameterHashtable eingabe = new ParameterHashtable();
		eingabe.putString("titelFremdkostenItem", "Druckplatten");
		eingabe.putString("bemerkung", "");
		eingabe.putString("verarbeitung", "");
		eingabe.putBoolean("queryTransportkosten", false);
		eingabe.putNamedObjectIds("bezugsobjekte", zugeordnet);
		c.askDialog("KalkulationZugriffslogik", "storeThePageData", "FremdarbeitenBereichFrame", item, eingabe);
		// the page's "Direkteingabe": FremdkostenDirekteingabeFrame sends its fields
		ParameterHashtable direkt = new ParameterHashtable();
		direkt.putNamedObjectId("lieferanten", new beltavia.system.NamedObjectId("", partner));
		direkt.putAmount("fixKosten", new beltavia.system.MsAmount("150,00 EUR"));
		direkt.putAmount("kostenProTausend", new beltavia.system.MsAmount("0,00 EUR"));
		frage(c, "storeTheData", "FremdkostenDirekteingabeFrame", item.toString(), direkt);
		ObjectId auftrag = bestaetigterAuftrag(c, kunde, angebot);
		c.close();
		String nachkalkulation = wert("verkauf", "SELECT nachkalkulation FROM verkauftragsposition WHERE id = " + auftrag.getIdAsInt());
		String produktionsauftrag = "";
		// the order is written with its network plan before Produktion's commit writes its work steps
		for (int i = 0; i < 100 && produktionsauftrag.isEmpty(); i++) {
			Thread.sleep(200);
			produktionsauftrag = wert("produktion", "SELECT concat('Produktionsauftrag:', o.id) FROM produktionsauftrag o JOIN produktionsprozess p"
					+ " ON p.parent = concat('Produktionsauftrag:', o.id) JOIN arbeit a ON a.parent = concat('Produktionsprozess:', p.id)"
					+ " WHERE o.nachkalkulationsid = '" + nachkalkulation + "' AND o.netzplan LIKE 'Netzplan:%'");
		}
		assertTrue(nachkalkulation + ": no order with its network plan and work steps", produktionsauftrag.startsWith("Produktionsauftrag:"));
		assertEquals(partner.toString(), wert("produktion", "SELECT b.einklieferant FROM fremdarbeit f JOIN partnerbetrieb b"
				+ " ON f.partnerbetrieb = concat('Partnerbetrieb:', b.id) WHERE f.parent = '" + produktionsauftrag + "'"));
	}

	/**
	 * the test's paper and machines and a customer; the standard-order dialog's input as it sends it: an offer of the
	 * last customer, titled Flyer, with its default format, 4/4 and the paper
	 */
	static ParameterHashtable standardauftrag(TestClient c) throws Exception {
		String papierFarbe = papierUndMaschinen(c);
		c.loginUser("admin", "");
		ApplicationServerTest.kunde(c);
		ParameterHashtable auftrag = frage(c, "getTheData", "NeuerStandardAuftragFrame", "Kalkulation:1", new ParameterHashtable());
		NamedObjectIds kunden = auftrag.getNamedObjectIds("kunden");
		auftrag.putNamedObjectId("kunde", kunden.get(kunden.size() - 1));
		auftrag.putNamedObjectId("typ", auftrag.getNamedObjectIds("typen").get(0));
		auftrag.putString("Titel", "Flyer");
		NamedObjectIds farbigkeiten = auftrag.getNamedObjectIds("farbigkeiten");
		auftrag.putNamedObjectId("farbigkeit", farbigkeiten.get(farbigkeiten.size() - 1));
		auftrag.putNamedObjectId("papier", new beltavia.system.NamedObjectId("135", new ObjectId(papierFarbe)));
		// the dialog sends back the format field's text
		auftrag.putFormat("format", new beltavia.system.MsFormat(auftrag.getFormat("format").toString()));
		return auftrag;
	}

	/**
	 * the standard-order dialog lists every real customer; with its default format, 4/4 and the paper its offer
	 * reaches Verkauf at the price of its costing
	 */
	@Test
	public void standardauftrag_angebotZumPreisDerKalkulation() throws Exception {
		TestClient c = testClient();
		ParameterHashtable auftrag = standardauftrag(c);
		String ersterKunde = wert("SELECT name FROM kundenkalkeigenschaften WHERE kunde LIKE 'VerkKunde:%' AND kunde <> 'VerkKunde:0' ORDER BY id LIMIT 1");
		assertTrue(auftrag.getNamedObjectIds("kunden").toString(), auftrag.getNamedObjectIds("kunden").toString().contains(ersterKunde));
		frage(c, "storeTheData", "NeuerStandardAuftragFrame", "Kalkulation:1", auftrag);
		String angebot = "VerkAngebotsposition:" + wert("verkauf", "SELECT max(id) FROM verkangebotsposition");
		String preis = c.ask("verkauf", "getPreis", xml("<auftragsposition>" + angebot + "</auftragsposition>")).getParameter().getAmount("preis").toString();
		c.close();
		assertFalse(preis, preis.equals("0,00 EUR"));
	}

	/**
	 * "Vorgang erstellen" gives the costing of its offer the offer's position and number, which it keeps after a
	 * restart: the costing's dialog is titled with the number, its record's head is Verkauf's head of that offer. They
	 * were set after the costing's row was written and not written: the row kept ":0" and no number, the record took the
	 * placeholder head ("Kunde: ????")
	 */
	@Test
	public void standardauftrag_kalkulationBehältIhrAngebot() throws Exception {
		TestClient c = testClient();
		frage(c, "storeTheData", "NeuerStandardAuftragFrame", "Kalkulation:1", standardauftrag(c));
		String vorkalkulation = wert("verkauf", "SELECT vorkalkulationsId FROM verkangebotsposition ORDER BY id DESC");
		c.close();
		neustart();
		c = testClient();
		c.loginUser("admin", "");
		String nummer = frage(c, "getTheData", "KostenueberblickVarianteFrame", vorkalkulation, new ParameterHashtable()).getString("frameTitle").get();
		c.close();
		assertTrue(nummer, nummer.matches("A\\d+-\\d+-\\d+"));
		String komponente = "EinzelblattKomponente:" + wert("SELECT k.id FROM einzelblattkomponente k JOIN einzelblattkalkulation e"
				+ " ON k.parent = concat('EinzelblattKalkulation:', e.id) JOIN variante v ON e.parent = concat('Variante:', v.id) WHERE v.parent = '" + vorkalkulation + "'");
		Manager manager = start("AusgabeDialogVorkalkulationsprotokollFrame", komponente);
		open(manager, "KostenueberblickVarianteFrame", vorkalkulation);
		klicke(open(manager, "AusgabeDialogVorkalkulationsprotokollFrame", komponente), "drucken");
		String text = new com.lowagie.text.pdf.parser.PdfTextExtractor(new com.lowagie.text.pdf.PdfReader(manager.dokument())).getTextFromPage(1);
		assertTrue(text, text.contains("auftragsnummer: " + nummer));
	}

	/**
	 * the costing dialog (ProduktionsvariantenFrame) of a quick costing's offer made before a restart opens after
	 * it with the costing's number for its title, lists its variant, and its "kalkulieren" opens the costing bar of the
	 * variant's component, whose price request is the one before the restart; the server put the number only beside a
	 * selected component, which no costing has after a restart, and the frame threw NullPointerException reading it
	 */
	@Test
	public void standardauftrag_produktionsvariantenNachDemNeustart() throws Exception {
		TestClient c = testClient();
		frage(c, "storeTheData", "NeuerStandardAuftragFrame", "Kalkulation:1", standardauftrag(c));
		c.close();
		String vorkalkulation = wert("verkauf", "SELECT vorkalkulationsId FROM verkangebotsposition ORDER BY id DESC");
		String komponente = "EinzelblattKomponente:" + wert("SELECT max(id) FROM einzelblattkomponente");
		String soll = sollKosten();
		neustart();
		Manager manager = start("ProduktionsvariantenFrame", vorkalkulation);
		ProduktionsvariantenFrame varianten = (ProduktionsvariantenFrame) open(manager, "ProduktionsvariantenFrame", vorkalkulation);
		assertEquals(wert("SELECT nummer FROM vorkalkulation WHERE concat('Vorkalkulation:', id) = '" + vorkalkulation + "'"), varianten.auftragsnummer);
		assertEquals(zeilen(varianten).toString(), 1, zeilen(varianten).size());
		klicke(varianten, "kalkulieren");
		manager.folgeDialog("VorkalkLeisteFrame");
		assertEquals(komponente, manager.getDialoge().searchDialog("VorkalkLeisteFrame").getFrame().getTheObject().toString());
		assertEquals(soll, sollKosten());
	}

	/**
	 * sixteen clients (admin) at one moment for four seconds, four making quick-costing offers ("Vorgang erstellen"
	 * of NeuerStandardAuftragFrame: a leaflet of 8 pages 14,8x21, each with its own title and run), four storing the product
	 * page of their loose-leaf costing on the costing bar and eight reading its cost overview and Verkauf's price and offer
	 * pages of an offer: after a restart each new offer reads back as the server answered it before (offer page, price page,
	 * its costing's overview with number and variants). Each request ended with a commit of the whole database, which wrote
	 * the new objects another request was still building and forgot them: offers lost their title and costing (':0'),
	 * variants their calculation
	 */
	@Test
	public void standardauftrag_gleichzeitigeVorgaengeNachDemNeustart() throws Exception {
		TestClient c = testClient();
		ParameterHashtable auftrag = standardauftrag(c);
		maschine(c, "Maschinenkategorie:3", "FalzmaschinenFrame", "Falzmaschine:" + (Integer.parseInt(wert("SELECT max(id) FROM falzmaschine")) + 1), 24, 25, 26, 27);
		frage(c, "storeTheData", "NeuerStandardAuftragFrame", "Kalkulation:1", auftrag);
		String vorher = wert("verkauf", "SELECT max(id) FROM verkangebotsposition");
		ObjectId angebot = new ObjectId("VerkAngebotsposition:" + vorher);
		ObjectId preisMenge = preisMenge(c, angebot);
		String[] komponenten = new String[4], eingaben = new String[4];
		for (int i = 0; i < 4; i++) {
			komponenten[i] = produktAufDerLeiste(c, vorkalkulation(), auftrag.getNamedObjectId("papier").getObjectId().toString(), "Loseblattwerk",
					"VorkalkLeisteProduktMehrseitigFrame", 48, new beltavia.system.MsFormat(210, 297), new beltavia.system.MsFormat(210, 297));
			eingaben[i] = "ProduktEingabe:" + wert("SELECT max(id) FROM produkteingabe");
		}
		c.close();
		gleichzeitig(16, (client, n) -> {
			for (long k = 0, ende = System.currentTimeMillis() + 4000; k < 2 || System.currentTimeMillis() < ende; k++)
				if (n < 4) {
					ParameterHashtable neu = frage(client, "getTheData", "NeuerStandardAuftragFrame", "Kalkulation:1", new ParameterHashtable());
					for (String feld : new String[] { "kunde", "typ", "farbigkeit", "papier" })
						neu.putNamedObjectId(feld, auftrag.getNamedObjectId(feld));
					NamedObjectIds gruppen = neu.getNamedObjectIds("produktgruppen");
					neu.putNamedObjectId("produktgruppe", gruppen.get(gruppen.searchIndexOf("Faltblatt")));
					neu.putInteger("umfang", new beltavia.system.MsInteger(8));
					neu.putFormat("format", new beltavia.system.MsFormat(148, 210));
					neu.putString("Titel", "Faltblatt " + n + "-" + k);
					neu.putInteger("auflage", new beltavia.system.MsInteger((int) (1000 + 100 * k + n)));
					frage(client, "getNewData", "NeuerStandardAuftragFrame", "Kalkulation:1", neu);
					frage(client, "storeTheData", "NeuerStandardAuftragFrame", "Kalkulation:1", neu);
				} else if (n < 8) {
					ParameterHashtable produkt = frage(client, "getThePageData", "VorkalkLeisteProduktMehrseitigFrame", eingaben[n - 4], new ParameterHashtable());
					produkt.putInteger("anzahlSeiten", new beltavia.system.MsInteger((int) (48 + 4 * (k % 2))));
					frage(client, "storeThePageData", "VorkalkLeisteProduktMehrseitigFrame", eingaben[n - 4], produkt);
				} else if (n < 12)
					antwort(client, new String[] { "getTheData", "KostenueberblickKomponenteFrame", komponenten[n - 8] });
				else
					client.askDialog("VerkaufZugriffslogik", "getThePageData", n < 14 ? "PreisgestaltungFrame" : "VerkaufAngebotsdatenFrame",
							n < 14 ? preisMenge : angebot, new ParameterHashtable());
			client.close();
			return null;
		});
		List<String> angebote = new ArrayList<>(), vorDemNeustart = new ArrayList<>();
		c = testClient();
		for (int i = Integer.parseInt(vorher) + 1; i <= Integer.parseInt(wert("verkauf", "SELECT max(id) FROM verkangebotsposition")); i++) {
			angebote.add("VerkAngebotsposition:" + i);
			vorDemNeustart.add(angebot(c, angebote.get(angebote.size() - 1)));
		}
		c.close();
		neustart();
		c = testClient();
		c.loginUser("admin", "");
		List<String> abweichend = new ArrayList<>();
		for (int i = 0; i < angebote.size(); i++) {
			String vor = vorDemNeustart.get(i), nach = angebot(c, angebote.get(i));
			int d = 0;
			while (d < Math.min(vor.length(), nach.length()) && vor.charAt(d) == nach.charAt(d))
				d++;
			if (!vor.equals(nach))
				abweichend.add(angebote.get(i) + ": " + vor.substring(Math.max(0, d - 80), Math.min(vor.length(), d + 80)) + " -> "
						+ nach.substring(Math.max(0, d - 80), Math.min(nach.length(), d + 80)));
		}
		c.close();
		assertTrue(abweichend.size() + " of " + angebote.size() + " " + abweichend, abweichend.isEmpty() && angebote.size() > 4);
	}

	/** the quantity of an offer that Verkauf's price dialog shows (its mengenposition) */
	static ObjectId preisMenge(TestClient c, ObjectId angebot) throws Exception {
		return c.askDialog("VerkaufZugriffslogik", "getTheData", "PreisgestaltungFrame", angebot, new ParameterHashtable()).getParameter()
				.getNamedObjectId("mengenposition").getObjectId();
	}

	/** an offer as Verkauf's offer and price pages show it, and the cost overview of its costing (which the price page's parameters name) */
	static String angebot(TestClient c, String angebot) throws Exception {
		ObjectId position = new ObjectId(angebot);
		ObjectId preisMenge = preisMenge(c, position);
		String vorkalkulation = c.askDialog("VerkaufZugriffslogik", "getTheData", "PreisgestaltungNachkalkParameterFrame", preisMenge, new ParameterHashtable())
				.getParameter().getObjectId("vorkalkulation").toString();
		return vorkalkulation + " " + c.askDialog("VerkaufZugriffslogik", "getThePageData", "VerkaufAngebotsdatenFrame", position, new ParameterHashtable()).getParameter()
				+ c.askDialog("VerkaufZugriffslogik", "getThePageData", "PreisgestaltungFrame", preisMenge, new ParameterHashtable()).getParameter()
				+ antwort(c, new String[] { "getTheData", "KostenueberblickVarianteFrame", vorkalkulation });
	}

	/**
	 * on Verkauf's price page of a quick-costing offer another unit is chosen ("100 Stück" for "1000 Stück",
	 * getNewData, not stored again): after a restart the page reads the listed unit, its short name ("%") in the price
	 * table, and the price per unit the page showed. Verkauf read its prices before its units (each row then answered an
	 * unlisted copy, MsPreisEinheit:0 without its short name), and the price per unit for the new unit was not written
	 */
	@Test
	public void standardauftrag_preiseinheitNachDemNeustart() throws Exception {
		TestClient c = testClient();
		frage(c, "storeTheData", "NeuerStandardAuftragFrame", "Kalkulation:1", standardauftrag(c));
		ObjectId angebot = new ObjectId("VerkAngebotsposition:" + wert("verkauf", "SELECT max(id) FROM verkangebotsposition"));
		ObjectId preisMenge = preisMenge(c, angebot);
		ParameterHashtable seite = c.askDialog("VerkaufZugriffslogik", "getThePageData", "PreisgestaltungFrame", preisMenge, new ParameterHashtable()).getParameter();
		NamedObjectIds einheiten = seite.getNamedObjectIds("preiseinheiten");
		seite.putNamedObjectId("preiseinheit", einheiten.get(einheiten.searchIndexOf("100 Stück")));
		seite.putString("ChangedObject", "preiseinheit");
		String preisProEinheit = c.askDialog("VerkaufZugriffslogik", "getNewData", "PreisgestaltungFrame", preisMenge, seite).getParameter()
				.getFixedDecimal("preisProEinheit").toString();
		c.close();
		neustart();
		c = testClient();
		c.loginUser("admin", "");
		ParameterHashtable nachher = c.askDialog("VerkaufZugriffslogik", "getThePageData", "PreisgestaltungFrame", preisMenge, new ParameterHashtable()).getParameter();
		String tabelle = c.askDialog("VerkaufZugriffslogik", "getTheData", "PreisgestaltungFrame", angebot, new ParameterHashtable()).getParameter()
				.getNamedObjectIds("mengenpositionen").toString();
		c.close();
		assertEquals(seite.getNamedObjectId("preiseinheit").getObjectId(), nachher.getNamedObjectId("preiseinheit").getObjectId());
		assertEquals(preisProEinheit, nachher.getFixedDecimal("preisProEinheit").toString());
		assertTrue(tabelle, tabelle.contains("|" + preisProEinheit + " EUR|%|"));
	}

	/**
	 * the standard-order dialog's "Preis berechnen" sends its input without a changed field: it answers the price
	 * of its costing, 4 washes of 0:15 at 120,00 EUR an hour and 125 sheets at 0,10 EUR = 132,50 EUR (another thousand:
	 * 125 sheets, 12,50 EUR), with the VAT rate the dialog adds
	 */
	@Test
	public void standardauftrag_preisBerechnen() throws Exception {
		TestClient c = testClient();
		ParameterHashtable preis = frage(c, "getNewData", "NeuerStandardAuftragFrame", "Kalkulation:1", standardauftrag(c));
		c.close();
		assertEquals("132,50 EUR", preis.getString("preis").get());
		assertEquals("12,50 EUR", preis.getString("weiteresTausend").get());
		assertEquals("19,00", preis.getFixedDecimal("ust").toString());
	}

	/**
	 * two clients keep the quick costing (NeuerStandardAuftragFrame on Kalkulation:1) open at once: both may
	 * create ('C') and each makes its own offer, found in Verkauf with its title and its own costing; a master-data dialog
	 * on Kalkulation:1 (FalzschemataFrame) still lets a second client only read ('R'). The dialog had no shadow of its own:
	 * the plain DialogShadow blocked it for others on Kalkulation:1, the second got 'R' and its fields and buttons disabled
	 */
	@Test
	public void standardauftrag_zweiBenutzerZugleichErstellenIhrAngebot() throws Exception {
		TestClient[] c = { testClient(), testClient() };
		ParameterHashtable auftrag = standardauftrag(c[0]);
		c[1].loginUser("admin", "");
		List<String> rechte = new ArrayList<>(), angebote = new ArrayList<>();
		for (String dialog : new String[] { "NeuerStandardAuftragFrame", "NeuerStandardAuftragFrame", "FalzschemataFrame", "FalzschemataFrame" })
			rechte.add(c[rechte.size() % 2].askDialog("KalkulationZugriffslogik", "getTheData", dialog, new ObjectId("Kalkulation:1"), new ParameterHashtable()).getRights());
		for (int i = 0; i < 2; i++) {
			auftrag.putString("Titel", "Flyer " + i);
			frage(c[i], "storeTheData", "NeuerStandardAuftragFrame", "Kalkulation:1", auftrag);
			angebote.add(angebot(c[0], "VerkAngebotsposition:" + wert("verkauf", "SELECT max(id) FROM verkangebotsposition")));
		}
		c[0].close();
		c[1].close();
		assertEquals("[C, C, C, R]", rechte.toString());
		for (int i = 0; i < 2; i++)
			assertTrue(angebote.get(i), angebote.get(i).contains("Flyer " + i) && angebote.get(i).matches("(?s)Vorkalkulation:[1-9].*Gesamtkosten.*"));
		assertFalse(angebote.get(0).split(" ")[0].equals(angebote.get(1).split(" ")[0]));
	}

	/**
	 * the portal opens its master-data dialogs on "kalkulation:1" and "kalkulationsparameter:1"; while one user
	 * has such a dialog open, a second user's is read-only, and writable again once the first has closed it
	 */
	@Test
	public void stammdaten_portalSperrtDenDialogFuerEinenZweitenBenutzer() throws Exception {
		Manager[] m = { start("KalkulationPortalFrame", "kalkulation:1"), start("KalkulationPortalFrame", "kalkulation:1") };
		MsFrame[] portal = { open(m[0], "KalkulationPortalFrame", "kalkulation:1"), open(m[1], "KalkulationPortalFrame", "kalkulation:1") };
		List<String> rechte = new ArrayList<>();
		for (String[] button : new String[][] { { "Falzschemata", "FalzschemataFrame" }, { "Kalk.Parameter", "KalkulationsparameterFrame" } }) {
			klicke(portal[0], button[0]);
			MsFrame erster = m[0].folgeDialog(button[1]);
			String vorher = erster.getTheDataSynchronBasic().getRights();
			klicke(portal[1], button[0]);
			MsFrame zweiter = m[1].folgeDialog(button[1]);
			rechte.add(vorher + zweiter.getTheDataSynchronBasic().getRights());
			erster.cancel();
			String danach = "";
			for (int i = 0; i < 50 && !danach.equals("C"); i++)
				danach = zweiter.getTheDataSynchronBasic().getRights();
			rechte.add(danach);
			zweiter.cancel();
		}
		portal[0].cancel();
		portal[1].cancel();
		assertEquals("[CR, C, CR, C]", rechte.toString());
	}

	/**
	 * the pages of a dialog that is read-only for a second user are read-only too: the second user's
	 * FalzschemataFrame, closed with the window's X, stored its old page over the status the first user had stored meanwhile
	 */
	@Test
	public void stammdaten_zweiterBenutzerÜberschreibtDieSeiteDesErstenNicht() throws Exception {
		MsFrame[] portal = zweiBenutzer("Falzschemata", "FalzschemataFrame");
		MsFrame erster = portal[2], zweiter = portal[3];
		String schema = "SELECT status FROM falzschema WHERE id = " + erster.getThePageObject().getId();
		waehle(erster, "status", 1);
		klicke(erster, ">");
		String gespeichert = wert(schema);
		SwingUtilities.invokeAndWait(zweiter::windowClosed);
		String danach = wert(schema);
		klicke(erster, "<");
		waehle(erster, "status", 0);
		SwingUtilities.invokeAndWait(erster::windowClosed);
		portal[0].cancel();
		portal[1].cancel();
		assertEquals("AplStatus:3", gespeichert);
		assertEquals(gespeichert, danach);
	}

	/** two users' portals on "kalkulation:1" and the dialog each opens from his with the button knopf, the first user first */
	static MsFrame[] zweiBenutzer(String knopf, String dialog) throws Exception {
		Manager[] m = { start("KalkulationPortalFrame", "kalkulation:1"), start("KalkulationPortalFrame", "kalkulation:1") };
		MsFrame[] portal = { open(m[0], "KalkulationPortalFrame", "kalkulation:1"), open(m[1], "KalkulationPortalFrame", "kalkulation:1") };
		klicke(portal[0], knopf);
		MsFrame erster = m[0].folgeDialog(dialog);
		klicke(portal[1], knopf);
		return new MsFrame[] { portal[0], portal[1], erster, m[1].folgeDialog(dialog) };
	}

	/**
	 * "löschen" of a dialog that is read-only for a second user deletes nothing: the second user's
	 * FarbfaecherFrame deleted the colour fan the first user had open
	 */
	@Test
	public void stammdaten_zweiterBenutzerLöschtNichts() throws Exception {
		MsFrame[] portal = zweiBenutzer("Druckfarben", "FarbfaecherFrame");
		MsFrame erster = portal[2], zweiter = portal[3];
		String fächer = "SELECT name FROM farbfächer WHERE id = " + erster.getThePageObject().getId();
		String vorher = wert(fächer);
		klicke(zweiter, "löschen");
		String danach = wert(fächer);
		zweiter.cancel();
		erster.cancel();
		portal[0].cancel();
		portal[1].cancel();
		assertEquals("Euroskala", vorher);
		assertEquals(vorher, danach);
	}

	/**
	 * "löschen" of the varnish fan "Lacke" in FarbfaecherFrame takes it out of the list at once and for good:
	 * its row left lackfächer, but the list still showed it, with an empty page (the colour fans' list deleted it and the
	 * varnish fans' list kept it)
	 */
	@Test
	public void stammdaten_lackfächerLöschenNimmtIhnAusDerListe() throws Exception {
		Manager m = start("KalkulationPortalFrame", "kalkulation:1");
		MsFrame portal = open(m, "KalkulationPortalFrame", "kalkulation:1");
		klicke(portal, "Druckfarben");
		MsFrame fächer = m.folgeDialog("FarbfaecherFrame");
		klicke(fächer, ">");
		String gewählt = fächer.getThePageObject().toString();
		klicke(fächer, "löschen");
		List<String> danach = zeilen(fächer);
		fächer.cancel();
		klicke(portal, "Druckfarben");
		fächer = m.folgeDialog("FarbfaecherFrame");
		List<String> wieder = zeilen(fächer);
		fächer.cancel();
		portal.cancel();
		assertEquals("LackFächer:2", gewählt);
		assertEquals("0", wert("SELECT count(*) FROM lackfächer WHERE id = 2"));
		assertEquals("[ES]", danach.toString());
		assertEquals(danach, wieder);
	}

	/**
	 * "neu" then "löschen" in a material master dialog (Filme, from the portal's "andere Materialien") takes the
	 * new film out of the list at once and for good: the dialog showed an empty list, and opened again it listed the film
	 * (the default delete removed its row only and answered {"ok"} as the dialog's data)
	 */
	@Test
	public void stammdaten_neuUndLöschenNimmtDasMaterialAusDerListe() throws Exception {
		MsFrame[] f = andereMaterialien("Filme", "SpezifikationFilmeFrame");
		MsFrame filme = f[2];
		List<String> vorher = zeilen(filme);
		klicke(filme, "neu");
		klicke(filme, "löschen");
		List<String> danach = zeilen(filme);
		filme.cancel();
		klicke(f[1], "Filme");
		filme = ((Manager) f[0].getDialogManager()).folgeDialog("SpezifikationFilmeFrame");
		List<String> wieder = zeilen(filme);
		filme.cancel();
		f[1].cancel();
		f[0].cancel();
		assertEquals(vorher, danach);
		assertEquals(vorher, wieder);
	}

	/**
	 * "löschen" of a chosen house paper in the customer's costing properties (KundenstammKalkulationsEigenschaftenFrame)
	 * removes that paper only: the other stays and the standard-order dialog still prices the customer's costing. The panel
	 * handed its click on to the frame, whose "löschen" deleted the customer's properties
	 */
	@Test
	public void standardauftrag_hauspapierLöschenLässtDenKunden() throws Exception {
		TestClient c = testClient();
		ParameterHashtable auftrag = standardauftrag(c);
		String kunde = auftrag.getNamedObjectId("kunde").getObjectId().toString();
		hauspapier(c, kunde);
		hauspapier(c, kunde);
		MsFrame eigenschaften = dialog("KundenstammKalkulationsEigenschaftenFrame", kunde);
		beltavia.system.MsList papiere = (beltavia.system.MsList) feld(eigenschaften, "papiere");
		SwingUtilities.invokeAndWait(() -> papiere.setSelectedIndex(0));
		klicke(eigenschaften, "löschen");
		assertEquals(1, papiere.getJList().getModel().getSize());
		assertEquals("1", wert("SELECT count(*) FROM hauspapier WHERE parent = '" + kunde + "'"));
		assertEquals("132,50 EUR", frage(c, "getNewData", "NeuerStandardAuftragFrame", "Kalkulation:1", auftrag).getString("preis").get());
		c.close();
	}

	/** the last paper entered (bogenpapier) added to the customer's house papers, as their paper search adds it */
	static void hauspapier(TestClient c, String kunde) throws Exception {
		ParameterHashtable papier = new ParameterHashtable();
		papier.putObjectId("selectedItem", new ObjectId("BogenPapier:" + wert("SELECT max(id) FROM bogenpapier")));
		frage(c, "storeTheData", "VorkalkLeisteProduktPapierSuchenFrame", kunde, papier);
	}

	/**
	 * "Vorgang erstellen" for a customer with a house paper stores the costing with the customer's costing
	 * properties; on its costing bar (opened from its variants) "Hauspapier" opens the customer's house papers.
	 * createKalkulation left its customer argument unused: the costing had Standard's properties and house papers
	 */
	@Test
	public void standardauftrag_kalkulationHatDieHauspapiereDesKunden() throws Exception {
		TestClient c = testClient();
		ParameterHashtable auftrag = standardauftrag(c);
		String kunde = auftrag.getNamedObjectId("kunde").getObjectId().toString();
		hauspapier(c, kunde);
		frage(c, "storeTheData", "NeuerStandardAuftragFrame", "Kalkulation:1", auftrag);
		c.close();
		String vorkalkulation = wert("verkauf", "SELECT vorkalkulationsId FROM verkangebotsposition ORDER BY id DESC");
		assertEquals(kunde, wert("SELECT kundenKalkEigenschaften FROM vorkalkulation WHERE concat('Vorkalkulation:', id) = '" + vorkalkulation + "'"));
		Manager manager = start("ProduktionsvariantenFrame", vorkalkulation);
		klicke(open(manager, "ProduktionsvariantenFrame", vorkalkulation), "kalkulieren");
		manager.folgeDialog("VorkalkLeisteFrame");
		VorkalkLeisteFrame leiste = (VorkalkLeisteFrame) manager.getDialoge().searchDialog("VorkalkLeisteFrame").getFrame();
		bereichGefüllt(leiste, "Produkt");
		klicke(leiste, "Hauspapier");
		assertEquals(zeilenDerKomponente("KundenstammKalkulationsEigenschaftenFrame", kunde, "papiere"), zeilen(manager.folgeDialog("KundenstammHauspapiereFrame")));
	}

	/**
	 * the standard-order dialog's "Preis berechnen" for a Broschur (48 pages 17x24, 1300 copies) with a folding and a
	 * binding machine: its cover is built from the main part as the costing bar builds it, 2 x 170 and the spine by 240
	 * with a 6-page folding scheme, and the costing is priced (the cover had the product's 48 pages and 4080x240: 0,00 EUR)
	 */
	@Test
	public void standardauftrag_broschurMitDemUmschlagAusDemHauptteil() throws Exception {
		TestClient c = testClient();
		ParameterHashtable auftrag = standardauftrag(c);
		maschine(c, "Maschinenkategorie:3", "FalzmaschinenFrame", "Falzmaschine:" + (Integer.parseInt(wert("SELECT max(id) FROM falzmaschine")) + 1), 24, 25, 26, 27);
		maschine(c, "Maschinenkategorie:9", "BuBiAplsFrame", "BuBiApl:" + (Integer.parseInt(wert("SELECT max(id) FROM bubiapl")) + 1), 120, 121, 124, 140);
		auftrag.putNamedObjectId("produktgruppe", new beltavia.system.NamedObjectId("", new ObjectId("Produktgruppe", 6)));
		auftrag.putInteger("umfang", new beltavia.system.MsInteger(48));
		auftrag.putInteger("auflage", new beltavia.system.MsInteger(1300));
		auftrag.putFormat("format", new beltavia.system.MsFormat(170, 240));
		String preis = frage(c, "getNewData", "NeuerStandardAuftragFrame", "Kalkulation:1", auftrag).getString("preis").get();
		c.close();
		assertEquals("343x240|6", wert("SELECT concat(formatBreite, 'x', formatHöhe, '|', seitenDesFalzschemas) FROM produkteingabe WHERE parent ="
				+ " (SELECT concat('ProduktEingaben:', max(id)) FROM produkteingaben WHERE parent LIKE 'UmschlagBroschur:%')"));
		assertFalse(preis, preis.equals("0,00 EUR"));
	}

	/** "Variante kopieren" adds one variant titled "Kopie von ..."; the original variant keeps its title */
	@Test
	public void vorkalkulation_varianteKopieren() throws Exception {
		TestClient c = testClient();
		String vorkalkulation = wert("verkauf", "SELECT vorkalkulationsId FROM verkangebotsposition WHERE id = " + ApplicationServerTest.neu(c, ApplicationServerTest.kunde(c), "AngebotePanel").getIdAsInt());
		neueVariante(c, vorkalkulation);
		String komponente = "EinzelblattKomponente:" + wert("SELECT max(id) FROM einzelblattkomponente");
		String varianten = frage(c, "getNewData", "ProduktionsvariantenFrame", komponente, new ParameterHashtable())
				.getNamedObjectIds("variantenUndKomponenten").toString();
		c.close();
		assertEquals(varianten, 1, varianten.split("Kopie von").length - 1);
	}

	/** an output dialog sends its print job; the print engine's document comes back to the DialogManager */
	@Test
	public void ausgabe_druckauftragGibtEinDokument() throws Exception {
		String vorkalkulation = vorkalkulation();
		Manager manager = start("AusgabedialogEtikettenFrame", vorkalkulation);
		// the output dialog is opened from another dialog: closing the last dialog ends the client
		open(manager, "KostenueberblickVarianteFrame", vorkalkulation);
		MsFrame ausgabe = open(manager, "AusgabedialogEtikettenFrame", vorkalkulation);
		klicke(ausgabe, "drucken");
		java.nio.file.Path pdf = java.nio.file.Path.of(manager.dokument());
		assertTrue(pdf.toString(), pdf.toString().endsWith(".pdf"));
		assertEquals("%PDF", new String(java.nio.file.Files.readAllBytes(pdf), 0, 4, "ISO-8859-1"));
		// the print engine's answer goes back through Kalkulation to the dialog, which shows that document
		assertEquals(pdf.toString(), manager.druckauftrag().getParameter().getString("filename").get());
	}

	/** a variant's labels are filled in from the templates shipped with the module (put into the documents folder on first use) */
	@Test
	public void ausgabe_etikettenAusDenVorlagen() throws Exception {
		String vorkalkulation = vorkalkulation();
		klicke(dialog("NeueVarianteFrame", vorkalkulation), "ok");
		String variante = "Variante:" + wert("SELECT max(id) FROM variante");
		Manager manager = start("AusgabedialogEtikettenFrame", variante);
		open(manager, "KostenueberblickVarianteFrame", vorkalkulation);
		klicke(open(manager, "AusgabedialogEtikettenFrame", variante), "drucken");
		String text = new com.lowagie.text.pdf.parser.PdfTextExtractor(new com.lowagie.text.pdf.PdfReader(manager.dokument())).getTextFromPage(1);
		assertTrue(text, text.contains("Versandkarton") && text.contains("Einzelblatt"));
	}

	/** the pre-costing record of a variant's component is offered a printer and prints as PDF */
	@Test
	public void ausgabe_vorkalkulationsprotokollAlsPdf() throws Exception {
		// the costing of a Verkauf offer, as Verkauf makes it: the record asks Verkauf for that position's head
		TestClient c = testClient();
		String vorkalkulation = wert("verkauf", "SELECT vorkalkulationsId FROM verkangebotsposition WHERE id = " + ApplicationServerTest.neu(c, ApplicationServerTest.kunde(c), "AngebotePanel").getIdAsInt());
		c.close();
		MsFrame neu = dialog("NeueVarianteFrame", vorkalkulation);
		klicke(neu, "ok");
		String komponente = "EinzelblattKomponente:" + wert("SELECT max(id) FROM einzelblattkomponente");
		Manager manager = start("AusgabeDialogVorkalkulationsprotokollFrame", komponente);
		open(manager, "KostenueberblickVarianteFrame", vorkalkulation);
		MsFrame ausgabe = open(manager, "AusgabeDialogVorkalkulationsprotokollFrame", komponente);
		klicke(ausgabe, "drucken");
		String dokument = null;
		for (int i = 0; i < 3 && dokument == null; i++)
			try {
				dokument = manager.dokument();
			} catch (AssertionError e) {
				// not yet
			}
		assertTrue("the print engine reported no document", dokument != null && dokument.endsWith(".pdf"));
		assertEquals("%PDF", new String(java.nio.file.Files.readAllBytes(java.nio.file.Path.of(dokument)), 0, 4, "ISO-8859-1"));
	}

	/** a note on an ink fan is stored through the notes dialogs and is listed when they are opened again */
	@Test
	public void notizen_werdenGespeichertUndKommenWieder() throws Exception {
		Manager manager = start("NotizenBearbeitenFrame", "FarbFächer:2");
		MsFrame notizen = open(manager, "NotizenBearbeitenFrame", "FarbFächer:2");
		klicke(notizen, "neu");
		MsFrame neu = manager.folgeDialog("NotizNeueFrame");
		String titel = "Lieferant wechselt " + System.currentTimeMillis() % 100000;
		tippe(neu, "titel", titel);
		tippe(neu, "text", "ab März bei Farbenwerk Süd");
		klicke(neu, "ok");
		notizen.cancel();

		MsFrame wieder = dialog("NotizenBearbeitenFrame", "FarbFächer:2");
		assertTrue(zeilen(wieder).toString(), zeilen(wieder).toString().contains(titel));
	}

	/** a list of inks (name and columns) is stored through the list dialogs and is offered when they are opened again */
	@Test
	public void listen_werdenGespeichertUndKommenWieder() throws Exception {
		Manager manager = start("ListenFrame", "Farbe:3");
		MsFrame listen = open(manager, "ListenFrame", "Farbe:3");
		klicke(listen, "neu");
		MsFrame neu = manager.folgeDialog("ListeNeueFrame");
		String name = "Farbliste " + System.currentTimeMillis() % 100000;
		tippe(neu, "name", name);
		javax.swing.JList<?> felder = (javax.swing.JList<?>) feld(neu, "quelle").getJComponent();
		SwingUtilities.invokeAndWait(() -> felder.setSelectedIndex(0));
		klicke(neu, "hinzufügen >");
		klicke(neu, "ok");
		listen.cancel();

		List<String> wieder = zeilen(dialog("ListenFrame", "Farbe:3"));
		assertTrue(wieder.toString(), wieder.toString().contains(name));
	}

	/** the generated merge frame, started as its main starts it, lets several fold-sheet groups be chosen for merging */
	@Test
	public void falzbogengruppenZusammenfassenGenerated_mehrereGruppenWaehlbar() throws Exception {
		MsFrame frame = new beltavia.kalkulation.dialoge.generated.FalzbogengruppenZusammenfassenFrameGenerated();
		SwingUtilities.invokeAndWait(() -> { frame.initMenusAndListener(); frame.start(); });
		NamedObjectIds gruppen = new NamedObjectIds();
		gruppen.add(new beltavia.system.NamedObjectId("Gruppe 1", new ObjectId("FalzBogenGruppe:1")));
		gruppen.add(new beltavia.system.NamedObjectId("Gruppe 2", new ObjectId("FalzBogenGruppe:2")));
		ParameterHashtable data = new ParameterHashtable(new String[] { "NamedObjectIds", "AlleFalzbogengruppen" });
		data.putNamedObjectIds("AlleFalzbogengruppen", gruppen);
		beltavia.system.MsTable tabelle = (beltavia.system.MsTable) feld(frame, "falzbogengruppen");
		SwingUtilities.invokeAndWait(() -> { frame.setTheData(data); frame.fillBasic(); tabelle.selectAll(); });
		assertEquals(2, tabelle.getValues().size());
	}

	/** the generated cost report frame, started as its main starts it, shows the report text it is filled with */
	@Test
	public void kostenueberblickBerichteGenerated_zeigtDenBericht() throws Exception {
		MsFrame frame = new beltavia.kalkulation.dialoge.generated.KostenueberblickBerichteFrameGenerated();
		SwingUtilities.invokeAndWait(() -> { frame.initMenusAndListener(); frame.start(); });
		ParameterHashtable data = new ParameterHashtable(new String[] { "String", "kostenberichte" });
		data.putString("kostenberichte", "Bogen 1: Druck 120,00");
		SwingUtilities.invokeAndWait(() -> { frame.setTheData(data); frame.fillBasic(); });
		assertEquals("Bogen 1: Druck 120,00", text(frame, "kostenberichte"));
	}

	/** the new colour fan dialog offers inks or varnishes: "Lacke" chosen, "Druckfarben" is no longer (the radio buttons were never placed) */
	@Test
	public void neuerFarbfaecher_lackeStattDruckfarben() throws Exception {
		MsFrame neu = dialog("NeuerFarbfaecherFrame", "AlleMaterialien:1");
		klicke(neu, "Lacke");
		assertFalse(((beltavia.system.MsRadioButton) feld(neu, "druckfarben")).getValue());
		neu.cancel();
	}

	/** in the proof material bulk entry "konv. Proofen" after "digitales Proofen" leaves one kind chosen (the buttons had no group) */
	@Test
	public void proofmaterialMasseneingabe_eineProofart() throws Exception {
		MsFrame frame = dialog("ProofmaterialMasseneingabeFrame", "Kalkulation:1");
		klicke(frame, "digitales Proofen");
		klicke(frame, "konv. Proofen");
		assertFalse(((beltavia.system.MsRadioButton) feld(frame, "digitalesProofen")).getValue());
		frame.cancel();
	}

	/** at scale 1.5 (setting guiScale) the Leistungsgrenzen frame, started as its main does, grows to hold its panel */
	@Test
	public void layout_leistungsgrenzenFrameHaeltSeinPanel() throws Exception {
		java.lang.reflect.Field scale = beltavia.system.MsComponent.class.getDeclaredField("scale");
		scale.setAccessible(true);
		scale.set(null, 1.5);
		try {
			BuchbinderischeWeiterverarbeitungLeistungsgrenzenFrame frame = new BuchbinderischeWeiterverarbeitungLeistungsgrenzenFrame();
			SwingUtilities.invokeAndWait(() -> {
				frame.initMenusAndListener();
				frame.start();
			});
			java.awt.Component panel = (java.awt.Component) frame.getPanels().get(0);
			assertTrue(frame.getContentPane().getSize() + " " + panel.getBounds(), new java.awt.Rectangle(frame.getContentPane().getSize()).contains(panel.getBounds()));
			frame.dispose();
		} finally {
			scale.set(null, -1.0);
		}
	}

	/** "benutzen" on a category of the paper tree adds its papers, not the category, and no paper already pending */
	@Test
	public void papiereBenutzen_kategorieGibtIhrePapiere() throws Exception {
		String papier = "<id>BogenPapier:%d</id><benutzt>false</benutzt><name/>";
		MaterialbaumPapiereBenutzenTreePanel panel = new MaterialbaumPapiereBenutzenTreePanel();
		panel.initTreeModel();
		panel.initTree();
		panel.setTree(beltavia.system.xmlmessages.XmlElement.parse("<Kategorie1><id>BogenPapierKategorie:1</id><benutzt>false</benutzt><name/>"
				+ "<Papier1>" + String.format(papier, 1) + "</Papier1><Papier2>" + String.format(papier, 2) + "</Papier2></Kategorie1>"));
		javax.swing.JTree tree = panel.getTree();
		tree.setSelectionRow(0);
		MaterialbaumPapiereBenutzenXmlNodes neu = panel.getNeueBenutzenNodes();
		assertEquals(2, neu.size());
		assertTrue(neu.get(0).isLeaf() && neu.get(1).isLeaf());
		neu.get(0).setNowUsed(true);
		tree.setSelectionPath(new javax.swing.tree.TreePath(new Object[] { tree.getModel().getRoot(), neu.get(0) }));
		assertEquals(0, panel.getNeueBenutzenNodes().size());
	}

	/** the generated add-components frame, started as its main starts it, lists the components to choose */
	@Test
	public void komponentenHinzufuegenGenerated_listetDieKomponenten() throws Exception {
		MsFrame frame = new beltavia.kalkulation.dialoge.generated.KomponentenHinzufuegenFrameGenerated();
		SwingUtilities.invokeAndWait(() -> { frame.initMenusAndListener(); frame.start(); });
		NamedObjectIds komponenten = new NamedObjectIds();
		komponenten.add(new beltavia.system.NamedObjectId("Umschlag", new ObjectId("Komponente:1")));
		ParameterHashtable data = new ParameterHashtable(new String[] { "NamedObjectIds", "alleKomponenten", "NamedObjectId", "komponenten" });
		data.putNamedObjectIdsAndId("alleKomponenten", "komponenten", komponenten);
		SwingUtilities.invokeAndWait(() -> { frame.setTheData(data); frame.fillBasic(); });
		assertEquals(1, ((beltavia.system.MsList) feld(frame, "komponenten")).getData().size());
		frame.dispose();
	}

	/** the generated Leistungsgrenzen panels, filled as the machine sends its page, list the printing units ("alleDruckwerke") */
	@Test
	public void leistungsgrenzenKopfdatenGenerated_listetDieDruckwerke() throws Exception {
		ParameterHashtable data = new ParameterHashtable();
		for (String format : new String[] { "minimalesBogenformat", "maximalesDruckformat", "maximalesBogenformat" })
			data.putFormat(format, new beltavia.system.MsFormat(720, 1020));
		data.putInteger("greiferkante", 10);
		data.putInteger("kontrollstreifen", 5);
		data.putString("maschinenklasse", "B1");
		NamedObjectIds druckwerke = new NamedObjectIds();
		druckwerke.add(new beltavia.system.NamedObjectId("1|ja", new ObjectId("Druckwerk:1")));
		data.putNamedObjectIdsAndId("alleDruckwerke", "druckwerknummer", druckwerke);
		for (beltavia.system.MsPanel panel : new beltavia.system.MsPanel[] {
				new beltavia.kalkulation.dialoge.generated.LeistungsgrenzenKopfdatenPanelGenerated(new MsFrame()),
				new beltavia.kalkulation.dialoge.generated.LeistungsgrenzenPanelGenerated(new MsFrame()) }) {
			SwingUtilities.invokeAndWait(() -> panel.fillWith(data));
			java.lang.reflect.Field tabelle = panel.getClass().getDeclaredField("druckwerknummer");
			tabelle.setAccessible(true);
			assertEquals(panel.getClass().getSimpleName(), 1, ((beltavia.system.MsTable) tabelle.get(panel)).getData().size());
		}
	}
}
