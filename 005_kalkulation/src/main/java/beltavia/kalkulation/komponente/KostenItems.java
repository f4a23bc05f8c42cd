/*
 * A collection of KostenItem objects whose storage comes from MsAbstractCollection; it only adds a
 * typed read by index.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class  KostenItems extends MsAbstractCollection {
public KostenItems() {
	super();
}
public KostenItems( Integer id ) {
	super( id );
}

public KostenItems( MsObject parent ) {
	super( parent );
	}

public KostenItems( boolean isSqlPossible ) {
	super( isSqlPossible );
	}

public KostenItem get( int i ) {
	// The cast throws ClassCastException if an element that is not a KostenItem was stored.
	return (KostenItem)super.elements.get( i );
	}
}
