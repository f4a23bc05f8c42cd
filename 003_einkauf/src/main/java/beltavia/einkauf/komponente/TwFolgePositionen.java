package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwFolgePositionenGenerated;
import beltavia.system.MsObject;

/**
 * Menge der Klasse TwFolgePosition.
 * 
 *
 */
public abstract class TwFolgePositionen extends TwFolgePositionenGenerated
{
    /**
     * A set of follow-up positions; deleteItem removes the ones linked to a position.
     */
    public TwFolgePositionen()
    {
    }

    public TwFolgePositionen(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwFolgePositionen(MsObject theFolgePositionen)
    {
        super(theFolgePositionen);
    }

    public String infoString()
    {
       return super.infoString();
    }
    
    //-------------------------------------------------------------
    /**
     * Eine uebergebene Positionen aus FolgePositionen loeschen.
     * Alle Mitglieder werden geladen, bis die wk-position gefunden wird.
     * Gefundene Folgeposition wird aus DB geloescht.
     */
    /*:spec
usage
implementation
     */
    public void deleteItem( TwPosition wkPosition )
    {
    	// Each entry is loaded before it is compared, because getPosition is only filled in after
    	// loading.
    	for( int i = 0; i < size() ; ++i )
    	{
    		TwFolgePosition lFolgePosition = (TwFolgePosition)getElement(i);
    		Einkauf.getEinkauf().getDatabase().
    		queryLoadObject(lFolgePosition);
    		if ( lFolgePosition.getPosition().equals(wkPosition) )
    			{ removeFromDatabase(lFolgePosition); --i; }
    	} // for
    } // deleteItem

    //deleteItem


    void newMethod()
    {
    }
}
