/*
 * Frame titled Lagerplaetze that holds two panels and a button bar, names LagerZugriffslogik as
 * its access logic, and requests its data once the layout is done.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class PapiereFrameGenerated extends MsFrame {

    public PapiereFrameGenerated() {
        super();
        // The title field is set during construction, before initPanels or start run.
        setTitle();
    }

    public String getZugriffslogikName() {
        return "LagerZugriffslogik";
    }

    /**
     * Both panels are added with placement NE and the button bar is added, then positions are
     * calculated, and only then is getTheData called, so every panel exists before the data is
     * requested.
     */
    public void initPanels() {
        setInitialSize(798, 580);
        addPanel(new PapierePanelGenerated(this), "NE");
        addPanel(new PapiereTeilePanelGenerated(this), "NE");
        addFrameButtonPanel(new PapiereFrameButtonsPanelGenerated(this));
        calcPanelPositions();
        getTheData();
    }

    public static void main(String[] args) {
        MsFrame frame = new PapiereFrameGenerated();
        System.out.println("Dummy: " + frame.toString());
        // Menus and listeners are set up before start shows the frame.
        frame.initMenusAndListener();
        frame.start();
    }

    public void setTitle() {
        this.title = "Lagerplaetze";
    }
}
