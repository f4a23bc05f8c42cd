/*
 * Abstract collection of Arbeitsbereich objects on top of AbstractProduktionObjects. get returns a
 * cast entry only after the database has been asked to load it, and first and last delegate to get
 * with index 0 or size()-1.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Arbeitsbereich;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleArbeitsbereicheGenerated extends AbstractProduktionObjects {
	
	public AlleArbeitsbereicheGenerated() {
	 super();
	}

	public AlleArbeitsbereicheGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleArbeitsbereicheGenerated(MsObject p) {
		// The parent is assigned only after the no-argument constructor has completed.
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Arbeitsbereich-Objekt
	*/
	public Arbeitsbereich get(int index)
	{
		Arbeitsbereich obj = (Arbeitsbereich)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Arbeitsbereich first()
	{
		// On an empty collection this still calls get(0), so the out-of-range index reaches
		// elements.get.
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Arbeitsbereich last()
	{
		return get(size()-1);
	}

	/**
	* @return "Arbeitsbereich"
	*/
	public String getElementTyp()
	{
		return "Arbeitsbereich";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
