/*
 * Adds only constructors to AbstractPlatte. The id form runs the no-argument constructor and then
 * setId. The parent form passes the parent straight to the superclass constructor.
 */
package beltavia.kalkulation.komponente.generated;

/**
 * BlaupauseGenerated
 */
public abstract class BlaupauseGenerated extends beltavia.kalkulation.komponente.AbstractPlatte {

	public BlaupauseGenerated() {
		super();
	}

	public BlaupauseGenerated( Integer dbId ) {
		this();
		setId( dbId );
	}

	public BlaupauseGenerated( beltavia.system.MsObject parent ) {
		super( parent );
	}

	public java.lang.String infoString() {
		return super.infoString();
	}


}
