package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Nachfolger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleNachfolgerGenerated extends AbstractProduktionObjects {
	
	public AlleNachfolgerGenerated() {
	 super();
	}

	public AlleNachfolgerGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleNachfolgerGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Nachfolger-Objekt
	*/
	public Nachfolger get(int index)
	{
		Nachfolger obj = (Nachfolger)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Nachfolger first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Nachfolger last()
	{
		return get(size()-1);
	}

	/**
	* @return "Nachfolger"
	*/
	public String getElementTyp()
	{
		return "Nachfolger";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
