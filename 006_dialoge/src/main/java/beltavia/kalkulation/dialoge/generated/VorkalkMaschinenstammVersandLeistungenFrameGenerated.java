/*
 * Builds a frame holding one VersandLeistungen1PanelGenerated panel: the constructor sets the
 * title, main launches the frame, and initPanels supplies its content.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammVersandLeistungenFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammVersandLeistungenFrameGenerated() {
        this.setTitle();
    }

    public void setTitle() {
        super.title = "VorkalkMaschinenstammVersandLeistungen";
    }

    public static void main(String[] args) {
        VorkalkMaschinenstammVersandLeistungenFrameGenerated w = new VorkalkMaschinenstammVersandLeistungenFrameGenerated();
        System.out.println("Dummy: " + w.toString());
        w.initMenusAndListener();
        w.start();

    }

    /**
     * The panel is passed this frame and registered under "CC" before positions are computed and
     * data is loaded.
     */
    public void initPanels() {
        this.setInitialSize(798, 600);
        this.addPanel(new VersandLeistungen1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf
    }

    /**
     * Returns the fixed name KalkulationZugriffslogik.
     */
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
