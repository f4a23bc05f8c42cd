/*
 * Builds a frame holding one KonventionelleVorstufeLeistungen1PanelGenerated panel, titled by
 * setTitle from the constructor, started by main and populated in initPanels.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammKonventionelleVorstufeLeistungenFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammKonventionelleVorstufeLeistungenFrameGenerated() {

        this.setTitle();

    }

    /**
     * Writes directly into the title field inherited from MsFrame; the value is the class name
     * without the FrameGenerated suffix.
     */
    public void setTitle() {
        super.title = "VorkalkMaschinenstammKonventionelleVorstufeLeistungen";
    }

    public static void main(String[] args) {
        VorkalkMaschinenstammKonventionelleVorstufeLeistungenFrameGenerated w = new VorkalkMaschinenstammKonventionelleVorstufeLeistungenFrameGenerated();
        System.out.println("Dummy: " + w.toString());
        w.initMenusAndListener();
        w.start();

    }

    public void initPanels() {
        this.setInitialSize(798, 600);
        this.addPanel(new KonventionelleVorstufeLeistungen1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf
    }

    /**
     * Returns the constant KalkulationZugriffslogik, shared by the sibling Vorkalk frames.
     */
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
