/*
 * Shadow for changing a sales number, with ok and cancel actions. It returns the create right from
 * BereichsRechte for any dialog passed in.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.BereichsRechte;
import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.user.BereichsRecht;

public class VerkaufNummerAendernShadow extends DialogShadow {

  public VerkaufNummerAendernShadow() {
    super();
  }
  public VerkaufNummerAendernShadow(
          final MsObject aOwner,
          final String aMessageWhenCloseWindow) {
    super(aOwner, aMessageWhenCloseWindow);
  }

  @Override
  public BereichsRecht getRightFor(final DialogShadow aDialog) {
    return BereichsRechte.getRechte().getCreate();
  }

  void newMethod() {
  }

  @Override
  public void initButtonNames() {
    super.actionNames.add("ok");
    super.actionNames.add("abbrechen");
  }
}
