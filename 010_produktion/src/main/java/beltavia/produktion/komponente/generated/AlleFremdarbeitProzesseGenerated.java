/*
 * Abstract collection typed to FremdarbeitProzess. get casts an entry from the inherited elements
 * list and calls the database load on it before returning. first and last reuse get, taking index
 * 0 and the index size()-1.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.FremdarbeitProzess;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleFremdarbeitProzesseGenerated extends AbstractProduktionObjects {
	
	public AlleFremdarbeitProzesseGenerated() {
	 super();
	}

	public AlleFremdarbeitProzesseGenerated(Integer i) {
		// The id is set after the no-argument constructor has finished.
		this();
		setId(i);
	}

	public AlleFremdarbeitProzesseGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein FremdarbeitProzess-Objekt
	*/
	public FremdarbeitProzess get(int index)
	{
		FremdarbeitProzess obj = (FremdarbeitProzess)elements.get(index);
		// Loading happens on each access, so the returned object reflects whatever this call
		// loads.
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public FremdarbeitProzess first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public FremdarbeitProzess last()
	{
		// On an empty collection this passes -1 on to get.
		return get(size()-1);
	}

	/**
	* @return "FremdarbeitProzess"
	*/
	public String getElementTyp()
	{
		return "FremdarbeitProzess";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
