/*
 * Gives a typed view over the inherited elements container for VorkalkApl entries. Every access by
 * position runs the element through the database loader before returning it.
 */
package beltavia.produktion.komponente.generated;

public abstract class VorkalkAplsGenerated extends beltavia.produktion.komponente.AbstractProduktionObjects {


	/***************************************************
	 *
	 * basics.
	 *
	 ***************************************************/
	public VorkalkAplsGenerated () {
		super();
	}

	public VorkalkAplsGenerated ( Integer id ) {
		this();
		setId ( id );
	}

	public VorkalkAplsGenerated ( beltavia.system.MsObject parent ) {
		this();
		setParent ( parent );
	}

	/***************************************************
	 *
	 * methoden.
	 *
	 ***************************************************/
	public beltavia.produktion.komponente.VorkalkApl get ( int index ) {
		// The cast to VorkalkApl throws ClassCastException for any other element type.
		beltavia.produktion.komponente.VorkalkApl element = (beltavia.produktion.komponente.VorkalkApl) elements.get ( index );
		beltavia.system.MsSystem.getDatabase().queryLoadObject ( element );
		return element;
	}

	/**
	 * Both ends go through get, so they load too. last() on an empty collection asks for index -1.
	 */
	public beltavia.produktion.komponente.VorkalkApl first() {
		return get ( 0 );
	}

	public beltavia.produktion.komponente.VorkalkApl last() {
		return get ( size() -1 );
	}
	

	public String getElementTyp() {
		return "VorkalkApl";
	}


	public String infoString() {
		return super.infoString();
	}
}
