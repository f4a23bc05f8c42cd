/*
 * For each dialog name, the test builds a print job whose printData holds only that name and sends
 * it to the engine as createPrintJob. It then checks that the first page of the returned PDF shows
 * "dialog: <name>". It counts the archived documents before and after each job: the count must
 * grow by one exactly when queryExternDocument reports the dialog. In that case the newest
 * document's type must equal the XSL type of the answer.
 */
package beltavia.printengine.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Jedes Dokument der Ausgabedialoge entsteht aus dem XML seiner Komponente. */
public class DocumentsTest {
	/**
	 * Each name is used both as the printData value and as the dialog of the request.
	 */
	static final String[] DIALOGE = { "AusgabedialogTageszettelprotokollFrame", "AusgabedialogVarianteTreeFrame",
		"AusgabedialogAusschiessmusterFrame", "AusgabedialogFalzbogenaufstellungFrame", "AusgabedialogKontoauszugFrame",
		"AusgabeDialogMahnungForEinenKundeFrame", "AusgabeDialogMahnungFrame", "AusgabedialogLieferscheinFrame",
		"AusgabedialogRechnungFrame", "AusgabedialogGutschriftFrame", "AusgabeDialogAuftragsbestaetigungFrame",
		"AusgabedialogProvisionsabrechnungFrame", "AusgabeDialogAngebotFrame", "AusgabedialogAuftragssammelbogenFrame",
		"AusgabedialogSollIstVergleichProKostenstelleFrame", "AusgabedialogSollIstVergleichProKostenstelleUndPositionFrame",
		"AusgabedialogSollIstVergleichEinzelkostenFrame", "AusgabedialogAusfallUndWartezeitenFrame",
		"AusgabedialogLeistungsstatistikFrame", "AusgabedialogStundenabrechnungFrame", "AusgabedialogHalbfertigeProdukteFrame",
		"AusgabedialogListenFrame", "AusgabeDialogBestellungFrame", "EinkaufBestellungenAusgebenFrame",
		"AusgabeDialogAnfrageFrame", "AusgabeDialogVorkalkulationsprotokollFrame", "AusgabeDialogVorkalkulationsprotokollExternFrame",
		"AusgabedialogBegleitscheinPartnerbetriebFrame", "AusgabedialogProduktionsauftragFrame", "AusgabedialogPreisgestaltungFrame",
		"AusgabedialogRechnungsausgangsbuchFrame", "AusgabedialogRechnungseingangsbuchFrame", "AusgabedialogTermineFrame",
		"AusgabedialogErtraegeProKundeFrame", "AusgabedialogErtraegeProMonatFrame", "AusgabeDialogBuchungslisteFrame",
		"AusgabeDialogMaterialbereitstellungFrame", "AusgabeDialogSerienbriefeFrame", "AusgabeDialogEtikettenFrame",
		"AusgabeDialogOffenePostenDebitorenFrame", "AusgabeDialogOffenePostenKreditorenFrame",
		"AusgabedialogListeNichtFakturierterAuftraegeFrame", "AusgabedialogWiederholserieFrame",
		"AusgabedialogUmsaetzeProLieferantFrame", "AusgabedialogUmsaetzeProGruppeFrame", "AusgabedialogErtraegeProGruppeFrame" };

	/** jeder Dialog gibt ein PDF mit den Werten seines XML; die Dokumente für Kunden und Lieferanten kommen mit ihrem Typ ins Archiv */
	@Test
	public void everyDocumentIsMadeFromItsXml() throws Exception {
		// Passing true drops the printengine database first, so this start creates the first-start
		// data once for the whole loop.
		Engine engine = Engine.start(true);
		MsPrintEngine pe = engine.getPrintEngine();
		for (String dialog : DIALOGE) {
			XmlElement daten = new XmlElement("Daten");
			daten.addXmlElement(new XmlElement("dialog", dialog));
			// The job uses job connection 1 and format 1, which is PDF, with only druckAusgabe
			// switched on.
			ParameterHashtable par = Engine.printJob(daten, 1, 1, "druckAusgabe");
			// printJob sets neither ausgabeform nor protokolform, so both are added here with id
			// 1.
			par.putNamedObjectId("ausgabeform", new NamedObjectId("", 1, "Ausgabeform"));
			par.putNamedObjectId("protokolform", new NamedObjectId("", 1, "Protokolform"));
			// The count is taken before printing, so the later check sees only this job: 5 before
			// and an extern dialog gives 6 expected.
			int archived = pe.getDocuments().size();
			XmlMessage answer = engine.print(dialog, par);
			assertFalse(dialog, answer.hasError());
			// pdfText reads page 1 only, so the value must appear there.
			assertTrue(dialog, Engine.pdfText(answer.getString("filename").get()).contains("dialog: " + dialog));
			boolean extern = pe.queryExternDocument(dialog);
			assertEquals(dialog, archived + (extern ? 1 : 0), pe.getDocuments().size());
			// last() is the document this job has just added.
			if (extern)
				assertEquals(pe.getXslTyp(answer), pe.getDocuments().last().getTyp());
		}
	}
}
