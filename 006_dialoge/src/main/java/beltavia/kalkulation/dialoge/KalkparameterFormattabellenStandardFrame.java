/*
 * Frame for the standard format tables: a list panel at NE plus a button bar. initPanels adds
 * both, computes positions and loads data; the button bar asks this frame for the selected object,
 * and setEnabled passes enable requests on to it. Whenever a child dialog closes, the data is
 * loaded again.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterFormattabellenStandardFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

public class KalkparameterFormattabellenStandardFrame extends KalkparameterFormattabellenStandardFrameGenerated{
  
    //Die Klassenvariablen, damit man sie auch ansprechen kann
    KalkparameterFormattabellenStandardFrameButtonsPanel buttonsPanel;
    FormattabellenStandardPPanel posPanel;
    
    public KalkparameterFormattabellenStandardFrame() {
        setInitialSize(500,500);
    }

    public  void setTitle() {
        title = "Formattabellen: Standard";
    }

    public static void main(String args[]){
        new DialogManager("localhost", "567",
            "beltavia.kalkulation.dialoge.KalkparameterFormattabellenStandardFrame",
            "kalkulationsparameter:1").start();
    }
    
    /**
    * Add the sub-panels to this frame
    */
    public void initPanels() {
        addPanel(posPanel =  new FormattabellenStandardPPanel(this), "NE");
        addFrameButtonPanel(buttonsPanel =  new KalkparameterFormattabellenStandardFrameButtonsPanel(this));
        calcPanelPositions();
        getTheData();
    }
    
    public void setEnabled(String befehl, boolean enabled) {
        buttonsPanel.setEnabled(befehl,enabled);
    }
    
        public void childDialogClosed(MsFrame dialog) {
        getTheData();
    }
    
    public ObjectId getSelectedObject() {
    		return posPanel.getSelectedObject();
    }
    
    /**
     * Unlike childDialogClosed, loads the data synchronously, re-enables mouse input and refills
     * posPanel from theData directly.
     */
    public void childDialogClosedOld(MsFrame dialog) {
        getTheDataSynchron();
        mouseEnabled(true);
        posPanel.fillWith(theData);
    }
    
    public void deleteObject() {
        // Deletes the row selected in posPanel, passing the frame's current object as the second
        // argument.
        deleteObject(posPanel.getSelectedObject(), theObject);
    }

}
