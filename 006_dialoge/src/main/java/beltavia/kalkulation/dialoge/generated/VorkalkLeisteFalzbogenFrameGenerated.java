/*
 * Declares the Falzbogen area frame on top of VorkalkLeisteBereichsFrame. getAllIds loads the ids
 * named "falzbogengruppen". initPanels adds a control panel, two page panels at "NW" and "SE" and
 * the button strip, then lays them out and loads data. Unlike the BuBi and Druckarbeiten frames,
 * it adds no header panel.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeisteBereichsFrame;
import beltavia.system.MsSingleClientPageFrame;

public class VorkalkLeisteFalzbogenFrameGenerated extends VorkalkLeisteBereichsFrame {

    public VorkalkLeisteFalzbogenFrameGenerated() {
		super();
        this.setTitle();
    }

    public void getAllIds() {

        ((MsSingleClientPageFrame) this).setObjects(this.theData.getNamedObjectIds("falzbogengruppen"));

    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

    public void initPanels() {

        this.setInitialSize(798, 600);
        this.addControlPanel(new FalzbogenPanelGenerated(this));
        // Both page panels go through addPagePanel with different position strings, one "NW" and
        // one "SE".
        this.addPagePanel(new FalzbogenInfoPanelGenerated(this), "NW");
        this.addPagePanel(new FalzbogengruppeButtonsPanelGenerated(this), "SE");
        this.addFrameButtonPanel(new VorkalkLeisteFalzbogenFrameButtonsPanelGenerated(this));

        // All panels, including the button strip, are added before positions are computed, and
        // data is fetched last.
        this.calcPanelPositions();

        this.getTheData();

    }

    public static void main(final String[] args) {

        final VorkalkLeisteFalzbogenFrameGenerated test = new VorkalkLeisteFalzbogenFrameGenerated();

        System.out.println("Dummy: " + test.toString());

        test.initMenusAndListener();
        test.start();
    }

    public void setTitle() {
        this.title = "VorkalkLeisteFalzbogen";
    }

}
