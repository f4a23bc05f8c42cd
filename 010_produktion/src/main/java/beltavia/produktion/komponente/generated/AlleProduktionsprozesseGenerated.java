/*
 * Abstract typed collection of Produktionsprozess elements. get casts the entry at the index and
 * hands it to the database's queryLoadObject before returning it, and first and last are get(0)
 * and get(size()-1). Constructors taking an id or a parent chain to the no-argument one first.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Produktionsprozess;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleProduktionsprozesseGenerated extends AbstractProduktionObjects {
	
	public AlleProduktionsprozesseGenerated() {
	 super();
	}

	public AlleProduktionsprozesseGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleProduktionsprozesseGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Produktionsprozess-Objekt
	*/
	public Produktionsprozess get(int index)
	{
		// Any entry that is not a Produktionsprozess fails this cast with a ClassCastException,
		// before queryLoadObject runs.
		Produktionsprozess obj = (Produktionsprozess)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Produktionsprozess first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Produktionsprozess last()
	{
		return get(size()-1);
	}

	/**
	* @return "Produktionsprozess"
	*/
	public String getElementTyp()
	{
		return "Produktionsprozess";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
