/*
 * Abstract collection holding Aussenbeziehung elements, extending AbstractProduktionObjects.
 * Element access goes through get, which casts and then database-loads the entry. first and last
 * reuse get with computed indices.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Aussenbeziehung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleAussenbeziehungenGenerated extends AbstractProduktionObjects {
	
	public AlleAussenbeziehungenGenerated() {
	 super();
	}

	public AlleAussenbeziehungenGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleAussenbeziehungenGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Aussenbeziehung-Objekt
	*/
	public Aussenbeziehung get(int index)
	{
		Aussenbeziehung obj = (Aussenbeziehung)elements.get(index);
		// Every call repeats this load, including those made through first() and last().
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Aussenbeziehung first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Aussenbeziehung last()
	{
		return get(size()-1);
	}

	/**
	* @return "Aussenbeziehung"
	*/
	public String getElementTyp()
	{
		return "Aussenbeziehung";
	}

	@Override
	public String infoString() {
		// Delegates unchanged, so the text is exactly what the superclass produces.
		return super.infoString();
	}

}
