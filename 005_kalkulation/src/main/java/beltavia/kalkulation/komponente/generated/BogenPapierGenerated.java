package beltavia.kalkulation.komponente.generated;

/**
 * BogenPapierGenerated
 */
public abstract class BogenPapierGenerated extends beltavia.kalkulation.komponente.AbstractPapier {

	protected beltavia.system.ObjectId _lagerTeil;

	protected beltavia.system.ObjectId _produktionsMaterial;

	protected beltavia.system.ObjectId _einkaufsMaterial;

	protected beltavia.system.ObjectId _nachkalkulationsMaterial;

	/**
	 * die Laufrichtung
	 */
	protected beltavia.kalkulation.komponente.Laufrichtung _laufrichtung;

	/**
	 * die Faserrichtung
	 */
	protected beltavia.kalkulation.komponente.FaserrichtungTyp _faserrichtung;

	public BogenPapierGenerated() {
		super();
		// The four ObjectId members start as fresh empty ids, never null, while Laufrichtung and
		// Faserrichtung start as null.
		_lagerTeil = new beltavia.system.ObjectId();
		_produktionsMaterial = new beltavia.system.ObjectId();
		_einkaufsMaterial = new beltavia.system.ObjectId();
		_nachkalkulationsMaterial = new beltavia.system.ObjectId();
	}

	public BogenPapierGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BogenPapierGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}

	/**
	 * gets the stock
	 * getter for member: lagerTeil
	 * @return beltavia.system.ObjectId
	 */
	public beltavia.system.ObjectId getLagerTeil() {
		return _lagerTeil;
	}

	/**
	 * setter for member: lagerTeil
	 * @param lagerTeil
	 */
	public void setLagerTeil( beltavia.system.ObjectId lagerTeil) {
		// Replaces the id object itself, so a null here makes getLagerTeil return null.
		_lagerTeil = lagerTeil;
	}

	/**
	 * getter for member: produktionsMaterial
	 * @return beltavia.system.ObjectId
	 */
	public beltavia.system.ObjectId getProduktionsMaterial() {
		return _produktionsMaterial;
	}

	/**
	 * setter for member: produktionsMaterial
	 * @param produktionsMaterial
	 */
	public void setProduktionsMaterial( beltavia.system.ObjectId produktionsMaterial) {
		_produktionsMaterial = produktionsMaterial;
	}

	/**
	 * getter for member: einkaufsMaterial
	 * @return beltavia.system.ObjectId
	 */
	public beltavia.system.ObjectId getEinkaufsMaterial() {
		return _einkaufsMaterial;
	}

	/**
	 * setter for member: einkaufsMaterial
	 * @param einkaufsMaterial
	 */
	public void setEinkaufsMaterial( beltavia.system.ObjectId einkaufsMaterial) {
		_einkaufsMaterial = einkaufsMaterial;
	}

	/**
	 * getter for member: nachkalkulationsMaterial
	 * @return beltavia.system.ObjectId
	 */
	public beltavia.system.ObjectId getNachkalkulationsMaterial() {
		return _nachkalkulationsMaterial;
	}

	/**
	 * setter for member: nachkalkulationsMaterial
	 * @param nachkalkulationsMaterial
	 */
	public void setNachkalkulationsMaterial( beltavia.system.ObjectId nachkalkulationsMaterial) {
		_nachkalkulationsMaterial = nachkalkulationsMaterial;
	}

	/**
	 * getter for member: laufrichtung
	 * @return beltavia.kalkulation.komponente.Laufrichtung
	 */
	public beltavia.kalkulation.komponente.Laufrichtung getLaufrichtung() {
		 // try to load the object, if not already done
		((beltavia.system.MsKomponentenObject)beltavia.kalkulation.komponente.Kalkulation.
			getKalkulation()).getDatabase().queryLoadObject(_laufrichtung);
		
		return _laufrichtung;
	}

	/**
	 * setter for member: laufrichtung
	 * @param laufrichtung
	 */
	public void setLaufrichtung( beltavia.kalkulation.komponente.Laufrichtung laufrichtung) {
		_laufrichtung = laufrichtung;
	}

	/**
	 * getter for member: faserrichtung
	 * @return beltavia.kalkulation.komponente.FaserrichtungTyp
	 */
	public beltavia.kalkulation.komponente.FaserrichtungTyp getFaserrichtung() {
		 // try to load the object, if not already done
		((beltavia.system.MsKomponentenObject)beltavia.kalkulation.komponente.Kalkulation.
			getKalkulation()).getDatabase().queryLoadObject(_faserrichtung);
		
		return _faserrichtung;
	}

	/**
	 * setter for member: faserrichtung
	 * @param faserrichtung
	 */
	public void setFaserrichtung( beltavia.kalkulation.komponente.FaserrichtungTyp faserrichtung) {
		_faserrichtung = faserrichtung;
	}
	/**
	 * this method is returning the object-childs
	 * @return beltavia.system.MsChilds 
	 */
	public beltavia.system.MsChilds childs() {
		// The order and keys of these children follow the fields; Laufrichtung and Faserrichtung
		// are added even while null.
		beltavia.system.MsChilds childs = super.childs();
		childs.add( "LagerTeil", _lagerTeil );
		childs.add( "ProduktionsMaterial", _produktionsMaterial );
		childs.add( "EinkaufsMaterial", _einkaufsMaterial );
		childs.add( "NachkalkulationsMaterial", _nachkalkulationsMaterial );
		childs.add( "Laufrichtung", _laufrichtung );
		childs.add( "Faserrichtung", _faserrichtung );
		return childs;
	}

	/**
	 * method returns all ivars in connection to member class types
	 * @return MsIvars
	 */
	public beltavia.system.MsIvars ivars() {
		beltavia.system.MsIvars ivars = super.ivars();
		// Each entry pairs a type with the member name; the names must match the getters and
		// setters.
		ivars.add( "beltavia.system.ObjectId", "lagerTeil" );
		ivars.add( "beltavia.system.ObjectId", "produktionsMaterial" );
		ivars.add( "beltavia.system.ObjectId", "einkaufsMaterial" );
		ivars.add( "beltavia.system.ObjectId", "nachkalkulationsMaterial" );
		ivars.add( "beltavia.kalkulation.komponente.Laufrichtung", "laufrichtung" );
		ivars.add( "beltavia.kalkulation.komponente.FaserrichtungTyp", "faserrichtung" );
		return ivars;
	}

	public java.lang.String infoString() {
		return super.infoString();
	}


}
