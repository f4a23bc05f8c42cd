/*
 * Pack format dialog that only replaces the title assigned by setTitle; main starts it through a
 * DialogManager.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class NeuesPackformatPackmaterialFrame extends NeuesPackformatFrame {


    public static void main(String[] args) {
        DialogManager dm = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.NeuesPackformatPackmaterialFrame", "kalkulation:1");
        dm.start();
    }

    public void setTitle() {
        title = "Neues Packformat: Packmaterial";
    }

}
