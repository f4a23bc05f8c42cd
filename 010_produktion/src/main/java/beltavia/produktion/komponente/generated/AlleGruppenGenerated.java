package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Gruppe;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleGruppenGenerated extends AbstractProduktionObjects {
	
	public AlleGruppenGenerated() {
	 super();
	}

	public AlleGruppenGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleGruppenGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Gruppe-Objekt
	*/
	public Gruppe get(int index)
	{
		Gruppe obj = (Gruppe)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Gruppe first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Gruppe last()
	{
		return get(size()-1);
	}

	/**
	* @return "Gruppe"
	*/
	public String getElementTyp()
	{
		return "Gruppe";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
