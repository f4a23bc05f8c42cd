/*
 * Typed collection of EinkTextbaustein elements, in which get casts the entry at the index and
 * passes it to queryLoadObject on the Einkauf database before returning it. first and last
 * delegate to get with index 0 and size() - 1.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkTextbaustein;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwTextbausteine;
import beltavia.system.MsObject;

public abstract class EinkTextbausteineGenerated extends TwTextbausteine
{
  public EinkTextbausteineGenerated()
  {
    super();
  }


  public EinkTextbausteineGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public EinkTextbausteineGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  public EinkTextbaustein get(int index)
  {
    // The cast throws ClassCastException for an element of any other type.
    EinkTextbaustein obj = (EinkTextbaustein) elements.get(index);
    ((beltavia.system.MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj);
    return obj;
  }
  
  /**
   * @return the first element of the collection.
   */
  public EinkTextbaustein first()
  {
    return get(0);
  }
  
  /**
   * @return the last element of the collection.
   */
  public EinkTextbaustein last()
  {
    // An empty collection leads to get(-1) here.
    return get(this.size() - 1);
  }

  
  public String getElementTyp()
  {
    return "EinkTextbaustein";
  }

  
  /**
   * Returns the string representation of the object.
   */
  public String infoString()
  {
      return super.infoString();
  }
  
}
