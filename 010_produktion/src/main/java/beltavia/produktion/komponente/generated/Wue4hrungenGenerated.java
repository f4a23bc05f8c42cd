/*
 * Gives a typed view over the inherited elements container, whose entries are Wue4hrung objects.
 * Each element is loaded from the database when it is fetched by position.
 */
package beltavia.produktion.komponente.generated;

public abstract class Wue4hrungenGenerated extends beltavia.produktion.komponente.AbstractProduktionObjects {

	/***************************************************
	 *
	 * basics.
	 *
	 ***************************************************/
	public Wue4hrungenGenerated () {
		super();
	}

	public Wue4hrungenGenerated ( Integer id ) {
		this();
		setId ( id );
	}

	public Wue4hrungenGenerated ( beltavia.system.MsObject parent ) {
		this();
		setParent ( parent );
	}

	/***************************************************
	 *
	 * methoden.
	 *
	 ***************************************************/
	public beltavia.produktion.komponente.Wue4hrung get ( int index ) {
		// A non-Wue4hrung element makes the cast throw ClassCastException. The loader is called on
		// every access.
		beltavia.produktion.komponente.Wue4hrung waehrung = (beltavia.produktion.komponente.Wue4hrung) elements.get ( index );
		beltavia.system.MsSystem.getDatabase().queryLoadObject ( waehrung );
		return waehrung;
	}

	public beltavia.produktion.komponente.Wue4hrung first() {
		return get ( 0 );
	}

	/**
	 * The index is size() - 1, so four elements give index 3 and an empty collection gives -1.
	 */
	public beltavia.produktion.komponente.Wue4hrung last() {
		return get ( size() -1 );
	}


	public String getElementTyp() {
		return "W\u00e4hrung";
	}


	public String infoString() {
		return super.infoString();
	}
}
