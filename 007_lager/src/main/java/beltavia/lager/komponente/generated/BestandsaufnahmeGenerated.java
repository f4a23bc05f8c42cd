package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.AbstractErfolgterVorgang;
import beltavia.system.MsObject;

/**
 * In einer Bestandsaufnahme wird definiert, welcher Lagerbestand zum zeitpunkt
 * getZeitpunkt() gezaehlt wurde!
 * 
 * Sie wird benoetigt um Aufgetretene ZugangStornierungen beruecksichtigen zu
 * koennen.
 * 
 * Stornierungen beeinflussen (physisch) definitiv den Lagerbestand, koennen
 * jedoch nicht mehr im Aktuellen Geschehen zu Zugaengen, erwarteteZugaenge
 * hinzugebucht werden, da sie zu weit in der Vergangenheit liegen!
 * 
 *
 */
public abstract class BestandsaufnahmeGenerated extends AbstractErfolgterVorgang
{
  //===========================================================================
  // attributes
  //===========================================================================
    
  //===========================================================================
  // constructors
  //===========================================================================
  public BestandsaufnahmeGenerated()
  {
    super();
  }

  /**
   * Use this id form when the counted places/quantities must be set, because only it creates the
   * collection.
   */
  public BestandsaufnahmeGenerated(Integer id)
  {
    super(id);
  }

  public BestandsaufnahmeGenerated(MsObject parent)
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
