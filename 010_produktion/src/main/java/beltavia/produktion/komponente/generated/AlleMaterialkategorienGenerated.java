/*
 * Abstract collection of Materialkategorie objects. Access through get casts the entry from the
 * inherited elements list and has the database load it before it is returned. first and last reuse
 * get with a computed index.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Materialkategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleMaterialkategorienGenerated extends AbstractProduktionObjects {
	
	public AlleMaterialkategorienGenerated() {
	 super();
	}

	public AlleMaterialkategorienGenerated(Integer i) {
		// The base constructor runs via this() before the id is set.
		this();
		setId(i);
	}

	public AlleMaterialkategorienGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Materialkategorie-Objekt
	*/
	public Materialkategorie get(int index)
	{
		Materialkategorie obj = (Materialkategorie)elements.get(index);
		// This load is repeated on every call, including calls through first() and last().
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Materialkategorie first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Materialkategorie last()
	{
		// With four elements this calls get(3).
		return get(size()-1);
	}

	/**
	* @return "Materialkategorie"
	*/
	public String getElementTyp()
	{
		return "Materialkategorie";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
