/*
 * Abstract typed collection of ProduktionsauftraegeFuerEineAuftragsposition elements over
 * AbstractProduktionObjects, reading its elements field and size(). Element reads go through get,
 * which casts the stored entry and passes it to the database's queryLoadObject before returning
 * it; first and last are index shortcuts onto get. Both one-argument constructors run the
 * no-argument one first, then set an id or a parent.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.ProduktionsauftraegeFuerEineAuftragsposition;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleProduktionsauftraegeFuerEineAuftragspositionGenerated extends AbstractProduktionObjects {
	
	public AlleProduktionsauftraegeFuerEineAuftragspositionGenerated() {
	 super();
	}

	public AlleProduktionsauftraegeFuerEineAuftragspositionGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleProduktionsauftraegeFuerEineAuftragspositionGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein ProduktionsauftraegeFuerEineAuftragsposition-Objekt
	*/
	public ProduktionsauftraegeFuerEineAuftragsposition get(int index)
	{
		// An entry of another type fails this cast with a ClassCastException before the database
		// call is reached.
		ProduktionsauftraegeFuerEineAuftragsposition obj = (ProduktionsauftraegeFuerEineAuftragsposition)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public ProduktionsauftraegeFuerEineAuftragsposition first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public ProduktionsauftraegeFuerEineAuftragsposition last()
	{
		// With no elements this asks for index -1, just as first asks for index 0.
		return get(size()-1);
	}

	/**
	* @return "ProduktionsauftraegeFuerEineAuftragsposition"
	*/
	public String getElementTyp()
	{
		return "ProduktionsauftraegeFuerEineAuftragsposition";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
