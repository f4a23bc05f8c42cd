/*
 * Collection of AbstractApl elements. Index access loads each element through the Kalkulation
 * database before handing it out.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Apls extends AbstractApls {
/**
 * Apls constructor comment.
 */
public Apls() {
	super();
}
/**
 * @param p java.lang.Integer
 */
public Apls(java.lang.Integer p) {
	super(p);
}
/**
 * Konstruktor für Apls. 
 */
public Apls(MsObject p) {
	super(p);
}
public AbstractApl get(int index) {
	
    // The element is cast first and then passed to queryLoadObject, so a wrong element type fails
    // before any database call.
    AbstractApl apl = (AbstractApl)elements.get(index);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(apl);
    return apl;
}
}
