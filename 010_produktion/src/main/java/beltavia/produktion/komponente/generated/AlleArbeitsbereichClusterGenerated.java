/*
 * Abstract, typed view over the inherited elements list for ArbeitsbereichCluster objects. Reads
 * go through get, which casts the entry and asks the database to load it. first and last only
 * compute an index and call get.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.ArbeitsbereichCluster;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleArbeitsbereichClusterGenerated extends AbstractProduktionObjects {
	
	public AlleArbeitsbereichClusterGenerated() {
	 super();
	}

	public AlleArbeitsbereichClusterGenerated(Integer i) {
		// Chaining to this() runs the superclass constructor before the id is assigned.
		this();
		setId(i);
	}

	public AlleArbeitsbereichClusterGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein ArbeitsbereichCluster-Objekt
	*/
	public ArbeitsbereichCluster get(int index)
	{
		// The cast throws ClassCastException if an entry of another type sits at this index.
		ArbeitsbereichCluster obj = (ArbeitsbereichCluster)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public ArbeitsbereichCluster first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public ArbeitsbereichCluster last()
	{
		return get(size()-1);
	}

	/**
	* @return "ArbeitsbereichCluster"
	*/
	public String getElementTyp()
	{
		return "ArbeitsbereichCluster";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
