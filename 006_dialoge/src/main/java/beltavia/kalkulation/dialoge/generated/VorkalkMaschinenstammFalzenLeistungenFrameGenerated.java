/*
 * Builds a frame holding one FalzenLeistungen1PanelGenerated panel, titled in the constructor and
 * launched standalone from main.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammFalzenLeistungenFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammFalzenLeistungenFrameGenerated() {
        this.setTitle();

    }

    public void setTitle() {
        super.title = "VorkalkMaschinenstammFalzenLeistungen";
    }

    public static void main(String[] args) {
        VorkalkMaschinenstammFalzenLeistungenFrameGenerated Fenster = new VorkalkMaschinenstammFalzenLeistungenFrameGenerated();   // Object muss erzeugt werden;
        System.out.println("Dummy: " + Fenster.toString());
        Fenster.initMenusAndListener();
        Fenster.start();
    }

    /**
     * Uses a height of 580 rather than the 600 that most sibling frames use; the panel goes in
     * under the key "CC" before layout and data loading.
     */
    public void initPanels() {
        this.setInitialSize(798, 580);
        this.addPanel(new FalzenLeistungen1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
