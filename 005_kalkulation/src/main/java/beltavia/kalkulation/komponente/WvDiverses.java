/*
 * Processing entry whose no-argument constructor sets Avg to 105. Its parent constructor builds on
 * that default and then registers the entry in the Kalkulation database. queryProzentDerAuflage
 * reports true for every instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.WvDiversesGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Diverse Weiterverarbeitungen.
 *
 */
public class WvDiverses extends WvDiversesGenerated
		{
		
		public WvDiverses()
		{
		super();
		// Only this constructor and the parent one, through this(), set this value. The id
		// constructor does not.
		setAvg(105);
		}
		

public WvDiverses(Integer id)
	{
	super(id);
	}

public WvDiverses(MsObject parent)	{
	// this() sets Avg first. The parent is then set before registration, so getSqlParent returns
	// it at that point.
	this();
	setParent(parent);
	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args)
		{
		MsObject object = new WvDiverses();
		System.out.println("Dummy: " + object.toString());
		}

public MsObject getSqlParent()
	{
	return parent();
	}
	
public String infoString()
    {
    return super.infoString();
    }

/**
 * This always returns true, regardless of state.
 */
public boolean queryProzentDerAuflage()
    {
    return true;
    }
}
