/*
 * Abstract collection of priced positions on TwPositionen with empty, id and parent constructors;
 * infoString only returns the superclass's text.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwPositionen;
import beltavia.system.MsObject;

public abstract class TwPreisPositionenGenerated extends TwPositionen {

  public TwPreisPositionenGenerated()
  {
    super();
  }

  public TwPreisPositionenGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public TwPreisPositionenGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  @Override
  public String infoString() {
    return super.infoString();
  }

}
