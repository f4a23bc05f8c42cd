/*
 * Frame for editing a maximum fill format, 400 by 270 pixels, titled "Maxfüllformat Bearbeiten".
 * initPanels adds the edit panel and the ok/abbrechen button bar, then lays out the panels and
 * loads the data. main opens the frame on its own.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MaxfuellformatBearbeitenFrameGenerated;

public class MaxFuellformatBearbeitenFrame extends MaxfuellformatBearbeitenFrameGenerated {
    public MaxFuellformatBearbeitenFrame() {
        this.setInitialSize(400, 270);
    }

    /**
     * getTheData runs last, after both panels exist and their positions have been calculated.
     */
    public void initPanels() {
        addPanel(new MaxfuellformatBearbeitenPanel(this), "CC");
        addFrameButtonPanel(new MaxfuellformatBearbeitenFrameButtonsPanel(this));
        calcPanelPositions();
        getTheData();
    }
    
    public static void main(String[] args) {
        MaxFuellformatBearbeitenFrame dummy = new MaxFuellformatBearbeitenFrame();
        System.out.println("Dummy: " + dummy.toString());
        dummy.initMenusAndListener();
        dummy.start();
    }

    /**
     * Assigns the inherited title field rather than calling a JFrame title setter.
     */
    public void setTitle() {
        title = "Maxfüllformat Bearbeiten";
    }
}
