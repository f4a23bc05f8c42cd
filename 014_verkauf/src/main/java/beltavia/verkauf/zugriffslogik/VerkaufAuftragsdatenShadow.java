/*
 * Order-data shadow that registers three actions and eight sub-dialog names. Its lookup sends
 * Produktionsvarianten to the "kalkulation" variant and Anzahlungen to the "geldverkehr" variant
 * of the base method.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VerkaufAuftragsdatenShadow extends DialogShadow {

  public VerkaufAuftragsdatenShadow() {
    super();
  }

  public VerkaufAuftragsdatenShadow(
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
    super.dialogNames.add("Anzahlungen");
    super.dialogNames.add("VerkaufAuftragsdatenAbrufe");
    super.dialogNames.add("AuftragsstatusBearbeiten");
    super.dialogNames.add("AuftragspositionEigenschaftenKennzeichnung");
  }

  @Override
  public String getOpenDialogClassName(final String aDialog) {
    // The checks run in order and compare ignoring case. For example, "anzahlungen" fails the
    // first test, matches the second and returns the geldverkehr lookup.
    // VerkaufAuftragsdatenAbrufe matches neither and uses the one-argument lookup.
    if (aDialog.equalsIgnoreCase("Produktionsvarianten")) {
      return super.getOpenDialogClassName("kalkulation", aDialog);
    } else if (aDialog.equalsIgnoreCase("Anzahlungen")) {
      return super.getOpenDialogClassName("geldverkehr", aDialog);
    }
    return super.getOpenDialogClassName(aDialog);
  }

  void newMethod() {

  }
}
