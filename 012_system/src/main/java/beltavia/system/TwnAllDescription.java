package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * What this installation is licensed for, read once from its licence description file (setting
 * descriptionFile, default rootPath/TwnAllDescription.xml); without the file nothing is licensed.
 */
public class TwnAllDescription {

	private static TwnAllDescription description;

	protected XmlElement xml;

	protected TwnAllDescription(XmlElement xml) {
		this.xml = xml == null ? new XmlElement("TwnAllDescription") : xml;
	}

	public static synchronized TwnAllDescription getDescription() {
		if (description == null) {
			String file = MsSystem.getProperty("descriptionFile", MsSystem.getRootPath() + "TwnAllDescription.xml");
			XmlElement read = XmlElement.parseFile(file);
			if (read == null)
				MsSystem.println("TwnAllDescription: no description file " + file);
			description = new TwnAllDescription(read);
		}
		return description;
	}

	public String getLizenzNummer() {
		return xml.getValue("lizenzNummer");
	}

	public String getKundenName() {
		return xml.getValue("kundenName");
	}

	public String getKundenNummer() {
		return xml.getValue("kundenNummer");
	}

	/** The number of workplaces (dialog clients at once). */
	public int getArbeitsplätze() {
		return MsInteger.parse(xml.getValue("arbeitsplaetze"));
	}

	/** The date the licence ends (the empty date when it does not end). */
	public MsDate getAblaufDatum() {
		return new MsDate(xml.getValue("ablaufDatum").trim());
	}

	public String getFtpLogIn() {
		return xml.getValue("ftpLogIn");
	}

	public String getFtpPassword() {
		return xml.getValue("ftpPassword");
	}

	/** True when the module (e.g. "Einkauf") is licensed. */
	public boolean queryModuleActive(String name) {
		XmlElement module = xml.getChild("module");
		if (module == null)
			return false;
		for (int i = 0; i < module.size(); i++)
			if (module.getChild(i).getText().trim().equalsIgnoreCase(name))
				return true;
		return false;
	}

	/** True when the dialog may be opened (it is not locked in this installation). */
	public boolean queryDialogOk(String dialogName) {
		if (xml.getChild("module") == null)
			return false;
		XmlElement locked = xml.getChild("gesperrteDialoge");
		if (locked != null)
			for (int i = 0; i < locked.size(); i++)
				if (dialogName != null && dialogName.endsWith(locked.getChild(i).getText().trim()))
					return false;
		return true;
	}

	public boolean queryProvision() {
		return xml.getBoolean("provision").get();
	}

	public boolean queryEndlosKalkulation() {
		return xml.getBoolean("endlosKalkulation").get();
	}

	public boolean queryProduktion() {
		return xml.getBoolean("produktion").get();
	}

	public boolean queryPdfBackground() {
		return xml.getBoolean("pdfBackground").get();
	}
}
