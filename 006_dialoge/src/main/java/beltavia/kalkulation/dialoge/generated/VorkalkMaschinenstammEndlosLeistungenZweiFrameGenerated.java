/*
 * Builds a frame holding one EndlosLeistungenZwei1PanelGenerated panel; the constructor sets the
 * inherited title through setTitle, and initPanels sizes the frame to 798 by 600, adds the panel,
 * then lays it out and loads data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammEndlosLeistungenZweiFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammEndlosLeistungenZweiFrameGenerated() {
        this.setTitle();

    }

    public void setTitle() {
        super.title = "VorkalkMaschinenstammEndlosLeistungenZwei";
    }

    /**
     * Standalone launch: the println calls toString on the fresh frame, then menus and listeners
     * are set up before start.
     */
    public static void main(String[] args) {
        VorkalkMaschinenstammEndlosLeistungenZweiFrameGenerated Fenster = new VorkalkMaschinenstammEndlosLeistungenZweiFrameGenerated();   // Object muss erzeugt werden;
        System.out.println("Dummy: " + Fenster.toString());
        Fenster.initMenusAndListener();
        Fenster.start();

    }

    public void initPanels() {
        this.setInitialSize(798, 600);
        this.addPanel(new EndlosLeistungenZwei1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
