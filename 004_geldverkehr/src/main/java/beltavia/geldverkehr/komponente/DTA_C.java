/*
 * Builds the C record of a fixed-width record file, one line per payment, and a column-style
 * display line of it for an XML document. The constructor presets every field as a DTA_row with
 * content, fill character and width. getString joins the rows in a fixed order to produce the
 * record. getStringForXml and the static getStringForXmlHeader produce a data row and its matching
 * caption with the same column widths. noControls blanks control characters in the free-text
 * purpose so each display line stays on one line.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.DTA_CGenerated;
import beltavia.system.MsObject;

public class DTA_C extends DTA_CGenerated {

  /**
   * The widths without the 69-character filler add up to 187, the value preset in the length
   * field. The filler then pads the output to 256 characters, which is two 128-character blocks.
   * Text key "05", its supplement "000", currency flag "1" and extension count "00" are preset;
   * the other fields start empty.
   */
  public DTA_C() {
    super();
    setSatzlänge(new DTA_row("0187",        "0",  4));
    setSatzart(new DTA_row("C",             " ",  1));
    setBlzAbs(new DTA_row("",               "0",  8));
    setBlzEmpf(new DTA_row("",              "0",  8));
    setKontoNrEmpf(new DTA_row("",          "0",  10));
    setEmpty13(new DTA_row("",              "0",  13));
    setTextSchlüssel(new DTA_row("05",      "0",   2));
    setTextSchlsselErg(new DTA_row("000",   "0",   3));
    setEmpty1(new DTA_row("",               " ",  1));
    setZero11(new DTA_row("",               "0",  11));
    setBlzKredInstAbs(new DTA_row("",       "0",   8));
    setKontoNrAbs(new DTA_row("",           "0",  10));
    setEuroBetrag(new DTA_row("",           "0",  11));
    setEmpty3(new DTA_row("",               " ",   3));
    setNameEmpf(new DTA_row("",             " ",  27));
    setEmpty8(new DTA_row("",               " ",   8));
    setNameAbs(new DTA_row("",              " ",  27));
    setVerwendZweck(new DTA_row("",         " ",  27));
    setWährungsKz(new DTA_row("1",          " ",   1));
    setEmpty2(new DTA_row("",               " ",   2));
    setErweiterungsteil(new DTA_row("00",   "0",   2));
    setFiller(new DTA_row("",               " ",  69));
  }

  public DTA_C(MsObject parent) {
    this();
    setParent(parent);
  }

  public MsObject getSqlParent() {
    return parent();
  }

  /**
   * Output length is the sum of all row widths (256), and field positions depend only on this
   * order.
   */
  public String getString() {
    StringBuffer satz = new StringBuffer();
    satz.append(getSatzlänge().getString());
    satz.append(getSatzart().getString());
    satz.append(getBlzAbs().getString());
    satz.append(getBlzEmpf().getString());
    satz.append(getKontoNrEmpf().getString());
    satz.append(getEmpty13().getString());
    satz.append(getTextSchlüssel().getString());
    satz.append(getTextSchlsselErg().getString());
    satz.append(getEmpty1().getString());
    satz.append(getZero11().getString());
    satz.append(getBlzKredInstAbs().getString());
    satz.append(getKontoNrAbs().getString());
    satz.append(getEuroBetrag().getString());
    satz.append(getEmpty3().getString());
    satz.append(getNameEmpf().getString());
    satz.append(getEmpty8().getString());
    satz.append(getNameAbs().getString());
    satz.append(getVerwendZweck().getString());
    satz.append(getWährungsKz().getString());
    satz.append(getEmpty2().getString());
    satz.append(getErweiterungsteil().getString());
    satz.append(getFiller().getString());
    return satz.toString();
  }
  /**
   * Daten für die Anzeige im XML Dokument
   */
  public String getStringForXml() {
    // Columns are the raw 8-digit bank code, then the account number at width 11, then the amount
    // right-bound at width 12 (for example content 00000012345 is split into 123 and 45 before
    // formatting), then the name at width 33, then a space and the cleaned purpose. The same
    // widths appear in getStringForXmlHeader, so changing one means changing the other to keep
    // captions over their columns.
    StringBuffer satz = new StringBuffer();
    satz.append(getBlzEmpf().getContent());
    satz.append(normedString(11, getKontoNrEmpf().getContent().get()));
    satz.append(normedStringRightBounded(12, getEuroBetrag().getContentAsBetrag()));
    satz.append(normedString(33, getNameEmpf().getContent().get()));
    satz.append(" "+noControls(getVerwendZweck().getContent().get()));
    return satz.toString();

  }
  /**
   * Daten für die Anzeige im XML Dokument
   */
  public static String getStringForXmlHeader() {
    // "Empf.Blz" is 8 characters, the same width as the unpadded bank code that starts each data
    // row.
    StringBuffer satz = new StringBuffer();
    satz.append("Empf.Blz");
    satz.append(normedString(11, "KontoNr"));
    satz.append(normedStringRightBounded(12, "Betrag"));
    satz.append(normedString(33, "Empfänger"));
    satz.append(" Verwendungszweck");
    return satz.toString();

  }

  public String infoString() {
    return super.infoString();
  }
  /**
   * main for test purposes.
   */
  public static void main( String[] args) {
    DTA_C dummy = new DTA_C();
    System.out.println("Dummy: " + dummy.getString());
  }

  void newMethod() {
  }
  /**
   * Ersetze die Steuerzeichen <32 durch ein Blank
   */
  public static String noControls(String text) {
    // Characters with code below 32, such as tab or line feed, become a blank and all others are
    // copied unchanged, so the length stays the same. text must not be null, because text.length()
    // is called on it.
    StringBuffer ergebnis = new StringBuffer();
    for (int i=0; i<text.length(); i++) {
      if (text.charAt(i) < 32)
        ergebnis.append(' ');
      else
        ergebnis.append(text.charAt(i));
    }
    return ergebnis.toString();
  }
} // end DTA_C
