/*
 * Defines a frame that stacks two content panels above a button strip, with the title set on
 * construction and the access logic named by getZugriffslogikName.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class  KostenueberblickVariantenanalyseFrameGenerated  extends MsFrame 
{
    public KostenueberblickVariantenanalyseFrameGenerated() {
        setTitle();
    }
    
    public void setTitle() {
        title = "KostenueberblickVariantenanalyse";
    }
    
    public static void main(String[] args) {
        KostenueberblickVariantenanalyseFrameGenerated frame = new KostenueberblickVariantenanalyseFrameGenerated();
        System.out.println("Dummy: " + frame.toString());
        frame.initMenusAndListener();
        frame.start();
    }

    public void initPanels() {
        this.setInitialSize(798, 600);
        // Both panels are given the same "NE" position string, so their placement depends on the
        // order in which they are added before calcPanelPositions runs.
        addPanel(new VariantenanalysePanelGenerated(this), "NE");
        addPanel(new VariantenanalyseAnwendenPanelPanelGenerated(this), "NE");
        addFrameButtonPanel(new KostenueberblickVariantenanalyseFrameButtonsPanelGenerated(this));
        calcPanelPositions();
        getTheData();
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
