/*
 * Gives typed access to a collection of Sonderschicht elements held in the inherited elements
 * container. Each access by position loads the element from the database before handing it out.
 */
package beltavia.produktion.komponente.generated;

public abstract class SonderschichtenGenerated extends beltavia.produktion.komponente.AbstractProduktionObjects {


	/***************************************************
	 *
	 * basics.
	 *
	 ***************************************************/
	public SonderschichtenGenerated () {
		super();
	}
	public SonderschichtenGenerated ( Integer id ) {
		this();
		setId ( id );
	}
	public SonderschichtenGenerated ( beltavia.system.MsObject parent ) {
		this();
		setParent ( parent );
	}

	
	/***************************************************
	 *
	 * get und set.
	 *
	 ***************************************************/
	public beltavia.produktion.komponente.Sonderschicht get ( int index ) {
		// The cast throws ClassCastException if the container holds another type. queryLoadObject
		// is invoked on every call.
		beltavia.produktion.komponente.Sonderschicht schicht = (beltavia.produktion.komponente.Sonderschicht) elements.get ( index );
		beltavia.system.MsSystem.getDatabase().queryLoadObject ( schicht );
		return schicht;
	}

	public beltavia.produktion.komponente.Sonderschicht first() {
		return get ( 0 );
	}

	/**
	 * With three elements this reads index 2. On an empty collection it passes -1 to get.
	 */
	public beltavia.produktion.komponente.Sonderschicht last() {
		return get ( size() -1 );
	}
	

	public String getElementTyp() {
		return "Sonderschicht";
	}


	public String infoString() {
		return super.infoString();
	}
}
