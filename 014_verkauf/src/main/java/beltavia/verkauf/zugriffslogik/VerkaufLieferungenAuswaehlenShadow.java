/*
 * Delivery-selection shadow with ok and cancel actions. For any dialog passed in, it returns the
 * create right from BereichsRechte.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.BereichsRechte;
import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.user.BereichsRecht;

public class VerkaufLieferungenAuswaehlenShadow extends DialogShadow {

  public VerkaufLieferungenAuswaehlenShadow() {
    super();
  }
  public VerkaufLieferungenAuswaehlenShadow(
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
