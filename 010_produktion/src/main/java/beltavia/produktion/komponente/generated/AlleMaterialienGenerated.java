package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Material;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AlleMaterialienGenerated extends AbstractProduktionObjects {
	
	public AlleMaterialienGenerated() {
	 super();
	}

	public AlleMaterialienGenerated(Integer i) {
		this();
		setId(i);
	}

	public AlleMaterialienGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Material-Objekt
	*/
	public Material get(int index)
	{
		Material obj = (Material)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Material first()
	{
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Material last()
	{
		return get(size()-1);
	}

	/**
	* @return "Material"
	*/
	public String getElementTyp()
	{
		return "Material";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
