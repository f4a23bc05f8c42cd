/*
 * Builds a frame holding one KonventionelleVorstufeLeistungsgrenzen1PanelGenerated panel: the
 * constructor sets the title, initPanels adds and lays out the panel and loads its data, and main
 * launches the frame by itself.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammKonventionelleVorstufeLeistungsgrenzenFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammKonventionelleVorstufeLeistungsgrenzenFrameGenerated() {

        this.setTitle();

    }

    public void setTitle() {
        super.title = "VorkalkMaschinenstammKonventionelleVorstufeLeistungsgrenzen";
    }

    public static void main(String[] args) {
        VorkalkMaschinenstammKonventionelleVorstufeLeistungsgrenzenFrameGenerated w = new VorkalkMaschinenstammKonventionelleVorstufeLeistungsgrenzenFrameGenerated();
        System.out.println("Dummy: " + w.toString());
        w.initMenusAndListener();
        w.start();

    }

    /**
     * Order inside: size 798 by 600, register the panel under "CC", compute positions, then fetch
     * data.
     */
    public void initPanels() {
        this.setInitialSize(798, 600);
        this.addPanel(new KonventionelleVorstufeLeistungsgrenzen1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf

    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
