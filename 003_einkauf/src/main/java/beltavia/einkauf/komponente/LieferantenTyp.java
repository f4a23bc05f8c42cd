/*
 * A supplier type record: isExtern is true only for id 2, and objectName shows the value of its
 * name field.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.LieferantenTypGenerated;
import beltavia.system.MsObject;

public class LieferantenTyp extends LieferantenTypGenerated {

private int INLAND;
private int AUSLAND;

public LieferantenTyp() {
	super();
}
public LieferantenTyp(Integer id) {
	super(id);
}
public LieferantenTyp(MsObject parent) {
	super(parent);
	// Only this constructor registers the new object with the Einkauf database; the other two do
	// not call addObject here.
	Einkauf.getEinkauf().getDatabase().addObject(this);
}
public static void main(String[] args) {
	MsObject o = new LieferantenTyp();
	System.out.println("Dummy: " + o.toString());
}

public String infoString() {
	return super.infoString();
}
public boolean isExtern() {

// id 2 is the foreign supplier type
if (getIdAsInt() == 2) return true;
return false;
}
void newMethod() {
}
public String objectName() {
	return getName().get();
}
}
