package beltavia.printengine.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** Die Regeln, auf denen die Druckaufträge ruhen: erster Start, Lizenz, Hintergrund, Spool, Mailfehler. */
public class RulesTest {
	static Engine engine;

	@BeforeClass
	public static void start() throws Exception {
		engine = Engine.start(true);
	}

	/** der erste Start legt die Grunddaten einmal an; ein weiterer Start lädt sie nur */
	@Test
	public void firstStartDataIsMadeOnce() throws Exception {
		engine.stop();
		engine = Engine.start(false);
		MsPrintEngine pe = engine.getPrintEngine();
		assertEquals(2, pe.getPrinters().size());
		assertEquals(4, pe.getJobConnections().size());
		assertEquals(8, pe.getDocumentStati().size());
		assertEquals(43, pe.getDocumentTypes().size());
		assertEquals("Etiketten", pe.getDocumentTypes().get(DocumentTypes.ETIKETTEN).getName().get());
	}

	/** ohne Lizenzdatei gibt es das Ausgabeformat "PDF mit Hintergrundgrafik" nicht */
	@Test
	public void backgroundFormatNeedsALicence() {
		ParameterHashtable par = new ParameterHashtable();
		par.putString("dialog", "AusgabedialogRechnungFrame");
		NamedObjectIds formate = engine.ask("printengine", "getPrinters", "AusgabedialogRechnungFrame", null, par).getNamedObjectIds("ausgabeFormate");
		assertEquals(3, formate.size());
		for (int i = 0; i < formate.size(); i++)
			assertFalse(formate.get(i).getName().contains("Hintergrund"));
	}

	/** der Hintergrund (hinter der Lizenzprüfung): Seite 1 bekommt das erste Bild, die weiteren das zweite */
	@Test
	public void backgroundGoesUnderEveryPage() throws Exception {
		File dir = Files.createTempDirectory("hintergrund").toFile();
		File pdf = new File(dir, "brief.pdf");
		Document document = new Document();
		PdfWriter.getInstance(document, new FileOutputStream(pdf));
		document.open();
		document.add(new Paragraph("Seite 1"));
		document.newPage();
		document.add(new Paragraph("Seite 2"));
		document.close();
		String[] bilder = new String[2];
		for (int i = 0; i < 2; i++) {
			bilder[i] = new File(dir, "bild" + i + ".jpg").getPath();
			ImageIO.write(new BufferedImage(20, 30, BufferedImage.TYPE_INT_RGB), "jpg", new File(bilder[i]));
		}
		String out = new File(dir, "mitHintergrund.pdf").getPath();
		PdfAddBackground.addBackgroundTo(pdf.getPath(), bilder[0], bilder[1], out);
		PdfReader reader = new PdfReader(out);
		assertEquals(2, reader.getNumberOfPages());
		for (int page = 1; page <= 2; page++) {
			PdfDictionary resources = reader.getPageN(page).getAsDict(PdfName.RESOURCES);
			assertNotNull("Bild auf Seite " + page, resources.getAsDict(PdfName.XOBJECT));
		}
	}

	/** der Spool wird aufgeräumt: Dateien älter als 30 Minuten gehen, neuere bleiben */
	@Test
	public void spoolKeepsOnlyRecentFiles() throws Exception {
		File alt = new File(MsSystem.getSpoolPathLocal(), "alt.pdf");
		File neu = new File(MsSystem.getSpoolPathLocal(), "neu.pdf");
		Files.write(alt.toPath(), new byte[1]);
		Files.write(neu.toPath(), new byte[1]);
		alt.setLastModified(System.currentTimeMillis() - 31 * 60 * 1000);
		engine.getPrintEngine().timerAction();
		assertFalse(alt.exists());
		assertTrue(neu.exists());
	}

	/** ohne Mailserver: die Antwort nennt den Fehler so, wie ihn der Dialog erkennt (beginnt mit "Fehler"), das Dokument ist so vermerkt */
	@Test
	public void failedMailMarksTheDocument() throws Exception {
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("smtpPort", "" + closed.getLocalPort());
		XmlMessage answer = engine.print("AusgabedialogRechnungFrame", Engine.printJob(Engine.rechnung(), 1, 1, "eMailAusgabe"));
		assertTrue(answer.getString("bemerkung").get(), answer.getString("bemerkung").get().startsWith("Fehler"));
		assertEquals("E-Mail Fehler", engine.getPrintEngine().getDocuments().last().getStatus().getName().get());
	}
}
