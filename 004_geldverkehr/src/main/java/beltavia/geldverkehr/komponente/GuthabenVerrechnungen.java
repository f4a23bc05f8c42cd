/*
 * Collection of payment-like entries whose getSumme totals, for each element, both its amount and
 * its cash discount; the constructors only hand their arguments to the generated superclass.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractZahlungGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;

public class GuthabenVerrechnungen extends beltavia.geldverkehr.komponente.generated.GuthabenVerrechnungenGenerated{
/**
 * Constructor for GuthabenVerrechnungen
 */
public GuthabenVerrechnungen() {
    super();
}
public GuthabenVerrechnungen(Integer ID) {
    super(ID);
}
public GuthabenVerrechnungen(MsObject reference){
    super(reference);
}

 	/** Get the sum of all amounts and cash discounts*/
  	public MsAmount getSumme(){
  		// Elements are added into this one MsAmount in place, so an empty collection returns it
  		// unchanged. Example: amounts 100 and 50 with discounts 2 and 0 give 152.
  		MsAmount summe = new MsAmount();
 		for (int i  = 0; i <size(); i++) {
 			summe.add(((AbstractZahlungGenerated)this.get(i)).getBetrag());
 			summe.add(((AbstractZahlungGenerated)this.get(i)).getSkontoBetrag());
 		}
 	 	return summe;
  }

public String infoString(){
	return super.infoString();
}

public static void main(String args[]){
	GuthabenVerrechnungen dummy  = new GuthabenVerrechnungen();
			System.out.println("Dummy: " + dummy.toString());
}
}
