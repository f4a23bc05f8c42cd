/*
 * Extends MsSymbol with one integer field, days, which childs and ivars append to the superclass
 * entries under the names Days and days.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public abstract class LieferfristGenerated extends MsSymbol // generated-extends
{
  /**
   * Created with the object. setDays(MsInteger) swaps in another wrapper, while the Integer and
   * int overloads write into whichever wrapper is current.
   */
  protected MsInteger _days = new MsInteger();


  public LieferfristGenerated()
  {
    super();
  }

  public LieferfristGenerated(Integer id)
  {
    this();
    setId(id);
  }


  /**
   * Runs the no-argument constructor before setParent, so the days wrapper already exists.
   */
  public LieferfristGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }


  public MsInteger getDays()
  {
    return _days;
  }

  public void setDays(MsInteger value)
  {
    _days = value;
  }

  public void setDays(Integer value)
  {
    _days.set(value);
  }

  public void setDays(int value)
  {
    _days.set(value);
  }


  public MsChilds childs()
  {
    MsChilds childs = super.childs();
    childs.add("Days", _days);
    return childs;
  }

  
  public MsIvars ivars()
  {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsInteger", "days");
    return ivars;
  }

  
  public String infoString()
  {
    return super.infoString();
  }
  
}
