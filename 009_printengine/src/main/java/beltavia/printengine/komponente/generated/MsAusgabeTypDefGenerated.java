/*
 * Abstract persistent object with one MsString name. childs exposes it as "Name", and ivars
 * declares it as "name" of type beltavia.system.MsString. Unlike the document type classes, it has
 * no importData, getAlleFelder or list-element overrides.
 */
package beltavia.printengine.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract  class MsAusgabeTypDefGenerated  extends beltavia.system.MsObject
{
	/**
	 * Initialized at declaration, before any constructor body runs.
	 */
	protected beltavia.system.MsString _name = new beltavia.system.MsString(); 

	public MsAusgabeTypDefGenerated()
	{
		super();
	}

//Konstruktoren
	public MsAusgabeTypDefGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public MsAusgabeTypDefGenerated(MsObject po)
	{
		this();
		// this() runs before setParent, so _name is already present.
		setParent(po);
	}

//Zugriffsmethoden auf die Instanzvariablen

	//:(name : MS_STRING)
	public beltavia.system.MsString getName()
	{
		return _name;
	}

	public void setName(MsString x1)
	{
		// Replaces the object; setName(String) afterwards writes into this passed-in instance.
		_name = x1;
	}

	//:(name : MS_STRING)
	public void setName(String x1)
	{
		// Mutates the held MsString rather than replacing it.
		_name.set(x1);
	}


	//Implementierung von ::childs
	@SuppressWarnings({"unchecked"})
	public MsChilds childs()
	{
		MsChilds result = super.childs();
 
		result.add("Name", _name ); 

		return result;
	}


	//Implementierung von ::instanzVariablen
	@SuppressWarnings({"unchecked"})
	public MsIvars ivars()
	{
		MsIvars result = super.ivars();

		result.add("beltavia.system.MsString", "name" ); 
          
		return result;
	}


	//Implementierung von ::infoString
	@SuppressWarnings({"unchecked"})
	public String infoString()
	{
		return super.infoString();
	}

}		//End class
