/*
 * Sets up the shadow for customer-selection invoices with one delete action and three sub-dialog
 * names. Only the credit-settlement dialog is looked up through the base overload that takes
 * "geldverkehr" as an extra first argument.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class KundenauswahlRechnungenShadow extends DialogShadow {

  public KundenauswahlRechnungenShadow() {
    super();
  }

  public KundenauswahlRechnungenShadow(
    final MsObject aOwner,
    final String aMessageWhenCloseWindow) {
    super(aOwner, aMessageWhenCloseWindow);
  }

  @Override
  public void initButtonNames() {
    super.actionNames.add("löschen");

    super.dialogNames.add("VerkaufRechnungenAnlegenOderPositionenZufuegen");
    super.dialogNames.add("VerkaufRechnungsdaten");
    super.dialogNames.add("GeldverkehrGuthabenVerrechnung");
  }

  @Override
  public String getOpenDialogClassName(final String aDialog) {
    // Only GeldverkehrGuthabenVerrechnung, matched ignoring case, takes the two-argument lookup.
    // The other two registered names, like any unknown name, reach the one-argument base version.
    if (aDialog.equalsIgnoreCase("GeldverkehrGuthabenVerrechnung")) {
      return super.getOpenDialogClassName("geldverkehr", aDialog);
    } else {
      return super.getOpenDialogClassName(aDialog);
    }
  }
}
