/*
 * Entry object for MontagefolieMasseneingabe on top of its generated base. The constructor that
 * takes a parent links the entry to that parent and registers it with the database of the current
 * Kalkulation. getSqlParent hands that parent to the "parentid" column, and
 * getMaterialKategorieAnzahl reports the fixed value 10.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MontagefolieMasseneingabeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Class MontagefolieMasseneingabe
 */
public class MontagefolieMasseneingabe extends MontagefolieMasseneingabeGenerated {

  //
  // Konstruktoren
  //
  public MontagefolieMasseneingabe () {
    super ();
  }

  public MontagefolieMasseneingabe (Integer object_id) {
    super (object_id);
  }

  /**
   * this() runs the no-argument constructor first, so the parent is already set when the object is
   * added to the database.
   */
  public MontagefolieMasseneingabe(MsObject parent) {
    this ();
    setParent(parent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  /**
   * Only builds an unregistered instance and prints its toString.
   */
  public static void main (String[] args) {
    MsObject dummy = new MontagefolieMasseneingabe ();
    System.out.println ("Dummy: " + dummy.toString());
  }

  /** Gibt den Parent fÃ¼r die SQL Column "parentid" zurÃ¼ck. */
  public MsObject getSqlParent() {
    return parent();
  }
  /**
   * Methode infoString
   * @return String
   */
  public String infoString ()  {
    return super.infoString();
  }
  /**
   * Methode getMaterialKategorieAnzahl
   * @return int
   */
  public int getMaterialKategorieAnzahl () {
    // Constant 10, independent of any state of the object.
    return 10;
  }
}
