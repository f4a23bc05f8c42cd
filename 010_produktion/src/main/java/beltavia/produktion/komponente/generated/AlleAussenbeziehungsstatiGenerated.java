/*
 * Abstract collection of Aussenbeziehungsstatus objects. get reads the inherited elements list,
 * casts the entry and hands it to the database for loading before returning it. first and last
 * wrap get with fixed or size-derived indices.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Aussenbeziehungsstatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleAussenbeziehungsstatiGenerated extends AbstractProduktionObjects {
	
	public AlleAussenbeziehungsstatiGenerated() {
	 super();
	}

	public AlleAussenbeziehungsstatiGenerated(Integer i) {
		// setId runs after the base constructor chain, so the id is stored on a fully constructed
		// object.
		this();
		setId(i);
	}

	public AlleAussenbeziehungsstatiGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Aussenbeziehungsstatus-Objekt
	*/
	public Aussenbeziehungsstatus get(int index)
	{
		// Entries must already be Aussenbeziehungsstatus instances, otherwise this cast throws
		// ClassCastException.
		Aussenbeziehungsstatus obj = (Aussenbeziehungsstatus)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Aussenbeziehungsstatus first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Aussenbeziehungsstatus last()
	{
		// For five elements this resolves to get(4).
		return get(size()-1);
	}

	/**
	* @return "Aussenbeziehungsstatus"
	*/
	public String getElementTyp()
	{
		return "Aussenbeziehungsstatus";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
