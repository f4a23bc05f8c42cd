/*
 * A typed collection of ArbeitsbereichStatus objects; each accessor casts the stored element and
 * runs it through queryLoadObject before returning it.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.ArbeitsbereichStatus;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ArbeitsbereichStatiGenerated extends AbstractProduktionObjects{
	
	
	public ArbeitsbereichStatiGenerated ()
	{
	}
	
	public ArbeitsbereichStatiGenerated (Integer id)
	{
		this ();
		setId(id);
	}
	
	public ArbeitsbereichStatiGenerated (MsObject parent)
	{
		this ();
		setParent(parent);
	}
	
	/**
	 * Casts the element at index i, so a stored object of any other type fails with a
	 * ClassCastException.
	 */
	public ArbeitsbereichStatus get(int i)
	{
		ArbeitsbereichStatus retval = (ArbeitsbereichStatus)elements.get(i);
		MsSystem.getDatabase().queryLoadObject(retval);
		return retval;
	}
	
	public ArbeitsbereichStatus first()
	{
		return get(0);
	}
	
	/**
	 * Needs at least one element; with none, it asks get for index -1.
	 */
	public ArbeitsbereichStatus last()
	{
		return get(size()-1);
	}
	
	/**
	 * Names the element type by its simple class name.
	 */
	public String getElementTyp()
	{
		return "ArbeitsbereichStatus";
	}
	
	public String infoString()
	{
		return super.infoString();
	}
}
