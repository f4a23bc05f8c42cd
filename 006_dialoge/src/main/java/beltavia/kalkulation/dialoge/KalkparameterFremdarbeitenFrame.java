/*
 * Frame for the Fremdarbeiten defaults: a settings panel at NW and a button bar. initPanels adds
 * both before computing positions and loading data; neither panel is kept in a field.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterFremdarbeitenFrameGenerated;
import beltavia.system.DialogManager;

public class KalkparameterFremdarbeitenFrame extends KalkparameterFremdarbeitenFrameGenerated {
    
    public KalkparameterFremdarbeitenFrame() {
        setInitialSize(500, 400);
    }
    
    public void setTitle() {
        title = "Fremdarbeiten";
    }
    
    public static void main(String[] args) {
        new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.KalkparameterFremdarbeitenFrame", "kalkulationsparameter:1").start();
    }

    public void initPanels() {
        addPanel(new VoreinstellungenFremdarbeitenPanel(this), "NW");
        addFrameButtonPanel(new KalkparameterFremdarbeitenFrameButtonsPanel(this));
        calcPanelPositions();
        getTheData();
    }    

}
