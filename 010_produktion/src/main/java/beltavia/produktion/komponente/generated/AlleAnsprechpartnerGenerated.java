/*
 * Abstract, typed collection of Ansprechpartner elements built on AbstractProduktionObjects. get
 * casts an entry of the inherited elements list, has the database load it and then returns it.
 * first and last both route through get, so they share its loading step.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Ansprechpartner;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleAnsprechpartnerGenerated extends AbstractProduktionObjects {
	
	public AlleAnsprechpartnerGenerated() {
	 super();
	}

	public AlleAnsprechpartnerGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleAnsprechpartnerGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Ansprechpartner-Objekt
	*/
	public Ansprechpartner get(int index)
	{
		Ansprechpartner obj = (Ansprechpartner)elements.get(index);
		// This load runs on every read, so repeated calls to get, first or last each reach the
		// database again.
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Ansprechpartner first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Ansprechpartner last()
	{
		return get(size()-1);
	}

	/**
	* @return "Ansprechpartner"
	*/
	public String getElementTyp()
	{
		return "Ansprechpartner";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
