package beltavia.system.fop;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.fop.apps.MimeConstants;

import beltavia.system.BrowserControl;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTransformer;

/**
 * Printed output: XML with an XSL stylesheet through the JDK's XSLT and Apache FOP to PDF or PCL,
 * or through XSLT alone to HTML or text; the printers of Java's print service and the handing of
 * a finished file to a printer.
 * The file methods take the document root (path) and below it the input file, the stylesheet
 * folder and name, the output folder and the output name without ending; they give the name of
 * the written file in the output folder (e.g. "rechnung.pdf").
 */
public class FopTransformer {

	/** Where a job goes when the port names no printer of the print service ("host:port" of a raw printer). */
	public static String getPrinterAdress() {
		return MsSystem.getProperty("printerAdress", "localhost:9100");
	}

	// ------------------------------------------------------------- FOP

	public String createPDFFromXmlXsl(String path, String xmlFile, String xslDir, String xslFileName, String outDir, String name) {
		return render(MimeConstants.MIME_PDF, ".pdf", path, xmlFile, xslDir, xslFileName, outDir, name, "");
	}

	/**
	 * The PCL of the print job's printer: the job's PCL init (its getPCLInit: the init strings of
	 * job, printer and paper format and the copies; \E for escape) goes in front.
	 */
	public String createPCLFromXmlXsl(String path, String xmlFile, String xslDir, String xslFileName, String outDir, String name, MsObject printJob) {
		String init = "";
		try {
			if (printJob != null)
				init = String.valueOf(printJob.getClass().getMethod("getPCLInit").invoke(printJob));
		} catch (ReflectiveOperationException e) {
			MsSystem.printStackTrace(e, "FopTransformer getPCLInit");
		}
		String prefix = init.replace("\\E", "\u001b");
		return render(MimeConstants.MIME_PCL, ".pcl", path, xmlFile, xslDir, xslFileName, outDir, name, prefix);
	}

	/** Creates the PDF (input and stylesheet below path) and shows it. */
	public String createPDFFromXmlXslwithPreview(String path, String xmlFile, String xslFile, String name) {
		String result = createPDFFromXmlXsl(path, xmlFile, "", xslFile, "", name);
		BrowserControl.displayURL(file(path, "", result).toURI().toString());
		return result;
	}

	protected String render(String mime, String ending, String path, String xmlFile, String xslDir, String xslFileName, String outDir, String name, String prefix) {
		File xml = file(path, "", xmlFile);
		File xsl = file(path, xslDir, xslFileName);
		File out = file(path, outDir, name + ending);
		MsSystem.println("FopTransformer: " + xml + " + " + xsl + " -> " + out);
		try {
			if (out.getParentFile() != null)
				out.getParentFile().mkdirs();
			File base = path == null || path.isEmpty() ? new File(".") : new File(path);
			FopFactory factory = FopFactory.newInstance(base.getAbsoluteFile().toURI());
			FOUserAgent agent = factory.newFOUserAgent();
			try (OutputStream stream = new BufferedOutputStream(new FileOutputStream(out))) {
				stream.write(prefix.getBytes(StandardCharsets.ISO_8859_1));
				Fop fop = factory.newFop(mime, agent, stream);
				Transformer transformer = TransformerFactory.newInstance().newTransformer(new StreamSource(xsl));
				transformer.transform(new StreamSource(xml), new SAXResult(fop.getDefaultHandler()));
			}
			return out.getName();
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "FopTransformer " + xml + " " + xsl);
			throw new IllegalStateException("Ausgabe " + out.getName() + " nicht erzeugt: " + e.getMessage(), e);
		}
	}

	// ------------------------------------------------------------- XSLT alone

	/**
	 * XML with a stylesheet that writes HTML; a stylesheet for print (its result is XSL-FO, as
	 * the print engine's document stylesheets give) is turned into HTML by fo2html.xsl.
	 */
	public String createHTMLFromXmlXsl(String path, String xmlFile, String xslDir, String xslFileName, String outDir, String name) {
		File xml = file(path, "", xmlFile);
		File out = file(path, outDir, name + ".html");
		try {
			if (out.getParentFile() != null)
				out.getParentFile().mkdirs();
			Transformer transformer = TransformerFactory.newInstance().newTransformer(new StreamSource(file(path, xslDir, xslFileName)));
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			transformer.transform(new StreamSource(xml), new StreamResult(result));
			if (result.toString(StandardCharsets.ISO_8859_1).contains("http://www.w3.org/1999/XSL/Format")) {
				Transformer fo2html = TransformerFactory.newInstance().newTransformer(new StreamSource(new StringReader(MsTransformer.getXSL_FO2HTML())));
				fo2html.transform(new StreamSource(new ByteArrayInputStream(result.toByteArray())), new StreamResult(out));
			} else {
				Files.write(out.toPath(), result.toByteArray());
			}
			return out.getName();
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "FopTransformer.createHTMLFromXmlXsl " + xml);
			throw new IllegalStateException("Ausgabe " + out.getName() + " nicht erzeugt: " + e.getMessage(), e);
		}
	}

	/**
	 * The result of the stylesheet on the XML as text. Each of the two is the text itself or, when
	 * it does not start with '&lt;', the name of its file. A name for the result puts a copy of it
	 * into the temp folder.
	 */
	public StringBuffer transformXmlXslStringBuffer(StringBuffer xml, StringBuffer xsl, String name) {
		try {
			StringWriter result = new StringWriter();
			Transformer transformer = TransformerFactory.newInstance().newTransformer(source(xsl));
			transformer.transform(source(xml), new StreamResult(result));
			if (name != null && !name.isEmpty()) {
				File copy = new File(MsSystem.getTempPath() + name);
				copy.getParentFile().mkdirs();
				Files.write(copy.toPath(), result.toString().getBytes(StandardCharsets.UTF_8));
			}
			return result.getBuffer();
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "FopTransformer.transformXmlXslStringBuffer");
			throw new IllegalStateException("XSL-Transformation fehlgeschlagen: " + e.getMessage(), e);
		}
	}

	private static Source source(StringBuffer text) {
		String s = text.toString().trim();
		if (s.startsWith("<"))
			return new StreamSource(new StringReader(s));
		return new StreamSource(new File(s));
	}

	/** path/dir/name; a dir or name that is absolute stands alone. */
	static File file(String path, String dir, String name) {
		String rel = (dir == null ? "" : dir) + (name == null ? "" : name);
		if (new File(rel).isAbsolute() || path == null || path.isEmpty())
			return new File(rel);
		return new File(path, rel);
	}

	// ------------------------------------------------------------- printers

	/** The names of the printers Java's print service knows. */
	public static Vector getPrinters() {
		Vector<String> names = new Vector<String>();
		for (PrintService service : PrintServiceLookup.lookupPrintServices(null, null))
			names.add(service.getName());
		return names;
	}

	/**
	 * Hands the file to the printer the port names: a printer of Java's print service by its
	 * name, else a raw network printer "host:port" (port 9100 protocol); any other port (such as
	 * "lpt1:") goes to the printer at the setting printerAdress (the stand-in of stubs/ when no
	 * printer is there). False when the job could not be handed over.
	 */
	public static boolean printFilePipe(String fileName, String port) {
		MsSystem.println("printFilePipe: " + fileName + " -> " + port);
		try {
			for (PrintService service : PrintServiceLookup.lookupPrintServices(null, null)) {
				if (service.getName().equalsIgnoreCase(port)) {
					try (InputStream in = new FileInputStream(fileName)) {
						DocPrintJob job = service.createPrintJob();
						Doc doc = new SimpleDoc(in, DocFlavor.INPUT_STREAM.AUTOSENSE, null);
						job.print(doc, null);
					}
					return true;
				}
			}
			String adress = port != null && port.matches("[^:]+:\\d+") ? port : getPrinterAdress();
			int colon = adress.lastIndexOf(':');
			try (Socket socket = new Socket(adress.substring(0, colon), Integer.parseInt(adress.substring(colon + 1)));
					OutputStream out = socket.getOutputStream()) {
				Files.copy(new File(fileName).toPath(), out);
			}
			return true;
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "printFilePipe " + fileName + " -> " + port);
			return false;
		}
	}
}
