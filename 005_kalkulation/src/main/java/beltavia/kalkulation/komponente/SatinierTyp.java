/*
 * Represents one satinizing type as a symbol object that registers itself with the global database
 * when created under a parent. Its SQL parent is its object parent, and its info text is its
 * toString text.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SatinierTypGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class SatinierTyp extends SatinierTypGenerated {
public SatinierTyp() {
   super();
}

public SatinierTyp(Integer anId) {
   super(anId);
}

public SatinierTyp(MsObject aParent) {
   super(aParent);
	( (MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject( this );
}

public static void main(String[] args) {
	MsSymbol dummy = new SatinierTyp();
	System.out.println("Dummy: " + dummy.toString());
}

public MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	return super.toString();
}
}
