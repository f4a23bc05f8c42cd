/*
 * Builds a frame holding one FalzenLeistungsstaffelPanelGenerated panel, titled in the
 * constructor, launched standalone from main, and filled by initPanels.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammFalzenLeistungsstaffelFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammFalzenLeistungsstaffelFrameGenerated() {
        this.setTitle();

    }

    /**
     * Stores the class name minus its FrameGenerated suffix in the inherited title field.
     */
    public void setTitle() {
        super.title = "VorkalkMaschinenstammFalzenLeistungsstaffel";
    }

    public static void main(String[] args) {
        VorkalkMaschinenstammFalzenLeistungsstaffelFrameGenerated Fenster = new VorkalkMaschinenstammFalzenLeistungsstaffelFrameGenerated();   // Object muss erzeugt werden;
        System.out.println("Dummy: " + Fenster.toString());
        Fenster.initMenusAndListener();
        Fenster.start();

    }

    /**
     * Sizes the frame to 798 by 580, registers the single panel under "CC", then computes
     * positions and loads data, in that order.
     */
    public void initPanels() {
        this.setInitialSize(798, 580);
        this.addPanel(new FalzenLeistungsstaffelPanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf

    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
