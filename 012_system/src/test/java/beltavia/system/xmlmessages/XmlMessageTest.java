/*
 * Tests the wire form of XmlMessage. A message written unformatted and followed by a line end must
 * be pure ASCII, must survive a reader using ISO-8859-1, and must parse back with umlauts, an
 * ampersand and an embedded newline intact. An answer made from a question swaps sender and
 * receiver, points its reference at the question's message id and keeps its pronto value.
 */
package beltavia.system.xmlmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import beltavia.system.ParameterHashtable;

public class XmlMessageTest {

	@Test
	public void messageIsOneAsciiLineAndReadsBackWithUmlauts() throws Exception {
		ParameterHashtable par = new ParameterHashtable(new String[] { "String", "name" });
		// Umlauts, an ampersand and a line break are all characters that must be encoded to keep
		// the message on a single ASCII line.
		par.putString("name", "Jürgen Größ & Söhne\nzweite Zeile");
		XmlMessage message = new XmlMessage("dialogclient", "einkauf", "request", "getTheData", par);
		message.setMessageID("17");
		message.setDialog("LieferantFrame");

		// as RemoteObjectHandler writes it: the root element, then a line end
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		message.getRootElement().getElement().writeUnformatted(out);
		out.write('\n');
		byte[] bytes = out.toByteArray();
		// Java bytes are signed, so any byte of 0x80 or above is negative; b >= 0 for every byte
		// means the output is 7-bit ASCII.
		for (byte b : bytes)
			assertTrue("only ASCII on the wire", b >= 0);

		// read with another charset than UTF-8, as a platform reader might
		BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), StandardCharsets.ISO_8859_1));
		// readLine stops at the first line end, so the test passes only if the newline inside the
		// name was not written raw.
		String line = reader.readLine();
		assertTrue(line.startsWith("<Message sender='dialogclient' receiver='einkauf' type='request'"));

		XmlMessage back = new XmlMessage(line);
		assertEquals("dialogclient", back.getSender());
		assertEquals("getTheData", back.getTheMessage());
		assertEquals("LieferantFrame", back.getDialog());
		assertEquals("Jürgen Größ & Söhne\nzweite Zeile", back.getString("name").get());
	}

	@Test
	public void answerSwapsSenderAndReceiverAndRefersToTheQuestion() {
		XmlMessage question = new XmlMessage("dialogclient", "einkauf", "request", "getTheData");
		question.setMessageID("17");
		question.setPronto("p-3");
		XmlMessage answer = XmlMessage.createAnswer(question, new XmlElement("tagesdatum", "12.12.2026"));
		assertEquals("einkauf", answer.getSender());
		assertEquals("dialogclient", answer.getReceiver());
		assertTrue(answer.isAnswer());
		assertEquals("17", answer.getReference());
		assertEquals("p-3", answer.getPronto());
		// The round trip through toString shows that the answer's content sits under theMessage.
		XmlMessage back = new XmlMessage(answer.toString());
		assertEquals("12.12.2026", back.getXmlElement("theMessage").getChild("tagesdatum").getText());
	}
}
