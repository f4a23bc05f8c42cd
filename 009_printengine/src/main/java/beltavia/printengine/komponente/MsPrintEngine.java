/*
 * Turns print requests from client dialogs into documents. createDocument writes the message's
 * print data plus a page definition to an XML spool file, then has FopTransformer apply the
 * dialog's XSL stylesheet to produce PCL, PDF or HTML. The result is then archived, mailed, piped
 * to a server printer or just returned as a spool path. The dialog name selects a print object in
 * getXslPrintObject, which supplies the stylesheet name, the document type and the archive flag.
 * Other methods fill and store dialog tables by dialog name, and keep users, fiscal years and the
 * document archive in step with other components through synchronous requests in out_sendMessage.
 * main opens the database and calls loadRootData, which sets the static instance returned by
 * getInstance and getPrintEngine and starts a timer whose timerAction clears old spool files.
 */
package beltavia.printengine.komponente;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Date;

import beltavia.printengine.database.PrintengineSqlDatabase;
import beltavia.printengine.database.SqlMsPrintEngine;
import beltavia.printengine.komponente.generated.MsAusgabeTypGenerated;
import beltavia.printengine.komponente.generated.MsPaperFormatGenerated;
import beltavia.printengine.komponente.generated.MsPrintEngineGenerated;
import beltavia.printengine.komponente.generated.MsPrinterGenerated;
import beltavia.printengine.komponente.generated.ParameterGenerated;
import beltavia.printengine.komponente.generated.TwnDocumentGenerated;
import beltavia.printengine.komponente.shadows.AusgabedialogAusfallUndWartezeiten;
import beltavia.printengine.komponente.shadows.AusgabedialogHalbfertigeProdukte;
import beltavia.printengine.komponente.shadows.AusgabedialogLeistungsstatistik;
import beltavia.printengine.komponente.shadows.AusgabedialogListeNichtFakturierterAuftraege;
import beltavia.printengine.komponente.shadows.AusgabedialogSollIstVergleichEinzelkosten;
import beltavia.printengine.komponente.shadows.AusgabedialogSollIstVergleichProKostenstelle;
import beltavia.printengine.komponente.shadows.AusgabedialogSollIstVergleichProKostenstelleUndPosition;
import beltavia.printengine.komponente.shadows.AusgabedialogStundenabrechnung;
import beltavia.printengine.komponente.shadows.AusgabedialogTageszettelprotokoll;
import beltavia.printengine.komponente.shadows.AusgabedialogVarianteTree;
import beltavia.printengine.komponente.shadows.AusgabedialogWiederholserie;
import beltavia.printengine.komponente.shadows.Ausschiessmuster;
import beltavia.printengine.komponente.shadows.Buchungsliste;
import beltavia.printengine.komponente.shadows.EinkaufAnfrage;
import beltavia.printengine.komponente.shadows.EinkaufBestellung;
import beltavia.printengine.komponente.shadows.EinkaufBestellvorschlag;
import beltavia.printengine.komponente.shadows.Ertrue4geProGruppe;
import beltavia.printengine.komponente.shadows.Ertrue4geProKunde;
import beltavia.printengine.komponente.shadows.Ertrue4geProMonat;
import beltavia.printengine.komponente.shadows.Etiketten;
import beltavia.printengine.komponente.shadows.Falzbogenaufstellung;
import beltavia.printengine.komponente.shadows.GeldverkehrKontoauszug;
import beltavia.printengine.komponente.shadows.Materialbereitstellung;
import beltavia.printengine.komponente.shadows.NachkalkAuftragssammelbogen;
import beltavia.printengine.komponente.shadows.OffenePostenDebitoren;
import beltavia.printengine.komponente.shadows.OffenePostenKreditoren;
import beltavia.printengine.komponente.shadows.Preisgestaltung;
import beltavia.printengine.komponente.shadows.PrintListen;
import beltavia.printengine.komponente.shadows.ProduktionLieferschein;
import beltavia.printengine.komponente.shadows.Produktionsauftrag;
import beltavia.printengine.komponente.shadows.Provisionsabrechnung;
import beltavia.printengine.komponente.shadows.Rechnungsausgangsbuch;
import beltavia.printengine.komponente.shadows.Rechnungseingangsbuch;
import beltavia.printengine.komponente.shadows.Serienbriefe;
import beltavia.printengine.komponente.shadows.TerminKalender;
import beltavia.printengine.komponente.shadows.Umsue4tzeProGruppe;
import beltavia.printengine.komponente.shadows.Umsue4tzeProLieferant;
import beltavia.printengine.komponente.shadows.VerkaufAngebot;
import beltavia.printengine.komponente.shadows.VerkaufAuftragsbestaetigung;
import beltavia.printengine.komponente.shadows.VerkaufGutschrift;
import beltavia.printengine.komponente.shadows.VerkaufLieferschein;
import beltavia.printengine.komponente.shadows.VerkaufMahnung;
import beltavia.printengine.komponente.shadows.VerkaufRechnung;
import beltavia.printengine.komponente.shadows.Vorkalkulationsprotokoll;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAppserverDate;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFile;
import beltavia.system.MsNil;
import beltavia.system.MsObject;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.MsTimer;
import beltavia.system.MsVersion;
import beltavia.system.Mutex;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.SendMail;
import beltavia.system.SystemOutDialog;
import beltavia.system.TwnAllDescription;
import beltavia.system.fop.FopTransformer;
import beltavia.system.schickimicki.Listen;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 Erzeugt im ersten Schritt ein XML Dokument und im zweiten Schritt auf der Basis
  eines XSL Files ein PDF Dokument.<br>
  Das XSL-File generiert aus dem XML-Datensatz ein FO-Dokument, das 
  anschließend mit Fop in ein PDF konvertiert wird.
 */
public class MsPrintEngine extends MsPrintEngineGenerated {
	/**
	 * Version object returned by getVersion; loadRootData passes its number to
	 * database.queryConvert together with the number stored in the database.
	 */
	protected MsVersion _version;
	/**
	 * Static singleton, set only through setInstance, which loadRootData calls. getInstance and
	 * getPrintEngine return null until then, and addHeader2xmlPrintData, deleteObject, getPrinters
	 * and getTheDataForAusgabesteuerung reach the engine through it rather than through this.
	 */
	protected static MsPrintEngine instance;
	/**
	 * Serialises the timestamp reads in createNameForInput and createNameForOut; final, so every
	 * constructor must create it.
	 */
	public final Mutex mutex;
	protected MsTimer timer;
	/**
	 * Period in milliseconds handed to MsTimer in initTimer: 1000 * 60 * 15 = 900000 ms, i.e. 15
	 * minutes between spool cleanups.
	 */
	protected int TIMERACTIONPERIOD;

	/**
	 * nach dieser Wartezeit werden Dateien im Spool geloescht
	 */
	protected static long DELETE_WAITTIME = 30 * 60 * 1000;
	/**
	 * Fiscal years. Built lazily by initGeschäftsjahre on the first getGeschäftsjahre call and
	 * then reused; in_getGeschäftsjahre appends to it, so it must be non-null by then.
	 */
	protected Geschue4ftsjahre geschäftsjahre;



	/**
	 *  Constructor for the MsPrintEngine object
	 */
	public MsPrintEngine() {
		// The no-argument constructor sets only version, mutex and timer period and creates no
		// child collections; the MsObject constructor calls it first and then adds the
		// collections.
		_version = new MsVersion(MsPrintEngine.class, "2.01", "19.9.2007");
		mutex = new Mutex();
		TIMERACTIONPERIOD = 1000 * 60 * 15;
	}

	/**
	 *  Constructor for the MsPrintEngine object
	 */
	public MsPrintEngine(Integer id) {
		// Unlike the parent constructor, this one creates the job, printer, format and parameter
		// collections but not notizen and listen.
		super(id);
		_version = new MsVersion(MsPrintEngine.class, "2.01", "19.9.2007");
		mutex = new Mutex();
		TIMERACTIONPERIOD = 1000 * 60 * 15;
		_ausgabeTypen = new MsAusgabeTypen(this);
		_printers = new MsPrinters(this);
		_paperFormats = new MsPaperFormats(this);
		_printJobs = new MsPrintJobs(this);
		_jobConnections = new MsJobConnections(this);
		_parameter = new Parameter(this);
	}

	/**
	 *  Constructor for the MsPrintEngine object
	 */
	public MsPrintEngine(MsObject parent) {
		// this() must come first so that the final mutex and the version are set before the parent
		// and the collections are attached; main builds the engine through this constructor.
		this();
		setParent(parent);
		_ausgabeTypen = new MsAusgabeTypen(this);
		_printers = new MsPrinters(this);
		_paperFormats = new MsPaperFormats(this);
		_printJobs = new MsPrintJobs(this);
		_jobConnections = new MsJobConnections(this);
		_parameter = new Parameter(this);
		notizen = new Notizen(this);
		listen = new Listen(this);
	}



	/**
	 *  Bereitet das Header-Element vor.
	 */
	private void addHeader2xmlPrintData(XmlElement data, MsPrintJob job) {
		// Das pageDefinition Element wird dem Element data hinzugefuegt
		XmlElement pd = null;
		// Builds a pageDefinition element from three sources: line offsets from the engine
		// parameters, page width and height from the job's paper format, and the four job margins,
		// all in American number notation, plus the unit cm for the stylesheet. A RuntimeException
		// from any getter is only logged; data.addXmlElement is then never reached, so the XML is
		// written without a page definition.
		try {
			pd = new XmlElement("pageDefinition");
			// Reads the parameters through the static getPrintEngine instance, so this requires
			// loadRootData to have run.
			pd.addXmlElement(new XmlElement("lineOffsetFirstPage", "" + ((ParameterGenerated)getPrintEngine().getParameter()).getLineOffsetFirstPage()));
			pd.addXmlElement(new XmlElement("lineOffsetFollowingPage", "" + ((ParameterGenerated)getPrintEngine().getParameter()).getLineOffsetFollowingPage()));
			pd.addXmlElement(new XmlElement("lineOffsetFooter", "" + ((ParameterGenerated)getPrintEngine().getParameter()).getLineOffsetFooter()));
			pd.addXmlElement(new XmlElement("pageWidth", ((MsPaperFormatGenerated)job.getPaperFormat()).getFormat().widthAsStringAmerican()));
			pd.addXmlElement(new XmlElement("pageHeight", ((MsPaperFormatGenerated)job.getPaperFormat()).getFormat().heightAsStringAmerican()));
			pd.addXmlElement(new XmlElement("marginLeft", job.getLeftMrgn().asStringAmerican()));
			pd.addXmlElement(new XmlElement("marginRight", job.getRightMrgn().asStringAmerican()));
			pd.addXmlElement(new XmlElement("marginTop", job.getTopMrgn().asStringAmerican()));
			pd.addXmlElement(new XmlElement("marginBottom", job.getBottomMrgn().asStringAmerican()));
			pd.addXmlElement( new XmlElement("masse", "cm"));
			data.addXmlElement(pd);
		}
		catch (RuntimeException re ) {
			MsSystem.println("MsPrintEngine::addHeader2xmlPrintData::   wrong Information");
			MsSystem.printStackTrace(re);
		}
	}

	/**
	 * loescht Dateien im Spool, die aelter sind als DELETE_WAITTIME
	 */
	public void clearSpool() {
		// The local spool path must name an existing directory, since File.list returns null
		// otherwise; every name is joined directly to the path, so that path has to end with a
		// separator.
		File f = new File(MsSystem.getSpoolPathLocal());
		String[] fileList = f.list();
		MsStrings files2delete = new MsStrings();

		for (int i = 0; i < fileList.length; i++) {
			File personalFile = new File(MsSystem.getSpoolPathLocal() + fileList[i]);
			long diff = MsAppserverDate.getDiffToNow(new Date(personalFile.lastModified()));
			// Only regular files are candidates; subdirectories stay. A file last modified 45
			// minutes ago has an age of 2700000 ms, which exceeds DELETE_WAITTIME (30 * 60 * 1000
			// = 1800000), so it is selected.
			if (personalFile.isFile()) {
				if (MsAppserverDate.getDiffToNow(new Date(personalFile.lastModified())) > DELETE_WAITTIME)
					files2delete.add(fileList[i]);
			}
		}

		// With nothing to delete, the method returns without notifying the application server.
		if (files2delete.isEmpty())
			return;
		// ShowInfo-Messages...
		String info = "Spool wird gelöscht: " + files2delete.size() + " Dateien";
		((MsClient)getKomponente()).sendMessage(MsObject.komponenteApplicationServer(), "request", "showInfo", info);

		// Deletion runs in a second pass over the collected names, after the showInfo notice has
		// gone to the application server. A file that cannot be deleted simply stays and is found
		// again on the next timer run.
		int numOfFiles = files2delete.size();
		for (int u = 0; u < numOfFiles; u++) {
			File theFile = new File(MsSystem.getSpoolPathLocal() + files2delete.get(u).get());
			theFile.delete();
		}
	}

	/**
	 * verarbeitet die uebergebene Nachricht und erzeugt das jeweilige Ausgabedokument
	 */
	public ParameterHashtable createDocument(XmlMessage msg) throws Exception {
		// Stays empty unless the email branch runs; it is returned to the caller as "bemerkung"
		// and is checked for the word "Fehler" to mark the archived document.
		String emailReturnCode = ""; // Rueckmeldung des Mailversands (nur bei Ausgabe=email)
		// Relative directory names. The transformer calls combine them with the document root in
		// path, so they address the same spool as MsSystem.getSpoolPathLocal.
		String xslDir = "xsl" + MsSystem.getFileSeparator();
		String spoolDir = "spool" + MsSystem.getFileSeparator();
		boolean queryDruckausgabe = msg.getBoolean("druckAusgabe").get();
		boolean queryEmail = msg.getBoolean("eMailAusgabe").get();
		boolean queryHtml = msg.getBoolean("htmlAusgabe").get();
		boolean queryXML = msg.getBoolean("xmlAusgabe").get();
		// The id of the selected ausgabeformat picks the output, matching
		// getAusgabeFormateAsNamedObjectIds: id 0 means PCL, and every other id means PDF. Id 3
		// additionally sets the background flag, so format 3 yields a PDF that then gets its
		// background graphic.
		boolean queryPCL = (msg.getNamedObjectId("ausgabeformat")).getObjectId().getIdAsInt() == 0;
		boolean queryPdfHintergrund = (msg.getNamedObjectId("ausgabeformat")).getObjectId().getIdAsInt() == 3;
		boolean queryPDF = !queryPCL;
		// Further reference objects, passed on to every addDocument call below.
		NamedObjectIds weitereBezugsobjekte = msg.getNamedObjectIds("weitereBezugsObjekte");
		String xslFileName = "";

		// xslFileName wird aus dem Dialog ermittelt
		if (!queryXML) {
			// Fehler, da keine Dokument erzeugt werden kann
			xslFileName = getXslFileName(msg);
			// Only XML-only output can do without a stylesheet. For an unknown dialog,
			// getXslFileName returns null and a plain Exception is thrown before any spool file is
			// written.
			if (xslFileName == null || xslFileName.equals("")) {
				throw new Exception();
			}
			// The name is lowercased, so stylesheet files in the xsl directory and in the bundled
			// resources must carry lowercase names.
			xslFileName = xslFileName.toLowerCase();
			// Copies the bundled stylesheet and dokument.xsl into the document xsl folder if they
			// are absent, so the transform below finds them.
			queryInstallXsl(xslFileName);

		}

		ParameterHashtable ph = msg.getParameter();
		// getPort throws when no port can be resolved, so a request without a valid printer fails
		// here, even when only email or HTML output is wanted.
		String port = getPort(msg.getParameter().getNamedObjectId("drucker"));
		// Falls back to the first print job if the "drucker" selection does not lead to a job
		// connection; the job supplies paper format and margins for the header.
		MsPrintJob pj = getPrintJob(ph);
		String path = MsSystem.getDocumentRoot();
		String spoolPathGlobal = MsSystem.getSpoolPathGlobal();

		// Input-Dateiname bildet sich aus Zeitstempel, Sender und Dialog
		String nameForInput = createNameForInput(msg);
		// The XML input file shares its base pattern (timestamp, sender, dialog) with the output
		// name built later by createNameForOut.
		String inputFileName = nameForInput + ".xml";
		String inputPath = MsSystem.getSpoolPathLocal() + inputFileName;

		// The first child of printData is the root of the data that the stylesheet transforms.
		XmlElement xe = msg.getXmlElement("printData").getChild(0);
		if (xe == null) {
			MsSystem.printError("keine printData in Data!");
		}
		// The header has to be added before the file is written, so that the stylesheet sees the
		// pageDefinition element.
		addHeader2xmlPrintData(xe, pj);

		MsSystem.println("createDocument - vor createFileFormattedMitUmlauten: " + inputPath);

		xe.createFileFormattedMitUmlauten(inputPath);
		MsSystem.println("createDocument - nach createFileFormattedMitUmlauten");

		// Der Dateiname muss ohne Endung übergeben werden; die Endung
		// haengt vom erzeugten Format ab

		String nameForOut = createNameForOut(msg);
		String outputFileName = "";
		FopTransformer transformer = new FopTransformer();

		// Stays null unless the print object marks the dialog for the archive; later decides the
		// email attachment name and whether an email error can be recorded.
		TwnDocument doc = null;
		// Print branch; skipped for XML-only requests.
		if (queryDruckausgabe && !queryXML) {
			if (queryPDF) {
				// For PDF, the client's print manager is told at the start which global spool path
				// the PDF will have, and is told again at the end at jobEndXsl. PCL jobs send
				// neither message.
				sendMessageToDruckManager("jobStartXsl", spoolPathGlobal + nameForOut + ".pdf", msg);
			}
			// In the VisualAge environment nothing is transformed; the XML is only shown and its
			// file name is returned.
			if (MsSystem.queryVisualAge() == false) {
				// At most one of the two transforms runs here, because queryPDF is defined as
				// !queryPCL.
				if (queryPCL) {
					outputFileName = transformer.createPCLFromXmlXsl(path, spoolDir + inputFileName, xslDir, xslFileName, spoolDir, nameForOut, pj);
				}
				if (queryPDF) {
					outputFileName = transformer.createPDFFromXmlXsl(path, spoolDir + inputFileName, xslDir, xslFileName, spoolDir, nameForOut);
				}
				// The background is added in place to the PDF the transformer has just written
				// under document root plus spool directory plus base name.
				if (queryPdfHintergrund) {
					PdfAddBackground.addBackgroundTo(path + spoolDir + nameForOut + ".pdf");
				}

				// Archive documents are copied into the documents path and registered with email
				// flag, further references, user, document type, reference object, subject and
				// customer.
				if (queryExternDocument(msg)) {
					// copy into Archive
					MsFile.copyFile(MsSystem.getSpoolPathLocal() + outputFileName, MsSystem.getDocumentsPathLocal() + outputFileName);
					doc = getDocuments().addDocument(queryEmail, weitereBezugsobjekte, outputFileName, msg.getObjectId("user"), getXslTyp(msg), msg.getObjectId("bezugsObjekt"), msg.getString("betrifft").get(), msg.getString("kunde").get());
				}
				// copy Eintrag ausserhalb der externen Dokumentenverwaltung
				MsFile.copyFile(MsSystem.getSpoolPathLocal() + outputFileName, MsSystem.getDocumentsPathLocal() + outputFileName);

			}
			else {
				// Visual Age -> nur ein XML-wird erzeugt
				// zur Kontrolle wird es angezeigt
				showXmlSimple(msg);
				outputFileName = inputFileName;
			}
			if (queryPDF) {
				sendMessageToDruckManager("jobEndXsl", msg);
			}
		}
		// HTML output overwrites outputFileName. If print and HTML are both requested, the
		// returned file name is the HTML one.
		if (queryHtml && !queryXML) {
			outputFileName = transformer.createHTMLFromXmlXsl(path, spoolDir + inputFileName, xslDir, xslFileName, spoolDir, nameForOut);
		}

		// Mail always transforms to PDF, even when PCL was selected as ausgabeformat. With print
		// also requested as PDF, the same PDF file is produced a second time.
		if (queryEmail && !queryXML) {
			if (MsSystem.queryVisualAge() == false) {
				outputFileName = transformer.createPDFFromXmlXsl(path, spoolDir + inputFileName, xslDir, xslFileName, spoolDir, nameForOut);
				if (queryPdfHintergrund) {
					PdfAddBackground.addBackgroundTo(path + spoolDir + nameForOut + ".pdf");
				}

				// Archiving here happens independently of the print branch; when this branch runs,
				// doc ends up holding the entry made here.
				if (queryExternDocument(msg)) {
					// copy into Archive
					MsFile.copyFile(MsSystem.getSpoolPathLocal() + outputFileName, MsSystem.getDocumentsPathLocal() + outputFileName);
					doc = getDocuments().addDocument(queryEmail, weitereBezugsobjekte, outputFileName, msg.getObjectId("user"), getXslTyp(msg), msg.getObjectId("bezugsObjekt"), msg.getString("betrifft").get(), msg.getString("kunde").get());
				}
			}
			else {
				// In VisualAge mode the XML input file stands in as the output that is copied and
				// attached.
				outputFileName = inputFileName;
			}
			// The client is told the global path of the PDF before sending; jobEndEMail follows
			// after sending, whatever the result.
			sendMessageToDruckManager("jobStartEmail", spoolPathGlobal + nameForOut + ".pdf", msg);

			// in das Dokumentenverzeichnis kopieren
			MsFile.copyFile(MsSystem.getSpoolPathLocal() + outputFileName, MsSystem.getDocumentsPathLocal() + outputFileName);

			// copy Eintrag für Email
			// ein Dokument ausserhalb des Archivs hat keinen Betreff: der Anhang heisst dann wie die Ausgabe
			String fileNameForEmail = MsSystem.getSpoolPathLocal() + (doc != null ? doc.getBetrifftAsFilename() : nameForOut) + ".pdf";
			MsFile.copyFile(MsSystem.getSpoolPathLocal() + outputFileName, fileNameForEmail);
			// Bereite die eMail vor:
			String eMailAdress = msg.getString("eMailAdresse").get();
			// An address needs an '@' after its first character. "" gives indexOf -1 and "@x"
			// gives 0, so both are replaced with the built-in fallback address.
			if (eMailAdress == null || eMailAdress.indexOf("@") <= 0) {
				eMailAdress = "info@printengine.example";
			}
			// getEmailSender tries the user's address from the teamwork component and then the
			// parameters; the same '@' rule then applies to the result.
			String from = getEmailSender(msg);
			if (from == null || from.indexOf("@") <= 0) {
				from = "info@printengine.example";
			}
			String smtpServer = ((ParameterGenerated)getParameter()).getSmtpServer().get();
			// The server name must contain a '.' at index 3 or later: "mail.x" has it at 4 and is
			// kept, "a.b" has it at 1 and is replaced with a fixed default host.
			if (smtpServer.indexOf(".") <= 2) {
				smtpServer = "smtp.puretec.de";
			}
			// Sends synchronously with the credentials and body text from the parameters, the
			// message's subject and the one attachment. The returned string is the only feedback
			// and ends up in "bemerkung".
			emailReturnCode = SendMail.sendMailWithAttachment(from,
			eMailAdress,
			smtpServer, ((ParameterGenerated)getParameter()).getUsername(), ((ParameterGenerated)getParameter()).getPassword(),
			((ParameterGenerated)getParameter()).getEmailText().get(),
			msg.getString("subject").get(), //Betreff
			fileNameForEmail);
			// Ends the email job in the client's print manager even if sending failed.
			sendMessageToDruckManager("jobEndEMail", msg);
			// An error text ("Fehler: ...") marks the document; the return code is also passed back
			// as "bemerkung".
			if (emailReturnCode.indexOf("Fehler") >= 0) {
				// Fehler beim Mailversand am Dokument kenntlich machen
				if (doc!=null) {
					((TwnDocumentGenerated)doc).setStatus(getPrintEngine().getDocumentStati().getEmailError() );
				}
			}
		}
		
		// XML-only requests skip every transform; the XML input file itself is the result.
		if (queryXML) {
			outputFileName = inputFileName;
		}
		// The client receives the path below the global spool path, not the local one the server
		// wrote to.
		String returnOutputFileName = spoolPathGlobal + outputFileName;

		// A PCL document for a printer flagged as server printer is piped straight to the port.
		// The empty table returned then carries no file name, so the client has nothing further to
		// do.
		if (queryPCL && queryDruckausgabe && ((MsPrinterGenerated)pj.getPrinter()).getIsServer().get()) {
			// Wird das PCL-Dokument auf dem Server gedruckt, dann kann es direkt
			// gedruckt werden
			String finalFileName = path + spoolDir + outputFileName;
			FopTransformer.printFilePipe(finalFileName, port);
			return new ParameterHashtable(); // keinen Rückgabewert senden
		}
		// In VisualAge mode every request registers a document, whether or not the dialog is
		// marked for the archive.
		if (MsSystem.queryVisualAge()) {
			getDocuments().addDocument(queryEmail, weitereBezugsobjekte, outputFileName, msg.getObjectId("user"), getXslTyp(msg), msg.getObjectId("bezugsObjekt"), msg.getString("betrifft").get(), msg.getString("kunde").get());
		}

		// Reply to the client with file path, port, the four output flags, the mail result and the
		// configured PDF start command.
		ParameterHashtable dataForPDF = new ParameterHashtable(new String[]{
				"String", "pdfStart", "String", "filename", "String", "port",
				"Boolean", "queryDruckausgabe", "Boolean", "queryEmail", "Boolean", "queryHtml",
				"Boolean", "queryXML", "String", "bemerkung"});
		// A failing put is only logged, and the partly filled table is still returned.
		try {
			dataForPDF.putString("filename", returnOutputFileName);
			dataForPDF.putString("port", port);
			dataForPDF.putBoolean("queryDruckausgabe",queryDruckausgabe);
			dataForPDF.putBoolean("queryHtml",queryHtml);
			dataForPDF.putBoolean("queryEmail",queryEmail);
			dataForPDF.putBoolean("queryXML",queryXML);
			dataForPDF.putString("bemerkung", emailReturnCode);
			dataForPDF.putString("pdfStart", ((ParameterGenerated)getParameter()).getPdfStartCommand());
		} catch (Exception ex) {
			MsSystem.printStackTrace(ex);
		}
		return dataForPDF;
	}

	/**
	 * Bildet den Namen fuer die Input-Datei (ohne Endung) aus Zeitstempel,
	 * Sender und Dialog. Input ist immer xml.
	 */
	private String createNameForInput(XmlMessage msg) {
		// Stays "input" if the thread is interrupted while waiting for the mutex; the interrupt
		// flag is set again so callers can see it.
		String outputFileName = "input";
		try {
			mutex.acquire();
			try {
				// Pattern "MMddyy-HHmm-SS" followed by the cleaned sender and the dialog name. The
				// mutex serialises the calls, but two requests from the same sender and dialog
				// within one second still get the same name.
				outputFileName = MsAppserverDate.getDateTimeNoString("MMddyy-HHmm-SS")
				+ "-" + dateiname(msg.getSender()) + "-" + msg.getDialog();
			} finally {
				mutex.release();
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return outputFileName;
	}

	/**
	 * der Sender, wie ihn ein Dateiname tragen kann: ein Client, der selbst druckt, heisst wie ihn der
	 * Server benennt ("Ask-12.12.26-16:00-12", "/127.0.0.1-...")
	 */
	private static String dateiname(String sender) {
		// Each of \ / : * ? " < > | becomes an underscore so the sender can be part of a file
		// name; for example "a/b:c" becomes "a_b_c".
		return sender.replaceAll("[\\\\/:*?\"<>|]", "_");
	}

	/**
	 * Bildet den Namen fuer die Output-Datei aus Zeitstempel, Sender und Dialog.
	 * 
	 * Der Dateiname muss ohne Endung übergeben werden.
	 * 
	 * Der Methode ist unbekannt, in welchem Format das Dokument erzeugt wird.
	 */
	private String createNameForOut(XmlMessage msg) {
		// Same pattern and locking as createNameForInput; the fallback is "output" if the thread
		// is interrupted.
		String outputFileName = "output";
		try {
			mutex.acquire();
			try {
				outputFileName = MsAppserverDate.getDateTimeNoString("MMddyy-HHmm-SS") + "-" + dateiname(msg.getSender()) + "-" + msg.getDialog();
			} finally {
				mutex.release();
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return outputFileName;
	}

	/**
	 * Appends a new, default job or printer to the matching collection and then returns the
	 * refreshed dialog data; unknown dialog names only return their data.
	 */
	public ParameterHashtable createNewObject(String dialogClassName, ParameterHashtable data) {
		// Druckjob
		if (dialogClassName.equalsIgnoreCase("DruckjobsBearbeitenFrame"))
			getPrintJobs().add(new MsPrintJob(this));
		// Drucker
		if (dialogClassName.equalsIgnoreCase("DruckerBearbeitenFrame"))
			getPrinters().add(new MsPrinter(this));
		return getTheDataFor(dialogClassName);
	}

	public XmlElement createXmlForPrintJob(String pjob, XmlMessage msg) {
		return null;
	}

	/**
	 * Löscht ein Object anhand des DialogNamens und der ObjectId
	 */
	public ParameterHashtable deleteObject(String dialogClassName, ObjectId id) {
		// Druckjob
		if (dialogClassName.equalsIgnoreCase("DruckjobsBearbeitenFrame")) {
			// Looks the object up through the singleton, removes it from the in-memory collection
			// and deletes it from the database, then returns the refreshed list for the dialog.
			MsPrintJob printJob = (MsPrintJob) getInstance().getTheObject(id);
			getInstance().getPrintJobs().remove(printJob);

			MsSystem.getDatabase().removeObject(printJob);
		}
		// Drucker
		if (dialogClassName.equalsIgnoreCase("DruckerBearbeitenFrame")) {
			MsPrinter printer = (MsPrinter) getInstance().getTheObject(id);
			getInstance().getPrinters().remove(printer);

			MsSystem.getDatabase().removeObject(printer);
		}
		return getTheDataFor(dialogClassName);
	}

	public NamedObjectIds getAllUserAsNamedObjectIds() {
		// The entry "alle Benutzer" with id 0 heads the list and serves as the unrestricted choice
		// in the document dialog's user filter.
		NamedObjectIds noids = new NamedObjectIds();

		noids.add(new NamedObjectId("alle Benutzer", 0, "User"));
		noids.addAll(getAllUser().asNamedObjectIds());
		return noids;
	}

	public NamedObjectId getAusgabeFormatAsNamedObjectId(XmlMessage msg) {
		// Dialogs marked for the archive preselect the entry at index 2 ("PDF für
		// Geschäftspapier"); all others preselect index 1 (PDF). The first three entries are
		// always present, so both indices exist.
		if (queryExternDocument(msg.getString("dialog").get())) {
			return getAusgabeFormateAsNamedObjectIds(msg).get(2);
		} else {
			return getAusgabeFormateAsNamedObjectIds(msg).get(1);
		}
	}

	public NamedObjectIds getAusgabeFormateAsNamedObjectIds(XmlMessage msg) {
		// Die Id der NamedObjectId bestimmt das Ausgabeformat
		NamedObjectIds noids = new NamedObjectIds();
		// These ids are what createDocument reads from "ausgabeformat": 0 becomes PCL, 3 becomes
		// PDF with background, and any other id becomes plain PDF.
		noids.add(new NamedObjectId("PCL", 0, "AusgabeFormat"));
		noids.add(new NamedObjectId("PDF", 1, "AusgabeFormat"));
		noids.add(new NamedObjectId("PDF für Geschäftspapier", 2, "AusgabeFormat"));
		TwnAllDescription desc = TwnAllDescription.getDescription();
		// The background variant is offered only when the installation description allows it.
		if (desc.queryPdfBackground()) noids.add(new NamedObjectId("PDF mit Hintergrundgrafik", 3, "AusgabeFormat"));
		return noids;
	}

	public NamedObjectIds getAusgabeFormateEmailAsNamedObjectIds(XmlMessage msg) {
		// Die Id der NamedObjectId bestimmt das Ausgabeformat
		NamedObjectIds noids = new NamedObjectIds();
		// Email offers only PDF variants, since createDocument always mails a PDF.
		noids.add(new NamedObjectId("PDF", 1, "AusgabeFormat"));
		TwnAllDescription desc = TwnAllDescription.getDescription();
		if (desc.queryPdfBackground()) noids.add(new NamedObjectId("PDF mit Hintergrundgrafik", 3, "AusgabeFormat"));
		return noids;
	}

	public NamedObjectId getAusgabeFormatEmailAsNamedObjectId(XmlMessage msg) {
		// last() preselects the background variant when it is offered and plain PDF otherwise.
		return getAusgabeFormateEmailAsNamedObjectIds(msg).last();
	}

	public NamedObjectIds getDocumentStatiAsNamedObjectIds() {
		NamedObjectIds noids = new NamedObjectIds();

		// Like the user list, the statuses start with an "alle" entry with id 0 used as the
		// unrestricted filter choice.
		noids.add(new NamedObjectId("alle Stati", 0, "Typ"));
		noids.addAll(getDocumentStati().asNamedObjectIds());
		return noids;
	}

	public NamedObjectIds getDocumentTypesAsNamedObjectIds() {
		NamedObjectIds noids = new NamedObjectIds();

		noids.add(new NamedObjectId("alle Typen", 0, "Typ"));
		noids.addAll(getDocumentTypes().asNamedObjectIds());
		return noids;
	}

	/**
	 * Ermittelt die Absenderadresse des Benutzers; ist keine vorhanden,
	 * wird die Adresse aus den Parametern genommen
	 */
	public String getEmailSender(XmlMessage msg) {
		// Starts empty. It is filled from the teamwork component's answer when there is one, and
		// otherwise from the parameter email, which may itself be empty.
		String resultEmail = "";
		ParameterHashtable par = new ParameterHashtable(new String[]{"ObjectId", "userId"});
		par.putObjectId("userId", msg.getObjectId("user"));
		XmlMessage msgRet = null;
		try {
			// A synchronous request for the user's email address; an exception is logged and
			// treated like a missing answer.
			msgRet = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteTeamwork(), "getEmail", par);
		} catch (Exception ex) {
			MsSystem.printStackTrace(ex,"getEmailSender");
		}
		if (msgRet!=null && msgRet.hasError()==false) {
			resultEmail = msgRet.getString("email").get();
		}
		if (resultEmail.equals("")) {
			resultEmail = ((ParameterGenerated)getParameter()).getEmail().get();
		}
		return resultEmail;
	}

	/**
	 *  ermittelt die Geschaeftsjahre
	 */
	public ParameterHashtable getGeschäftsjahre() {
		// Built on the first call only; later calls reuse the cached fiscal years without asking
		// the teamwork component again.
		ParameterHashtable parameter = new ParameterHashtable("NamedObjectIds", "Geschaeftsjahre", "NamedObjectId", "Geschaeftsjahr");
		if (geschäftsjahre == null)
			initGeschäftsjahre();
		NamedObjectIds noids = geschäftsjahre.asNamedObjectIds();
		parameter.putNamedObjectIdsAndId("geschaeftsjahre", "geschaeftsjahr", noids);

		return parameter;
	}

	public static MsPrintEngine getInstance() {
		// Null until loadRootData has called setInstance.
		return instance;
	}

	public ParameterHashtable getNewDataFor(String dialog, ParameterHashtable key) {
		// "VorgangSuchenFrame" must match exactly, while the document dialog name is compared
		// ignoring case; unknown dialogs get an empty table.
		if (dialog.equals("VorgangSuchenFrame"))
			return getNewDataForVorgangSuchen(key);

		if (dialog.equalsIgnoreCase("DokumenteVerwaltenAlleFrame"))
			return getNewDataForDokumenteVerwalten(key);
		return new ParameterHashtable();
	}

	public ParameterHashtable getNewDataForDokumenteVerwalten(ParameterHashtable key) {
		return getNewDataForDokumenteVerwalten(key, getDocuments());
	}

	/**
	 *  Filtert die Dokumente nach Typ, Kunde, Benutzer, Status, Betreff und Datum
	 */
	public ParameterHashtable getNewDataForDokumenteVerwalten(ParameterHashtable key, TwnDocuments documents) {
		// Each filter narrows the result of the previous one, so all given criteria must hold
		// together. A criterion left at its default id or empty string is skipped.
		TwnDocuments docs = documents;
		ParameterHashtable ph = new ParameterHashtable(new String[]{"NamedObjectIds", "Dokumente", "NamedObjectId", "dokument", "NamedObjectIds", "hasChilds"});

		if (!(key.getNamedObjectId("typ").isDefaultId())) {
			DocumentTyp t = (DocumentTyp) getTheObject(key.getNamedObjectId("Typ").getObjectId());
			docs = docs.selectTyp(t);
		}
		if (!(key.getString("kunde").isEmpty())) {
			docs = docs.selectKunde(key.getString("kunde").get());
		}
		if (!(key.getNamedObjectId("user").isDefaultId())) {
			TwnUser t = (TwnUser) getTheObject(key.getNamedObjectId("User").getObjectId());
			docs = docs.selectUser(t);
		}
		if (!(key.getNamedObjectId("status").isDefaultId())) {
			DocumentStatus t = (DocumentStatus) getTheObject(key.getNamedObjectId("Status").getObjectId());
			docs = docs.selectStatus(t);
		}
		if (!(key.getString("betrifft").isEmpty())) {
			docs = docs.selectBetrifft(key.getString("betrifft"));
		}
		MsDate fromDate = key.getDatum("vonDatum");
		MsDate toDate = key.getDatum("bisDatum");
		// A range is applied only if at least one date is given. The missing bound is replaced
		// with a fixed far-past or far-future date, so giving only bisDatum selects everything up
		// to that day.
		if ((!fromDate.isEmpty()) || (!toDate.isEmpty())) {
			if (fromDate.isEmpty())
				fromDate = new MsDate("1.1.1900");
			if (toDate.isEmpty())
				toDate = new MsDate("1.1.2100");
			MsDateRange range = new MsDateRange(fromDate, toDate);
			docs = docs.selectDatum(range);
		}
		// Returns the filtered documents as table rows plus the ids of documents that have child
		// entries.
		ph.putNamedObjectIdsAndId("Dokumente", "dokument", docs.asTableIds());
		ph.putNamedObjectIds("hasChilds", docs.asNamedObjectIdsForHasChilds());
		return ph;
	}

	public ParameterHashtable getNewDataForVorgangSuchen(ParameterHashtable theData) {
		// Kinds 1 to 13 from getVorgangsArten are fetched as processes from the responsible
		// component; any id above 13 switches to the partner list.
		int vorgangsArt = theData.getNamedObjectId("VorgangsArt").getObjectId().getIdAsInt();
		if (vorgangsArt > 13) {
			return getNewDataForVorgangSuchenPartnerHolen(theData);
		} else {
			return getNewDataForVorgangSuchenVorgängeHolen(theData);
		}
	}

	/**
	 * Einen Fremdauftrag suchen
	 */
	public ParameterHashtable getNewDataForVorgangSuchenPartnerHolen(
			ParameterHashtable theData) {
		// Returns a fixed list of three partners with ids 2 to 4; theData is not consulted.
		NamedObjectIds noids = new NamedObjectIds();
		noids.add(new NamedObjectId("beispielgaststaette", 2, "kunde"));
		noids.add(new NamedObjectId("Sammelkunde", 3, "kunde"));
		noids.add(new NamedObjectId("TeamworkNet", 4, "kunde"));
		ParameterHashtable ph = new ParameterHashtable("NamedObjectIds",
				"allePartner", "NamedObjectId", "partner");
		ph.putNamedObjectIdsAndId("allePartner", "partner", noids);
		return ph;
	}

	public ParameterHashtable getNewDataForVorgangSuchenVorgängeHolen(ParameterHashtable theData) {
		// die vorgänge der entsprechenden Art suchen
		// The dialog lists them in "kunden" (as a document's getTheDataForVorgangSuchen does); its choice
		// "kunde" is the process storeTheDataForVorgangSuchen files the document under.
		XmlMessage ret = out_sendMessage(getReceiverKomponente(theData), "getVorgaenge", theData);
		if (ret != null && !ret.hasError()) {
			NamedObjectIds noids = ret.getNamedObjectIds("vorgaenge");
			ParameterHashtable ph = new ParameterHashtable("NamedObjectIds", "kunden", "NamedObjectId", "kunde");
			ph.putNamedObjectIdsAndId("kunden", "kunde", noids);
			return ph;
		}
		else {
			return new ParameterHashtable();
		}
	}

	public NamedObjectIds getPaperFormatsAsNamedObjectIds() {
		NamedObjectIds noids = new NamedObjectIds();

		// Paper formats with an empty format are left out of the selection.
		for (int i = 0; i < getPaperFormats().size(); i++) {
			if (!getPaperFormats().get(i).getFormat().isEmpty())
				noids.add(getPaperFormats().get(i).asNamedObjectId());
		}
		return noids;
	}

	/**
	 *  Ermittelt den verknuepften Port; bei der Id 999 ist der Name der Port.
	 *
	 *@exception  Exception  wenn kein Port ermittelt werden kann
	 */
	public String getPort(NamedObjectId id) throws Exception {
		String portNr = "";
		// Id 999 marks a pseudo entry whose name is itself the port, so an entry named "X" with id
		// 999 yields "X". Any other id is resolved through job connection, print job and printer
		// to that printer's port.
		if (id.getObjectId().getIdAsInt() != 999) {
			portNr = ((MsJobConnection) getTheObject(id.getObjectId())).getPrintJob().getPrinter().getPort().get();
		}
		else {
			portNr = id.getName();
		}
		// An empty port is treated as failure and reported as an exception to the caller.
		if ("".equals(portNr)) {
			throw new Exception();
		}
		return portNr;
	}

	public static MsPrintEngine getPrintEngine() {
		// Same singleton as getInstance.
		return instance;
	}

	public ParameterHashtable getPrinters(XmlMessage msg) {
		ParameterHashtable ph = new ParameterHashtable(new String[]{
				"NamedObjectIds", "alleDrucker", "NamedObjectId", "drucker",
				"NamedObjectIds", "ausgabeFormate", "NamedObjectId", "ausgabeFormat",
				"NamedObjectIds", "ausgabeFormateEmail", "NamedObjectId", "ausgabeFormatEmail",
				"String", "email"});
		// The printer selection lists job connections, not printers; createDocument later resolves
		// the chosen connection to port and print job.
		ph.putNamedObjectIdsAndId("alleDrucker", "drucker",
				getInstance().getJobConnections().asNamedObjectIds());
		ph.putNamedObjectIds("ausgabeFormate", getAusgabeFormateAsNamedObjectIds(msg));
		ph.putNamedObjectId("ausgabeFormat", getAusgabeFormatAsNamedObjectId(msg));
		ph.putNamedObjectIds("ausgabeFormateEmail", getAusgabeFormateEmailAsNamedObjectIds(msg));
		ph.putNamedObjectId("ausgabeFormatEmail", getAusgabeFormatEmailAsNamedObjectId(msg));
		// Fills the dialog's email field with the sender address from the parameters.
		ph.putString("email", ((ParameterGenerated)getParameter()).getEmail().get() );
		return ph;
	}

	public NamedObjectIds getPrintersAsNamedObjectIds() {
		NamedObjectIds noids = new NamedObjectIds();

		for (int i = 0; i < getPrinters().size(); i++) {
			noids.add(getPrinters().get(i).asNamedObjectId());
		}
		return noids;
	}

	/**
	 *  Alle Drucker ausser dem ersten
	 */
	public MsPrinters getPrintersWithoutPDF() {
		MsPrinters printers = new MsPrinters();
		// Starts at index 1, so the entry at index 0 is never offered in the printer dialog; with
		// one printer or none the result is empty.
		for (int i = 1; i < getPrinters().size(); i++) {
			printers.add(getPrinters().get(i));
		}
		return printers;
	}

	/**
	 *  Liefert den Druckjob der Jobverbindung; fehlt diese, den undefinierten Druckjob
	 *
	 *@param  connection  Index der Jobverbindung
	 */
	private MsPrintJob getPrintJob(int connection) {
		// Any exception while reading the connection, such as an index beyond the list, is
		// swallowed and the undefined job is returned.
		MsPrintJob pj = getPrintJobs().getUndefined();
		try {
			pj = (getJobConnections().get(connection)).getPrintJob();
		} catch (Exception e) {
		}
		return pj;
	}

	public MsPrintJob getPrintJob(ParameterHashtable data) {
		// 	jobConnection wird gesucht
		MsPrintJob pj = null;
		try {
			// The selected "drucker" is looked up as a job connection. Any RuntimeException,
			// including a failed cast or a missing object, falls back to the first print job.
			MsJobConnection jobCo = (MsJobConnection) getTheObject(data.getNamedObjectId("drucker").getObjectId());
			pj = jobCo.getPrintJob();
		} catch (RuntimeException re) {
			MsSystem.println("MsPrintengine::getPrintjob(ph)::no printjob found, takes default...");
			MsSystem.printStackTrace(re);
			pj = getPrintJobs().get(0);
		}
		return pj;
	}

	public String getReceiverKomponente(ParameterHashtable param) {
		String ret = MsObject.komponenteVerkauf();
		// Kinds 12 and up go to the commission component, 7 to 11 to purchasing, everything below
		// to sales. For example, 8 (Bestellung) goes to purchasing and 4 (Rechnung) to sales.
		int index = param.getNamedObjectId("vorgangsArt").getObjectId().getIdAsInt();
		if (index >= 12) {
			ret = MsObject.komponenteProvision();
		}
		else if (index >= 7) {
			ret = MsObject.komponenteEinkauf();
		}
		else {
			ret = MsObject.komponenteVerkauf();
		}
		return ret;
	}

	/**
	 * Methode sucht alle Dokumente anhand des bezugsobjekts
	 * 
	 * @param bezugsObjekt Kunde, Lieferant,...
	 * @param komponente Verkauf, Einkauf,...
	 */
	public TwnDocuments getRelatedDocuments(ObjectId bezugsObjekt, String komponente) {
		ParameterHashtable par = new ParameterHashtable("ObjectId", "theObject");
		par.putObjectId("theObject", bezugsObjekt);
		// Asks the component for everything related to the reference object and returns the
		// archived documents of those objects; without a usable answer the result is an empty
		// collection.
		XmlMessage msgRet = out_sendMessage(komponente, "getRelatedObjects", par);
		if (msgRet != null && !msgRet.hasError()) {
			NamedObjectIds noids = msgRet.getNamedObjectIds("relatedObjects");
			TwnDocuments docs = getDocuments().getDocumentsFor(noids.asObjectIds());
			return docs;
		}
		else {
			return new TwnDocuments();
		}
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public ParameterHashtable getTheDataFor(String dialog) {
		// Each known dialog name has its own builder; anything else falls through to the generated
		// superclass.
		if (dialog.equals("VorgangSuchenFrame"))
			return getTheDataForVorgangSuchen();
		// dieser Dialog befuellt Jobverbindungen
		if (dialog.equalsIgnoreCase("AusgabesteuerungFrame"))
			return getTheDataForAusgabesteuerung();
		// Druckjob
		if (dialog.equalsIgnoreCase("DruckjobsBearbeitenFrame"))
			return getTheDataForDruckjobsBearbeiten();
		// Drucker
		if (dialog.equalsIgnoreCase("DruckerBearbeitenFrame"))
			return getTheDataForDruckerBearbeiten();
		// Parameter
		if (dialog.equalsIgnoreCase("PrintengineParameterFrame"))
			return getTheDataForPrintengineParameter();
		// Emailparameter
		if (dialog.equalsIgnoreCase("EmailParameterFrame")) {
			return getParameter().getTheDataForEmailParameter();
		}
		// Dokumente verwalten
		if (dialog.equalsIgnoreCase("DokumenteVerwaltenAlleFrame")) {
			return getTheDataForDokumenteVerwalten();
		}
		return super.getTheDataFor(dialog);
	}

	public ParameterHashtable getTheDataForAusgabesteuerung() {
		ParameterHashtable p = new ParameterHashtable(new String[]{
				"String", "ausgabetyp", "String", "ausgabetyp1", "NamedObjectIds",
				"druckjob", "NamedObjectId", "msdruckjob", "String", "ausgabetyp2", "String", "ausgabetyp3",
				"NamedObjectIds", "druckjob", "NamedObjectId", "msdruckjob1",
				"String", "ausgabetyp4", "String", "ausgabetyp5", "NamedObjectIds", "druckjob",
				"NamedObjectId", "msdruckjob2", "String", "ausgabetyp6", "String", "ausgabetyp7", "NamedObjectIds",
				"druckjob", "NamedObjectId", "msdruckjob3"});
		// Reads connections 0 to 3 by position, so at least four job connections must exist; the
		// job selections below go through getPrintJob(int), which tolerates missing ones.
		p.putString("ausgabetyp",(String)((MsAusgabeTypGenerated) getJobConnections().get(0).getAusgabeTyp()).getName().get());

		p.putString("ausgabetyp1", (String)((MsAusgabeTypGenerated) getJobConnections().get(1).getAusgabeTyp()).getName().get() );
		p.putString("ausgabetyp2", (String)((MsAusgabeTypGenerated) getJobConnections().get(2).getAusgabeTyp()).getName().get() );
		p.putString("ausgabetyp3", (String)((MsAusgabeTypGenerated) getJobConnections().get(3).getAusgabeTyp()).getName().get() );

		// All four selections share the same job list under the key "druckjob"; each preselects
		// the job of its connection, with the undefined job as the fallback.
		MsAbstractCollection nids = getInstance().getPrintJobs();
		p.putNamedObjectIds("druckjob", nids.asNamedObjectIds());
		p.putNamedObjectId("msdruckjob", getPrintJob(0).asNamedObjectId());
		p.putNamedObjectIds("druckjob", nids.asNamedObjectIds());
		p.putNamedObjectId("msdruckjob1", getPrintJob(1).asNamedObjectId());
		p.putNamedObjectIds("druckjob", nids.asNamedObjectIds());
		p.putNamedObjectId("msdruckjob2", getPrintJob(2).asNamedObjectId());
		p.putNamedObjectIds("druckjob", nids.asNamedObjectIds());
		p.putNamedObjectId("msdruckjob3", getPrintJob(3).asNamedObjectId());
	
		return p;
	}

	public ParameterHashtable getTheDataForDokumenteVerwalten() {
		TwnDocuments twn = getDocuments();
		return getTheDataForDokumenteVerwalten(twn);
	}

	/**
	 *  Dokumente der letzten 7 Tage
	 */
	public ParameterHashtable getTheDataForDokumenteVerwalten(
			TwnDocuments twn) {
		// Default view: documents dated from seven days before today up to today.
		MsDate von = new MsDate("today");
		MsDate bis = new MsDate("today");
		von = von.sub(7);
		MsDateRange range = new MsDateRange(von, bis);
		return getTheDataForDokumenteVerwalten(twn, range);
	}

	public ParameterHashtable getTheDataForDokumenteVerwalten(
			TwnDocuments twn, MsDateRange range) {
		ParameterHashtable p = new ParameterHashtable(new String[]{
				"NamedObjectId", "dokument", "NamedObjectIds", "dokumente", "NamedObjectIds",
				"hasChilds", "NamedObjectId", "user", "NamedObjectIds", "alleUser",
				"NamedObjectId", "typ", "NamedObjectIds", "typen", "NamedObjectId",
				"status", "NamedObjectIds", "Stati", "String", "betrifft", "String", "kunde",
				"Datum", "vonDatum", "Datum", "bisDatum"});

		// The range both filters the documents and is returned as vonDatum and bisDatum, so the
		// dialog's filter fields start with it; customer and subject start blank.
		twn = twn.selectDatum(range);
		p.putNamedObjectIdsAndId("dokumente", "dokument", twn.asTableIds());
		p.putNamedObjectIds("hasChilds", twn.asNamedObjectIdsForHasChilds());
		p.putNamedObjectIdsAndId("alleUser", "user", getAllUserAsNamedObjectIds());
		p.putNamedObjectIdsAndId("typen", "typ", getDocumentTypesAsNamedObjectIds());
		p.putNamedObjectIdsAndId("Stati", "status",getDocumentStatiAsNamedObjectIds());
		p.putString("kunde", "");
		p.putString("betrifft", "");
		p.putDatum("vonDatum", range.getFrom());
		p.putDatum("bisDatum", range.getTo());

		return p;
	}

	public ParameterHashtable getTheDataForDruckerBearbeiten() {
		ParameterHashtable p = new ParameterHashtable(new String[]{
				"NamedObjectIds", "DerDrucker", "NamedObjectId", "msPrinter"});

		// Uses getPrintersWithoutPDF, so the first printer cannot be selected or edited in this
		// dialog.
		p.putNamedObjectIdsAndId("DerDrucker", "msPrinter", getPrintersWithoutPDF().asTableIds());
		return p;
	}

	public ParameterHashtable getTheDataForDruckjobsBearbeiten() {
		ParameterHashtable p = new ParameterHashtable(new String[]{
				"NamedObjectIds", "DerDruckjob", "NamedObjectId", "printJob"});

		// Lists every print job, including the undefined one if it is part of the collection.
		p.putNamedObjectIdsAndId("DerDruckjob", "printJob", getPrintJobs().asNamedObjectIds());
		return p;
	}

	public ParameterHashtable getTheDataForPrintengineParameter() {
		ParameterHashtable p = new ParameterHashtable(new String[]{
				"String", "path", "String", "url", "String", "pdfStartCommand", 
				"String", "smtpServer", "String", "username", "String", "password", 
				"String", "email", "String", "copiesPCLString", 
				"String", "defaultPCLString", "Integer", "lineOffsetFirstPage",
				"Integer", "lineOffsetFollowingPage",
				"Integer", "lineOffsetFooter"});
		// Fills the dialog from the engine parameters; storeTheDataForPrintengineParameter writes
		// back only the PCL strings and the line offsets.
		p.putString("path", ((MsPrintEngineGenerated) this).getParameter().getPath());
		p.putString("url", ((MsPrintEngineGenerated) this).getParameter().getUrl());
		p.putString("pdfStartCommand", ((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).getPdfStartCommand());
		p.putString("smtpServer", ((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).getSmtpServer());
		p.putString("username", ((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).getUsername());
		p.putString("password", ((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).getPassword());
		p.putString("email", ((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).getEmail());
		p.putString("copiesPCLString", ((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).getCopiesString());
		p.putString("defaultPCLString", ((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).getDefaultPclString());
		p.putInteger("lineOffsetFirstPage", ((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).getLineOffsetFirstPage() );
		p.putInteger("lineOffsetFollowingPage", ((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).getLineOffsetFollowingPage() );
		p.putInteger("lineOffsetFooter", ((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).getLineOffsetFooter() );
		return p;
	}

	public ParameterHashtable getTheDataForVorgangSuchen() {
		ParameterHashtable returnPh = new ParameterHashtable(new String[]{
				"NamedObjectIds", "vorgangsArten", "NamedObjectId", "vorgangsArt",
				"NamedObjectIds", "geschaeftsjahre", "NamedObjectId", "geschaeftsjahr",
				"NamedObjectIds", "kunden", "NamedObjectId", "kunde",
				"NamedObjectId", "partner", "NamedObjectIds", "allePartner", "Boolean", "querySingle"});
		// die Vorgangsarten
		NamedObjectIds vorgangsArten = getVorgangsArten();
		// Opening state of the process search: all kinds, the fiscal years, and empty customer and
		// partner lists that are filled later through getNewDataFor once a kind is chosen.
		returnPh.putNamedObjectIdsAndId("vorgangsArten", "vorgangsArt", vorgangsArten);
		// die Geschaeftsjahre
		ParameterHashtable phJahre = getGeschäftsjahre();
		returnPh.putNamedObjectIds("geschaeftsjahre", phJahre.getNamedObjectIds("Geschaeftsjahre"));
		returnPh.putNamedObjectId("geschaeftsjahr", phJahre.getNamedObjectId("Geschaeftsjahr"));
		// die Kunden
		returnPh.putNamedObjectIdsAndId("kunden", "kunde", new NamedObjectIds());
		returnPh.putNamedObjectIdsAndId("allePartner", "partner", new NamedObjectIds());
		// querySingle is always sent as true.
		returnPh.putBoolean("querySingle", true);
		return returnPh;
	}

	public MsObject getTheObject(ObjectId id) {
		// Class names the database does not know are looked up in the document archive instead.
		// Otherwise the object is created and loaded if needed, and the database's instance for
		// the id is returned.
		if (!database.hasClassname(id.getBezeichnung())) {
			// Das Document haengt nur mittelbar via Archiv am PrintEngine
			return getDocuments().getObjectFor(id);
		}
		MsObject obj = database.queryCreateObject(id);
		database.queryLoadObject(obj);
		return database.getObject(id);
	}

	public MsVersion getVersion() {
		return _version;
	}

	/**
	 * Static, so the list is available without an engine instance. The ids 1 to 13 are what
	 * getNewDataForVorgangSuchen and getReceiverKomponente compare against.
	 */
	public static NamedObjectIds getVorgangsArten() {
		NamedObjectIds noids = new NamedObjectIds();

		noids.add(new NamedObjectId("Angebot", 1, "vorgangsArt"));
		noids.add(new NamedObjectId("Auftrag", 2, "vorgangsArt"));
		noids.add(new NamedObjectId("Lieferung", 3, "vorgangsArt"));
		noids.add(new NamedObjectId("Rechnung", 4, "vorgangsArt"));
		noids.add(new NamedObjectId("Gutschrift", 5, "vorgangsArt"));
		noids.add(new NamedObjectId("Mahnung", 6, "vorgangsArt"));
		noids.add(new NamedObjectId("Anfrage", 7, "vorgangsArt"));
		noids.add(new NamedObjectId("Bestellung", 8, "vorgangsArt"));
		noids.add(new NamedObjectId("Fremde Lieferung", 9, "vorgangsArt"));
		noids.add(new NamedObjectId("Fremde Rechnung", 10, "vorgangsArt"));
		noids.add(new NamedObjectId("Fremde Gutschrift", 11, "vorgangsArt"));
		noids.add(new NamedObjectId("Provisionsabrechnung", 12, "vorgangsArt"));
		// Bei einer neuen Vorgangsart die Grenzwerte in
		// getNewDataForVorgangSuchen und getReceiverKomponente anpassen
		noids.add(new NamedObjectId("Provisionsgutschrift", 13,"vorgangsArt"));
		return noids;
	}

	/**
	 * Ermittelt den richtigen xslFile-Namen aus dem Dialog-Namen und anderen
	 * Werten
	 *
	 *@param  dialog  Name des Dialogs
	 *@return         Name der xsl-Datei oder null, wenn der Dialog unbekannt ist
	 */
	public String getXslFileName(String dialog, ParameterHashtable ph) {
		String fileSuffix = null;
		// A fresh print object decides the name from dialog and parameters; the name is cut at '.'
		// by MsSystem.stringUpTo and given the extension .xsl. createDocument later lowercases it.
		MsPrintObject msObject = getXslPrintObject(dialog);
		if (msObject != null) {
			fileSuffix = msObject.createXslName(dialog, ph);
			fileSuffix = MsSystem.stringUpTo(fileSuffix, '.') + "" + ".xsl";
			return fileSuffix;
		}
		else {
			// The error is logged and null is returned, which createDocument turns into an
			// exception.
			MsSystem.printError("PrintEngine::getXslFileName:DruckDialog unbekannt:" + dialog);
			return null;
		}
	}

	/**
	 * Ermittelt den richtigen xslFile-Namen aus dem Dialog-Namen und anderen
	 * Werten der Nachricht
	 */
	public String getXslFileName(XmlMessage msg) {
		String dialog = msg.getDialog();
		return getXslFileName(dialog, msg.getParameter());
	}

	/**
	 * ermittelt über den Namen des Dialogs das zugehoerige Druckobjekt
	 *
	 *@return         das Druckobjekt oder null, wenn der Dialog unbekannt ist
	 */
	public MsPrintObject getXslPrintObject(String dialog) {
		// es werden die dialoge in die printobjekte uebergefuert
		if (dialog.equalsIgnoreCase("AusgabedialogTageszettelprotokollFrame"))
			return new AusgabedialogTageszettelprotokoll();
		// Dialog names are compared ignoring case, and each call builds a new print object.
		// getXslFileName, getXslTyp and both queryExternDocument methods rely on this single
		// mapping.
		if (dialog.equalsIgnoreCase("AusgabedialogVarianteTreeFrame"))
			return new AusgabedialogVarianteTree();
		if (dialog.equalsIgnoreCase("AusgabedialogAusschiessmusterFrame"))
			return new Ausschiessmuster();
		if (dialog.equalsIgnoreCase("AusgabedialogFalzbogenaufstellungFrame"))
			return new Falzbogenaufstellung();
		if (dialog.equalsIgnoreCase("AusgabedialogKontoauszugFrame"))
			return new GeldverkehrKontoauszug();
		// Both dunning dialogs, for one customer and for all, share the same print object and
		// therefore the same stylesheet and type.
		if (dialog.equalsIgnoreCase("AusgabeDialogMahnungForEinenKundeFrame"))
			return new VerkaufMahnung();
		if (dialog.equalsIgnoreCase("AusgabeDialogMahnungFrame"))
			return new VerkaufMahnung();
		if (dialog.equalsIgnoreCase("AusgabedialogLieferscheinFrame"))
			return new VerkaufLieferschein();
		if (dialog.equalsIgnoreCase("AusgabedialogRechnungFrame"))
			return new VerkaufRechnung();
		if (dialog.equalsIgnoreCase("AusgabedialogGutschriftFrame"))
			return new VerkaufGutschrift();
		if (dialog.equalsIgnoreCase("AusgabeDialogAuftragsbestaetigungFrame"))
			return new VerkaufAuftragsbestaetigung();
		if (dialog.equalsIgnoreCase("AusgabedialogProvisionsabrechnungFrame"))
			return new Provisionsabrechnung();
		if (dialog.equalsIgnoreCase("AusgabeDialogAngebotFrame"))
			return new VerkaufAngebot();
		if (dialog.equalsIgnoreCase("AusgabedialogAuftragssammelbogenFrame"))
			return new NachkalkAuftragssammelbogen();
		if (dialog.equalsIgnoreCase("AusgabedialogSollIstVergleichProKostenstelleFrame"))
			return new AusgabedialogSollIstVergleichProKostenstelle();
		if (dialog.equalsIgnoreCase("AusgabedialogSollIstVergleichProKostenstelleUndPositionFrame"))
			return new AusgabedialogSollIstVergleichProKostenstelleUndPosition();
		if (dialog.equalsIgnoreCase("AusgabedialogSollIstVergleichEinzelkostenFrame"))
			return new AusgabedialogSollIstVergleichEinzelkosten();
		if (dialog.equalsIgnoreCase("AusgabedialogAusfallUndWartezeitenFrame"))
			return new AusgabedialogAusfallUndWartezeiten();
		if (dialog.equalsIgnoreCase("AusgabedialogLeistungsstatistikFrame"))
			return new AusgabedialogLeistungsstatistik();
		if (dialog.equalsIgnoreCase("AusgabedialogStundenabrechnungFrame"))
			return new AusgabedialogStundenabrechnung();
		if (dialog.equalsIgnoreCase("AusgabedialogHalbfertigeProdukteFrame"))
			return new AusgabedialogHalbfertigeProdukte();
		if (dialog.equalsIgnoreCase("AusgabedialogListenFrame"))
			return new PrintListen();
		if (dialog.equalsIgnoreCase("AusgabeDialogBestellungFrame"))
			return new EinkaufBestellung();
		if (dialog.equalsIgnoreCase("EinkaufBestellungenAusgebenFrame"))
			return new EinkaufBestellvorschlag();
		if (dialog.equalsIgnoreCase("AusgabeDialogAnfrageFrame"))
			return new EinkaufAnfrage();
		// The internal and the external calculation log dialogs map to the same print object.
		if (dialog.equalsIgnoreCase("AusgabeDialogVorkalkulationsprotokollFrame")
				|| dialog.equalsIgnoreCase("AusgabeDialogVorkalkulationsprotokollExternFrame"))
			return new Vorkalkulationsprotokoll();
		if (dialog.equalsIgnoreCase("AusgabedialogBegleitscheinPartnerbetriebFrame"))
			return new ProduktionLieferschein();
		if (dialog.equalsIgnoreCase("AusgabedialogProduktionsauftragFrame"))
			return new Produktionsauftrag();
		if (dialog.equalsIgnoreCase("AusgabedialogPreisgestaltungFrame"))
			return new Preisgestaltung();
		if (dialog.equalsIgnoreCase("AusgabedialogRechnungsausgangsbuchFrame"))
			return new Rechnungsausgangsbuch();
		if (dialog.equalsIgnoreCase("AusgabedialogRechnungseingangsbuchFrame"))
			return new Rechnungseingangsbuch();
		if (dialog.equalsIgnoreCase("AusgabedialogTermineFrame"))
			return new TerminKalender();
		if (dialog.equalsIgnoreCase("AusgabedialogErtraegeProKundeFrame"))
			return new Ertrue4geProKunde();
		if (dialog.equalsIgnoreCase("AusgabedialogErtraegeProMonatFrame"))
			return new Ertrue4geProMonat();
		if (dialog.equalsIgnoreCase("AusgabeDialogBuchungslisteFrame"))
			return new Buchungsliste();
		if (dialog.equalsIgnoreCase("AusgabeDialogMaterialbereitstellungFrame"))
			return new Materialbereitstellung();
		if (dialog.equalsIgnoreCase("AusgabeDialogSerienbriefeFrame"))
			return new Serienbriefe();
		if (dialog.equalsIgnoreCase("AusgabeDialogEtikettenFrame"))
			return new Etiketten();
		if (dialog.equalsIgnoreCase("AusgabeDialogOffenePostenDebitorenFrame"))
			return new OffenePostenDebitoren();
		if (dialog.equalsIgnoreCase("AusgabeDialogOffenePostenKreditorenFrame"))
			return new OffenePostenKreditoren();
		if (dialog.equalsIgnoreCase("AusgabedialogListeNichtFakturierterAuftraegeFrame"))
			return new AusgabedialogListeNichtFakturierterAuftraege();
		if (dialog.equalsIgnoreCase("AusgabedialogWiederholserieFrame"))
			return new AusgabedialogWiederholserie();
		if (dialog.equalsIgnoreCase("AusgabedialogUmsaetzeProLieferantFrame"))
			return new Umsue4tzeProLieferant();
		if (dialog.equalsIgnoreCase("AusgabedialogUmsaetzeProGruppeFrame"))
			return new Umsue4tzeProGruppe();
		if (dialog.equalsIgnoreCase("AusgabedialogErtraegeProGruppeFrame"))
			return new Ertrue4geProGruppe();
		// Unknown dialogs give null; callers treat that as no stylesheet, no type and no
		// archiving.
		return null;
	}

	/**
	 *  Ermittelt den Dokumenttyp zum Dialog der Nachricht
	 */
	public DocumentTyp getXslTyp(XmlMessage msg) {
		ParameterHashtable ph = msg.getParameter();
		String dialog = msg.getDialog();
		// The document type is looked up in the document types by the value the print object
		// returns; for unknown dialogs null is returned, which addDocument then receives.
		MsPrintObject msObject = getXslPrintObject(dialog);
		if (msObject != null) {
			DocumentTyp typ = getDocumentTypes().get(msObject.getDocumentTyp());
			return typ;
		}
		else {
			MsSystem.printError("PrintEngine::getXslFileName:DruckDialog unbekannt:" + dialog);
			return null;
		}
	}

	public void in_createAlleUser(XmlMessage data) {
		// The users are the children of the first child of theMessage; elements without a
		// mitarbeiterId are skipped.
		XmlElement xe = data.getXmlElement("theMessage").getChild(0);
		for (int i = 0; i < xe.getChildren().size(); i++) {
			XmlElement mitarbeiter = (XmlElement) xe.getChildren().get(i);
			// nur Elemente mit mitarbeiterId sind Mitarbeiter
			if (mitarbeiter.getValue("mitarbeiterId").isEmpty()) continue;
			in_createUserFromMitarbeiter(mitarbeiter);
		}
	}

	public void in_createUser(XmlElement user) {
		// Creates a user from the element's name and userId and adds it to the user list.
		getAllUser().add(new TwnUser(this, user.getValue("name"), user.queryGetObjectId("userId")));
	}

	public void in_createUser(XmlMessage msg) {
		// A user created from a message starts with an empty name until in_updateUser sets one.
		getAllUser().add(new TwnUser(this, "", msg.getObjectId("userId")));
	}

	public void in_createUserFromMitarbeiter(XmlElement user) {
		ObjectId id = user.queryGetObjectId("mitarbeiterId");
		// The employee id is renamed "user" and shifted up by one, so employee 5 becomes user 6.
		id.setName("user");
		// die Id des Mitarbeiters wird um 1 erhoeht
		id.setId(id.getIdAsInt() + 1);
		getAllUser().add(new TwnUser(this, user.getValue("name"), id));
	}

	/**
	 * liefert den Dateipfad des Dokuments zum uebergebenen Betreff
	 */
	public ParameterHashtable in_getDocument(XmlMessage msg) {
		ParameterHashtable ph = new ParameterHashtable(new String[]{"String", "document"});
		String betrifft = msg.getString("betrifft").get();
		String path = "";
		if (!((betrifft).equals(""))) {
			TwnDocument d = getDocuments().searchBetrifft(betrifft);
			if (d != null) {
				path = d.getFilenameWithRootPath();
			}
		}
		ph.putString("document", path);
		return ph;
	}

	public void in_getGeschäftsjahre(ParameterHashtable data) {
		// Years and ranges are parallel lists: the i-th range's name is parsed as the date range
		// of the i-th year. ranges must be at least as long as years, and geschäftsjahre must
		// already exist.
		NamedObjectIds years = data.getNamedObjectIds("geschaeftsjahre");
		NamedObjectIds ranges = data.getNamedObjectIds("zeitraeume");
		for (int i = 0; i < years.size(); i++) {
			Geschue4ftsjahr y = new Geschue4ftsjahr(geschäftsjahre, years.get(i), new MsDateRange(ranges.get(i).getName()));
			geschäftsjahre.add(y);
		}
	}

	public ParameterHashtable in_getLastDocumentInArchiv(XmlMessage msg) {
		ParameterHashtable ph = new ParameterHashtable(new String[]{"String", "document"});
		// Returns whatever the archive reports as the last document for the reference object.
		ph.putString("document", getDocuments().getLastDocumentFor(msg.getObjectId("bezugsobjekt")));
		return ph;
	}

	public ParameterHashtable in_queryDocumentInArchiv(XmlMessage msg) {
		ParameterHashtable ph = new ParameterHashtable(new String[]{"boolean", "queryDocumentInArchiv"});
		// Tells the caller whether the archive holds any document for the reference object.
		ph.putBoolean("queryDocumentInArchiv", getDocuments().hasDocumentFor(msg.getObjectId("bezugsobjekt")));
		return ph;
	}

	public void in_updateAlleUser(XmlMessage data) {
		// Every child of the first child of theMessage is treated as a user and passed to
		// in_updateUser.
		XmlElement xe = data.getXmlElement("theMessage").getChild(0);
		for (int i = 0; i < xe.getChildren().size(); i++) {
			XmlElement user = (XmlElement) xe.getChildren().get(i);
			in_updateUser(user);
		}
	}

	public void in_updateUser(XmlElement user) {
		// The default user is never renamed or written back.
		TwnUser tu = getAllUser().searchUser(user.queryGetObjectId("userID"));
		if (!tu.equals(getAllUser().getDefaultUser())) {
			tu.setName(user.getValue("name"));
			tu.updateDatabase();
		}
	}

	public void in_updateUser(XmlMessage user) {
		// A user that cannot be found is ignored.
		TwnUser tu = getAllUser().searchUser(user.getObjectId("userId"));
		if (tu != null) {
			tu.setName(user.getString("name"));
			tu.updateDatabase();
		}
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 *  holt die Geschaeftsjahre; ohne Antwort wird 2007 angelegt
	 */
	public void initGeschäftsjahre() {
		// Always starts a fresh collection, replacing earlier years. Without a usable answer from
		// the teamwork component, a single fixed fiscal year with id 1 covering one calendar year
		// is added.
		geschäftsjahre = new Geschue4ftsjahre(this);
		XmlMessage msgRet = out_sendMessage(MsObject.komponenteTeamwork(), "getGeschaeftsjahre", new ParameterHashtable());
		if (msgRet != null && !msgRet.hasError()) {
			in_getGeschäftsjahre(msgRet.getParameter());
		}
		else {
			Geschue4ftsjahr y = new Geschue4ftsjahr(geschäftsjahre, new NamedObjectId("2007", 1, "Geschäftajahr"), new MsDateRange("1.1.2007", "31.12.2007"));
			geschäftsjahre.add(y);
		}
	}

	public void initTable(String tableName) {

		// Table names are compared ignoring case; any other name does nothing.
		if (tableName.equalsIgnoreCase("DocumentStatus"))
			getDocumentStati().initDocumentStati();
		if (tableName.equalsIgnoreCase("DocumentTyp"))
			getDocumentTypes().initDocumentTypes();
		if (tableName.equalsIgnoreCase("TwnUser"))
			initUser();
	}

	public void initTimer() {
		// The period is TIMERACTIONPERIOD, 15 minutes; the engine is passed as the target that
		// owns timerAction.
		new MsTimer(TIMERACTIONPERIOD, this);
	}

	public void initUser() {
		// Delegates user initialisation to the user collection.
		getAllUser().initUser();
	}



	public void loadRootData() {
		//Wurzelcontainer aufbauen
		SqlMsPrintEngine sqlContainer = (SqlMsPrintEngine) database.search("MsPrintengine");
		// The singleton is set before the tree is loaded, so code reached during loading can
		// already use getInstance.
		setInstance(this);
		sqlContainer.addObjectSimple(this);
		//Parent sichern
		MsObject parent = parent();
		// load tree
		database.loadObject(this);
		// Wiederherstellen von Parent
		setParent(parent);
		// Vergleich der Versionsnummer
		database.queryConvert(getVersion().getNummer(), sqlContainer.getVersionsNummerFromDatabase(this));
		// Erzeugen und Starten des Timers
		initTimer();
	}

	/**
	 * Oeffnet die Datenbank, laedt die Daten und aktualisiert die
	 * Bezugsobjekte aus dem Verkauf
	 */
	public static void main(String argv[]) {
		// Startup order matters. The database has to be open before loadRootData, and loadRootData
		// has to finish before the reference objects are updated.
		MsPrintEngine container = new MsPrintEngine(MsNil.getInstance());
		MsSystem.setKomponentenObject(container);
		// The root engine always gets id 1.
		container.setId(1);

		container.openDatabase();
		container.loadRootData();

		// Only the sales component is asked here; updateBezugsObjekte() without argument also asks
		// purchasing.
		container.updateBezugsObjekte(MsObject.komponenteVerkauf());
	}

	public void modifyDatabase() {
		// Creates the DocumentTyp table and commits.
		database.createTable("DocumentTyp");
		// commit transaction
		commit();
	}

	void newMethod() {
	}

	public void openDatabase() {
		// The database is also registered in MsSystem, which store2Database and deleteObject reach
		// through MsSystem.getDatabase.
		database = new PrintengineSqlDatabase(this, "printengine");
		MsSystem.setDatabase(database);
		database.open();
	}

	/**
	 *  liest die kaufmaennischen Daten des Vorgangs von der zustaendigen Komponente aus
	 */
	public ParameterHashtable out_getInfoForVorgang(ParameterHashtable ph) {
		ParameterHashtable retPh = new ParameterHashtable("ObjectId", "vorgang");
		// The selected process, stored under "kunde", is sent as "vorgang" to the component
		// responsible for the chosen kind. Without a usable answer an empty table is returned.
		retPh.putObjectId("vorgang", ph.getNamedObjectId("kunde").getObjectId());
		XmlMessage msgRet = out_sendMessage(getReceiverKomponente(ph), "getInfoForVorgang", retPh);
		if (msgRet != null && !msgRet.hasError()) {
			return msgRet.getParameter();
		}
		return new ParameterHashtable();
	}

	/**
	 *  fragt die Empfaengerkomponente
	 */
	public ParameterHashtable out_getParameterForVorgang(ObjectId vorgangId, String komponenteId) {
		// Asks the given component for the parameters of one process; without a usable answer an
		// empty table is returned.
		ParameterHashtable ph = new ParameterHashtable("ObjectId", "vorgang");
		ph.putObjectId("vorgang", vorgangId);

		XmlMessage msgRet = out_sendMessage(komponenteId, "getParameterForVorgang", ph);
		if (msgRet != null && !msgRet.hasError()) {
			return msgRet.getParameter();
		}
		return new ParameterHashtable();
	}

	public boolean queryExistsXsl(String dialog, String suffix) {
		// The file name is the dialog name cut at '.', plus the suffix and ".xsl", looked up in
		// the xsl path.
		String fileSuffix = MsSystem.stringUpTo(dialog, '.') + suffix + ".xsl";
		File xsl = new File(MsSystem.getXslPath() + fileSuffix);
		if (xsl.exists()) {
			return true;
		}
		return false;
	}

	/**
	 *  Prueft,ob Dokument bei uns im archiv landen soll
	 *
	 *@param  dialog  Name des Dialogs
	 */
	public boolean queryExternDocument(String dialog) {
		// Archive flag from the dialog's print object; unknown dialogs are never archived.
		MsPrintObject p = getXslPrintObject(dialog);
		if (p != null) return p.queryExtern();
		return false;
	}

	/**
	 *  Prueft,ob Dokument bei uns im archiv landen soll
	 */
	public boolean queryExternDocument(XmlMessage msg) {
		MsPrintObject p = getXslPrintObject(msg.getDialog());
		if (p != null) return p.queryExtern();
		return false;
	}

	public void queryInitImportData(String version) {
	}

	/**
	 * Legt das mitgelieferte Stylesheet xslFileName (und das Grundlayout dokument.xsl, das es
	 * einbindet) in den Ordner xsl der Dokumente, wenn es dort noch fehlt; dort kann es
	 * angepasst werden.
	 */
	public void queryInstallXsl(String xslFileName) {
		// Installs both the requested stylesheet and dokument.xsl. Existing files are never
		// overwritten, so local changes survive.
		String[] names = { xslFileName, "dokument.xsl" };
		for (int i = 0; i < names.length; i++) {
			File xsl = new File(MsSystem.getDocumentRoot() + "xsl" + MsSystem.getFileSeparator() + names[i]);
			if (xsl.exists())
				continue;
			try (InputStream in = MsPrintEngine.class.getResourceAsStream("/beltavia/printengine/xsl/" + names[i])) {
				// A name with no bundled resource is skipped without a message.
				if (in == null)
					continue;
				// Creates the xsl folder on first use; copy errors are only logged.
				xsl.getParentFile().mkdirs();
				Files.copy(in, xsl.toPath());
			} catch (IOException ex) {
				MsSystem.printStackTrace(ex, "queryInstallXsl " + names[i]);
			}
		}
	}

	public void sendMessageToDruckManager(String messageName, String jobName, String fileName, XmlMessage msg) {
		ParameterHashtable parameter = new ParameterHashtable(
				new String[] { "String", "jobName",
				"ObjectId", "thread",
				"String", "filename"});
		parameter.putString("jobName", jobName);
		// The declared key is spelled "filename".
		parameter.putString("filename", fileName);
		// The thread id of the original request goes back with the message so the client can tell
		// which job it concerns.
		parameter.putObjectId("thread", msg.getObjectId("thread"));

		((MsClient)getKomponente()).sendMessage(msg.getClient(), "request", messageName, parameter);
		return;
	}

	/**
	 * meldet dem Druckmanager des Clients den Auftrag (Name = Dialog) mit der erzeugten Datei
	 */
	public void sendMessageToDruckManager(String messageName, String fileName, XmlMessage msg) {
		// The job is named after the dialog.
		sendMessageToDruckManager(messageName, msg.getDialog(), fileName, msg);
	}

	/**
	 * meldet dem Druckmanager des Clients das Ende des Auftrags
	 */
	public void sendMessageToDruckManager(String messageName, XmlMessage msg) {
		// End messages carry an empty file name.
		sendMessageToDruckManager(messageName, msg.getDialog(), "", msg);
	}

	/**
	 * fragt die Komponente komponente und wartet auf ihre Antwort; null, wenn keine kommt
	 */
	public XmlMessage out_sendMessage(String komponente, String messageName, ParameterHashtable par) {
		try {
			// Blocks until the component answers. Any exception is logged and turned into null,
			// which every caller handles like an error reply.
			return ((MsClient) getKomponente()).sendRequestAndWait(komponente, messageName, par);
		} catch (Exception ex) {
			MsSystem.println("MsPrintEngine: keine Antwort von " + komponente + " auf " + messageName + ": " + ex);
			return null;
		}
	}

	public static void setInstance(MsPrintEngine aMsPrintEngine) {
		instance = aMsPrintEngine;
	}

	public void showXmlSimple(XmlMessage msg) {
		// Shows the whole message in a text window with up to 1000000 characters; the cast
		// requires the message to be an XmlDocument.
		SystemOutDialog sy = new SystemOutDialog("XmlMessage", 500, 560);
		sy.setMaxChars(1000000);
		XmlDocument xe = (XmlDocument) msg;
		sy.appendText(xe.toStringFormatted());
	}

	void store2Database(MsObject o) {
		// Writes the object and commits through the globally registered database.
		o.updateDatabase();
		MsSystem.getDatabase().commit();
	}

	public void storeTheDataFor(String dialog, ParameterHashtable data) {
		// Dialogs handled here return early; all others go to the superclass.
		if (dialog.equalsIgnoreCase("AusgabesteuerungFrame")) {
			storeTheDataForAusgabesteuerung(data);
			return;
		}
		if (dialog.equalsIgnoreCase("PrintengineParameterFrame")) {
			storeTheDataForPrintengineParameter(data);
			return;
		}
		if (dialog.equalsIgnoreCase("EmailParameterFrame")) {
			getParameter().storeTheDataForEmailParameter(data);
			return;
		}
		super.storeTheDataFor(dialog, data);
	}

	public void storeTheDataFor(XmlMessage msg) {
		// The process search needs the whole message, since the client in it identifies the user
		// the documents are stored for.
		if (msg.getDialog().equalsIgnoreCase("VorgangSuchenFrame")) {
			storeTheDataForVorgangSuchen(msg.getParameter(), msg);
			return;
		}
		storeTheDataFor(msg.getDialog(), msg.getParameter());
	}

	public void storeTheDataForAusgabesteuerung(ParameterHashtable data) {
		// Writes the four job selections back to job connections 0 to 3 by position, saves each
		// connection, then saves and commits the engine itself.
		getJobConnections().get(0).setPrintJob((MsPrintJob) data.getTheObjectFromNamedObjectId("msdruckjob"));
		getJobConnections().get(0).updateDatabase();
		getJobConnections().get(1).setPrintJob((MsPrintJob) data.getTheObjectFromNamedObjectId("msdruckjob1"));
		getJobConnections().get(1).updateDatabase();
		getJobConnections().get(2).setPrintJob((MsPrintJob) data.getTheObjectFromNamedObjectId("msdruckjob2"));
		getJobConnections().get(2).updateDatabase();
		getJobConnections().get(3).setPrintJob((MsPrintJob) data.getTheObjectFromNamedObjectId("msdruckjob3"));
		getJobConnections().get(3).updateDatabase();
		store2Database(this);

	}

	public void storeTheDataForDokumenteVerwalten(ParameterHashtable data) {
		return;
	}

	public void storeTheDataForPrintengineParameter(ParameterHashtable data) {
		((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).setCopiesString(data.getString("copiesPCLString"));
		((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).setDefaultPclString(data.getString("defaultPCLString"));
		((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).setLineOffsetFirstPage(data.getInteger("lineOffsetFirstPage"));
		((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).setLineOffsetFollowingPage(data.getInteger("lineOffsetFollowingPage"));
		((ParameterGenerated) ((MsPrintEngineGenerated) this).getParameter()).setLineOffsetFooter(data.getInteger("lineOffsetFooter"));
		// Only the PCL strings and the three line offsets are taken from the dialog; path, URL,
		// mail and PDF settings shown in the dialog are not stored here.
		getParameter().updateDatabase();
		store2Database(getParameter());
	}

	/**
	 * Importiert die angegebenen Dateien als Dokumente zum Vorgang
	 */
	public void storeTheDataForVorgangSuchen(ParameterHashtable ph, XmlMessage m) {
		// die Angaben aus dem Vorgang holen
		ParameterHashtable phNeu = out_getInfoForVorgang(ph);
		// das Dokument erzeugen
		DocumentTyp t = getDocumentTypes().searchDocument(ph.getNamedObjectId("vorgangsart").getName());
		ObjectId u = getUserID(m.getClient());
		String filenames = ph.getString("filename").get();
		// Several files are separated by ';'. Each is taken by its base name from the local spool,
		// so "a.pdf;b.pdf" imports two documents.
		String[] fn = MsSystem.asSubstrings(';', filenames);
		for (int i = 0; i < fn.length; i++) {
			File f = new File(fn[i]);
			// A unique name keeps an existing archive file from being overwritten.
			String filename = MsFile.getUniqueFilename(MsSystem.getDocumentsPathLocal(), f.getName());
			try {
				// A failed or throwing copy skips only that file; the others are still imported.
				if (!MsFile.copyFile(MsSystem.getSpoolPathLocal() + f.getName(), MsSystem.getDocumentsPathLocal() + filename))
					continue;
			}
			catch (Exception ex) {
				MsSystem.printStackTrace(ex, "copyFile");
				continue;
			}
			// Each imported document is filed under the selected process, marked as imported and
			// saved.
			TwnDocument doc = new TwnDocument(this, u, filename, t, ph.getNamedObjectId("kunde").getObjectId(), phNeu.getString("betrifft").get(), phNeu.getString("kunde").get());
			getDocuments().add(doc);
			((TwnDocumentGenerated) doc).setStatus(getDocumentStati().getImportiert());
			doc.updateDatabase();
			
		}
	}

	/**
	 *  raeumt in periodischen Zeitabstaenden den Spool auf
	 */
	public void timerAction() {
		// The periodic callback: removes spool files older than DELETE_WAITTIME.
		clearSpool();
	}

	/**
	 * verweist auf updateBezugsobjekte der weiteren Komponenten
	 */
	public void updateBezugsObjekte() {
		// Purchasing is asked first, then sales.
		updateBezugsObjekte(MsObject.komponenteEinkauf());
		updateBezugsObjekte(MsObject.komponenteVerkauf());
		return;
	}

	/**
	 * Methode sucht alle Dokumente, deren Bezugsobjekt in der entsprechenden Komponente 
	 * verwaltet wird.
	 * 
	 * Er fuellt anschliessend das entsprechende Bezugsobjekt im Archiv
	 * 
	 * @param komponente Verkauf, Einkauf,...
	 */
	public void updateBezugsObjekte(String komponente) {
		ParameterHashtable par = new ParameterHashtable("NamedObjectIds", "ids");
		// All reference objects of the archive are sent to the component, which answers with its
		// objects for the archive.
		par.putNamedObjectIds("ids", getDocuments().getBezugsObjekteAsNamedObjectIds());
		XmlMessage msgRet = out_sendMessage(komponente, "getObjectForArchiv", par);
		if (msgRet != null && !msgRet.hasError()) {
			NamedObjectIds return_ids = msgRet.getNamedObjectIds("ids");
			// The answer is applied by position: the i-th returned id goes to the i-th document.
			// The reply must keep the order and not be longer than the document list; for example,
			// reply [x, y] updates documents 0 and 1.
			for (int i = 0; i < return_ids.size(); i++) {
				getDocuments().get(i).setBezugsObjekt(return_ids.get(i).getObjectId());
				getDocuments().get(i).updateDatabase();
			
			}
		}
		else {
			return;
		}
	}

}
