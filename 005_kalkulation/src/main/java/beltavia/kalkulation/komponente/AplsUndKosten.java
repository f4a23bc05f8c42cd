package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Typed list of AplUndKosten entries with no loading of its own.
 */
public class AplsUndKosten extends MsAbstractCollection {
/**
 * AplsUndKosten constructor comment.
 */
public AplsUndKosten() {
	super();
}
/**
 * @param p java.lang.Integer
 */
public AplsUndKosten(java.lang.Integer p) {
	super(p);
}
/**
 * AplsUndKosten constructor comment.
 */
public AplsUndKosten(MsObject p) {
	super(p);
}
/**
 * Konstruktor für AplsUndKosten. 
 */
public AplsUndKosten(boolean p) {
	super(p);
}
public AplUndKosten get(int index) {
    // A cast exception occurs if an element of another type was added.
    return (AplUndKosten)super.elements.get(index);
}
}
