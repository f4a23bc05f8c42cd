package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Vorkalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Generated collection of pre-calculations whose elements are loaded from the database only when
 * accessed.
 */
public abstract class VorkalkulationenGenerated extends MsAbstractCollection{

	
	public VorkalkulationenGenerated(){}
	
	public VorkalkulationenGenerated(final Integer id) {
		this();
		setId(id);
	}
	public VorkalkulationenGenerated(final MsObject parent) {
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
	
	public Vorkalkulation get(final int index) {
		
		// Throws for an index outside 0..size()-1, as the list access does.
		final Vorkalkulation vorkalkulation = (Vorkalkulation)super.elements.get(index);
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(vorkalkulation);
		return vorkalkulation;
	}
	
	
	/**
	 * On an empty collection this throws, since index 0 does not exist.
	 */
	public Vorkalkulation first() {
		return get(0);
	}
	
	
	/**
	 * With size() 0 this asks for index -1 and throws.
	 */
	public Vorkalkulation last() {
		return get(size()-1);
	}
	
	
	/**
	 * Element type name used by the collection; it must match the class name Vorkalkulation.
	 */
	public String getElementTyp() {
		return "Vorkalkulation";
	}
	
	@Override
	public String infoString() {
		return super.infoString();
	}
	
}
