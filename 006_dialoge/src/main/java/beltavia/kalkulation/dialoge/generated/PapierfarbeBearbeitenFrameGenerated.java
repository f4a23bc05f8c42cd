/*
 * Frame titled PapierfarbeBearbeiten with one text panel at NW and an ok/abbrechen button bar. It
 * names KalkulationZugriffslogik as its access logic and requests its data after the layout is
 * calculated.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class PapierfarbeBearbeitenFrameGenerated extends MsFrame {

    public PapierfarbeBearbeitenFrameGenerated() {
        super();
        setTitle();
    }

    public void setTitle() {
        this.title = "PapierfarbeBearbeiten";
    }

    public static void main(final String[] args) {
        MsFrame frame = new PapierfarbeBearbeitenFrameGenerated();
        System.out.println("Dummy: " + frame.toString());
        frame.initMenusAndListener();
        frame.start();
    }

    /**
     * Panels are added before calcPanelPositions, and getTheData comes last, so the text panel
     * exists when the data is requested.
     */
    public void initPanels() {
        setInitialSize(798, 600);
        addPanel(new PapierfarbeBearbeitenPPanelGenerated(this), "NW");
        addFrameButtonPanel(new PapierfarbeBearbeitenFrameButtonsPanelGenerated(
                this));
        calcPanelPositions();
        getTheData();
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
