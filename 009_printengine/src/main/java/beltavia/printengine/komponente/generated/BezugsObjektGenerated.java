/*
 * Abstract persistent object with two values: an ObjectId reference and an MsString text. The
 * accessors read or replace them. childs exposes them under the keys BezugsObjekt and Betrifft,
 * and ivars lists their class names with their field names. The importData, getAlleFelder,
 * getAsListenElement and infoString overrides only return or run the superclass result.
 */
package beltavia.printengine.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract  class BezugsObjektGenerated  extends beltavia.system.MsObject
{
	//Bezugsobjekt:(bezugsObjekt : OBJECT_ID)
	protected beltavia.system.ObjectId _bezugsObjekt  = new beltavia.system.ObjectId();     
	/**
	 * Both fields start as fresh objects, so the getters return non-null values unless a setter
	 * was given null.
	 */
	protected beltavia.system.MsString _betrifft      = new beltavia.system.MsString(); 

	public BezugsObjektGenerated()
	{
		super();
	}

	public BezugsObjektGenerated(Integer id)
	{
		this();
		// this() runs first, so both fields exist before setId is called; the parent constructor
		// below follows the same order.
		setId(id);
	}

	public BezugsObjektGenerated(MsObject po)
	{
		this();
		setParent(po);
	}

//Zugriffsmethoden auf die Instanzvariablen

	//:(bezugsObjekt : OBJECT_ID)
	public beltavia.system.ObjectId getBezugsObjekt()
	{
		return _bezugsObjekt;
	}

	public void setBezugsObjekt(ObjectId x1)
	{
		_bezugsObjekt = x1;
	}

	//:(betrifft : MS_STRING)
	public beltavia.system.MsString getBetrifft()
	{
		return _betrifft;
	}

	/**
	 * Replaces the held MsString object; any other holder of the old object no longer sees changes
	 * made here.
	 */
	public void setBetrifft(MsString x1)
	{
		_betrifft = x1;
	}

	//:(betrifft : MS_STRING)
	public void setBetrifft(String x1)
	{
		// Writes into whichever MsString is currently held, including one passed in earlier
		// through the MsString setter, so that caller's object changes too.
		_betrifft.set(x1);
	}


	//Implementierung von ::childs
	@SuppressWarnings({"unchecked"})
	public MsChilds childs()
	{
		MsChilds result = super.childs();
 
		// Inherited children are already in result; these two are appended after them,
		// BezugsObjekt first.
		result.add("BezugsObjekt", _bezugsObjekt ); 
		result.add("Betrifft", _betrifft ); 

		return result;
	}


	//Implementierung von ::instanzVariablen
	@SuppressWarnings({"unchecked"})
	public MsIvars ivars()
	{
		MsIvars result = super.ivars();

		// Each entry pairs a fully qualified class name with the field name without its underscore
		// prefix; the childs keys use the capitalized form instead.
		result.add("beltavia.system.ObjectId", "bezugsObjekt" ); 
		result.add("beltavia.system.MsString", "betrifft"     ); 
          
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
