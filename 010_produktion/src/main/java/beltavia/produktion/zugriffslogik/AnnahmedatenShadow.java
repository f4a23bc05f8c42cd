/*
 * Dialog shadow that registers the "beenden" action and two dialog names, and resolves dialog
 * class names by routing "EinkaufBestelldaten" through the inherited lookup with "einkauf" as
 * first argument.
 */
package beltavia.produktion.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class AnnahmedatenShadow extends DialogShadow
{
public AnnahmedatenShadow()
{
    super();
}
public AnnahmedatenShadow(MsObject msobjekt, String dialogname)
{
    super(msobjekt, dialogname);
} //ctr

public void initButtonNames()
{
        actionNames.add("beenden");
        dialogNames.add("AnnahmeQuittieren");
        dialogNames.add("Bestelldaten");
}

public String getOpenDialogClassName(String dialogName)
{
    if(dialogName.equalsIgnoreCase("EinkaufBestelldaten")){
            return super.getOpenDialogClassName("einkauf", dialogName);
    }
    else{
        return super.getOpenDialogClassName(dialogName);
    }
}
}
