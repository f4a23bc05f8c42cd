/*
 * Builds a frame holding one EndlosLeistungen1PanelGenerated panel, titled after the class name
 * without its FrameGenerated suffix; main constructs it, sets up menus and listeners, then calls
 * start.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammEndlosLeistungenFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammEndlosLeistungenFrameGenerated() {
        this.setTitle();

    }

    public void setTitle() {
        super.title = "VorkalkMaschinenstammEndlosLeistungen";
    }

    public static void main(String[] args) {
        VorkalkMaschinenstammEndlosLeistungenFrameGenerated Fenster = new VorkalkMaschinenstammEndlosLeistungenFrameGenerated();   // Object muss erzeugt werden;
        System.out.println("Dummy: " + Fenster.toString());
        Fenster.initMenusAndListener();
        Fenster.start();
    }

    public void initPanels() {
        this.setInitialSize(798, 600);
        this.addPanel(new EndlosLeistungen1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf
    }

    /**
     * Returns the fixed name KalkulationZugriffslogik, the same string the sibling Vorkalk frames
     * return.
     */
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
