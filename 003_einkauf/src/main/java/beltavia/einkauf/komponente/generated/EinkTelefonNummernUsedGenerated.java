/*
 * Typed collection of EinkTelefonNummerUsed elements. get reads the entry at the index from the
 * inherited elements field, casts it, and calls queryLoadObject with it on the Einkauf database
 * before returning it. first and last are thin wrappers over get and share its database call and
 * its failure cases.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkTelefonNummerUsed;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwTelefonNummernUsed;
import beltavia.system.MsObject;

public abstract class EinkTelefonNummernUsedGenerated extends TwTelefonNummernUsed
{
  public EinkTelefonNummernUsedGenerated()
  {
    super();
  }


  public EinkTelefonNummernUsedGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public EinkTelefonNummernUsedGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  public EinkTelefonNummerUsed get(int index)
  {
    // Einkauf.getEinkauf() must yield an MsKomponentenObject, or the cast on the next line throws
    // ClassCastException.
    EinkTelefonNummerUsed obj = (EinkTelefonNummerUsed) elements.get(index);
    ((beltavia.system.MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj);
    return obj;
  }
  
  /**
   * @return the first element of the collection.
   */
  public EinkTelefonNummerUsed first()
  {
    return get(0);
  }
  
  /**
   * @return the last element of the collection.
   */
  public EinkTelefonNummerUsed last()
  {
    return get(this.size() - 1);
  }

  
  public String getElementTyp()
  {
    return "EinkTelefonNummerUsed";
  }

  
  /**
   * Returns the string representation of the object.
   */
  public String infoString()
  {
      return super.infoString();
  }
  
}
