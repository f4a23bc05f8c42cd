/*
 * Builds a 798 by 580 window for choosing a Rollenbreite. It puts NeueRollenbreitePanelGenerated
 * at "NW" and adds its ok/abbrechen bar.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeueRollenbreiteFrameGenerated extends MsFrame {

    public NeueRollenbreiteFrameGenerated() {
        super();
        setTitle();
    }

    public void setTitle() {
        title = "NeueRollenbreite";
    }

    public static void main(String args[]) {
        NeueRollenbreiteFrameGenerated generator = new NeueRollenbreiteFrameGenerated();
        System.out.println("Dummy: " + generator.toString());
        generator.initMenusAndListener();
        generator.start();
    }

    /**
     * The layout is computed after both panels are added and before getTheData runs.
     */
    public void initPanels() {
        setInitialSize(798, 580);

        addPanel(new NeueRollenbreitePanelGenerated(this), "NW");
        addFrameButtonPanel(new NeueRollenbreiteFrameButtonsPanelGenerated(this));

        calcPanelPositions();
        getTheData();
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

}
