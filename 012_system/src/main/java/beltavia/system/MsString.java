package beltavia.system;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import beltavia.system.xmlmessages.XmlElement;

/**
 * A changeable text value (never null; empty text by default).
 */
public class MsString extends MsAbstractObject implements Comparable<MsString> {

	protected String value = "";

	public MsString() {
	}

	public MsString(String value) {
		set(value);
	}

	public MsString(MsString other) {
		set(other == null ? "" : other.get());
	}

	public String get() {
		return value;
	}

	public void set(String value) {
		this.value = value == null ? "" : value;
	}

	public void set(MsString value) {
		set(value == null ? "" : value.get());
	}

	public boolean isEmpty() {
		return value.isEmpty();
	}

	public int length() {
		return value.length();
	}

	public String substring(int from, int to) {
		return value.substring(from, to);
	}

	public MsString copy() {
		return new MsString(value);
	}

	public MsString createCopy() {
		return copy();
	}

	public boolean equalsIgnoreCase(String other) {
		return value.equalsIgnoreCase(other);
	}

	public boolean equalsIgnoreCase(MsString other) {
		return other != null && value.equalsIgnoreCase(other.get());
	}

	/** Alphabetical compare of the texts (String.compareTo). */
	public boolean lower(String other) {
		return value.compareTo(other) < 0;
	}

	public boolean greaterOrEquals(String other) {
		return value.compareTo(other) >= 0;
	}

	@Override
	public int compareTo(MsString other) {
		return value.compareTo(other == null ? "" : other.get());
	}

	/** The text without blanks. */
	public String getWithoutBlanks() {
		return value.replace(" ", "");
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof MsString)
			return value.equals(((MsString) o).value);
		if (o instanceof String)
			return value.equals(o);
		return false;
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value;
	}

	@Override
	public String infoString() {
		return value;
	}

	/**
	 * Writes the text as one line (a line end becomes the reference &amp;#10;, every character beyond
	 * ASCII a character reference, so the reader's charset does not matter) and flushes.
	 */
	public void writeUnformatted(OutputStream out) throws IOException {
		StringBuilder b = new StringBuilder(value.length() + 16);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\n' || c == '\r' || c > 0x7e)
				b.append("&#").append(value.codePointAt(i)).append(';');
			else
				b.append(c);
			if (Character.isHighSurrogate(c))
				i++;
		}
		out.write(b.toString().getBytes(StandardCharsets.US_ASCII));
		out.flush();
	}

	@Override
	public void appendAsXmlTo(XmlElement parent, String name) {
		parent.addXmlElement(name, value);
	}

	/** A text of n blanks. */
	public static String blanks(int n) {
		return n <= 0 ? "" : " ".repeat(n);
	}

	/** The path with a file separator at its end. */
	public static MsString queryAppendFileSeparator(String path) {
		if (path == null)
			path = "";
		if (!path.isEmpty() && !path.endsWith("/") && !path.endsWith("\\"))
			path = path + MsSystem.getFileSeparator();
		return new MsString(path);
	}

	/** Replaces the first max occurrences of what by with. */
	public static String replaceString(String text, String what, String with, int max) {
		if (text == null || what == null || what.isEmpty())
			return text;
		StringBuilder b = new StringBuilder();
		int from = 0;
		int count = 0;
		int i;
		while (count < max && (i = text.indexOf(what, from)) >= 0) {
			b.append(text, from, i).append(with);
			from = i + what.length();
			count++;
		}
		b.append(text.substring(from));
		return b.toString();
	}
}
