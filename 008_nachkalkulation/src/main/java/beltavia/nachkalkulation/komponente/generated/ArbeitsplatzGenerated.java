/*
 * Holds an _arbeitsplatz id, a name and links to a Kostenstelle and an AplKategorie on an
 * MsObject. Each getter for the two links passes the linked object through the database's
 * queryLoadObject on every call, while the setters store references directly. childs() and ivars()
 * expose the four members after the superclass entries, in the same order. Each constructor
 * creates the id holder and the name; only the parent constructor creates the two linked objects.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AplKategorie;
import beltavia.nachkalkulation.komponente.Kostenstelle;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;


public abstract class ArbeitsplatzGenerated extends MsObject
{

	protected ObjectId _arbeitsplatz;

	protected MsString _name;

	protected Kostenstelle _kostenstelle;

	protected AplKategorie _aplkategorie;

	/**
	 * Creates the id and name holders only; neither linked object is created on this path.
	 */
	public ArbeitsplatzGenerated()
	{
		super();
		_arbeitsplatz = new ObjectId();
		_name = new MsString();
	}

	public ArbeitsplatzGenerated(Integer id)
	{
		super(id);
		_arbeitsplatz = new ObjectId();
		_name = new MsString();
	}

	/**
	 * Creates the id and name holders and the linked cost centre and category with this as
	 * parent.
	 */
	public ArbeitsplatzGenerated(MsObject parent)
	{
		super(parent);
		_arbeitsplatz = new ObjectId();
		_name = new MsString();
		_kostenstelle = new Kostenstelle(this);
		_aplkategorie = new AplKategorie(this);
	}

	public ObjectId getArbeitsplatz()
	{
		return _arbeitsplatz;
	}

	public void setArbeitsplatz(ObjectId arbeitsplatz)
	{
		_arbeitsplatz = arbeitsplatz;
	}

	public MsString getName()
	{
		return _name;
	}

	public void setName(MsString name)
	{
		_name = name;
	}

	/**
	 * Writes into the current MsString, so an object handed to setName(MsString) earlier is
	 * changed as well.
	 */
	public void setName(String name)
	{
		_name.set(name);
	}

	/**
	 * Runs queryLoadObject on the stored Kostenstelle before each return, including one swapped in
	 * by setKostenstelle.
	 */
	public Kostenstelle getKostenstelle()
	{
		MsSystem.getDatabase().queryLoadObject(_kostenstelle);
		return _kostenstelle;
	}

	public void setKostenstelle(Kostenstelle kostenstelle)
	{
		_kostenstelle = kostenstelle;
	}

	/**
	 * Same load-then-return step as getKostenstelle, applied to the stored AplKategorie.
	 */
	public AplKategorie getAplkategorie()
	{
		MsSystem.getDatabase().queryLoadObject(_aplkategorie);
		return _aplkategorie;
	}

	public void setAplkategorie(AplKategorie aplkategorie)
	{
		_aplkategorie = aplkategorie;
	}

	/**
	 * Adds Arbeitsplatz, Name, Kostenstelle and Aplkategorie after the superclass entries.
	 */
	@Override
	public MsChilds childs()
	{
		MsChilds mychilds = super.childs();
		mychilds.add("Arbeitsplatz", _arbeitsplatz);
		mychilds.add("Name", _name);
		mychilds.add("Kostenstelle", _kostenstelle);
		mychilds.add("Aplkategorie", _aplkategorie);
		return mychilds;
	}

	/**
	 * Registers the id and name with system types and the two links with their component types, in
	 * the same order as childs().
	 */
	@Override
	public MsIvars ivars()
	{
		MsIvars myivars = super.ivars();
		myivars.add("beltavia.system.ObjectId", "arbeitsplatz");
		myivars.add("beltavia.system.MsString", "name");
		myivars.add("beltavia.nachkalkulation.komponente.Kostenstelle",
				"kostenstelle");
		myivars.add("beltavia.nachkalkulation.komponente.AplKategorie",
				"aplkategorie");
		return myivars;
	}

	public String infoString()
	{
		return super.infoString();
	}
}
