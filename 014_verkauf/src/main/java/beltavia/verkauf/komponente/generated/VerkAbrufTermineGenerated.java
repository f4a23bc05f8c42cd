/*
 * A typed collection of VerkAbrufTermin elements on top of AbstractVerkaufsObjects. get casts the
 * inherited element at an index, passes it to the Verkauf database's queryLoadObject and returns
 * it. first and last both reuse get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkAbrufTermin;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkAbrufTermineGenerated
  extends AbstractVerkaufsObjects
{
  public VerkAbrufTermineGenerated()
  {
    super();
  }

  public VerkAbrufTermineGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public VerkAbrufTermineGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  public VerkAbrufTermin get(int index)
  {
    // The cast requires every element to be a VerkAbrufTermin; any other element throws
    // ClassCastException.
    VerkAbrufTermin termin = (VerkAbrufTermin) elements.get(index) ;
    Verkauf.getVerkauf().getDatabase().queryLoadObject(termin);
    return termin;
  }

  public VerkAbrufTermin first()
  {
    return get(0);
  }

  public VerkAbrufTermin last()
  {
    // With three elements this calls get(2); with none it calls get(-1).
    return get(size() - 1);
  }

  public String getElementTyp()
  {
    return "VerkAbrufTermin";
  }

  @Override public String infoString()
  {
    return super.infoString();
  }

}
