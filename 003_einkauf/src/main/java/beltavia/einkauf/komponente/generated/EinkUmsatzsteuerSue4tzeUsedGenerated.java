/*
 * Typed collection whose elements are EinkUmsatzsteuerSatzUsed objects. get casts the entry at the
 * index and calls queryLoadObject with it on the database of Einkauf.getEinkauf() before returning
 * it. first and last use get, so each read through them triggers the same call.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkUmsatzsteuerSatzUsed;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwUmsatzsteuerSue4tzeUsed;
import beltavia.system.MsObject;

public abstract class EinkUmsatzsteuerSue4tzeUsedGenerated extends TwUmsatzsteuerSue4tzeUsed
{
  public EinkUmsatzsteuerSue4tzeUsedGenerated()
  {
    super();
  }


  public EinkUmsatzsteuerSue4tzeUsedGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public EinkUmsatzsteuerSue4tzeUsedGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  public EinkUmsatzsteuerSatzUsed get(int index)
  {
    // Any stored element that is not an EinkUmsatzsteuerSatzUsed makes this cast throw
    // ClassCastException.
    EinkUmsatzsteuerSatzUsed obj = (EinkUmsatzsteuerSatzUsed) elements.get(index);
    ((beltavia.system.MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj);
    return obj;
  }
  
  /**
   * @return the first element of the collection.
   */
  public EinkUmsatzsteuerSatzUsed first()
  {
    return get(0);
  }
  
  /**
   * @return the last element of the collection.
   */
  public EinkUmsatzsteuerSatzUsed last()
  {
    // On an empty collection the index passed to get is -1.
    return get(this.size() - 1);
  }

  
  public String getElementTyp()
  {
    return "EinkUmsatzsteuerSatzUsed";
  }

  
  /**
   * Returns the string representation of the object.
   */
  public String infoString()
  {
      return super.infoString();
  }
  
}
