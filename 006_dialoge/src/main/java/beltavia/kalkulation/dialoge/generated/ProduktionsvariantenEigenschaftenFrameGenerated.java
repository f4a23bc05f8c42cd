/*
 * Builds the Produktionsvarianten properties window, sized 798×600 and bound to
 * KalkulationZugriffslogik. It holds the current-components panel at NW, the network-plan info
 * panel at CW and the beenden button row.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class ProduktionsvariantenEigenschaftenFrameGenerated extends MsFrame {
    /**
     * The title is assigned in the constructor through setTitle, so it is set before main calls
     * initMenusAndListener and start.
     */
    public ProduktionsvariantenEigenschaftenFrameGenerated() {
        super();
        setTitle();
    }
    
    public void setTitle() {
        title = "ProduktionsvariantenEigenschaften";
    }
    
    public static void main(String[] args) {
        MsFrame frame = new ProduktionsvariantenEigenschaftenFrameGenerated();
        System.out.println("Dummy: " + frame.toString());
        frame.initMenusAndListener();
        frame.start();
    }
    
    public void initPanels() {
        setInitialSize(798, 600);
        addPanel(new AktuelleKomponentenDerVariantePanelGenerated(this), "NW");
        addPanel(new InfoNetzplanPanelGenerated(this), "CW");
        addFrameButtonPanel(new ProduktionsvariantenEigenschaftenFrameButtonsPanelGenerated(this));
        calcPanelPositions();
        getTheData();
    }
    
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
