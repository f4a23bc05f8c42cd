/*
 * Configures the invoice-data dialog with the neu, löschen and beenden actions and six
 * sub-dialogs, among them the delivery, order and credit-note data dialogs. Its lookup sends
 * "RechnungBearbeiten" to the "geldverkehr" area, and its rights stay inherited.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class EinkaufRechnungsdatenShadow  extends DialogShadow
{
	
	public EinkaufRechnungsdatenShadow(){
		
	}
	
	public EinkaufRechnungsdatenShadow(MsObject realObject,String Name){
		
		super(realObject,Name);
		
	}
	
	       public void initButtonNames()
	{
		

		super.actionNames.add("neu");
		super.actionNames.add("löschen");
		super.actionNames.add("beenden");
		
		
			            super.dialogNames.add("AnschriftenAuswählen");
			            super.dialogNames.add("EinkaufErläuterungen");
			            super.dialogNames.add("EinkaufLieferdaten");
			            super.dialogNames.add("EinkaufBestelldaten");
			            super.dialogNames.add("EinkaufGutschriftsdaten");
			            super.dialogNames.add("EinkaufRechnungsdatenSkontiKostenRabatte");
			

		}
		
	
		
			public String getOpenDialogClassName(String name)
		{
					// Only this name, in any case, is rerouted; "EinkaufLieferdaten", for example,
					// falls through to the inherited lookup.
					if(name.equalsIgnoreCase("RechnungBearbeiten"))
					{
	
						return  getOpenDialogClassName("geldverkehr", name);
					}

				return super.getOpenDialogClassName(name);

		} 



			void newMethod(){}
		
}
