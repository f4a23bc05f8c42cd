/*
 * An abstract collection class over VerkAbstractAuftragsPositionen that declares no fields or
 * element access of its own. It has only constructors that run the no-argument one before setId or
 * setParent, and an infoString that delegates to the superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractAuftragsPositionen;

public abstract class VerkAbstractEinzelAuftragsPositionenGenerated
  extends VerkAbstractAuftragsPositionen
{
  public VerkAbstractEinzelAuftragsPositionenGenerated()
  {
    super();
  }

  public VerkAbstractEinzelAuftragsPositionenGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public VerkAbstractEinzelAuftragsPositionenGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  @Override public String infoString()
  {
    return super.infoString();
  }

}
