package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.Aussenbeziehung;
import beltavia.system.MsObject;

/**
 * Generated base that adds no fields to Aussenbeziehung.
 */
public abstract class AusliefernGenerated extends Aussenbeziehung
{

  public AusliefernGenerated()
  {
    super();
  }
  
  public AusliefernGenerated(final Integer id)
  {
    this();
    this.setId(id);
  }
  
  /**
   * Runs only the no-argument constructor; the given parent is not stored here.
   */
  public AusliefernGenerated(final MsObject parent)
  {
    this();
  }



  
  /** InfoString für das Objekt auslesen. */
  public String infoString()
  {
    return super.infoString();
  }
}
