/*
 * Abstract typed collection of Produktionsstatus elements. Reads by index cast the stored entry
 * and pass it to the database's queryLoadObject before returning it. first and last route through
 * the same get, and the id and parent constructors chain to the no-argument one.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Produktionsstatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleProduktionsstatiGenerated extends AbstractProduktionObjects {
	
	public AlleProduktionsstatiGenerated() {
	 super();
	}

	public AlleProduktionsstatiGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleProduktionsstatiGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Produktionsstatus-Objekt
	*/
	public Produktionsstatus get(int index)
	{
		Produktionsstatus obj = (Produktionsstatus)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Produktionsstatus first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Produktionsstatus last()
	{
		// On an empty collection size()-1 gives index -1, which no element holds.
		return get(size()-1);
	}

	/**
	* @return "Produktionsstatus"
	*/
	public String getElementTyp()
	{
		return "Produktionsstatus";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
