package beltavia.printengine.komponente;

import java.util.ArrayList;
import java.util.List;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import beltavia.system.KomponentenTestSupport;
import beltavia.system.KomponentenTestSupport.RecordingMessenger;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Die PrintEngine-Komponente wie im Server gestartet (Zugriffslogik, Datenbank printengine,
 * Stammdaten), ohne Server: was sie sendet, sammelt ihr Messenger; Fragen an andere
 * Komponenten bleiben ohne Antwort.
 */
class Engine extends PrintEngineKomponente {
	final List<XmlMessage> sent = new ArrayList<>();
	/** die Antworten der anderen Komponenten (null: keine Antwort) */
	java.util.function.Function<XmlMessage, XmlMessage> andere = m -> null;

	/** startet die Komponente; fresh: vorher die Datenbank löschen (erster Start) */
	static Engine start(boolean fresh) throws Exception {
		if (fresh) KomponentenTestSupport.dropDatabase("printengine");
		System.setProperty("documentRoot", java.nio.file.Files.createTempDirectory("printengine").toString());
		Engine engine = new Engine();
		engine.setName("printengine");
		engine.messenger = new RecordingMessenger(engine, engine.sent, m -> engine.andere.apply(m), false);
		engine.initMessageInfos();
		engine.initZugriffslogik();
		engine.initKomponente();
		engine.captureContext();
		return engine;
	}

	/** eine Anfrage name (Dialog dialog, Objekt bezugsobjekt) an receiver; die erste Antwort */
	XmlMessage ask(String receiver, String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		XmlMessage question = new XmlMessage("hans@client1", receiver, "request", name, par);
		question.setClient("hans@client1");
		question.setMessageID("m" + sent.size());
		question.setChainID("c" + sent.size());
		if (dialog != null) question.setDialog(dialog);
		if (bezugsobjekt != null) question.setBezugsobjekt(new ObjectId(bezugsobjekt));
		// wie über die Leitung: als Text und zurück
		return KomponentenTestSupport.firstAnswer(this, sent, new XmlMessage(question.toStringUnformatted()));
	}

	/**
	 * die Eingaben eines Ausgabedialogs für einen Druckauftrag: Jobverbindung drucker,
	 * Ausgabeformat format (0 PCL, 1 PDF), die Ausgaben (druckAusgabe, htmlAusgabe, ...),
	 * printData wie es die Komponente des Dialogs dazulegt
	 */
	static ParameterHashtable printJob(XmlElement printData, int drucker, int format, String... ausgaben) {
		ParameterHashtable par = new ParameterHashtable();
		for (String a : new String[] { "druckAusgabe", "htmlAusgabe", "eMailAusgabe", "xmlAusgabe" })
			par.putBoolean(a, java.util.Arrays.asList(ausgaben).contains(a));
		par.putNamedObjectId("ausgabeformat", new NamedObjectId("", format, "AusgabeFormat"));
		par.putNamedObjectId("drucker", new NamedObjectId("", drucker, "MsJobConnection"));
		par.putNamedObjectIds("weitereBezugsObjekte", new NamedObjectIds());
		par.putObjectId("user", new ObjectId("User:1"));
		par.putObjectId("bezugsObjekt", new ObjectId("VerkRechnung:7"));
		par.putString("eMailAdresse", "kunde@example.org");
		par.putString("subject", "Ihre Rechnung");
		par.putXmlElement("printData", printData);
		par.putString("betrifft", "Rechnung 7");
		par.putString("kunde", "Müller & Söhne");
		return par;
	}

	/** ein Druckauftrag des Dialogs dialog, wie ihn eine Komponente an die PrintEngine schickt */
	XmlMessage print(String dialog, ParameterHashtable par) {
		return ask("printengine", "createPrintJob", dialog, "VerkRechnung:7", par);
	}

	/** eine kleine Rechnung, wie sie Verkauf als printData schickt */
	static XmlElement rechnung() {
		XmlElement r = new XmlElement("Rechnung");
		r.addXmlElement(new XmlElement("kunde", "Müller & Söhne"));
		XmlElement pos = new XmlElement("position");
		pos.addXmlElement(new XmlElement("text", "Visitenkarten"));
		pos.addXmlElement(new XmlElement("betrag", "119,00 EUR"));
		r.addXmlElement(pos);
		return r;
	}

	/** der Text der ersten Seite eines PDF */
	static String pdfText(String file) throws Exception {
		return new PdfTextExtractor(new PdfReader(file)).getTextFromPage(1);
	}

	/** die Datenbank schliessen (vor einem neuen Start) */
	void stop() {
		getDatabase().close();
	}

	/** eine Dialoganfrage an die Zugriffslogik */
	XmlMessage dialog(String name, String dialog, String bezugsobjekt, ParameterHashtable par) {
		return ask("PrintengineZugriffslogik", name, dialog, bezugsobjekt, par);
	}
}
