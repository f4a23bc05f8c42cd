/*
 * A WeiterverarbeitungAvg step; every constructor sets Avg 156, the parent one through this(),
 * which also registers the object with the calculation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class Spiralisieren extends WeiterverarbeitungAvg {

public Spiralisieren() {
	super();
	setAvg(156);
}

public Spiralisieren (Integer id) {
	super(id);
	setAvg(156);
}

public Spiralisieren (MsObject parent) {
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public MsObject getSqlParent() {
	return parent();
}
}
