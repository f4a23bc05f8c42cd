/*
 * Abstract persistent object describing a paper format with three values: an MsFormat, a
 * description string and a PCL init string. The accessors read or replace them, and the string
 * overloads overwrite the text of the held objects. childs and ivars register all three with the
 * framework.
 */
package beltavia.printengine.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract  class MsPaperFormatGenerated extends beltavia.system.MsObject
{
	/**
	 * All three fields are built at declaration, so each getter returns a non-null object until a
	 * setter passes null.
	 */
	protected beltavia.system.MsFormat _format = new beltavia.system.MsFormat();
    protected MsString _Description = new beltavia.system.MsString();
	protected MsString _pclInitString = new beltavia.system.MsString();

	public MsPaperFormatGenerated()
	{
		super();
	}

//Konstruktoren
	public MsPaperFormatGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public MsPaperFormatGenerated(MsObject po)
	{
		this();
		// this() runs first, so the three fields exist before setParent.
		setParent(po);
	}

//Zugriffsmethoden auf die Instanzvariablen

	//:(format : FORMAT)
	public beltavia.system.MsFormat getFormat()
	{
		return _format;
	}

	public void setFormat(MsFormat x1)
	{
		_format = x1;
	}

	//:(Description : MS_STRING)
	public beltavia.system.MsString getDescription()
	{
		return _Description;
	}

	public void setDescription(MsString x1)
	{
		// Replaces the object; setDescription(String) then writes into this caller-supplied
		// instance.
		_Description = x1;
	}

	//:(Description : MS_STRING)
	public void setDescription(String x1)
	{
		// Sets only the text, keeping the same object that childs has exposed.
		_Description.set(x1);
	}

	//:(pclInitString : MS_STRING)
	public beltavia.system.MsString getPclInitString()
	{
		return _pclInitString;
	}

	public void setPclInitString(MsString x1)
	{
		// Swapping the object breaks the link with any reference obtained earlier from
		// getPclInitString.
		_pclInitString = x1;
	}

	//:(pclInitString : MS_STRING)
	public void setPclInitString(String x1)
	{
		_pclInitString.set(x1);
	}


	//Implementierung von ::childs
	@SuppressWarnings({"unchecked"})
	public MsChilds childs()
	{
		MsChilds result = super.childs();
 
		// Appended after the superclass children in the order format, description, PCL init
		// string.
		result.add("Format", _format ); 
		result.add("Description", _Description ); 
		result.add("PclInitString", _pclInitString ); 

		return result;
	}


	//Implementierung von ::instanzVariablen
	@SuppressWarnings({"unchecked"})
	public MsIvars ivars()
	{
		MsIvars result = super.ivars();

		result.add("beltavia.system.MsFormat", "format" ); 
		// Here the child key and the registered field name are both "Description", whereas the
		// other two fields register lowercase names against capitalized child keys.
		result.add("beltavia.system.MsString", "Description" ); 
		result.add("beltavia.system.MsString", "pclInitString" ); 
          
		return result;
	}


	//Implementierung von ::infoString
	@SuppressWarnings({"unchecked"})
	public String infoString()
	{
		return super.infoString();
	}

}		//End class
