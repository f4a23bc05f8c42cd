/*
 * Abstract persistent object holding a single name string. The accessors read it, replace it or
 * overwrite its text. childs publishes it under the key "Name", and ivars declares it as an
 * MsString field named "name". The importData, getAlleFelder, getAsListenElement and infoString
 * overrides only return or run the superclass results.
 */
package beltavia.printengine.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract  class DocumentTypGenerated  extends beltavia.system.MsObject
{
	/**
	 * Built at construction, so getName is non-null until a setter passes null.
	 */
	protected beltavia.system.MsString _name = new beltavia.system.MsString(); 

	public DocumentTypGenerated()
	{
		super();
	}

//Konstruktoren
	public DocumentTypGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public DocumentTypGenerated(MsObject po)
	{
		this();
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
		// Replaces the object itself; the string setter below then mutates this caller-supplied
		// instance.
		_name = x1;
	}

	//:(name : MS_STRING)
	public void setName(String x1)
	{
		// Sets the text in place, so references previously obtained through getName see the new
		// value.
		_name.set(x1);
	}


	//Implementierung von ::childs
	@SuppressWarnings({"unchecked"})
	public MsChilds childs()
	{
		MsChilds result = super.childs();
 
		// Added after whatever the superclass put into result.
		result.add("Name", _name ); 

		return result;
	}


	//Implementierung von ::instanzVariablen
	@SuppressWarnings({"unchecked"})
	public MsIvars ivars()
	{
		MsIvars result = super.ivars();

		// The class name is fully qualified, and the field name drops the underscore prefix.
		result.add("beltavia.system.MsString", "name" ); 
          
		return result;
	}


	//Implementierung von ::importData
	@SuppressWarnings({"deprecation", "unchecked"})
	public void importData(ImportedData importedData, XmlElement changes)
	{
		super.importData(importedData, changes);
	}

	public NamedObjectIds getAlleFelder()
	{
		NamedObjectIds result = super.getAlleFelder();

		return result;
	}

	

	//Methoden für Listen
	@SuppressWarnings({"unchecked"})
	public String getAsListenElement(ListenElement element)
	{
		String result = super.getAsListenElement(element) ; 
		

		return result;
	}
	//Implementierung von ::infoString
	@SuppressWarnings({"unchecked"})
	public String infoString()
	{
		return super.infoString();
	}

}		//End class
