/*
 * Adds only constructors to PapierKategorie. The id and parent variants both run the no-argument
 * constructor first, then call setId or setParent.
 */
package beltavia.kalkulation.komponente.generated;

public abstract class BogenPapierKategorieGenerated extends beltavia.kalkulation.komponente.PapierKategorie {

	public BogenPapierKategorieGenerated() {
		super();
	}

	public BogenPapierKategorieGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BogenPapierKategorieGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}

	public java.lang.String infoString() {
		return super.infoString();
	}


}
