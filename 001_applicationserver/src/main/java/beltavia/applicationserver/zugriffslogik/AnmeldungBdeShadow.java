/*
 * Extends the dialog lookup of AnmeldungShadow with one more case.
 * BetriebsdatenErfassenDatenRegistrieren resolves to a Frame class in
 * beltavia.nachkalkulation.dialoge. All other names, TeamworkNetPortal included, take the
 * inherited path.
 */
package beltavia.applicationserver.zugriffslogik;

import beltavia.system.MsObject;

public class AnmeldungBdeShadow extends AnmeldungShadow {

    public AnmeldungBdeShadow() {
    }

    public AnmeldungBdeShadow(MsObject mo, String i) {
        super(mo, i);
    }

    public String getOpenDialogClassName(String dialogName) {
        if (dialogName.equalsIgnoreCase("BetriebsdatenErfassenDatenRegistrieren")) {
            return new StringBuffer("beltavia.nachkalkulation.dialoge.").append(dialogNames.search(dialogName)).append(
                    "Frame").toString();
        } else
            return super.getOpenDialogClassName(dialogName);
    }
}
