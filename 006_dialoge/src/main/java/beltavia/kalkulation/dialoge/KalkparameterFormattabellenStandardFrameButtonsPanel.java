/*
 * Button bar for the standard format tables frame, with four buttons each created from a label and
 * a command name. For the edit button it supplies the object selected in the owning frame; for
 * every other button it supplies the frame's own object. setEnabled lets the frame switch the edit
 * and delete buttons on or off by command name.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterFormattabellenStandardFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

public class KalkparameterFormattabellenStandardFrameButtonsPanel extends KalkparameterFormattabellenStandardFrameButtonsPanelGenerated{
    
    
    /** Creates new form KalkparameterFormattabellenStandardFrameButtonsPanel */
    public KalkparameterFormattabellenStandardFrameButtonsPanel() {
         
    }
       
    public KalkparameterFormattabellenStandardFrameButtonsPanel(MsFrame parent) {
      this();
      this.parent = parent;
      setInitialSize(502,40);
      initComponents();
     
    }
    
    /**
     * Returns the frame that called this panel.
     * This may only work if this panel was called
     * from KalkparameterFormattabellenStandardFrame.
     */
    public KalkparameterFormattabellenStandardFrame getKalkParameterFormattabellenStandardFrame() {
        // The cast throws ClassCastException when the panel sits in any other frame type.
        return (KalkparameterFormattabellenStandardFrame) getFrame();
    }
    
    public ObjectId getObjectIdForButton(MsButton button) {
        
        // Only bearbeiten works on the selected row; hinzufügen, löschen and beenden all get the
        // frame's current object.
        if(button ==  bearbeiten) {
            return getKalkParameterFormattabellenStandardFrame().getSelectedObject();
        } else {
            return getFrame().getTheObject();
        }        
    }
        
    
    public void initComponents() {
        
       setLayout(null);
        int col = 0;
        setColumnPixelWidth(new int[] { 110,110,110,30,100,120,120});
        hinzufügen = newButton("hinzufügen", "FormattabellenHinzufuegen",col, 0);
        col++;
        bearbeiten =newButton("bearbeiten", "FormattabellenBearbeiten",col, 0);
        col++;
        löschen = newButton("löschen", "löschen",col, 0);
        // Skipping a column leaves the 30 px column 3 empty: buttons sit in columns 0, 1, 2 and
        // then 4, which sets beenden apart from the others.
        col = col+2;
        beenden =  newButton("beenden", "cancel",col, 0);
    }
    
    public static void main(String args[]) {
        MsFrame frame = new MsFrame();
        KalkparameterFormattabellenStandardFrameButtonsPanel gui =
            new KalkparameterFormattabellenStandardFrameButtonsPanel(frame);
        System.out.println("Dummy: "+gui.toString());
        frame.addPanel(gui);
        frame.start();
    }

    public void setEnabled(String wasReEnabled, boolean enabled) {
        // Matches exact command strings; any other value, including null, changes nothing.
        if("FormattabellenBearbeiten".equals(wasReEnabled)) {
            bearbeiten.setEnabled(enabled);
        }
        if("loeschen".equals(wasReEnabled)) {
            löschen.setEnabled(enabled);
        }
    }
}
