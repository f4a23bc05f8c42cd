/*
 * Builds the 128-character A record of a fixed-width record file, plus a short readable header for
 * an XML document. The constructor gives each field a DTA_row with start content, fill character
 * and width, stored through the setters of the generated base. getString and appendAsXmlTo read
 * those rows back, so callers fill in the empty fields between construction and output. getString
 * joins the rows in a fixed order, and appendAsXmlTo turns four of them into labelled lines.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.DTA_AGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class DTA_A extends DTA_AGenerated {

  /**
   * The widths add up to 4+1+2+8+8+27+6+4+10+10+15+8+24+1 = 128, which matches the preset length
   * field "0128". Only the record type "A", the length and the currency flag "1" start with
   * content. Every other field renders as its fill character repeated to full width until it is
   * set.
   */
  public DTA_A(  ) {
    super();
    setSatzlänge(new DTA_row("0128",     "0",   4));
    setSatzart(new DTA_row("A",          " ",   1));
    setKennzeichen(new DTA_row("",       " ",   2));
    setBlzEmpf(new DTA_row("",           "0",   8));
    setEmpty8(new DTA_row("",            " ",   8));
    setNameAbs(new DTA_row("",           " ",  27));
    setDateErstellung(new DTA_row("",    "0",   6));
    setEmpty4(new DTA_row("",            " ",   4));
    setKontoNrAbs(new DTA_row("",        "0",  10));
    setReferenzNr(new DTA_row("",        " ",  10));
    setEmpty15(new DTA_row("",           " ",  15));
    setDatumAusf(new DTA_row("",         "0",   8));
    setEmpty24(new DTA_row("",           " ",  24));
    setWährungsKz(new DTA_row("1",       " ",   1));
  }

  public DTA_A(MsObject parent) {
    this();
    setParent(parent);
  }

  /**
   * Adds an empty line and then four labelled lines. The bank code uses the padded field text and
   * the account number the raw content. The creation date is reformatted by getContentAsDate from
   * TTMMJJ digits into day.month.year.
   */
  public void appendAsXmlTo(XmlElement xmlElement) {

    // Header
    xmlElement.addXmlElement( "", ""  );
    xmlElement.addXmlElement( "", "BLZ:         "+getBlzEmpf().getString() );
    xmlElement.addXmlElement( "", "Kontonummer: "+getKontoNrAbs().getContent() );
    xmlElement.addXmlElement( "", "Absender:    "+getNameAbs().getString() );
    xmlElement.addXmlElement( "", "Datum:       "+ getDateErstellung().getContentAsDate() );

  }

  /**
   * Each DTA_row yields exactly its own width, so the result is always 128 characters. The field
   * positions depend on this append order alone, so reordering or resizing a row shifts every
   * later field.
   */
  public String getString(  ) {
    StringBuffer satz = new StringBuffer();
    satz.append(getSatzlänge().getString());
    satz.append(getSatzart().getString());
    satz.append(getKennzeichen().getString());
    satz.append(getBlzEmpf().getString());
    satz.append(getEmpty8().getString());
    satz.append(getNameAbs().getString());
    satz.append(getDateErstellung().getString());
    satz.append(getEmpty4().getString());
    satz.append(getKontoNrAbs().getString());
    satz.append(getReferenzNr().getString());
    satz.append(getEmpty15().getString());
    satz.append(getDatumAusf().getString());
    satz.append(getEmpty24().getString());
    satz.append(getWährungsKz().getString());
    return satz.toString();

  }
  /**
   * Returns the _währungsKz.
   * @return DTA_row
   */
  public DTA_row getWährungsKz() {
    return _währungsKz;
  }

  public String infoString(  ) {
    return super.infoString();
  }
  /**
   * main for test purposes.
   */
  public static void main( String[] args) {
    DTA_A dummy = new DTA_A();
    System.out.println("Dummy: " + dummy.toString());
    System.out.println("Dummy: " + dummy.getString());
  }

} // end DTA_A
