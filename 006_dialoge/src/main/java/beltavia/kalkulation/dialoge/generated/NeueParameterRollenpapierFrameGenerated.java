/*
 * Builds a 798 by 580 window for Rollenpapier parameters. It puts
 * NeueParameterRollenpapierPanelGenerated at "NW" and uses
 * NeueParameterRollenpapierFrameButtonsPanelGenerated as its button bar.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeueParameterRollenpapierFrameGenerated extends MsFrame {

    public NeueParameterRollenpapierFrameGenerated() {
        super();
        setTitle();
    }

    public void setTitle() {
        title = "NeueParameterRollenpapier";
    }

    public static void main(String args[]) {
        NeueParameterRollenpapierFrameGenerated generator = new NeueParameterRollenpapierFrameGenerated();
        System.out.println("Dummy: " + generator.toString());
        generator.initMenusAndListener();
        generator.start();
    }

    /**
     * Both panels are added before calcPanelPositions, and getTheData runs only after the layout
     * is computed.
     */
    public void initPanels() {
        setInitialSize(798, 580);

        addPanel(new NeueParameterRollenpapierPanelGenerated(this), "NW");
        addFrameButtonPanel(new NeueParameterRollenpapierFrameButtonsPanelGenerated(this));

        calcPanelPositions();
        getTheData();
    }

    /**
     * Returns the same fixed name as the other frames here.
     */
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

}
