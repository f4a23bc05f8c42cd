/*
 * Configures the supplier master dialog with a beenden action, eight sub-dialogs registered in the
 * inherited list, and a class lookup that moves only "Kreditorenkonto" to another area. The rights
 * key and the rights check are inherited.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class EinkaufLieferantenstammShadow  extends DialogShadow
{
	
	public EinkaufLieferantenstammShadow(){
		
	}
	
	public EinkaufLieferantenstammShadow(MsObject realObject,String Name){
		
		super(realObject,Name);
		
	}
	
       public void initButtonNames()
	{
		

		super.actionNames.add("beenden");
		
		
			            super.dialogNames.add("EinkaufLieferantenstammAnsprechpartner");
			            super.dialogNames.add("KundenstammAnschriften");
			            super.dialogNames.add("EinkaufParameterQualitätssicherung");
			            super.dialogNames.add("EinkaufLieferantenstammKalkulationsEigenschaften");
			            super.dialogNames.add("Kreditorenkonto");
			            super.dialogNames.add("EinkaufLieferantenstammStatistik");
			            super.dialogNames.add("EinkaufLieferantenstammEigenschaften");
			            super.dialogNames.add("EinkaufVorgangSuchen");
			

		}
		
	
		
			public String getOpenDialogClassName(String name)
		{






					// Ignoring case, "kreditorenkonto" goes to area "geldverkehr", the same
					// routing the supplier selection dialog uses. Every other name, such as
					// "KundenstammAnschriften", takes the inherited lookup.
					if(name.equalsIgnoreCase("Kreditorenkonto"))
					{
						return  getOpenDialogClassName("geldverkehr", name);
					}

				return super.getOpenDialogClassName(name);

		} 



			void newMethod(){}
		
}
