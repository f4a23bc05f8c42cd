/*
 * List of BogenPapierKategorie elements over AbstractPapierKategorien. get casts the element at
 * the index and has the current Kalkulation's database load it via queryLoadObject. first,
 * declared before get, and last, declared at the end, both go through get and return loaded
 * objects. getElementTyp gives "BogenPapierKategorie".
 */
package beltavia.kalkulation.komponente.generated;

public abstract class BogenPapierKategorienGenerated extends beltavia.kalkulation.komponente.AbstractPapierKategorien {

	public BogenPapierKategorienGenerated() {
		// empty code generated
	}

	public BogenPapierKategorienGenerated( java.lang.Integer id ) {
		this();
		setId( id );
	}

	public BogenPapierKategorienGenerated( beltavia.system.MsObject parent ) {
		this();
		setParent( parent );
	}

	public beltavia.kalkulation.komponente.BogenPapierKategorie first() {
		return get(0);
	}
	
	/**
	 * If the stored element is not a BogenPapierKategorie, the cast throws ClassCastException.
	 */
	public beltavia.kalkulation.komponente.BogenPapierKategorie get(int index) {
		beltavia.kalkulation.komponente.BogenPapierKategorie obj = 
			(beltavia.kalkulation.komponente.BogenPapierKategorie)elements.get(index);
		((beltavia.system.MsKomponentenObject)beltavia.kalkulation.komponente.Kalkulation.
			getKalkulation()).getDatabase().queryLoadObject(obj);
		return obj;
	}
	
	public java.lang.String getElementTyp() {
		return "BogenPapierKategorie";
	}
	
	public java.lang.String infoString() {
		return super.infoString();
	}
	
	/**
	 * For an empty list size()-1 is -1, which is passed to get.
	 */
	public beltavia.kalkulation.komponente.BogenPapierKategorie last() {
		return get(size()-1);
	}

}
