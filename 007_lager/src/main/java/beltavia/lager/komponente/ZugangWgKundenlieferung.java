/*
 * Models a stock receipt caused by a customer delivery, on top of a generated base class. The full
 * constructors attach the receipt to its parent, create its movement, register it with the
 * database and then fill in the starting quantity, process id, description, today's warehouse date
 * and the places-and-quantities set. historieItem chains this receipt into the history, and the
 * remaining methods return fixed type labels.
 */
package beltavia.lager.komponente;

import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class ZugangWgKundenlieferung
  extends beltavia.lager.komponente.generated.ZugangWgKundenlieferungGenerated
{
  
  public ZugangWgKundenlieferung()
  {
  }
  
  // CopyConstructor einsetzen!!!!
  
  public ZugangWgKundenlieferung(Integer nummer)
  { 
    super(nummer);
  }
  
  public ZugangWgKundenlieferung(MsObject parent)
  { 
    super(parent);
  }
  
  public static void main(String args[])
  {
    MsObject obj1 = new ZugangWgKundenlieferung();
    System.out.println("Dummy: "+obj1.toString());
  }
  
  public String infoString()
  {
    return super.infoString();
  }
  
  /**
   * Builds the next history step from the previous one, dated with this receipt's date. It adds
   * the quantity to stock and subtracts it from the expected receipts, so a delivery of 5 gives
   * stock +5 and expected receipts −5.
   */
  public HistorieItem historieItem(HistorieItem vorgaenger)
  {
    HistorieItem item = new HistorieItem(vorgaenger, getDate());
    item.addBestand(getMenge());
    item.subErwarteterZugang(getMenge());
    return item;
  }
  
  public boolean isKundenlieferung()
  {
    return true;
  }
  
  public String getVorgangBezeichnungForBewegungen()
  {
    return "Zugang wegen Kundenlieferung: "+getVorgangBezeichnung();
  }
  
  public String getZugangstyp()
  {
    return "Kundenlieferung";
  }
  
  public boolean isZugangWgKundenlieferung()
  {
    return true;
  }
  
  public String getVorgangsTyp()
  {
    return "wg. Kundenlieferung";
  }
  
  /**
   * Parent, movement and database registration come before any field setter, so every setter below
   * runs on an object that already has its parent and movement.
   */
  public ZugangWgKundenlieferung(LagerTeil parent,
                    ObjectId bestellungId, MsString vorgangBezeichnung, MsString bemerkung,
                    MsMenge menge, LagerPlue4tzeUndMengen plaetzeUndMengen)
  { this();
    setParent(parent);
    ((AbstractVorgang)this).createBewegung(); // Automatisch Bewegung hinzufügen!!!
  // TODO Copy2Parent-Methode erzeugen und in create-Methode verwenden
    MsSystem.getDatabase().addObject(this);
    setAusgangsMenge(menge);
    setVorgang(bestellungId);
    setVorgangBezeichnung(vorgangBezeichnung);
    setDate(Lager.getInstance().getTagesDatum());
    getLagerTeil().getItems().get(0);
    setPlätzeUndMengen(plaetzeUndMengen);
    // Each element of the places-and-quantities set is given this receipt as its parent.
    plaetzeUndMengen.parentForAllElements(this);
  }

  /**
   * Follows the same steps as the LagerTeil constructor, but accepts any MsObject as parent and
   * does not read the part's items.
   */
  public ZugangWgKundenlieferung(MsObject parent,
                    ObjectId bestellungId, MsString vorgangBezeichnung,
                    MsMenge menge, LagerPlue4tzeUndMengen plaetzeUndMengen)
  { this();
    setParent(parent);
    ((AbstractVorgang)this).createBewegung(); // Automatisch Bewegung hinzufügen!!!
  // TODO Copy2Parent-Methode erzeugen und in create-Methode verwenden
    MsSystem.getDatabase().addObject(this);
    setAusgangsMenge(menge);
    setVorgang(bestellungId);
    setVorgangBezeichnung(vorgangBezeichnung);
    setDate(Lager.getInstance().getTagesDatum());
    setPlätzeUndMengen(plaetzeUndMengen);
    plaetzeUndMengen.parentForAllElements(this);
  }

  public String getTyp()
  {
    return "Zugang wg.Kundenlieferung";
  }

}
