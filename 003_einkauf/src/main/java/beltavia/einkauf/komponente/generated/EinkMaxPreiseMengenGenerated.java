/*
 * A typed list of EinkPreisMenge on EinkAbstractPreiseMengen. get, first and last each route the
 * element through the Einkauf database's queryLoadObject before it is returned.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractPreiseMengen;
import beltavia.einkauf.komponente.EinkPreisMenge;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

public abstract class EinkMaxPreiseMengenGenerated extends EinkAbstractPreiseMengen {
	public EinkMaxPreiseMengenGenerated() {
	}
	public EinkMaxPreiseMengenGenerated(Integer id) {
		this();
		setId(id);
	}
	public EinkMaxPreiseMengenGenerated( MsObject parent ) {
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
		return get( size() - 1 ) ;
	}
	@Override
	public String getElementTyp() {
		// Reports the same element type string as EinkPreiseMengenGenerated, since both hold
		// EinkPreisMenge entries.
		return "EinkPreisMenge" ;
	}
	@Override
	public String infoString() {
		return super.infoString() ;
	}
}
