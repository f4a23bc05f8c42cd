/*
 * Portal shadow for sales statistics that, on the user answer, adds four rights, each addRechte
 * call pairing a right name with the name of an output dialog.
 */
package beltavia.verkauf.zugriffslogik;

import beltavia.system.MsObject;
import beltavia.system.PortalShadow;
import beltavia.system.xmlmessages.XmlMessage;

public class VerkaufStatistikenShadow extends PortalShadow {
  public VerkaufStatistikenShadow() {}

  public VerkaufStatistikenShadow(MsObject theServer, String serializedObject) {
    super(theServer, serializedObject);
  }

  public void setUserRights(XmlMessage theUserAnswer) {
    addRechte(theUserAnswer,"proKunde","AusgabedialogErtraegeProKunde");
    addRechte(theUserAnswer,"proMonat","AusgabedialogErtraegeProMonat");
    addRechte(theUserAnswer,"proGruppe","AusgabedialogErtraegeProGruppe");
    addRechte(theUserAnswer,"listeNichtFakturierterAuftraege","AusgabedialogListeNichtFakturierterAuftraege");
  }
}
