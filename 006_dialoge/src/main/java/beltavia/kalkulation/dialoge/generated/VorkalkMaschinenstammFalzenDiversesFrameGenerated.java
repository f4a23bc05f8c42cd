/*
 * Builds a frame holding one FalzenDiverses1PanelGenerated panel, set up by initPanels, with a
 * title assigned in the constructor and a standalone entry point in main.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammFalzenDiversesFrameGenerated extends MsFrame {
    /**
     * Calls setTitle, which is public and non-final, so a subclass override would run here, before
     * that subclass's own fields are initialized.
     */
    public VorkalkMaschinenstammFalzenDiversesFrameGenerated() {

        this.setTitle();

    }

    public void setTitle() {
        super.title = "VorkalkMaschinenstammFalzenDiverses";
    }

    public static void main(String[] args) {
        VorkalkMaschinenstammFalzenDiversesFrameGenerated Fenster = new VorkalkMaschinenstammFalzenDiversesFrameGenerated();   // Object muss erzeugt werden;
        System.out.println("Dummy: " + Fenster.toString());
        Fenster.initMenusAndListener();
        Fenster.start();
    }

    public void initPanels() {
        this.setInitialSize(798, 600);
        this.addPanel(new FalzenDiverses1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf

    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
