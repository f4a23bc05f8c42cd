/*
 * Abstract collection typed to FremdarbeitAbgabe. Reading an element through get casts it and has
 * the database load it before returning. first and last call get with index 0 and size()-1
 * respectively.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.FremdarbeitAbgabe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleFremdarbeitAbgabenGenerated extends AbstractProduktionObjects {
	
	public AlleFremdarbeitAbgabenGenerated() {
	 super();
	}

	public AlleFremdarbeitAbgabenGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleFremdarbeitAbgabenGenerated(MsObject p) {
		this();
		// The parent link is set after construction of the base object completes.
		setParent(p);
	}

    
	/**
	* @return Ein FremdarbeitAbgabe-Objekt
	*/
	public FremdarbeitAbgabe get(int index)
	{
		FremdarbeitAbgabe obj = (FremdarbeitAbgabe)elements.get(index);
		// Runs after the cast, so only correctly typed entries are ever loaded.
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public FremdarbeitAbgabe first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public FremdarbeitAbgabe last()
	{
		// With two elements this calls get(1).
		return get(size()-1);
	}

	/**
	* @return "FremdarbeitAbgabe"
	*/
	public String getElementTyp()
	{
		return "FremdarbeitAbgabe";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
