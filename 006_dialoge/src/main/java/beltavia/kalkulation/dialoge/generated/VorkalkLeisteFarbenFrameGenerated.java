/*
 * Defines a frame that sets its title on construction and takes its objects from the named ids
 * under blattGruppen. In initPanels it adds a control panel, one page panel at SW and a button
 * bar, then computes layout and loads data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeisteBereichsFrame;

public class VorkalkLeisteFarbenFrameGenerated
extends VorkalkLeisteBereichsFrame {
    public VorkalkLeisteFarbenFrameGenerated() {
        super();
        setTitle();
    }

    public void getAllIds() {
        // The key blattGruppen selects which named ids of theData become the frame's objects.
        setObjects(theData.getNamedObjectIds("blattGruppen"));
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
    
    public void initPanels() {
        setInitialSize(798,600);
        addControlPanel(new Blaetter2PanelGenerated(this));
        addPagePanel(new FarbenDerBlattgruppePanelGenerated(this), "SW");
        addFrameButtonPanel(new VorkalkLeisteFarbenFrameButtonsPanelGenerated(this));
        calcPanelPositions();
        getTheData();
    }

    public static void main(String[] args) {
        VorkalkLeisteFarbenFrameGenerated test = new VorkalkLeisteFarbenFrameGenerated();
        System.out.println("Dummy: " + test.toString());
        test.initMenusAndListener();
        test.start();
    }

    public void setTitle() {
        title = "VorkalkLeisteFarben";
    }
}
