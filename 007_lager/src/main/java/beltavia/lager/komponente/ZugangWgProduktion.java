/*
 * Models a stock receipt from in-house production, on top of a generated base class. Each full
 * constructor attaches the receipt to a parent, creates its movement, registers it with the
 * database and then sets quantity, process id, today's warehouse date and places-and-quantities.
 * Some constructors also set a description. getSqlParent exposes the parent object, and the other
 * methods return fixed labels.
 */
package beltavia.lager.komponente;

import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class ZugangWgProduktion
  extends beltavia.lager.komponente.generated.ZugangWgProduktionGenerated
{
  
  public ZugangWgProduktion()
  {
  }
  
  // CopyConstructor einsetzen!!!!
  
  public ZugangWgProduktion(Integer nummer)
  { 
    super(nummer);
  }
  
  /**
   * Unlike the plain parent constructors of the other receipt classes shown here, this one also
   * registers the object with the database right away.
   */
  public ZugangWgProduktion(MsObject object)
  { 
    super(object);
    MsSystem.getDatabase().addObject(this);
  }
  
  public static void main(String args[])
  {
    MsObject obj1 = new ZugangWgProduktion();
    System.out.println("Dummy: "+obj1.toString());
  }
  
  /**
   * Returns the object's parent as its SQL parent.
   */
  public MsObject getSqlParent()
  {
    return parent();
  }
  
  public String infoString()
  {
    return super.infoString();
  }
  
  /**
   * Takes a production id as the process id and sets no description, so the movement text carries
   * only whatever description the base class holds.
   */
  public ZugangWgProduktion(MsObject parent,
                    ObjectId produktionId,
                    MsMenge menge,
                    LagerPlue4tzeUndMengen plaetzeUndMengen)
  { this();
    setParent(parent);
    ((AbstractVorgang)this).createBewegung(); // Automatisch eine Bewegung hinzufügen!!
    MsSystem.getDatabase().addObject(this);
    setAusgangsMenge(menge);
    setDate(Lager.getInstance().getTagesDatum());
    setVorgang(produktionId);
    setPlätzeUndMengen(plaetzeUndMengen);
    // Each element of the places-and-quantities set is given this receipt as its parent.
    plaetzeUndMengen.parentForAllElements(this);
  }

  public String getVorgangBezeichnungForBewegungen()
  {
    return "Zugang wegen Produktion: "+getVorgangBezeichnung();
  }

  public String getZugangstyp()
  {
    return "Produktion";
  }

  public boolean isBewegZugangWgEigenproduktion()
  {
    return true;
  }
  
  public String getVorgangsTyp()
  {
    return "wg. Produktion";
  }
  
  /**
   * Takes a LagerTeil parent and sets the description as well. Parent, movement and registration
   * come before any field setter.
   */
  public ZugangWgProduktion(LagerTeil parent,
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
    plaetzeUndMengen.parentForAllElements(this);
  }  
  
  /**
   * Same as the production-id constructor above, but it also sets the description before the date.
   */
  public ZugangWgProduktion(MsObject parent,
    ObjectId produktionId,
    MsString vorgangBezeichnung,
    MsMenge menge,
    LagerPlue4tzeUndMengen plaetzeUndMengen)
  { this();
    setParent(parent);
    ((AbstractVorgang)this).createBewegung();// Automatisch eine Bewegung hinzufügen!!
    MsSystem.getDatabase().addObject(this);
    setAusgangsMenge(menge);
    setVorgang(produktionId);
    setVorgangBezeichnung(vorgangBezeichnung);
    setDate(Lager.getInstance().getTagesDatum());
    setPlätzeUndMengen(plaetzeUndMengen);
    plaetzeUndMengen.parentForAllElements(this);
  }

  public String getTyp()
  {
    return "Zugang wg.Produktion";
  }

}
