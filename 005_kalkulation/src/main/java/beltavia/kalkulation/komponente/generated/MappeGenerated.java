/*
 * AbstractUmschlagBroschur subclass without fields. Its constructors chain to the no-argument one
 * before setting an id or parent, and infoString returns the superclass text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractUmschlagBroschur;
import beltavia.system.MsObject;

public abstract class MappeGenerated extends AbstractUmschlagBroschur // generated-extends
{


  public MappeGenerated()
  {
    super();
  }

  public MappeGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public MappeGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  
  public String infoString()
  {
    return super.infoString();
  }
  
}
