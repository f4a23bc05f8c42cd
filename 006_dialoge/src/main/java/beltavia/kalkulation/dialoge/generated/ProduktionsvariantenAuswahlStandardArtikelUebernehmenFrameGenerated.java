/*
 * Assembles the standard-article takeover window from three parts: a standard-article panel in the
 * NE area, a selection-parameter panel in SW, and the two-button row. Data access goes through
 * KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameGenerated extends MsFrame {
    public ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameGenerated() {
        super();
        setTitle();
    }
    
    public void setTitle() {
        title = "ProduktionsvariantenAuswahlStandardArtikelUebernehmen";
    }
    
    public static void main(String[] args) {
        MsFrame frame = new ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameGenerated();
        System.out.println("Dummy: " + frame.toString());
        frame.initMenusAndListener();
        frame.start();
    }
    
    /**
     * Panel positions are calculated only after every panel, including the button panel, has been
     * added. getTheData comes last, so all panels exist by the time data is fetched.
     */
    public void initPanels() {
        setInitialSize(798, 600);
        addPanel(new StandardartikelPanelGenerated(this), "NE");
        addPanel(new AuswahlparameterStandardartikelPanelGenerated(this), "SW");
        addFrameButtonPanel(new ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameButtonsPanelGenerated(this));
        calcPanelPositions();
        getTheData();
    }
    
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
