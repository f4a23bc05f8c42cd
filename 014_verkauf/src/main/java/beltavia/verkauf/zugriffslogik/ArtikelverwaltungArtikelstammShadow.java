/*
 * Configures the shadow for the article master dialog. It adds three action names and four
 * sub-dialog names to lists inherited from DialogShadow. It also sends class-name lookups for two
 * dialog names through the two-argument base lookup.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class ArtikelverwaltungArtikelstammShadow extends DialogShadow {

  public ArtikelverwaltungArtikelstammShadow() {
    super();
  }

  public ArtikelverwaltungArtikelstammShadow(
    final MsObject aOwner,
    final String aMessageWhenCloseWindow) {
    super(aOwner, aMessageWhenCloseWindow);
  }

  @Override
  public void initButtonNames() {
    super.actionNames.add("neu");
    super.actionNames.add("löschen");
    super.actionNames.add("beenden");

    super.dialogNames.add("Lagerteil");
    super.dialogNames.add("ArtikelstammPreislisten");
    super.dialogNames.add("VerkaufAuftragsdatenProduktbeschreibung");
    super.dialogNames.add("Preisgestaltung");
  }

  @Override
  public String getOpenDialogClassName(final String aDialog) {
    // The comparison ignores case, so "lagerteil" takes the "lager" branch. Produktionsvarianten
    // takes the "kalkulation" branch. Any other name uses the one-argument lookup. A null name
    // throws NullPointerException.
    if (aDialog.equalsIgnoreCase("Lagerteil")) {
      return super.getOpenDialogClassName("lager", aDialog);
    } else if (aDialog.equalsIgnoreCase("Produktionsvarianten")) {
      return super.getOpenDialogClassName("kalkulation", aDialog);
    }
    return super.getOpenDialogClassName(aDialog);
  }

  void newMethod() {

  }
}
