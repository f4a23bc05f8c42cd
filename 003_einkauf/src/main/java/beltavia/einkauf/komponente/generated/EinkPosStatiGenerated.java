/*
 * A typed list of EinkPosStatus on AbstractEinkaufObjects. get casts the element and passes it to
 * the Einkauf database's queryLoadObject before returning it. first and last reuse get, and
 * getElementTyp gives the element class name.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.EinkPosStatus;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

public abstract class EinkPosStatiGenerated extends AbstractEinkaufObjects {
	public EinkPosStatiGenerated() {
	}
	public EinkPosStatiGenerated(Integer id) {
		this();
		setId(id);
	}
	public EinkPosStatiGenerated( MsObject parent ) {
		this();
		setParent(parent);
	}
	public EinkPosStatus get( int i ) {
		EinkPosStatus elem = (EinkPosStatus)elements.get(i);
		Einkauf.getEinkauf().getDatabase().queryLoadObject( elem ) ;
		return elem ;
	}
	public EinkPosStatus first() {
		return get( 0 ) ;
	}
	public EinkPosStatus last() {
		// On an empty list this passes -1 to get.
		return get( size() - 1 ) ;
	}
	@Override
	public String getElementTyp() {
		return "EinkPosStatus" ;
	}
	@Override
	public String infoString() {
		return super.infoString() ;
	}
}
