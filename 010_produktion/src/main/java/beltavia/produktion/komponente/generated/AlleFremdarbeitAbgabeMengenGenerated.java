/*
 * Abstract, typed collection for FremdarbeitAbgabeMenge elements. get casts the inherited list
 * entry, passes it to the database loader, then returns it. first and last merely choose an index
 * and delegate, so they inherit both the cast and the load.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.FremdarbeitAbgabeMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleFremdarbeitAbgabeMengenGenerated extends AbstractProduktionObjects {
	
	public AlleFremdarbeitAbgabeMengenGenerated() {
	 super();
	}

	public AlleFremdarbeitAbgabeMengenGenerated(Integer i) {
		// The id is set only after this() has run the superclass constructor.
		this();
		setId(i);
	}

	public AlleFremdarbeitAbgabeMengenGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein FremdarbeitAbgabeMenge-Objekt
	*/
	public FremdarbeitAbgabeMenge get(int index)
	{
		FremdarbeitAbgabeMenge obj = (FremdarbeitAbgabeMenge)elements.get(index);
		// The database is contacted on each access, not once per element.
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public FremdarbeitAbgabeMenge first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public FremdarbeitAbgabeMenge last()
	{
		// An empty collection yields index -1 here.
		return get(size()-1);
	}

	/**
	* @return "FremdarbeitAbgabeMenge"
	*/
	public String getElementTyp()
	{
		return "FremdarbeitAbgabeMenge";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
