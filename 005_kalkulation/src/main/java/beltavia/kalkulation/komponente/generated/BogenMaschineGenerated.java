package beltavia.kalkulation.komponente.generated;

/**
 * BogenMaschineGenerated
 */
public abstract class BogenMaschineGenerated extends beltavia.kalkulation.komponente.AbstractKonventionelleDruckmaschine {

	/**
	 * Unlike the other members this reference is not created in the constructor and may be null
	 * until it is set.
	 */
	protected beltavia.kalkulation.komponente.MaterialFormat _negativZweiseitigPlatte;

	public BogenMaschineGenerated() {
		super();
	}

	public BogenMaschineGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BogenMaschineGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}

	/**
	 * getter for member: negativZweiseitigPlatte
	 * @return beltavia.kalkulation.komponente.MaterialFormat
	 */
	public beltavia.kalkulation.komponente.MaterialFormat getNegativZweiseitigPlatte() {
		 // try to load the object, if not already done
		beltavia.system.MsSystem.getDatabase().queryLoadObject(_negativZweiseitigPlatte);
		return _negativZweiseitigPlatte;
	}

	/**
	 * setter for member: negativZweiseitigPlatte
	 * @param negativZweiseitigPlatte
	 */
	public void setNegativZweiseitigPlatte( beltavia.kalkulation.komponente.MaterialFormat negativZweiseitigPlatte) {
		// Stores the reference as given, without loading it; loading happens in the getter.
		_negativZweiseitigPlatte = negativZweiseitigPlatte;
	}
	/**
	 * this method is returning object-childs (not ids)
	 * @return beltavia.system.MsChilds 
	 */
	public beltavia.system.MsChilds childs() {
		beltavia.system.MsChilds childs = super.childs();
		// Added to the children even when the field is still null.
		childs.add( "NegativZweiseitigPlatte", _negativZweiseitigPlatte );
		return childs;
	}
	
	/**
	 * method returns all ivars in connection to member class types
	 * @return MsIvars
	 */
	public beltavia.system.MsIvars ivars() {
		beltavia.system.MsIvars ivars = super.ivars();
		// The entry pairs the member name negativZweiseitigPlatte with its MaterialFormat type;
		// both must stay in step with the field.
		ivars.add( "beltavia.kalkulation.komponente.MaterialFormat", "negativZweiseitigPlatte" );
		return ivars;
	}

	/**
	 * importData
	 * @return void
	 * @param importedData the imported data
	 * @param xml this element
	 */
	public void importData( beltavia.system.ImportedData importedData, beltavia.system.xmlmessages.XmlElement xml ) {
		super.importData( importedData, xml );
	}
	
	/**
	 * Liefert alle Felder
	 * 
	 * @return NamedObjectIds 
	 */
	public beltavia.system.NamedObjectIds getAlleFelder() {
		beltavia.system.NamedObjectIds alleFelder = super.getAlleFelder();
		return alleFelder;
	}	
	
	public java.lang.String getAsListenElement(beltavia.system.schickimicki.ListenElement element) {
		return super.getAsListenElement(element);
	}

	public java.lang.String infoString() {
		return super.infoString();
	}


}
