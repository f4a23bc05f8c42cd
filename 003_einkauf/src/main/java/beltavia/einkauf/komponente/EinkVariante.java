/*
 * Persistent variant element owned by a parent object. Constructing it with a parent registers it
 * with the Einkauf database at once; the no-argument and id constructors skip that, and main only
 * prints an unattached instance.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkVarianteGenerated;
import beltavia.system.MsObject;

public class EinkVariante extends EinkVarianteGenerated //CODEGEN 
{
	public EinkVariante(){
	
	}

	public EinkVariante(Integer daUniqueInternId) {
		super(daUniqueInternId);
	}
	
	public  EinkVariante(MsObject parent)
	{
		super(parent);

		Einkauf einkauf = Einkauf.getEinkauf();
		einkauf.getDatabase().addObject(this);
		
	}

	public static void main(String[] args)
	{
		MsObject test = new EinkVariante();
		System.out.println("Dummy: " + test.toString());
	}
	
	/* infoString(): provides a standard string to display the object */
	public String infoString()
	{
		return super.infoString();
	}
} //CODEGEN
