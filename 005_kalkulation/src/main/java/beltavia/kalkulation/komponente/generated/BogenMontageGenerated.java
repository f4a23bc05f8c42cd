/*
 * Adds only constructors to AbstractItemMontage. The id and parent forms each run the no-argument
 * constructor first and then set the id or the parent.
 */
package beltavia.kalkulation.komponente.generated;

/**
 * BogenMontageGenerated
 */
public abstract class BogenMontageGenerated extends beltavia.kalkulation.komponente.AbstractItemMontage {

	public BogenMontageGenerated() {
		super();
	}

	public BogenMontageGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BogenMontageGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}

	public java.lang.String infoString() {
		return super.infoString();
	}


}
