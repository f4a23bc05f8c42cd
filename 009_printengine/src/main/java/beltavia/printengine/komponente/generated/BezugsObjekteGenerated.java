/*
 * Abstract typed collection of BezugsObjekt elements on MsAbstractCollection, reporting
 * "BezugsObjekt" as its element type. Constructors delegate to this() and then set an id or
 * parent. Every positional access casts the stored element and runs it through the database loader
 * before returning it.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.BezugsObjekt;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract  class BezugsObjekteGenerated  extends beltavia.system.MsAbstractCollection
{

	public BezugsObjekteGenerated()
	{
		super();
	}

//Konstruktoren
	public BezugsObjekteGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public BezugsObjekteGenerated(MsObject po)
	{
		this();
		setParent(po);
	}

//Elementlokaliserer
	public BezugsObjekt get(int i)
	{
		// A stored element of another type makes this cast throw ClassCastException.
		BezugsObjekt gesucht = (BezugsObjekt)elements.get(i);
		
		MsSystem.getDatabase().queryLoadObject(gesucht);
		
		return gesucht;
	}
	
	public BezugsObjekt first(){return get(0);}
	/**
	 * With no elements the index becomes -1.
	 */
	public BezugsObjekt last(){return get(size()-1);}

	//Implementierung von ::getElementTyp
	public String getElementTyp()
	{
		return "BezugsObjekt";
	}


	//Implementierung von ::infoString
	@SuppressWarnings({"unchecked"})
	public String infoString()
	{
		return super.infoString();
	}

}		//End class
