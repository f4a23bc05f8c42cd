/*
 * Typed collection of EinkZahlungsWeise elements. get casts the entry at the index and runs it
 * through queryLoadObject on the Einkauf database before returning it. first and last are built on
 * get, so they make the same call.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkZahlungsWeise;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwZahlungsWeisen;
import beltavia.system.MsObject;

public abstract class EinkZahlungsWeisenGenerated extends TwZahlungsWeisen
{
  public EinkZahlungsWeisenGenerated()
  {
    super();
  }


  public EinkZahlungsWeisenGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public EinkZahlungsWeisenGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }
  
  public EinkZahlungsWeise get(int index)
  {
    // A stored element of any other type makes this cast throw ClassCastException.
    EinkZahlungsWeise obj = (EinkZahlungsWeise) elements.get(index);
    ((beltavia.system.MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().queryLoadObject(obj);
    return obj;
  }
  
  /**
   * @return the first element of the collection.
   */
  public EinkZahlungsWeise first()
  {
    return get(0);
  }
  
  /**
   * @return the last element of the collection.
   */
  public EinkZahlungsWeise last()
  {
    // With no elements, this asks get for index -1.
    return get(this.size() - 1);
  }

  
  public String getElementTyp()
  {
    return "EinkZahlungsWeise";
  }

  
  /**
   * Returns the string representation of the object.
   */
  public String infoString()
  {
      return super.infoString();
  }
  
}
