/*
 * Abstract collection of Kundenkorrektur objects, extending AlleAussenbeziehungen. Reading through
 * get casts the entry and triggers a database load before returning it. first and last pick index
 * 0 or the last index and call get.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AlleAussenbeziehungen;
import beltavia.produktion.komponente.Kundenkorrektur;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleKundenkorrekturenGenerated extends AlleAussenbeziehungen {
	
	public AlleKundenkorrekturenGenerated() {
	 super();
	}

	public AlleKundenkorrekturenGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleKundenkorrekturenGenerated(MsObject p) {
		this();
		// The parent is set only after the base constructor chain has run.
		setParent(p);
	}

    
	/**
	* @return Ein Kundenkorrektur-Objekt
	*/
	public Kundenkorrektur get(int index)
	{
		Kundenkorrektur obj = (Kundenkorrektur)elements.get(index);
		// The load is repeated on every call, including calls through first() and last().
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Kundenkorrektur first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Kundenkorrektur last()
	{
		// An empty collection produces index -1 here.
		return get(size()-1);
	}

	/**
	* @return "Kundenkorrektur"
	*/
	public String getElementTyp()
	{
		return "Kundenkorrektur";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
