/*
 * Abstract typed collection of TwnUser elements built on MsAbstractCollection. The constructors
 * set an id or a parent, and getElementTyp reports "User". The first, get and last methods cast
 * the stored element and pass it to the database's queryLoadObject before returning it.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.TwnUser;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract  class AllUserGenerated  extends beltavia.system.MsAbstractCollection
{

	public AllUserGenerated()
	{
		super();
	}

	//Konstruktoren
	public AllUserGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public AllUserGenerated(MsObject po)
	{
		this();
		setParent(po);
	}

	//Implementierung von ::getElementTyp
	public String getElementTyp()
	{
		return "User";
	}


	//Implementierung von ::infoString
	@SuppressWarnings({"unchecked"})
	public String infoString()
	{
		return super.infoString();
	}


	//Elementlokaliserer
	public TwnUser first(){return get(0);}

	public TwnUser get(int i)
	{
		TwnUser gesucht = (TwnUser)elements.get(i);

		MsSystem.getDatabase().queryLoadObject(gesucht);
		
		return gesucht;
	}

	/**
	 * On an empty collection size()-1 is -1, and that index goes straight to get.
	 */
	public TwnUser last(){return get(size()-1);}

}		//End class
