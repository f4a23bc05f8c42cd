/*
 * Abstract return outflow that extends AbstractAbgang with a reference to a delivery position.
 * Unlike its siblings, it creates that ObjectId inside the no-arg and id constructors rather than
 * in a field initializer. It also passes the id and parent straight to the matching superclass
 * constructors. childs() and ivars() append the reference after the inherited entries.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractAbgang;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public abstract class AbgangWgRetoureGenerated extends AbstractAbgang
{
  //===========================================================================
  // attributes
  //===========================================================================
  protected ObjectId _lieferposition;

  //TODO: kann es auch sein, dass der Zugang (Lief) nicht mehr da ist, weil er vlt storniert wurde, weil...?

  //===========================================================================
  // constructors
  //===========================================================================
  public AbgangWgRetoureGenerated()
  {
    super();
    // Created here because the field has no initializer; the id constructor repeats this step.
    _lieferposition = new ObjectId();
  }

  public AbgangWgRetoureGenerated(Integer id)
  {
    super(id);
    _lieferposition = new ObjectId();

  }

  public AbgangWgRetoureGenerated(MsObject parent)
  {
    // This path leaves _lieferposition null, so getLieferposition returns null and childs() adds a
    // null child until setLieferposition is called.
    super(parent);
  }

  //===========================================================================
  // getter/setter
  //===========================================================================

  public ObjectId getLieferposition()
  {
    return _lieferposition;
  }
  
  public void setLieferposition(ObjectId id)
  {
    _lieferposition = id;
  }

  //===========================================================================
  // Ms-Methods
  //===========================================================================

  public MsChilds childs()
  {
    MsChilds myChilds = super.childs();
    // The key "Lieferposition" pairs with the "lieferposition" entry in ivars().
    myChilds.add("Lieferposition", _lieferposition);
    return myChilds;
  }

  public MsIvars ivars()
  {
    MsIvars myIvars = super.ivars();
    myIvars.add("beltavia.system.ObjectId",  "lieferposition");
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
