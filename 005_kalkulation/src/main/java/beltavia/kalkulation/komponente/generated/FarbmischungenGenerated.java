/*
 * Typed list of Farbmischung entries built on MsAbstractCollection. Each access through get, first
 * or last passes the element to queryLoadObject on the current Kalkulation's database before
 * returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Farbmischung;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FarbmischungenGenerated extends MsAbstractCollection {

public FarbmischungenGenerated() {
}

public FarbmischungenGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FarbmischungenGenerated(MsObject parent) {
	this();

	setParent(parent);
}

public Farbmischung get(int index) {
	Farbmischung element = (Farbmischung) elements.get(index);

	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(element);

	return element;
}

public Farbmischung first() {
	return get(0);
}

/**
 * Asks for index size() - 1, so with three entries it fetches index 2. On an empty list the index
 * is -1.
 */
public Farbmischung last() {
	return get(size() - 1);
}

@Override
public String getElementTyp() {
	return "Farbmischung";
}

@Override
public String infoString() {
	return super.infoString();
}

}
