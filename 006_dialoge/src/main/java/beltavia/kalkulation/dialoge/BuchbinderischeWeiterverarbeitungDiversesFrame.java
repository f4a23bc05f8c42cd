/*
 * Standalone frame that holds only the bookbinding "Diverses" panel, anchored "CC". initPanels()
 * adds the panel, computes positions and then requests the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BuchbinderischeWeiterverarbeitungDiversesFrameGenerated;

/**
 * Frame zur Eingabe der Daten etc.
 *
 */
public class BuchbinderischeWeiterverarbeitungDiversesFrame extends
        BuchbinderischeWeiterverarbeitungDiversesFrameGenerated {

    public BuchbinderischeWeiterverarbeitungDiversesFrame() {
        super();
        // Anlegen
        setInitialSize(798, 540);
    }

    public void setTitle() {
        title = "Buchbinderische Weiterverarbeitung Diverses";
    }

    public static void main(String[] args) {
        BuchbinderischeWeiterverarbeitungDiversesFrame dummy = new BuchbinderischeWeiterverarbeitungDiversesFrame();
        System.out.println("Dummy: " + dummy.toString());
        dummy.initMenusAndListener();
        dummy.start();
    }

    public void initPanels() {
        // Diverses bearbeiten
        addPanel(
                new BuchbinderischeWeiterverarbeitungDiversesPanel(
                        this), "CC");
        calcPanelPositions();
        // Daten abrufen
        getTheData();
    }

}
