/*
 * Holds a follow-up position whose process type is stored in an ausgangsposition. loadAll extends
 * the generated loading so the referenced position is loaded as well.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwFolgePositionGenerated;
import beltavia.system.MsObject;

/**
 * Haelt Folgepositionen, Deren absoluter oder rel. Vorgang-Typ
 * in einer ausgangsposition hinterlegt ist.
 * 
 *
 */
public abstract class TwFolgePosition extends TwFolgePositionGenerated
{
    public TwFolgePosition()
    {
    }

    public TwFolgePosition(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwFolgePosition(MsObject theFolgePosition)
    {
        super(theFolgePosition);
    }

    public String infoString()
    {
       return super.infoString();
    }
    
    public void initPosition()
    {
    }


    public void loadAll()
    {
    	// The base data is loaded first, then the referenced position is loaded in full through
    	// the MsObject cast.
    	super.loadAll();
    	((MsObject)getPosition()).loadAll();
    }

    void newMethod()
    {
    }
}
