/*
 * Standalone frame that holds only the bookbinding "Leistungen Eins" panel, anchored "CC".
 * initPanels() adds the panel, computes positions and then requests the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BuchbinderischeWeiterverarbeitungLeistungenEinsFrameGenerated;

/**
 * Frame zur Eingabe der Daten etc.
 *
 */
public class BuchbinderischeWeiterverarbeitungLeistungenEinsFrame extends
        BuchbinderischeWeiterverarbeitungLeistungenEinsFrameGenerated {

    public BuchbinderischeWeiterverarbeitungLeistungenEinsFrame() {
        super();
        // Anlegen
        setInitialSize(798, 540);
    }

    public void setTitle() {
        title = "Buchbinderische Weiterverarbeitung Leistungen Eins";
    }

    /**
     * Test start: menus and listeners are set up on the new frame before start() is called.
     */
    public static void main(String[] args) {
        BuchbinderischeWeiterverarbeitungLeistungenEinsFrame dummy = new BuchbinderischeWeiterverarbeitungLeistungenEinsFrame();
        System.out.println("Dummy: " + dummy.toString());
        dummy.initMenusAndListener();
        dummy.start();
    }

    public void initPanels() {
        // Leistungen Eins bearbeiten
        addPanel(new BuchbinderischeWeiterverarbeitungLeistungenEinsPanel(this), "CC");
        calcPanelPositions();
        // Daten abrufen
        getTheData();
    }

}
