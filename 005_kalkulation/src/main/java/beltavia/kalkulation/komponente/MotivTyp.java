/*
 * Single MotivTyp entry of a MotivTypen collection. The constructor that takes the owning
 * collection passes it to the generated base and then registers the new object with the database
 * of the current Kalkulation. getSqlParent returns the parent for the "parentid" column.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MotivTypGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Class MotivTyp
 */
public class MotivTyp extends MotivTypGenerated {

  //
  // Konstruktoren
  //
  public MotivTyp () {
    super ();
  }

  public MotivTyp (Integer object_id) {
    super (object_id);
  }

  public MotivTyp (MsObject motivTypen) {
    // The owner goes to the base constructor before registration, so the object is added to the
    // database only after the base is initialised.
    super(motivTypen);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  public static void main (String[] args) {
    // The instance is held as an MsSymbol, so MotivTyp is usable where an MsSymbol is expected.
    MsSymbol dummy = new MotivTyp ();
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
}
