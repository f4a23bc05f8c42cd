package beltavia.kalkulation.komponente.generated;

/**
 * BogenDigitalMaschineGenerated
 */
public abstract class BogenDigitalMaschineGenerated extends beltavia.kalkulation.komponente.AbstractDigitalDruckmaschine {

	/**
	 * Die Druckzeiten
	 */
	protected beltavia.kalkulation.komponente.DigitalBogenDruckzeiten _druckzeiten;

	public BogenDigitalMaschineGenerated() {
		super();
		// Druckzeiten is created here with this machine as parent, so the field is never null
		// after any constructor, including the id and parent ones that call this().
		_druckzeiten = new beltavia.kalkulation.komponente.DigitalBogenDruckzeiten(this );
	}

	public BogenDigitalMaschineGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BogenDigitalMaschineGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}

	/**
	 * setter for member: druckzeiten
	 * @param druckzeiten
	 */
	public void setDruckzeiten(beltavia.system.MsCollection druckzeiten) {
		// Copies the entries into the existing Druckzeiten object instead of replacing it, so
		// references already handed out stay valid.
		_druckzeiten.fillFrom( druckzeiten);
	}

	/**
	 * getter for member: druckzeiten
	 * @return beltavia.kalkulation.komponente.DigitalBogenDruckzeiten
	 */
	public beltavia.kalkulation.komponente.DigitalBogenDruckzeiten getDruckzeiten() {
		return _druckzeiten;
	}
	
	/**
	 * this method is returning object-childs (not ids)
	 * @return beltavia.system.MsChilds 
	 */
	public beltavia.system.MsChilds childs() {
		beltavia.system.MsChilds childs = super.childs();
		// The key "Druckzeiten" is the name the child is stored under; renaming it changes how
		// this child is found.
		childs.add( "Druckzeiten", _druckzeiten );
		return childs;
	}

	/**
	 * method returns all ivars in connection to member class types
	 * @return MsIvars
	 */
	public beltavia.system.MsIvars ivars() {
		beltavia.system.MsIvars ivars = super.ivars();
		// Type name and member name must match the field and getter, here druckzeiten of type
		// DigitalBogenDruckzeiten.
		ivars.add( "beltavia.kalkulation.komponente.DigitalBogenDruckzeiten", "druckzeiten" );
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
