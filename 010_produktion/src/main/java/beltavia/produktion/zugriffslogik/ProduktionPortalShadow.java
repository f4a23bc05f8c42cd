/*
 * Portal shadow that registers the "beenden" action and four dialog names. Its setUserRights calls
 * the inherited addRechte once for each pair of rights key and frame name, passing the same
 * message each time.
 */
package beltavia.produktion.zugriffslogik;

import beltavia.system.MsObject;
import beltavia.system.PortalShadow;
import beltavia.system.xmlmessages.XmlMessage;

public class ProduktionPortalShadow extends PortalShadow
{
public ProduktionPortalShadow()
{
    super();
}
public ProduktionPortalShadow(MsObject msobjekt, String dialogname)
{
    super(msobjekt, dialogname);
} //ctr

public void initButtonNames()
{
        actionNames.add("beenden");
        dialogNames.add("Produktionsverwaltung");
        dialogNames.add("AuslieferungenBearbeiten");
        dialogNames.add("ParameterMaterialdisposition");
        dialogNames.add("KurierUndPostdienste");
    }


/**
 * Each frame name is a dialog name from initButtonNames followed by "Frame", so renaming a dialog
 * means changing both methods.
 */
public void setUserRights(XmlMessage message)
{
        addRechte(message, "produktionsauftraege","ProduktionsverwaltungFrame");
        addRechte(message, "ausgelieferte_auftraege","AuslieferungenBearbeitenFrame");
        addRechte(message, "logistikunternehmen","KurierUndPostdiensteFrame");
        addRechte(message, "voreinstellungen_material","ParameterMaterialdispositionFrame");
} // setUserRights

}
