/*
 * Defines a frame built on MsFrame whose constructor sets the title after super(). In initPanels
 * it puts two panels at NW and NE and its own two-button bar in place, computes positions and then
 * loads data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkLeisteProduktKalkParameterFrameGenerated
extends MsFrame {
    public VorkalkLeisteProduktKalkParameterFrameGenerated() {
        super();
        setTitle();
    }

    public void setTitle() {
        title = "VorkalkLeisteProduktKalkParameter";
    }

    public static void main(String[] args) {
        VorkalkLeisteProduktKalkParameterFrameGenerated test = new VorkalkLeisteProduktKalkParameterFrameGenerated();
        System.out.println("Dummy: " + test.toString());
        test.initMenusAndListener();
        test.start();
    }

    public void initPanels() {
        setInitialSize(798,600);
        addPanel(new KalkulationsparameterPapierlaufrichtungPanelGenerated(this), "NW");
        addPanel(new VerarbeitungsstufenPanelGenerated(this), "NE");
        addFrameButtonPanel(new VorkalkLeisteProduktKalkParameterFrameButtonsPanelGenerated(this));
        calcPanelPositions();
        getTheData();
    }

    /**
     * Returns the same fixed name as the other frames in this package.
     */
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
