/*
 * Holds nine fields as the abstract base of a production object: four name lines, a street, a
 * postcode, a town, a Land reference and a deletion flag. The no-argument constructor creates an
 * empty wrapper for every value field, so the String and Boolean setters can write into them
 * straight away. childs and ivars expose the same nine fields in the same order to the framework,
 * one by display key and one by type and field name. The remaining overrides pass straight to the
 * superclass.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.Land;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AnschriftGenerated extends AbstractProduktionsObject{
	
	/**
	 * Each MsString field is created by the no-argument constructor, so it starts non-null; it
	 * becomes null only if a caller passes null to its MsString setter.
	 */
	protected MsString _name1;
	protected MsString _name2;
	protected MsString _name3;
	protected MsString _name4;
	protected MsString _strasse;
	protected MsString _plz;
	protected MsString _ort;
	/**
	 * No constructor creates _land, so it stays null until setLand is called.
	 */
	protected Land _land;
	protected MsBoolean _isGelöscht;
	
	
	public AnschriftGenerated ()
	{
		_name1 = new MsString();
		_name2 = new MsString();
		_name3 = new MsString();
		_name4 = new MsString();
		_strasse = new MsString();
		_plz = new MsString();
		_ort = new MsString();
		_isGelöscht = new MsBoolean();
	}
	
	/**
	 * Runs the no-argument constructor first, so every wrapper exists before setId is called.
	 */
	public AnschriftGenerated (Integer id)
	{
		this ();
		setId(id);
	}
	
	/**
	 * Chains to this() for the same reason, so the wrappers exist before the parent is set.
	 */
	public AnschriftGenerated (MsObject parent)
	{
		this ();
		setParent(parent);
	}
	
	public MsString getName1()
	{
		return _name1;
	}
	
	/**
	 * Replaces the wrapper itself, so a reference obtained earlier from getName1 keeps the old
	 * value; setName1(String) instead changes the shared wrapper in place.
	 */
	public void setName1(MsString value)
	{
		_name1 = value;
	}
	
	/**
	 * Writes into the existing wrapper, so it relies on _name1 not having been replaced by null.
	 */
	public void setName1(String value)
	{
		_name1.set(value);
	}

	public MsString getName2()
	{
		return _name2;
	}
	
	public void setName2(MsString value)
	{
		_name2 = value;
	}
	
	public void setName2(String value)
	{
		_name2.set(value);
	}

	public MsString getName3()
	{
		return _name3;
	}
	
	public void setName3(MsString value)
	{
		_name3 = value;
	}
	
	public void setName3(String value)
	{
		_name3.set(value);
	}
	
	public MsString getName4()
	{
		return _name4;
	}
	
	public void setName4(MsString value)
	{
		_name4 = value;
	}
	
	public void setName4(String value)
	{
		_name4.set(value);
	}

	public MsString getStrasse()
	{
		return _strasse;
	}
	
	public void setStrasse(MsString value)
	{
		_strasse = value;
	}
	
	public void setStrasse(String value)
	{
		_strasse.set(value);
	}

	public MsString getPlz()
	{
		return _plz;
	}
	
	public void setPlz(MsString value)
	{
		_plz = value;
	}
	
	public void setPlz(String value)
	{
		_plz.set(value);
	}

	public MsString getOrt()
	{
		return _ort;
	}
	
	public void setOrt(MsString value)
	{
		_ort = value;
	}
	
	public void setOrt(String value)
	{
		_ort.set(value);
	}

	/**
	 * Passes the stored Land to queryLoadObject on every call before returning it, so each read
	 * goes through the database layer.
	 */
	public Land getLand()
	{
		MsSystem.getDatabase().queryLoadObject(_land);

		return _land;
	}
	
	public void setLand(Land land)
	{
		_land= land ;
	}
	
	public MsBoolean getIsGelöscht()
	{
		return _isGelöscht;
	}
	
	/**
	 * Of the three overloads, this one swaps the wrapper, while the Boolean and boolean ones write
	 * into the current wrapper.
	 */
	public void setIsGelöscht(MsBoolean value)
	{
		_isGelöscht = value;
	}
	
	public void setIsGelöscht(Boolean value)
	{
		_isGelöscht.set(value);
	}
	
	public void setIsGelöscht(boolean value)
	{
		_isGelöscht.set(value);
	}
	
	/**
	 * Adds each field to the superclass child list under a capitalised key; _land is added as it
	 * stands, without the load that getLand performs.
	 */
	public MsChilds childs()
	{
		MsChilds childs = super.childs();

		childs.add("Name1", _name1);
		childs.add("Name2", _name2);
		childs.add("Name3", _name3);
		childs.add("Name4", _name4);
		childs.add("Strasse", _strasse);
		childs.add("Plz", _plz);
		childs.add("Ort", _ort);
		childs.add("Land", _land);
		childs.add("IsGelöscht", _isGelöscht);

		return childs;
	}
	
	/**
	 * Registers each field by its fully qualified type name and by its name without the leading
	 * underscore; the entries match childs field for field and in the same order.
	 */
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name1");
		ivars.add("beltavia.system.MsString", "name2");
		ivars.add("beltavia.system.MsString", "name3");
		ivars.add("beltavia.system.MsString", "name4");
		ivars.add("beltavia.system.MsString", "strasse");
		ivars.add("beltavia.system.MsString", "plz");
		ivars.add("beltavia.system.MsString", "ort");
		ivars.add("beltavia.produktion.komponente.Land", "land");
		ivars.add("beltavia.system.MsBoolean", "isGelöscht");
		return ivars;
	}
	
	/**
	 * Adds nothing of its own: importing, field listing, list display and the info text all come
	 * from the superclass.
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
