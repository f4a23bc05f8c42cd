/*
 * Runs the sales component end to end through VerkaufTestKomponente. The tests use dialogs on
 * named frames, messages to positions, and requests in the XML shape other components send, such
 * as getPreise, createEmpfaenger, correctPreiseMengen and storeVarianten. Objects are addressed by
 * ObjectId strings taken from earlier answers. Several tests build a sales process with Vorgang
 * and then check its offer or order position, either through an answer's parameters or through the
 * stored object.
 */
package beltavia.verkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Articles and prices (Artikelstamm, Preisgestaltung parameters, getPreise, getPreis). */
public class ArtikelUndPreiseTest {

	@Test
	public void artikelWirdAngelegtUndSeinePreisparameterGespeichert() throws Exception {
		// Creates an article under Verkauf:1, names it through the page dialog, and checks that
		// the name appears in the list of all articles.
		VerkaufTestKomponente v = VerkaufTestKomponente.get();
		ParameterHashtable stamm = v.dialog("createNewObject", "ArtikelverwaltungArtikelstammFrame", "Verkauf:1", null);
		String artikel = stamm.getNamedObjectId("artikel").getObjectId().toString();
		ParameterHashtable seite = v.dialog("getThePageData", "ArtikelverwaltungArtikelstammFrame", artikel, null);
		seite.putString("artikelbezeichnung", "Briefpapier");
		v.dialog("storeThePageData", "ArtikelverwaltungArtikelstammFrame", artikel, seite);
		assertTrue(v.dialog("getTheData", "ArtikelverwaltungArtikelstammFrame", "Verkauf:1", null).getNamedObjectIds("alleArtikel").toString().contains("Briefpapier"));

		// PreisgestaltungForArtikel: "neu" makes the quantity positions of the article
		String position = v.dialog("createNewObject", "PreisgestaltungForArtikelFrame", artikel, null).getNamedObjectIds("mengenpositionen").get(0).getObjectId().toString();
		// The parameters belong to the first quantity position that createNewObject returned;
		// after setting spalte1 and the material choice and storing them, reading back must return
		// the same VerkMaterialPreisAufschlag id.
		ParameterHashtable parameter = v.dialog("getTheData", "PreisgestaltungParameterForArtikelFrame", position, null);
		parameter.putBoolean("spalte1", true);
		parameter.putNamedObjectId("materialNettoOderBruttoErsteMenge", new NamedObjectId("Material ohne Aufschlag", new ObjectId("VerkMaterialPreisAufschlag:2")));
		v.dialog("storeTheData", "PreisgestaltungParameterForArtikelFrame", position, parameter);
		assertEquals("VerkMaterialPreisAufschlag:2", v.dialog("getTheData", "PreisgestaltungParameterForArtikelFrame", position, null)
				.getNamedObjectId("materialNettoOderBruttoErsteMenge").getObjectId().toString());

		// the production confirms the article position (artikelStatusBestätigt)
		v.message("artikelStatusBestätigt", position, null);
		// After the confirmation message, the name listed for that quantity position contains
		// bestätigt.
		assertTrue(v.dialog("getTheData", "PreisgestaltungForArtikelFrame", artikel, null).getNamedObjectIds("mengenpositionen").get(0).getName().contains("bestätigt"));
	}

	@Test
	public void preisparameterEinerNeuenArtikelpositionWerdenBerechnet() throws Exception {
		VerkaufTestKomponente v = VerkaufTestKomponente.get();
		// Only ids are needed here, so the article and its quantity position are made without
		// filling anything in.
		String artikel = v.dialog("createNewObject", "ArtikelverwaltungArtikelstammFrame", "Verkauf:1", null).getNamedObjectId("artikel").getObjectId().toString();
		String position = v.dialog("createNewObject", "PreisgestaltungForArtikelFrame", artikel, null).getNamedObjectIds("mengenpositionen").get(0).getObjectId().toString();
		// The same position is then read through the component that start(false) returns, which
		// replaces v.
		v = VerkaufTestKomponente.start(false);
		ParameterHashtable parameter = v.dialog("getTheData", "PreisgestaltungParameterForArtikelFrame", position, null);
		// The queryErsteMenge flag is set before getNewData, whose answer is then expected to hold
		// mengeInfoErsteMenge.
		parameter.putBoolean("queryErsteMenge", true);
		XmlMessage antwort = v.ask("VerkaufZugriffslogik", "getNewData", "PreisgestaltungParameterForArtikelFrame", position, parameter);
		assertTrue(antwort.toString(), !antwort.hasError() && antwort.getParameter().containsKey("mengeInfoErsteMenge"));
	}

	@Test
	public void kalkulationBekommtPreiseAusDenKosten() throws Exception {
		VerkaufTestKomponente v = VerkaufTestKomponente.get();
		// The request names a customer, so a new one is made and its id string is used.
		String kunde = KundenTest.neuerKunde(v, "Preiskunde");
		// getPreise as Kalkulation sends it (Standardauftrag.appendCalcPreise): costs per run length
		XmlElement anfrage = new XmlElement("getPreise");
		anfrage.addXmlElement("kunde", kunde);
		anfrage.addXmlElement("queryStundensatz1", "true");
		XmlElement kosten = new XmlElement("sollkosten");
		// One sollkosten element with run length 1000 goes under auflagen, followed by six cost
		// kinds of 100,00 EUR each.
		anfrage.appendXmlElement("auflagen").addXmlElement(kosten);
		kosten.addXmlElement("auflage", "1000");
		for (String art : new String[] { "EigenFix", "EigenVar", "MaterialFix", "MaterialVar", "FremdFix", "FremdVar" })
			kosten.addXmlElement(art, "100,00 EUR");
		String antwort = VerkaufsvorgangTest.anfrage(v, "getPreise", null, anfrage).toString();
		// Six kinds at 100,00 EUR give 6 × 100,00 = 600,00 EUR, so the amount expected for run
		// length 1000 equals the plain sum of the costs.
		assertTrue(antwort, antwort.contains("<auflage>1000</auflage><betrag>600,00 EUR</betrag>"));
		assertTrue(antwort, antwort.contains("<ust>19,0</ust>"));
	}

	@Test
	public void provisionBekommtDieAbrechnungspositionenIhresEmpfaengers() throws Exception {
		VerkaufTestKomponente v = VerkaufTestKomponente.get();
		// getProviAbrechnungspositionen as Provision sends it (ProvisionAbrechnungsdaten) for a recipient it made
		XmlElement anfrage = XmlElement.parse("<empfaengerliste><anfrage><Empfaenger>VerkEmpfänger:1</Empfaenger>"
				+ "<Periodenbeginn>01.01.2026</Periodenbeginn><Periodenende>31.12.2026</Periodenende></anfrage></empfaengerliste>");
		XmlMessage antwort = VerkaufsvorgangTest.anfrage(v, "getProviAbrechnungspositionen", null, anfrage);
		assertTrue(antwort.toString(), !antwort.hasError() && antwort.toString().contains("<abrechnungspositionen/>"));
	}

	/** a recipient made in Provision (createEmpfaenger), without the licence for commissions: Verkauf answers a recipient of its own, not its default "kein Empfänger" */
	@Test
	public void provisionLegtEinenEigenenEmpfaengerAn() throws Exception {
		VerkaufTestKomponente v = VerkaufTestKomponente.get();
		// The recipient arrives with Provision's own id, a name, a calculation rule and an empty
		// staffel.
		XmlElement empfaenger = XmlElement.parse("<empfaenger><einEmpfaenger><empfaengerId>ProviEmpfänger:3</empfaengerId><name>Vertreter Maier</name>"
				+ "<berechnungsregel>VerkBerechnungsregel:1</berechnungsregel><staffel/></einEmpfaenger></empfaenger>");
		XmlMessage antwort = VerkaufsvorgangTest.anfrage(v, "createEmpfaenger", null, empfaenger);
		// The new recipient's id sits two levels below theMessage under verkEmpfaenger; loading
		// that object and reading its name shows it was stored under the name sent.
		String neu = antwort.getXmlElement("theMessage").getChild(0).getChild(0).getValue("verkEmpfaenger");
		assertEquals("Vertreter Maier", ((VerkEmpfue4nger) v.getTheObject(new ObjectId(neu))).getName().get());
	}

	/** the post-costing parameters of an order's price quantity before its post-costing: the costing's column, none of the post-costing */
	@Test
	public void nachkalkParameterEinesAuftragsOhneNachkalkulation() throws Exception {
		// auftrag() supplies the id under which PreisgestaltungFrame is read, and its
		// mengenposition is the price quantity being asked about.
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Nachkalkkunde");
		String preisMenge = vg.v.dialog("getTheData", "PreisgestaltungFrame", vg.auftrag(), null).getNamedObjectId("mengenposition").getObjectId().toString();
		XmlMessage antwort = vg.v.ask("VerkaufZugriffslogik", "getTheData", "PreisgestaltungNachkalkParameterFrame", preisMenge, null);
		assertTrue(antwort.toString(), !antwort.hasError() && antwort.getParameter().containsKey("preisKalk"));
		assertTrue(!antwort.getParameter().containsKey("preisNachkalk"));
	}

	@Test
	public void preisEinerPositionWirdGelesen() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Positionspreiskunde");
		String position = vg.angebot();
		// The price is written through the offer data page as 123,40 and must come back from
		// getPreis with the currency added.
		ParameterHashtable seite = vg.v.dialog("getThePageData", "VerkaufAngebotsdatenFrame", position, null);
		seite.putAmount("angebotspospreis", new beltavia.system.MsAmount("123,40"));
		vg.v.dialog("storeThePageData", "VerkaufAngebotsdatenFrame", position, seite);
		String antwort = VerkaufsvorgangTest.anfrage(vg.v, "getPreis", null, new XmlElement("auftragsposition", position)).toString();
		assertTrue(antwort, antwort.contains("123,40 EUR"));
	}

	@Test
	public void kalkulationKorrigiertDieVarianteEinerPreismenge() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Variantenkunde");
		// The offer position is loaded as an object so that its price quantity's id and variant
		// can be used directly.
		VerkPreisMenge preisMenge = ((VerkAbstractPosition) vg.v.getTheObject(new ObjectId(vg.angebot()))).getPreisMenge();
		// what RepairVarianten.repair sends (VerkPreiseMengen.createRepairedAsXml)
		XmlElement preiseMengen = new XmlElement("preiseMengen");
		XmlElement korrigiert = preiseMengen.appendXmlElement("VerkPreisMenge");
		// verkaufID says which price quantity to correct, and variante carries the new variant.
		korrigiert.addXmlElement("verkaufID", preisMenge.createObjectId().toString());
		korrigiert.addXmlElement("variante", "Variante:9");
		assertEquals("answer", VerkaufsvorgangTest.anfrage(vg.v, "correctPreiseMengen", null, preiseMengen).getType());
		// The VerkPreisMenge object held before the request now reports the new variant, so the
		// correction reaches the loaded object.
		assertEquals("Variante:9", preisMenge.getProdVar().toString());
	}

	@Test
	public void importierteKalkulationWirdIhrerPositionZugeordnet() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Importkunde");
		String position = vg.angebot();
		// Import data is set up from the workPath system property, and then the offer position is
		// registered under the import key Angebotsposition:77.
		vg.v.getVerkauf().queryInitImportData(System.getProperty("workPath"));
		vg.v.getVerkauf().getImportData().addImportedItem("angebotsposition", vg.v.getTheObject(new ObjectId(position)), "Angebotsposition:77");
		// what Kalkulation's import writes (createImportedKalkulationenAsXml)
		XmlElement kalkulationen = new XmlElement("Kalkulationen");
		XmlElement kalkulation = kalkulationen.appendXmlElement("kalkulation");
		// Position repeats the import key registered above, so the costing is expected to end up
		// on that offer position.
		kalkulation.addXmlElement("Position", "Angebotsposition:77");
		kalkulation.addXmlElement("Vorkalkulation", "Vorkalkulation:5");
		kalkulation.addXmlElement("Varianten");
		String antwort = VerkaufsvorgangTest.anfrage(vg.v, "storeVarianten", null, kalkulationen).toString();
		assertTrue(antwort, antwort.contains("Vorkalkulation:5"));
		// Read back through getVorkalkulationsId, which returns the stored id rather than loading
		// the costing.
		assertEquals("Vorkalkulation:5", ((VerkAbstractPosition) vg.v.getTheObject(new ObjectId(position))).getVorkalkulationsId().toString());
	}

	@Test
	public void preisberechnungenAntwortenMitDenDatenDerPosition() throws Exception {
		Vorgang vg = new Vorgang(VerkaufTestKomponente.get(), "Neuberechnungskunde");
		String position = vg.auftrag();
		// Each calculation must answer with either nummer or verweisAufAngebotOderVorgaenger; the
		// second message is sent only when the first answer lacks nummer.
		for (String berechnung : new String[] { "preisNachPreislisteBerechnen", "preisErsterMengeBerechnen", "getNachkalkOderVorkalkKosten" })
			assertTrue(berechnung, vg.v.message(berechnung, position, null).getParameter().containsKey("nummer")
					|| vg.v.message(berechnung, position, null).getParameter().containsKey("verweisAufAngebotOderVorgaenger"));
		// A separate recalculation request, with queryCalcPreis switched on.
		ParameterHashtable neu = new ParameterHashtable();
		neu.putBoolean("queryCalcPreis", true);
		assertEquals("answer", vg.v.message("neuBerechnen", position, neu).getType());
	}

	/** the price page of an article position, saved with a new price: the price per unit is calculated from it */
	@Test
	public void preisseiteEinerArtikelpositionSpeichertDenPreisProEinheit() throws Exception {
		VerkaufTestKomponente v = VerkaufTestKomponente.get();
		String artikel = v.dialog("createNewObject", "ArtikelverwaltungArtikelstammFrame", "Verkauf:1", null).getNamedObjectId("artikel").getObjectId().toString();
		String position = v.dialog("createNewObject", "PreisgestaltungForArtikelFrame", artikel, null).getNamedObjectIds("mengenpositionen").get(0).getObjectId().toString();
		// The price page is read for the quantity position itself, not for the article.
		ParameterHashtable seite = v.dialog("getThePageData", "PreisgestaltungForArtikelFrame", position, null);
		seite.putInteger("menge", 500);
		seite.putFixedDecimal("preis", new beltavia.system.MsFixedDecimal("250,00"));
		v.dialog("storeThePageData", "PreisgestaltungForArtikelFrame", position, seite);
		// The stored price of 250,00 for a quantity of 500 is 0,50 per piece, which gives 500,00
		// per 1000 pieces, read with two decimals.
		VerkPreisMenge preisMenge = ((ArtikelPosition) v.getTheObject(new ObjectId(position))).getPreisMenge();
		// 250,00 for 500 pieces, per 1000 pieces
		assertEquals("500,00", preisMenge.getPreisProEinheit().getBetrag().toString(2));
	}

	/** post-costing costs read from an import element (importData) keep their overhead costs */
	@Test
	public void importierteNachkalkKostenBehaltenIhreGemeinkosten() throws Exception {
		// Called only to set up the test component; the returned object is not used.
		VerkaufTestKomponente.get();
		VerkNachkalkKosten kosten = new VerkNachkalkKosten();
		// importData gets null for ImportedData and only the XML element with the two amounts.
		kosten.importData(null, XmlElement.parse("<VerkNachkalkKosten><EigenLeistung>80,00 EUR</EigenLeistung>"
				+ "<GemeinKosten>12,00 EUR</GemeinKosten></VerkNachkalkKosten>"));
		// Both amounts are joined with a bar so that one assertion checks each field.
		assertEquals("80,00 EUR|12,00 EUR", kosten.getEigenLeistung() + "|" + kosten.getGemeinKosten());
	}
}
