/*
 * Defines a frame that sets its title in its constructor. In initPanels it places two info panels
 * and this group's button panel at compass positions, then computes their layout and loads data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeisteBereichsFrame;

public class VorkalkLeisteFalzbogenSDSatzFrameGenerated
extends VorkalkLeisteBereichsFrame {
    public VorkalkLeisteFalzbogenSDSatzFrameGenerated() {
        super();
        setTitle();
    }
    
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
    
    public void initPanels() {
        setInitialSize(798,600);
        addPanel(new DegenerierteFalzbogenPanelGenerated(this), "NE");
        addPanel(new FalzbogenInfoSDSatzPanelGenerated(this), "NW");
        addPanel(new VorkalkLeisteFalzbogenSDSatzFrameButtonsPanelGenerated(this), "SE");
        // Positions are computed only after all three panels are added, and getTheData runs last,
        // once every panel is in place.
        calcPanelPositions();
        getTheData();
    }

    public static void main(String[] args) {
        VorkalkLeisteFalzbogenSDSatzFrameGenerated test = new VorkalkLeisteFalzbogenSDSatzFrameGenerated();
        System.out.println("Dummy: " + test.toString());
        test.initMenusAndListener();
        test.start();
    }

    public void setTitle() {
        title = "VorkalkLeisteFalzbogenSDSatz";
    }
}
