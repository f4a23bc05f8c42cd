/*
 * Builds a frame holding one VersandLeistungsgrenzen1PanelGenerated panel, titled in the
 * constructor and launched standalone through main.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammVersandLeistungsgrenzenFrameGenerated extends MsFrame {
    /**
     * Only calls setTitle; all panel setup is left to initPanels.
     */
    public VorkalkMaschinenstammVersandLeistungsgrenzenFrameGenerated() {

        this.setTitle();

    }

    public void setTitle() {
        super.title = "VorkalkMaschinenstammVersandLeistungsgrenzen";
    }

    public static void main(String[] args) {
        VorkalkMaschinenstammVersandLeistungsgrenzenFrameGenerated w = new VorkalkMaschinenstammVersandLeistungsgrenzenFrameGenerated();
        System.out.println("Dummy: " + w.toString());
        w.initMenusAndListener();
        w.start();

    }

    /**
     * Creates the panel with this frame as its argument, adds it under "CC" on a 798 by 600 frame,
     * then lays it out and loads data.
     */
    public void initPanels() {
        this.setInitialSize(798, 600);
        this.addPanel(new VersandLeistungsgrenzen1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf

    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
