/*
 * Builds a frame holding one Fortdruckstaffel1PanelGenerated panel: the constructor sets the
 * inherited title, initPanels sizes the frame, adds the panel and then computes layout and loads
 * data, and main launches the frame on its own.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammDruckFortdruckstaffelFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammDruckFortdruckstaffelFrameGenerated() {
        this.setTitle();

    }

    public void setTitle() {
        super.title = "VorkalkMaschinenstammDruckFortdruckstaffel";
    }

    /**
     * Launches the frame standalone; menus and listeners are set up on the new frame before start
     * is called.
     */
    public static void main(String[] args) {
        VorkalkMaschinenstammDruckFortdruckstaffelFrameGenerated Fenster = new VorkalkMaschinenstammDruckFortdruckstaffelFrameGenerated();   // Object muss erzeugt werden;
        System.out.println("Dummy: " + Fenster.toString());
        Fenster.initMenusAndListener();
        Fenster.start();
    }

    public void initPanels() {
        this.setInitialSize(798, 600);
        this.addPanel(new beltavia.kalkulation.dialoge.generated.Fortdruckstaffel1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }


}
