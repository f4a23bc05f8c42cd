/*
 * Access shadow for the process search dialog: whatever shadow is passed in, a rights query
 * returns the create right from the global area rights. The ok and abbrechen buttons are
 * registered as actions.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.BereichsRechte;
import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.user.BereichsRecht;

public class VerkaufVorgangSuchenShadow extends DialogShadow {
  public VerkaufVorgangSuchenShadow() {
  }

  public VerkaufVorgangSuchenShadow(MsObject theServer, String serializedObject) {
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
