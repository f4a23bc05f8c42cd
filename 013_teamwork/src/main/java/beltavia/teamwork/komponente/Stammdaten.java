/*
 * Master data that loads every lookup collection from the database into memory, optionally
 * reporting progress to a component while doing so. It also answers the data requests of several
 * dialogs, chosen by card name, by passing each to the current firm of the Teamwork component.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.teamwork.komponente.generated.StammdatenGenerated;

public class Stammdaten extends StammdatenGenerated {

  public Stammdaten () {
  }

  /**
   * Object my Identity filled.
   * @param anIdentity Integer
   */
  public Stammdaten(Integer anIdentity) {
    // Unlike the sibling classes, this runs the no-argument constructor first and only then sets
    // the id.
    this();
    this.setId(anIdentity);
  }

  /**
   * Here your parent can be chosen.
   * @param aParent MsObject
   */
  public Stammdaten(MsObject aParent) {
    this();
    // The parent is set before addObject, so the object already has its parent when it is handed
    // to the database.
    this.setParent(aParent);
    MsSystem.getDatabase().addObject(this);
  }

  public MsObject getSqlParent() {
    return this.parent();
  }

  public String infoString() {
    return super.infoString();
  }



  public static void main(String argv[]) {
    MsObject mDummy = new Stammdaten();
    System.out.println("Dummy: "+mDummy.toString());
  }

  /**
   * Lädt alle Objekte aus der Datenbank in die Memorycollections
   */
  public void loadAll() {
    // Loads eight collections one after another; any that must be read before others have to stay
    // ahead of them in this order.
    this.getAlleTrennzeichen().loadAll();
    this.getFührendeZeichen().loadAll();
    this.getGeschäftsjahrStati().loadAll();
    this.getMitarbeiterStati().loadAll();
    this.getFunktionen().loadAll();
    this.getNummernFormate().loadAll();
    this.getNummernStellen().loadAll();
    this.getJahresStellen().loadAll();
  }

  /**
   * Lädt alle Objekte aus der Datenbank in die Memorycollections
   * und meldet dabei den Fortschritt an die Komponente
   */
  public void loadAll(MsKomponente aKomponente) {
    // Progress is sent four times, each time with the value 50: at the start, after the
    // separators, before the three number collections and at the end.
    aKomponente.sendProgress(50);
    this.getAlleTrennzeichen().loadAll();
    aKomponente.sendProgress(50);
    this.getFührendeZeichen().loadAll();
    this.getGeschäftsjahrStati().loadAll();
    this.getMitarbeiterStati().loadAll();
    this.getFunktionen().loadAll();

    aKomponente.sendProgress(50);
    this.getNummernFormate().loadAll();
    this.getNummernStellen().loadAll();
    this.getJahresStellen().loadAll();
    aKomponente.sendProgress(50);
  }

  /**
   * The card name must match one of three names exactly; a null name throws a NullPointerException
   * at equals.
   */
  public ParameterHashtable getTheDataFor(String theCardName) {
    MsSystem.println("Stammdaten getTheDataFor: "+theCardName);
    if (theCardName.equals("MitarbeiterstammFrame")) {
      return Teamwork.getTeamwork().getFirma().getTheDataForMitarbeiterstamm();
    } else if (theCardName.equals("FirmenstammAnschriftenFrame")) {
      return Teamwork.getTeamwork().getFirma().getTheDataForFirmenstammAnschriften();
    } else if (theCardName.equals("FirmenstammGeschaeftsjahreFrame")) {
      return Teamwork.getTeamwork().getFirma().getTheDataForFirmenstammGeschaeftsjahre();
    }
    // An unknown card name is reported as an error and answered with an empty hashtable, not with
    // null.
    MsSystem.printError("Stammdaten getTheDataFor: Unknown Dialog :"+theCardName);
    return new ParameterHashtable();
  }

  void newMethod() {
  }

}
// Stammdaten
