/*
 * Adds no behaviour of its own to AbstractPackmaterialGenerated: each of the three constructors
 * and infoString only pass through to the superclass, so all logic comes from that class or from
 * subclasses.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractPackmaterialGenerated;
import beltavia.system.MsObject;

public abstract class AbstractPackmaterial extends AbstractPackmaterialGenerated
{
  public AbstractPackmaterial()
  {
    super();
  }
  
  public AbstractPackmaterial(Integer id)
  {
    super(id);
  }
  
  public AbstractPackmaterial(MsObject parent)
  {
    super(parent);
  }

  /* ----------------------------------------------------------------------------------------------------
   * Methoden zur Anzeige
   * ----------------------------------------------------------------------------------------------------
   */

  public String infoString()
  {
    return super.infoString();
  }
}
