package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Vorprodukt;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

/**
 * Generated symbol collection whose elements are loaded on demand on every indexed access.
 */
public abstract class VorprodukteGenerated extends MsSymbols{

	
	public VorprodukteGenerated(){}
	
	public VorprodukteGenerated(final Integer id) {
		this();
		setId(id);
	}
	public VorprodukteGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	


	//
	//------------------------------- On Demand-Zugriffe
	//
	
	/**
	 * Liefere das Element am angegebenen Index. Wird das
	 * Element noch nicht in der Clientseite gehalten, muss es von
	 * der Datenbank geladen werden.
	 * 
	 * @param index der Index des zu liefernden Elements
	 * @return das, ggf. geladene, Element am Index.
	 */
	
	public Vorprodukt get(final int index) {
		
		// Index must be within 0..size()-1; the element is loaded before it is returned.
		final Vorprodukt vorprodukt = (Vorprodukt)super.elements.get(index);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(vorprodukt);
		return vorprodukt;
	}
	
	
	/**
	 * Throws on an empty collection.
	 */
	public Vorprodukt first() {
		return get(0);
	}
	
	
	/**
	 * With size() 0 this requests index -1 and throws.
	 */
	public Vorprodukt last() {
		return get(size()-1);
	}
	
	
	/**
	 * Must name the element class Vorprodukt.
	 */
	public String getElementTyp() {
		return "Vorprodukt";
	}
	@Override
	public String infoString() {
		return super.infoString();
	}
	
}
