/*
 * Builds a 798 by 580 window for a new variant, with NeueVariantePanelGenerated at "NW". Its
 * button bar is a plain ButtonPanel created with this frame as the argument.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.ButtonPanel;
import beltavia.system.MsFrame;

public class NeueVarianteFrameGenerated extends MsFrame {

    public NeueVarianteFrameGenerated() {
        super();
        setTitle();
    }

    public void setTitle() {
        title = "NeueVariante";
    }

    public static void main(String args[]) {
        NeueVarianteFrameGenerated generator = new NeueVarianteFrameGenerated();
        System.out.println("Dummy: " + generator.toString());
        generator.initMenusAndListener();
        generator.start();
    }

    /**
     * The panels are added, then positioned, and getTheData runs last.
     */
    public void initPanels() {
        setInitialSize(798, 580);

        addPanel(new NeueVariantePanelGenerated(this), "NW");
        addFrameButtonPanel(new ButtonPanel(this));

        calcPanelPositions();
        getTheData();
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

}
