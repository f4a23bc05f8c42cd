/*
 * Frame for editing a single width value: initPanels() adds a BreiteBearbeitenPanel anchored "CC"
 * and the matching OK/cancel button panel, computes positions, and then requests the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BreiteBearbeitenFrameGenerated;

/**
 * Frame zur Eingabe der Daten etc.
 *
 */
public class BreiteBearbeitenFrame extends
        BreiteBearbeitenFrameGenerated {
    
    public BreiteBearbeitenFrame() {         
        super();    
        // Anlegen
        setInitialSize(400, 250);        
    }
    
    public void setTitle() {
        title = "Breite bearbeiten";
    }  
    
    /**
     * Standalone start: menus and listeners are set up before start() is called.
     */
    public static void main(String[] args) {
        BreiteBearbeitenFrame dummy = new BreiteBearbeitenFrame();
        System.out.println("Dummy: "+dummy.toString());
        dummy.initMenusAndListener();
        dummy.start();
    }
    
    public void initPanels() {
        // Breiteparameter bearbeiten
        addPanel(new BreiteBearbeitenPanel(this), "CC");
        addFrameButtonPanel(new BreiteBearbeitenFrameButtonsPanel(this));
        
        calcPanelPositions();
        // Daten abrufen
        getTheData();
    }

}
