/*
 * Abstract collection base on AbstractEinkaufObjects with empty, id and parent constructors;
 * infoString passes the superclass's result through unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

public abstract class TwPreiseMengenGenerated extends AbstractEinkaufObjects {

  public TwPreiseMengenGenerated()
  {
    super();
  }

  public TwPreiseMengenGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public TwPreiseMengenGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  @Override
  public String infoString() {
    return super.infoString();
  }

}
