/*
 * Abstract delivery outflow that extends AbstractAbgang with one ObjectId naming a production. The
 * id and parent constructors run the no-arg constructor and then call setId or setParent, and the
 * reference itself comes from its field initializer. childs() and ivars() each call the superclass
 * first and then append this field, so the inherited entries always come before it and the two
 * lists stay in the same order.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractAbgang;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public abstract class AbgangWgAuslieferungGenerated extends AbstractAbgang
{
  //===========================================================================
  // attributes
  //===========================================================================
  protected ObjectId _produktionsId = new ObjectId();
    
  //===========================================================================
  // constructors
  //===========================================================================
  public AbgangWgAuslieferungGenerated()
  {
    super();
  }

  public AbgangWgAuslieferungGenerated(Integer id)
  {
    this();
    setId(id);
  }

  public AbgangWgAuslieferungGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  //===========================================================================
  // getter/setter
  //===========================================================================
  /**
   * Liefert diejenige {@link ErwarteteProduktion}, zudem die
   * {@link AbgangWgAuslieferung} ggf. hinzugefuegt wurde!
   * 
   * @return
   */
  public ObjectId getProduktionsId()
  {
    return _produktionsId;
  }

  public void setProduktionsId(ObjectId id)
  {
    // Replaces the reference outright; because the field initializer creates an ObjectId, the
    // getter returns an object even if this setter is never called.
    _produktionsId = id;
  }

  
  //===========================================================================
  // Ms-Methods
  //===========================================================================
  public MsChilds childs()
  {
    MsChilds myChilds = super.childs();
    // The child key "ProduktionsId" corresponds to the field name "produktionsId" recorded in
    // ivars().
    myChilds.add("ProduktionsId", _produktionsId);
    return myChilds;
  }
  
  public MsIvars ivars()
  {
    MsIvars myIvars = super.ivars();
    // A rename or type change of the field has to be mirrored both here and in childs().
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
