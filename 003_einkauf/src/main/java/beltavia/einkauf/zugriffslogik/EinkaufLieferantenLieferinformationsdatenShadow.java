/*
 * Configures the supplier delivery-information dialog with the neu, löschen and beenden actions,
 * three sub-dialogs, and a lookup that sends EinLagerteil to the "lager" area. Neither the rights
 * key nor the rights check is overridden, so both come from DialogShadow.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class EinkaufLieferantenLieferinformationsdatenShadow  extends DialogShadow
{
	
	public EinkaufLieferantenLieferinformationsdatenShadow(){
		
	}
	
	public EinkaufLieferantenLieferinformationsdatenShadow(MsObject realObject,String Name){
		
		super(realObject,Name);
		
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
					// The comparison ignores case; "Listenpreise" and
					// "EinkaufLieferinformationTagespreis" fall through to super.
					if(name.equalsIgnoreCase("EinLagerteil"))
					{
	
						return  getOpenDialogClassName("lager", name);
					}
					
						

				return super.getOpenDialogClassName(name);

		} 



			void newMethod(){}
		
}
