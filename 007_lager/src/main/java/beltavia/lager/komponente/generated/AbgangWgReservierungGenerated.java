/*
 * Abstract reservation outflow that carries one ObjectId pointing to a production, on top of what
 * AbstractAbgang holds. Its field initializer creates the ObjectId, and the id and parent
 * constructors go through the no-arg constructor before setting the id or parent. childs() and
 * ivars() extend the superclass results with this single field, which is appended after all
 * inherited entries.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractAbgang;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public abstract class AbgangWgReservierungGenerated extends AbstractAbgang
{
  //===========================================================================
  // attributes
  //===========================================================================
  protected ObjectId _produktionsId = new ObjectId();
    
  //===========================================================================
  // constructors
  //===========================================================================
  public AbgangWgReservierungGenerated()
  {
    super();
  }

  public AbgangWgReservierungGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public AbgangWgReservierungGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  //===========================================================================
  // getter/setter
  //===========================================================================
  /**
   * Liefert diejenige {@link ErwarteteProduktion}, zudem die
   * {@link AbgangWgReservierung} ggf. hinzugefuegt wurde!
   * 
   * @return
   */
  public ObjectId getProduktionsId()
  {
    return _produktionsId;
  }

  public void setProduktionsId(ObjectId id)
  {
    // Swaps in the given ObjectId; until that happens the getter returns the one the initializer
    // created, never null.
    _produktionsId = id;
  }

  
  //===========================================================================
  // Ms-Methods
  //===========================================================================
  public MsChilds childs()
  {
    MsChilds myChilds = super.childs();
    // Stored under "ProduktionsId", which matches the "produktionsId" field name listed in
    // ivars().
    myChilds.add("ProduktionsId", _produktionsId);
    return myChilds;
  }
  
  public MsIvars ivars()
  {
    MsIvars myIvars = super.ivars();
    // The first argument is the fully qualified type name, which must be updated by hand if the
    // field's type changes.
    myIvars.add("beltavia.system.ObjectId", "produktionsId");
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
