/*
 * Abstract collection typed to Materialbedarf. get reads an entry of the inherited elements list,
 * casts it and asks the database to load it before returning. first and last are wrappers around
 * get.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Materialbedarf;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleMaterialbedarfeGenerated extends AbstractProduktionObjects {
	
	public AlleMaterialbedarfeGenerated() {
	 super();
	}

	public AlleMaterialbedarfeGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleMaterialbedarfeGenerated(MsObject p) {
		// The parent is assigned after base construction has completed.
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Materialbedarf-Objekt
	*/
	public Materialbedarf get(int index)
	{
		Materialbedarf obj = (Materialbedarf)elements.get(index);
		// The load runs on each call, so repeated reads of one index load repeatedly.
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Materialbedarf first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Materialbedarf last()
	{
		// With two entries this calls get(1).
		return get(size()-1);
	}

	/**
	* @return "Materialbedarf"
	*/
	public String getElementTyp()
	{
		return "Materialbedarf";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
