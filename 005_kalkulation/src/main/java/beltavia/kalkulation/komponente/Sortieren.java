/*
 * A Sortieren step whose no-argument constructor, and so the parent constructor through this(),
 * sets Avg 82, while the id constructor leaves Avg to the superclass.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SortierenGenerated;
import beltavia.system.MsObject;

public class Sortieren extends SortierenGenerated {

public Sortieren() {
	super();
	setAvg(82);
}

public Sortieren (Integer id) {
	super(id);
}

public Sortieren (MsObject parent) {
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public static void main(String[] args) {
	MsObject dummy = new Sortieren();
	System.out.println("Dummy: "+dummy.toString());
	
}

public MsObject getSqlParent() {
	return parent();
}
	
public String infoString() {
	return super.infoString();
}
}
