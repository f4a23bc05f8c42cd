package beltavia.system;

import beltavia.system.xmlmessages.XmlElement;

/**
 * Zeigt ein XmlElement formatiert in einem eigenen Fenster (Infos von Server, Komponenten, Clients).
 */
public class XmlOutDialog extends SystemOutDialog {

	public XmlOutDialog(String title, XmlElement xml) {
		super(title, 600, 500);
		appendText(xml == null ? "" : xml.toStringFormatted());
	}

	public static XmlOutDialog showInfo(XmlElement xml) {
		String title = xml == null ? "Info" : xml.getName();
		return new XmlOutDialog(title, xml);
	}
}
