/*
 * An abstract collection class over VerkAbstractPositionen that adds no fields. It has only
 * constructors, where the id and parent versions chain through the no-argument one, and an
 * infoString that delegates to the superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractPositionen;

public abstract class VerkAbstractAuftragsPositionenGenerated
  extends VerkAbstractPositionen
{
  public VerkAbstractAuftragsPositionenGenerated()
  {
    super();
  }

  public VerkAbstractAuftragsPositionenGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public VerkAbstractAuftragsPositionenGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  @Override public String infoString()
  {
    return super.infoString();
  }

}
