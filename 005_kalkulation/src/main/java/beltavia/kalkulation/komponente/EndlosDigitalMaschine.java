/*
 * A machine for digital endless print. The parent constructor registers the object with the system
 * database and then initializes it. `calcTime` always returns an empty `MsTime`, so this machine
 * adds no time for any quantity or format.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.EndlosDigitalMaschineGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;

/**
 *  EndlosDigitalMaschine
 */
public class EndlosDigitalMaschine extends EndlosDigitalMaschineGenerated
{
  /**
   * Erzeugt ein EndlosDigitalMaschine
   */
  public EndlosDigitalMaschine()
  {
  }

  /**
   * Load Constructor
   */
  public EndlosDigitalMaschine(Integer id)
  {
    // The load constructor runs the default constructor and then sets the id, rather than passing
    // the id to the superclass constructor.
    this();
    setId(id);
  }

  /**
   * Erzeugt ein EndlosDigitalMaschine mit Parent
   */
  public EndlosDigitalMaschine(MsObject parent)
  {
    this();
    setParent(parent);
    // The object is added to the database before `initialize` runs.
    MsSystem.getDatabase().addObject(this);
    initialize();
  }

  /**
   * main
   */
  public static void main(String[] args)
  {
    MsObject dummy = new EndlosDigitalMaschine();
    System.out.println("Dummy: " + dummy.toString());
  }

  /**
   * 
   * getSqlParent
   */
  public MsObject getSqlParent()
  {
    return parent();
  }

  /**
   * 
   * infoString
   */
  public String infoString()
  {
    return super.infoString();
  }
  
  /**
   * 
   * liefert eine leere Zeit
   */
  public MsTime calcTime(final int anzahl, final MsFormat format)
  {
    // Both arguments are ignored, and a fresh empty time is returned.
    return new MsTime();
  }
  
}
