/*
 * Typed collection of EinkVersandKostenGruppe elements. get looks up the entry at the index, casts
 * it, and calls queryLoadObject with it on the database of Einkauf.getEinkauf() before returning
 * it. first and last pass index 0 and size() - 1 to get and so make the same call.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkVersandKostenGruppe;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwVersandKostenGruppen;
import beltavia.system.MsObject;

public abstract class EinkVersandKostenGruppenGenerated extends TwVersandKostenGruppen
{
  public EinkVersandKostenGruppenGenerated()
  {
    super();
  }


  public EinkVersandKostenGruppenGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public EinkVersandKostenGruppenGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  public EinkVersandKostenGruppe get(int index)
  {
    // The cast throws ClassCastException if the entry is of another type.
    EinkVersandKostenGruppe obj = (EinkVersandKostenGruppe) elements.get(index);
    ((beltavia.system.MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj);
    return obj;
  }
  
  /**
   * @return the first element of the collection.
   */
  public EinkVersandKostenGruppe first()
  {
    return get(0);
  }
  
  /**
   * @return the last element of the collection.
   */
  public EinkVersandKostenGruppe last()
  {
    // For an empty collection the requested index is -1.
    return get(this.size() - 1);
  }

  
  public String getElementTyp()
  {
    return "EinkVersandKostenGruppe";
  }

  
  /**
   * Returns the string representation of the object.
   */
  public String infoString()
  {
      return super.infoString();
  }
  
}
