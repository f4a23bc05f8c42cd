/*
 * Delivery-data shadow that registers new, delete and close actions and five sub-dialog names. One
 * dialog name, VorkalkulationVersandInformationFuerLieferungen, is resolved through the base
 * lookup with "kalkulation".
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VerkaufLieferungsdatenShadow extends DialogShadow {

  public VerkaufLieferungsdatenShadow() {
    super();
  }

  public VerkaufLieferungsdatenShadow(
    final MsObject aOwner,
    final String aMessageWhenCloseWindow) {
    super(aOwner, aMessageWhenCloseWindow);
  }

  @Override
  public void initButtonNames() {
    super.actionNames.add("neu");
    super.actionNames.add("löschen");
    super.actionNames.add("beenden");

    super.dialogNames.add("AnschriftenAuswählen");
    super.dialogNames.add("VerkaufAuftragsdaten");
    super.dialogNames.add("LieferpositionStornieren");
    super.dialogNames.add("VorkalkulationVersandLieferinformation");
    super.dialogNames.add("LieferdatenBisherigeLieferungen");
  }

  @Override
  public String getOpenDialogClassName(final String aDialog) {
    // Only that string, ignoring case, takes the kalkulation branch.
    // VorkalkulationVersandLieferinformation from the list above is a different string and falls
    // through to the one-argument lookup.
    if (aDialog.equalsIgnoreCase("VorkalkulationVersandInformationFuerLieferungen")) {
      return super.getOpenDialogClassName("kalkulation", aDialog);
    }
    return super.getOpenDialogClassName(aDialog);
  }
}
