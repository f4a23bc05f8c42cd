/*
 * Output frame for material provision, based directly on AusgabedialogFrame, that fixes its
 * access-logic name and its title.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.AusgabedialogFrame;
import beltavia.system.DialogManager;

public class AusgabeDialogMaterialbereitstellungFrame extends AusgabedialogFrame {

    public AusgabeDialogMaterialbereitstellungFrame() {
        super();
    }

    public AusgabeDialogMaterialbereitstellungFrame(String zugriffslogikName) {
        super(zugriffslogikName);
    }

    public AusgabeDialogMaterialbereitstellungFrame(String zugriffslogikName, DialogManager theDialogManager) {
        super(zugriffslogikName, theDialogManager);
    }

    /**
     * Returns the same constant whatever name was passed to a constructor.
     */
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

    public static void main(String[] args) {
        // Starts the dialog through a DialogManager, given a host, a second string and this
        // class's full name, instead of constructing the frame directly.
        DialogManager dm = new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.AusgabeDialogMaterialbereitstellungFrame");
        dm.start();
    }

    public void setTitle() {
        title = "Materialbereistellung";
    }
}
