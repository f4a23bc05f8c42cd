/*
 * Defines the ink parameter frame, a plain MsFrame rather than a page frame, with one two-button
 * panel at "NE" and the one-button bar. initPanels adds both, then computes positions and fetches
 * the data. The access logic name is the same as in the other ink frames.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class DruckfarbenParameterFrameGenerated extends MsFrame
{
    public DruckfarbenParameterFrameGenerated()
    {
        setTitle();
    }

    public void setTitle()
    {
        title = "DruckfarbenParameter";
    }

    public static void main(String[] args)
    {
        DruckfarbenParameterFrameGenerated frame = new DruckfarbenParameterFrameGenerated();
        System.out.println("Dummy: "+frame.toString());
        frame.initMenusAndListener();
        frame.start();
    }

    public void initPanels()
    {
        setInitialSize(798, 600);
        addPanel
            (new DruckfarbenParameterPPanelGenerated(this), "NE");
        addFrameButtonPanel
            (new DruckfarbenParameterFrameButtonsPanelGenerated(this));
        calcPanelPositions();
        getTheData();
    }

    public String getZugriffslogikName()
    {
        return "KalkulationZugriffslogik";
    }

}
