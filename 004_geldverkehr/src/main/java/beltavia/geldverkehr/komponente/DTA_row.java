/*
 * Renders a single fixed-width field: content, fill character and width are stored through the
 * generated base, and getString pads or cuts the content to exactly that width. Zero-filled rows
 * with alignment set are right-bound, with digits at the end and zeros in front. All other rows
 * are left-bound, with text first and fill after. The static fillChar helpers do the padding.
 * getContentAsBetrag and getContentAsDate read digit content back as an amount or a date for
 * display.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.DTA_rowGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Eine String bestimmter Länge, der solange mit Zeichen aufgefüllt wird, bis er die richtige
 * Länge hat.
 */
public class DTA_row extends DTA_rowGenerated {

  public DTA_row() {
    super();
  }

  /**
   * Alignment is not set here, so the right-bound case in getString depends on the generated
   * base's setting. Only the first character of füllzeichen is used, and it must have at least
   * one.
   */
  public DTA_row(String inhalt, String füllzeichen, int länge) {
    setContent(inhalt);
    setFillChar(füllzeichen);
    setLength(länge);
  }

  public DTA_row(MsObject parent) {
    this();
    setParent(parent);
  }

  public static String fillCharLeft( int länge, String füllzeichen, String inhalt) {
    return fillCharLeft(
      new MsInteger(länge),
      new MsString(füllzeichen),
      new MsString(inhalt));
  }

  /**
   * Builds an array of exactly länge fill characters, then copies content from the start. Longer
   * content is cut at the end: length 6, fill "0", content "128" gives "128000". länge must not be
   * negative.
   */
  public static String fillCharLeft(MsInteger länge, MsString füllzeichen, MsString inhalt) {
    char[] zeichen = new char[länge.get()];
    for (int i=0; i<zeichen.length; i++) 
      zeichen[i] = füllzeichen.get().charAt(0);
    for (int i=0; i<länge.get(); i++) {
      if (inhalt.get().length() > i)
        zeichen[i] = inhalt.get().charAt(i);
    }
    return new String(zeichen);
  }

  public static String fillCharRight( int länge, String füllzeichen, String inhalt) {
    return fillCharRight(
      new MsInteger(länge),
      new MsString(füllzeichen),
      new MsString(inhalt));
  }

  /**
   * Copies content from its last character backwards into the last slots, so the padding lands in
   * front. Length 10, fill "x", content "g" gives "xxxxxxxxxg". Content longer than länge keeps
   * only its last länge characters.
   */
  public static String fillCharRight(MsInteger länge, MsString füllzeichen, MsString inhalt) {
    char[] zeichen = new char[länge.get()];
    for (int i=0; i<zeichen.length; i++) 
      zeichen[i] = füllzeichen.get().charAt(0);

    int sx = inhalt.get().length() - 1;
    for (int i = länge.get() - 1; i >= 0; i--) {
      if (sx < 0)
        break;
      zeichen[i] = inhalt.get().charAt(sx--);
    }

    return new String(zeichen);
  }
  /**
   * Geht von einem String aus, der z.B. 5 Stellen hat und wandelt diesen in einen
   * Betrag um.
   */
  public String getContentAsBetrag() {
    // The trimmed content must be decimal digits a long can hold. It is split into whole units and
    // the remaining hundredths, for example 12345 becomes 123 and 45 with two decimal places.
    long cent = Long.parseLong(getContent().get().trim());
    return new MsFixedDecimal((int) (cent / 100), (int) (cent % 100), 2).toString(2);
  }
  /**
   * Gibt das Datum in gepaltetem DTA-Format (TTMMJJ) zurück.
   */
  public String getContentAsDate() {
    // Six digits TTMMJJ become one number. Division by 10000 gives the day, the middle pair gives
    // the month, and the last two digits give the year. Day and month get no leading zero. A
    // single-digit year gets the prefix "200" so it still shows four digits.
    MsInteger temp = new MsInteger(getContent().get());
    int year = temp.get();
    int day = year / 10000;
    int month = (year % 10000) / 100;
    int date = year % 100;
    String j;
    if (date < 10)
      j = "200"+date;
    else
      j = "20"+date;
    return ""+day+"."+month+"."+j;
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String getString() {
    // Right-bound needs both the exact fill "0" and alignment true. Space-filled rows are always
    // left-bound, so width 4 with content "128" gives "0128" aligned but "1280" otherwise.
    if (getFillChar().equals("0") && getAlignment().get()) { // right bound
      return fillCharRight(getLength(), getFillChar(), getContent());
    }
    return fillCharLeft(getLength(), getFillChar(), getContent());
  }

  public String infoString() {
    return getString();
  }
  /**
   * main for test purposes.
   */
  public static void main( String[] args) {
    // Beispiel Satzlänge
    DTA_row dummy = new DTA_row();
    dummy.setLength(6);
    dummy.setFillChar("0");
    dummy.setContent("128");
    System.out.println("Dummy: " + dummy.getString());

    // With alignment false this prints "hallopopalo" followed by nine zeros to reach width 20.
    DTA_row zeile = new DTA_row();
    zeile.setLength(20);
    zeile.setFillChar("0");
    zeile.setAlignment(false);
    zeile.setContent("hallopopalo");
    System.out.println("Dummy: " + zeile.getString());

    String aufgefüllt = fillCharRight( 10, "x", "g");
    System.out.println(aufgefüllt);
  }
} // end DTA_row
