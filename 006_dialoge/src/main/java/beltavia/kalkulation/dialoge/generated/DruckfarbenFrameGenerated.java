/*
 * Defines the printing-ink frame, a page frame with the ink table as its control panel, one detail
 * page at "SW" and a button bar holding only beenden. Like the colour-mixing frame, it reads its
 * ids from "druckfarben" and names the same access logic.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class DruckfarbenFrameGenerated extends MsSingleClientPageFrame
{
    public DruckfarbenFrameGenerated()
    {
        setTitle();
    }

    public void setTitle()
    {
        title = "Druckfarben";
    }

    public static void main(String[] args)
    {
        DruckfarbenFrameGenerated frame = new DruckfarbenFrameGenerated();
        System.out.println("Dummy: "+frame.toString());
        frame.initMenusAndListener();
        frame.start();
    }

    public void initPanels()
    {
        // This frame is 20 pixels taller than the colour-mixing frame, which is 798 by 580.
        setInitialSize(798, 600);
        this.addControlPanel
            (new DruckfarbenPanelGenerated(this));
        this.addPagePanel
            (new EineDruckfarbePanelGenerated(this), "SW");
        addFrameButtonPanel
            (new DruckfarbenfaecherFrameButtonsPanelGenerated(this));
        calcPanelPositions();
        getTheData();
    }

    public void getAllIds()
    {
        setObjects(theData.getNamedObjectIds("druckfarben"));
    }

    public String getZugriffslogikName()
    {
        return "KalkulationZugriffslogik";
    }
}
