/*
 * Builds the main Produktionsvarianten window as a single-client page frame. It has a control
 * panel listing variants and components, page panels for the variant (CW) and the component (SW),
 * and the five-button row.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsSingleClientPageFrame;

public class ProduktionsvariantenFrameGenerated extends MsSingleClientPageFrame {
    public ProduktionsvariantenFrameGenerated() {
        super();
        setTitle();
    }
    
    public void setTitle() {
        title = "Produktionsvarianten";
    }
    
    public static void main(String[] args) {
        MsFrame frame = new ProduktionsvariantenFrameGenerated();
        System.out.println("Dummy: " + frame.toString());
        frame.initMenusAndListener();
        frame.start();
    }
    
    public void initPanels() {
        setInitialSize(798, 600);
        addControlPanel(new VariantenUndKomponentenPanelGenerated(this));
        addPagePanel(new VariantePanelGenerated(this), "CW");
        addPagePanel(new KomponentePanelGenerated(this), "SW");
        addFrameButtonPanel(new ProduktionsvariantenFrameButtonsPanelGenerated(this));
        calcPanelPositions();
        getTheData();
    }
    
    /**
     * Reads the inherited theData under the key variantenUndKomponenten and hands the ids to
     * setObjects, so it depends on theData already holding that key.
     */
    public void getAllIds() {
        setObjects(theData.getNamedObjectIds("variantenUndKomponenten"));
    }
    
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
