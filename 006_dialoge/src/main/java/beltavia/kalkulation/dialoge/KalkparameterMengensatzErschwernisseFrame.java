/*
 * Frame for the Mengensatzerschwernisse table: a list panel at NW and a button bar, both kept in
 * fields. initPanels adds them, computes positions and loads the data; getSelectedObject delegates
 * to the list panel, and each time a child dialog closes the data is loaded again.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterMengensatzErschwernisseFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

public class KalkparameterMengensatzErschwernisseFrame extends KalkparameterMengensatzErschwernisseFrameGenerated {

    MengensatzErschwernisse1Panel posPanel;
    KalkparameterMengensatzErschwernisseFrameButtonsPanel butPanel;

    public KalkparameterMengensatzErschwernisseFrame() {
        setInitialSize(698, 520);
    }

    public void childDialogClosed(MsFrame dialog) {
        getTheData();
    }

    public ObjectId getSelectedObject() {
        return posPanel.getSelectedObject();
    }

    /**
     * Add the sub-panels to this frame
     */
    public void initPanels() {
        // Positions are computed only after both panels are added, and data is loaded last.
        addPanel(posPanel = new MengensatzErschwernisse1Panel(this),
                "NW");
        addFrameButtonPanel(butPanel = new KalkparameterMengensatzErschwernisseFrameButtonsPanel(this));
        calcPanelPositions();
        getTheData();
    }

    public static void main(String args[]) {
        new DialogManager("localhost",
                "567",
                "beltavia.kalkulation.dialoge.KalkparameterMengensatzErschwernisseFrame",
                "kalkulationsparameter:1").start();
    }

    public void setTitle() {
        title = "Mengensatzerschwernisse";
    }
}
