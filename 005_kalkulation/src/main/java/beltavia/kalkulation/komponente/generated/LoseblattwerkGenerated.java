/*
 * AbstractKalkulation subclass with no state of its own. Its three constructors only chain to the
 * no-argument one and then set an id or a parent.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulation;
import beltavia.system.MsObject;

public abstract class LoseblattwerkGenerated extends AbstractKalkulation // generated-extends
{


  public LoseblattwerkGenerated()
  {
    super();
  }

  public LoseblattwerkGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public LoseblattwerkGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  
  public String infoString()
  {
    return super.infoString();
  }
  
}
