/*
 * Builds a frame holding one panel; unlike its siblings it uses AplLeistungen1Panel from the
 * beltavia.kalkulation.dialoge package rather than a PanelGenerated class from this package. The
 * title is set in the constructor and main launches the frame standalone.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.AplLeistungen1Panel;
import beltavia.system.MsFrame;

public class VorkalkMaschinenstammMontageLeistungenFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammMontageLeistungenFrameGenerated() {
        this.setTitle();

    }

    public void setTitle() {
        super.title = "VorkalkMaschinenstammMontageLeistungen";
    }

    public static void main(String[] args) {
        VorkalkMaschinenstammMontageLeistungenFrameGenerated w = new VorkalkMaschinenstammMontageLeistungenFrameGenerated();
        System.out.println("Dummy: " + w.toString());
        w.initMenusAndListener();
        w.start();

    }

    public void initPanels() {
        this.setInitialSize(798, 600);
        // The imported panel receives this frame, as the generated panels do, and is registered
        // under "CC".
        this.addPanel(new AplLeistungen1Panel(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
