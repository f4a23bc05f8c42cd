/*
 * Holds a name and three owned collections, each built in the no-argument constructor with this
 * object as its owner. The collection setters fill the existing collection from a given
 * MsCollection instead of replacing it. As a result, within this class the getters keep returning
 * the instances made at construction. childs and ivars list the four fields in the same order, and
 * the remaining overrides pass to the superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.AlleArbeitsbereiche;
import beltavia.produktion.komponente.Planlaufzeiten;
import beltavia.produktion.komponente.VorkalkApls;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ArbeitsbereichClusterGenerated extends AbstractProduktionsObject{
	
	protected MsString _name;
	protected VorkalkApls _vorkalkApls;
	protected AlleArbeitsbereiche _arbeitsbereiche;
	protected Planlaufzeiten _planlaufzeiten;
	
	
	public ArbeitsbereichClusterGenerated ()
	{
		// All four fields are created here, so none starts null; the id and parent constructors
		// chain to this one first.
		_name = new MsString();
		_vorkalkApls = new VorkalkApls(this);
		_arbeitsbereiche = new AlleArbeitsbereiche(this);
		_planlaufzeiten = new Planlaufzeiten(this);
	}
	
	public ArbeitsbereichClusterGenerated (Integer id)
	{
		this ();
		setId(id);
	}
	
	public ArbeitsbereichClusterGenerated (MsObject parent)
	{
		this ();
		setParent(parent);
	}
	
	public MsString getName()
	{
		return _name;
	}
	
	public void setName(MsString value)
	{
		_name = value;
	}
	
	public void setName(String value)
	{
		_name.set(value);
	}

	/**
	 * The argument is never assigned to the field; its contents are taken over through fillFrom
	 * into the owned collection.
	 */
	public void setVorkalkApls(MsCollection collection)
	{
		_vorkalkApls.fillFrom(collection);
	}

	public VorkalkApls getVorkalkApls()
	{
		return _vorkalkApls;
	}
	

	/**
	 * Same pattern: the collection built in the constructor stays in place and only receives the
	 * contents.
	 */
	public void setArbeitsbereiche(MsCollection collection)
	{
		_arbeitsbereiche.fillFrom(collection);
	}

	public AlleArbeitsbereiche getArbeitsbereiche()
	{
		return _arbeitsbereiche;
	}
	
	public void setPlanlaufzeiten(MsCollection collection)
	{
		_planlaufzeiten.fillFrom(collection);
	}

	public Planlaufzeiten getPlanlaufzeiten()
	{
		return _planlaufzeiten;
	}
	
	/**
	 * Publishes the three collections as children under the same names their getters and setters
	 * use.
	 */
	public MsChilds childs()
	{
		MsChilds childs = super.childs();

		childs.add("Name", _name);
		childs.add("VorkalkApls", _vorkalkApls);
		childs.add("Arbeitsbereiche", _arbeitsbereiche);
		childs.add("Planlaufzeiten", _planlaufzeiten);

		return childs;
	}
	
	/**
	 * The type strings match the declared types of the fields, and the names drop the leading
	 * underscore.
	 */
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.produktion.komponente.VorkalkApls", "vorkalkApls");
		ivars.add("beltavia.produktion.komponente.AlleArbeitsbereiche", "arbeitsbereiche");
		ivars.add("beltavia.produktion.komponente.Planlaufzeiten", "planlaufzeiten");
		return ivars;
	}
	
	/**
	 * Delegates unchanged; the class adds no import, field-list, list-element or info behaviour.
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
