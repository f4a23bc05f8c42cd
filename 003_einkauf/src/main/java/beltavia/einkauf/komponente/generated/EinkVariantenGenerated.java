/*
 * Typed collection of EinkVariante elements. get casts the entry at the index and hands it to
 * queryLoadObject on the Einkauf database before returning it. first and last reach their element
 * only through get.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkVariante;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwVarianten;
import beltavia.system.MsObject;

public abstract class EinkVariantenGenerated extends TwVarianten
{
  public EinkVariantenGenerated()
  {
    super();
  }


  public EinkVariantenGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public EinkVariantenGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  public EinkVariante get(int index)
  {
    // ClassCastException results if the stored entry is not an EinkVariante.
    EinkVariante obj = (EinkVariante) elements.get(index);
    ((beltavia.system.MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj);
    return obj;
  }
  
  /**
   * @return the first element of the collection.
   */
  public EinkVariante first()
  {
    return get(0);
  }
  
  /**
   * @return the last element of the collection.
   */
  public EinkVariante last()
  {
    // size() - 1 is -1 when the collection is empty.
    return get(this.size() - 1);
  }

  
  public String getElementTyp()
  {
    return "EinkVariante";
  }

  
  /**
   * Returns the string representation of the object.
   */
  public String infoString()
  {
      return super.infoString();
  }
  
}
