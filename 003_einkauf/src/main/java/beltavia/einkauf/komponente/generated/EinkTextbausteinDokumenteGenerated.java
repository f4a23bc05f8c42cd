/*
 * Typed collection of EinkTextbausteinDokument elements. get takes the entry at the given index,
 * casts it, and has the database of Einkauf.getEinkauf() run queryLoadObject on it before
 * returning it. Callers of get, first and last therefore all receive the object after that call.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkTextbausteinDokument;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwTextbausteinDokumente;
import beltavia.system.MsObject;

public abstract class EinkTextbausteinDokumenteGenerated extends TwTextbausteinDokumente
{
  public EinkTextbausteinDokumenteGenerated()
  {
    super();
  }


  public EinkTextbausteinDokumenteGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public EinkTextbausteinDokumenteGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  public EinkTextbausteinDokument get(int index)
  {
    // The cast throws ClassCastException when the stored entry is not an EinkTextbausteinDokument.
    EinkTextbausteinDokument obj = (EinkTextbausteinDokument) elements.get(index);
    ((beltavia.system.MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj);
    return obj;
  }
  
  /**
   * @return the first element of the collection.
   */
  public EinkTextbausteinDokument first()
  {
    return get(0);
  }
  
  /**
   * @return the last element of the collection.
   */
  public EinkTextbausteinDokument last()
  {
    // An empty collection makes this call get(-1).
    return get(this.size() - 1);
  }

  
  public String getElementTyp()
  {
    return "EinkTextbausteinDokument";
  }

  
  /**
   * Returns the string representation of the object.
   */
  public String infoString()
  {
      return super.infoString();
  }
  
}
