/*
 * Collection of used phone numbers with four lookups by number kind: fax, telephone, Dfü and
 * mobile. Each lookup loads every element from the Einkauf database before testing the kind and
 * stops at the first hit. If nothing is found, it logs through MsSystem.println and returns a
 * newly constructed number of the requested type, so the not-found path never yields null.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwTelefonNummernUsedGenerated;
import beltavia.system.MsDfufcNummer;
import beltavia.system.MsFaxNummer;
import beltavia.system.MsFound;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMobilNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTelefonNummer;
import beltavia.teamwork.komponente.TelefonNummerUsed;

public abstract class TwTelefonNummernUsed
        extends TwTelefonNummernUsedGenerated {

    public TwTelefonNummernUsed() {
        super();
  }

    public TwTelefonNummernUsed(Integer id) {
        super(id);
  }

    public TwTelefonNummernUsed(MsObject parent) {
        super(parent);
  }

    @Override
    public String infoString() {
    return super.infoString();
  }

    void newMethod() {}
    
    public MsFaxNummer searchFax() {
        MsFound found = new MsFound();
        for (int i = 0; i < size(); i++) {
            TelefonNummerUsed f = (TelefonNummerUsed) getElement(i);
            ((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase()
              .queryLoadObject(f);
            // The first element whose number reports isFax wins; any later fax entries are
            // ignored.
            if (f.getNummer().isFax()) {
                found.result(f.getNummer());
                break;
            }
        }
        // When nothing is found, including in an empty collection, the method logs and returns a
        // fresh MsFaxNummer.
        if (found.isNil()) {
          MsSystem.println(
            "TwTelefonNummernUsed - searchFax: nicht vorhanden");
          return (new MsFaxNummer());
        }
        else {
          // The cast requires that a number passing isFax is an MsFaxNummer; any other type raises
          // ClassCastException.
          return ((MsFaxNummer) found.result());
        }
    }
    
  /**
   * Same scheme as searchFax, selecting by isTelefon and returning an MsTelefonNummer.
   */
  public MsTelefonNummer searchTelefon() {
    MsFound found = new MsFound();
    for (int i = 0; i < size(); i++) {
      TelefonNummerUsed f = (TelefonNummerUsed)getElement(i);
      ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().queryLoadObject(f);
      if (f.getNummer().isTelefon()) {
        found.result(f.getNummer());
        break;
      }
    }
    if (found.isNil()) {
      MsSystem.println("TwTelefonNummernUsed - searchTelefon: nicht vorhanden");
      return (new MsTelefonNummer());
    }
    else {
      return ((MsTelefonNummer) found.result());
    }
  }
  
  /**
   * Same scheme, selecting by isDfü and returning an MsDfufcNummer, or a new one when nothing
   * matches.
   */
  public MsDfufcNummer searchDfü() {
    MsFound found = new MsFound();
    for (int i = 0; i < size(); i++) {
      TelefonNummerUsed f = (TelefonNummerUsed)getElement(i);
      ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().queryLoadObject(f);
      if (f.getNummer().isDfü()) {
        found.result(f.getNummer());
        break;
      }
    }
    if (found.isNil()) {
      MsSystem.println("TwTelefonNummernUsed - searchDfü: nicht vorhanden");
      return (new MsDfufcNummer());
    }
    else {
      return ((MsDfufcNummer) found.result());
    }
  }
  
  /**
   * Same scheme with isMobil and MsMobilNummer.
   */
  public MsMobilNummer searchMobil() {
    MsFound found = new MsFound();
    for (int i = 0; i < size(); i++) {
      TelefonNummerUsed f = (TelefonNummerUsed)getElement(i);
      ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().queryLoadObject(f);
      if (f.getNummer().isMobil()) {
        found.result(f.getNummer());
        break;
      }
    }
    if (found.isNil()) {
      MsSystem.println("TwTelefonNummernUsed - searchMobil: nicht vorhanden");
      return (new MsMobilNummer());
    }
    else {
      return ((MsMobilNummer) found.result());
    }
  }
}
