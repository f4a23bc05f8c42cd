/*
 * Typed list of Leistung objects over MsAbstractCollection, whose accessors load each element from
 * the current Kalkulation database before handing it out.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Leistung;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class LeistungenGenerated extends MsAbstractCollection // generated-extends
{

  public LeistungenGenerated()
  {
    super();
  }

  public LeistungenGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public LeistungenGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  /**
   * Casts the stored element to Leistung and runs queryLoadObject on it. first and last reuse this
   * method, so they load the element too.
   */
  public Leistung get(int i) 
  {
    Leistung obj = (Leistung)elements.get(i);
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(obj);
    return obj;
  }

  public Leistung first()
  {
    return get(0);
  }
  
  public Leistung last() 
  {
    return get(size() -1);
  }

  public String getElementTyp()
  {
    return "Leistung";
  }
  
  public String infoString()
  {
    return super.infoString();
  }
}
