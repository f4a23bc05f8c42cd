/*
 * Configures the delivery-data dialog with the neu and beenden actions, six sub-dialogs, a lookup
 * that sends "LagerZugangsdaten" to the "lager" area, and the rights key "einkaufsverwaltung".
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class EinkaufLieferdatenShadow  extends DialogShadow
{
	
	public EinkaufLieferdatenShadow(){
		
	}
	
	public EinkaufLieferdatenShadow(MsObject realObject,String Name){
		
		super(realObject,Name);
		
	}
	
       public void initButtonNames()
	{
		

		// Unlike the order-data and inquiry-data dialogs, this one registers no löschen action.
		super.actionNames.add("neu");
		super.actionNames.add("beenden");
		
		
			            super.dialogNames.add("AnschriftenAuswählen");
			            super.dialogNames.add("EinkaufBestelldaten");
			            super.dialogNames.add("EinkaufLieferpositionBewerten");
			            super.dialogNames.add("EinkaufLieferpositionStornieren");
			            super.dialogNames.add("LagerauswahlZugänge");
			            super.dialogNames.add("EinkaufBisherigeLieferungen");
			

		}
		
	
		
			public String getOpenDialogClassName(String name)
		{
					// The rerouted name is not one of the six registered above; every other name
					// uses the inherited lookup.
					if(name.equalsIgnoreCase("LagerZugangsdaten"))
					{
	
						return  getOpenDialogClassName("lager", name);
					}
					
						

				return super.getOpenDialogClassName(name);

		} 



			void newMethod(){}
		

public String getDialogNameForRights	() 
{
	return "einkaufsverwaltung";
}
}
