/*
 * Holds _name, a Leistungskatalog collection and _kalkId on an MsObject, and registers the three
 * in childs() and ivars(). Unlike the sibling classes, the id and parent constructors both chain
 * to the no-argument one. As a result, every instance has all three members created before its id
 * or parent is set. The catalogue is filled by copying from a given MsCollection rather than being
 * replaced.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Leistungskatalog;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public abstract class AplKategorieGenerated extends MsObject
	{

	protected MsString _name;

	protected Leistungskatalog _leistungsKatalog;

	protected ObjectId _kalkId;

	/**
	 * Creates the catalogue with this category as its parent, so whichever constructor runs, the
	 * catalogue points back here.
	 */
	public AplKategorieGenerated()
		{
		super();
		_name = new MsString();
		_leistungsKatalog = new Leistungskatalog(this);
		_kalkId = new ObjectId();
		}

	/**
	 * Builds the members through this() first, then assigns the id through setId instead of a
	 * superclass constructor; the parent constructor below does the same with setParent.
	 */
	public AplKategorieGenerated(Integer id)
		{
		this();
		setId(id);
		}

	public AplKategorieGenerated(MsObject parent)
		{
		this();
		setParent(parent);
		}

	public MsString getName()
		{
		return _name;
		}

	public void setName(MsString name)
		{
		_name = name;
		}

	public void setName(String name)
		{
		_name.set(name);
		}

	/**
	 * Copies into the catalogue created in the constructor, which keeps this category as its
	 * parent and keeps earlier references from getLeistungsKatalog() current.
	 */
	public void setLeistungsKatalog(MsCollection leistungsKatalog)
		{
		_leistungsKatalog.fillFrom(leistungsKatalog);
		}

	public Leistungskatalog getLeistungsKatalog()
		{
		return _leistungsKatalog;
		}

	public ObjectId getKalkId()
		{
		return _kalkId;
		}

	public void setKalkId(ObjectId kalkId)
		{
		_kalkId = kalkId;
		}

	/**
	 * Adds Name, LeistungsKatalog and KalkId after the superclass entries; ivars() lists them in
	 * the same order.
	 */
	@Override
	public MsChilds childs()
		{
		MsChilds mychilds = super.childs();
		mychilds.add("Name", _name);
		mychilds.add("LeistungsKatalog", _leistungsKatalog);
		mychilds.add("KalkId", _kalkId);
		return mychilds;
		}

	@Override
	public MsIvars ivars()
		{
		MsIvars myivars = super.ivars();
		myivars.add("beltavia.system.MsString", "name");
		myivars.add("beltavia.nachkalkulation.komponente.Leistungskatalog",
				"leistungsKatalog");
		myivars.add("beltavia.system.ObjectId", "kalkId");
		return myivars;
		}

	public String infoString()
		{
		return super.infoString();
		}
	}
