/*
 * A typed list of EinkMahnKostenGruppe on AbstractEinkaufObjects. get casts the element at index i
 * and passes it to the Einkauf database's queryLoadObject before returning it. first and last
 * reuse get, and getElementTyp names the element class as a string.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.EinkMahnKostenGruppe;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

public abstract class EinkMahnKostenGruppenGenerated extends AbstractEinkaufObjects {
	public EinkMahnKostenGruppenGenerated() {
	}
	public EinkMahnKostenGruppenGenerated(Integer id) {
		this();
		setId(id);
	}
	public EinkMahnKostenGruppenGenerated( MsObject parent ) {
		this();
		setParent(parent);
	}
	public EinkMahnKostenGruppe get( int i ) {
		EinkMahnKostenGruppe elem = (EinkMahnKostenGruppe)elements.get(i);
		Einkauf.getEinkauf().getDatabase().queryLoadObject( elem ) ;
		return elem ;
	}
	public EinkMahnKostenGruppe first() {
		return get( 0 ) ;
	}
	public EinkMahnKostenGruppe last() {
		// For an empty list this asks get for index -1.
		return get( size() - 1 ) ;
	}
	@Override
	public String getElementTyp() {
		return "EinkMahnKostenGruppe" ;
	}
	@Override
	public String infoString() {
		return super.infoString() ;
	}
}
