/*
 * Collection type for variants that adds no behaviour to its generated base: the constructors
 * delegate, infoString passes through, and main prints an unattached instance.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkVariantenGenerated;
import beltavia.system.MsObject;

public class EinkVarianten extends EinkVariantenGenerated //CODEGEN
{
	public EinkVarianten() {

	}

	public EinkVarianten(Integer daUniqueInternId) {
		super(daUniqueInternId);
	}
	
	public  EinkVarianten(MsObject parent)
	{
		super(parent);
	}	

	public static void main(String[] args)
	{
		MsObject dummy = new EinkVarianten();
		System.out.println("Dummy: " + dummy.toString());
	}
	

	/* infoString(): provides a standard string to display the object */
	public String infoString()
	{
		return super.infoString();
	}

}
