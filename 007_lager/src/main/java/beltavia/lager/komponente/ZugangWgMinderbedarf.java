/*
 * Models a stock receipt caused by lower demand than planned, on top of a generated base class.
 * The full constructor attaches the receipt to its parent, creates its movement and registers it
 * with the database, then sets quantity, process id, description and places-and-quantities. The
 * other methods return fixed labels.
 */
package beltavia.lager.komponente;

import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class ZugangWgMinderbedarf
  extends beltavia.lager.komponente.generated.ZugangWgMinderbedarfGenerated
{

  public ZugangWgMinderbedarf()
  {
  }

  // CopyConstructor einsetzen!!!!

  public ZugangWgMinderbedarf(Integer nummer)
  {
    super(nummer);
  }

  public ZugangWgMinderbedarf(MsObject parent)
  {
    super(parent);
  }

  public static void main(String args[])
  {
    MsObject obj1 = new ZugangWgMinderbedarf();
    System.out.println("Dummy: "+obj1.toString());
  }

  public String infoString()
  {
    return super.infoString();
  }

  /**
   * Unlike the constructors in the other receipt classes shown here, this one never calls setDate,
   * so the date stays as the default constructor leaves it.
   */
  public ZugangWgMinderbedarf(MsObject parent,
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
    setPlätzeUndMengen(plaetzeUndMengen);
    // Each element of the places-and-quantities set is given this receipt as its parent.
    plaetzeUndMengen.parentForAllElements(this);
  }

  /**
   * The movement text is the fixed prefix plus the process description, for example "Zugang wegen
   * Minderbedarf: " followed by that description.
   */
  public String getVorgangBezeichnungForBewegungen()
  {
    return "Zugang wegen Minderbedarf: "+getVorgangBezeichnung();
  }

  public String getZugangstyp()
  {
    return "Minderbedarf";
  }

  public boolean isBewegZugangWgMinderbedarf()
  {
    return true;
  }

  public String getVorgangsTyp()
  {
    return "wg. Minderbedarf";
  }

  public String getTyp()
  {
    return "Zugang wg.Minderbedarf";
  }
}
