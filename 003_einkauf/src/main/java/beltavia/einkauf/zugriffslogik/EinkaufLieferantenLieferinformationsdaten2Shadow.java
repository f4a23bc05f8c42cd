/*
 * Gives a supplier delivery-information dialog the same actions, sub-dialogs and "lager" routing
 * as EinkaufLieferantenLieferinformationsdatenShadow. Unlike that class, it also fixes the rights
 * key "lieferinformationen" and asks only for the read right.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.BereichsRechte;
import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.user.BereichsRecht;

public class EinkaufLieferantenLieferinformationsdaten2Shadow  extends DialogShadow
{
	
	public EinkaufLieferantenLieferinformationsdaten2Shadow(){
		
	}
	
	public EinkaufLieferantenLieferinformationsdaten2Shadow(MsObject realObject,String Name){
		
		super(realObject,Name);
		
	}
	
	public String getDialogNameForRights	() 
{
	return "lieferinformationen";
}
			public String getOpenDialogClassName(String name)
		{
					// Only "EinLagerteil", in any case, goes to "lager"; the other listed
					// sub-dialogs use the inherited lookup.
					if(name.equalsIgnoreCase("EinLagerteil"))
					{
	
						return  getOpenDialogClassName("lager", name);
					}
					
						

				return super.getOpenDialogClassName(name);

		} 
		
			/**
			 * Returns the read right, while the selection dialogs here return the create right;
			 * theDial is ignored.
			 */
			public BereichsRecht getRightFor(DialogShadow theDial)
		{
			return BereichsRechte.getRechte().getRead();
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
		
	
			void newMethod(){}
		
}
