/*
 * Persistent payment method element. Only the constructor taking a parent registers the instance
 * with the Einkauf database; the no-argument and id constructors leave it unregistered. infoString
 * passes through to the generated base.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkZahlungsWeiseGenerated;
import beltavia.system.MsObject;

public class EinkZahlungsWeise extends EinkZahlungsWeiseGenerated //CODEGEN
{
	public EinkZahlungsWeise() {
		
	}

	public EinkZahlungsWeise(Integer daUniqueInternId) {
		super(daUniqueInternId);
	}
	
	public  EinkZahlungsWeise(MsObject mutterObjekt)
	{
		super(mutterObjekt);
		Einkauf einkauf = Einkauf.getEinkauf();//CODEGEN
		einkauf.getDatabase().addObject(this);
	}	
	
	/* infoString(): provides a standard string to display the object */
	public String infoString()
	{
		return super.infoString();
	}

	public static void main(String[] args)
	{
		MsObject zahlungsWeise = new EinkZahlungsWeise();
		System.out.println("Dummy: " + zahlungsWeise.toString());
	}

	void newMethod(){//CODEGEN
	}
}
