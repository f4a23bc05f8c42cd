/*
 * Typed collection of EinkTextbausteinVariante elements. get casts the entry at the index in the
 * inherited elements field and calls queryLoadObject with it on the database of the Einkauf object
 * before returning it. first and last both go through get, so they make the same call.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkTextbausteinVariante;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwTextbausteinVarianten;
import beltavia.system.MsObject;

public abstract class EinkTextbausteinVariantenGenerated extends TwTextbausteinVarianten
{
  public EinkTextbausteinVariantenGenerated()
  {
    super();
  }


  public EinkTextbausteinVariantenGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public EinkTextbausteinVariantenGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  /**
   * Einkauf.getEinkauf() has to be an MsKomponentenObject; otherwise the cast in the database call
   * throws ClassCastException.
   */
  public EinkTextbausteinVariante get(int index)
  {
    EinkTextbausteinVariante obj = (EinkTextbausteinVariante) elements.get(index);
    ((beltavia.system.MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj);
    return obj;
  }
  
  /**
   * @return the first element of the collection.
   */
  public EinkTextbausteinVariante first()
  {
    return get(0);
  }
  
  /**
   * @return the last element of the collection.
   */
  public EinkTextbausteinVariante last()
  {
    // With no elements, size() - 1 gives index -1.
    return get(this.size() - 1);
  }

  
  public String getElementTyp()
  {
    return "EinkTextbausteinVariante";
  }

  
  /**
   * Returns the string representation of the object.
   */
  public String infoString()
  {
      return super.infoString();
  }
  
}
