package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAnschriftenGenerated;
import beltavia.system.MsObject;

/**
 * Collection of ProviAnschrift entries; index 0 is treated as the default address.
 */
public class ProviAnschriften extends ProviAnschriftenGenerated
{
    
    public ProviAnschriften()
    {
    }
    
    
    /** create a new object */
    public ProviAnschriften(Integer id)
    {
		super(id);
    }
    
    
    
    /** create a new object */
    public ProviAnschriften(MsObject parent)
    {
		super(parent);
    }
    
    
    
    
    public String infoString()
    {
    	return super.infoString();
    }
    
    
    
    public static void main(String[] args)
    {
        ProviAnschriften e = new ProviAnschriften();
        System.out.println("Dummy: " + e.toString());
    }
    
    
    
    public ProviAnschriften copy()
    {
        ProviAnschriften anschriften = new ProviAnschriften();
        int i;
        
        for (i = 0; i < size(); i++)
        {

            anschriften.add(get(i).copy());
        }
        return anschriften;
    }
    
    
    
    void newMethod()
    {
    }
    
    
    
    /** 
     * Returns the ProviAnschrift with the index 0 as the default.
     * If there is no entry it creates one. */
    public ProviAnschrift getDefaultAnschrift()
    {
		// Lazily creates the default, so this getter changes the collection when it is empty and
		// never returns null.
		if (this.isEmpty())
		{
			this.add(new ProviAnschrift(this.parent()));
		}
		return this.get(0);    	
    }
    
    
    
    /** Sucht nach einer bestimmten anSchrift, sonst die Default-Anschrift */
    public ProviAnschrift searchAnschrift(String name)
    {
		int i;
		
		for (i = 0; i < this.size(); i++)
		{
			
			// Exact, case-sensitive match on name1; throws if an entry's name1 holds null.
			if (this.get(i).getName1().get().equals(name))
			{
				return this.get(i);
			}
		
		}
		
		// With no match the result falls back to the default, which may add a new entry, so a
		// caller cannot tell a match from the fallback.
		return getDefaultAnschrift();
    } 
    
    
    
} /* end of class ProviAnschriften */

/* end of file */
