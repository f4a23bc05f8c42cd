/*
 * A typed collection of VerkAbruf elements over AbstractVerkaufsObjects. get casts the element
 * found at an index, hands it to the Verkauf database's queryLoadObject and returns it. first and
 * last delegate to get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkAbruf;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkAbrufeGenerated
  extends AbstractVerkaufsObjects
{
  public VerkAbrufeGenerated()
  {
    super();
  }

  public VerkAbrufeGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public VerkAbrufeGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  public VerkAbruf get(int index)
  {
    // The cast requires every stored element to be a VerkAbruf; anything else throws
    // ClassCastException.
    VerkAbruf abruf = (VerkAbruf) elements.get(index) ;
    Verkauf.getVerkauf().getDatabase().queryLoadObject(abruf);
    return abruf;
  }

  public VerkAbruf first()
  {
    return get(0);
  }

  public VerkAbruf last()
  {
    // size() - 1 picks the final index, so an empty collection passes -1 to get.
    return get(size() - 1);
  }

  public String getElementTyp()
  {
    return "VerkAbruf";
  }

  @Override public String infoString()
  {
    return super.infoString();
  }

}
