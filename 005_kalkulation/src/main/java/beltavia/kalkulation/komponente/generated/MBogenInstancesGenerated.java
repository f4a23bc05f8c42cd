/*
 * Typed list of MBogenInstance objects over MsAbstractCollection, such as the one each
 * MaschinenBogenGruppe keeps in its instances field. Element reads go through get, which loads the
 * object from the current Kalkulation database.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MBogenInstance;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract class MBogenInstancesGenerated extends MsAbstractCollection // generated-extends
{

  public MBogenInstancesGenerated()
  {
    super();
  }

  public MBogenInstancesGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public MBogenInstancesGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  public MBogenInstance get(int i) 
  {
    MBogenInstance obj = (MBogenInstance)elements.get(i);
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(obj);
    return obj;
  }

  public MBogenInstance first()
  {
    return get(0);
  }
  
  public MBogenInstance last() 
  {
    return get(size() -1);
  }

  /**
   * Reports the element class as a plain string.
   */
  public String getElementTyp()
  {
    return "MBogenInstance";
  }
  
  public String infoString()
  {
    return super.infoString();
  }
}
