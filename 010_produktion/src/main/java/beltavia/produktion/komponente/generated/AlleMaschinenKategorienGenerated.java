/*
 * Abstract collection holding MaschinenKategorie objects. Each get casts the entry from the
 * inherited elements list and has the database load it before returning it. first and last compute
 * an index and delegate to get.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.MaschinenKategorie;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleMaschinenKategorienGenerated extends AbstractProduktionObjects {
	
	public AlleMaschinenKategorienGenerated() {
	 super();
	}

	public AlleMaschinenKategorienGenerated(Integer i) {
		// this() runs the superclass constructor before setId assigns the id.
		this();
		setId(i);
	}

	public AlleMaschinenKategorienGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein MaschinenKategorie-Objekt
	*/
	public MaschinenKategorie get(int index)
	{
		MaschinenKategorie obj = (MaschinenKategorie)elements.get(index);
		// A database load happens on every access, not once per entry.
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public MaschinenKategorie first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public MaschinenKategorie last()
	{
		// With no elements this passes -1 on to get and then to elements.get.
		return get(size()-1);
	}

	/**
	* @return "MaschinenKategorie"
	*/
	public String getElementTyp()
	{
		return "MaschinenKategorie";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
