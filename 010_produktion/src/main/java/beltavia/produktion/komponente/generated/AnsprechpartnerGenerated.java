/*
 * Holds seven fields as the abstract base of a production object: a name, a deletion flag, a
 * salutation, phone, fax, mobile and e-mail. The no-argument constructor creates a wrapper for
 * every field, and the id and parent constructors chain to it before setting identity or parent.
 * Each field has a getter, a setter that swaps the wrapper, and one or two setters that write into
 * the current wrapper. childs and ivars publish the seven fields in the same order for the
 * framework.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AnsprechpartnerGenerated extends AbstractProduktionsObject{
	
	/**
	 * All seven fields are wrappers created up front, so none of them starts null.
	 */
	protected MsString _name;
	protected MsBoolean _isGelöscht;
	protected MsString _anrede;
	protected MsString _fon;
	protected MsString _fax;
	protected MsString _mobil;
	protected MsString _eMail;
	
	
	public AnsprechpartnerGenerated ()
	{
		_name = new MsString();
		_isGelöscht = new MsBoolean();
		_anrede = new MsString();
		_fon = new MsString();
		_fax = new MsString();
		_mobil = new MsString();
		_eMail = new MsString();
	}
	
	public AnsprechpartnerGenerated (Integer id)
	{
		this ();
		setId(id);
	}
	
	/**
	 * Chains to this() so the wrappers exist before the parent is set.
	 */
	public AnsprechpartnerGenerated (MsObject parent)
	{
		this ();
		setParent(parent);
	}
	
	public MsString getName()
	{
		return _name;
	}
	
	/**
	 * Swapping the wrapper here detaches any reference returned earlier by getName; the String
	 * overload below mutates the one shared wrapper instead.
	 */
	public void setName(MsString value)
	{
		_name = value;
	}
	
	public void setName(String value)
	{
		_name.set(value);
	}

	public MsBoolean getIsGelöscht()
	{
		return _isGelöscht;
	}
	
	public void setIsGelöscht(MsBoolean value)
	{
		_isGelöscht = value;
	}
	
	/**
	 * Both the Boolean and the boolean overload write into the current MsBoolean; Java picks
	 * between them by whether the argument is boxed.
	 */
	public void setIsGelöscht(Boolean value)
	{
		_isGelöscht.set(value);
	}
	
	public void setIsGelöscht(boolean value)
	{
		_isGelöscht.set(value);
	}
	
	public MsString getAnrede()
	{
		return _anrede;
	}
	
	public void setAnrede(MsString value)
	{
		_anrede = value;
	}
	
	public void setAnrede(String value)
	{
		_anrede.set(value);
	}

	public MsString getFon()
	{
		return _fon;
	}
	
	public void setFon(MsString value)
	{
		_fon = value;
	}
	
	public void setFon(String value)
	{
		_fon.set(value);
	}

	public MsString getFax()
	{
		return _fax;
	}
	
	public void setFax(MsString value)
	{
		_fax = value;
	}
	
	public void setFax(String value)
	{
		_fax.set(value);
	}

	public MsString getMobil()
	{
		return _mobil;
	}
	
	public void setMobil(MsString value)
	{
		_mobil = value;
	}
	
	public void setMobil(String value)
	{
		_mobil.set(value);
	}

	public MsString getEMail()
	{
		return _eMail;
	}
	
	public void setEMail(MsString value)
	{
		_eMail = value;
	}
	
	public void setEMail(String value)
	{
		_eMail.set(value);
	}

	
	/**
	 * Child keys are the capitalised field names, in the same order as ivars.
	 */
	public MsChilds childs()
	{
		MsChilds childs = super.childs();

		childs.add("Name", _name);
		childs.add("IsGelöscht", _isGelöscht);
		childs.add("Anrede", _anrede);
		childs.add("Fon", _fon);
		childs.add("Fax", _fax);
		childs.add("Mobil", _mobil);
		childs.add("EMail", _eMail);

		return childs;
	}
	
	/**
	 * Type names are given as fully qualified strings, and field names drop the leading
	 * underscore.
	 */
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.system.MsBoolean", "isGelöscht");
		ivars.add("beltavia.system.MsString", "anrede");
		ivars.add("beltavia.system.MsString", "fon");
		ivars.add("beltavia.system.MsString", "fax");
		ivars.add("beltavia.system.MsString", "mobil");
		ivars.add("beltavia.system.MsString", "eMail");
		return ivars;
	}
	
	/**
	 * Delegates unchanged; this class contributes no import, field-list, list-element or info
	 * logic of its own.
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
