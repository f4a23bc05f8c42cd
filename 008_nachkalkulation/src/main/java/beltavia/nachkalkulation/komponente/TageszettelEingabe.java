/*
 * Abstract base for daily time-sheet entries that gives subclasses defaults: not material, no
 * active wage supplement, no cost centre and no material calculation. The range checks compare the
 * linked calculation's year or number against bounds that are inclusive at both ends.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.TageszettelEingabeGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

public abstract class TageszettelEingabe extends TageszettelEingabeGenerated
{        	

	public TageszettelEingabe()
	{
		super();
	}

	public TageszettelEingabe(Integer id)
	{
		this();
		setId(id);
	}

	public TageszettelEingabe(MsObject parent)
	{
		super(parent);
	}
	
	public String infoString()
    {
    	return super.infoString();
    }	

	public boolean isMaterial()
	{
		return false;
	}
	
	public boolean hasLohnzuschlagAktiv()
	{
		return false;
	}
	
	public Kostenstelle getKostenstelle()
	{
		return null;
	}

	public Nachkalkulationmaterial getNachkalkulationMaterial()
	{
		return null;
	}

    /**
     * Both bounds count, so with min 2 and max 5 the values 2 to 5 pass; a linked calculation is
     * required.
     */
    public boolean queryJahrInRange(MsInteger min, MsInteger max)
    {
    	if (getNachkalkulation().getJahrBerechnen().get() < min.get())
    		return false;
    	if (getNachkalkulation().getJahrBerechnen().get() <= max.get())
    		return true;
    	return false;
    }
    
    /**
     * Same inclusive check as the year range, applied to the calculation number.
     */
    public boolean queryNummerInRange(MsInteger min, MsInteger max)
    {
    	if (getNachkalkulation().getNummerBerechnen().get() < min.get())
    		return false;
    	if (getNachkalkulation().getNummerBerechnen().get() <= max.get())
    		return true;
    	return false;
    }
}
