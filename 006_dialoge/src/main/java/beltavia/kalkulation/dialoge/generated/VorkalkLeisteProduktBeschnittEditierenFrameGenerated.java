/*
 * Defines a frame built directly on MsFrame rather than VorkalkLeisteBereichsFrame, and it defines
 * no getAllIds. initPanels puts an editing panel at CW, an info panel at NE and its button bar in
 * place, then computes positions and loads data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkLeisteProduktBeschnittEditierenFrameGenerated
extends MsFrame {
    public VorkalkLeisteProduktBeschnittEditierenFrameGenerated() {
        super();
        setTitle();
    }
    
    public void setTitle() {
        title = "VorkalkLeisteProduktBeschnittEditieren";
    }

    public static void main(String[] args) {
        VorkalkLeisteProduktBeschnittEditierenFrameGenerated test = new VorkalkLeisteProduktBeschnittEditierenFrameGenerated();
        System.out.println("Dummy: " + test.toString());
        test.initMenusAndListener();
        test.start();
    }
    
    public void initPanels() {
        setInitialSize(798,600);
        addPanel(new BeschnittEditierenPanelGenerated(this), "CW");
        addPanel(new BeschnittInfoPanelGenerated(this), "NE");
        addFrameButtonPanel(new VorkalkLeisteProduktBeschnittEditierenFrameButtonsPanelGenerated(this));
        // calcPanelPositions follows the last addition, and getTheData comes after the layout is
        // computed.
        calcPanelPositions();
        getTheData();
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
