/*
 * Checks delivery information and the material data that Einkauf serves to Kalkulation. Most tests
 * register Papierhaus Meier's Offset weiß through the lieferinformation helper, then read it back
 * through dialogs, SQL or Kalkulation's requests, often after a restart. One test sends many ink
 * materials while another thread keeps sending logInPossible, so commits fall between the inserts.
 * The last test builds a price list in memory only.
 */
package beltavia.einkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/** What a supplier delivers (Lieferinformationen of a material, its suppliers for Kalkulation). */
public class LieferinformationenTest {

	@Test
	public void kalkulationLegtLieferinformationAnUndDerDialogZeigtSie() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String lieferant = k.lieferant("Papierhaus Meier");
		// Registers Offset weiß with article number A-4711 and returns its id as
		// EinkLieferinformation:n.
		String lieferinformation = k.lieferinformation(lieferant);
		k.shutDownForTest();

		k = EinkaufStart.started();
		// The dialog names the delivery information after its supplier.
		assertEquals("Papierhaus Meier", k.data("EinkaufLieferinformationsdatenFrame", lieferinformation).getNamedObjectId("lieferinformation").getName());
		ParameterHashtable seite = k.dialog("getThePageData", "EinkaufLieferantenLieferinformationsdatenFrame", lieferinformation, new ParameterHashtable())
				.getParameter();
		// A-4711 is the article number the helper registered.
		assertTrue(seite.toString(), seite.toString().contains("A-4711"));
	}

	/** the supplier's second delivery-information page (EinkaufLieferantenLieferinformationsdaten2) stores what it shows */
	@Test
	public void zweiteLieferinformationsseiteDesLieferantenWirdGespeichert() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String lieferinformation = k.lieferinformation(k.lieferant("Papierhaus Meier"));
		ParameterHashtable seite = k.dialog("getThePageData", "EinkaufLieferantenLieferinformationsdaten2Frame", lieferinformation,
				new ParameterHashtable()).getParameter();
		seite.putString("artikelnummer", "A-4712");
		k.dialog("storeThePageData", "EinkaufLieferantenLieferinformationsdaten2Frame", lieferinformation, seite);
		k.shutDownForTest();

		// The numeric part of the Type:id string picks the row.
		assertEquals("A-4712", EinkaufStart.value("SELECT artikelNummer FROM einklieferinformation WHERE id = " + lieferinformation.split(":")[1]));
	}

	/** a new delivery information makes its brand (Handelsmarke, by its name), which the brand list shows, also after a restart */
	@Test
	public void lieferinformationBringtIhreHandelsmarkeInDieListe() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.lieferinformation(k.lieferant("Papierhaus Meier"));
		k.shutDownForTest();

		String marken = EinkaufStart.started().data("HandelsmarkenBearbeitenFrame", "Einkauf:1").getNamedObjectIds("Handelsmarken").toString();
		// The brand carries the delivery information's bezeichnung, and the list must not contain
		// the name unbestimmt.
		assertTrue(marken, marken.contains("Offset weiß") && !marken.contains("unbestimmt"));
	}

	@Test
	public void preiseFürDieMaterialübersichtDerKalkulation() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.lieferinformation(k.lieferant("Papierhaus Meier"));
		// wie AlleMaterialien.getPreiseFürMaterialien fragt: NamedObjectIds "Materialien"
		XmlElement material = k.request("kalkulation", "getPreise", EinkaufStart.ids("Materialien", "BogenpapierMaterial:1"))
				.getXmlElement("theMessage").getChild(0).getChild(0);
		// Papier:7 is the Kalkulation id in the inserted bogenpapiermaterial row, sent back as
		// kalkID.
		assertEquals("Papier:7", material.getValue("kalkID"));
		// At least one delivery information, here Meier's, is listed under the material.
		assertTrue(material.toString(), material.getChild("lieferinfo").getChildren().size() > 0);
	}

	@Test
	public void sollkostenDesErstenMaterialsFürDieNachkalkulation() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		k.lieferinformation(k.lieferant("Papierhaus Meier"));
		// Asks for 1000 Bogen of LagerTeil:1; exactly one entry comes back, with the
		// MaterialSollData id as its ID.
		XmlElement lagerteile = k.requestXml("getMaterialSOLLKostenFuerNK", "<Lagerteile><Lagerteil><MaterialSollData>MaterialSollData:4"
				+ "</MaterialSollData><LagerteilId>LagerTeil:1</LagerteilId><menge>1000 Bogen</menge></Lagerteil></Lagerteile>")
				.getXmlElement("theMessage").getChild(0);
		assertEquals(lagerteile.toString(), 1, lagerteile.getChildren().size());
		assertEquals("MaterialSollData:4", lagerteile.getChild(0).getValue("ID"));
	}

	@Test
	public void papierlieferantenFürDieKalkulation() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String lieferant = k.lieferant("Papierhaus Meier");
		k.lieferant("Druckerei Schulz");
		ParameterHashtable eigenschaften = k.data("EinkaufLieferantenstammKalkulationseigenschaftenFrame", lieferant);
		// Only Meier is flagged as a paper supplier; Schulz exists unflagged, so the list must
		// filter.
		eigenschaften.putBoolean("queryPapierlieferant", true);
		k.dialog("storeTheData", "EinkaufLieferantenstammKalkulationseigenschaftenFrame", lieferant, eigenschaften);
		String papier = k.request("kalkulation", "getPapierlieferanten", new ParameterHashtable()).getParameter().getNamedObjectIds("lieferanten").toString();
		assertTrue(papier, papier.contains("Papierhaus Meier") && !papier.contains("Druckerei Schulz"));
	}

	/**
	 * the inks of Kalkulation's first start while the server's "logInPossible" comes in (each request ends with a commit
	 * of Einkauf's database): each usage's row holds its material, so the searches through the usages run after a restart
	 */
	@Test
	public void farbenBehaltenIhrMaterialBeiEinemCommitDazwischen() throws Exception {
		EinkaufStart k = EinkaufStart.fresh();
		// Maps Kalkulation's ink fan FarbFächer:2 under Kategorie:4 and returns Einkauf's node,
		// which each ink below names as its nodeId.
		String fächer = k.requestXml("createEinkaufNodes", "<nodes><node><kalkNode>FarbFächer:2</kalkNode><parameter>Euroskala</parameter>"
				+ "<einkaufNode>Kategorie:4</einkaufNode></node></nodes>").getXmlElement("theMessage").getChild(0).getChild(0).getValue("einkaufNode");
		// Uses k from a second thread while the loop below runs, so its requests and their commits
		// fall between the ink inserts.
		Thread server = new Thread(() -> {
			// The interrupt flag is checked only between requests, so a running request always
			// finishes.
			while (!Thread.currentThread().isInterrupted())
				k.request("applicationserver", "logInPossible", new ParameterHashtable());
		});
		server.start();
		for (int i = 0; i < 10; i++) {
			StringBuilder farben = new StringBuilder("<materialien>");
			// Ids run 100·i + j: batch i = 3 and ink j = 5 give Farbe:305 and LagerTeil:305, so
			// all 10 × 20 inks differ.
			for (int j = 1; j <= 20; j++)
				farben.append("<AbstractMaterial><objectId>Farbe:" + (100 * i + j) + "</objectId><nodeId>" + fächer + "</nodeId><parameter><name>Farbe "
						+ j + "</name></parameter><lagerTeilId>LagerTeil:" + (100 * i + j) + "</lagerTeilId></AbstractMaterial>");
			k.requestXml("createEinkaufMaterialien", farben + "</materialien>");
		}
		server.interrupt();
		// join waits for the last logInPossible to end before the database is closed.
		server.join();
		k.shutDownForTest();

		// No usage row may be left without its material.
		assertEquals("0", EinkaufStart.value("SELECT COUNT(*) FROM materialused WHERE COALESCE(material, '') = ''"));
		// After the restart a new ink is created under the same node; a reply that names
		// Farbe:2000 as kalkNode shows the search through the reloaded usages worked.
		String farbe = EinkaufStart.started().requestXml("createEinkaufMaterialien", "<materialien><AbstractMaterial><objectId>Farbe:2000</objectId><nodeId>"
				+ fächer + "</nodeId><parameter><name>Farbe neu</name></parameter><lagerTeilId>LagerTeil:2000</lagerTeilId></AbstractMaterial></materialien>").toString();
		assertTrue(farbe, farbe.contains("<kalkNode>Farbe:2000</kalkNode>"));
	}

	@Test
	public void materialbaumUndKategorienFürDieKalkulation() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		String baum = k.requestXml("getMaterialBaumfuerEinkauf", "<materialien/>").getXmlElement("theMessage").getChild(0).toString();
		// The reply pairs Einkauf ids with Kalkulation ids: the inserted paper with Papier:7 and
		// Bogenpapier with MaterialKategorie:2.
		assertTrue(baum, baum.contains("<einkaufNode>BogenpapierMaterial:1</einkaufNode><kalkNode>Papier:7</kalkNode>"));
		assertTrue(baum, baum.contains("<einkaufNode>Kategorie:2</einkaufNode><kalkNode>MaterialKategorie:2</kalkNode>"));
		assertTrue(k.data("EinkaufKategorieBestimmenLieferinformationenFrame", "Einkauf:1").getNamedObjectIds("lieferinformationsKategorien")
				.toString().contains("Bogenpapier"));
	}

	/** a price list that Kalkulation asks for with a delivery information without prices shows the units of its category */
	@Test
	public void preislisteOhnePreiseZeigtIhreEinheiten() throws Exception {
		EinkaufStart k = EinkaufStart.stammdaten();
		// Same delivery information as the helper, but with no prices and queryCreatePreisliste
		// true, so a price list is made; k.lieferant runs while the XML is built, before the
		// request is sent.
		k.requestXml("createLieferinformationen", "<lieferinformationen><lieferinformation><einkaufsId>BogenpapierMaterial:1</einkaufsId>"
				+ "<materialItemId>Papier:7</materialItemId><spezifikation>70x100</spezifikation><lagerteil>LagerTeil:1</lagerteil>"
				+ "<lieferant>" + k.lieferant("Papierhaus Meier") + "</lieferant><bezeichnung>Offset weiß</bezeichnung><artikelnummer>A-4711</artikelnummer>"
				+ "<mengeneinheit>Bogen</mengeneinheit><preiseinheit>pro 1000</preiseinheit><lieferfrist>LieferFrist:1</lieferfrist>"
				+ "<PreiseUndMengen></PreiseUndMengen><queryCreatePreisliste>true</queryCreatePreisliste></lieferinformation></lieferinformationen>");
		// The highest id is the price list just made.
		ParameterHashtable seite = k.data("PreislisteFrame", "EinkPreisliste:" + EinkaufStart.value("SELECT MAX(id) FROM einkpreisliste"));
		// The selected unit must be one of the units the page offers.
		assertTrue(seite.toString(), seite.getNamedObjectIds("mengeneinheiten").toString().contains(seite.getNamedObjectId("mengeneinheit").getName()));
	}

	/**
	 * the list prices of a film's price list name the film as their material, as the price of sheets on a roll-priced
	 * list (EinkListenPreiseMengen.getPreisMenge) reads its format height from it
	 */
	@Test
	public void listenpreiseEinerPreislisteKennenIhrMaterial() throws Exception {
		// The returned component is not kept; the objects below are built in memory and never
		// stored.
		EinkaufStart.stammdaten();
		FilmDruckplatteMaterial film = new FilmDruckplatteMaterial();
		MaterialUsed used = new MaterialUsed(Einkauf.getEinkauf());
		used.setMaterial(film);
		// == checks identity: the list prices hold this very film object.
		assertTrue(new EinkPreisliste(used).getListenPreise().getMaterial() == film);
	}
}
