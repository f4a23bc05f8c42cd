/*
 * Adds only constructors to WeiterverarbeitungAvg. The id and parent forms first run the
 * no-argument constructor and then set the id or the parent.
 */
package beltavia.kalkulation.komponente.generated;

/**
 * BohrenGenerated
 */
public abstract class BohrenGenerated extends beltavia.kalkulation.komponente.WeiterverarbeitungAvg {

	public BohrenGenerated() {
		super();
	}

	public BohrenGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BohrenGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}

	public java.lang.String infoString() {
		return super.infoString();
	}


}
