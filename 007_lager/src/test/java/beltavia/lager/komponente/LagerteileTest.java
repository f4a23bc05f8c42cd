package beltavia.lager.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** The parts of the stock, as Kalkulation and Einkauf register them and the dialogs show and store them. */
public class LagerteileTest {

	@Test
	public void kalkulationsMaterialWirdLagerteilMitEinkaufsmaterial() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		String answer = lager.teil().getXmlElement("theMessage").getChild(0).toString();
		assertTrue(answer, answer.contains("<kalkulationsId>Papier:7</kalkulationsId><lagerId>LagerTeil:1</lagerId>"));
		lager.requestXml("setEinkaufMaterialien",
				"<materialien><material><einkmaterial>EinkMaterial:12</einkmaterial><lagerteil>LagerTeil:1</lagerteil></material></materialien>");
		lager.shutDownForTest();

		ParameterHashtable teil = LagerStart.started().data("EinLagerteilFrame", "LagerTeil:1");
		assertEquals("Offset 80g", teil.getString("bezeichnung").get());
		assertEquals("Bogenpapier", teil.getString("kategorie").get());
		assertEquals("EinkMaterial:12", teil.getObjectId("einkaufMaterial").toString());
	}

	@Test
	public void einLagerteilSpeichertMindestbestandUndLagerort() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.teil();
		ParameterHashtable eingabe = lager.data("EinLagerteilFrame", "LagerTeil:1");
		eingabe.putMenge("minBestand", new MsMenge("100 Bogen"));
		eingabe.putMenge("maxBestand", new MsMenge("1000 Bogen"));
		eingabe.putNamedObjectId("lagerort", eingabe.getNamedObjectIds("lagerorte").get(0));
		lager.dialog("storeTheData", "EinLagerteilFrame", "LagerTeil:1", eingabe);
		lager.shutDownForTest();

		ParameterHashtable teil = LagerStart.started().data("EinLagerteilFrame", "LagerTeil:1");
		assertEquals("100 Bogen", teil.getMenge("minBestand").toString());
		assertEquals("Papierlager", teil.getNamedObjectId("lagerort").getName());
	}

	@Test
	public void bestandskorrekturSpeichertDenGezähltenBestandMitBestandsaufnahme() throws Exception {
		bestandskorrektur(LagerStart.stammdaten(), "480 Bogen").shutDownForTest();

		assertEquals("480 Bogen", LagerStart.started().bestand());
		assertEquals(1, LagerStart.count("lagerplatzundmenge WHERE parent = 'Bestandsaufnahme:1' AND mengeMenge = 480"));
	}

	/** a count loaded after a restart and saved again keeps its counted total (its starting quantity) in the database */
	@Test
	public void bestandsaufnahmeBehältNachDemNeustartIhreAusgangsmenge() throws Exception {
		bestandskorrektur(LagerStart.stammdaten(), "480 Bogen").shutDownForTest();
		assertEquals(1, LagerStart.count("bestandsaufnahme WHERE ausgangsMengeMenge = 480"));

		LagerStart lager = LagerStart.started();
		Lager.getInstance().getTheObject(new ObjectId("Bestandsaufnahme:1")).updateDatabase();
		lager.shutDownForTest();
		assertEquals(1, LagerStart.count("bestandsaufnahme WHERE ausgangsMengeMenge = 480 AND ausgangsMengeEinheit = 'Bogen'"));
	}

	/**
	 * the part's calculated stock after a count is the counted total (the count's starting balance) plus a receipt booked after it
	 * the same day, also after a restart
	 */
	@Test
	public void nachDerBestandskorrekturIstDerErrechneteBestandDerGezählte() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		Lager.getInstance().setTagesDatum(new MsDate(MsDate.getNow().toString())); // the day the server gives the components
		bestandskorrektur(lager, "480 Bogen");
		lager.bestellung();
		lager.request("zugaengeRegistrieren", LagerStart.ids("zugaenge", "Bestellung:2"));
		lager.shutDownForTest();

		assertEquals("980 Bogen", LagerStart.started().data("LagerteilBestandskorrekturFrame", "LagerTeil:1").getString("bestand").toString());
	}

	/**
	 * a count made on the day of an extraordinary issue counts that issue once: after 85 of the 500 Bogen went out, the count
	 * dialog's calculated stock is the counted 415, also after a restart
	 */
	@Test
	public void bestandskorrekturAmTagEinesAusserordentlichenAbgangs() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		Lager.getInstance().setTagesDatum(new MsDate(MsDate.getNow().toString())); // the day the server gives the components
		lager.zugang();
		ParameterHashtable abgang = lager.data("LagerAusserordentlicherAbgangFrame", "LagerTeil:1");
		abgang.putMenge("mengeneinheit", new MsMenge("85 Bogen"));
		lager.dialog("storeTheData", "LagerAusserordentlicherAbgangFrame", "LagerTeil:1", abgang);
		zählen(lager, "415 Bogen").shutDownForTest();

		assertEquals("415 Bogen", LagerStart.started().data("LagerteilBestandskorrekturFrame", "LagerTeil:1").getString("bestand").toString());
	}

	/**
	 * an extraordinary receipt of 150 Bogen onto the 500 Bogen received stands on a place of the part: the count dialog opens and
	 * its calculated stock is the stock on the places, 650 Bogen, also after a restart
	 */
	@Test
	public void ausserordentlicherZugangStehtAufEinemLagerplatz() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.zugang();
		ParameterHashtable zugang = lager.data("LagerAusserordentlicherZugangFrame", "LagerTeil:1");
		zugang.putMenge("mengeneinheit", new MsMenge("150 Bogen"));
		lager.dialog("storeTheData", "LagerAusserordentlicherZugangFrame", "LagerTeil:1", zugang);
		lager.shutDownForTest();

		ParameterHashtable zählung = LagerStart.started().data("LagerteilBestandskorrekturFrame", "LagerTeil:1");
		assertEquals("650 Bogen", zählung.getString("bestand").toString());
		assertEquals("650 Bogen", zählung.getString("festgestellterBestand").toString());
	}

	/** 500 Bogen received on a place of LagerTeil:1, then the place counted with menge in LagerteilBestandskorrektur */
	private static LagerStart bestandskorrektur(LagerStart lager, String menge) {
		lager.zugang();
		return zählen(lager, menge);
	}

	/** the first place of LagerTeil:1 counted with menge in LagerteilBestandskorrektur */
	private static LagerStart zählen(LagerStart lager, String menge) {
		String platz = lager.data("LagerteilBestandskorrekturFrame", "LagerTeil:1").getNamedObjectIds("alleLagerplaetze").get(0).getObjectId().toString();
		ParameterHashtable gezählt = lager.dialog("getThePageData", "LagerteilBestandskorrekturFrame", platz, new ParameterHashtable()).getParameter();
		gezählt.putMenge("ermittelterBestand", new MsMenge(menge));
		lager.dialog("storeThePageData", "LagerteilBestandskorrekturFrame", platz, gezählt);
		return lager;
	}

	@Test
	public void lagerteilListetDieTeileSeinerKategorie() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.teil();
		assertEquals("Bogenpapier|Offset 80g|1020",
				lager.data("LagerteilFrame", "LagerTeil:1").getNamedObjectIds("alleLagerteile").get(0).getName());
	}

	@Test
	public void lagerverwaltungZeigtBestellungenOffenUndGeliefert() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.teil();
		lager.bestellung();
		assertEquals(1, lager.data("LagerverwaltungFrame", "Lager:1").getNamedObjectIds("AlleNochNichtGelieferteBestelungen").size());
		lager.zugangRegistrieren();
		ParameterHashtable verwaltung = lager.data("LagerverwaltungFrame", "Lager:1");
		assertEquals(0, verwaltung.getNamedObjectIds("AlleNochNichtGelieferteBestelungen").size());
		assertEquals("Bestellung:1", verwaltung.getNamedObjectIds("AlleBereitsGelieferteBestelungen").get(0).getObjectId().toString());
	}

	@Test
	public void ohneMengeneinheitDerKategorieEntstehtKeinLagerteil() throws Exception {
		LagerStart lager = LagerStart.fresh();
		XmlMessage kategorie = lager.requestXml("createKategorien", "<kategorienListe><kategorie><kalkulationsId>MaterialKategorie:5</kalkulationsId>"
				+ "<name>Rollenpapier</name></kategorie></kategorienListe>");
		String rollenpapier = kategorie.getXmlElement("theMessage").getChild(0).getChild(0).getValue("lagerId");
		XmlMessage antwort = lager.requestXml("createLagerteile", "<materialien><Material><kalkmaterialID>Papier:8</kalkmaterialID><kategorieId>" + rollenpapier
				+ "</kategorieId><spezifikation>Rolle</spezifikation><queryLagersorte>true</queryLagersorte><queryEigenproduktion>false"
				+ "</queryEigenproduktion></Material></materialien>");
		assertTrue("error answer", antwort.hasError());
		assertEquals(0, LagerStart.count("lagerteil"));
	}

	/** Kalkulation waits for the answer to its "dontUseLagerteile" when papers are marked as not used */
	@Test
	public void nichtMehrBenutztePapiereWerdenBeantwortet() throws Exception {
		XmlMessage antwort = LagerStart.fresh().requestXml("dontUseLagerteile", "<materialien/>");
		assertEquals("dontUseLagerteile", antwort.getTheMessage());
		assertTrue(antwort.isAnswer());
	}

	@Test
	public void artikelDesVerkaufsWirdLagerteilDerKategorieArtikel() throws Exception {
		LagerStart lager = LagerStart.fresh();
		XmlMessage antwort = lager.requestXml("createLagerteileFuerArtikel",
				"<artikelListe><artikel><artikelID>Artikel:4</artikelID><titel>Kalender</titel></artikel></artikelListe>");
		String teil = antwort.getXmlElement("theMessage").getChild(0).getChild(0).getValue("lagerId");
		assertEquals(1, LagerStart.count("lagerteil WHERE name = 'Kalender' AND parent = 'Kategorie:22' AND id = " + new ObjectId(teil).getIdAsInt()));
	}

	/** a part deleted without a dialog (Lager.deleteObject, removeLagerteil) is stored with the status "löschen" */
	@Test
	public void gelöschtesLagerteilHatDenStatusLöschen() throws Exception {
		LagerStart lager = LagerStart.stammdaten();
		lager.teil();
		Lager.getInstance().deleteObject("", new ObjectId("LagerTeil:1"));
		lager.shutDownForTest();
		assertEquals(1, LagerStart.count("lagerteil WHERE status = 'LagerStatus:3'"));
	}
}
