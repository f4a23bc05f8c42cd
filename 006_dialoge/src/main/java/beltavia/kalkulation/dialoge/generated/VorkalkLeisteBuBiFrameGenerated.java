/*
 * Declares the BuBi area frame on top of VorkalkLeisteBereichsFrame. getAllIds takes its object
 * list from the named id set "arbeitsvorgaenge". initPanels places a control panel, a header panel
 * at "NW", a page panel at "SW" and the button strip. It then computes positions and loads data,
 * in that order.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeisteBereichsFrame;
import beltavia.system.MsSingleClientPageFrame;

public class VorkalkLeisteBuBiFrameGenerated extends VorkalkLeisteBereichsFrame {

    public VorkalkLeisteBuBiFrameGenerated() {
		super();
        this.setTitle();
    }

    /**
     * The cast calls setObjects through the MsSingleClientPageFrame type. The ids come from
     * theData, which must already be set when this runs.
     */
    public void getAllIds() {

        ((MsSingleClientPageFrame) this).setObjects(this.theData.getNamedObjectIds("arbeitsvorgaenge"));

    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

    public void initPanels() {

        this.setInitialSize(798, 600);
        this.addControlPanel(new ArbeitsvorgaengeBuBiPanelGenerated(this));
        this.addHeaderPanel(new FremdarbeitenInfoBuBiPanelGenerated(this), "NW");
        this.addPagePanel(new ArbeitsvorgangBuBiPanelGenerated(this), "SW");
        // The button strip is added last, after the header and page panels, and calcPanelPositions
        // then lays out the full set.
        this.addFrameButtonPanel(new VorkalkLeisteBuBiFrameButtonsPanelGenerated(this));

        this.calcPanelPositions();

        this.getTheData();

    }

    public static void main(final String[] args) {

        final VorkalkLeisteBuBiFrameGenerated test = new VorkalkLeisteBuBiFrameGenerated();

        System.out.println("Dummy: " + test.toString());

        test.initMenusAndListener();
        test.start();
    }

    public void setTitle() {
        this.title = "VorkalkLeisteBuBi";
    }

}
