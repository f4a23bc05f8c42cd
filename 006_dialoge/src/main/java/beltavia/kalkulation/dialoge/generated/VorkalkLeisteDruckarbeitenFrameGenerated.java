/*
 * Declares the Druckarbeiten area frame on top of VorkalkLeisteBereichsFrame. getAllIds loads the
 * ids that theData returns for "maschinenbogengruppen". initPanels places a control panel, a
 * header panel at "NW", a page panel at "SE" and the button strip, then computes positions before
 * fetching data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeisteBereichsFrame;
import beltavia.system.MsSingleClientPageFrame;

public class VorkalkLeisteDruckarbeitenFrameGenerated extends VorkalkLeisteBereichsFrame {

    public VorkalkLeisteDruckarbeitenFrameGenerated() {
		super();
        this.setTitle();
    }

    /**
     * Like the other area frames, it only changes which named id set is loaded. The cast reaches
     * setObjects on MsSingleClientPageFrame.
     */
    public void getAllIds() {

        ((MsSingleClientPageFrame) this).setObjects(this.theData.getNamedObjectIds("maschinenbogengruppen"));

    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

    public void initPanels() {

        this.setInitialSize(798, 600);
        this.addControlPanel(new Maschinenbogen2PanelGenerated(this));
        this.addHeaderPanel(new FremdarbeitenInfoDruckarbeitenPanelGenerated(this), "NW");
        this.addPagePanel(new MaschinenbogenInfo2PanelGenerated(this), "SE");
        this.addFrameButtonPanel(new VorkalkLeisteDruckarbeitenFrameButtonsPanelGenerated(this));

        // Positions are computed over all four added panels. getTheData follows once the layout is
        // complete.
        this.calcPanelPositions();

        this.getTheData();

    }

    public static void main(final String[] args) {

        final VorkalkLeisteDruckarbeitenFrameGenerated test = new VorkalkLeisteDruckarbeitenFrameGenerated();

        System.out.println("Dummy: " + test.toString());

        test.initMenusAndListener();
        test.start();
    }

    public void setTitle() {
        this.title = "VorkalkLeisteDruckarbeiten";
    }

}
