package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAnschriftVerwendungsArtenUsedGenerated;
import beltavia.system.MsObject;

/**
 * Collection of ProviAnschriftVerwendungsArtUsed entries; the lookups below scan in index order,
 * so when several entries match, the first one wins.
 */
public class ProviAnschriftVerwendungsArtenUsed extends ProviAnschriftVerwendungsArtenUsedGenerated
{

    
    /** create a new, empty collection */
    public ProviAnschriftVerwendungsArtenUsed()
    {
		super();
    }
    
    
    
    /** create a new object */
    public ProviAnschriftVerwendungsArtenUsed(Integer id)
    {
		super(id);
    }
    
    
    
    /** create a new object */
    public ProviAnschriftVerwendungsArtenUsed(MsObject parent)
    {
		super(parent);
    }

    
    
    /** Creates a new entry in the collection, initialized with the default ProviVerwendungsArt.AnschriftVerwendungsArt */
    public void createDefaultVerwendungsArtUsed(MsObject parent)
    {
        // The new entry is appended and then reached through last(), so no other add may run
        // between these two calls.
        this.add(new ProviAnschriftVerwendungsArtUsed(parent));
        this.last().initWithVerwendungsArt();   // Now it has a default verwendungsArt
    }
    
    
    
    /** 
	 * @return The entry that has the ProviVerwendungsArt.AnschriftVerwendungsArt "Kontoauszug", null if non of this type 
	 */
    public ProviAnschriftVerwendungsArtUsed getKontoauszüg()
    {
		int i;
		
		for (i = 0; i < size(); i++)
		{

			// Tests the entry itself, whereas hasKontoauszüge tests the attached verwendungsArt,
			// so the two can disagree for the same collection.
			if (get(i).isKontoauszüge())
			{
				return get(i);
			}

		}
		
		return null;
    } 
    
    
    
    /** 
	 * @return The entry that has the ProviVerwendungsArt.AnschriftVerwendungsArt "Provisionsabrechnung", null if non of this type 
	 */
    public ProviAnschriftVerwendungsArtUsed getProviAbrechnung()
    {
		int i;
		
		for (i = 0; i < size(); i++)
		{

			if (get(i).isProvisionsabrechnung())
			{
				return get(i);
			}

		}
		
		return null;
    } 
    
    
    
    /** 
	 * @return The entry that has the ProviVerwendungsArt.AnschriftVerwendungsArt "Provisionsgutschrift", null if non of this type 
	 */
    public ProviAnschriftVerwendungsArtUsed getProviGutschrift()
    {
		int i;
		
		for (i = 0; i < size(); i++)
		{

			if (get(i).isProvisionsgutschrift())
			{
				return get(i);
			}

		}
		
		return null;
    } 
    
    
    
    /** 
	 * @return The entries that relate to a certain Anschrift
	 */
    public ProviAnschriftVerwendungsArtenUsed getVerwendungsArtenFürEinAnschrift(ProviAnschrift anschrift)
    {
		// Returns a new collection holding the same entry objects, not copies; an empty result
		// means no entry has this Anschrift as its sql parent.
		ProviAnschriftVerwendungsArtenUsed verwendungsArten = new ProviAnschriftVerwendungsArtenUsed();
		int i;
		
		for (i = 0; i < size(); i++)
		{
		
			// Throws if an entry has no sql parent, since equals is called on it.
			if (get(i).getSqlParent().equals(anschrift))
			{
				verwendungsArten.add(get(i));
			}
		
		}
		
		return verwendungsArten;
    } 
    
    
    
    /** 
     * @return true if one of the attached verwendungsarten is of type "Kontoauszüge" 
     */
    public boolean hasKontoauszüge()
    {
		int i;
		
		for (i = 0; i < this.size(); i++)
		{
		
			// Throws if an entry has no verwendungsArt attached.
			if (this.get(i).getVerwendungsArt().isKontoauszüge())
			{
				return true;
			}
		
		}
		
		return false;			
    }



    /** 
     * @return true if one of the attached verwendungsarten is of type "Provisionsabrechnungen" 
     */
    public boolean hasProviAbrechnungen()
    {
		int i;
		
		for (i = 0; i < this.size(); i++)
		{
		
			if (this.get(i).getVerwendungsArt().isProvisionsabrechnung())
			{
				return true;
			}
		
		}
		
		return false;			
    }



    /** 
     * @return true if one of the attached verwendungsarten is of type "Provisionsgutschriften" 
     */
    public boolean hasProviGutschriften()
    {
		int i;
		
		for (i = 0; i < this.size(); i++)
		{
		
			if (this.get(i).getVerwendungsArt().isProvisionsgutschriften())
			{
				return true;
			}
		
		}
		
		return false;			
    }



    public String infoString()
    {
    	return super.infoString();
    }
    
    
    
	public static void main(String[] args)
	{
		ProviAnschriftVerwendungsArtenUsed e = new ProviAnschriftVerwendungsArtenUsed();
	    System.out.println("Dummy: " + e.toString());
	}




    void newMethod()
    {
    }
    
    
    
    /**
     * Deep copy: each entry is copied, so changes to the result do not reach this collection.
     */
    public ProviAnschriftVerwendungsArtenUsed copy()
    {
        ProviAnschriftVerwendungsArtenUsed anschriftVerwendungsArtenUsed = new ProviAnschriftVerwendungsArtenUsed();
        int i;
        
        for (i = 0; i < size(); i++)
        {

            anschriftVerwendungsArtenUsed.add(get(i).copy());
        }
        return anschriftVerwendungsArtenUsed;
    }


} // end of class ProviAnschriftVerwendungsArtenUsed
