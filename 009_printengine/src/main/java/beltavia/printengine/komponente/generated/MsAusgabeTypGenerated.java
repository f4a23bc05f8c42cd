/*
 * Abstract persistent object with one MsString name, exposed through childs as "Name" and declared
 * through ivars as "name". Its constructors hand the id or parent straight to the matching
 * superclass constructor, and each then creates a new name object.
 */
package beltavia.printengine.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract  class MsAusgabeTypGenerated  extends beltavia.system.MsObject
{
	/**
	 * Set by every constructor; setName(MsString) replaces it.
	 */
	protected beltavia.system.MsString _name;

	public MsAusgabeTypGenerated()
	{
		super( );
		_name = new beltavia.system.MsString();
	}

//Konstruktoren
	public MsAusgabeTypGenerated(Integer id)
	{
		super(id);
		// Assigned only after super(id) returns, so _name is null for any code that the superclass
		// constructor runs.
		_name = new beltavia.system.MsString();
	}

	public MsAusgabeTypGenerated(MsObject po)
	{
		super(po);
		_name = new beltavia.system.MsString();
	}

//Zugriffsmethoden auf die Instanzvariablen

	//:(name : MS_STRING)
	public beltavia.system.MsString getName()
	{
		return _name;
	}

	public void setName(MsString x1)
	{
		// Replaces the object that childs reports, whereas setName(String) only changes its text.
		_name = x1;
	}

	//:(name : MS_STRING)
	public void setName(String x1)
	{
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

		// Lists the field without its underscore, alongside its fully qualified class.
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
