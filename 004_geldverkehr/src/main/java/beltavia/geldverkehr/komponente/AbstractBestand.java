/*
 * Base for a holding whose kind is decided by its first business transaction. Each isBestand check
 * returns false when Vorfälle is empty and otherwise asks the first element, cast to
 * AbstractGeschue4ftsVorfall. New instances start with the deleted flag cleared.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractBestandGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;

public abstract class AbstractBestand extends AbstractBestandGenerated
{
	public boolean isBestandAcontoZahlung()
	{
	    // Only the first entry decides; later entries are never looked at.
	    return (getVorfälle().size() == 0) ? false :
   			((AbstractGeschue4ftsVorfall) getVorfälle().first()
   			).isBestandAcontoZahlung();
	};

	public boolean isBestandRückzahlung()
	{
	    return (getVorfälle().size() == 0) ? false :
   			((AbstractGeschue4ftsVorfall) getVorfälle().first()
   			).isBestandRückzahlung();
	};

	public boolean isBestandZahlung()
	{
	    return (getVorfälle().size() == 0) ? false :
   			((AbstractGeschue4ftsVorfall) getVorfälle().first()
   			).isBestandZahlung();
	};

	public AbstractBestand()
	{
		super();
		
		setIsGelöscht(false);
		
	 	
	}
	public AbstractBestand(Integer aId)
	{
		super(aId);
	}

	public AbstractBestand(MsObject aParent)
	{
		super(aParent);
	}

	public String infoString()
	{
		return super.infoString();
	}
    
    public void addVorfälle(MsCollection aVorfälle)
    {
        // Appends every element of the given collection to the existing Vorfälle.
        getVorfälle().addAll(aVorfälle);
    }
}
