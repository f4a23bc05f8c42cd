/*
 * Typed collection of EinkStornoLieferPosition elements. get casts the entry stored in the
 * inherited elements field and passes it to queryLoadObject on the database of the Einkauf object
 * before returning it. first and last reuse get, so every read through them goes through that same
 * database call.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkStornoLieferPosition;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwStornoLieferPositionen;
import beltavia.system.MsObject;

public abstract class EinkStornoLieferPositionenGenerated extends TwStornoLieferPositionen
{
  public EinkStornoLieferPositionenGenerated()
  {
    super();
  }


  public EinkStornoLieferPositionenGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public EinkStornoLieferPositionenGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  public EinkStornoLieferPosition get(int index)
  {
    // The cast throws ClassCastException if the stored element is of another type.
    EinkStornoLieferPosition obj = (EinkStornoLieferPosition) elements.get(index);
    ((beltavia.system.MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj);
    return obj;
  }
  
  /**
   * @return the first element of the collection.
   */
  public EinkStornoLieferPosition first()
  {
    return get(0);
  }
  
  /**
   * @return the last element of the collection.
   */
  public EinkStornoLieferPosition last()
  {
    // For an empty collection this requests index -1.
    return get(this.size() - 1);
  }

  
  public String getElementTyp()
  {
    return "EinkStornoLieferPosition";
  }

  
  /**
   * Returns the string representation of the object.
   */
  public String infoString()
  {
      return super.infoString();
  }
  
}
