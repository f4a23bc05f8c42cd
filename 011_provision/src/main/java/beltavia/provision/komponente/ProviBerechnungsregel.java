/*
 * A calculation rule whose display text is its string attribute. Only the parent constructor
 * registers the new rule with the database; the empty and id constructors pass straight to the
 * generated superclass.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviBerechnungsregelGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ProviBerechnungsregel extends ProviBerechnungsregelGenerated
{

    
    

    public ProviBerechnungsregel()
    {
		super();
    }



    /** create a new object and register it in the database */
    public ProviBerechnungsregel(MsObject parent)
    {
		super(parent);
		MsSystem.getDatabase().addObject(this);
    }



    /** create a new object */
    public ProviBerechnungsregel(Integer id)
    {
		super(id);
    }



    public MsObject getSqlParent()
    {
    	return (MsObject)parent();
    }



    public String infoString()
    {
    	// The display text is the value of the rule's string attribute.
    	return this.getString().get();
    }



	public static void main(String[] args)
	{
		ProviBerechnungsregel e = new ProviBerechnungsregel();
	    System.out.println("Dummy: " + e.toString());
	}


	void newMethod()
	{
    }
    
} // end of class ProviBerechnungsregel
