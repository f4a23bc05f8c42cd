/*
 * Offer-data shadow that registers new, delete and close actions and five sub-dialog names. When
 * resolving dialog classes, it sends only Produktionsvarianten to the base lookup with
 * "kalkulation".
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VerkaufAngebotsdatenShadow extends DialogShadow {

  public VerkaufAngebotsdatenShadow() {
    super();
  }

  public VerkaufAngebotsdatenShadow(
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
    super.dialogNames.add("Produktionsvarianten");
    super.dialogNames.add("Preisgestaltung");
    super.dialogNames.add("VerkaufAuftragsdatenProduktbeschreibung");
    super.dialogNames.add("AuftragspositionEigenschaftenKennzeichnung");
  }

  @Override
  public String getOpenDialogClassName(final String aDialog) {
    // The match ignores case. The other four registered names, including AnschriftenAuswählen,
    // reach the one-argument base lookup unchanged.
    if (aDialog.equalsIgnoreCase("Produktionsvarianten")) {
      return super.getOpenDialogClassName("kalkulation", aDialog);
    }
    return super.getOpenDialogClassName(aDialog);
  }
}
