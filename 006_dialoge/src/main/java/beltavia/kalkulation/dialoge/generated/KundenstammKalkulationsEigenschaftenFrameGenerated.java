/*
 * Defines a frame that places two panels side by side, at "NW" and "NE", above a confirm/cancel
 * strip. The title is set on construction and the access logic is named by getZugriffslogikName.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class  KundenstammKalkulationsEigenschaftenFrameGenerated  extends MsFrame 
{
    public KundenstammKalkulationsEigenschaftenFrameGenerated() {
        setTitle();
    }
    
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

    /**
     * Panels are added before calcPanelPositions lays them out, and getTheData runs last, after
     * every panel exists.
     */
    public void initPanels() {
        this.setInitialSize(798, 600);
        addPanel(new HausfarbenPanelGenerated(this), "NW");
        addPanel(new HauspapierePanelGenerated(this), "NE");
        addFrameButtonPanel(new KundenstammKalkulationsEigenschaftenFrameButtonsPanelGenerated(this));
        calcPanelPositions();
        getTheData();
    }

    public static void main(String[] args) {
        KundenstammKalkulationsEigenschaftenFrameGenerated frame = new KundenstammKalkulationsEigenschaftenFrameGenerated();
        System.out.println("Dummy: " + frame.toString());
        frame.initMenusAndListener();
        frame.start();
    }

    public void setTitle() {
        title = "KundenstammKalkulationsEigenschaften";
    }
}
