/*
 * Defines a frame whose objects are the ids named maschinenbogengruppen in theData. initPanels
 * adds a control panel, two page panels at NW and SW and a button panel, then computes positions
 * and loads data. The constructor sets the title through setTitle.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeisteBereichsFrame;
import beltavia.kalkulation.dialoge.VorkalkLeisteMaschinenbogenFrameButtonsPanel;

public class VorkalkLeisteMaschinenbogenFrameGenerated
extends VorkalkLeisteBereichsFrame {
    public VorkalkLeisteMaschinenbogenFrameGenerated() {
        super();
        setTitle();
    }
    
    public void getAllIds() {
        setObjects(theData.getNamedObjectIds("maschinenbogengruppen"));
    }
    
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
    
    public void initPanels() {
        setInitialSize(798,600);
        addControlPanel(new MaschinenbogenPanelGenerated(this));
        addPagePanel(new MaschinenbogenInfoPanelGenerated(this), "NW");
        addPagePanel(new MaschinenbogengruppePanelGenerated(this), "SW");
        // Unlike the other panels here, this button panel comes from the
        // beltavia.kalkulation.dialoge package rather than the generated one.
        addFrameButtonPanel(new VorkalkLeisteMaschinenbogenFrameButtonsPanel(this));
        calcPanelPositions();
        getTheData();
    }

    public static void main(String[] args) {
        VorkalkLeisteMaschinenbogenFrameGenerated test = new VorkalkLeisteMaschinenbogenFrameGenerated();
        System.out.println("Dummy: " + test.toString());
        test.initMenusAndListener();
        test.start();
    }

    public void setTitle() {
        title = "VorkalkLeisteMaschinenbogen";
    }
}
