/*
 * Links an address to one kind of use, relying on the generated base for its data and
 * constructors.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwAnschriftVerwendungsArtUsedGenerated;
import beltavia.system.MsObject;

/**
 * Verwendete Art der Verwendung einer Anschrift.
 * 
 *
 */
public abstract class TwAnschriftVerwendungsArtUsed extends TwAnschriftVerwendungsArtUsedGenerated
{
    public TwAnschriftVerwendungsArtUsed()
    {
    }

    public TwAnschriftVerwendungsArtUsed(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwAnschriftVerwendungsArtUsed(MsObject theTwAnschriftVerwendungsArt)
    {
        super(theTwAnschriftVerwendungsArt);
    }

    public String infoString()
    {
       return super.infoString();
    }

    /**
     * Loading this link loads the referenced VerwendungsArt in full; the cast reaches loadAll on
     * the returned object.
     */
    public void loadAll()
    {
	((MsObject)getVerwendungsArt()).loadAll();
    }
    
    void newMethod()
    {
    }

}
