/*
 * Builds a frame from a control panel, one page panel registered under "SW" and a button row. The
 * constructor only fixes the initial size, setTitle supplies the title text, and initPanels wires
 * the panels together and loads the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkFremdarbeitenAnfragenFrameGenerated;

public class VorkalkFremdarbeitenAnfragenFrame extends VorkalkFremdarbeitenAnfragenFrameGenerated {

    public VorkalkFremdarbeitenAnfragenFrame() {
        this.setInitialSize(798, 580);
    }

    @Override
    public void setTitle() {
        title = "Anfragen Fremdarbeiten";
    }

    /**
     * Der Main ist nur für die Entwicklungs- und Testzeit interessant, im Produktivbetrieb wird er nicht benötigt
     */
    public static void main(String[] args) {
        VorkalkFremdarbeitenAnfragenFrame myFrame = new VorkalkFremdarbeitenAnfragenFrame();
        System.out.println("Dummy: " + myFrame.toString());
        // Menus and listeners are initialised before start shows the frame.
        myFrame.initMenusAndListener();
        myFrame.start();
    }

    /**
     *  Auswahlliste und Seite
     */
    @Override
    public void initPanels() {
        addControlPanel(new FremdarbeitenAnfragenPanel(this));
        addPagePanel(new EineAnfragePanel(this), "SW");
        addFrameButtonPanel(new VorkalkFremdarbeitenAnfragenFrameButtonsPanel(this));
        // Positions are calculated only after all three panels have been added, and getTheData
        // runs last, once they exist.
        calcPanelPositions();
        getTheData();
    }
    
}
