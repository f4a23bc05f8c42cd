package beltavia.system;

import java.io.File;

import beltavia.system.xmlmessages.XmlElement;

/**
 * The master file of an import directory (importmaster.xml): the first day of the imported data
 * and, per component, its files:
 * &lt;importMaster&gt;&lt;startdatum&gt;01.01.2007&lt;/startdatum&gt;
 * &lt;komponente name='einkauf'&gt;&lt;file&gt;lieferanten.xml&lt;/file&gt;...&lt;/komponente&gt;...&lt;/importMaster&gt;
 */
public class ImportMasterFile {

	public static final String NAME = "importmaster.xml";

	protected XmlElement xml;

	public ImportMasterFile() {
	}

	/** Reads the master file of the directory; false when there is none. */
	public boolean queryBuildFrom(String path) {
		File f = new File(path);
		if (f.isDirectory())
			f = new File(f, NAME);
		xml = XmlElement.parseFile(f.getPath());
		if (xml == null)
			MsSystem.printError("ImportMasterFile: no " + f);
		return xml != null;
	}

	/** The first day of the imported data (the empty date when not given). */
	public MsDate getStartdatum() {
		return new MsDate(xml == null ? "" : xml.getValue("startdatum").trim());
	}

	/** How many files the component has to import. */
	public int getFiles(String komponente) {
		return getFileNames(komponente).size();
	}

	/** The names of the component's files (its &lt;file&gt; elements), empty when the file names none. */
	public java.util.List<String> getFileNames(String komponente) {
		java.util.List<String> names = new java.util.ArrayList<>();
		if (xml == null)
			return names;
		for (int i = 0; i < xml.size(); i++) {
			XmlElement k = xml.getChild(i);
			if ("komponente".equals(k.getKey()) && k.getAttribute("name").equalsIgnoreCase(komponente)) {
				for (int j = 0; j < k.getChildren("file").size(); j++)
					names.add(k.getChildren("file").get(j).getText().trim());
				return names;
			}
		}
		return names;
	}
}
