/*
 * Records an extraordinary withdrawal from stock under a parent and describes it for the movement
 * lists. The constructors call createBewegung and add the object to the database before they set
 * quantity, date and remark. getTheDataFor serves the extraordinary-outflow frame with a parameter
 * table of specification, quantity and remark, and passes every other sender to the superclass.
 */
package beltavia.lager.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsString;
import beltavia.system.MsSystem;

public class SonstigeEntnahmen extends beltavia.lager.komponente.generated.SonstigeEntnahmenGenerated {

  public SonstigeEntnahmen() {
    super();
  }

  public SonstigeEntnahmen(Integer newDatabaseId) {
    super(newDatabaseId);
  }

  public SonstigeEntnahmen(beltavia.system.MsObject parent) {
    super(parent);
  }

  public static void main(String[] args) {
    beltavia.system.MsObject dummy = new SonstigeEntnahmen();
    System.out.println("Dummy: " + dummy.toString());
  }

  public String infoString() {
    return super.infoString();
  }


  public String getAbgangstyp() {
    return "sonstige Entnahmen";
  }

  public beltavia.system.ParameterHashtable getTheDataFor(String sSender) {
    // Logs each request together with its sender before dispatching it.
    beltavia.system.MsSystem.println("SonstigeEntnahmen getTheData: " + sSender);

    // The sender name is compared without regard to case, and sSender must not be null.
    if (sSender.equalsIgnoreCase("LagerAusserordentlicherAbgangFrame")) {
        return getTheDataForAusserordentlicherAbgang();
    }
    else return super.getTheDataFor(sSender);
  }

  /**
   * Adds a fixed prefix to the process name for the movement lists, so a name of "Bruch" becomes
   * "sonstige Entnahmen: Bruch".
   */
  public String getVorgangBezeichnungForBewegungen() {
    return new StringBuffer().append("sonstige Entnahmen: ").append(getVorgangBezeichnung()).toString();
  }

  public boolean isBewegAusserordentlicherAbgang() {
    return true;
  }

  public String getVorgangsTyp() {
    return "wg. Sonstiger Entnahme";
  }


  /**
   * This constructor stores an MsMenge built with no arguments as the initial quantity and sets no
   * remark, unlike the others.
   */
  public SonstigeEntnahmen(beltavia.system.MsObject parent, MsDate date) {
    this();
    setParent(parent);
    createBewegung();
    MsSystem.getDatabase().addObject(this);
    setAusgangsMenge(new MsMenge());
    setDate(date);
  }

  public beltavia.system.ParameterHashtable getTheDataForAusserordentlicherAbgang() {
    // The array alternates a type and a key, and declares the three entries that the put calls
    // below fill.
    beltavia.system.ParameterHashtable ph = new beltavia.system.ParameterHashtable(new String[]{"String", "spezifikation", "Menge", "mengeneinheit", "String", "bemerkung"});//Spezifikation, Mengeneinheit, Bemerkung
    ph.putString("spezifikation", getLagerteilSpezifikation());//Spezifikation
    // The key "mengeneinheit" holds the whole initial quantity, not only its unit.
    ph.putMenge("mengeneinheit", getAusgangsMenge());//Menge
    ph.putString("bemerkung", getBemerkung());
    return ph;
  }

  public SonstigeEntnahmen(beltavia.system.MsObject parent, MsMenge ausgangsMenge, MsDate date, MsString bemerkung) {
    this();
    setParent(parent);
    createBewegung();
    MsSystem.getDatabase().addObject(this);
    setAusgangsMenge(ausgangsMenge);
    setDate(date);
    setBemerkung(bemerkung);
  }

  /**
   * lpu must not be null. parentForAllElements makes this withdrawal the parent of every
   * place-and-quantity element it holds.
   */
  public SonstigeEntnahmen(beltavia.system.MsObject parent, MsMenge ausgangsMenge, MsDate date, MsString bemerkung, beltavia.lager.komponente.LagerPlue4tzeUndMengen lpu) {
    this();
    setParent(parent);
    createBewegung();
    MsSystem.getDatabase().addObject(this);
    setAusgangsMenge(ausgangsMenge);
    setDate(date);
    setBemerkung(bemerkung);
    setPlätzeUndMengen(lpu);
    lpu.parentForAllElements(this);
  }

  public String getTyp() {
    return "Abgang wg. Sonstiger Entnahme";
  }

}//end class
