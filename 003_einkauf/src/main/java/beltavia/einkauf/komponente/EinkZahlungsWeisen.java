/*
 * Collection of payment methods addressed by position. The four constants are list indexes, so the
 * getters expect the elements to be stored in exactly that order.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkZahlungsWeisenGenerated;
import beltavia.system.MsObject;

public class EinkZahlungsWeisen extends EinkZahlungsWeisenGenerated //CODEGEN
{
	/**
	 * Position of each payment method in this list, used by the getters below.
	 */
	public final static int ÜBERWEISUNG = 0;
	public final static int LASTSCHRIFT = 1;
	public final static int KASSE = 2;
	public final static int KREDITKARTE = 3;

	public EinkZahlungsWeisen() {
		
	}

	public EinkZahlungsWeisen(Integer daUniqueInternId) {
		super(daUniqueInternId);
	}
	
	public  EinkZahlungsWeisen(MsObject mutterObjekt)
	{
		super(mutterObjekt);		
	}	
	
	public EinkZahlungsWeise getKasse(){
		return get(KASSE);
	}

	public EinkZahlungsWeise getKreditkarte(){
		return get(KREDITKARTE);
	}

	public EinkZahlungsWeise getLastschrift(){
		return get(LASTSCHRIFT);
	}

	public EinkZahlungsWeise getÜberweisung(){
		return get(ÜBERWEISUNG);
	}

	/* infoString(): provides a standard string to display the object */
	public String infoString()
	{
		return super.infoString();
	}

	public static void main(String[] args)
	{
		MsObject zahlungsWeise = new EinkZahlungsWeisen();
		System.out.println("Dummy: " + zahlungsWeise.toString());
	}

	void newMethod(){//CODEGEN
	}
	
	/**
	 * Matches three names without regard to case. Any other text, including Überweisung itself or
	 * an empty string, maps to Überweisung, and a null argument throws NullPointerException. For
	 * example, "KASSE" yields get(2).
	 */
	public EinkZahlungsWeise searchForImport(String zahlungsweise){
		
		if(zahlungsweise.equalsIgnoreCase( "Lastschrift"))
			return getLastschrift();
		else if(zahlungsweise.equalsIgnoreCase( "Kasse"))
			return getKasse();
		else if(zahlungsweise.equalsIgnoreCase( "Kreditkarte"))
			return getKreditkarte();
		else
			return getÜberweisung();
	}
}
