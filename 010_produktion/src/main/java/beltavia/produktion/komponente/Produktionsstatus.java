/*
 * Represents a production status whose meaning is fixed by its object id: 1 in Plannung, 2 in
 * Arbeit, 3 abgeschlossen, 4 ausgeliefert. The query methods compare only that id. Each static
 * getter scans Produktion's status list and returns the first entry whose query matches. If no
 * entry matches, it returns a new status that the no-argument constructor never registers in the
 * database.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.ProduktionsstatusGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Produktionsstatus extends ProduktionsstatusGenerated 
{
	public Produktionsstatus() 
	{
	}

    public Produktionsstatus(Integer objectId)  
    {
        super(objectId);
    }

	public Produktionsstatus(MsObject parent) 
	{
		this();
		setParent(parent);
		((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
	}
	
	public static void main(String[] args) 
	{
		MsObject dummy = new Produktionsstatus();
		System.out.println("Dummy: " + dummy.toString());
	}



    public MsObject getSqlParent()   
    {
        return parent();    
    }

    public String infoString() 
    {
    	return getStatus().get();
    }
    
	
	
	// wenn auftrag, prozess abgeschlossen ist
	public static Produktionsstatus getAbgeschlossenStatus()
	{
		// Linear scan in list order; if two entries carried the same id, the first would win.
		AlleProduktionsstati allStati = Produktion.getInstance().getAlleProduktionsstati();
		for(int i=0; i< allStati.size(); i++)
		{
			if(allStati.get(i).queryAbgeschlossen())
			{
				return allStati.get(i);
			}
		}
		// Fallback when no stored status has id 3; the returned object is not added to the
		// database.
		return new Produktionsstatus();
	}

	public static Produktionsstatus getInArbeitStatus()
	{
		AlleProduktionsstati allStati = Produktion.getInstance().getAlleProduktionsstati();
		for(int i=0; i< allStati.size(); i++)
		{
			if(allStati.get(i).queryInArbeit())
			{
				return allStati.get(i);
			}
		}
		return new Produktionsstatus();
	}

	public static Produktionsstatus getAusgeliefertStatus()
	{
		AlleProduktionsstati allStati = Produktion.getInstance().getAlleProduktionsstati();
		for(int i=0; i< allStati.size(); i++)
		{
			if(allStati.get(i).queryAusgeliefert())
			{
				return allStati.get(i);
			}
		}
		return new Produktionsstatus();
	}

	public static Produktionsstatus getInPlannungStatus()
	{
		AlleProduktionsstati allStati = Produktion.getInstance().getAlleProduktionsstati();
		for(int i=0; i< allStati.size(); i++)
		{
			if(allStati.get(i).queryInPlannung())
			{
				return allStati.get(i);
			}
		}
		return new Produktionsstatus();
	}

	// via id    1: in Plannung, 2: in Arbeit, 3: abgeschlossen, 4: ausgeliefert 
	
	public boolean queryAbgeschlossen()
	{
		// Depends only on the stored id, so the status rows must keep ids 1 to 4 for these checks
		// to work.
		if(getObjectId().getIdAsInt() == 3) return true;
		return false;
	}

	public boolean queryInArbeit()
	{
		if(getObjectId().getIdAsInt() == 2) return true;
		return false;
	}
	
	public boolean queryAusgeliefert()
	{
		if(getObjectId().getIdAsInt() == 4) return true;
		return false;
	}
	public boolean queryInPlannung()
	{
		if(getObjectId().getIdAsInt() == 1) return true;
		return false;
	}

}
