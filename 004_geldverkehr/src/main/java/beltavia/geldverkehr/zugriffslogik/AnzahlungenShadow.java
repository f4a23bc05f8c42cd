/*
 * Describes the down-payment dialog to the dialog-shadow base: one plain action, one component
 * action, and permissions checked under the rights name acontozahlungen.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class AnzahlungenShadow extends DialogShadow {

  public AnzahlungenShadow() {
    super();
  }

  public AnzahlungenShadow(MsObject innerObject, String elementname) {
    super(innerObject, elementname);
  }

  public void initButtonNames() {
    super.actionNames.add("abbrechen");
    super.actionKomponenteNames.add("ausfuehren");
  }

  public String getDialogNameForRights() {
    return "acontozahlungen";
  }

}
