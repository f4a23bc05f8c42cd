/*
 * A typed list of EinkNummernKreis on TwNummernKreise. get casts the element at index i and passes
 * it to the Einkauf database's queryLoadObject before returning it. first and last go through get.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkNummernKreis;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwNummernKreise;
import beltavia.system.MsObject;

public abstract class EinkNummernKreiseGenerated extends TwNummernKreise {
	public EinkNummernKreiseGenerated() {
	}
	public EinkNummernKreiseGenerated(Integer id) {
		this();
		setId(id);
	}
	public EinkNummernKreiseGenerated( MsObject parent ) {
		this();
		setParent(parent);
	}
	public EinkNummernKreis get( int i ) {
		// The cast expects each stored element to be an EinkNummernKreis, and an element of
		// another class throws ClassCastException here.
		EinkNummernKreis elem = (EinkNummernKreis)elements.get(i);
		Einkauf.getEinkauf().getDatabase().queryLoadObject( elem ) ;
		return elem ;
	}
	public EinkNummernKreis first() {
		return get( 0 ) ;
	}
	public EinkNummernKreis last() {
		return get( size() - 1 ) ;
	}
	@Override
	public String getElementTyp() {
		return "EinkNummernKreis" ;
	}
	@Override
	public String infoString() {
		return super.infoString() ;
	}
}
