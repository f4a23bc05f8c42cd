/*
 * Overrides only the class lookup for the credit-note data dialog; action names, dialog names and
 * rights stay inherited.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class EinkaufGutschriftsdatenShadow  extends DialogShadow
{
	
	public EinkaufGutschriftsdatenShadow(){
		
	}
	
	public EinkaufGutschriftsdatenShadow(MsObject realObject,String Name){
		
		super(realObject,Name);
		
	}
	
	
		
			public String getOpenDialogClassName(String name)
		{
					// A case-insensitive match sends "GutschriftBearbeiten" to area "geldverkehr".
					if(name.equalsIgnoreCase("GutschriftBearbeiten"))
					{
	
						return  getOpenDialogClassName("geldverkehr", name);
					}


				return super.getOpenDialogClassName(name);

		} 



			void newMethod(){}
		
}
