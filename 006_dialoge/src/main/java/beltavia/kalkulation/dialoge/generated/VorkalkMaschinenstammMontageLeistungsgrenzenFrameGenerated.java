/*
 * Builds a frame holding one MontageLeistungsgrenzen1PanelGenerated panel; the constructor fills
 * the inherited title, initPanels builds the content and main starts the frame standalone.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammMontageLeistungsgrenzenFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammMontageLeistungsgrenzenFrameGenerated() {

        this.setTitle();

    }

    /**
     * The title is the class name without its FrameGenerated suffix.
     */
    public void setTitle() {
        super.title = "VorkalkMaschinenstammMontageLeistungsgrenzen";
    }

    public static void main(String[] args) {
        VorkalkMaschinenstammMontageLeistungsgrenzenFrameGenerated w = new VorkalkMaschinenstammMontageLeistungsgrenzenFrameGenerated();
        System.out.println("Dummy: " + w.toString());
        w.initMenusAndListener();
        w.start();

    }

    /**
     * Runs sizing, panel registration under "CC", position calculation and data loading strictly
     * one after another.
     */
    public void initPanels() {
        this.setInitialSize(798, 600);
        this.addPanel(new MontageLeistungsgrenzen1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf

    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
