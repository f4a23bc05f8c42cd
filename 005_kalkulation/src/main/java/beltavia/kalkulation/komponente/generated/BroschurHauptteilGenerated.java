/*
 * Adds only constructors to AbstractKomponente. The id and parent variants both call the
 * no-argument constructor first, so the superclass is set up before the id or parent is assigned.
 */
package beltavia.kalkulation.komponente.generated;

/**
 * BroschurHauptteilGenerated
 */
public abstract class BroschurHauptteilGenerated extends beltavia.kalkulation.komponente.AbstractKomponente {

	public BroschurHauptteilGenerated() {
		super();
	}

	public BroschurHauptteilGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BroschurHauptteilGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}

	public java.lang.String infoString() {
		return super.infoString();
	}


}
