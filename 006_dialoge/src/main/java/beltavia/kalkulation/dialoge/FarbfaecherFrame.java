/*
 * Hosts the Farbfächer dialog: initPanels adds a control panel, a page panel and a button panel,
 * lays them out, then loads data with getTheData. getTheData also reruns whenever a child dialog
 * closes. The two panel fields are filled only in initPanels, so enableButtonsDespiteOfBlocking
 * must not run before it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FarbfaecherFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;


public class FarbfaecherFrame extends FarbfaecherFrameGenerated {
    protected EinFarbfaecherPanel einFarbfaecherPanel;
    FarbfaecherPanel farbfaecherPanel;


    public FarbfaecherFrame() {
      setInitialSize(600, 400);


    }

    /**
     * Reloads the data so that changes made in the closed child dialog show here.
     */
    public void childDialogClosed(MsFrame childFrame) {
        getTheData();
    }

    public void enableButtonsDespiteOfBlocking() {
        einFarbfaecherPanel.enableButtonsDespiteOfBlocking();
    }

    public FarbfaecherPanel getFarbfaecherPanel() {
        return farbfaecherPanel;
    }

    public void initPanels() {
        addControlPanel(farbfaecherPanel = new FarbfaecherPanel(this));
        addPagePanel(einFarbfaecherPanel = new EinFarbfaecherPanel(this), "SW");
        addFrameButtonPanel(new FarbfaecherFrameButtonsPanel(this));

        calcPanelPositions();
        getTheData();
    }

    public static void main(String[] args) {
      // Starts the dialog through a DialogManager using its fully qualified class name, so moving
      // or renaming this class means updating that string.
      DialogManager dialogManager = new DialogManager("localhost", "123",
                                                "beltavia.kalkulation.dialoge.FarbfaecherFrame", "kalkulation:1");
      dialogManager.start();
    }

    public void setTitle() {
      title = "Farbfächer";
    }
}
