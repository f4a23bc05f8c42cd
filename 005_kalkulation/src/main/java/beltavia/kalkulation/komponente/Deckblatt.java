/*
 * Gives an EinzelblattKomponente the type name "Deckblatt" through getTypName(). Each constructor
 * defers to the matching EinzelblattKomponente constructor, so parent, id and Druckverfahren
 * handling all live there.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class Deckblatt extends EinzelblattKomponente
{
  /**
   * Creates a new instance of Deckblatt
   */
  public Deckblatt()
  {
  }
  
  /**
   * Constructor for id load.
   */  
  public Deckblatt(Integer intValue) {
    super(intValue);
  }
  
  public Deckblatt(MsObject parent)
  {
    super(parent);
  }

  public Deckblatt(MsObject parent, Druckverfahren druckverfahren)
  {
    super(parent,druckverfahren);
  }
  
  public String getTypName()
  {
    return "Deckblatt";
  }
}
