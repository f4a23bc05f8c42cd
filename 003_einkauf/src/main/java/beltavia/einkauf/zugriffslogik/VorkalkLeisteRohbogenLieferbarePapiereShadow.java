/*
 * Shadow object for the preliminary-calculation bar of raw sheets and the papers that can be
 * delivered. It registers four actions and adds EinkaufLieferantenstamm to its dialog names.
 * queryOnlyOneUser answers true, and rights are checked under einkaufsverwaltung.
 */
package beltavia.einkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

/**
 * Diese Klasse bildest den Dialog VorkalkLeisteRohbogenLieferbarePapiereShadow der Subkomponente Einkauf auf sein Schattenobjekt ab.
 */
public class VorkalkLeisteRohbogenLieferbarePapiereShadow extends DialogShadow {

	public VorkalkLeisteRohbogenLieferbarePapiereShadow(MsObject parent, String shadowedDialogName) {
		super(parent, shadowedDialogName);
	}
	
	public VorkalkLeisteRohbogenLieferbarePapiereShadow() {
		}

	public void initButtonNames() {

		// These two actions switch whether a day price counts for the calculation, matching the
		// request actions of the outside-work dialog.
		super.actionNames.add("tagespreisNichtFuerKalkulationVerwenden");
		super.actionNames.add("tagespreisFuerKalkulationVerwenden");
		super.actionNames.add("neu");
		super.actionNames.add("beenden");

		super.dialogNames.add("EinkaufLieferantenstamm");

	}

	void newMethod() {
	}

	public boolean queryOnlyOneUser() {
		return true;
	}
	
	public String getDialogNameForRights() {
		return "einkaufsverwaltung";
	}
}
