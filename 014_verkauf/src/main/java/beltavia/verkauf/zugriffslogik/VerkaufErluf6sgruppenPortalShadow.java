/*
 * Portal shadow for revenue areas and groups. When user rights are set, it calls addRechte three
 * times on the same message, each time pairing a rights key with a name.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.MsObject;
import beltavia.system.PortalShadow;
import beltavia.system.xmlmessages.XmlMessage;

public class VerkaufErluf6sgruppenPortalShadow extends PortalShadow {

  public VerkaufErluf6sgruppenPortalShadow() {
    super();
  }

  public VerkaufErluf6sgruppenPortalShadow(
    final MsObject aOwner,
    final String aMessageWhenCloseWindow) {
    super(aOwner, aMessageWhenCloseWindow);
  }

  @Override
  public void setUserRights(final XmlMessage aMessage) {
    // The keys are written without umlauts, while the second and third names keep them, as in
    // VerkaufErlösgruppen.
    addRechte(aMessage, "erloesbereiche", "VerkaufBereiche");
    addRechte(aMessage, "erloesgruppen", "VerkaufErlösgruppen");
    addRechte(aMessage, "erloesgruppenzuordnen", "VerkaufBereicheZuErlösgruppen");
  }

}
