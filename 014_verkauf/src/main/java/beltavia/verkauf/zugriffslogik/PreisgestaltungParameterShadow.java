/*
 * Pricing-parameter shadow that registers two actions plus two component actions and resolves
 * KalkulationsvarianteZuordnen through the base lookup with "kalkulation". All other names use the
 * one-argument lookup.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class PreisgestaltungParameterShadow extends DialogShadow {

  public PreisgestaltungParameterShadow() {
    super();
  }

  public PreisgestaltungParameterShadow(
    final MsObject aOwner,
    final String aMessageWhenCloseWindow) {
    super(aOwner, aMessageWhenCloseWindow);
  }

  @Override
  public void initButtonNames() {
    super.actionNames.add("anwenden");
    super.actionNames.add("beenden");

    // These entries go into actionKomponenteNames, a list separate from actionNames, so they do
    // not sit beside the apply and close actions.
    super.actionKomponenteNames.add("spalteEinsUebernehmen");
    super.actionKomponenteNames.add("spalteZweiUebernehmen");
  }

  @Override
  public String getOpenDialogClassName(final String aDialog) {
    if (aDialog.equalsIgnoreCase("KalkulationsvarianteZuordnen")) {
      return super.getOpenDialogClassName("kalkulation", aDialog);
    }
    return super.getOpenDialogClassName(aDialog);
  }

  void newMethod() {

  }
}
