/*
 * Credit-note data shadow. It routes GutschriftBearbeiten to the "geldverkehr" lookup and returns
 * the read right when its parent dialog is the invoice-data frame.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.BereichsRechte;
import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.user.BereichsRecht;

public class VerkaufGutschriftsdatenShadow extends DialogShadow {

  public VerkaufGutschriftsdatenShadow() {
    super();
  }

  public VerkaufGutschriftsdatenShadow(
    final MsObject aOwner,
    final String aMessageWhenCloseWindow) {
    super(aOwner, aMessageWhenCloseWindow);
  }

  @Override
  public String getOpenDialogClassName(final String aDialog) {
    if (aDialog.equalsIgnoreCase("GutschriftBearbeiten")) {
      return super.getOpenDialogClassName("geldverkehr", aDialog);
    }
    return super.getOpenDialogClassName(aDialog);
  }

  @Override
  public BereichsRecht getRightFor(DialogShadow aDialog) {
    // This comparison is exact and case-sensitive, unlike the lookup above. parentDialog must be
    // set, or the call throws NullPointerException. Any other parent name falls back to the base
    // right.
    if (super.parentDialog.getDialogName().equals("VerkaufRechnungsdatenFrame")) {
      return BereichsRechte.getRechte().getRead();
    }
    return super.getRightFor(aDialog);
  }

  void newMethod() {

  }
}
