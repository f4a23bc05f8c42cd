/*
 * Abstract batch reservation for production that extends AbstractReservierung with a reference to
 * a purchase order, on top of the inherited quantity, deleted flag and chargenrein flag. The
 * reference starts as a fresh ObjectId from its initializer. The id and parent constructors run
 * the no-arg constructor and then set the id or parent. childs() and ivars() append the reference
 * after all inherited entries.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractReservierung;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public abstract class ChargenReservierungWgProduktionGenerated extends AbstractReservierung
{
  //===========================================================================
  // attributes
  //===========================================================================
  protected ObjectId _einkaufBestellung = new ObjectId();
    
  //===========================================================================
  // constructors
  //===========================================================================
  public ChargenReservierungWgProduktionGenerated()
  {
    super();
  }

  public ChargenReservierungWgProduktionGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public ChargenReservierungWgProduktionGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  //===========================================================================
  // getter/setter
  //===========================================================================
  /**
   * Liefert, welche {@link EinkaufBestellung} als Chargiert eingestuft wird.
   * 
   * @return
   */
  public ObjectId getEinkaufBestellung()
  {
    // Returns the ObjectId from the field initializer until setEinkaufBestellung replaces it.
    return _einkaufBestellung;
  }

  /**
   * Replaces the reference; this field has no String or primitive overload.
   */
  public void setEinkaufBestellung(ObjectId id)
  {
    _einkaufBestellung = id;
  }

  
  //===========================================================================
  // Ms-Methods
  //===========================================================================
  public MsChilds childs()
  {
    MsChilds myChilds = super.childs();
    // The key "EinkaufBestellung" pairs with "einkaufBestellung" in ivars(), and both lists put it
    // last.
    myChilds.add("EinkaufBestellung", _einkaufBestellung);
    return myChilds;
  }

  public MsIvars ivars()
  {
    MsIvars myIvars = super.ivars();
    myIvars.add("beltavia.system.ObjectId", "einkaufBestellung");
    return myIvars;
  }

  //===========================================================================
  // misc Methods
  //===========================================================================
  public String infoString()
  {
    return super.infoString();
  }
    
}
