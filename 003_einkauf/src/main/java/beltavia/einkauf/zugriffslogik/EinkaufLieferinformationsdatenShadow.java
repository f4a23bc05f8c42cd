/*
 * Gives the delivery-information data dialog the same actions, sub-dialogs and "lager" routing as
 * the supplier delivery-information dialogs. It sets the rights key "lieferinformationen" but
 * keeps the inherited rights check.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class EinkaufLieferinformationsdatenShadow  extends DialogShadow
{
	
	public EinkaufLieferinformationsdatenShadow(){
		
	}
	
	public EinkaufLieferinformationsdatenShadow(MsObject realObject,String Name){
		
		super(realObject,Name);
		
	}
	
/**
 * The portal passes this same key to addRechte for the category-selection frame.
 */
public String getDialogNameForRights	() 
{
	return "lieferinformationen";
}
	       public void initButtonNames()
	{
		

		super.actionNames.add("neu");
		super.actionNames.add("löschen");
		super.actionNames.add("beenden");

		
		
			            super.dialogNames.add("EinLagerteil");
			            super.dialogNames.add("EinkaufLieferinformationTagespreis");
			            super.dialogNames.add("Listenpreise");
			

		}
		
	
		
			public String getOpenDialogClassName(String name)
		{
					// The match is case-insensitive, and only "EinLagerteil" leaves the inherited
					// lookup, going to area "lager".
					if(name.equalsIgnoreCase("EinLagerteil"))
					{
	
						return  getOpenDialogClassName("lager", name);
					}
					
						

				return super.getOpenDialogClassName(name);

		} 



			void newMethod(){}
		
}
