/*
 * Abstract, typed collection for MaterialkategorieUsed elements built on
 * AbstractProduktionObjects. get casts the stored entry, passes it to the database load and then
 * returns it. first and last only select index 0 or size()-1 and call get.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.MaterialkategorieUsed;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleMaterialkategorieUsedGenerated extends AbstractProduktionObjects {
	
	public AlleMaterialkategorieUsedGenerated() {
	 super();
	}

	public AlleMaterialkategorieUsedGenerated(Integer i) {
		// setId follows this(), so the id is set on an already constructed base object.
		this();
		setId(i);
	}

	public AlleMaterialkategorieUsedGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein MaterialkategorieUsed-Objekt
	*/
	public MaterialkategorieUsed get(int index)
	{
		// Entries of another class at this index make the cast throw ClassCastException.
		MaterialkategorieUsed obj = (MaterialkategorieUsed)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public MaterialkategorieUsed first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public MaterialkategorieUsed last()
	{
		// For an empty collection this yields index -1.
		return get(size()-1);
	}

	/**
	* @return "MaterialkategorieUsed"
	*/
	public String getElementTyp()
	{
		return "MaterialkategorieUsed";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
