/*
 * Registers two actions and seven sub-dialog names for the customer master-data shadow. For each
 * dialog name, it picks which base-class lookup builds the dialog class name. Both constructors
 * forward their arguments unchanged to DialogShadow.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class KundenstammKundendatenShadow extends DialogShadow {

  public KundenstammKundendatenShadow() {
    super();
  }

  public KundenstammKundendatenShadow(
    final MsObject aOwner,
    final String aMessageWhenCloseWindow) {
    super(aOwner, aMessageWhenCloseWindow);
  }

  @Override
  public void initButtonNames() {
    super.actionNames.add("neu");
    super.actionNames.add("beenden");

    super.dialogNames.add("KundenstammAnsprechpartner");
    super.dialogNames.add("KundenstammAnschriften");
    super.dialogNames.add("KundenstammKundenKorrektur");
    super.dialogNames.add("KundenstammKalkulationsEigenschaften");
    super.dialogNames.add("Debitorenkonto");
    super.dialogNames.add("KundenstammKundenstatistik");
    super.dialogNames.add("KundenstammEigenschaften");
  }

  @Override
  public String getOpenDialogClassName(final String aDialog) {
    // Debitorenkonto goes to the lookup with "geldverkehr", and
    // KundenstammKalkulationsEigenschaften to the one with "kalkulation". Names are compared
    // ignoring case. The other five registered names, like any unknown name, fall through to the
    // one-argument lookup.
    if (aDialog.equalsIgnoreCase("Debitorenkonto")) {
      return super.getOpenDialogClassName("geldverkehr", aDialog);
    } else if (aDialog.equalsIgnoreCase("KundenstammKalkulationsEigenschaften")) {
      return super.getOpenDialogClassName("kalkulation", aDialog);
    } else {
      return super.getOpenDialogClassName(aDialog);
    }
  }
}
