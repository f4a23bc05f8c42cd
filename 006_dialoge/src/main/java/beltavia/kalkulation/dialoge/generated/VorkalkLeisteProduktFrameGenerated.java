/*
 * Defines a frame whose objects are the ids named blattGruppen in theData, the same key
 * VorkalkLeisteFarbenFrameGenerated uses. initPanels adds a control panel, a header panel at CW, a
 * page panel at SW and a button panel, then computes positions and loads data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeisteBereichsFrame;
import beltavia.kalkulation.dialoge.VorkalkLeisteProduktFrameButtonsPanel;

public class VorkalkLeisteProduktFrameGenerated
extends VorkalkLeisteBereichsFrame {
    public VorkalkLeisteProduktFrameGenerated() {
        super();
        setTitle();
    }

    public void getAllIds() {
        setObjects(theData.getNamedObjectIds("blattGruppen"));
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

    public void initPanels() {
        setInitialSize(798,600);
        addControlPanel(new BlaetterPanelGenerated(this));
        addHeaderPanel(new ProduktkopfdatenPanelGenerated(this), "CW");
        addPagePanel(new BlattgruppePanelGenerated(this), "SW");
        // The button panel is the VorkalkLeisteProduktFrameButtonsPanel class from the
        // beltavia.kalkulation.dialoge package, constructed with this frame.
        addFrameButtonPanel(new VorkalkLeisteProduktFrameButtonsPanel(this));
        calcPanelPositions();
        getTheData();
    }

    public static void main(String[] args) {
        VorkalkLeisteProduktFrameGenerated test = new VorkalkLeisteProduktFrameGenerated();
        System.out.println("Dummy: " + test.toString());
        test.initMenusAndListener();
        test.start();
    }

    public void setTitle() {
        title = "VorkalkLeisteProdukt";
    }
}
