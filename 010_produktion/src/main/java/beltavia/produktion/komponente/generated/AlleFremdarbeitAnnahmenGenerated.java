/*
 * Abstract collection of FremdarbeitAnnahme entries built on AbstractProduktionObjects. get
 * fetches the entry from the inherited elements list, casts it, asks the database to load it and
 * returns it. first and last both funnel into get.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.FremdarbeitAnnahme;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleFremdarbeitAnnahmenGenerated extends AbstractProduktionObjects {
	
	public AlleFremdarbeitAnnahmenGenerated() {
	 super();
	}

	public AlleFremdarbeitAnnahmenGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleFremdarbeitAnnahmenGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein FremdarbeitAnnahme-Objekt
	*/
	public FremdarbeitAnnahme get(int index)
	{
		// A stored object of a different class makes this cast throw ClassCastException.
		FremdarbeitAnnahme obj = (FremdarbeitAnnahme)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public FremdarbeitAnnahme first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public FremdarbeitAnnahme last()
	{
		// For an empty collection size()-1 is -1, which goes straight to elements.get.
		return get(size()-1);
	}

	/**
	* @return "FremdarbeitAnnahme"
	*/
	public String getElementTyp()
	{
		return "FremdarbeitAnnahme";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
