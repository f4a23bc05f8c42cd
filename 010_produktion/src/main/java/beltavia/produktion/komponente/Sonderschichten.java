/*
 * Holds a collection of Sonderschicht entries. containsDate reports whether any entry's Zeitraum
 * covers a given date. The parent constructor only sets the parent and does not register the
 * collection in a database.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.SonderschichtenGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsObject;

public class Sonderschichten extends SonderschichtenGenerated 
{
	public Sonderschichten() 
	{
	}

    public Sonderschichten(Integer objectId)  
    {
        this();
        setId(objectId);
    }

	public Sonderschichten(MsObject parent) 
	{
		this();
		setParent(parent);
	}
	
	public static void main(String[] args) 
	{
		MsObject dummy = new Sonderschichten();
		System.out.println("Dummy: " + dummy.toString());
	}

    public String infoString()
    {
    	return super.infoString();
    }

	/**
	 * @param date
	 * @return boolean
	 */
	public boolean containsDate(MsDate date) 
	{
		// Stops at the first shift whose range contains the date; an empty collection yields
		// false.
		for(int i = 0; i< size(); i++)
		{
			if(get(i).getZeitraum().dateWithin(date)) return true;
		}
		return false;
}

}
