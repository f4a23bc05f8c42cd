/*
 * Builds a frame holding a material list panel, a page panel under "SW" and a button row. The list
 * and button panels are kept in fields so that selectAll and selectNothing can forward to the
 * list; the button row calls these two through getFrame().
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkFremdarbeitenMaterialFrameGenerated;

public class VorkalkFremdarbeitenMaterialFrame extends VorkalkFremdarbeitenMaterialFrameGenerated {

    /**
     * Both fields are assigned only in initPanels, so selectAll and selectNothing need initPanels
     * to have run first.
     */
    VorkalkFremdarbeitenMaterialFrameButtonsPanel buttonsPanel;
    MaterialienPanel posPanel;

    public VorkalkFremdarbeitenMaterialFrame() {
        this.setInitialSize(798, 460);
    }

    public void setTitle() {
        title = "Fremdarbeiten: Material" ;
    }

    /**
     * Der Main ist nur für die Entwicklungs- und Testzeit interessant, im Produktivbetrieb wird er nicht benötigt
     */
    public static void main(String[] args) {
        VorkalkFremdarbeitenMaterialFrame myFrame = new VorkalkFremdarbeitenMaterialFrame();
        System.out.println("Dummy: " + myFrame.toString());
        myFrame.initMenusAndListener();
        myFrame.start();
    }

    /**
     *  Auswahlliste und Seite
     */
    public void initPanels() {
        // The assignment inside the call keeps the reference that selectAll and selectNothing
        // later forward to.
        addControlPanel(posPanel = new MaterialienPanel(this));
        addPagePanel(new EinMaterialPanel(this), "SW");
        addFrameButtonPanel(buttonsPanel = new VorkalkFremdarbeitenMaterialFrameButtonsPanel(this));
        calcPanelPositions();
        getTheData();
    }
    
    public void selectAll() {
    	posPanel.selectAll();
    }
    public void selectNothing() {
    	posPanel.selectNothing();
    }
}
