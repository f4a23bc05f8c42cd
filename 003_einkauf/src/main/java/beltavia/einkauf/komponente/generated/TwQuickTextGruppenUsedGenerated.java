/*
 * Abstract collection base on AbstractEinkaufObjects offering empty, id and parent constructors,
 * with infoString returning the superclass's text without change.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

public abstract class TwQuickTextGruppenUsedGenerated extends AbstractEinkaufObjects {

  public TwQuickTextGruppenUsedGenerated()
  {
    super();
  }

  public TwQuickTextGruppenUsedGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public TwQuickTextGruppenUsedGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  @Override
  public String infoString() {
    return super.infoString();
  }

}
