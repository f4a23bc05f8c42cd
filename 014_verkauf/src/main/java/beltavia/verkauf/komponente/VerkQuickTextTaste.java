/*
 * Holds one quick-text key combination as a single string "first+second", split at the first plus
 * sign.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkQuickTextTasteGenerated;

public class VerkQuickTextTaste extends VerkQuickTextTasteGenerated{
    
	public VerkQuickTextTaste() {
		super();
    }
    public VerkQuickTextTaste(Integer id) {
        super(id);
    }

    /**
     * Unlike the other constructors, also registers the object with MsSystem's database.
     */
    public VerkQuickTextTaste(MsObject parent) {
		this();
		setParent(parent);
        MsSystem.getDatabase().addObject(this);
	}


	public static void main(String args[]) {
		MsObject o = new VerkQuickTextTaste();
		System.out.println("Dummy: "+ o.toString());
	}
	public MsObject getSqlParent() {
	    return (parent()); 
	}
	public String infoString() {
	    String s = super.infoString();
	    
	    return s;
	}
	// first key of the combination, i.e. the part before "+"
	public String getString1() {
	 // 'Strg+A' gives 'Strg'; without a '+', indexOf returns -1 and substring throws.
	 return getString().get().substring(0, getString().get().indexOf("+"));
	}
	// second key of the combination, i.e. the part after "+"
	public String getString2() {
		// 'Strg+A' gives 'A'; without a '+', the start becomes 0 and the whole string returns.
		return getString().get().substring(getString().get().indexOf("+")+1, getString().get().length());
	}
    void newMethod() {
    }
}
