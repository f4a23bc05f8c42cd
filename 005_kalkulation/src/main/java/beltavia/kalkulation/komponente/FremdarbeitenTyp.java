/*
 * Outside-work type record. The parent constructor lets the superclass handle the parent, then
 * registers the object with the calculation's database, which must already exist.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdarbeitenTypGenerated;
import beltavia.system.MsObject;

public class FremdarbeitenTyp extends FremdarbeitenTypGenerated {
public FremdarbeitenTyp() {
}

public FremdarbeitenTyp(Integer id) {
	super(id);
	}

public FremdarbeitenTyp(MsObject parent) {
	super(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

public static void main(String args[])
{
	Object dummy = new FremdarbeitenTyp();
	System.out.println("Dummy: "+ dummy.toString());
}

/**
 * The SQL parent is the same object as the object's parent.
 */
public MsObject getSqlParent() {
	return parent();
}

public String infoString() {
	return super.infoString();
}

}
