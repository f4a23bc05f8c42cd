/*
 * Pack format dialog that differs from its base only in the title setTitle assigns; main launches
 * it through a DialogManager.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class NeuesPackformatKuvertiermaterialFrame extends NeuesPackformatFrame {


    public static void main(String[] args) {
        DialogManager dm = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.NeuesPackformatKuvertiermaterialFrame", "kalkulation:1");
        dm.start();
    }

    public void setTitle() {
        title = "Neues Packformat: Kuvertiermaterial";
    }

}
