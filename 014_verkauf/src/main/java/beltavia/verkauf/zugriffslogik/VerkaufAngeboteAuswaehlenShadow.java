/*
 * Selection shadow for offers with only ok and cancel actions. For any dialog it is asked about,
 * it reports the create right from BereichsRechte.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.BereichsRechte;
import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.user.BereichsRecht;

public class VerkaufAngeboteAuswaehlenShadow extends DialogShadow {

  public VerkaufAngeboteAuswaehlenShadow() {
    super();
  }
  public VerkaufAngeboteAuswaehlenShadow(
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
