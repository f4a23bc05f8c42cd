/*
 * Adds a count and a time to a calculation object and publishes both through childs() and ivars()
 * after the parent's entries. Both holders are created at construction. The count has replacing
 * and in-place setters, while the time has only a replacing one.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsTime;

public abstract class AbstractDruckzeitGenerated extends AbstractKalkulationsObject
{
	protected MsInteger _anzahl = new MsInteger();  
	protected MsTime _ausführen = new MsTime();  //Zeit für diesen Bogen zum Ausführen

	public AbstractDruckzeitGenerated()
	{
		super();
	}

	public AbstractDruckzeitGenerated(java.lang.Integer id)
	{
		this();
		this.setId(id);
	}

	public AbstractDruckzeitGenerated(MsObject parent)
	{
		this();
        this.setParent(parent);
	}

	public MsInteger getAnzahl()
	{
		return _anzahl;
	}

	/**
	 * Swaps the holder; the Integer and int overloads write into it instead, so setting null here
	 * makes them throw NullPointerException.
	 */
	public void setAnzahl(MsInteger anzahl)
	{
		_anzahl = anzahl;
	}

	public void setAnzahl(java.lang.Integer anzahl)
	{
		_anzahl.set(anzahl);
	}

	public void setAnzahl(int anzahl)
	{
		_anzahl.set(anzahl);
	}

	public MsTime getAusführen()
	{
		return _ausführen;
	}

	public void setAusführen(MsTime ausführen)
	{
		_ausführen = ausführen;
	}

    /**
     * Children are named Anzahl and Ausführen after the capitalised field names, while ivars()
     * uses the lower-case forms.
     */
    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds result = super.childs();
        result.add("Anzahl", _anzahl);
        result.add("Ausführen", _ausführen);

        return result;
    }

    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars result = super.ivars();
        result.add("beltavia.system.MsInteger", "anzahl");
        result.add("beltavia.system.MsTime", "ausführen");

        return result;
    }

	public java.lang.String infoString()
	{
		return super.infoString();
	}

}
