/*
 * List of BogenMaschine elements over AbstractDruckMaschinen. get casts the entry at the index and
 * asks the current Kalkulation's database to load it with queryLoadObject. first and last go
 * through get, so they return loaded machines too. getElementTyp reports the element type as
 * "BogenMaschine".
 */
package beltavia.kalkulation.komponente.generated;

public abstract class BogenMaschinenGenerated extends beltavia.kalkulation.komponente.AbstractDruckMaschinen {

	public BogenMaschinenGenerated() {
		// empty code generated
	}

	public BogenMaschinenGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BogenMaschinenGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}

	/**
	 * Throws ClassCastException when the stored entry is not a BogenMaschine.
	 */
	public beltavia.kalkulation.komponente.BogenMaschine get(int index) {
		beltavia.kalkulation.komponente.BogenMaschine obj = 
			(beltavia.kalkulation.komponente.BogenMaschine)elements.get(index);
		((beltavia.system.MsKomponentenObject)beltavia.kalkulation.komponente.Kalkulation.
			getKalkulation()).getDatabase().queryLoadObject(obj);
		return obj;
	}
	
	public beltavia.kalkulation.komponente.BogenMaschine first() {
		return get(0);
	}
	
	/**
	 * On an empty list this calls get(-1).
	 */
	public beltavia.kalkulation.komponente.BogenMaschine last() {
		return get(size()-1);
	}
	
	public java.lang.String getElementTyp() {
		return "BogenMaschine";
	}
	
	public java.lang.String infoString() {
		return super.infoString();
	}

}
