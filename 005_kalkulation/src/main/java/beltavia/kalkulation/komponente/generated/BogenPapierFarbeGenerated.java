package beltavia.kalkulation.komponente.generated;

/**
 * BogenPapierFarbeGenerated
 */
public abstract class BogenPapierFarbeGenerated extends beltavia.kalkulation.komponente.AbstractPapierFarbe {

	protected beltavia.kalkulation.komponente.PapierFormate _papierFormate;

	public BogenPapierFarbeGenerated() {
		super();
		// PapierFormate is always created with this object as parent by the no-argument and id
		// constructors.
		_papierFormate = new beltavia.kalkulation.komponente.PapierFormate(this );
	}

	public BogenPapierFarbeGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	/**
	 * This constructor calls super(parent) instead of this(), so it creates _papierFormate itself
	 * with this object as parent.
	 */
	public BogenPapierFarbeGenerated( beltavia.system.MsObject parent ) {
		super( parent );
		_papierFormate = new beltavia.kalkulation.komponente.PapierFormate(this );
	}

	/**
	 * setter for member: papierFormate
	 * @param papierFormate
	 */
	public void setPapierFormate(beltavia.system.MsCollection papierFormate) {
		// Fills the existing list from the given collection instead of swapping the object.
		_papierFormate.fillFrom( papierFormate);
	}

	/**
	 * getter for member: papierFormate
	 * @return beltavia.kalkulation.komponente.PapierFormate
	 */
	public beltavia.kalkulation.komponente.PapierFormate getPapierFormate() {
		return _papierFormate;
	}
	
	/**
	 * this method is returning object-childs (not ids)
	 * @return beltavia.system.MsChilds 
	 */
	public beltavia.system.MsChilds childs() {
		beltavia.system.MsChilds childs = super.childs();
		childs.add( "PapierFormate", _papierFormate );
		return childs;
	}

	/**
	 * method returns all ivars in connection to member class types
	 * @return MsIvars
	 */
	public beltavia.system.MsIvars ivars() {
		beltavia.system.MsIvars ivars = super.ivars();
		ivars.add( "beltavia.kalkulation.komponente.PapierFormate", "papierFormate" );
		return ivars;
	}

	public java.lang.String infoString() {
		return super.infoString();
	}


}
