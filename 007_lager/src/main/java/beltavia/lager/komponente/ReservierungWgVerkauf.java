/*
 * Records a stock reservation for a sale against the part from getLagerTeil, and books it out as
 * delivery outflows. The full constructor starts the booked amount at zero, takes the batch-purity
 * flag from the caller, creates the movement and adds the object to the database. Each
 * abgangRegistrieren variant adds an AbgangWgAuslieferung dated at the moment of the call to the
 * part's movements, raises the booked amount and persists it. createAbgang lets the part build a
 * sales delivery outflow from this reservation's process, date and booked amount.
 */
package beltavia.lager.komponente;

import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsString;
import beltavia.system.MsSystem;

public class ReservierungWgVerkauf extends beltavia.lager.komponente.generated.ReservierungWgVerkaufGenerated {

  public ReservierungWgVerkauf() {
    super();
    // Only this constructor sets the deleted flag to false, and the full constructor gets it
    // through this(). The id and parent constructors keep whatever the generated superclass sets.
    _isGelöscht = new beltavia.system.MsBoolean(false);
  }

  public ReservierungWgVerkauf(Integer newDatabaseId) {
    super(newDatabaseId);
  }

  public ReservierungWgVerkauf(beltavia.system.MsObject parent) {
    super(parent);
  }

  public static void main(String[] args) {
    beltavia.system.MsObject dummy = new ReservierungWgVerkauf();
    System.out.println("Dummy: " + dummy.toString());
  }

  public String infoString() {
    return super.infoString();
  }

/*** ABSTRACT VORGANG */
  public boolean isReservVerkauf() {
    // Identifies this movement as a sales reservation to the abstract process base.
    return true;
  }

  /**
   * Books the whole remainder. getNochGeblieben is read before setMenge, so with 4 booked and 6
   * remaining the delivery takes 6 and the booked amount becomes 10.
   */
  public void abgangRegistrieren() {
    // Abgang wg. Auslieferung am Lagerteil buchen
    AbgangWgAuslieferung abgang = new AbgangWgAuslieferung(getLagerTeil(),
                                                           createObjectId(),
                                                           getVorgangBezeichnung(),
                                                           new MsDate(),
                                                           getNochGeblieben(),
                                                           getLagerTeil().calcLagerPlätzeUndMengenForAbgang(getNochGeblieben()));
    getLagerTeil().getBewegungen().add(abgang);
    // Menge verbuchen
    setMenge( MsMenge.add(getMenge(), getNochGeblieben()) );
    updateDatabase();
  }

  /**
   * Books the partial quantity abgangswert into both the movement and the sum, so 2 booked plus 5
   * gives 7. itemwert is not read.
   */
  public void abgangRegistrieren(MsMenge abgangswert, MsMenge itemwert) {
    // Abgang wg. Auslieferung am Lagerteil buchen
    AbgangWgAuslieferung abgang = new AbgangWgAuslieferung(getLagerTeil(),
                                                           createObjectId(),
                                                           new MsString("???"),
                                                           new MsDate(),
                                                           abgangswert,
                                                           getLagerTeil().calcLagerPlätzeUndMengenForAbgang( abgangswert));
    getLagerTeil().getBewegungen().add(abgang);
    // Menge verbuchen
    setMenge(MsMenge.add(getMenge(), abgangswert));
    updateDatabase();
    updateDatabase();
  }

  /**
   * Unlike the production reservation, this passes the process id and the reservation's own date
   * to the part, plus a new false flag and the amount booked so far.
   */
  public beltavia.lager.komponente.AbstractAbgang createAbgang() {
    return getLagerTeil().createAbgangWgLieferungVerkauf(getVorgang(),
                                                                  getVorgangBezeichnung(),
                                                                  new MsBoolean(false),
                                                                  getDate(),
                                                                  getMenge());
  }


  /**
   * ausgangsMenge must not be null, because its unit sets up the zero start amount. All fields are
   * set before createBewegung and before the database registration.
   */
  public ReservierungWgVerkauf(beltavia.system.MsObject parent, beltavia.system.ObjectId vorgang, beltavia.system.MsString bez, MsMenge ausgangsMenge, MsDate date, beltavia.system.MsBoolean isChargenrein) {
    this();
    setParent(parent);
    setAusgangsMenge(ausgangsMenge);
    setMenge(new MsMenge(0, getAusgangsMenge().getEinheit()));
    setDate(date);
    setIsChargenrein(isChargenrein);
    setVorgang(vorgang);
    setVorgangBezeichnung(bez);
    createBewegung();
    MsSystem.getDatabase().addObject(this);
  }

  /**
   * Sets the booked amount to the full initial quantity rather than adding menge, so any call
   * marks the reservation as fully booked.
   */
  public void abgangRegistrieren(MsMenge menge) {
    // Abgang wg. Auslieferung am Lagerteil buchen
    AbgangWgAuslieferung abgang = new AbgangWgAuslieferung(getLagerTeil(),
        createObjectId(),
        new MsString("???"),
        new MsDate(),
        menge,
        getLagerTeil().calcLagerPlätzeUndMengenForAbgang(menge));
    getLagerTeil().getBewegungen().add(abgang);
    // Menge verbuchen
    setMenge(getAusgangsMenge());
    updateDatabase();
  }

  public String getTyp() {
    return "Reservierung wg.Verkauf";
  }

}//end class
