/*
 * Builds the 128-character E trailer of the fixed-width record file, holding a count field and
 * three sum fields, and shows one of the sums in an XML document. The constructor presets each
 * field as a DTA_row with fill character and width. Only the length "0128" and the type "E" carry
 * content at first. getString joins the rows in a fixed order, and appendAsXmlTo and
 * getStringForXml read the same rows for display.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.DTA_EGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class DTA_E extends DTA_EGenerated {

  public DTA_E() {
    super();
    // Widths add up to 4+1+5+7+13+17+17+13+51 = 128, which matches the preset length field.
    setSatzlänge(new DTA_row("0128",     "0",  4));
    setSatzart(new DTA_row("E",          " ",  1));
    setEmpty5(new DTA_row("",            " ",  5));
    setAnzahlSatzC(new DTA_row("",       "0",  7));
    setEmpty13(new DTA_row("",           "0", 13));
    setSummeFeld5(new DTA_row("",        "0", 17));
    setSummeFeld4(new DTA_row("",        "0", 17));
    setSummeFeld12(new DTA_row("",       "0", 13));
    setEmpty9(new DTA_row("",            " ", 51));
  }

  public DTA_E(MsObject parent) {
    this();
    setParent(parent);
  }

  public void appendAsXmlTo(XmlElement xmlElement) {

    // SummeFeld12 holds a cent count; getContentAsBetrag splits it into units and cents, and the
    // result is right-bound at width 12.
    xmlElement.addXmlElement( "", "Summe der Beträge: "+ normedStringRightBounded(12, getSummeFeld12().getContentAsBetrag()));

  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String getString() {
    StringBuffer satz = new StringBuffer();
    satz.append(getSatzlänge().getString());
    satz.append(getSatzart().getString());
    satz.append(getEmpty5().getString());
    satz.append(getAnzahlSatzC().getString());
    satz.append(getEmpty13().getString());
    satz.append(getSummeFeld5().getString());
    satz.append(getSummeFeld4().getString());
    satz.append(getSummeFeld12().getString());
    satz.append(getEmpty9().getString());
    return satz.toString();

  }
  /**
   * Daten für die Anzeige im XML Dokument
   */
  public String getStringForXml() {
    // The three values are joined with no separator: two raw digit strings and the formatted
    // SummeFeld12 amount.
    StringBuffer satz = new StringBuffer();
    satz.append(getSummeFeld5().getContent());
    satz.append(getSummeFeld4().getContent());
    satz.append(getSummeFeld12().getContentAsBetrag());
    return satz.toString();

  }

  public String infoString() {
    return super.infoString();
  }
  /**
   * main for test purposes.
   */
  public static void main( String[] args) {
    DTA_E dummy = new DTA_E();
    System.out.println("Dummy: " + dummy.getString());
  }
} // end DTA_E
