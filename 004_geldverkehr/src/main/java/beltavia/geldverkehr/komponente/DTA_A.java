package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.DTA_AGenerated;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

/**
 * A record of the DTA exchange format: a fixed-width header line built from DTA_row fields, each
 * padded to its own length.
 */
public class DTA_A extends DTA_AGenerated {

  public DTA_A(  ) {
    super();
    // The field widths here add up to 128, the value stored in the length field; changing any
    // width means changing this value too.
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
   * Adds a readable header summary for the XML view rather than the raw fixed-width record.
   */
  public void appendAsXmlTo(XmlElement xxxElement) {

    // Header
    xxxElement.addXmlElement( "", ""  );
    xxxElement.addXmlElement( "", "BLZ:         "+getBlzEmpf().getString() );
    xxxElement.addXmlElement( "", "Kontonummer: "+getKontoNrAbs().getContent() );
    xxxElement.addXmlElement( "", "Absender:    "+getNameAbs().getString() );
    // The creation date is stored as six digits, day then month then two-digit year, and is shown
    // as day.month.year.
    xxxElement.addXmlElement( "", "Datum:       "+ getDateErstellung().getContentAsDate() );

  }

  /**
   * Appends every field in record order; reordering these lines changes the byte layout of the
   * record.
   */
  public String getString(  ) {
    StringBuffer xxx = new StringBuffer();
    xxx.append(getSatzlänge().getString());
    xxx.append(getSatzart().getString());
    xxx.append(getKennzeichen().getString());
    xxx.append(getBlzEmpf().getString());
    xxx.append(getEmpty8().getString());
    xxx.append(getNameAbs().getString());
    xxx.append(getDateErstellung().getString());
    xxx.append(getEmpty4().getString());
    xxx.append(getKontoNrAbs().getString());
    xxx.append(getReferenzNr().getString());
    xxx.append(getEmpty15().getString());
    xxx.append(getDatumAusf().getString());
    xxx.append(getEmpty24().getString());
    xxx.append(getWährungsKz().getString());
    return xxx.toString();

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
