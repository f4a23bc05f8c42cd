/*
 * A list of credit notes that loads each element from the Geldverkehr database whenever it is read
 * through getGutschrift. The select methods each build a new, unsaved collection holding the
 * matching elements of this one and leave the source list unchanged.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.MsDateRange;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Gutschriften extends Geschue4ftsVorfue4lle {
    
    public Gutschriften () {
    }
    
    public Gutschriften (Integer id) {
        this ();
        setId (id);
    }
    
    public Gutschriften (MsObject parent) {
        this ();
        setParent (parent);
    }
 
    public Gutschrift getGutschrift (int index) {
        // The cast fails for a non-Gutschrift element, and an index outside the list throws before
        // any loading happens.
        Gutschrift result = (Gutschrift) elements.get (index);
        ((MsKomponentenObject) Geldverkehr.getGeldverkehr ()).getDatabase ().queryLoadObject (result);
        return (result);
    }
    
    public String infoString () {
        return (super.infoString ());
    }
    
    public static void main (String args[]) {
        MsObject dummyObject = new Gutschriften ();
        System.out.println ("Dummy: " + dummyObject.toString ());
    }
    
    void newMethod () {
    }
        
    public Gutschriften selectWithDate (MsDateRange dates) {
        Gutschriften result = new Gutschriften ();
        for (int i = 0; i < size (); i++) {
            if (dates.dateWithin (getGutschrift (i).getDatum ()))
                result.add (getGutschrift (i));
        }
        return (result);
    }
     
    public Gutschriften selectWithGutschrift (String gutschriftNr) {
        Gutschriften result = new Gutschriften ();
        for (int i = 0; i < size (); i++) {
            // The number comparison ignores case, so "gs-1" matches "GS-1".
            if (getGutschrift (i).getGutschriftNr ().equalsIgnoreCase (gutschriftNr))
                result.add (getGutschrift (i));
        }
        return (result);
    }
    
    public Gutschriften selectWithRechnung (String rechnungsNr) {
        Gutschriften result = new Gutschriften ();
        for (int i = 0; i < size (); i++) {
            // Credit notes without an open item report "---", so searching for "---" returns
            // exactly those.
            if (getGutschrift (i).getRechnungsNrString ().equalsIgnoreCase (rechnungsNr))
                result.add (getGutschrift (i));
        }
        return (result);
    }
}
