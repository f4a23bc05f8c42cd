package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

/**
 * Plain object with no behaviour of its own; every constructor only hands on to MsObject.
 */
public class AplUndKosten extends MsObject {
/**
 * AplUndKosten constructor comment.
 */
public AplUndKosten() {
	super();
}
/**
 * @param number int
 */
public AplUndKosten(int number) {
	super(number);
}
/**
 * @param id java.lang.Integer
 */
public AplUndKosten(Integer id) {
	super(id);
}
/**
 * AplUndKosten constructor comment.
 */
public AplUndKosten(MsObject p) {
	super(p);
}
/**
 * Konstruktor für AplUndKosten. 
 */
public AplUndKosten(boolean p) {
	super(p);
}
}
