/*
 * Assembles a frame from the NeuerAVGMitGruppenPanelGenerated form and the shared
 * NeuerAVGFrameButtonsPanelGenerated bar. The title is set in the constructor, and the access
 * logic is named by a fixed string.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeuerAVGMitGruppenFrameGenerated
    extends MsFrame
{
    /**
     * Positions are computed only after both panels are added, and getTheData runs last, once the
     * panels exist.
     */
    public void initPanels()
    {     
        
        this.setInitialSize(798, 580);    
        this.addPanel(new NeuerAVGMitGruppenPanelGenerated(this),"NW");
        this.addFrameButtonPanel(new NeuerAVGFrameButtonsPanelGenerated(this));
        this.calcPanelPositions();
        this.getTheData();
    }

    public static void main(String[] args)
    {
        NeuerAVGMitGruppenFrameGenerated dummy = new NeuerAVGMitGruppenFrameGenerated();
        System.out.println("Dummy: " + dummy.toString());
        dummy.initMenusAndListener();
        dummy.start();
    }

    /**
     * setTitle runs after super(), so the inherited title field is written once base construction
     * has finished.
     */
    public NeuerAVGMitGruppenFrameGenerated()
    {
        super();
        setTitle();
    }
    
    public void setTitle()
    {  
        super.title = "NeuerAVGMitGruppen";
    }

    /**
     * Returns the access-logic name as a constant string.
     */
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
