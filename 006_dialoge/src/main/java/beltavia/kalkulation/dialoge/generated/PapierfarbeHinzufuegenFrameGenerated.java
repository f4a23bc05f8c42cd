/*
 * Frame titled PapierfarbeHinzufuegen with one text panel at CC and a hinzufügen/abbrechen button
 * bar. It names KalkulationZugriffslogik as its access logic and loads data once the layout is
 * calculated.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class PapierfarbeHinzufuegenFrameGenerated extends MsFrame {

    public PapierfarbeHinzufuegenFrameGenerated() {
        super();
        setTitle();
    }

    public void setTitle() {
        this.title = "PapierfarbeHinzufuegen";
    }

    public static void main(final String[] args) {
        MsFrame frame = new PapierfarbeHinzufuegenFrameGenerated();
        System.out.println("Dummy: " + frame.toString());
        frame.initMenusAndListener();
        frame.start();
    }

    /**
     * Panel creation, then position calculation, then getTheData: the data request comes after
     * every panel is placed.
     */
    public void initPanels() {
        setInitialSize(798, 600);
        addPanel(new PapierfarbeHinzufuegenPPanelGenerated(this), "CC");
        addFrameButtonPanel(new PapierfarbeHinzufuegenFrameButtonsPanelGenerated(this));
        calcPanelPositions();
        getTheData();
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
