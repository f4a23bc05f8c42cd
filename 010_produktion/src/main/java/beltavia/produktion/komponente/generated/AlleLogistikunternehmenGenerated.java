/*
 * Abstract, typed collection for Logistikunternehmen elements on AbstractProduktionObjects. get
 * casts the entry taken from the inherited elements list, loads it through the database and
 * returns it. first and last share get, so both perform the cast and the load.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Logistikunternehmen;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleLogistikunternehmenGenerated extends AbstractProduktionObjects {
	
	public AlleLogistikunternehmenGenerated() {
	 super();
	}

	public AlleLogistikunternehmenGenerated(Integer i) {
		// The no-argument constructor runs first via this(), then the id is stored.
		this();
		setId(i);
	}

	public AlleLogistikunternehmenGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Logistikunternehmen-Objekt
	*/
	public Logistikunternehmen get(int index)
	{
		Logistikunternehmen obj = (Logistikunternehmen)elements.get(index);
		// Called after the cast, so an entry of the wrong type throws before the database is
		// reached.
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Logistikunternehmen first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Logistikunternehmen last()
	{
		// For six elements this resolves to get(5).
		return get(size()-1);
	}

	/**
	* @return "Logistikunternehmen"
	*/
	public String getElementTyp()
	{
		return "Logistikunternehmen";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
