/*
 * Dialog shadow that opens the TeamworkNetPortal frame from beltavia.system and offers two
 * actions. It grants the global create right to any dialog and answers false to queryBlocking.
 * AnmeldungBdeShadow extends its lookup.
 */
package beltavia.applicationserver.zugriffslogik;

import beltavia.system.BereichsRechte;
import beltavia.system.DialogShadow;
import beltavia.system.MsObject;
import beltavia.system.user.BereichsRecht;

public class AnmeldungShadow extends beltavia.system.DialogShadow {

    public AnmeldungShadow() {
    }

    public AnmeldungShadow(MsObject mo, String i) {
        super(mo, i);
    }

    public String getOpenDialogClassName(String dialogName) {
        // TeamworkNetPortal, matched ignoring case, is built as beltavia.system. plus the
        // looked-up name plus "Frame"; others fall through.
        if (dialogName.equalsIgnoreCase("TeamworkNetPortal")) {
            return new StringBuffer("beltavia.system.").append(dialogNames.search(dialogName)).append("Frame").toString();
        } else
            return super.getOpenDialogClassName(dialogName);
    }

    /**
     * The argument is ignored, so every dialog gets the create right from the global
     * BereichsRechte. That object must be the beltavia.system.user subtype, or the cast throws
     * ClassCastException.
     */
    public BereichsRecht getRightFor(DialogShadow dialogShadow) {
        return ((beltavia.system.user.BereichsRechte) BereichsRechte.getRechte()).getCreate();
    }

    public void initButtonNames() {
        // The first action name is the same one that getOpenDialogClassName resolves to a frame.
        actionNames.add("TeamworkNetPortal");
        actionNames.add("abbrechen");
    }

    public boolean queryBlocking() {
        return false;
    }
}
