package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Vorgaenger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleVorgaengerGenerated extends AbstractProduktionObjects {
	
	public AlleVorgaengerGenerated() {
	 super();
	}

	public AlleVorgaengerGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleVorgaengerGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Vorgaenger-Objekt
	*/
	public Vorgaenger get(int index)
	{
		Vorgaenger obj = (Vorgaenger)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Vorgaenger first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Vorgaenger last()
	{
		return get(size()-1);
	}

	/**
	* @return "Vorgaenger"
	*/
	public String getElementTyp()
	{
		return "Vorgaenger";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
