/*
 * Defines the colour-mixing frame, a single-client page frame with a control panel, two page
 * panels placed "NW" and "SW", and the three-button bar. The constructor sets the title.
 * initPanels adds every panel, then computes positions and fetches the data. The frame's ids come
 * from the "druckfarben" entry of theData, and data access goes through the logic named by
 * getZugriffslogikName.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class DruckfarbenFarbmischungFrameGenerated extends MsSingleClientPageFrame
{
    public DruckfarbenFarbmischungFrameGenerated()
    {
        setTitle();
    }

    public void setTitle()
    {
        title = "DruckfarbenFarbmischung";
    }

    public static void main(String[] args)
    {
        DruckfarbenFarbmischungFrameGenerated frame =
          new DruckfarbenFarbmischungFrameGenerated();
        System.out.println("Dummy: "+frame.toString());
        frame.initMenusAndListener();
        frame.start();
    }

    public void initPanels()
    {
        setInitialSize(798, 580);
        this.addControlPanel
            (new MischungsbestandteilePanelGenerated(this));
        this.addPagePanel
            (new Farbmischung1PanelGenerated(this), "NW");
        this.addPagePanel
            (new EinMischungsbestandteilPanelGenerated(this), "SW");
        addFrameButtonPanel
            (new DruckfarbenFarbmischungFrameButtonsPanelGenerated(this));
        // Positions are computed only after all four panels have been added, and getTheData runs
        // last.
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
