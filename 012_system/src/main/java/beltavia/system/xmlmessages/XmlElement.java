package beltavia.system.xmlmessages;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import beltavia.system.FormatUndLaufrichtung;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.ObjectId;

/**
 * One node of an XML tree: an element (name, attributes, children) or a text node (name null).
 * Children are the element and text nodes below it; whitespace-only text is dropped when parsing.
 * Written as XML with attributes in single quotes; the unformatted form is one line of ASCII
 * (every other character as a character reference), so it can go over the wire as one line.
 */
public class XmlElement {

	protected String name;
	protected String text;
	protected Map<String, String> attributes = new LinkedHashMap<>();
	protected List<XmlElement> children = new ArrayList<>();
	protected XmlElement parent;

	public XmlElement() {
		this("root");
	}

	public XmlElement(String name) {
		this.name = name;
	}

	public XmlElement(String name, String text) {
		this(name);
		if (text != null && !text.isEmpty())
			addChild(createText(text));
	}

	public XmlElement(String name, int value) {
		this(name, String.valueOf(value));
	}

	/** A text node. */
	public static XmlElement createText(String text) {
		XmlElement t = new XmlElement((String) null);
		t.text = text == null ? "" : text;
		return t;
	}

	/** A title element: &lt;name&gt;&lt;title&gt;title&lt;/title&gt;&lt;/name&gt;. */
	public static XmlElement createTitle(String name, String title) {
		XmlElement x = new XmlElement(name);
		x.addXmlElement("title", title);
		return x;
	}

	public static XmlElement createTitle(String name) {
		return createTitle(name, name);
	}

	public boolean isText() {
		return name == null;
	}

	// ---------------------------------------------------------------- building

	protected XmlElement addChild(XmlElement child) {
		if (child == null)
			return null;
		child.parent = this;
		children.add(child);
		return child;
	}

	/** Adds the element as last child and returns it. */
	public XmlElement addXmlElement(XmlElement child) {
		return addChild(child);
	}

	/** Adds an empty child element and returns it. */
	public XmlElement addXmlElement(String name) {
		return addChild(new XmlElement(name));
	}

	/** Adds &lt;name&gt;text&lt;/name&gt; and returns it. */
	public XmlElement addXmlElement(String name, String text) {
		return addChild(new XmlElement(name, text));
	}

	/** Adds &lt;name&gt;value&lt;/name&gt; with the value's text form (empty for null). */
	public XmlElement addXmlElement(String name, Object value) {
		return addChild(new XmlElement(name, value == null ? "" : value.toString()));
	}

	public XmlElement appendXmlElement(String name) {
		return addXmlElement(name);
	}

	public XmlElement appendXmlElement(String name, String text) {
		return addXmlElement(name, text);
	}

	public void addAttribute(String name, String value) {
		attributes.put(name, value == null ? "" : value);
	}

	public void setAttribute(String name, String value) {
		addAttribute(name, value);
	}

	public void removeChild(XmlElement child) {
		if (children.remove(child))
			child.parent = null;
	}

	public void setText(String text) {
		setValue(text);
	}

	/** Replaces the text of this element. */
	public void setValue(String value) {
		if (isText()) {
			text = value;
			return;
		}
		children.removeIf(XmlElement::isText);
		if (value != null && !value.isEmpty()) {
			XmlElement t = createText(value);
			t.parent = this;
			children.add(0, t);
		}
	}

	// ---------------------------------------------------------------- reading

	/** The element name (a text node has none). */
	public String getKey() {
		return name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public XmlElement getElement() {
		return this;
	}

	public XmlElement getParent() {
		return parent;
	}

	/** The text directly below this element (for a text node its text), "" when none. */
	public String getText() {
		if (isText())
			return text;
		StringBuilder b = new StringBuilder();
		for (XmlElement c : children)
			if (c.isText())
				b.append(c.text);
		return b.toString();
	}

	public String getAttribute(String name) {
		String v = attributes.get(name);
		return v == null ? "" : v;
	}

	public boolean hasAttribute(String name) {
		return attributes.containsKey(name);
	}

	public Map<String, String> getAttributes() {
		return attributes;
	}

	public XmlElements getChildren() {
		XmlElements result = new XmlElements(this);
		for (XmlElement c : children)
			result.add(c);
		return result;
	}

	/** The child elements with that name. */
	public XmlElements getChildren(String name) {
		XmlElements result = new XmlElements(this);
		for (XmlElement c : children)
			if (name.equals(c.name))
				result.add(c);
		return result;
	}

	public XmlElement getChild(int index) {
		return children.get(index);
	}

	/** The first child element with that name, null when there is none. */
	public XmlElement getChild(String name) {
		for (XmlElement c : children)
			if (name.equals(c.name))
				return c;
		return null;
	}

	/** The first element with that name in the tree below (depth first), null when none. */
	public XmlElement findElement(String name) {
		for (XmlElement c : children) {
			if (name.equals(c.name))
				return c;
		}
		for (XmlElement c : children) {
			XmlElement f = c.findElement(name);
			if (f != null)
				return f;
		}
		return null;
	}

	/** True when an element with that name is anywhere below. */
	public boolean containsNode(String name) {
		return findElement(name) != null;
	}

	public boolean hasKey(String name) {
		return hasChild(name);
	}

	public boolean hasChild(String name) {
		return getChild(name) != null;
	}

	public boolean hasChildren(String name) {
		return !getChildren(name).isEmpty();
	}

	public boolean hasChildren() {
		return !children.isEmpty();
	}

	public boolean isEmpty() {
		return children.isEmpty();
	}

	public int size() {
		return children.size();
	}

	/** The text of this element. */
	public String getValue() {
		return getText();
	}

	/** The text of the child element with that name, "" when there is none. */
	public String getValue(String name) {
		XmlElement c = getChild(name);
		return c == null ? "" : c.getText();
	}

	public String extractChildText(String name) {
		return getValue(name);
	}

	// typed access to the text of a child element; query* give an empty value when it is missing

	public MsString getString(String name) {
		return new MsString(getValue(name));
	}

	public MsString queryGetString(String name) {
		return getString(name);
	}

	public MsInteger getInteger(String name) {
		String v = getValue(name).trim();
		return v.isEmpty() ? new MsInteger(0) : new MsInteger(v);
	}

	public MsInteger queryGetInteger(String name) {
		return getInteger(name);
	}

	public MsBoolean getBoolean(String name) {
		return new MsBoolean(getValue(name).trim().equalsIgnoreCase("true"));
	}

	public MsBoolean queryGetBoolean(String name) {
		return getBoolean(name);
	}

	/** The boolean in the child, the default when there is no such child. */
	public MsBoolean queryGetBoolean(String name, boolean defaultValue) {
		return hasChild(name) ? getBoolean(name) : new MsBoolean(defaultValue);
	}

	public ObjectId getObjectId(String name) {
		return new ObjectId(getValue(name));
	}

	public ObjectId queryGetObjectId(String name) {
		return getObjectId(name);
	}

	public MsAmount getAmount(String name) {
		String v = getValue(name).trim();
		return v.isEmpty() ? new MsAmount() : new MsAmount(v);
	}

	public MsAmount queryGetAmount(String name) {
		return getAmount(name);
	}

	public MsFixedDecimal getFixedDecimal(String name) {
		String v = getValue(name).trim();
		return v.isEmpty() ? new MsFixedDecimal() : new MsFixedDecimal(v);
	}

	public MsFixedDecimal queryGetFixedDecimal(String name) {
		return getFixedDecimal(name);
	}

	/** The date in the child ("" gives the empty date). */
	public MsDate getDate(String name) {
		return new MsDate(getValue(name).trim());
	}

	public MsDate queryGetDate(String name) {
		return getDate(name);
	}

	public MsMenge getMenge(String name) {
		String v = getValue(name).trim();
		return v.isEmpty() ? new MsMenge() : new MsMenge(v);
	}

	public MsMenge queryGetMenge(String name) {
		return getMenge(name);
	}

	public MsTime queryGetTime(String name) {
		String v = getValue(name).trim();
		return v.isEmpty() ? new MsTime() : new MsTime(v);
	}

	/** A format given as text ("210 x 297"), in millimetres. */
	public MsFormat queryGetFormatInMM(String name) {
		String v = getValue(name).trim();
		return v.isEmpty() ? new MsFormat() : MsFormat.inMM(v);
	}

	/** A format given as text in cm ("21x29,7"). */
	public MsFormat queryGetFormat(String name) {
		String v = getValue(name).trim();
		return v.isEmpty() ? new MsFormat() : new MsFormat(v);
	}

	public FormatUndLaufrichtung queryGetFormatUndLaufrichtung(String name) {
		return new FormatUndLaufrichtung(getValue(name).trim(), true);
	}

	// ---------------------------------------------------------------- writing

	/** One line, ASCII only. */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		write(b, -1, 0, true);
		return b.toString();
	}

	public String toStringUnformatted() {
		return toString();
	}

	/** Indented, one element a line, ASCII only. */
	public String toStringFormatted() {
		StringBuilder b = new StringBuilder();
		write(b, 2, 0, true);
		return b.toString();
	}

	/** Indented, umlauts and other characters as they are. */
	public String toStringFormattedMitUmlauten() {
		StringBuilder b = new StringBuilder();
		write(b, 2, 0, false);
		return b.toString();
	}

	/**
	 * Writes the one-line form to the stream (no line end) and flushes it. Texts and attribute
	 * values are ASCII already (&amp;#n;); element names can hold umlauts (parameter keys like
	 * "sachkontenlänge"), which a character reference cannot stand for: they go as UTF-8.
	 */
	public void writeUnformatted(OutputStream out) throws IOException {
		out.write(toString().getBytes(StandardCharsets.UTF_8));
		out.flush();
	}

	public void writeFormatted(OutputStream out) throws IOException {
		out.write(toStringFormatted().getBytes(StandardCharsets.UTF_8));
		out.flush();
	}

	/** Writes the tree into a file, one line. */
	public boolean createFile(String filename) {
		return writeFile(filename, "<?xml version='1.0' encoding='UTF-8'?>\n" + toString() + "\n");
	}

	public boolean createFileFormatted(String filename) {
		return writeFile(filename, "<?xml version='1.0' encoding='UTF-8'?>\n" + toStringFormatted());
	}

	public boolean createFileFormattedMitUmlauten(String filename) {
		return writeFile(filename, "<?xml version='1.0' encoding='UTF-8'?>\n" + toStringFormattedMitUmlauten());
	}

	/** Writes the tree (formatted) into the temp directory. */
	public boolean createFileToTemp(String filename) {
		return createFileFormatted(MsSystem.getTempPath() + filename);
	}

	/** Writes the tree (formatted) into the work directory. */
	public boolean createFileToWork(String filename) {
		return createFileFormatted(XmlMessage.getWorkPath("") + filename);
	}

	/** Writes the tree (formatted) into the work directory of the component. */
	public boolean createFileToWork(String komponente, String filename) {
		return createFileFormatted(XmlMessage.getWorkPath(komponente) + filename);
	}

	protected static boolean writeFile(String filename, String content) {
		try {
			File f = new File(filename);
			if (f.getParentFile() != null)
				f.getParentFile().mkdirs();
			try (Writer w = new OutputStreamWriter(new FileOutputStream(f), StandardCharsets.UTF_8)) {
				w.write(content);
			}
			return true;
		} catch (IOException e) {
			MsSystem.printStackTrace(e, "XmlElement: cannot write " + filename);
			return false;
		}
	}

	protected void write(StringBuilder b, int indent, int level, boolean ascii) {
		if (isText()) {
			escape(b, text, ascii, false);
			return;
		}
		if (name.isEmpty() && attributes.isEmpty()) {
			// a nameless element (new XmlElement("")) holds only its children: they are written in its place
			for (XmlElement c : children)
				c.write(b, indent, level, ascii);
			return;
		}
		if (indent > 0)
			b.append(" ".repeat(indent * level));
		b.append('<').append(name);
		for (Map.Entry<String, String> a : attributes.entrySet()) {
			b.append(' ').append(a.getKey()).append("='");
			escape(b, a.getValue(), ascii, true);
			b.append('\'');
		}
		if (children.isEmpty()) {
			b.append("/>");
		} else {
			b.append('>');
			boolean onlyText = children.stream().allMatch(XmlElement::isText);
			if (onlyText || indent < 0) {
				for (XmlElement c : children)
					c.write(b, -1, 0, ascii);
			} else {
				b.append('\n');
				for (XmlElement c : children) {
					if (c.isText())
						b.append(" ".repeat(indent * (level + 1)));
					c.write(b, indent, level + 1, ascii);
					b.append('\n');
				}
				b.append(" ".repeat(indent * level));
			}
			b.append("</").append(name).append('>');
		}
	}

	/** Escapes markup; with ascii every character outside printable ASCII becomes &amp;#n;. */
	public static void escape(StringBuilder b, String s, boolean ascii, boolean attribute) {
		if (s == null)
			return;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': b.append("&amp;"); break;
			case '<': b.append("&lt;"); break;
			case '>': b.append("&gt;"); break;
			case '\'': b.append(attribute ? "&apos;" : "'"); break;
			case '"': b.append(attribute ? "&quot;" : "\""); break;
			default:
				if (Character.isHighSurrogate(c) && i + 1 < s.length() && ascii) {
					b.append("&#").append(s.codePointAt(i)).append(';');
					i++;
				} else if (c < 0x20 || (ascii && c > 0x7e)) {
					b.append("&#").append((int) c).append(';');
				} else {
					b.append(c);
				}
			}
		}
	}

	public static String escape(String s) {
		StringBuilder b = new StringBuilder();
		escape(b, s, true, false);
		return b.toString();
	}

	// ---------------------------------------------------------------- parsing

	/** Parses XML text into a tree; throws IllegalArgumentException when it is no XML. */
	public static XmlElement parse(String xml) {
		try {
			DocumentBuilder builder = newBuilder();
			Document doc = builder.parse(new InputSource(new java.io.StringReader(xml.trim())));
			return fromNode(doc.getDocumentElement());
		} catch (Exception e) {
			throw new IllegalArgumentException("no XML: " + e.getMessage(), e);
		}
	}

	/** Reads an XML file, null when it can't be read. */
	public static XmlElement parseFile(String filename) {
		try {
			File f = new File(filename);
			if (!f.isFile())
				return null;
			byte[] bytes = java.nio.file.Files.readAllBytes(f.toPath());
			Document doc = newBuilder().parse(new ByteArrayInputStream(bytes));
			return fromNode(doc.getDocumentElement());
		} catch (Exception e) {
			MsSystem.println("XmlElement: cannot read " + filename + ": " + e.getMessage());
			return null;
		}
	}

	/** Reads an XML file, null when it can't be read. */
	public static XmlElement buildFromFilename(String filename) {
		return parseFile(filename);
	}

	/** The first element below with that name; the path is "//name" or "/a/b" (from here). */
	public XmlElement getElementXPath(String path) {
		if (path.startsWith("//"))
			return name != null && name.equals(path.substring(2)) ? this : findElement(path.substring(2));
		XmlElement e = this;
		for (String step : path.split("/")) {
			if (step.isEmpty() || step.equals(name) && e == this)
				continue;
			e = e.getChild(step);
			if (e == null)
				return null;
		}
		return e;
	}

	protected void takeOver(XmlElement read) {
		name = read.name;
		text = read.text;
		attributes = read.attributes;
		children = read.children;
		for (XmlElement c : children)
			c.parent = this;
	}

	protected static DocumentBuilder newBuilder() throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(false);
		f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		f.setFeature("http://xml.org/sax/features/external-general-entities", false);
		f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		f.setXIncludeAware(false);
		f.setExpandEntityReferences(true);
		DocumentBuilder b = f.newDocumentBuilder();
		b.setErrorHandler(null);
		return b;
	}

	protected static XmlElement fromNode(Node node) {
		XmlElement e = new XmlElement(node.getNodeName());
		NamedNodeMap attrs = node.getAttributes();
		if (attrs != null)
			for (int i = 0; i < attrs.getLength(); i++)
				e.attributes.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
		NodeList nodes = node.getChildNodes();
		StringBuilder pending = null;
		for (int i = 0; i < nodes.getLength(); i++) {
			Node n = nodes.item(i);
			if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
				if (pending == null)
					pending = new StringBuilder();
				pending.append(n.getNodeValue());
			} else if (n.getNodeType() == Node.ELEMENT_NODE) {
				addText(e, pending);
				pending = null;
				e.addChild(fromNode(n));
			}
		}
		addText(e, pending);
		return e;
	}

	private static void addText(XmlElement e, StringBuilder pending) {
		if (pending != null && !pending.toString().isBlank())
			e.addChild(createText(pending.toString()));
	}

	/** A deep copy. */
	public XmlElement copy() {
		XmlElement c = new XmlElement(name);
		c.text = text;
		c.attributes.putAll(attributes);
		for (XmlElement child : children)
			c.addChild(child.copy());
		return c;
	}
}
