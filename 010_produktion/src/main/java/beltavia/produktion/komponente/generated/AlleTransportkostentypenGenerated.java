/*
 * Abstract typed collection of Transportkostentyp elements. get casts the entry at an index and
 * passes it to the database's queryLoadObject before returning it, so first and last take the same
 * path. The id and parent constructors run the no-argument one before setting their value.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Transportkostentyp;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleTransportkostentypenGenerated extends AbstractProduktionObjects {
	
	public AlleTransportkostentypenGenerated() {
	 super();
	}

	public AlleTransportkostentypenGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleTransportkostentypenGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Transportkostentyp-Objekt
	*/
	public Transportkostentyp get(int index)
	{
		// An entry of another type fails here with a ClassCastException before the database is
		// called.
		Transportkostentyp obj = (Transportkostentyp)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Transportkostentyp first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Transportkostentyp last()
	{
		return get(size()-1);
	}

	/**
	* @return "Transportkostentyp"
	*/
	public String getElementTyp()
	{
		return "Transportkostentyp";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
