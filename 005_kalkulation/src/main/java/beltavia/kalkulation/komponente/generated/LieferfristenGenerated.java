/*
 * Typed list of Lieferfrist symbols built on MsSymbols, whose elements are loaded from the current
 * Kalkulation database each time they are read.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Lieferfrist;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class LieferfristenGenerated extends MsSymbols // generated-extends
{

  public LieferfristenGenerated()
  {
    super();
  }

  public LieferfristenGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public LieferfristenGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  /**
   * Casts the raw element first, then runs queryLoadObject on that same object.
   */
  public Lieferfrist get(int i) 
  {
    Lieferfrist obj = (Lieferfrist)elements.get(i);
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(obj);
    return obj;
  }

  public Lieferfrist first()
  {
    return get(0);
  }
  
  /**
   * Indexes size() - 1 through get, so with three elements it loads and returns index 2.
   */
  public Lieferfrist last() 
  {
    return get(size() -1);
  }

  public String getElementTyp()
  {
    return "Lieferfrist";
  }
  
  public String infoString()
  {
    return super.infoString();
  }
}
