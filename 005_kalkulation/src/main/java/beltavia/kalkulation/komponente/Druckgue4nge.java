/*
 * Holds the list of print passes under a parent. Each addDruckgang creates a Druckgang with this
 * list as its parent. The variants without UsedColors make an empty UsedColors owned by the list
 * and return the new pass through last().
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class Druckgue4nge extends AbstractKalkulationObjects {
public Druckgue4nge() {
	super();
}

public Druckgue4nge(Integer id) {
	super(id);
}

public Druckgue4nge(final MsObject parent) {
	super(parent);
}

public Druckgue4nge(final boolean dummy) {
	super(dummy);
}

public Druckgang addDruckgang(final DruckverfahrenTyp verfahren) {
	add(new Druckgang(this, new UsedColors(this), verfahren));
	return last();
}

public Druckgang addDruckgang(final SeitenTyp seiten) {
	add(new Druckgang(this, new UsedColors(this), seiten));
	return last();
}

public void addDruckgang(final UsedColors usedColors, final DruckverfahrenTyp verfahren){
	add(new Druckgang(this, usedColors, verfahren));
}


public void addDruckgang(final UsedColors usedColors, final SeitenTyp seitenTyp){
	add(new Druckgang(this, usedColors, seitenTyp));
}


public Druckgang get(final int index) {
	// Casts the raw element, so every element must be a Druckgang.
	return (Druckgang)elements.get(index);
}

public Druckgang last() {
	// Valid only after at least one add; on an empty list the index is -1.
	return get(size()-1);
}
}
