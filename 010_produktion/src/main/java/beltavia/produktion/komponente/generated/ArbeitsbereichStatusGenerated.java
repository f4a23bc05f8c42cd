/*
 * Holds a single name field as the abstract base of a production object; the framework hooks
 * childs and ivars each register that one field under the key Name and the field name name.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ArbeitsbereichStatusGenerated extends AbstractProduktionsObject{
	
	protected MsString _name;
	
	
	public ArbeitsbereichStatusGenerated ()
	{
		// Created here so that setName(String) can write into it; the id and parent constructors
		// chain to this one first.
		_name = new MsString();
	}
	
	public ArbeitsbereichStatusGenerated (Integer id)
	{
		this ();
		setId(id);
	}
	
	public ArbeitsbereichStatusGenerated (MsObject parent)
	{
		this ();
		setParent(parent);
	}
	
	public MsString getName()
	{
		return _name;
	}
	
	/**
	 * Replaces the wrapper, whereas setName(String) writes into the current one, a change that
	 * holders of an earlier getName result also see.
	 */
	public void setName(MsString value)
	{
		_name = value;
	}
	
	public void setName(String value)
	{
		_name.set(value);
	}

	
	public MsChilds childs()
	{
		MsChilds childs = super.childs();

		childs.add("Name", _name);

		return childs;
	}
	
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
		return ivars;
	}
	
	/**
	 * Adds no behaviour: importing, field listing, list display and the info text all come from
	 * the superclass.
	 */
	public void importData(ImportedData dataImport, XmlElement aufruf)
	{
		super.importData(dataImport, aufruf);
	}
	
	public NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}
	
	public String getAsListenElement(ListenElement element)
	{
		return super.getAsListenElement(element);
	}
	
	public String infoString()
	{
		return super.infoString();
	}
}
