/*
 * Button bar for the materials overview frame, with three buttons built in initComponents:
 * Lieferinformation, drucken and beenden. Only the parent-taking constructor builds the buttons.
 * getObjectIdForButton answers the Lieferinformation button with the delivery information of the
 * owning frame and passes every other button to the superclass.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.TableDataFrameButtonsPanel;

public class MaterialienudcbersichtFrameButtonsPanel extends TableDataFrameButtonsPanel {

    /**
     * Leaves the panel without buttons, because initComponents runs only in the constructor that
     * takes a parent frame.
     */
    public MaterialienudcbersichtFrameButtonsPanel() {
        super();
    }

    public MaterialienudcbersichtFrameButtonsPanel(MsFrame parent) {
        super(parent);
        initComponents();
    }

    /**
     * Requires the panel's frame to be a MaterialienudcbersichtFrame; with any other frame the
     * cast throws ClassCastException.
     */
    public MaterialienudcbersichtFrame getMaterialienÜbersichtFrame() {
        return (MaterialienudcbersichtFrame) getFrame();
    }

    /**
     * For the info button, returns the object id the frame reports through getLieferinformation,
     * so that button acts on the current delivery information; any other button, including null,
     * goes to the superclass.
     */
    public ObjectId getObjectIdForButton(MsButton b) {
        if (b == info) return getMaterialienÜbersichtFrame().getLieferinformation();
        return super.getObjectIdForButton(b);
    }

    void newMethod() {
    }
    
    
    
    public void initComponents() {
        this.setLayout(null);
        this.setColumnPixelWidth(new int[]{55, 145, 105, 120, 120, 120});
        // The three buttons share the fourth newButton argument 0 and take 1, 2 and 3 as the third
        // argument.
        info = this.newButton("Lieferinformation", "EinkaufLieferinformationsdaten", 1, 0);
        drucken = this.newButton("drucken", "AusgabedialogListen", 2, 0);
        beenden = this.newButton("beenden", "abbrechen", 3, 0);
    }


}
