/*
 * Abstract collection of Kundeneingang elements that extends AlleAussenbeziehungen rather than
 * AbstractProduktionObjects. get casts the stored entry to Kundeneingang and has the database load
 * it. first and last delegate to get.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AlleAussenbeziehungen;
import beltavia.produktion.komponente.Kundeneingang;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleKundeneingaengeGenerated extends AlleAussenbeziehungen {
	
	public AlleKundeneingaengeGenerated() {
	 super();
	}

	public AlleKundeneingaengeGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleKundeneingaengeGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Kundeneingang-Objekt
	*/
	public Kundeneingang get(int index)
	{
		// Every stored element must be a Kundeneingang, otherwise this cast throws
		// ClassCastException.
		Kundeneingang obj = (Kundeneingang)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Kundeneingang first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Kundeneingang last()
	{
		// With three entries this calls get(2).
		return get(size()-1);
	}

	/**
	* @return "Kundeneingang"
	*/
	public String getElementTyp()
	{
		return "Kundeneingang";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
