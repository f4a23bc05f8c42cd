/*
 * Dialog shadow that registers the "beenden" action and two dialog names, and resolves dialog
 * class names by handing one dialog name to the inherited lookup with "einkauf" as its first
 * argument.
 */
package beltavia.produktion.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class AbgabedatenShadow extends DialogShadow
{
public AbgabedatenShadow()
{
    super();
}
public AbgabedatenShadow(MsObject msobjekt, String dialogname)
{
    super(msobjekt, dialogname);
} //ctr

public void initButtonNames()
{
        actionNames.add("beenden");
        dialogNames.add("AbgabeQuittieren");
        dialogNames.add("EinkaufBestelldaten");
}

public String getOpenDialogClassName(String dialogName)
{
    // The match ignores case, so "vorkalkfremdarbeitenanfragen" also takes this branch.
    if(dialogName.equalsIgnoreCase("VorkalkFremdarbeitenAnfragen")){
            return super.getOpenDialogClassName("einkauf", dialogName);
    }
    else{
        return super.getOpenDialogClassName(dialogName);
    }
}
}
