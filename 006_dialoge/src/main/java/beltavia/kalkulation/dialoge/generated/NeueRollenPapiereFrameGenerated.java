/*
 * Builds the NeueRollenPapiere window at 798 by 600, which is 20 pixels taller than the sibling
 * frames. It puts NeuesRollenPapierPanelGenerated at "NE" and adds the Speichern/beenden bar.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeueRollenPapiereFrameGenerated extends MsFrame {

    public NeueRollenPapiereFrameGenerated() {
        super();
        setTitle();
    }

    public void setTitle() {
        title = "NeueRollenPapiere";
    }

    public static void main(String args[]) {
        NeueRollenPapiereFrameGenerated generator = new NeueRollenPapiereFrameGenerated();
        System.out.println("Dummy: " + generator.toString());
        generator.initMenusAndListener();
        generator.start();
    }

    /**
     * The panels are added first, then positioned, and then getTheData loads their data.
     */
    public void initPanels() {
        setInitialSize(798, 600);

        addPanel(new NeuesRollenPapierPanelGenerated(this), "NE");
        addFrameButtonPanel(new NeueRollenPapiereFrameButtonsPanelGenerated(this));

        calcPanelPositions();
        getTheData();
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

}
