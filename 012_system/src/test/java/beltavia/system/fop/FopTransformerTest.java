/*
 * Copies an XML resource and an XSL resource into a temporary folder, renders them to PDF through
 * FopTransformer and checks the PDF text for values from the XML. pdfText pulls that text out
 * without a PDF library: it inflates each content stream and collects the parenthesised strings
 * inside text blocks.
 */
package beltavia.system.fop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * XML with an XSL stylesheet through FOP to PDF: the PDF's text holds the values of the XML.
 */
public class FopTransformerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void pdfHoldsTheValuesOfTheXml() throws Exception {
		Path root = folder.getRoot().toPath();
		// The paths handed to createPDFFromXmlXsl are relative to the root argument, so these
		// folders must exist under it first.
		Files.createDirectories(root.resolve("spool"));
		Files.createDirectories(root.resolve("xsl"));
		Files.copy(getClass().getResourceAsStream("/fop/rechnung.xml"), root.resolve("spool/rechnung.xml"));
		Files.copy(getClass().getResourceAsStream("/fop/rechnung.xsl"), root.resolve("xsl/rechnung.xsl"));

		String name = new FopTransformer().createPDFFromXmlXsl(root.toString(), "spool/rechnung.xml", "xsl/", "rechnung.xsl", "spool/", "rechnung");

		// The result is the output base name plus .pdf, and the file lands in the spool folder.
		assertEquals("rechnung.pdf", name);
		String text = pdfText(root.resolve("spool/rechnung.pdf").toFile());
		assertTrue(text, text.contains("Rechnung R-4711"));
		assertTrue(text, text.contains("Musterdruck GmbH"));
		assertTrue(text, text.contains("Plakat A1: 678,90 EUR"));
	}

	/** The strings of the text blocks (BT..ET) of the PDF's compressed content streams. */
	private static String pdfText(File pdf) throws Exception {
		byte[] bytes = Files.readAllBytes(pdf.toPath());
		// ISO-8859-1 maps each byte to one char, so an index into raw is the same index into
		// bytes.
		String raw = new String(bytes, StandardCharsets.ISO_8859_1);
		StringBuilder text = new StringBuilder();
		// Matches a PDF literal string: the text between parentheses, where an escaped character
		// is taken as it stands and an unescaped parenthesis ends the match.
		Pattern strings = Pattern.compile("\\(((?:[^()\\\\]|\\\\.)*)\\)");
		for (int i = raw.indexOf("stream\n"); i >= 0; i = raw.indexOf("stream\n", i + 1)) {
			int start = i + "stream\n".length(), end = raw.indexOf("endstream", start);
			// Skips a hit that is the tail of "endstream", and any stream that has no endstream
			// after it.
			if (raw.startsWith("end", i - 3) || end < 0)
				continue;
			Inflater inflater = new Inflater();
			inflater.setInput(bytes, start, end - start);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			try {
				// Stops when the stream has ended or inflate yields no bytes, for instance when it
				// needs more input or a dictionary.
				for (int n; !inflater.finished() && (n = inflater.inflate(buffer)) > 0;)
					out.write(buffer, 0, n);
			} catch (java.util.zip.DataFormatException e) {
				continue;	// not a compressed stream
			}
			String content = out.toString("ISO-8859-1");
			// Each search restarts two characters after the last BT. A block without a following
			// ET runs to the end of the content.
			for (int bt = content.indexOf("BT"); bt >= 0; bt = content.indexOf("BT", bt + 2)) {
				int et = content.indexOf("ET", bt);
				Matcher m = strings.matcher(content.substring(bt, et < 0 ? content.length() : et));
				while (m.find())
					text.append(m.group(1));
			}
		}
		return text.toString();
	}
}
