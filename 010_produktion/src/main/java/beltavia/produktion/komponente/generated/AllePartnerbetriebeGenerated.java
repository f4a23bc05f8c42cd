/*
 * Abstract, typed collection for Partnerbetrieb elements on top of AbstractProduktionObjects. get
 * casts the inherited list entry and triggers the database load before returning it. first and
 * last delegate to get with fixed or size-based indices.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Partnerbetrieb;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AllePartnerbetriebeGenerated extends AbstractProduktionObjects {
	
	public AllePartnerbetriebeGenerated() {
	 super();
	}

	public AllePartnerbetriebeGenerated(Integer i) {
		this();
		setId(i);
	}

	public AllePartnerbetriebeGenerated(MsObject p) {
		// The parent is set only after the no-argument constructor has run.
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Partnerbetrieb-Objekt
	*/
	public Partnerbetrieb get(int index)
	{
		Partnerbetrieb obj = (Partnerbetrieb)elements.get(index);
		// Called after the cast, so only Partnerbetrieb instances reach the database load.
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Partnerbetrieb first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Partnerbetrieb last()
	{
		return get(size()-1);
	}

	/**
	* @return "Partnerbetrieb"
	*/
	public String getElementTyp()
	{
		return "Partnerbetrieb";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
