/*
 * Configures the creditor-account dialog shadow with two actions and two subdialogs, checking
 * permissions under kreditoren, which GeldverkehrPortalShadow pairs with KreditorenkontoFrame.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class KreditorenkontoShadow extends DialogShadow {

  public KreditorenkontoShadow() {
    super();
  }

  public KreditorenkontoShadow(MsObject innerObject, String elementname) {
    super(innerObject, elementname);
  }

  public void initButtonNames() {
    super.actionNames.add("beenden");
    super.actionNames.add("anzeigen");
    super.dialogNames.add("KreditorenkontoStartsaldo");
    super.dialogNames.add("Vorgangsdaten");
  }

  public String getDialogNameForRights() {
    return "kreditoren";
  }

}
