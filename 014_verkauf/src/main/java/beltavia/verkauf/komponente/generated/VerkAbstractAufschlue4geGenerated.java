/*
 * An abstract collection class over AbstractVerkaufsObjects with no element access of its own. Its
 * id and parent constructors each run the no-argument constructor first, and infoString delegates
 * to the superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;

public abstract class VerkAbstractAufschlue4geGenerated
  extends AbstractVerkaufsObjects
{
  public VerkAbstractAufschlue4geGenerated()
  {
    super();
  }

  public VerkAbstractAufschlue4geGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public VerkAbstractAufschlue4geGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  @Override public String infoString()
  {
    return super.infoString();
  }

}
