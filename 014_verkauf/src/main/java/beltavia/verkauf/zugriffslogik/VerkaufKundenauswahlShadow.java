/*
 * Customer-selection shadow in sales. Besides registering its actions and sub-dialogs, it resolves
 * three dialog names through the base class lookup with "geldverkehr".
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

/**
 * Shadow for customer selection in sales: a close action and four sub-dialogs.
 */
public class VerkaufKundenauswahlShadow extends DialogShadow {

  public VerkaufKundenauswahlShadow() {
    super();
  }
  public VerkaufKundenauswahlShadow(
    final MsObject aOwner,
    final String aMessageWhenCloseWindow) {
    super(aOwner, aMessageWhenCloseWindow);
  }

  @Override
  public void initButtonNames() {
    super.actionNames.add("beenden");

    super.dialogNames.add("VerkaufVorgangSuchen");
    super.dialogNames.add("KundenstammKundendaten");
    super.dialogNames.add("Debitorenkonto");
    super.dialogNames.add("RechnungBearbeiten");
  }

  @Override
  public String getOpenDialogClassName(final String aDialog) {
    // The three branches give the same kind of result, so RechnungBearbeiten, GutschriftBearbeiten
    // and Debitorenkonto, matched ignoring case, all use "geldverkehr". GutschriftBearbeiten is
    // handled although it is not in the list above. VerkaufVorgangSuchen and
    // KundenstammKundendaten use the one-argument lookup.
    if (aDialog.equalsIgnoreCase("RechnungBearbeiten")) {
      return super.getOpenDialogClassName("geldverkehr", aDialog);
    } else if (aDialog.equalsIgnoreCase("GutschriftBearbeiten")) {
      return super.getOpenDialogClassName("geldverkehr", aDialog);
    } else if (aDialog.equalsIgnoreCase("Debitorenkonto")) {
      return super.getOpenDialogClassName("geldverkehr", aDialog);
    }
    return super.getOpenDialogClassName(aDialog);
  }

  void newMethod() {
  }
}
