package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Arbeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleArbeitenGenerated extends AbstractProduktionObjects {
	
	public AlleArbeitenGenerated() {
	 super();
	}

	public AlleArbeitenGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleArbeitenGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Arbeit-Objekt
	*/
	public Arbeit get(int index)
	{
		Arbeit obj = (Arbeit)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Arbeit first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Arbeit last()
	{
		return get(size()-1);
	}

	/**
	* @return "Arbeit"
	*/
	public String getElementTyp()
	{
		return "Arbeit";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
