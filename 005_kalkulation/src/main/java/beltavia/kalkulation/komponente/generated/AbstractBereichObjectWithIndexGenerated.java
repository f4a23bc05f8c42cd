/*
 * Adds one integer field, Nummer, to an area object and publishes it for generic handling:
 * childs() registers the live holder and ivars() its type and field name, each appended after the
 * parent's entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

public abstract class AbstractBereichObjectWithIndexGenerated extends AbstractBereichObject
{
	protected MsInteger _nummer = new MsInteger();

	public AbstractBereichObjectWithIndexGenerated()
	{
		super();
	}

	public AbstractBereichObjectWithIndexGenerated(java.lang.Integer id)
	{
		this();
		this.setId(id);
	}

	public AbstractBereichObjectWithIndexGenerated(MsObject parent)
	{
		this();
        this.setParent(parent);
	}

	public MsInteger getNummer()
	{
		return _nummer;
	}

	/**
	 * Replaces the holder itself, whereas the Integer and int overloads write into the existing
	 * one; a holder fetched earlier from getNummer() stops reflecting changes, and passing null
	 * makes later value setters throw NullPointerException.
	 */
	public void setNummer(MsInteger nummer)
	{
		_nummer = nummer;
	}

	public void setNummer(java.lang.Integer nummer)
	{
		_nummer.set(nummer);
	}

	public void setNummer(int nummer)
	{
		_nummer.set(nummer);
	}

    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds result = super.childs();
        result.add("Nummer", _nummer);

        return result;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars result = super.ivars();
        result.add("beltavia.system.MsInteger", "nummer");

        return result;
    }

	public java.lang.String infoString()
	{
		return super.infoString();
	}

}
