/*
 * Declares the Druckformen and machines frame directly on MsFrame, not on a page frame. It has no
 * control panel and no getAllIds. initPanels adds one DruckformenPanelGenerated at "NE" and the
 * button strip, then computes positions and loads data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameGenerated extends MsFrame {

    public VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameGenerated() {
		super();
        this.setTitle();
    }

    public void setTitle() {
        // The title is set through super.title. The other frames here use this.title, which refers
        // to the same inherited field.
        super.title = "VorkalkLeisteDruckArbeitenDruckformenUndMaschinen";
    }

    public static void main(final String[] args) {

        final VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameGenerated test = new VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameGenerated();

        System.out.println("Dummy: " + test.toString());

        test.initMenusAndListener();
        test.start();
    }

    public void initPanels() {

        this.setInitialSize(798, 600);
        this.addPanel(new DruckformenPanelGenerated(this), "NE");
        this.addFrameButtonPanel(new VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanelGenerated(this));

        this.calcPanelPositions();

        this.getTheData();

    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

}
