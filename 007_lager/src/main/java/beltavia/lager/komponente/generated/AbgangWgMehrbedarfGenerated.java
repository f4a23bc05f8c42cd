package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractAbgang;
import beltavia.system.MsObject;

/**
 * Mit diesem Abgang wird ein nicht einzuplanener Bedarf befriedigt, z.B.
 * Schraube ist nicht im Charisma hinterlegt, wird aber fuer die KG benoetigt und
 * kommt direkt vom Lager.
 * 
 * @see AbgangWgReservierung
 * @see AbgangWgAuslieferung
 * @see AbgangWgRetoure
 * @see ChargenReservierungWgProduktion
 */
public abstract class AbgangWgMehrbedarfGenerated extends AbstractAbgang
{
  //===========================================================================
  // attributes
  //===========================================================================
    
  //===========================================================================
  // constructors
  //===========================================================================
  public AbgangWgMehrbedarfGenerated()
  {
    super();
  }

  /**
   * Unlike the sibling Abgang classes, this passes the id to super instead of calling this() and
   * then setId.
   */
  public AbgangWgMehrbedarfGenerated(Integer id)
  {
    super(id);
  }

  public AbgangWgMehrbedarfGenerated(MsObject parent)
  {
    super(parent);
  }

  //===========================================================================
  // getter/setter
  //===========================================================================

  
  //===========================================================================
  // Ms-Methods
  //===========================================================================

  
  //===========================================================================
  // misc Methods
  //===========================================================================
  public String infoString()
  {
    return super.infoString();
  }
    
}
