package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Anschrift;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleAnschriftenGenerated extends AbstractProduktionObjects {
	
	public AlleAnschriftenGenerated() {
	 super();
	}

	public AlleAnschriftenGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleAnschriftenGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Anschrift-Objekt
	*/
	public Anschrift get(int index)
	{
		Anschrift obj = (Anschrift)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Anschrift first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Anschrift last()
	{
		return get(size()-1);
	}

	/**
	* @return "Anschrift"
	*/
	public String getElementTyp()
	{
		return "Anschrift";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
