/*
 * Collection of MotivTyp entries whose two named accessors rely on fixed positions: getVerschieden
 * reads index 0 and getGleich reads index 1.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MotivTypenGenerated;
import beltavia.system.MsObject;

/**
 * Class MotivTypen
 */
public class MotivTypen extends MotivTypenGenerated {

  public int VERSCHIEDEN;
  public int GLEICH;

  //
  // Konstruktoren
  //
  public MotivTypen () {
    super ();
  }

  public MotivTypen (Integer object_id) {
    super (object_id);
  }

  public MotivTypen (MsObject parent) {
    super(parent);
  }

  public MotivTyp getGleich () {
    // Assumes the collection holds at least two entries in a fixed order, with this entry second.
    return get (1);
  }

  public MotivTyp getVerschieden () {
    // Assumes this entry is stored first.
    return get (0);
  }
  /**
   * Methode infoString
   * @return String
   */
  public String infoString ()  {
    return super.infoString();
  }
  public static void main (String[] args) {
    MsObject dummy = new MotivTypen ();
    System.out.println ("Dummy: " + dummy.toString());
  }
}
