/*
 * Holds quick-text key combinations and finds them by a name built from two keys in a
 * ParameterHashtable. getTaste looks a combination up by that name, isTasteReserviert rejects four
 * fixed combinations, and the getQuickTextTasten methods return a new, comparator-sorted
 * collection of a given key plus every element here.
 */
package beltavia.verkauf.komponente;

import java.util.Iterator;
import java.util.TreeSet;

import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.verkauf.komponente.generated.VerkQuickTextTastenGenerated;

public class VerkQuickTextTasten extends VerkQuickTextTastenGenerated {
    
	public VerkQuickTextTasten() {
		super();
	}
	public VerkQuickTextTasten(Integer id) {
		super(id);
	}
	public VerkQuickTextTasten(MsObject parent) {
		super(parent);
	}

    public String infoString() {
        String s = super.infoString();
        
        return s;
    }
	public static void main(String args[]) {
		MsObject o = new VerkQuickTextTasten();
		System.out.println("Dummy: "+ o.toString());
	}
	void newMethod() {
	}

    /**
     * Exact string match on each element, keeping the first hit; no match leaves the MsFound
     * empty.
     */
    public MsFound detectName(String name) {
        MsFound result = new MsFound();
        
        for (int i = 0; i < size(); i++) {
            if (get(i).getString().get().equals(name)){
                result.result(get(i));
                break;
            }
        }
        
        return (result);
    }

    /**
     * Joins both key names with '+', e.g. Strg and A give 'Strg+A', the form VerkQuickTextTaste
     * splits again.
     */
    public String getName(ParameterHashtable ph) {
        return(ph.getNamedObjectId("ersteTasteDerKombination").getName()+"+"+
                        ph.getNamedObjectId("zweiteTasteDerKombination").getName());
    }

    public VerkQuickTextTasten getQuickTextTasten1(VerkQuickTextTaste taste) {
        VerkQuickTextTasten tasten = new VerkQuickTextTasten();

        TreeSet ts = new TreeSet(new QuickTextTasten1Comparator());

        // Added first, so a list element the comparator treats as equal is rejected by the TreeSet
        // and the given key stays.
        ts.add(taste);

        VerkQuickTextTaste t;
        for(int i=0;i<size();i++) {
            t = (VerkQuickTextTaste)getElement(i);
            // Loaded before insertion, since the TreeSet compares it immediately.
            MsSystem.getDatabase().queryLoadObject(t);
            ts.add(t);
        }

        // copy over in comparator order
        Iterator i = ts.iterator();
        while(i.hasNext())
            tasten.add((VerkQuickTextTaste)i.next());

        return(tasten);
    }

    /**
     * Same steps as getQuickTextTasten1, ordered and de-duplicated by QuickTextTasten2Comparator.
     */
    public VerkQuickTextTasten getQuickTextTasten2(VerkQuickTextTaste taste) {
        VerkQuickTextTasten tasten = new VerkQuickTextTasten();

        TreeSet ts = new TreeSet(new QuickTextTasten2Comparator());

        ts.add(taste);

        VerkQuickTextTaste t;
        for(int i=0;i<size();i++) {
            t = (VerkQuickTextTaste)getElement(i);
            MsSystem.getDatabase().queryLoadObject(t);
            ts.add(t);
        }

        // copy over in comparator order
        Iterator i = ts.iterator();
        while(i.hasNext())
            tasten.add((VerkQuickTextTaste)i.next());

        return(tasten);
    }
    
    public VerkQuickTextTaste getTaste(ParameterHashtable ph) {
        MsFound f = detectName(getName(ph));
        if(f.notNil())
            return((VerkQuickTextTaste)f.result());
        
        // An unknown name still yields a key: the last element.
        return(last());
    }

    public boolean isTasteReserviert(ParameterHashtable ph) {
        String s = getName(ph);
		// Exact, case-sensitive match against these four names only.
		if(s.equals("Strg+A") || s.equals("Strg+C") || s.equals("Strg+V") || s.equals("Strg+X"))
		    return(true);
		
		return(false);
    }
}
