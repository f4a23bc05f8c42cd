/*
 * Configures the order-proposal dialog with a single abbrechen action, seven sub-dialogs, and a
 * class lookup that sends two names to the "lager" area. No rights method is overridden, so those
 * come from DialogShadow.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class EinkaufBestellvorschlue4geShadow  extends DialogShadow
{
	
	public EinkaufBestellvorschlue4geShadow(){
		
	}
	
	public EinkaufBestellvorschlue4geShadow(MsObject realObject,String Name){
		
		super(realObject,Name);
		
	}
	
	       public void initButtonNames()
	{
		

		super.actionNames.add("abbrechen");
		
		
			            super.dialogNames.add("EinkaufLieferinformationsdaten");
			            super.dialogNames.add("EinLagerteil");
			            super.dialogNames.add("LagerTeilBewegungen");
			            super.dialogNames.add("EinkaufBestellvorschlagSplitten");
			            super.dialogNames.add("BestellvorschlägeZusammenfassen");
			            super.dialogNames.add("EinkaufBestellmengeOptimieren");
			            super.dialogNames.add("bestellungenAnlegen");
			

		}
		
	
		
			/**
			 * Both branches pass the same area. "EinLagerteil" and "LagerTeilBewegungen" match
			 * case-insensitively, and every other name uses the inherited lookup.
			 */
			public String getOpenDialogClassName(String name)
		{
					if(name.equalsIgnoreCase("EinLagerteil"))
					{
	
						return  getOpenDialogClassName("lager", name);
					}
					
					
					if(name.equalsIgnoreCase("LagerTeilBewegungen"))
					{
						return  getOpenDialogClassName("lager", name);
					}

				return super.getOpenDialogClassName(name);

		} 



			void newMethod(){}
		
}
