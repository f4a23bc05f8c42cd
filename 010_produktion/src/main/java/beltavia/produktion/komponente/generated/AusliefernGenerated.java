/*
 * Adds nothing of its own to Aussenbeziehung: the three constructors only set an id or a parent
 * after default construction, and infoString passes through to the superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.Aussenbeziehung;
import beltavia.system.MsObject;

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
  
  public AusliefernGenerated(final MsObject parent)
  {
    this();
    this.setParent(parent);
  }



  
  /** InfoString für das Objekt auslesen. */
  public String infoString()
  {
    return super.infoString();
  }
}
