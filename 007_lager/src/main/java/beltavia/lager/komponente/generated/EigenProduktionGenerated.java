/*
 * Abstract in-house production inflow built on AbstractZugang with no fields of its own. Its three
 * constructors hand their argument straight to the superclass, and infoString returns the
 * inherited text, so its stored state, children and ivars are exactly those it inherits.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractZugang;
import beltavia.system.MsObject;

/**
 * Einsetzung mit zustandbringung von Teilen durch eine Produktion.
 * 
 * @see AbstractZugang
 */
public abstract class EigenProduktionGenerated extends AbstractZugang
{
  //===========================================================================
  // attributes
  //===========================================================================

  //===========================================================================
  // constructors
  //===========================================================================
  public EigenProduktionGenerated()
  {
    super();
  }

  public EigenProduktionGenerated(Integer id)
  {
    // Calling super(id) directly is enough here, because there is no own field to set up.
    super(id);
  }

  public EigenProduktionGenerated(MsObject parent)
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
