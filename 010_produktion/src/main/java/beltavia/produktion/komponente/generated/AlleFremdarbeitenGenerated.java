package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Fremdarbeit;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleFremdarbeitenGenerated extends AbstractProduktionObjects {
	
	public AlleFremdarbeitenGenerated() {
	 super();
	}

	public AlleFremdarbeitenGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleFremdarbeitenGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Fremdarbeit-Objekt
	*/
	public Fremdarbeit get(int index)
	{
		Fremdarbeit obj = (Fremdarbeit)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Fremdarbeit first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Fremdarbeit last()
	{
		return get(size()-1);
	}

	/**
	* @return "Fremdarbeit"
	*/
	public String getElementTyp()
	{
		return "Fremdarbeit";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
