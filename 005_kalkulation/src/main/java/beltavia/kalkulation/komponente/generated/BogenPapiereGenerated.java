/*
 * List of BogenPapier elements over AbstractPapiere. get casts the element and loads it through
 * the database of the current Kalkulation. first and last reuse get, so every object they return
 * has gone through queryLoadObject. getElementTyp reports "BogenPapier".
 */
package beltavia.kalkulation.komponente.generated;

public abstract class BogenPapiereGenerated extends beltavia.kalkulation.komponente.AbstractPapiere {

	public BogenPapiereGenerated() {
		// empty code generated
	}

	public BogenPapiereGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BogenPapiereGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}

	/**
	 * Throws ClassCastException if the element is not a BogenPapier.
	 */
	public beltavia.kalkulation.komponente.BogenPapier get(int index) {
		beltavia.kalkulation.komponente.BogenPapier obj = 
			(beltavia.kalkulation.komponente.BogenPapier)elements.get(index);
		((beltavia.system.MsKomponentenObject)beltavia.kalkulation.komponente.Kalkulation.
			getKalkulation()).getDatabase().queryLoadObject(obj);
		return obj;
	}
	
	public beltavia.kalkulation.komponente.BogenPapier first() {
		return get(0);
	}
	
	/**
	 * With an empty list, get receives -1.
	 */
	public beltavia.kalkulation.komponente.BogenPapier last() {
		return get(size()-1);
	}
	
	public java.lang.String getElementTyp() {
		return "BogenPapier";
	}
	
	public java.lang.String infoString() {
		return super.infoString();
	}

}
