/*
 * Adds only constructors to AbstractKalkulation. The id and parent forms each run the no-argument
 * constructor before calling setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

/**
 * BroschurGenerated
 */
public abstract class BroschurGenerated extends beltavia.kalkulation.komponente.AbstractKalkulation {

	public BroschurGenerated() {
		super();
	}

	public BroschurGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BroschurGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}

	public java.lang.String infoString() {
		return super.infoString();
	}


}
