package beltavia.printengine.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;

import org.junit.BeforeClass;
import org.junit.Test;

import beltavia.system.KomponentenTestSupport;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Das XML eines Dokuments wird PDF, HTML oder PCL, kommt ins Archiv, auf den Drucker oder per E-Mail. */
public class PrintJobTest {
	static Engine engine;
	static ServerSocket printer;

	@BeforeClass
	public static void start() throws Exception {
		printer = new ServerSocket(0);
		System.setProperty("printerAdress", "localhost:" + printer.getLocalPort());
		engine = Engine.start(true);
	}

	private static ParameterHashtable bezug(String bezugsobjekt) {
		ParameterHashtable par = new ParameterHashtable();
		par.putObjectId("bezugsobjekt", new ObjectId(bezugsobjekt));
		return par;
	}

	/** eine Rechnung als PDF: die Datei trägt ihre Werte und liegt im Archiv beim Bezugsobjekt und Betreff */
	@Test
	public void invoiceAsPdfIsArchived() throws Exception {
		ParameterHashtable job = Engine.printJob(Engine.rechnung(), 1, 1, "druckAusgabe");
		job.putString("betrifft", "Rechnung 4711");
		job.putObjectId("bezugsObjekt", new ObjectId("VerkRechnung:4711"));
		XmlMessage answer = engine.print("AusgabedialogRechnungFrame", job);
		String pdf = answer.getString("filename").get();
		assertTrue(pdf.endsWith(".pdf"));
		String text = Engine.pdfText(pdf);
		assertTrue(text, text.contains("Rechnung") && text.contains("Müller & Söhne") && text.contains("119,00 EUR"));

		assertTrue(engine.ask("printengine", "queryDocumentInArchiv", null, null, bezug("VerkRechnung:4711")).getBoolean("queryDocumentInArchiv").get());
		assertFalse(engine.ask("printengine", "queryDocumentInArchiv", null, null, bezug("VerkRechnung:4712")).getBoolean("queryDocumentInArchiv").get());
		String archived = engine.ask("printengine", "getLastDocumentInArchiv", null, null, bezug("VerkRechnung:4711")).getString("document").get();
		assertEquals(Paths.get(pdf).getFileName(), Paths.get(archived).getFileName());
		assertTrue(Files.exists(Paths.get(archived)));
		ParameterHashtable betreff = new ParameterHashtable();
		betreff.putString("betrifft", "Rechnung 4711");
		assertEquals(archived, engine.ask("printengine", "getDocument", null, null, betreff).getString("document").get());
	}

	/** ein Client schickt seinen Druckauftrag selbst an die PrintEngine: sein Name, wie ihn der Server vergibt, trägt einen Doppelpunkt */
	@Test
	public void printJobOfAClientItselfGivesItsPdf() throws Exception {
		XmlMessage job = new XmlMessage("Ask-12.12.26-16:00-12", "printengine", "request", "createPrintJob", Engine.printJob(Engine.rechnung(), 1, 1, "druckAusgabe"));
		job.setClient("Ask-12.12.26-16:00-12");
		job.setMessageID("client1");
		job.setDialog("AusgabedialogRechnungFrame");
		XmlMessage answer = KomponentenTestSupport.firstAnswer(engine, engine.sent, new XmlMessage(job.toStringUnformatted()));
		assertFalse(answer.getStatusComment(), answer.hasError());
		assertTrue(Engine.pdfText(answer.getString("filename").get()).contains("119,00 EUR"));
	}

	/** ein Kontoauszug (Geldverkehr) kommt ins Archiv beim Konto */
	@Test
	public void accountStatementIsArchived() throws Exception {
		ParameterHashtable job = Engine.printJob(Engine.rechnung(), 1, 1, "druckAusgabe");
		job.putObjectId("bezugsObjekt", new ObjectId("DebitorKonto:12"));
		assertFalse(engine.print("AusgabedialogKontoauszugFrame", job).hasError());
		assertTrue(engine.ask("printengine", "queryDocumentInArchiv", null, null, bezug("DebitorKonto:12")).getBoolean("queryDocumentInArchiv").get());
	}

	/** HTML-Ausgabe: dieselben Werte als HTML-Seite */
	@Test
	public void invoiceAsHtml() throws Exception {
		XmlMessage answer = engine.print("AusgabedialogRechnungFrame", Engine.printJob(Engine.rechnung(), 1, 1, "htmlAusgabe"));
		assertTrue(answer.getBoolean("queryHtml").get());
		String html = new String(Files.readAllBytes(Paths.get(answer.getString("filename").get())), StandardCharsets.UTF_8);
		assertTrue(html, html.contains("<html") && html.contains("Visitenkarten"));
	}

	/** XML-Ausgabe (Variantenbaum): der Dialog schickt druckAusgabe mit, die PrintEngine gibt nur das XML zurück */
	@Test
	public void variantTreeAsXmlOnly() throws Exception {
		XmlMessage answer = engine.print("AusgabedialogVarianteTreeFrame", Engine.printJob(Engine.rechnung(), 1, 1, "druckAusgabe", "xmlAusgabe"));
		assertFalse(answer.getStatusComment(), answer.hasError());
		String xml = new String(Files.readAllBytes(Paths.get(answer.getString("filename").get())), StandardCharsets.UTF_8);
		assertTrue(xml, xml.contains("Visitenkarten"));
	}

	/**
	 * PCL auf den Drucker des Servers: die PrintEngine schickt das Dokument mit den PCL-Befehlen des Druckjobs und
	 * seines (gespeicherten) Druckers und der Zahl seiner Kopien selbst an seinen Port
	 */
	@Test
	public void pclGoesToTheServersPrinter() throws Exception {
		CompletableFuture<byte[]> job = CompletableFuture.supplyAsync(() -> {
			try (Socket s = printer.accept(); InputStream in = s.getInputStream()) {
				return in.readAllBytes();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		MsPrintJob druckjob = engine.getPrintEngine().getJobConnections().get(1).getPrintJob();
		druckjob.setPclInitString("\\E&l2A");
		druckjob.setCopies(3);
		druckjob.getPrinter().setPclInitString("\\E&l1O");
		XmlMessage answer = engine.print("AusgabedialogRechnungFrame", Engine.printJob(Engine.rechnung(), 2, 0, "druckAusgabe"));
		assertFalse(answer.hasError());
		byte[] pcl = job.get();
		// vorneweg die PCL-Befehle von Druckjob und Drucker und die Kopien (\E steht für ESC)
		assertEquals("\u001b&l2A\u001b&l1O\u001b&l3X", new String(pcl, 0, 15, StandardCharsets.ISO_8859_1));
		assertTrue(new String(pcl, StandardCharsets.ISO_8859_1).contains("Visitenkarten"));
	}

	/** E-Mail: die PDF geht als Anhang an den Mailserver, das Dokument ist als abgeschickt vermerkt */
	@Test
	public void invoiceByEmail() throws Exception {
		try (ServerSocket smtp = new ServerSocket(0)) {
			System.setProperty("smtpPort", "" + smtp.getLocalPort());
			CompletableFuture<String> mail = CompletableFuture.supplyAsync(() -> receiveMail(smtp));
			XmlMessage answer = engine.print("AusgabedialogRechnungFrame", Engine.printJob(Engine.rechnung(), 1, 1, "eMailAusgabe"));
			assertEquals("E-Mail an kunde@example.org gesendet", answer.getString("bemerkung").get());
			assertTrue(mail.get().contains("filename=\"Rechnung_7.pdf\""));
			TwnDocument doc = engine.getPrintEngine().getDocuments().last();
			assertEquals("E-Mail abgeschickt", doc.getStatus().getName().get());
		}
	}

	/** ein Mailserver für eine Mail: antwortet auf jeden Befehl, gibt die Daten der Mail zurück */
	static String receiveMail(ServerSocket smtp) {
		try (Socket s = smtp.accept()) {
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
			Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.US_ASCII);
			StringBuilder data = new StringBuilder();
			out.write("220 test\r\n");
			out.flush();
			for (String line; (line = in.readLine()) != null;) {
				if (line.equals("DATA")) {
					out.write("354 go\r\n");
					out.flush();
					while (!(line = in.readLine()).equals("."))
						data.append(line).append('\n');
				}
				out.write(line.startsWith("QUIT") ? "221 bye\r\n" : "250 ok\r\n");
				out.flush();
				if (line.startsWith("QUIT"))
					break;
			}
			return data.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** "getHtml" (Vorschau der Kalkulation): XML und XSL als Text hin, das Ergebnis als Text zurück */
	@Test
	public void xmlAndXslTextGiveHtml() {
		ParameterHashtable par = new ParameterHashtable();
		par.putXmlElement("xml", new XmlElement("xml", "<protokoll><auflage>5000</auflage></protokoll>"));
		par.putXmlElement("xsl", new XmlElement("xsl", "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
			+ "<xsl:template match='/'><p>Auflage <xsl:value-of select='protokoll/auflage'/></p></xsl:template></xsl:stylesheet>"));
		XmlMessage answer = engine.ask("printengine", "getHtml", null, null, par);
		assertTrue(answer.getParameter().getXmlElement("html").getChild(0).getText().contains("<p>Auflage 5000</p>"));
	}

	/** ein Drucker, dessen Port im Dialog DruckerBearbeiten geleert wurde: nach dem Neustart meldet die Antwort den fehlenden Port */
	@Test
	public void printerWithoutPortAnswersWithAnError() throws Exception {
		String drucker = engine.getPrintEngine().getJobConnections().get(0).getPrintJob().getPrinter().getObjectId().toString();
		ParameterHashtable seite = engine.dialog("getThePageData", "DruckerBearbeitenFrame", drucker, new ParameterHashtable()).getParameter();
		String port = seite.getString("port").get();
		seite.putString("port", "");
		engine.dialog("storeThePageData", "DruckerBearbeitenFrame", drucker, seite);
		engine.stop();
		engine = Engine.start(false);
		try {
			assertTrue(engine.print("AusgabedialogRechnungFrame", Engine.printJob(Engine.rechnung(), 1, 1, "druckAusgabe")).hasError());
		} finally {
			seite.putString("port", port);
			engine.dialog("storeThePageData", "DruckerBearbeitenFrame", drucker, seite);
		}
	}

	/** ein Dialog, zu dem es kein Dokument gibt (Verkaufs Auftragsbaum): die Antwort meldet den Fehler, ohne NullPointerException */
	@Test
	public void unknownDialogAnswersWithAnError() {
		XmlMessage answer = engine.print("AusgabedialogAuftragTreeFrame", Engine.printJob(Engine.rechnung(), 1, 1, "druckAusgabe"));
		assertTrue(answer.hasError());
		assertFalse(answer.getStatusComment(), answer.getStatusComment().contains("NullPointerException"));
	}
}
