/*
 * Configures the supplier selection dialog with one beenden action, three sub-dialogs, and a class
 * lookup that sends the invoice, credit-note and creditor-account names to the "geldverkehr" area.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class EinkaufLieferantenauswahlShadow  extends DialogShadow
{
	
	public EinkaufLieferantenauswahlShadow(){
		
	}
	
	public EinkaufLieferantenauswahlShadow(MsObject realObject,String Name){
		
		super(realObject,Name);
		
	}
	
       public void initButtonNames()
	{
		

		super.actionNames.add("beenden");
		
		
			            super.dialogNames.add("EinkaufVorgangSuchen");
			            super.dialogNames.add("EinkaufLieferantenstamm");
			            super.dialogNames.add("Kreditorenkonto");
			

		}
		
	
		
			public String getOpenDialogClassName(String name)
		{
					// Either invoice name matches, ignoring case. All three branches pass
					// "geldverkehr", so their order only decides which check runs first.
					if(name.equalsIgnoreCase("RechnungBearbeiten")||name.equalsIgnoreCase("RechnungBearbeitenEinkauf"))
					{
	
						return  getOpenDialogClassName("geldverkehr", name);
					}
					
					
					if(name.equalsIgnoreCase("GutschriftBearbeiten"))
					{
						return  getOpenDialogClassName("geldverkehr", name);
					}
					
					
					
					if(name.equalsIgnoreCase("Kreditorenkonto"))
					{
						return  getOpenDialogClassName("geldverkehr", name);
					}

				// Names that don't match, such as "EinkaufVorgangSuchen", use the inherited
				// lookup.
				return super.getOpenDialogClassName(name);

		} 



			void newMethod(){}
		
}
