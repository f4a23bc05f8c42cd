/*
 * Access shadow for the invoice data dialog, which decides the applicable right and the buttons
 * and sub-dialogs it handles. Two sub-dialogs are resolved in other components' packages. The
 * right drops to read when the parent is the credit note or dunning frame. The action and dialog
 * name lists record which buttons this shadow answers for.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.BereichsRechte;
import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.user.BereichsRecht;

public class VerkaufRechnungsdatenShadow extends DialogShadow {
  public VerkaufRechnungsdatenShadow() {}

  public VerkaufRechnungsdatenShadow(MsObject theServer, String serializedObject) {
    super(theServer, serializedObject);
  }

  /**
   * Names are matched ignoring case, so "produktionsvarianten" also resolves in the kalkulation
   * package; any other name uses the inherited lookup.
   */
  public String getOpenDialogClassName(String theDialogName) {
    if ( theDialogName.equalsIgnoreCase("Produktionsvarianten") )
      return getOpenDialogClassName("kalkulation", theDialogName );
    else if( theDialogName.equalsIgnoreCase("RechnungBearbeiten") )
      return getOpenDialogClassName("geldverkehr", theDialogName );
    else
      return super.getOpenDialogClassName(theDialogName);
  }

  public BereichsRecht getRightFor(DialogShadow theShadow) {
    // parentDialog must be set before this call; parent names are compared exactly, and every
    // other parent gets the inherited right.
    if ( parentDialog.getDialogName().equals("VerkaufGutschriftsdatenFrame") )
      return ((beltavia.system.user.BereichsRechte) BereichsRechte.getRechte()).getRead();
    else
    if ( parentDialog.getDialogName().equals("VerkaufMahnungenErstellenFrame") )
      return ((beltavia.system.user.BereichsRechte) BereichsRechte.getRechte()).getRead();
    else
      return super.getRightFor( theShadow );
  }

  public void initButtonNames() {
    actionNames.add("l\u00f6schen");
    actionNames.add("beenden");
    // im folgenden wird eingetragen, welche button die Shadow-Klasse
    // des betroffenen Dialogs anspricht,z.B.   dialogNames.add("BreKundeDetail");
    dialogNames.add("AnschriftenAusw\u00e4hlen");
    dialogNames.add("Produktionsvarianten");
    dialogNames.add("Preisgestaltung");
    dialogNames.add("VerkaufAuftragsdatenProduktbeschreibung");
    dialogNames.add("VerkaufAuftragsdaten");
    dialogNames.add("VerkaufGutschriftsdaten");
    dialogNames.add("RechnungsdatenSkontiKostenRabatte");
    dialogNames.add("VerkaufRechnungspositionenHinzufuegen");
    dialogNames.add("RechnungBearbeiten");
  }

  void newMethod() {}
}
