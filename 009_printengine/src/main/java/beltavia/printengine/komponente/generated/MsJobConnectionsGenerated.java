/*
 * Abstract typed collection of MsJobConnection elements reporting "MsJobConnection" as its element
 * type. Its constructors delegate directly to the superclass. get casts the element at the given
 * index and loads it through the database, and first and last use get with 0 and size()-1.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.MsJobConnection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract  class MsJobConnectionsGenerated  extends beltavia.system.MsAbstractCollection
{

	public MsJobConnectionsGenerated()
	{
		super();
	}

//Konstruktoren
	public MsJobConnectionsGenerated(Integer id)
	{
		super(id);
	}

	public MsJobConnectionsGenerated(MsObject po)
	{
		super(po);
	}

//Elementlokaliserer
	public MsJobConnection get(int i)
	{
		MsJobConnection gesucht = (MsJobConnection)elements.get(i);

		MsSystem.getDatabase().queryLoadObject(gesucht);
		
		return gesucht;
	}
	
	public MsJobConnection first(){return get(0);}
	/**
	 * On an empty collection this passes -1 to get.
	 */
	public MsJobConnection last(){return get(size()-1);}

	//Implementierung von ::getElementTyp
	public String getElementTyp()
	{
		return "MsJobConnection";
	}


	//Implementierung von ::infoString
	@SuppressWarnings({"unchecked"})
	public String infoString()
	{
		return super.infoString();
	}

}		//End class
