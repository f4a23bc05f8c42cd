/*
 * Abstract typed collection of MsAusgabeTypDef elements reporting "MsAusgabeTypDef" as its element
 * type. Each of get, first and last casts the element at an index and runs it through the
 * database's queryLoadObject before returning it.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.MsAusgabeTypDef;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract  class MsAusgabeTypenDefGenerated  extends beltavia.system.MsAbstractCollection
{

	public MsAusgabeTypenDefGenerated()
	{
		super();
	}

//Konstruktoren
	public MsAusgabeTypenDefGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public MsAusgabeTypenDefGenerated(MsObject po)
	{
		this();
		// Set after this() has built the empty collection.
		setParent(po);
	}

//Elementlokaliserer
	public MsAusgabeTypDef get(int i)
	{
		MsAusgabeTypDef gesucht = (MsAusgabeTypDef)elements.get(i);

		MsSystem.getDatabase().queryLoadObject(gesucht);
		
		return gesucht;
	}
	
	public MsAusgabeTypDef first(){return get(0);}
	/**
	 * With no elements, size()-1 is -1 and is passed to get unchanged.
	 */
	public MsAusgabeTypDef last(){return get(size()-1);}

	//Implementierung von ::getElementTyp
	public String getElementTyp()
	{
		return "MsAusgabeTypDef";
	}


	//Implementierung von ::infoString
	@SuppressWarnings({"unchecked"})
	public String infoString()
	{
		return super.infoString();
	}

}		//End class
