/*
 * Abstract base for outgoing stock movements that adds no fields of its own. Each constructor
 * hands its argument straight to the matching AbstractErfolgterVorgang constructor, so the
 * inherited state, child list and ivar list are used unchanged.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractErfolgterVorgang;
import beltavia.system.MsObject;

/**
 * Alle Oeffentlich ausgeloesten und nicht rueckgaengig machbaren Vorgaenge
 * welche Lagerbestand verringern.
 * 
 * @see AbgangWgAuslieferung
 * @see AbgangWgMehrbedarf
 * @see AbgangWgReservierung
 * @see AbgangWgRetoure
 */
public abstract class AbstractAbgangGenerated extends AbstractErfolgterVorgang
{
  //===========================================================================
  // attributes
  //===========================================================================

  //===========================================================================
  // constructors
  //===========================================================================
  public AbstractAbgangGenerated()
  {
    super();
  }

  public AbstractAbgangGenerated(Integer id)
  {
    // Passes the id upward directly; with no own field there is nothing to set up first.
    super(id);
  }

  public AbstractAbgangGenerated(MsObject parent)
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
    // Adds nothing to the inherited description text.
    return super.infoString();
  }

}
