package beltavia.kalkulation.komponente.generated;

/**
 * BogenpapiereMasseneingabeGenerated
 */
public abstract class BogenpapiereMasseneingabeGenerated extends beltavia.kalkulation.komponente.PapiereMasseneingabe {

	/**
	 * Das von der Massenpapier-Eingabe gewählte Format
	 */
	protected beltavia.system.MsFormat _format;

	/**
	 * Die von der Massenpapier-Eingabe gewählte Laufrichtung.
	 */
	protected beltavia.kalkulation.komponente.Laufrichtung _laufrichtung;

	public BogenpapiereMasseneingabeGenerated() {
		super();
		// Only the format is created up front; the Laufrichtung stays null until it is set.
		_format = new beltavia.system.MsFormat();
	}

	public BogenpapiereMasseneingabeGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BogenpapiereMasseneingabeGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}

	/**
	 * Das von der Massenpapier-Eingabe gewählte Format
	 * getter for member: format
	 * @return beltavia.system.MsFormat
	 */
	public beltavia.system.MsFormat getFormat() {
		return _format;
	}

	/**
	 * setter for member: format
	 * @param format
	 */
	public void setFormat( beltavia.system.MsFormat format) {
		_format = format;
	}

	/**
	 * Die von der Massenpapier-Eingabe gewählte Laufrichtung.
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
	 * this method is returning object-childs (not ids)
	 * @return beltavia.system.MsChilds 
	 */
	public beltavia.system.MsChilds childs() {
		beltavia.system.MsChilds childs = super.childs();
		// The keys Format and Laufrichtung name these children; Laufrichtung may still be null
		// here.
		childs.add( "Format", _format );
		childs.add( "Laufrichtung", _laufrichtung );
		return childs;
	}

	/**
	 * method returns all ivars in connection to member class types
	 * @return MsIvars
	 */
	public beltavia.system.MsIvars ivars() {
		beltavia.system.MsIvars ivars = super.ivars();
		// Type and member names must stay in line with getFormat and getLaufrichtung.
		ivars.add( "beltavia.system.MsFormat", "format" );
		ivars.add( "beltavia.kalkulation.komponente.Laufrichtung", "laufrichtung" );
		return ivars;
	}

	public java.lang.String infoString() {
		return super.infoString();
	}


}
