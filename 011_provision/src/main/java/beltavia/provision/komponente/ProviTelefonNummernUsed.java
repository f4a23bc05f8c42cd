/*
 * Holds the list of phone-number entries used by a parent object. It can fill the list with one
 * default entry per kind and look up the first entry of a given kind. createDefaultNummern appends
 * four entries, and each is initialised through last() right after it is added. The search methods
 * walk the list by index and return the number object of the first matching entry. When nothing
 * matches they return a new number object of the requested kind instead of null. The OLD variants
 * use an MsFound holder for the same lookup and log a message when nothing is found.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviTelefonNummernUsedGenerated;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsDfufcNummer;
import beltavia.system.MsFaxNummer;
import beltavia.system.MsFound;
import beltavia.system.MsMobilNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTelefonNummer;


public class ProviTelefonNummernUsed extends ProviTelefonNummernUsedGenerated {
    
    public ProviTelefonNummernUsed() {
        super();
    }


    public ProviTelefonNummernUsed(Integer oid) {
        super(oid);
    }


    public ProviTelefonNummernUsed(MsObject theParent) {
        super(theParent);
    }


    /**
     * Each initWith call acts on last(), so it must come directly after its add; reordering the
     * lines changes which entry gets which kind. The four new entries are appended in the order
     * telephone, fax, DFÜ, mobile.
     */
    public void createDefaultNummern(MsObject theParent) {
        // create default telefon nummer
        add(new ProviTelefonNummerUsed(theParent));
        last().initWithTelefonNummer();

        // create default fax nummer
        add(new ProviTelefonNummerUsed(theParent));
        last().initWithFaxNummer();

        // create default dfue nummer
        add(new ProviTelefonNummerUsed(theParent));
        last().initWithDfüNummer();

        // create default mobil nummer
        add(new ProviTelefonNummerUsed(theParent));
        last().initWithMobilNummer();
    } 

    //---------------------------------------------------------------------
    // ObjectCardRepresentor - Callback
    //---------------------------------------------------------------------


    public String infoString() {
        return super.infoString();
    }


    /**
     * Standalone entry point that builds an instance with the no-argument constructor and prints
     * its toString.
     */
    public static void main(String[] args) {
        MsObject tele = new ProviTelefonNummernUsed();

        System.out.println("Dummy: " + tele.toString());
    }


    void newMethod() {
    }


    /**
      Liefert das  DFU Nummer Objekt
    */


    public MsAbstractTelefonNummer searchDfü() {
        // Scans entries in index order and returns the number object of the first entry whose
        // number reports isDfü, so with two DFÜ entries the lower index wins. With no match,
        // including an empty list, a new MsDfufcNummer is returned instead of null.
        for (int i = 0; i < size(); i++) {

            //check for null objects
            if ((!get(i).getNummer().getNummer().equals("") || get(i).getNummer().getNummer() != null) && get(i).getNummer().isDfü()) return  get(i).getNummer();
        }
        return new MsDfufcNummer();
    }


    /**
      Liefert das  DFU Nummer Objekt
    */


    public MsDfufcNummer searchDfüOLD() {
        // MsFound carries the match out of the loop; isNil tells afterwards whether result was
        // ever set.
        MsFound found = new MsFound();

        for (int i = 0; i < size(); i++) {
            if (get(i).getNummer().isDfü()) {
                found.result(get(i).getNummer());
                break;
            }
        }

        // With no match a message goes out through MsSystem.println and a new MsDfufcNummer is
        // returned. Otherwise the stored match is cast to MsDfufcNummer, which throws
        // ClassCastException if the matching number is of another class.
        if (found.isNil()) {
            MsSystem.println("TelefonNummernUsed - searchDfü: nicht vorhanden");

            return new MsDfufcNummer();
        } else {
            return (MsDfufcNummer) found.result();
        }
    }


    /**
      Liefert das  Fax Nummer Objekt
    */


    public MsAbstractTelefonNummer searchFax() {
        // Same scan as searchDfü but testing isFax; falls back to a new MsFaxNummer.
        for (int i = 0; i < size(); i++) {

            //check for null objects
            if ((!get(i).getNummer().getNummer().equals("") || get(i).getNummer().getNummer() != null) && get(i).getNummer().isFax()) return  get(i).getNummer();
        }
        return new MsFaxNummer();
    }


    /**
      Liefert das  Fax Nummer Objekt
    */


    public MsFaxNummer searchFaxOLD() {
        MsFound found = new MsFound();

        // Same MsFound pattern as searchDfüOLD; the match is cast to MsFaxNummer.
        for (int i = 0; i < size(); i++) {
            if (get(i).getNummer().isFax()) {
                found.result(get(i).getNummer());
                break;
            }
        }

        if (found.isNil()) {
            MsSystem.println("TwTelefonNummernUsed - searchFax: nicht vorhanden");

            return new MsFaxNummer();
        } else {
            return (MsFaxNummer) found.result();
        }
    }


    /**
      Liefert das Mobil Nummer Objekt
    */


    public MsAbstractTelefonNummer searchMobil() {
        // Same scan testing isMobil; falls back to a new MsMobilNummer.
        for (int i = 0; i < size(); i++) {

            //check for null objects
            if ((!get(i).getNummer().getNummer().equals("") || get(i).getNummer().getNummer() != null) && get(i).getNummer().isMobil()) return  get(i).getNummer();
        }
        return new MsMobilNummer();
    }


    /**
      Liefert das Mobil Nummer Objekt
    */


    public MsMobilNummer searchMobilOLD() {
        MsFound found = new MsFound();

        // Same MsFound pattern; the match is cast to MsMobilNummer and the log message has no
        // class prefix.
        for (int i = 0; i < size(); i++) {
            if (get(i).getNummer().isMobil()) {
                found.result(get(i).getNummer());
                break;
            }
        }

        if (found.isNil()) {
            MsSystem.println("searchMobil: nicht vorhanden");

            return new MsMobilNummer();
        } else {
            return (MsMobilNummer) found.result();
        }
    }


    /**
      Liefert das Telefon Nummer Objekt
    */


    public MsAbstractTelefonNummer searchTelefon() {
        MsFound found = new MsFound();

        // Same scan testing isTelefon; falls back to a new MsTelefonNummer.
        for (int i = 0; i < size(); i++) {

            //check for null objects
            if ((!get(i).getNummer().getNummer().equals("") || get(i).getNummer().getNummer() != null) && get(i).getNummer().isTelefon()) return  get(i).getNummer();
        }
            return new MsTelefonNummer();
    }


    /**
      Liefert das Telefon Nummer Objekt
    */


    public MsTelefonNummer searchTelefonOLD() {
        MsFound found = new MsFound();

        // Same MsFound pattern as the other OLD searches; the match is cast to MsTelefonNummer.
        for (int i = 0; i < size(); i++) {
            if (get(i).getNummer().isTelefon()) {
                found.result(get(i).getNummer());
                break;
            }
        }

        if (found.isNil()) {
            MsSystem.println("TwTelefonNummernUsed - searchTelefon: nicht vorhanden");

            return new MsTelefonNummer();
        } else {
            return (MsTelefonNummer) found.result();
        }
    }


    public ProviTelefonNummernUsed copy() {
        ProviTelefonNummernUsed answer = new ProviTelefonNummernUsed();

        return answer;
    }
}
