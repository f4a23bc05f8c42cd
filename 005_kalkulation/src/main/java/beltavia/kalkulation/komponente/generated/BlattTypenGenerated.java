/*
 * Typed list of BlattTyp elements built on MsSymbols. get casts the stored element and has the
 * database of the current Kalkulation load it through queryLoadObject before returning it. first
 * and last both call get, so they also return loaded objects.
 */
package beltavia.kalkulation.komponente.generated;

public abstract class BlattTypenGenerated extends beltavia.system.MsSymbols {

	public BlattTypenGenerated() {
		// empty code generated
	}

	public BlattTypenGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BlattTypenGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}

	/**
	 * The cast throws ClassCastException if the element at this index is not a BlattTyp.
	 */
	public beltavia.kalkulation.komponente.BlattTyp get(int index) {
		beltavia.kalkulation.komponente.BlattTyp obj = 
			(beltavia.kalkulation.komponente.BlattTyp)elements.get(index);
		((beltavia.system.MsKomponentenObject)beltavia.kalkulation.komponente.Kalkulation.
			getKalkulation()).getDatabase().queryLoadObject(obj);
		return obj;
	}
	
	public beltavia.kalkulation.komponente.BlattTyp first() {
		return get(0);
	}
	
	public beltavia.kalkulation.komponente.BlattTyp last() {
		// When the list is empty, size()-1 is -1, and get is called with that index.
		return get(size()-1);
	}
	
	public java.lang.String getElementTyp() {
		return "BlattTyp";
	}
	
	public java.lang.String infoString() {
		return super.infoString();
	}

}
