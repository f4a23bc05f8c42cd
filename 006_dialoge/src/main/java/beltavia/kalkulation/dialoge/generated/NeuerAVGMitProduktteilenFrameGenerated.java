/*
 * Assembles a frame from the NeuerAVGMitProduktteilenPanelGenerated form and the same two-button
 * bar used by the group variant. The title is set in the constructor, and the access logic is
 * named by a fixed string.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeuerAVGMitProduktteilenFrameGenerated
    extends MsFrame
{
    /**
     * calcPanelPositions runs only after both the form at "NW" and the button bar are added, and
     * getTheData comes last, once the panels exist.
     */
    public void initPanels()
    {     
        
        this.setInitialSize(798, 580);    
        this.addPanel(new NeuerAVGMitProduktteilenPanelGenerated(this),"NW");
        this.addFrameButtonPanel(new NeuerAVGFrameButtonsPanelGenerated(this));
        this.calcPanelPositions();
        this.getTheData();
    }

    public static void main(String[] args)
    {
        NeuerAVGMitProduktteilenFrameGenerated dummy = new NeuerAVGMitProduktteilenFrameGenerated();
        System.out.println("Dummy: " + dummy.toString());
        dummy.initMenusAndListener();
        dummy.start();
    }

    /**
     * setTitle is called after super(), so the title it writes into the inherited field is set
     * when the base frame is already built.
     */
    public NeuerAVGMitProduktteilenFrameGenerated()
    {
        super();
        setTitle();
    }
    
    public void setTitle()
    {  
        super.title = "NeuerAVGMitProduktteilen";
    }

    /**
     * The access-logic name is returned as a constant string.
     */
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
