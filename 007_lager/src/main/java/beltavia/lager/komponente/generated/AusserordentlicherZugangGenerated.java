/*
 * Abstract extraordinary inflow, such as a correction, layered on AbstractZugang without fields of
 * its own. Each of its three constructors passes its argument straight to the matching superclass
 * constructor, and infoString returns the inherited text. Its stored state, child list and ivar
 * list are therefore those of AbstractZugang.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractZugang;
import beltavia.system.MsObject;

/**
 * Bildet einen bestandsbuchtechnischen Zugang. Z.B. Inventur-Fehler-Korrektur
 * 
 * @see AbstractZugang
 */
public abstract class AusserordentlicherZugangGenerated extends AbstractZugang
{
  //===========================================================================
  // attributes
  //===========================================================================
    
  //===========================================================================
  // constructors
  //===========================================================================
  public AusserordentlicherZugangGenerated()
  {
    super();
  }

  public AusserordentlicherZugangGenerated(Integer id)
  {
    super(id);
  }

  /**
   * The parent is handed upward unchanged, so ownership is set by the superclass chain.
   */
  public AusserordentlicherZugangGenerated(MsObject parent)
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
    // Adds nothing to the text produced higher up the chain.
    return super.infoString();
  }
    
}
