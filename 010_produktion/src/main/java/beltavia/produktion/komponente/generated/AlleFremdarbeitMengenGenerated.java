/*
 * Typed, abstract collection for FremdarbeitMenge objects. Every element read through get is cast
 * and then loaded via the database before it is returned. first and last are shortcuts that
 * compute an index and call get.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.FremdarbeitMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleFremdarbeitMengenGenerated extends AbstractProduktionObjects {
	
	public AlleFremdarbeitMengenGenerated() {
	 super();
	}

	public AlleFremdarbeitMengenGenerated(Integer i) {
		// this() first runs the superclass constructor, then the id is applied.
		this();
		setId(i);
	}

	public AlleFremdarbeitMengenGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein FremdarbeitMenge-Objekt
	*/
	public FremdarbeitMenge get(int index)
	{
		FremdarbeitMenge obj = (FremdarbeitMenge)elements.get(index);
		// Because the load is repeated per call, callers reading the same index twice trigger two
		// loads.
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public FremdarbeitMenge first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public FremdarbeitMenge last()
	{
		// With four elements this requests index 3.
		return get(size()-1);
	}

	/**
	* @return "FremdarbeitMenge"
	*/
	public String getElementTyp()
	{
		return "FremdarbeitMenge";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
