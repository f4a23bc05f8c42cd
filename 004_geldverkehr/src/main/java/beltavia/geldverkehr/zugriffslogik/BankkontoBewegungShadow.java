/*
 * Routes two search dialogs opened from a bank-account movement to classes in other components,
 * while every other dialog name falls back to the base shadow's lookup.
 */
package beltavia.geldverkehr.zugriffslogik;

import beltavia.system.DialogShadow;
import beltavia.system.MsObject;

public class BankkontoBewegungShadow extends DialogShadow {

    public BankkontoBewegungShadow() {
        super();
    }

    public BankkontoBewegungShadow(MsObject innerObject) {
        super(innerObject);
    }

    public BankkontoBewegungShadow(MsObject innerObject, String elementname) {
        super(innerObject, elementname);
    }

    @Override
    public String getOpenDialogClassName(String dialogName) {
        // Names are compared ignoring case, so verkaufdebitorsuchen also resolves to verkauf; a
        // null dialog name throws a NullPointerException here.
        if (dialogName.equalsIgnoreCase("VerkaufDebitorSuchen")) {
            return getOpenDialogClassName("verkauf", dialogName);
        }
        if (dialogName.equalsIgnoreCase("EinkaufKreditorSuchen")) {
            return getOpenDialogClassName("einkauf", dialogName);
        }
        return super.getOpenDialogClassName(dialogName);
    }

}
