/*
 * Represents a special shift. Its id comes from setId in the Integer constructor, and the parent
 * constructor registers it in the MsSystem database rather than through Produktion.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.SonderschichtGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Sonderschicht extends SonderschichtGenerated 
{
	public Sonderschicht() 
	{
	}

    public Sonderschicht(Integer objectId)  
    {
        this();
        setId(objectId);
    }

	public Sonderschicht(MsObject parent) 
	{
		this();
		setParent(parent);
		// Registers through MsSystem.getDatabase(), unlike the other components here, which use
		// Produktion's database.
		MsSystem.getDatabase().addObject(this);
	}
	
	public static void main(String[] args) 
	{
		MsObject dummy = new Sonderschicht();
		System.out.println("Dummy: " + dummy.toString());
	}
	

    public MsObject getSqlParent()   
    {
        return parent();    
    }

    public String infoString()
    {
    	return super.infoString();
    }

}
