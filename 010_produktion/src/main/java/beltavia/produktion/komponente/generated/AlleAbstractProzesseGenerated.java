/*
 * Typed access to a collection of AbstractProzess elements. get casts the stored element and asks
 * the system database to load it before returning it. first and last go through get at index 0 and
 * size()-1.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.AbstractProzess;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleAbstractProzesseGenerated extends AbstractProduktionObjects {
	
	public AlleAbstractProzesseGenerated() {
	 super();
	}

	public AlleAbstractProzesseGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleAbstractProzesseGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein AbstractProzess-Objekt
	*/
	public AbstractProzess get(int index)
	{
		// The cast comes before loading, so an element of another type fails here before any
		// database call.
		AbstractProzess obj = (AbstractProzess)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public AbstractProzess first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public AbstractProzess last()
	{
		return get(size()-1);
	}

	/**
	* @return "AbstractProzess"
	*/
	public String getElementTyp()
	{
		return "AbstractProzess";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
