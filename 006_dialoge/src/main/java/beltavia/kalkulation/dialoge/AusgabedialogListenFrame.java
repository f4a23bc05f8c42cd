/*
 * Base frame for list output dialogs. It names "KalkulationZugriffslogik" as its access logic, and
 * only the no-argument constructor sets the list title.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.AusgabedialogudcbersichtFrame;
import beltavia.system.DialogManager;

public class AusgabedialogListenFrame extends AusgabedialogudcbersichtFrame {

	public AusgabedialogListenFrame() {
		super();
		setTitle("Ausgabedialog für Listen");
	} 
	
	public AusgabedialogListenFrame(String pName) {
		super(pName);
	}
	
	public AusgabedialogListenFrame(String pName, DialogManager pDialogManager) {
		super(pName,pDialogManager);
	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}
}
