/*
 * Subclass of NeuesMaterialMasseneingabe with no fields of its own. Its id and parent constructors
 * call the no-argument constructor before setting the id or parent, and infoString defers to the
 * superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.NeuesMaterialMasseneingabe;
import beltavia.system.MsObject;

public abstract class LinienMasseneingabeGenerated extends NeuesMaterialMasseneingabe // generated-extends
{


  public LinienMasseneingabeGenerated()
  {
    super();
  }

  public LinienMasseneingabeGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public LinienMasseneingabeGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  
  public String infoString()
  {
    return super.infoString();
  }
  
}
