/*
 * Persistent element that records a used VAT rate under a parent object. Only the parent
 * constructor registers the new instance with the Einkauf database; the no-argument and id
 * constructors do not. getSqlParent reports the plain parent as the SQL parent.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkUmsatzsteuerSatzUsedGenerated;
import beltavia.system.MsObject;

public class EinkUmsatzsteuerSatzUsed extends EinkUmsatzsteuerSatzUsedGenerated //CODEGEN 
{
	public EinkUmsatzsteuerSatzUsed(){
	
	}

	public EinkUmsatzsteuerSatzUsed(Integer daUniqueInternId) {
		super(daUniqueInternId);
	}
	
	public  EinkUmsatzsteuerSatzUsed(MsObject mutterObjekt)
	{
		super(mutterObjekt);

		Einkauf einkauf = Einkauf.getEinkauf();
		einkauf.getDatabase().addObject(this);
		
	}

	public static void main(String[] args)
	{
		MsObject test = new EinkUmsatzsteuerSatzUsed();
		System.out.println("Dummy: " + test.toString());
	}
	
	public MsObject getSqlParent()
	{
		return parent();
	}

	/* infoString(): provides a standard string to display the object */
	public String infoString()
	{
		return super.infoString();
	}

}
