/*
 * List of MaterialBreite elements over AbstractMaterialien. get casts the element at the index and
 * asks the current Kalkulation's database to load it. first and last call get, so they return
 * loaded elements. getElementTyp returns "MaterialBreite", the element class name, rather than the
 * list's own name.
 */
package beltavia.kalkulation.komponente.generated;

/**
 * BreitenGenerated
 */
public abstract class BreitenGenerated extends beltavia.kalkulation.komponente.AbstractMaterialien {

	public BreitenGenerated() {
		super();
	}

	public BreitenGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BreitenGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}
	
	/**
	 * A stored element that is not a MaterialBreite makes the cast throw ClassCastException.
	 */
	public beltavia.kalkulation.komponente.MaterialBreite get(int index) {
		beltavia.kalkulation.komponente.MaterialBreite obj = 
			(beltavia.kalkulation.komponente.MaterialBreite)elements.get(index);
		((beltavia.system.MsKomponentenObject)beltavia.kalkulation.komponente.Kalkulation.
			getKalkulation()).getDatabase().queryLoadObject(obj);
		return obj;
	}
	
	public beltavia.kalkulation.komponente.MaterialBreite first() {
		return get(0);
	}
	
	/**
	 * On an empty list this becomes get(-1).
	 */
	public beltavia.kalkulation.komponente.MaterialBreite last() {
		return get(size()-1);
	}
	
	public java.lang.String getElementTyp() {
		return "MaterialBreite";
	}
	
	public java.lang.String infoString() {
		return super.infoString();
	}


}
