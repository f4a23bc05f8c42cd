/*
 * Configures the dialog for choosing a delivery-information category with one beenden action, one
 * sub-dialog and a fixed create right.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.BereichsRechte;
import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.user.BereichsRecht;

public class EinkaufKategorieBestimmenLieferinformationenShadow  extends DialogShadow
{
	
	public EinkaufKategorieBestimmenLieferinformationenShadow(){
		
	}
	
	public EinkaufKategorieBestimmenLieferinformationenShadow(MsObject realObject,String Name){
		
		super(realObject,Name);
		
	}
	
			/**
			 * theDial is not consulted; every check gets the create right of
			 * BereichsRechte.getRechte().
			 */
			public BereichsRecht getRightFor(DialogShadow theDial)
		{
			return BereichsRechte.getRechte().getCreate();
		} 
		
       public void initButtonNames()
	{
		

		super.actionNames.add("beenden");
		
		
			            super.dialogNames.add("EinkaufLieferinformationen");
			

		}
		
		


			void newMethod(){}
		
}
