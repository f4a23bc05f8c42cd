/*
 * Abstract base for incoming stock movements that adds no fields of its own. Each constructor
 * hands its argument directly to the matching AbstractErfolgterVorgang constructor, so the class
 * inherits that state together with the childs() and ivars() lists, unchanged.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractErfolgterVorgang;
import beltavia.system.MsObject;

/**
 * Alle oeffentlich ausgeloesten (== unveraenderbaren) Zugaenge, welch die
 * Materialwirtschaft (und/oder Auftragseingang) betreffen.
 * 
 * @see Lagerzugang
 * @see AbstractReservierung
 * @see EigenProduktion
 */
public abstract class AbstractZugangGenerated extends AbstractErfolgterVorgang
{
  //===========================================================================
  // attributes
  //===========================================================================

  //===========================================================================
  // constructors
  //===========================================================================
  public AbstractZugangGenerated()
  {
    super();
  }

  /**
   * Passes the id straight to the superclass constructor; there is no own field needing setup
   * first.
   */
  public AbstractZugangGenerated(Integer id)
  {
    super(id);
  }

  public AbstractZugangGenerated(MsObject parent)
  {
    // The parent goes upward unchanged, so ownership is recorded by the superclass chain.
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
    // Returns the inherited text without adding anything.
    return super.infoString();
  }

}
