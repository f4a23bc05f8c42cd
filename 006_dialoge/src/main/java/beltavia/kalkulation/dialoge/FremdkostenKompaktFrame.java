/*
 * Defines the "Fremdkosten" dialog frame. It is launched through a DialogManager, holds one
 * compact cost panel and a cancel/apply button bar, and loads its data once every panel is placed.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdkostenKompaktFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrameButtonPanel;

public class FremdkostenKompaktFrame extends FremdkostenKompaktFrameGenerated{

    public FremdkostenKompaktFrame() {
          setInitialSize(406,290);
    }

    public void setTitle() {
          title = "Fremdkosten";
    }

    public static void main(String argv[]) {  
        // The four strings go to the DialogManager unchanged. The third one names this class as
        // the frame to open.
        DialogManager rc = new DialogManager("localhost", "123",  "beltavia.kalkulation.dialoge.FremdkostenKompaktFrame", "EinzelblattKomponente:23");
        rc.start();
    }

    public void initPanels() {
        addPanel(new FremdkostenKompaktPanel(this), "SW");
        addFrameButtonPanel(frameButtonsPanel = new MsFrameButtonPanel (this) );
        frameButtonsPanel.initCancelÜbernehmen(0);
        // Positions are calculated after both panels are added, and getTheData runs last, once the
        // layout is complete.
        calcPanelPositions();
        getTheData();
    }

    public void comment () {}
}
