package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.FeierTage;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleFeierTageGenerated extends AbstractProduktionObjects {
	
	public AlleFeierTageGenerated() {
	 super();
	}

	public AlleFeierTageGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleFeierTageGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein FeierTage-Objekt
	*/
	public FeierTage get(int index)
	{
		FeierTage obj = (FeierTage)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public FeierTage first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public FeierTage last()
	{
		return get(size()-1);
	}

	/**
	* @return "FeierTage"
	*/
	public String getElementTyp()
	{
		return "FeierTage";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
