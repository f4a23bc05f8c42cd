/*
 * Adds only constructors to AbstractPlatten. The id form runs the no-argument constructor and then
 * setId. The parent form hands the parent to the superclass constructor.
 */
package beltavia.kalkulation.komponente.generated;

/**
 * BlaupausenGenerated
 */
public abstract class BlaupausenGenerated extends beltavia.kalkulation.komponente.AbstractPlatten {

	public BlaupausenGenerated() {
		super();
	}

	public BlaupausenGenerated( Integer dbId ) {
		this();
		setId( dbId );
	}

	public BlaupausenGenerated( beltavia.system.MsObject parent ) {
		super( parent );
	}

	public java.lang.String infoString() {
		return super.infoString();
	}


}
