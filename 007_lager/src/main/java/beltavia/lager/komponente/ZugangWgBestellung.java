/*
 * Records a stock receipt caused by a purchase order against a stock part. Each constructor
 * creates the movement, adds the object to the database, and sets the initial quantity and
 * process. Most also attach the place-and-quantity table lpu and make this receipt the parent of
 * its elements. Depending on the constructor, the linked order is passed in, found with
 * searchBestellungForZugang, or left unset. appendZugaengeAsXmlTo then writes that link into an
 * XML message.
 */
package beltavia.lager.komponente;

import beltavia.system.MsMenge;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class ZugangWgBestellung extends beltavia.lager.komponente.generated.ZugangWgBestellungGenerated {

  public ZugangWgBestellung() {
    super();
  }

  public ZugangWgBestellung(Integer newDatabaseId) {
    super(newDatabaseId);
  }

  /**
   * Takes the date from the warehouse singleton's current business date.
   */
  public ZugangWgBestellung(LagerTeil lt, ObjectId vorgang, MsString vorgangBez, MsString bemerkung, MsMenge ausgangsMenge, LagerPlue4tzeUndMengen lpu) {
    this();
    setParent(lt);
    createBewegung();
    MsSystem.getDatabase().addObject(this);
    setAusgangsMenge(ausgangsMenge);
    setVorgang(vorgang);
    setVorgangBezeichnung(vorgangBez);
    // This date is set before lpu is attached, so the stored date never depends on lpu.
    setDate(Lager.getInstance().getTagesDatum());
    // Zugriff auf das erste Item, das Ergebnis wird nicht verwendet
    getLagerTeil().getItems().get(0);
    setPlätzeUndMengen(lpu);
    lpu.parentForAllElements(this);
  }

  public ZugangWgBestellung(beltavia.system.MsObject parent) {
    super(parent);
  }

  /**
   * Sets neither a date nor an order, so any later code that reads either of them has to cope with
   * their absence.
   */
  public ZugangWgBestellung(beltavia.system.MsObject parent, ObjectId vorgang, MsString vorgangBez, MsMenge ausgangsMenge, LagerPlue4tzeUndMengen lpu) {
    this();
    setParent(parent);
    createBewegung();
    MsSystem.getDatabase().addObject(this);
    setAusgangsMenge(ausgangsMenge);
    setVorgang(vorgang);
    setVorgangBezeichnung(vorgangBez);
    setPlätzeUndMengen(lpu);
    lpu.parentForAllElements(this);
  }

  /**
   * Links the order b passed in and dates the receipt with the warehouse's business date.
   */
  public ZugangWgBestellung(beltavia.system.MsObject parent, ObjectId vorgang, MsString vorgangBez, MsMenge ausgangsMenge, LagerPlue4tzeUndMengen lpu, Bestellung b) {
    this();
    setParent(parent);
    createBewegung();
    MsSystem.getDatabase().addObject(this);
    setAusgangsMenge(ausgangsMenge);
    setVorgang(vorgang);
    setVorgangBezeichnung(vorgangBez);
    setDate(Lager.getInstance().getTagesDatum());
    setPlätzeUndMengen(lpu);
    lpu.parentForAllElements(this);
    setBestellung(b);
  }

  /**
   * The order is looked up by vorgang among the part's movements. The parent is set first so that
   * getLagerTeil works, and the order stays null if nothing matches.
   */
  public ZugangWgBestellung(beltavia.system.MsObject parent, ObjectId vorgang, MsString vorgangBez, MsString bemerkung, MsMenge ausgangsMenge, LagerPlue4tzeUndMengen lpu) {
    this();
    setParent(parent);
    createBewegung();
    MsSystem.getDatabase().addObject(this);
    setAusgangsMenge(ausgangsMenge);
    setVorgang(vorgang);
    setVorgangBezeichnung(vorgangBez);
    setPlätzeUndMengen(lpu);
    lpu.parentForAllElements(this);
    setBestellung( searchBestellungForZugang( vorgang) );
  }

  public static void main(String[] args) {
    beltavia.system.MsObject dummy = new ZugangWgBestellung();
    System.out.println("Dummy: " + dummy.toString());
  }

  public beltavia.system.xmlmessages.XmlElement appendZugaengeAsXmlTo(beltavia.system.xmlmessages.XmlElement xe, String cmd) {
    // The command is matched without regard to case, and any other command leaves xe unchanged.
    // For this command, getBestellung must not be null, because its process id is written out.
    if (cmd.equalsIgnoreCase("createLieferungWgZugangLager")) {
      beltavia.system.xmlmessages.XmlElement Elem = new beltavia.system.xmlmessages.XmlElement("zugang");
      xe.addXmlElement(Elem);
      Elem.addXmlElement("bestellung", getBestellung().getVorgang().toString());
      Elem.addXmlElement("zugangsposition", getObjectId().toString());
      Elem.addXmlElement("Menge", getMenge().toString());
    }
    // Returns the same element it received, so calls for several receipts can be chained.
    return xe;
  }

/*** ABSTRACT VORGANG ***/
  public String getVorgangBezeichnungForBewegungen() {
    return new StringBuffer().append("Zugang wegen Bestellung: ").append(getVorgangBezeichnung()).toString();
  }

  public String getVorgangsTyp() {
    return "wg. Bestellung";
  }

  public String getZugangstyp() {
    return "Bestellung";
  }

  public String infoString() {
    return super.infoString();
  }

  public boolean isBestellungBewegung() {
    return true;
  }

  public boolean isBewegZugangWgBestellungen() {
    return true;
  }


  /**
   * Scans the part's movements in order. The isBestellung check guards the cast, and the first
   * order whose process id equals bestellID is returned. For movements [receipt, order A, order B]
   * and B's id, index 0 is skipped, A does not match, and B is returned; an empty list gives null.
   */
  public Bestellung searchBestellungForZugang(beltavia.system.ObjectId bestellID) {
    int s = getLagerTeil().getBewegungen().size();
    for (int i = 0; i < s; i++) {
      boolean b = getLagerTeil().getBewegungen().get(i).isBestellung();
      if (b) {
        Bestellung bestellung = (Bestellung) getLagerTeil().getBewegungen().get(i);
        if (bestellung.getVorgang().equals(bestellID)) {
          return bestellung;
        }
      }
    }
    return null;
  }

  public String getTyp() {
    return "Zugang wg.Bestellung";
  }

}//end class
