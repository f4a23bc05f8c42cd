/*
 * Abstract collection base that adds only three constructors to AbstractEinkaufObjects: an empty
 * one, one that sets an id and one that sets a parent MsObject; infoString simply defers upward.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.system.MsObject;

public abstract class TwPositionenFramesGenerated extends AbstractEinkaufObjects {

  public TwPositionenFramesGenerated()
  {
    super();
  }

  public TwPositionenFramesGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public TwPositionenFramesGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  @Override
  public String infoString() {
    return super.infoString();
  }

}
