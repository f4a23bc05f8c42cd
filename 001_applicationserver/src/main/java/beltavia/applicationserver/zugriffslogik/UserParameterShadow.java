/*
 * Dialog shadow that routes ten user-parameter dialog names to keyed lookups. The five Einkauf
 * names go with the einkauf key and the five Verkauf names with the verkauf key. Any other name
 * goes to DialogShadow.
 */
package beltavia.applicationserver.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class UserParameterShadow extends DialogShadow {
		
	public UserParameterShadow() {
	}
	
	public UserParameterShadow(MsObject mo, String i) {
		super(mo, i);
	}
	
	public UserParameterShadow(MsObject mo) {
		super(mo);
	}
	public String getOpenDialogClassName(String dialogName) {
		// Names are compared ignoring case, and each branch passes the spelling it was given. A
		// new selection dialog must be added to the matching list, or it falls through to the
		// inherited lookup.
		if (dialogName.equalsIgnoreCase("EinkaufAnfragenAuswaehlenUserParameter") ||
				dialogName.equalsIgnoreCase("EinkaufBestellungenAuswaehlenUserParameter") || 
				dialogName.equalsIgnoreCase("EinkaufLieferungenAuswaehlenUserParameter") || 
				dialogName.equalsIgnoreCase("EinkaufRechnungenAuswaehlenUserParameter") || 
				dialogName.equalsIgnoreCase("EinkaufGutschriftenAuswaehlenUserParameter")) {
			return getOpenDialogClassName("einkauf", dialogName);
		} else if (dialogName.equalsIgnoreCase("VerkaufAngeboteAuswaehlenUserParameter") ||
				dialogName.equalsIgnoreCase("VerkaufAuftraegeAuswaehlenUserParameter") || 
				dialogName.equalsIgnoreCase("VerkaufLieferungenAuswaehlenUserParameter") || 
				dialogName.equalsIgnoreCase("VerkaufRechnungenAuswaehlenUserParameter") || 
				dialogName.equalsIgnoreCase("VerkaufGutschriftenAuswaehlenUserParameter")) {
			return getOpenDialogClassName("verkauf", dialogName);
		} else 
			return super.getOpenDialogClassName(dialogName);
	}
}
