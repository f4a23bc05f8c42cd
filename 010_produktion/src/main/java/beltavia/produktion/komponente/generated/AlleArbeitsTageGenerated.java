/*
 * Abstract collection typed to AbstractArbeitsTage. Every read through get casts the stored entry
 * and passes it to the database loader before handing it out. first and last are index shortcuts
 * onto get.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.AbstractArbeitsTage;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleArbeitsTageGenerated extends AbstractProduktionObjects {
	
	public AlleArbeitsTageGenerated() {
	 super();
	}

	public AlleArbeitsTageGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleArbeitsTageGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein AbstractArbeitsTage-Objekt
	*/
	public AbstractArbeitsTage get(int index)
	{
		AbstractArbeitsTage obj = (AbstractArbeitsTage)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public AbstractArbeitsTage first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public AbstractArbeitsTage last()
	{
		// With three elements this asks for index 2. With none, size()-1 gives -1, which is passed
		// on to elements.get unchecked.
		return get(size()-1);
	}

	/**
	* @return "AbstractArbeitsTage"
	*/
	public String getElementTyp()
	{
		return "AbstractArbeitsTage";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
