/*
 * Exercises the material dialogs against a fresh component. A test fetches a dialog's data or
 * page, sets a few keys and stores it through the same dialog. Most tests then shut down and
 * restart on the same database, so a value passes only if it was written. The static helpers build
 * shared fixtures in the order the data needs: a paper category before its sort, and grammages,
 * colour and format before the mass entries that choose from them. zeilen turns a list in an
 * answer into text, one name per line, and the other test classes use it too.
 */
package beltavia.kalkulation.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.MsString;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

/** The material master data, as the material dialogs read and store it. */
public class MaterialStammdatenTest {

	/** the names of the rows of a list of the dialog's data */
	static String zeilen(ParameterHashtable data, String key) {
		// Each name is followed by '\n', so a two-row list gives "a\nb\n" and an empty list gives
		// the empty string; callers test the text with contains or startsWith and pass it as the
		// assertion message.
		NamedObjectIds ids = data.getNamedObjectIds(key);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < ids.size(); i++) s.append(ids.get(i).getName()).append('\n');
		return s.toString();
	}

	@Test
	public void neuerFilmWirdInDerSpezifikationGespeichert() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// createNewObject answers with the new object's id under "film"; that id, not
		// Kalkulation:1, is the bezugsobjekt of the page requests that follow.
		ParameterHashtable neu = k.dialog("createNewObject", "SpezifikationFilmeFrame", "Kalkulation:1", new ParameterHashtable()).getParameter();
		NamedObjectId film = neu.getNamedObjectId("film");
		// The page is fetched before storing, so the stored table carries every other field as the
		// dialog gave it, with only the two names changed.
		ParameterHashtable seite = k.dialog("getThePageData", "SpezifikationFilmeFrame", film.getObjectId().toString(), new ParameterHashtable()).getParameter();
		seite.putString("kurznameFilm", new MsString("AF"));
		seite.putString("nameFilm", new MsString("Agfa Filmrolle"));
		k.dialog("storeThePageData", "SpezifikationFilmeFrame", film.getObjectId().toString(), seite);
		// Commits and closes; the check then runs on a newly started component, so it passes only
		// if the film reached the database.
		k.shutDownForTest();

		String filme = zeilen(KalkulationStart.started().data("SpezifikationFilmeFrame", "Kalkulation:1"), "filme");
		assertTrue(filme, filme.contains("Agfa Filmrolle"));
	}

	@Test
	public void neueDruckplatteBehältIhrenNamen() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// Same pattern as the film (create, read the page, store it), with the new id under the
		// key "druckplatte".
		String platte = k.dialog("createNewObject", "SpezifikationDruckplattenFrame", "Kalkulation:1", new ParameterHashtable()).getParameter()
				.getNamedObjectId("druckplatte").getObjectId().toString();
		ParameterHashtable seite = k.dialog("getThePageData", "SpezifikationDruckplattenFrame", platte, new ParameterHashtable()).getParameter();
		seite.putString("kurznameDruckplatte", new MsString("PP"));
		seite.putString("nameDruckplatte", new MsString("Positivplatte Alu"));
		k.dialog("storeThePageData", "SpezifikationDruckplattenFrame", platte, seite);
		k.shutDownForTest();

		String platten = zeilen(KalkulationStart.started().data("SpezifikationDruckplattenFrame", "Kalkulation:1"), "alleDruckplatten");
		assertTrue(platten, platten.contains("Positivplatte Alu"));
	}

	@Test
	public void neuePapierkategorieErscheintImMaterialbaum() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// The dialog's data also holds the choice list gleichOderUngleich; its first entry is put
		// in as the chosen value.
		ParameterHashtable neu = k.data("NeuePapierKategorieFrame", "Kalkulation:1");
		neu.putString("PapierKategorie", new MsString("Bilderdruck"));
		neu.putNamedObjectId("vorderUndRueckSeiteGleichOderUngleich", neu.getNamedObjectIds("gleichOderUngleich").get(0));
		k.dialog("storeTheData", "NeuePapierKategorieFrame", "Kalkulation:1", neu);
		k.shutDownForTest();

		// The tree arrives as the XmlElement "tree", and its text is searched for the category
		// name.
		String baum = KalkulationStart.started().data("MaterialbaumBogenpapiereFrame", "Kalkulation:1").getXmlElement("tree").toString();
		assertTrue(baum, baum.contains("Bilderdruck"));
	}

	/** a paper category "Bilderdruck" (BogenPapierKategorie:2) with the sort "Magno Satin" as their dialogs store them */
	static void papiersorte(KalkulationStart k) {
		// The category is stored first because the sort dialog's bezugsobjekt is that category,
		// and a fresh database gives it the id 2.
		ParameterHashtable neu = k.data("NeuePapierKategorieFrame", "Kalkulation:1");
		neu.putString("PapierKategorie", new MsString("Bilderdruck"));
		neu.putNamedObjectId("vorderUndRueckSeiteGleichOderUngleich", neu.getNamedObjectIds("gleichOderUngleich").get(0));
		k.dialog("storeTheData", "NeuePapierKategorieFrame", "Kalkulation:1", neu);
		ParameterHashtable sorte = k.data("NeuePapiersorteFrame", "BogenPapierKategorie:2");
		sorte.putString("sortenbezeichnung", new MsString("Magno Satin"));
		k.dialog("storeTheData", "NeuePapiersorteFrame", "BogenPapierKategorie:2", sorte);
	}

	/**
	 * the sort of papiersorte in the grammages, white, 70x100 cm (BogenPapierFarbe:1, 2, ...), each entered by a sheet-paper
	 * mass entry ended by the dialog
	 */
	static void bogenpapiere(KalkulationStart k, int... grammaturen) {
		// Since papiersorte runs first and addresses BogenPapierKategorie:2, bogenpapiere only
		// works on a fresh component.
		papiersorte(k);
		for (int grammatur : grammaturen) {
			ParameterHashtable g = new ParameterHashtable();
			// Each grammage is added on its own, so bogenpapiere(k, 135, 170) makes two entries
			// and the mass entry loop below then runs twice.
			g.putInteger("grammatur", new beltavia.system.MsInteger(grammatur));
			k.dialog("storeTheData", "GrammaturBogenHinzufuegenFrame", "KalkulationsParameter:1", g);
		}
		ParameterHashtable farbe = new ParameterHashtable();
		farbe.putString("papierfarbe", new MsString("weiß"));
		k.dialog("storeTheData", "PapierfarbeBogenHinzufuegenFrame", "KalkulationsParameter:1", farbe);
		ParameterHashtable format = new ParameterHashtable();
		format.putFormat("format", new beltavia.system.MsFormat(700, 1000));
		k.dialog("storeTheData", "LieferformatHinzufuegenFrame", "KalkulationsParameter:1", format);
		for (int i = 0; i < grammaturen.length; i++) {
			// The data is read again each round so that its lists include the values added above;
			// round i takes the i-th entry of the grammage list and the first sort, colour and
			// format.
			ParameterHashtable m = k.data("BogenpapiereMasseneingabeFrame", "Kalkulation:1");
			m.putNamedObjectId("papiersorten", m.getNamedObjectIds("allePapiersorten").get(0));
			m.putNamedObjectId("grammatur", m.getNamedObjectIds("grammaturen").get(i));
			m.putNamedObjectId("papierfarbe", m.getNamedObjectIds("papierfarben").get(0));
			m.putNamedObjectId("lieferformat", m.getNamedObjectIds("lieferformate").get(0));
			k.dialog("storeTheData", "BogenpapiereMasseneingabeFrame", "Kalkulation:1", m);
			// Each entry is ended right after its store; bogenpapierMasseneingabeLegtPapiereAn
			// counts the papers made after two such rounds.
			k.dialog("masseneingabeBeendet", "BogenpapiereMasseneingabeFrame", "Kalkulation:1", new ParameterHashtable());
		}
	}

	/** a paper category renamed in PapierKategorieBearbeitenFrame is stored once, Einkauf hears of it once, and keeps its name after a restart */
	@Test
	public void papierkategorieBearbeitenSpeichertEinmal() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		papiersorte(k);
		ParameterHashtable seite = k.data("PapierKategorieBearbeitenFrame", "BogenPapierKategorie:2");
		seite.putString("papierkategorie", new MsString("Bilderdruck matt"));
		// The record is cleared after the page is read, so the count below covers only the
		// messages of this one store.
		k.sent.clear();
		k.dialog("storeTheData", "PapierKategorieBearbeitenFrame", "BogenPapierKategorie:2", seite);
		// Exactly one updateNodes to einkauf is expected; a second one for the same rename fails
		// the test.
		assertEquals(1, beltavia.system.KomponentenTestSupport.sentTo(k.sent, "einkauf", "updateNodes").size());
		k.shutDownForTest();

		String baum = KalkulationStart.started().data("MaterialbaumBogenpapiereFrame", "Kalkulation:1").getXmlElement("tree").toString();
		assertTrue(baum, baum.contains("Bilderdruck matt"));
	}

	/**
	 * the continuous paper "Recycling" 80 g, white, 30,48 cm wide (RollenPapierFarbe:1) in the roll-paper category
	 * "Endlospapier", each entered by its dialog, the mass entry ended by the dialog
	 */
	static void rollenpapier(KalkulationStart k) {
		// Builds roll paper in the same order as papiersorte: the category, then the sort on
		// RollenPapierKategorie:2, then the parameters, then one ended mass entry.
		ParameterHashtable kategorie = k.data("NeueRollenPapierKategorieFrame", "Kalkulation:1");
		kategorie.putString("PapierKategorie", new MsString("Endlospapier"));
		kategorie.putNamedObjectId("vorderUndRueckSeiteGleichOderUngleich", kategorie.getNamedObjectIds("gleichOderUngleich").get(0));
		k.dialog("storeTheData", "NeueRollenPapierKategorieFrame", "Kalkulation:1", kategorie);
		ParameterHashtable sorte = k.data("NeueRollenPapiersorteFrame", "RollenPapierKategorie:2");
		sorte.putString("sortenbezeichnung", new MsString("Recycling"));
		k.dialog("storeTheData", "NeueRollenPapiersorteFrame", "RollenPapierKategorie:2", sorte);
		// One table holds grammage, colour and roll width, and it is passed unchanged to each of
		// the three add dialogs below.
		ParameterHashtable parameter = new ParameterHashtable();
		parameter.putInteger("grammatur", new beltavia.system.MsInteger(80));
		parameter.putString("papierfarbe", new MsString("weiß"));
		parameter.putFixedDecimal("rollenbreite", new beltavia.system.MsFixedDecimal("30,48"));
		for (String dialog : new String[] { "GrammaturRollenHinzufuegenFrame", "PapierfarbeRollenHinzufuegenFrame", "RollenbreiteHinzufuegenFrame" })
			k.dialog("storeTheData", dialog, "KalkulationsParameter:1", parameter);
		ParameterHashtable m = k.data("RollenpapiereMasseneingabeFrame", "Kalkulation:1");
		m.putNamedObjectId("papiersorten", m.getNamedObjectIds("allePapiersorten").get(0));
		m.putNamedObjectId("grammatur", m.getNamedObjectIds("grammaturen").get(0));
		m.putNamedObjectId("papierfarbe", m.getNamedObjectIds("papierfarben").get(0));
		// For roll paper the delivery format key takes a roll width from the list rollenbreiten.
		m.putNamedObjectId("lieferformat", m.getNamedObjectIds("rollenbreiten").get(0));
		k.dialog("storeTheData", "RollenpapiereMasseneingabeFrame", "Kalkulation:1", m);
		k.dialog("masseneingabeBeendet", "RollenpapiereMasseneingabeFrame", "Kalkulation:1", new ParameterHashtable());
	}

	/** a first start holds the paper types a new sort takes as defaults: the paper tree shows the sort */
	@Test
	public void neuePapiersorteErscheintImPapierbaum() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		papiersorte(k);
		// There is no restart here: the tree is read at once after the store, and the three
		// "unbestimmt" fields are the defaults of the first start.
		String baum = k.data("MaterialbaumBogenpapiereFrame", "Kalkulation:1").getXmlElement("tree").toString();
		assertTrue(baum, baum.contains("Magno Satin|unbestimmt|unbestimmt|unbestimmt|"));
	}

	/** two sheet-paper mass entries, each ended by the dialog, make their papers (narrow and broad web) */
	@Test
	public void bogenpapierMasseneingabeLegtPapiereAn() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// Two grammages give two ended mass entries, and two papers per entry give the 2 × 2 = 4
		// rows expected.
		bogenpapiere(k, 135, 170);
		assertEquals("4", KalkulationStart.wert("SELECT count(*) FROM bogenpapier"));
	}

	/** a sheet-paper mass entry keeps the minimum purchase 500 typed on its page, not the preset's */
	@Test
	public void bogenpapierMasseneingabeBehältDieEingegebeneMindestabnahme() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		bogenpapiere(k, 135);
		// A further entry after the fixture, stored but not ended, with the minimum purchase typed
		// as 500.
		ParameterHashtable m = k.data("BogenpapiereMasseneingabeFrame", "Kalkulation:1");
		m.putNamedObjectId("papiersorten", m.getNamedObjectIds("allePapiersorten").get(0));
		m.putNamedObjectId("grammatur", m.getNamedObjectIds("grammaturen").get(0));
		m.putNamedObjectId("papierfarbe", m.getNamedObjectIds("papierfarben").get(0));
		m.putNamedObjectId("lieferformat", m.getNamedObjectIds("lieferformate").get(0));
		m.putInteger("mindestabnahme", new beltavia.system.MsInteger(500));
		k.dialog("storeTheData", "BogenpapiereMasseneingabeFrame", "Kalkulation:1", m);
		k.shutDownForTest();
		// ORDER BY id DESC LIMIT 1 reads the newest entry, the one just stored; round() lets the
		// stored quantity compare as the text "500".
		assertEquals("500", KalkulationStart.wert("SELECT round(mindestabnahmeMenge) FROM bogenpapieremasseneingabe ORDER BY id DESC LIMIT 1"));
	}

	/** a grain direction added to a paper format (NeueLaufrichtungFrame) makes a used paper that the sheet-paper tree shows when it is chosen after a restart */
	@Test
	public void neueLaufrichtungStehtNachDemNeustartImPapierbaum() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		bogenpapiere(k, 135);
		// The grain direction dialog is stored with its own getTheData answer unchanged, so only
		// the values it offers go in.
		k.dialog("storeTheData", "NeueLaufrichtungFrame", "PapierFormat:1", k.data("NeueLaufrichtungFrame", "PapierFormat:1"));
		k.shutDownForTest();

		// The tree is opened with the chosen paper BogenPapier:3 as bezugsobjekt.
		String baum = KalkulationStart.started().data("MaterialbaumBogenpapiereFrame", "BogenPapier:3").getXmlElement("tree").toString();
		assertTrue(baum, baum.contains("<objectId>BogenPapier:3</objectId><parameter>unbestimmt</parameter><benutzt>true</benutzt>"));
	}

	@Test
	public void druckfarbeDesFarbfächersWirdGespeichert() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// This is the first ink of fan FarbFächer:2 on a first start; its row later reads back
		// with the name schwarz.
		NamedObjectId schwarz = k.data("DruckfarbenFrame", "FarbFächer:2").getNamedObjectIds("druckfarben").get(0);
		ParameterHashtable farbe = k.dialog("getThePageData", "DruckfarbenFrame", schwarz.getObjectId().toString(), new ParameterHashtable()).getParameter();
		farbe.putString("farbnummer", new MsString("9001"));
		k.dialog("storeThePageData", "DruckfarbenFrame", schwarz.getObjectId().toString(), farbe);
		k.shutDownForTest();

		String farben = zeilen(KalkulationStart.started().data("DruckfarbenFrame", "FarbFächer:2"), "druckfarben");
		// startsWith is used because the changed ink must still be the first row, now with number
		// 9001 in front of its name.
		assertTrue(farben, farben.startsWith("9001|schwarz|benutzt|"));
	}

	/** a new colour fan (NeuerFarbfaecherFrame) keeps its short name and its name as they were typed */
	@Test
	public void neuerFarbfächerBehältKurznameUndName() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		ParameterHashtable neu = k.data("NeuerFarbfaecherFrame", "AlleMaterialien:1");
		neu.putString("kurznameFarbfaecher", new MsString("HKS"));
		neu.putString("nameFarbfaecher", new MsString("HKS Faecher"));
		k.dialog("storeTheData", "NeuerFarbfaecherFrame", "AlleMaterialien:1", neu);
		k.shutDownForTest();
		// The query expects the new fan to get id 3 on the fresh database.
		assertEquals("HKS|HKS Faecher", KalkulationStart.wert("SELECT concat(kurzName, '|', name) FROM farbfächer WHERE id = 3"));
	}

	/** the varnish fan's page of FarbfaecherFrame keeps the short name and name typed on it, as the colour fan's does */
	@Test
	public void lackfächerSeiteBehältKurznameUndName() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		ParameterHashtable seite = k.dialog("getThePageData", "FarbfaecherFrame", "LackFächer:2", new ParameterHashtable()).getParameter();
		seite.putString("kurznameFarbfaecher", new MsString("ESX"));
		seite.putString("nameFarbfaecher", new MsString("Euroskala geaendert"));
		k.dialog("storeThePageData", "FarbfaecherFrame", "LackFächer:2", seite);
		k.shutDownForTest();
		// The table lackfächer, not farbfächer, is checked, so the page must store into the
		// varnish fan's own table.
		assertEquals("ESX|Euroskala geaendert", KalkulationStart.wert("SELECT concat(kurzName, '|', name) FROM lackfächer WHERE id = 2"));
	}

	/** storing the colourful and non-colourful macros (FarbenMakrosBuntUndUnbuntFrame) leaves a macro the user made as it was */
	@Test
	public void makrosBuntUndUnbuntLassenEigeneMakros() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// The user's own macro is created and named before the colourful and non-colourful macros
		// are stored, so that store can be checked for leaving it alone.
		String makro = k.dialog("createNewObject", "FarbenMakrosFrame", "AlleMaterialien:1", new ParameterHashtable()).getParameter()
				.getNamedObjectId("farbenmakro").getObjectId().toString();
		ParameterHashtable eigenes = k.dialog("getThePageData", "FarbenMakrosFrame", makro, new ParameterHashtable()).getParameter();
		eigenes.putString("makroname", new MsString("Hausgrün"));
		eigenes.putFixedDecimal("prozentanteilAnMakro", new beltavia.system.MsFixedDecimal(60));
		k.dialog("storeThePageData", "FarbenMakrosFrame", makro, eigenes);
		ParameterHashtable makros = k.data("FarbenMakrosBuntUndUnbuntFrame", "AlleMaterialien:1");
		// Only cyan1 changes, to 35; every other key goes back as it was read.
		makros.putInteger("cyan1", new beltavia.system.MsInteger(35));
		k.dialog("storeTheData", "FarbenMakrosBuntUndUnbuntFrame", "AlleMaterialien:1", makros);
		k.shutDownForTest();

		// After the restart both the changed cyan1 and the own macro's name and 60 percent share
		// must read back.
		k = KalkulationStart.started();
		assertEquals(35, k.data("FarbenMakrosBuntUndUnbuntFrame", "AlleMaterialien:1").getInteger("cyan1").get());
		eigenes = k.dialog("getThePageData", "FarbenMakrosFrame", makro, new ParameterHashtable()).getParameter();
		assertEquals("Hausgrün", eigenes.getString("makroname").get());
		assertEquals(new beltavia.system.MsFixedDecimal(60), eigenes.getFixedDecimal("prozentanteilAnMakro"));
	}

	/**
	 * a macro's page stored with the shares 40/60 keeps them after a restart, and farbeundprozent holds only its
	 * four current rows: each store added four rows and the old ones came back first after the restart
	 */
	@Test
	public void makroSpeichernErsetztSeineAnteile() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// FarbenMakro:1 exists from the first start; its first two shares are set to 40 and 60.
		ParameterHashtable seite = k.dialog("getThePageData", "FarbenMakrosFrame", "FarbenMakro:1", new ParameterHashtable()).getParameter();
		seite.putFixedDecimal("prozentanteilAnMakro", new beltavia.system.MsFixedDecimal(40));
		seite.putFixedDecimal("prozentanteilAnMakro1", new beltavia.system.MsFixedDecimal(60));
		k.dialog("storeThePageData", "FarbenMakrosFrame", "FarbenMakro:1", seite);
		k.shutDownForTest();

		// the frame asks for its list of macros before the page
		k = KalkulationStart.started();
		k.data("FarbenMakrosFrame", "Kalkulation:1");
		seite = k.dialog("getThePageData", "FarbenMakrosFrame", "FarbenMakro:1", new ParameterHashtable()).getParameter();
		// Both shares are joined as "40/60" so that one assert checks them; intValue drops the
		// decimals of the fixed decimals.
		assertEquals("40/60", seite.getFixedDecimal("prozentanteilAnMakro").intValue() + "/" + seite.getFixedDecimal("prozentanteilAnMakro1").intValue());
		// Only rows whose parent is this macro are counted, so a count of 4 means the store
		// replaced its rows instead of adding four more.
		assertEquals("4", KalkulationStart.wert("SELECT count(*) FROM farbeundprozent WHERE parent = 'FarbenMakro:1'"));
	}

	/** a new ink of the Euroskala, ended by its dialog, reaches Einkauf under its fan and keeps Einkauf's material */
	@Test
	public void neueFarbeErreichtDenEinkauf() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// A one-element array lets the lambda count. Each id found in a createEinkauf request gets
		// the next EinkMaterial:n, starting at 1.
		int[] n = { 0 };
		k.andere = m -> {
			// Lager's createLagerteile is answered with an empty list, and any other request not
			// starting with createEinkauf gets no answer.
			if (m.getTheMessage().equals("createLagerteile"))
				return KalkulationStart.antwort(m, "<lagerteile/>");
			if (!m.getTheMessage().startsWith("createEinkauf"))
				return null;
			StringBuilder a = new StringBuilder("<nodes>");
			// A regex reads the ids from the text of the first child of theMessage: whatever
			// stands between an opening kalkNode or objectId tag and the next '<'.
			java.util.regex.Matcher ids = java.util.regex.Pattern.compile("<(?:kalkNode|objectId)>([^<]*)<")
					.matcher(m.getXmlElement("theMessage").getChild(0).toString());
			while (ids.find())
				a.append("<node><kalkNode>" + ids.group(1) + "</kalkNode><einkaufNode>EinkMaterial:" + (++n[0]) + "</einkaufNode></node>");
			return KalkulationStart.antwort(m, a + "</nodes>");
		};
		ParameterHashtable farbe = k.data("NeueFarbeFrame", "FarbFächer:2");
		farbe.putString("farbnummer", new MsString("4711"));
		farbe.putInteger("verbrauch", new beltavia.system.MsInteger(2500));
		k.dialog("storeTheData", "NeueFarbeFrame", "FarbFächer:2", farbe);
		k.dialog("masseneingabeBeendet", "NeueFarbeFrame", "FarbFächer:2", new ParameterHashtable());
		// Only the prefix is checked, since n depends on how many ids the requests held.
		assertTrue(KalkulationStart.wert("SELECT einkaufsMaterial FROM farbe WHERE nummer = '4711'").startsWith("EinkMaterial:"));
	}

	/**
	 * Einkauf gets the materials that have no purchase material yet (each answered with EinkMaterial:n) and gives the
	 * delivery information of the inks for the overview.
	 */
	@Test
	public void farbenübersichtZeigtDieLieferinformationenDesEinkaufs() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// Maps each EinkMaterial id the stub hands out back to the Kalkulation id it was given
		// for; the first id seen becomes EinkMaterial:1 because the map is empty then.
		java.util.Map<String, String> kalk = new java.util.HashMap<>();
		k.andere = m -> {
			String xml = m.getXmlElement("theMessage").getChild(0).toString();
			StringBuilder a = new StringBuilder("<nodes>");
			java.util.regex.Matcher ids = java.util.regex.Pattern.compile("<(?:kalkNode|objectId)>([^<]*)<").matcher(xml);
			while (ids.find()) {
				kalk.put("EinkMaterial:" + (kalk.size() + 1), ids.group(1));
				a.append("<node><kalkNode>" + ids.group(1) + "</kalkNode><einkaufNode>EinkMaterial:" + kalk.size() + "</einkaufNode></node>");
			}
			return KalkulationStart.antwort(m, a + "</nodes>");
		};
		// On a fresh database the check is expected to report errors, and while it runs the stub
		// above gives the materials their EinkMaterial ids.
		assertTrue(k.request("checkKalkulationLieferinformationen", new ParameterHashtable()).getParameter().getBoolean("queryFoundErrors").get());
		// The second stub replaces the first. Each material in Materialien gets back its
		// Kalkulation id from kalk, along with the info "Farbenhaus" followed by its EinkMaterial
		// id.
		k.andere = m -> {
			StringBuilder a = new StringBuilder("<materialien>");
			NamedObjectIds materialien = m.getParameter().getNamedObjectIds("Materialien");
			for (int i = 0; i < materialien.size(); i++)
				a.append("<material><kalkID>" + kalk.get(materialien.get(i).getObjectId().toString()) + "</kalkID><lieferinfo><info>Farbenhaus "
						+ materialien.get(i).getObjectId() + "</info></lieferinfo></material>");
			return KalkulationStart.antwort(m, a + "</materialien>");
		};
		String farben = zeilen(k.data("FarbenudcbersichtFrame", "AlleMaterialien:1"), "ids");
		// The expected ink row ends with the stub's delivery info, and the overview must hold
		// exactly 5 rows.
		assertTrue(farben, farben.contains("Euroskala||schwarz|benutzt|3000|1|1|Farbenhaus EinkMaterial:"));
		assertEquals(farben, 5, farben.split("\n").length);
	}

	/** a new ink whose stock part Lager fails to make (an error answer) ends its dialog as without an answer, with no error */
	@Test
	public void neueFarbeOhneLagerteilEndetOhneFehler() throws Exception {
		KalkulationStart k = KalkulationStart.fresh();
		// Lager's createLagerteile gets an error answer made by the component's own
		// createAnswerWithError; other requests get no answer.
		k.andere = m -> m.getTheMessage().equals("createLagerteile") ? k.createAnswerWithError("Error while performing request", m) : null;
		ParameterHashtable farbe = k.data("NeueFarbeFrame", "FarbFächer:2");
		farbe.putString("farbnummer", new MsString("4711"));
		k.dialog("storeTheData", "NeueFarbeFrame", "FarbFächer:2", farbe);
		// Ending the dialog must not give an error answer, even though the stock part failed.
		assertTrue(!k.dialog("masseneingabeBeendet", "NeueFarbeFrame", "FarbFächer:2", new ParameterHashtable()).hasError());
	}
}
