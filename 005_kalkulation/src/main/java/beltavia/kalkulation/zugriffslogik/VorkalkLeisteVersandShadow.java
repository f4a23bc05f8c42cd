/*
 * Dialog shadow for the shipping bar; it lists three actions and six subdialogs, among them the
 * shipping information and component assignment dialogs.
 */
package beltavia.kalkulation.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VorkalkLeisteVersandShadow extends DialogShadow {

	public VorkalkLeisteVersandShadow() {
		super();        
	}
	
	public VorkalkLeisteVersandShadow(MsObject bezugsObj, String name) {
		super(bezugsObj, name);
	}

	/**
	 * Besides the three dialogs shared with the other section shadows, it adds the shipping
	 * information, component assignment and logical material dialogs.
	 */
	public void initButtonNames() {
		super.actionNames.add("Neu");
		super.actionNames.add("anwenden");
		super.actionNames.add("beenden");
		  
		super.dialogNames.add("VorkalkulationVersandinformationFuerLieferungen");
		super.dialogNames.add("VorkalkLeisteKomponentenZuordnen");
		super.dialogNames.add("spezifikationLogischesMaterial");
		super.dialogNames.add("VorkalkFremdarbeitenBereich");
		super.dialogNames.add("Falzbogenfarbeingabe");
		super.dialogNames.add("Maschinenbogenfarbeingabe");
	}

}
