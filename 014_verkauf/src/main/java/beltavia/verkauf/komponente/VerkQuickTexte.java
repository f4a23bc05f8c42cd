/*
 * Holds a parent's quick texts and derives filtered collections from them, one per group, each a
 * new VerkQuickTexte with the texts whose matching has method is true, in list order. isTasteOk
 * checks whether a key is free for a given text, and newItem creates a text under the same parent
 * and appends it.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkQuickTexteGenerated;

public class VerkQuickTexte extends VerkQuickTexteGenerated {

	public VerkQuickTexte() {
		super();
	}
	public VerkQuickTexte(Integer id) {
		super(id);
	}
	public VerkQuickTexte(MsObject parent) {
		super(parent);
	}

	public static void main(String args[]) {
		MsObject o = new VerkQuickTexte();
		System.out.println("Dummy: "+ o.toString());
	}

    public String infoString() {
        String s = super.infoString();
        
        return s;
    }
    /**
     * Each call builds a fresh collection; a text belonging to several groups appears in every
     * matching result.
     */
    public VerkQuickTexte getErläuterungen() {
        VerkQuickTexte result = new VerkQuickTexte();
        
        for(int i=0; i<size(); i++) {
            if(get(i).hasErläuterungen())
                result.add(get(i));
        }
        
        return (result);
    }
    public VerkQuickTexte getFarben() {
        VerkQuickTexte result = new VerkQuickTexte();

        for (int i = 0; i < size(); i++) {
            if (get(i).hasFarben())
                result.add(get(i));
        }

        return (result);
    }
    public VerkQuickTexte getPapier() {
        VerkQuickTexte result = new VerkQuickTexte();

        for (int i = 0; i < size(); i++) {
            if (get(i).hasPapier())
                result.add(get(i));
        }

        return (result);
    }
    public VerkQuickTexte getVersand() {
        VerkQuickTexte result = new VerkQuickTexte();

        for (int i = 0; i < size(); i++) {
            if (get(i).hasVersand())
                result.add(get(i));
        }

        return (result);
    }
    public VerkQuickTexte getEingangsprodukt() {
        VerkQuickTexte result = new VerkQuickTexte();

        for (int i = 0; i < size(); i++) {
            if (get(i).hasEingangsprodukt())
                result.add(get(i));
        }

        return (result);
    }
    /**
     * Plural name, but the test is hasFormat, just as getAusführungen below tests hasAusführung.
     */
    public VerkQuickTexte getFormate() {
        VerkQuickTexte result = new VerkQuickTexte();

        for (int i = 0; i < size(); i++) {
            if (get(i).hasFormat())
                result.add(get(i));
        }

        return (result);
    }
    public VerkQuickTexte getUmfang() {
        VerkQuickTexte result = new VerkQuickTexte();

        for (int i = 0; i < size(); i++) {
            if (get(i).hasUmfang())
                result.add(get(i));
        }

        return (result);
    }
    public VerkQuickTexte getAusführungen() {
        VerkQuickTexte result = new VerkQuickTexte();

        for (int i = 0; i < size(); i++) {
            if (get(i).hasAusführung())
                result.add(get(i));
        }

        return (result);
    }
    
    void newMethod() {
    }
    
    // false if another text already uses this key
    public boolean isTasteOk(VerkQuickTextTaste neu, VerkQuickText original) {
    
        // Only getTaste1 is compared. A match on original itself is allowed: if text A holds key
        // K, isTasteOk(K, A) is true while isTasteOk(K, B) is false.
        for (int i = 0; i < size(); i++) {
        
            if (get(i).getTaste1().equals(neu)) {            
                if(!get(i).equals(original))
                    return(false);
            }
        }

        // Reached when no other text uses the key, including for an empty collection.
        return(true);
    }
    public VerkQuickText newItem() {
        // Gets this collection's parent and is appended before being returned, so the caller edits
        // an entry already in the list.
        VerkQuickText text = new VerkQuickText(parent());
        add(text);
        return(text);
    }
    
}
