/*
 * Access shadow for the invoice selection dialog: whatever shadow is passed in, a rights query
 * returns the create right from the global area rights. The ok and abbrechen buttons are
 * registered as its actions.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.BereichsRechte;
import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.user.BereichsRecht;

public class VerkaufRechnungenAuswaehlenShadow extends DialogShadow {
  public VerkaufRechnungenAuswaehlenShadow() {
  }

  public VerkaufRechnungenAuswaehlenShadow(MsObject theServer,
      String serializedObject) {
    super(theServer, serializedObject);
  }

  public BereichsRecht getRightFor(DialogShadow theShadow) {
    return ((beltavia.system.user.BereichsRechte) BereichsRechte.getRechte()).getCreate();
  }

  public void initButtonNames() {
    actionNames.add("ok");
    actionNames.add("abbrechen");
  }

  void newMethod() {}
}
