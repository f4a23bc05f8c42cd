/*
 * Defines a frame whose objects are the ids named arbeitsvorgaenge in theData. initPanels adds a
 * control panel, a header panel at NW, page panels at SE and SW, and a
 * VorkalkLeisteAbstractButtonsPanel, then computes positions and loads data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeisteAbstractButtonsPanel;
import beltavia.kalkulation.dialoge.VorkalkLeisteBereichsFrame;

public class VorkalkLeistePlattenkopieFrameGenerated
extends VorkalkLeisteBereichsFrame {
    public VorkalkLeistePlattenkopieFrameGenerated() {
        super();
        setTitle();
    }

    public void getAllIds() {
        setObjects(theData.getNamedObjectIds("arbeitsvorgaenge"));
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

    public void initPanels() {
        setInitialSize(798,600);
        addControlPanel(new ArbeitsvorgaengePlattenkopiePanelGenerated(this));
        addHeaderPanel(new FremdarbeitenInfoPlattenkopiePanelGenerated(this), "NW");
        addPagePanel(new FormerstellungsmodellInfoPanelGenerated(this), "SE");
        addPagePanel(new ArbeitsvorgangPlattenkopiePanelGenerated(this), "SW");
        // VorkalkLeisteAbstractButtonsPanel is instantiated directly, with this frame as its
        // owner.
        addFrameButtonPanel(new VorkalkLeisteAbstractButtonsPanel(this));
        calcPanelPositions();
        getTheData();
    }

    /**
     * Starts the frame without calling initPanels here; initMenusAndListener runs before start.
     */
    public static void main(String[] args) {
        VorkalkLeistePlattenkopieFrameGenerated test = new VorkalkLeistePlattenkopieFrameGenerated();
        System.out.println("Dummy: " + test.toString());
        test.initMenusAndListener();
        test.start();
    }

    public void setTitle() {
        title = "VorkalkLeistePlattenkopie";
    }
}
