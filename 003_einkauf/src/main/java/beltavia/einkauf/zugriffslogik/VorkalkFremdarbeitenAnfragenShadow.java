/*
 * Shadow object for the dialog that handles outside-work requests in the preliminary calculation.
 * It registers six actions, including marking a request as used or not used for the calculation,
 * and adds EinkaufLieferantenstamm to its dialog names. queryOnlyOneUser answers true.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

/**
 * Diese Klasse bildest den Dialog VorkalkFremdarbeitenAnfragenShadow der Subkomponente Einkauf auf sein Schattenobjekt ab.
 */
public class VorkalkFremdarbeitenAnfragenShadow extends DialogShadow {

	public VorkalkFremdarbeitenAnfragenShadow(MsObject parent, String shadowedDialogName) {
		super(parent, shadowedDialogName);
	}
	
	public VorkalkFremdarbeitenAnfragenShadow() {
		}

	public void initButtonNames() {

		super.actionNames.add("anfrageNichtFuerKalkulationVerwenden");
		super.actionNames.add("anfrageFuerKalkulationVerwenden");
		super.actionNames.add("neu");
		super.actionNames.add("löschen");
		super.actionNames.add("übernehmen");
		super.actionNames.add("abbrechen");
		
		super.dialogNames.add("EinkaufLieferantenstamm");
	}

	void newMethod() {
	}

	public boolean queryOnlyOneUser() {
		return true;
	}
	
	/**
	 * Rights are looked up under einkaufsverwaltung instead of this dialog's own name, so it
	 * shares one rights entry with the other dialogs returning that name.
	 */
	public String getDialogNameForRights() {
		return "einkaufsverwaltung";
	}
	
}
