/*
 * Builds a frame holding one KonventionelleVorstufeDiverses1PanelGenerated panel; the constructor
 * assigns the inherited title and main runs the frame standalone.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammKonventionelleVorstufeDiversesFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammKonventionelleVorstufeDiversesFrameGenerated() {
        this.setTitle();

    }

    public void setTitle() {
        super.title = "VorkalkMaschinenstammKonventionelleVorstufeDiverses";
    }

    /**
     * Menus and listeners are initialized before start, the same launch sequence the other Vorkalk
     * frames use.
     */
    public static void main(String[] args) {
        VorkalkMaschinenstammKonventionelleVorstufeDiversesFrameGenerated w = new VorkalkMaschinenstammKonventionelleVorstufeDiversesFrameGenerated();
        System.out.println("Dummy: " + w.toString());
        w.initMenusAndListener();
        w.start();

    }

    /**
     * Adds the single panel under "CC" after sizing to 798 by 600; layout and data loading come
     * last.
     */
    public void initPanels() {
        this.setInitialSize(798, 600);
        this.addPanel(new KonventionelleVorstufeDiverses1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
