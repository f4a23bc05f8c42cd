package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

/**
 * Reuses the variant frame unchanged except for its title.
 */
public class FremdarbeitenBereichFrame extends FremdarbeitenVarianteFrame {
    public FremdarbeitenBereichFrame() {
        super();
    }

    public static void main(String[] args) {
        // Starts this frame through a DialogManager, passing host, a value, this class name and a
        // start string.
        DialogManager dialogManager = new DialogManager("localhost", "123",
                "beltavia.kalkulation.dialoge.FremdarbeitenBereichFrame",
                "formerstellung:1");
        dialogManager.start();
    }

    public void setTitle() {
        title = "Fremdarbeiten: Bereich";
    }


}
