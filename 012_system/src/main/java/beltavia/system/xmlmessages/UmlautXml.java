package beltavia.system.xmlmessages;

/**
 * Turns the character references that the XML writer makes (&amp;#228; and &amp;#xE4;) back into
 * the characters themselves, e.g. for HTML made from such text.
 */
public class UmlautXml {

	public static String ToUmlauten(String text) {
		if (text == null || text.indexOf("&#") < 0)
			return text;
		StringBuilder b = new StringBuilder(text.length());
		int i = 0;
		while (i < text.length()) {
			int start = text.indexOf("&#", i);
			int end = start < 0 ? -1 : text.indexOf(';', start);
			if (start < 0 || end < 0) {
				b.append(text, i, text.length());
				break;
			}
			b.append(text, i, start);
			String num = text.substring(start + 2, end);
			int code = -1;
			try {
				code = num.startsWith("x") || num.startsWith("X") ? Integer.parseInt(num.substring(1), 16) : Integer.parseInt(num);
			} catch (NumberFormatException e) {
				code = -1;
			}
			// markup characters stay escaped; only printable characters beyond ASCII are restored
			if (code > 0x7e && Character.isValidCodePoint(code))
				b.appendCodePoint(code);
			else
				b.append(text, start, end + 1);
			i = end + 1;
		}
		return b.toString();
	}
}
