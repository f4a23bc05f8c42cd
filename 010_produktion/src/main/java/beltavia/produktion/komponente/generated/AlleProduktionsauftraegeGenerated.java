/*
 * Abstract typed collection of Produktionsauftrag elements. get casts the entry at an index and
 * hands it to the database's queryLoadObject before returning it, and first and last reach
 * elements only through get. The id and parent constructors chain to the no-argument one before
 * setting their value.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Produktionsauftrag;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleProduktionsauftraegeGenerated extends AbstractProduktionObjects {
	
	public AlleProduktionsauftraegeGenerated() {
	 super();
	}

	public AlleProduktionsauftraegeGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleProduktionsauftraegeGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Produktionsauftrag-Objekt
	*/
	public Produktionsauftrag get(int index)
	{
		Produktionsauftrag obj = (Produktionsauftrag)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Produktionsauftrag first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Produktionsauftrag last()
	{
		// For an empty collection size()-1 is -1, so the index is out of range.
		return get(size()-1);
	}

	/**
	* @return "Produktionsauftrag"
	*/
	public String getElementTyp()
	{
		return "Produktionsauftrag";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
