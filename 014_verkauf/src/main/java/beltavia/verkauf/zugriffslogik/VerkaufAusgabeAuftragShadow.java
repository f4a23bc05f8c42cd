/*
 * Order-output shadow with no button list of its own. Its lookup maps four output dialogs to other
 * first arguments of the base method: two to "kalkulation", one to "produktion" and one to
 * "nachkalkulation".
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class VerkaufAusgabeAuftragShadow extends DialogShadow {

  public VerkaufAusgabeAuftragShadow() {
    super();
  }

  public VerkaufAusgabeAuftragShadow(
    final MsObject aOwner,
    final String aMessageWhenCloseWindow) {
    super(aOwner, aMessageWhenCloseWindow);
  }

  public VerkaufAusgabeAuftragShadow(
    final MsObject aOwner) {
    super(aOwner);
  }

  @Override
  public String getOpenDialogClassName(final String aDialog) {
    // The tests run top to bottom with equalsIgnoreCase, so each name hits at most one branch.
    // Names outside these four, including other spellings of them, use the one-argument lookup.
    if (aDialog.equalsIgnoreCase("AusgabeDialogVorkalkulationsprotokollExtern")) {
      return super.getOpenDialogClassName("kalkulation", aDialog);
    } else if (aDialog.equalsIgnoreCase("AusgabeDialogMaterialbereitstellung")) {
      return super.getOpenDialogClassName("kalkulation", aDialog);
    } else if (aDialog.equalsIgnoreCase("AusgabedialogProduktionsauftrag")) {
      return super.getOpenDialogClassName("produktion", aDialog);
    } else if (aDialog.equalsIgnoreCase("AusgabedialogAuftragssammelbogen")) {
      return super.getOpenDialogClassName("nachkalkulation", aDialog);
    }
    return super.getOpenDialogClassName(aDialog);
  }

  void newMethod() {

  }
}
