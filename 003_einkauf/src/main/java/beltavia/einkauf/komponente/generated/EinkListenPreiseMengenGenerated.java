/*
 * A typed list of EinkListenPreisMenge entries on top of EinkAbstractAngebotsPreiseMengen. get
 * casts the stored element and passes it to the Einkauf database's queryLoadObject before
 * returning it, and first and last go through get, so they do the same.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractAngebotsPreiseMengen;
import beltavia.einkauf.komponente.EinkListenPreisMenge;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

public abstract class EinkListenPreiseMengenGenerated extends EinkAbstractAngebotsPreiseMengen {
	public EinkListenPreiseMengenGenerated() {
	}
	public EinkListenPreiseMengenGenerated(Integer id) {
		this();
		setId(id);
	}
	public EinkListenPreiseMengenGenerated( MsObject parent ) {
		this();
		setParent(parent);
	}
	public EinkListenPreisMenge get( int i ) {
		EinkListenPreisMenge elem = (EinkListenPreisMenge)elements.get(i);
		Einkauf.getEinkauf().getDatabase().queryLoadObject( elem ) ;
		return elem ;
	}
	public EinkListenPreisMenge first() {
		return get( 0 ) ;
	}
	public EinkListenPreisMenge last() {
		// On an empty list size() - 1 is -1, so the index handed to get is -1.
		return get( size() - 1 ) ;
	}
	@Override
	public String getElementTyp() {
		return "EinkListenPreisMenge" ;
	}
	@Override
	public String infoString() {
		return super.infoString() ;
	}
}
