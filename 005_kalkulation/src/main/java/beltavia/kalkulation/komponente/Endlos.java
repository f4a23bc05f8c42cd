/*
 * The endless print method, with fixed name "Endlos" and object id 2. It chooses the calculation
 * class for a product group by testing the group's kind in a fixed order. The first match wins,
 * and an unknown group is logged as an error and falls back to an `EinzelblattKalkulation`.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Endlos
 */
public class Endlos extends Druckverfahren
{
  /**
   * Erzeugt ein Endlos
   */
  public Endlos()
  {
  }

  /**
   * Load Constructor
   */
  public Endlos(Integer id)
  {
    super(id);
  }

  /**
   * Erzeugt ein Endlos mit Parent
   */
  public Endlos(MsObject parent)
  {
    super(parent);
    // `getTheName` is dispatched virtually here, so a subclass such as EndlosDigital gets its own
    // name set in this constructor.
    setName(getTheName());
  }

  /****************************************************************************
   * Endlos  Druckverfahren Eigenschaften
   ***************************************************************************/
  /**
   * getTheName 
   */
  public String getTheName()
  {
    return "Endlos";
  }

  /**
   * getTheObjectId
   */
  public int getTheObjectId()
  {
    return 2;
  }

  /**
   * isEndlos
   */
  public boolean isEndlos()
  {
    return true;
  }



  /**
   * Kalkulationsspezifisch: erzeugt die Kalkulation passend zur Produktgruppe
   */
  public AbstractKalkulation createKalkulation(
      Produktgruppe edv,
      Variante variante)   
  { 
    // The order of the checks matters: if a group answered true to several kinds, the earliest
    // branch would decide the calculation type.
    if (edv.isEinzelblatt())
    {
      return new EinzelblattKalkulation(variante, this);
    }
    
    if (edv.isVisitenkarte())
    {
      return new EinzelblattKalkulation(variante, this);
    }
    
    if (edv.isPlakat())
    {
      return new EinzelblattKalkulation(variante, this);
    }
    if (edv.isFaltblatt())
    {
      return new FaltblattKalkulation(variante, this);
    }
    if (edv.isSätze())
    {
    return new Sue4tzeUndBlocks(variante, this);
    }
    if (edv.isBlocks())
    {
      return new Sue4tzeUndBlocks(variante, this);
    }
    if (edv.isLoseblattwerk())
    {
      return new Loseblattwerk(variante, this);
    }

    if (edv.isHeft())
    {
      return new Heft(variante, this);
    }

    if (edv.isBroschur())
    {
      return new Broschur(variante, this);
    }


    if (edv.isBuch())
    {
      return new Buch(variante, this);
    }

    if (edv.isFormulareEndlos())
    {
      return new FormulareEndlos(variante, this);
    }

    // An unmatched group does not fail the call. It is logged, and a single-sheet calculation is
    // returned.
    MsSystem.printError("Vorkalkulation createKalkulation -  Unknown produktgruppe: " + edv);
    return new EinzelblattKalkulation(variante, this);
  }


}
