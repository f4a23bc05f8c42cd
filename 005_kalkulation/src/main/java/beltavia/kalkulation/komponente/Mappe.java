/*
 * A Mappe component with a database link. The constructors that take a parent register the new
 * object with the current Kalkulation's database and then call initialize. The no-argument and id
 * constructors skip both steps.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MappeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Mappe extends MappeGenerated
{
		
    public Mappe()
    {
        super();
    }

    public Mappe(java.lang.Integer id)
    {
        super(id);
    }

    public Mappe(beltavia.system.MsObject parent)
    {
        super(parent);
				((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
				initialize();
    }


		public MsObject getSqlParent()
		{
				// The SQL parent is the plain object parent, cast to MsObject.
				return (MsObject) parent();
		}

    public static void main (String[] argument)
    {
				
		// Creates a bare Mappe and prints its toString.
		MsObject obj = new Mappe();
        System.out.println("Dummy: " + obj.toString());
    }
		
		public String infoString()
		{			
			return super.infoString();
		}


	public Mappe(MsObject parent, Druckverfahren dfv)
		{
			// Registers the object, sets the printing method and only then calls initialize, which
			// is the same order as the parent-only constructor plus the method step.
			super(parent);
					((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
			setDruckverfahren(dfv);
			initialize();
		}
		
      public String getKomponentenName()
			{
         		return "Mappe";
        }	
	
	
}
