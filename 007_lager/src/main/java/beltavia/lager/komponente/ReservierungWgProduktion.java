/*
 * Records a stock reservation for production against the stock part returned by getLagerTeil, and
 * turns that reservation into outgoing movements. The full constructor starts the booked amount at
 * zero, creates the movement and registers the object with the database. Each abgangRegistrieren
 * variant adds an AbgangWgReservierung to the part's movement list, raises the booked amount and
 * persists it through updateDatabase. createAbgang instead hands the booked amount to the part so
 * that the part builds a production outflow.
 */
package beltavia.lager.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsString;
import beltavia.system.MsSystem;

public class ReservierungWgProduktion extends beltavia.lager.komponente.generated.ReservierungWgProduktionGenerated {

  public ReservierungWgProduktion() {
    super();
    // Of the constructors shown, only this one sets the deleted flag to false. The full
    // constructor gets it through this(); the id and parent constructors leave it to the generated
    // superclass.
    _isGelöscht = new beltavia.system.MsBoolean(false);
  }

  public ReservierungWgProduktion(Integer newDatabaseId) {
    super(newDatabaseId);
  }

  public ReservierungWgProduktion(beltavia.system.MsObject parent) {
    super(parent);
  }

  public static void main(String[] args) {
    beltavia.system.MsObject dummy = new ReservierungWgProduktion();
    System.out.println("Dummy: " + dummy.toString());
  }

  public String infoString() {
    return super.infoString();
  }

  /*** ABSTRACT VORGANG */
  public boolean isReservProduktion() {
    // Answers the type query from the abstract process base, so callers can tell a production
    // reservation apart from other movements.
    return true;
  }

  /**
   * Books the whole remainder from getNochGeblieben. The remainder is read before setMenge, so the
   * movement and the new sum use the same value: with 10 booked and 20 remaining, the movement
   * takes 20 and the sum becomes 30.
   */
  public void abgangRegistrieren() {
    // Abgang wg. Reservierung am Lagerteil buchen
    AbgangWgReservierung abgang = new AbgangWgReservierung(getLagerTeil(),
                                                           createObjectId(),
                                                           getVorgangBezeichnung(),
                                                           getNochGeblieben(),
                                                           getLagerTeil().calcLagerPlätzeUndMengenForAbgang(true, getNochGeblieben()));
    // The outflow only counts on the part once it is in the part's movement list, and
    // updateDatabase then stores the changed booked amount.
    getLagerTeil().getBewegungen().add(abgang);
    // Menge verbuchen
    setMenge(MsMenge.add(getMenge(), getNochGeblieben()));
    updateDatabase();
  }

  /**
   * Books a partial quantity, which the movement and the sum both take from menge; itemmenge is
   * not read. For example, 5 booked plus a menge of 3 gives 8.
   */
  public void abgangRegistrieren(MsMenge menge, MsMenge itemmenge) {
    // Abgang wg. Reservierung am Lagerteil buchen
    AbgangWgReservierung abgang = new AbgangWgReservierung(getLagerTeil(),
                                                           createObjectId(),
                                                           new MsString("???"),
                                                           menge,
                                                           getLagerTeil().calcLagerPlätzeUndMengenForAbgang(menge));
    getLagerTeil().getBewegungen().add(abgang);
    // Menge verbuchen
    setMenge(MsMenge.add(getMenge(), menge));
    updateDatabase();
  }

  /**
   * Asks the stock part for a production outflow covering the amount booked so far, with its flag
   * argument set to false.
   */
  public AbstractAbgang createAbgang() {
    return getLagerTeil().createAbgangWgProduktion(createObjectId(),
                                                            getVorgangBezeichnung(),
                                                            false,
                                                            getMenge());
  }

  /**
   * The zero start amount takes its unit from ausgangsMenge, so ausgangsMenge must not be null.
   * createBewegung runs only after all fields are set, and the object enters the database last.
   */
  public ReservierungWgProduktion(beltavia.system.MsObject parent, MsMenge ausgangsMenge, MsDate date, beltavia.system.ObjectId vorgang, MsString bez) {
    this();
    setParent(parent);
    setAusgangsMenge(ausgangsMenge);
    setMenge(new MsMenge(0, getAusgangsMenge().getEinheit()));
    setDate(date);
    setVorgang(vorgang);
    setVorgangBezeichnung(bez);
    createBewegung();
    MsSystem.getDatabase().addObject(this);
  }

  /**
   * Unlike the two-argument variant, this one sets the booked amount to the full initial quantity
   * whatever menge is, so booking 3 of an initial 10 records 10 as booked.
   */
  public void abgangRegistrieren(MsMenge menge) {
    // Abgang wg. Reservierung am Lagerteil buchen
    AbgangWgReservierung abgang = new AbgangWgReservierung(getLagerTeil(),
                                                           createObjectId(),
                                                           new MsString("???"),
                                                           menge,
                                                           getLagerTeil().calcLagerPlätzeUndMengenForAbgang(menge));
    getLagerTeil().getBewegungen().add(abgang);
    // Menge verbuchen
    setMenge(getAusgangsMenge());
    updateDatabase();
  }

  public String getTyp() {
    return "Reservierung wg.Produktion";
  }

  public boolean isAuftragsbezogen() {
    return getIsAuftragsbezogen().get();
  }

  /**
   * Returns false only when the reservation is neither batch-pure nor order-related. If either
   * flag is true, the reservation asks for a batch.
   */
  public boolean queryChargeReservieren() {
    if (!getIsChargenrein().get() && (getIsAuftragsbezogen().get() == false))
      return false;
    else {
      return true;
    }
  }

}//end class
