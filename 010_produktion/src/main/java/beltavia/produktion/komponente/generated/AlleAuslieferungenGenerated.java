/*
 * Typed, abstract collection for Auslieferung elements. Its get casts the stored entry and
 * triggers the database load before returning it. first and last are thin wrappers that pick index
 * 0 or the last index.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Auslieferung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleAuslieferungenGenerated extends AbstractProduktionObjects {
	
	public AlleAuslieferungenGenerated() {
	 super();
	}

	public AlleAuslieferungenGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleAuslieferungenGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Auslieferung-Objekt
	*/
	public Auslieferung get(int index)
	{
		Auslieferung obj = (Auslieferung)elements.get(index);
		// The load happens after the cast, so a wrongly typed entry fails before any database
		// call.
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Auslieferung first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Auslieferung last()
	{
		return get(size()-1);
	}

	/**
	* @return "Auslieferung"
	*/
	public String getElementTyp()
	{
		// The returned name matches the simple name of the class that get casts to.
		return "Auslieferung";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
