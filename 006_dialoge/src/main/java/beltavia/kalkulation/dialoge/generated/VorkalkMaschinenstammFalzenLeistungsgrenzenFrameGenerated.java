/*
 * Builds a frame holding one FalzenLeistungsgrenzen1PanelGenerated panel: the constructor sets the
 * title, main creates the frame, prints it, sets up menus and listeners and starts it, and
 * initPanels adds the panel.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammFalzenLeistungsgrenzenFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammFalzenLeistungsgrenzenFrameGenerated() {

        this.setTitle();

    }

    public void setTitle() {
        super.title = "VorkalkMaschinenstammFalzenLeistungsgrenzen";
    }

    public static void main(String[] args) {
        VorkalkMaschinenstammFalzenLeistungsgrenzenFrameGenerated Fenster = new VorkalkMaschinenstammFalzenLeistungsgrenzenFrameGenerated();   // Object muss erzeugt werden;
        System.out.println("Dummy: " + Fenster.toString());
        Fenster.initMenusAndListener();
        Fenster.start();
    }

    /**
     * The panel is registered before calcPanelPositions and getTheData, which run last and in that
     * order.
     */
    public void initPanels() {
        this.setInitialSize(798, 600);
        this.addPanel(new FalzenLeistungsgrenzen1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf

    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
