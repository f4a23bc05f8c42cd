package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.LieferantenTypenGenerated;
import beltavia.system.MsObject;

public class LieferantenTypen extends LieferantenTypenGenerated {

private int INLAND;
private int AUSLAND;

public LieferantenTypen() {
	super();
}
public LieferantenTypen(Integer id) {
	super(id);
}
public LieferantenTypen(MsObject parent) {
	super(parent);
}
// second entry: foreign supplier type
public LieferantenTyp getExtern() {
	// Relies on the order of the list. Reordering the types would swap getExtern and getIntern.
	return get(1);
}
// first entry: domestic supplier type
public LieferantenTyp getIntern() {
	return get(0);
}
public String infoString() {
	return super.infoString();
}
public static void main(String[] args) {
	MsObject o = new LieferantenTypen();
	System.out.println("Dummy: " + o.toString());
}
void newMethod() {
}
/**
 * Only an exact case-insensitive match of "ausländischer Lieferant" maps to the foreign type. Any
 * other text maps to the domestic type. A null lieferantenTyp throws NullPointerException.
 */
public LieferantenTyp searchForImport(String lieferantenTyp) {
	if (lieferantenTyp.equalsIgnoreCase("ausländischer Lieferant")) return getExtern();
	
	return getIntern();
	
}
}
