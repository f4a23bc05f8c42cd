package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsDfufcNummer;
import beltavia.system.MsFaxNummer;
import beltavia.system.MsFound;
import beltavia.system.MsMobilNummer;
import beltavia.system.MsObject;
import beltavia.system.MsTelefonNummer;
import beltavia.teamwork.komponente.TelefonNummerUsed;
import beltavia.verkauf.komponente.generated.VerkTelefonNummernUsedGenerated;

public class VerkTelefonNummernUsed extends VerkTelefonNummernUsedGenerated {

  public VerkTelefonNummernUsed() {
    super();
  }

  public VerkTelefonNummernUsed(Integer anId) {
    super(anId);
  }

  public VerkTelefonNummernUsed(MsObject anObject) {
    super(anObject);
  }

  public static void main(String[] argv) {
    MsObject dumy = new VerkTelefonNummernUsed();
    System.out.println("Dummy: " + dumy.toString());
  }

  public String infoString() {
    return super.infoString();
  }

  /**
   * Appends four entries in fixed order: telephone, fax, DFÜ, mobile; each init works on last(),
   * so add must come first.
   */
  public void createDefaultNummern(MsObject aParent) {
    add(new VerkTelefonNummerUsed(aParent));
    last().initWithTelefonNummer();
    add(new VerkTelefonNummerUsed(aParent));
    last().initWithFaxNummer();
    add(new VerkTelefonNummerUsed(aParent));
    last().initWithDfüNummer();
    add(new VerkTelefonNummerUsed(aParent));
    last().initWithMobilNummer();
  }
  void newMethod() {
    // do nothing.
  }

  // Diese Methode findet die Dfü Telefon Nummer in der Collection.
  // Wenn nicht definiert wird eine neue MsDfufcNummer als Default geliefert.

  public MsAbstractTelefonNummer searchDfü() {
    // Returns the first DFÜ entry in collection order; with no match a new, unstored MsDfufcNummer
    // is returned.
    for (int i=0; i < size(); i++) {
      // The null check runs after equals, so a null number throws here; an empty number still
      // passes because the second test is true.
      if ( (!get(i).getNummer().getNummer().equals(""))
             || (get(i).getNummer().getNummer() != null) ) {
        if (get(i).getNummer().isDfü()) return get(i).getNummer();
      }
    }
   return new MsDfufcNummer();
  }

  // Diese Methode findet die Fax Telefon Nummer in der Collection.
  // Wenn nicht definiert wird eine neue MsFaxNummer als Default geliefert.

  public MsAbstractTelefonNummer searchFax() {
    // First fax entry wins; without one a fresh, unstored MsFaxNummer is returned.
    for (int i=0; i < size(); i++) {
      if ( (!get(i).getNummer().getNummer().equals(""))
             || (get(i).getNummer().getNummer() != null) ) {
        if (get(i).getNummer().isFax()) return get(i).getNummer();
      }
    }
   return new MsFaxNummer();
  }

  // Diese Methode findet die Mobil Telefon Nummer in der Collection.
  // Wenn nicht definiert wird eine neue MsMobilNummer als Default geliefert.

  public MsAbstractTelefonNummer searchMobil() {
    // First mobile entry wins; without one a fresh, unstored MsMobilNummer is returned.
    for (int i=0; i < size(); i++) {
      if ( (!get(i).getNummer().getNummer().equals(""))
             || (get(i).getNummer().getNummer() != null) ) {
        if (get(i).getNummer().isMobil()) return get(i).getNummer();
      }
    }
   return new MsMobilNummer();
  }

  // Diese Methode findet die Telefon Telefon Nummer in der Collection.
  // Wenn nicht definiert wird eine neue MsTelefonNummer als Default geliefert.

  public MsAbstractTelefonNummer searchTelefon() {
    new MsFound();
    // First telephone entry wins; without one a fresh, unstored MsTelefonNummer is returned.
    for (int i=0; i < size(); i++) {
      if ( (!get(i).getNummer().getNummer().equals(""))
             || (get(i).getNummer().getNummer() != null) ) {
        if (get(i).getNummer().isTelefon()) return get(i).getNummer();
      }
    }
   return new MsTelefonNummer();
  }


  /**
   * macht ein Update auf alle in der Collection stehenden VerkTelefonNummernUsed
   *
   */
  public void updateDatabase() {
    // Each entry is stored separately; there is no shared transaction in this loop.
    for (int i = 0; i < size(); i++) {
      ((TelefonNummerUsed) get(i)).updateDatabase();
    }
  }

}
