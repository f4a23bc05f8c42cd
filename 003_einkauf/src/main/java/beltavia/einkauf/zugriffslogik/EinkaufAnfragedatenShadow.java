/*
 * Registers, for the inquiry-data dialog, the actions and sub-dialogs it offers, the area a
 * sub-dialog class is looked up in, and the rights key it is checked under; all three feed the
 * inherited DialogShadow machinery.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class EinkaufAnfragedatenShadow  extends DialogShadow
{
	
	public EinkaufAnfragedatenShadow(){
		
	}
	
	public EinkaufAnfragedatenShadow(MsObject realObject,String Name){
		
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
			            super.dialogNames.add("EinkaufLieferinformationsdaten");
			            super.dialogNames.add("EinkaufWeitereMengen");
			            super.dialogNames.add("AusgabeDialogAnfragen");
			

		}
		
	
		
			public String getOpenDialogClassName(String name)
		{
							// The match ignores case, so "FREMDFERTIGUNG" is also sent to area
							// "kalkulation"; a null name throws NullPointerException here.
							if (name.equalsIgnoreCase("Fremdfertigung")) {
						return   getOpenDialogClassName("kalkulation", name);
					}
				
					

				return super.getOpenDialogClassName(name);

		} 



			void newMethod(){}
		

/**
 * The rights key "einkaufsverwaltung" is the same one the order-data and delivery-data dialogs
 * return.
 */
public String getDialogNameForRights	() 
{
	return "einkaufsverwaltung";
}
}
