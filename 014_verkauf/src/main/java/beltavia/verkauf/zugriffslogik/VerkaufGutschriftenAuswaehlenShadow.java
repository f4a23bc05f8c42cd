/*
 * Credit-note selection shadow offering ok and cancel actions. Its rights check returns the create
 * right from BereichsRechte whatever dialog is passed.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.BereichsRechte;
import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.user.BereichsRecht;

public class VerkaufGutschriftenAuswaehlenShadow extends DialogShadow {

  public VerkaufGutschriftenAuswaehlenShadow() {
    super();
  }
  public VerkaufGutschriftenAuswaehlenShadow(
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
