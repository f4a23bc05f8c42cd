package beltavia.einkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

/**
 * Diese Klasse bildest den Dialog NeuerLieferantShadow der Subkomponente Einkauf auf sein Schattenobjekt ab.
 */
public class NeuerLieferantShadow extends DialogShadow {

	public NeuerLieferantShadow(MsObject parent, String shadowedDialogName) {
		super(parent, shadowedDialogName);
	}
	
	public NeuerLieferantShadow() {
		}

	/**
	 * The action names are registered in the order the dialog's buttons are listed.
	 */
	public void initButtonNames() {
		super.actionNames.add("neu");
		super.actionNames.add("beenden");
	}

	void newMethod() {
	}

	/**
	 * Returning true limits this dialog to one user at a time.
	 */
	public boolean queryOnlyOneUser() {
		return true;
	}
}
