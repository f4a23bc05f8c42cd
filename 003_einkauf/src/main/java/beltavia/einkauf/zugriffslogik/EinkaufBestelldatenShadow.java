/*
 * Configures the order-data dialog. initButtonNames registers three actions and eleven sub-dialogs
 * in the inherited lists, getOpenDialogClassName sends two names to other areas before the
 * inherited lookup, and getDialogNameForRights fixes the rights key.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class EinkaufBestelldatenShadow  extends DialogShadow
{
	
	public EinkaufBestelldatenShadow(){
		
	}
	
	public EinkaufBestelldatenShadow(MsObject realObject,String Name){
		
		super(realObject,Name);
		
	}
	
	       public void initButtonNames()
	{
		

		super.actionNames.add("neu");
		super.actionNames.add("löschen");
		super.actionNames.add("beenden");
		
		
			            super.dialogNames.add("AnschriftenAuswählen");
			            super.dialogNames.add("EinkaufArtikelnummerSuchen");
			            super.dialogNames.add("EinkaufLieferinformationenNachKategorieSuchen");
			            super.dialogNames.add("VorkalkFremdkostenItem");
			            super.dialogNames.add("EinkaufErläuterungen");
			            // Anzahlungen is listed here and is also routed to the "geldverkehr" area
			            // in getOpenDialogClassName.
			            super.dialogNames.add("Anzahlungen");
			            super.dialogNames.add("EinkaufLieferinformationsdaten");
			            super.dialogNames.add("EinkaufAbrufe");
			            super.dialogNames.add("EinkaufLieferinformationTagespreis");
			            super.dialogNames.add("EinkaufListenpreisübernehmen");
			            super.dialogNames.add("AusgabeDialogBestellung");
		}
		
	
		
			/**
			 * The checks run in order and return on the first match, ignoring case. For example,
			 * "anzahlungen" yields the "geldverkehr" lookup, and any other name falls through to
			 * the superclass.
			 */
			public String getOpenDialogClassName(String name)
		{
				
					if(name.equalsIgnoreCase("Fremdfertigung"))
					{
	
						return  getOpenDialogClassName("kalkulation", name);
					}
					
					
					if(name.equalsIgnoreCase("Anzahlungen"))
					{
						return  getOpenDialogClassName("geldverkehr", name);
					}

				return super.getOpenDialogClassName(name);

		} 



			void newMethod(){}
		

public String getDialogNameForRights	() 
{
	return "einkaufsverwaltung";
}
}
