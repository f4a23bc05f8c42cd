/*
 * Adds no fields or behaviour to AbstractMaterialWithoutFormat and only offers the usual
 * no-argument, id and parent constructors. The id and parent variants each call the no-argument
 * one first.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialWithoutFormat;
import beltavia.system.MsObject;

public abstract class LinieGenerated extends AbstractMaterialWithoutFormat // generated-extends
{


  public LinieGenerated()
  {
    super();
  }

  public LinieGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public LinieGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  
  public String infoString()
  {
    return super.infoString();
  }
  
}
