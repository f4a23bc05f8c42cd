/*
 * A collection of bank accounts: all its behaviour comes from the generated superclass, and the
 * constructors here only pass their arguments on to it.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviBankKontenGenerated;
import beltavia.system.MsObject;

public class ProviBankKonten extends ProviBankKontenGenerated
{

    

    public ProviBankKonten()
    {
		super();
    }



    /** create a new object */
    public ProviBankKonten(Integer id)
    {
		super(id);
    }



    /** create a new object */
    public ProviBankKonten(MsObject parent)
    {
		super(parent);
    }



    public String infoString()
    {
    	return super.infoString();
    }
    
    

	public static void main(String[] args)
	{
		ProviBankKonten e = new ProviBankKonten();
	    System.out.println("Dummy: " + e.toString());
	}
	
    
} /* end of class ProviBankKonten */
