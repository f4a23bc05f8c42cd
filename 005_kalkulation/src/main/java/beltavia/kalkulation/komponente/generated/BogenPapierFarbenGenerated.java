/*
 * List of BogenPapierFarbe elements over AbstractFarbenEinesPapiers. Each get casts the stored
 * element and has the database of the current Kalkulation load it before it is returned. first and
 * last delegate to get, so they load their element the same way. getElementTyp names
 * "BogenPapierFarbe".
 */
package beltavia.kalkulation.komponente.generated;

public abstract class BogenPapierFarbenGenerated extends beltavia.kalkulation.komponente.AbstractFarbenEinesPapiers {

	public BogenPapierFarbenGenerated() {
		// empty code generated
	}

	public BogenPapierFarbenGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BogenPapierFarbenGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}

	/**
	 * Loading happens on every call, and queryLoadObject decides whether anything still needs to
	 * be read.
	 */
	public beltavia.kalkulation.komponente.BogenPapierFarbe get(int index) {
		beltavia.kalkulation.komponente.BogenPapierFarbe obj = 
			(beltavia.kalkulation.komponente.BogenPapierFarbe)elements.get(index);
		((beltavia.system.MsKomponentenObject)beltavia.kalkulation.komponente.Kalkulation.
			getKalkulation()).getDatabase().queryLoadObject(obj);
		return obj;
	}
	
	public beltavia.kalkulation.komponente.BogenPapierFarbe first() {
		return get(0);
	}
	
	public beltavia.kalkulation.komponente.BogenPapierFarbe last() {
		// With zero elements, this asks get for index -1.
		return get(size()-1);
	}
	
	public java.lang.String getElementTyp() {
		return "BogenPapierFarbe";
	}
	
	public java.lang.String infoString() {
		return super.infoString();
	}

}
