/*
 * A typed list of EinkPreisMenge on EinkAbstractPreiseMengen. get casts the element at index i and
 * passes it to the Einkauf database's queryLoadObject before returning it. first and last go
 * through get, and getElementTyp names the element class.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractPreiseMengen;
import beltavia.einkauf.komponente.EinkPreisMenge;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

public abstract class EinkPreiseMengenGenerated extends EinkAbstractPreiseMengen {
	public EinkPreiseMengenGenerated() {
	}
	public EinkPreiseMengenGenerated(Integer id) {
		this();
		setId(id);
	}
	public EinkPreiseMengenGenerated( MsObject parent ) {
		this();
		setParent(parent);
	}
	public EinkPreisMenge get( int i ) {
		EinkPreisMenge elem = (EinkPreisMenge)elements.get(i);
		Einkauf.getEinkauf().getDatabase().queryLoadObject( elem ) ;
		return elem ;
	}
	public EinkPreisMenge first() {
		return get( 0 ) ;
	}
	public EinkPreisMenge last() {
		// With no elements, size() - 1 is -1 and that index is passed to get.
		return get( size() - 1 ) ;
	}
	@Override
	public String getElementTyp() {
		return "EinkPreisMenge" ;
	}
	@Override
	public String infoString() {
		return super.infoString() ;
	}
}
