/*
 * Text module with a header and a footer text. Each text is split into lines and wrapped in an XML
 * element with one zeile child per line. Its object name is the variant name, and its table name
 * joins the document and variant names with a bar.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwTextbausteinGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwTextbaustein
        extends TwTextbausteinGenerated {

    public TwTextbaustein() {
        super();
    }

    public TwTextbaustein(Integer id) {
        super(id);
    }

    public TwTextbaustein(MsObject parent) {
        super(parent);
    }

    public String infoString() {
        return super.infoString();
    }

    public XmlElement getFussAsXml() {
        XmlElement xml = new XmlElement("fusstext");
        // A newline is appended before MsSystem.asSubstringsFrom splits the text; each resulting
        // substring becomes one zeile child, in order.
        String[] zeilen = MsSystem.asSubstringsFrom(getFuss().get()+"\n");
        for (int i = 0; i < zeilen.length; i++) {
            xml.addXmlElement("zeile", zeilen[i]);
        }
        return xml;
    }

    public XmlElement getKopfAsXml() {
        XmlElement xml = new XmlElement("kopftext");
        String[] zeilen = MsSystem.asSubstringsFrom(getKopf().get()+"\n");
        for (int i = 0; i < zeilen.length; i++) {
            xml.addXmlElement("zeile", zeilen[i]);
        }
        return xml;
    }

    void newMethod() {
    }
    public String objectName() {
        return getVariante().getName().get();
    }
    public String tableName() {
        // The name objects themselves are appended rather than their get() value, so the result
        // depends on their toString; e.g. "Rechnung" and "Standard" would give "Rechnung|Standard"
        // if toString returns the stored text.
        return new StringBuffer()
          .append(getDokument().getName())
          .append("|")
          .append(getVariante().getName())
          .toString();
    }

}
