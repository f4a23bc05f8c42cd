/*
 * Sets up the credit-note selection dialog as a DialogShadow with the ok and abbrechen actions and
 * no sub-dialogs.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.BereichsRechte;
import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.user.BereichsRecht;

public class EinkaufGutschriftenAuswaehlenShadow  extends DialogShadow
{
	
	public EinkaufGutschriftenAuswaehlenShadow(){
		
	}
	
	public EinkaufGutschriftenAuswaehlenShadow(MsObject realObject,String Name){
		
		super(realObject,Name);
		
	}
	
			/**
			 * Returns the create right from the shared BereichsRechte set, whatever theDial is.
			 */
			public BereichsRecht getRightFor(DialogShadow theDial)
		{
			return BereichsRechte.getRechte().getCreate();
		} 
		
       public void initButtonNames()
	{
		

		super.actionNames.add("ok");
		super.actionNames.add("abbrechen");
		
		

		}
		
		


			void newMethod(){}
		
}
