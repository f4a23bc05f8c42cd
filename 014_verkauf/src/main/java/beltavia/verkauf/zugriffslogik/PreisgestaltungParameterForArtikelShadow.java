/*
 * Shadow for pricing parameters per article. It does not override button registration and adds a
 * third constructor that takes only the owner. KalkulationsvarianteZuordnen, matched ignoring
 * case, goes to the lookup with "kalkulation"; every other name uses the one-argument lookup.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class PreisgestaltungParameterForArtikelShadow extends DialogShadow {

  public PreisgestaltungParameterForArtikelShadow() {
    super();
  }

  public PreisgestaltungParameterForArtikelShadow(
    final MsObject aOwner,
    final String aMessageWhenCloseWindow) {
    super(aOwner, aMessageWhenCloseWindow);
  }

  public PreisgestaltungParameterForArtikelShadow(
    final MsObject aOwner) {
    super(aOwner);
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
