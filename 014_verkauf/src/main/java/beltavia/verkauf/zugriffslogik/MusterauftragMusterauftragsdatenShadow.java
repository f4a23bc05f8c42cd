/*
 * Describes the sample-order data shadow: one close action, four sub-dialog names, and a
 * class-name lookup that handles one dialog name separately.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class MusterauftragMusterauftragsdatenShadow extends DialogShadow {

  public MusterauftragMusterauftragsdatenShadow() {
    super();
  }

  public MusterauftragMusterauftragsdatenShadow(
    final MsObject aOwner,
    final String aMessageWhenCloseWindow) {
    super(aOwner, aMessageWhenCloseWindow);
  }

  @Override
  public void initButtonNames() {
    super.actionNames.add("beenden");
    super.dialogNames.add("Produktionsvarianten");
    super.dialogNames.add("Preisgestaltung");
    super.dialogNames.add("VerkaufAuftragsdatenProduktbeschreibung");
    super.dialogNames.add("AuftragspositionEigenschaftenKennzeichnung");
  }

  @Override
  public String getOpenDialogClassName(final String aDialog) {
    // Example: "PRODUKTIONSVARIANTEN" matches ignoring case and is resolved with "kalkulation" as
    // the first argument. "Preisgestaltung" fails the test and reaches the plain one-argument base
    // lookup.
    if (aDialog.equalsIgnoreCase("Produktionsvarianten")) {
      return super.getOpenDialogClassName("kalkulation", aDialog);
    } else {
      return super.getOpenDialogClassName(aDialog);
    }
  }

  void newMethod() {

  }
}
