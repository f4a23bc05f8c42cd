/*
 * Output frame built on the XML display frame for variant trees. It names
 * "KalkulationZugriffslogik" as access logic, and its constructors only pass their arguments
 * upward.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.AusgabedialogShowXmlFrame;
import beltavia.system.DialogManager;

public class AusgabedialogVarianteTreeFrame extends AusgabedialogShowXmlFrame {

	public AusgabedialogVarianteTreeFrame() {
		super();
	} 
	
	public AusgabedialogVarianteTreeFrame(String pName) {
		super(pName);
	}
	
	public AusgabedialogVarianteTreeFrame(String pName, DialogManager pDialogManager) {
		super(pName,pDialogManager);
	}
	
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}
}
