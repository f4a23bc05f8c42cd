/*
 * Builds a frame holding one VersandDiverses1PanelGenerated panel, titled from the constructor and
 * launched standalone by main.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammVersandDiversesFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammVersandDiversesFrameGenerated() {

        this.setTitle();

    }

    public void setTitle() {
        super.title = "VorkalkMaschinenstammVersandDiverses";
    }

    /**
     * Menus and listeners are set up on the new frame before start is called.
     */
    public static void main(String[] args) {
        VorkalkMaschinenstammVersandDiversesFrameGenerated w = new VorkalkMaschinenstammVersandDiversesFrameGenerated();
        System.out.println("Dummy: " + w.toString());
        w.initMenusAndListener();
        w.start();

    }

    /**
     * Sizes to 798 by 600 and registers the panel under "CC" ahead of layout and data loading.
     */
    public void initPanels() {
        this.setInitialSize(798, 600);
        this.addPanel(new VersandDiverses1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
