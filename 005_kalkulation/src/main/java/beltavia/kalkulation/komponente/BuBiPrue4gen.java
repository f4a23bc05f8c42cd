/*
 * A BuBi component for the Avg number 98. Creating it under a parent adds it to the calculation's
 * database. It reports 98 as its Avg index and always answers true to queryProzentDerAuflage. It
 * takes its APLs from the Weiterverarbeitung APL list of the calculation's AlleApls, chosen by
 * Avg, format and the Fremdarbeiten flag.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuBiPrue4genGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class BuBiPrue4gen extends BuBiPrue4genGenerated {

  static final int AVG = 98;

  public BuBiPrue4gen() {
    super();
  }

  public BuBiPrue4gen(Integer id) {
    super(id);
  }

  public BuBiPrue4gen(MsObject parent) {
    // this() runs first so that every field holds its default value before the parent is set and
    // the object is added to the database.
    this();
    setParent(parent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  /**
   * den Avg Index aus der zentralen Avg-Liste als Konstante hergeben<br/>
   */
  public int _avgIndex() {
    return AVG;
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    return super.infoString();
  }

  public static void main(String[] args) {
    MsObject out = new Prue4gen();
    System.out.println("Dummy: " + out.toString());
  }

  public boolean queryProzentDerAuflage() {
    return true;
  }

  public AbstractApls getAplsForAvg() {
    AlleApls alleApls = ((KalkulationGenerated) Kalkulation.getInstance()).getAlleApls();
    return alleApls.getWeiterverarbeitungApls().getAplsFor(
        getAvg(), getFormat(), queryFremdarbeiten());
  }
}
