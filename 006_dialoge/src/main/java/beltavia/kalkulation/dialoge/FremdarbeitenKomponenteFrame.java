/*
 * Keeps FremdarbeitenVarianteFrame unchanged except for the title. main starts it through a
 * DialogManager with the object spec "fremdkosten:5".
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class FremdarbeitenKomponenteFrame extends FremdarbeitenVarianteFrame {
	
	public static void main(String[] args)
	{	
		new DialogManager("localhost",
			      "123",
			      "beltavia.kalkulation.dialoge.FremdarbeitenKomponenteFrame",
			      "fremdkosten:5").start();			
	}
    
	public void setTitle()
	{
		title="Fremdarbeiten: Komponente";
	}
}
