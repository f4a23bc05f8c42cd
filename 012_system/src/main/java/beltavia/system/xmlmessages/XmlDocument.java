package beltavia.system.xmlmessages;

import beltavia.system.MsSystem;

/**
 * An XML document: one root element, built from a string or a file, written as text or file.
 */
public class XmlDocument {

	protected XmlElement root;

	public XmlDocument() {
		this("root");
	}

	/** An empty document whose root element has that name. */
	public XmlDocument(String rootName) {
		root = new XmlElement(rootName);
	}

	public XmlDocument(XmlElement root) {
		this.root = root;
	}

	public XmlElement getRootElement() {
		return root;
	}

	public XmlElement getRoot() {
		return root;
	}

	public void setRootElement(XmlElement root) {
		this.root = root;
	}

	/** Parses the text as the new content; false (and the document unchanged) when it is no XML. */
	public boolean buildFromString(String xml) {
		try {
			root = XmlElement.parse(xml);
			return true;
		} catch (IllegalArgumentException e) {
			MsSystem.println("XmlDocument: " + e.getMessage());
			return false;
		}
	}

	public boolean buildFromFilename(String filename) {
		return buildFromFilename(filename, true);
	}

	/** Reads the file; with showError a missing or broken file is reported. */
	public boolean buildFromFilename(String filename, boolean showError) {
		XmlElement read = XmlElement.parseFile(filename);
		if (read == null) {
			if (showError)
				MsSystem.printError("XmlDocument: cannot read " + filename);
			return false;
		}
		root = read;
		return true;
	}

	/** An attribute of the root element, "" when it is missing. */
	public String getAttribText(String name) {
		return root.getAttribute(name);
	}

	public void addAttribute(String name, String value) {
		root.addAttribute(name, value);
	}

	public boolean hasAttribute(String name) {
		return root.hasAttribute(name);
	}

	public boolean isEmpty() {
		return root == null || root.isEmpty();
	}

	@Override
	public String toString() {
		return root.toString();
	}

	public String toStringUnformatted() {
		return root.toString();
	}

	public String toStringFormatted() {
		return root.toStringFormatted();
	}

	public boolean createFile(String filename) {
		return root.createFile(filename);
	}

	public boolean createFileFormatted(String filename) {
		return root.createFileFormatted(filename);
	}
}
