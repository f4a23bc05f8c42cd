package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionObjects;
import beltavia.produktion.komponente.Abteilung;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AbteilungenGenerated extends AbstractProduktionObjects {
	
	public AbteilungenGenerated() {
	 super();
	}

	public AbteilungenGenerated(Integer i) {
		this();
		setId(i);
	}

	public AbteilungenGenerated(MsObject p) {
		this();
		setParent(p);
	}

    
	/**
	* @return Ein Abteilung-Objekt
	*/
	public Abteilung get(int index)
	{
		// Every access loads the element from the database before it is returned.
		Abteilung obj = (Abteilung)elements.get(index);
		MsSystem.getDatabase().queryLoadObject(obj);
		return obj;
	}

	/**
	* @return Direktzugriff auf das erste Element der Kollektion
	*/
	public Abteilung first()
	{
		// Throws an index error on an empty collection.
		return get(0);
	}

	/**
	* @return Direktzugriff auf das letzte Element der Kollektion
	*/
	public Abteilung last()
	{
		// On an empty collection, size()-1 is -1, so this throws.
		return get(size()-1);
	}

	/**
	* @return "Abteilung"
	*/
	public String getElementTyp()
	{
		return "Abteilung";
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
