/*
 * Defines a frame that sets its title on construction and names its access logic. initPanels adds
 * one settings panel and a button row.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class  KostenueberblickVarianteFrameGenerated  extends MsFrame 
{
    public KostenueberblickVarianteFrameGenerated() {
        setTitle();
    }
    
    public void setTitle() {
        title = "KostenueberblickVariante";
    }
    
    public static void main(String[] args) {
        KostenueberblickVarianteFrameGenerated frame = new KostenueberblickVarianteFrameGenerated();
        System.out.println("Dummy: " + frame.toString());
        frame.initMenusAndListener();
        frame.start();
    }

    /**
     * Panels are added first, then positions are calculated over all of them, and data is fetched
     * last, once every panel exists.
     */
    public void initPanels() {
        this.setInitialSize(798, 600);
        addPanel(new KostenueberblickVarianteAnwendenPanelPanelGenerated(this), "NE");
        addFrameButtonPanel(new KostenueberblickVarianteFrameButtonsPanelGenerated(this));
        calcPanelPositions();
        getTheData();
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
