/*
 * Assembles a frame from the NeuerAplPanelGenerated form and the
 * NeuerAplFrameButtonsPanelGenerated bar. The title is set in the constructor, and the access
 * logic is named by a fixed string.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeuerAplFrameGenerated
    extends MsFrame
{
    /**
     * Both panels are added before calcPanelPositions, and getTheData runs last, once the panels
     * exist.
     */
    public void initPanels()
    {     
        
        this.setInitialSize(798, 580);    
        this.addPanel(new NeuerAplPanelGenerated(this),"NW");
        this.addFrameButtonPanel(new NeuerAplFrameButtonsPanelGenerated(this));
        this.calcPanelPositions();
        this.getTheData();
    }

    public static void main(String[] args)
    {
        NeuerAplFrameGenerated dummy = new NeuerAplFrameGenerated();
        System.out.println("Dummy: " + dummy.toString());
        dummy.initMenusAndListener();
        dummy.start();
    }

    /**
     * setTitle writes the inherited title field right after super() returns.
     */
    public NeuerAplFrameGenerated()
    {
        super();
        setTitle();
    }
    
    public void setTitle()
    {  
        super.title = "NeuerApl";
    }

    /**
     * Returns the access-logic name as a constant string.
     */
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
