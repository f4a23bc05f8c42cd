/*
 * Sets up a 798 by 580 window that puts NeueParameterBogenpapierPanelGenerated at "NW" and adds
 * its button bar. Then it computes the layout and loads the data. main opens the window on its
 * own.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeueParameterBogenpapierFrameGenerated extends MsFrame {

    /**
     * setTitle runs after super(), so its title value replaces anything the base constructor
     * assigned.
     */
    public NeueParameterBogenpapierFrameGenerated() {
        super();
        setTitle();
    }

    public void setTitle() {
        title = "NeueParameterBogenpapier";
    }

    public static void main(String args[]) {
        NeueParameterBogenpapierFrameGenerated generator = new NeueParameterBogenpapierFrameGenerated();
        System.out.println("Dummy: " + generator.toString());
        generator.initMenusAndListener();
        generator.start();
    }

    /**
     * Both panels are added before calcPanelPositions runs, and getTheData is called last, once
     * the layout exists.
     */
    public void initPanels() {
        setInitialSize(798, 580);

        addPanel(new NeueParameterBogenpapierPanelGenerated(this), "NW");
        addFrameButtonPanel(new NeueParameterBogenpapierFrameButtonsPanelGenerated(this));

        calcPanelPositions();
        getTheData();
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

}
