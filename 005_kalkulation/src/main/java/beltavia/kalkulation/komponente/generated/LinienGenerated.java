/*
 * Typed list of Linie materials on top of AbstractMaterialien. get casts each stored element to
 * Linie and loads it through the current Kalkulation database before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Linie;
import beltavia.system.MsObject;

public abstract class LinienGenerated extends AbstractMaterialien // generated-extends
{

  public LinienGenerated()
  {
    super();
  }

  public LinienGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public LinienGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  public Linie get(int i) 
  {
    Linie obj = (Linie)elements.get(i);
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(obj);
    return obj;
  }

  public Linie first()
  {
    return get(0);
  }
  
  public Linie last() 
  {
    return get(size() -1);
  }

  /**
   * Names the element class by its simple name as a plain string.
   */
  public String getElementTyp()
  {
    return "Linie";
  }
  
  public String infoString()
  {
    return super.infoString();
  }
}
