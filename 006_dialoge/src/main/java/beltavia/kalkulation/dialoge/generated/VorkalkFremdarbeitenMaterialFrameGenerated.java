/*
 * Declares the Fremdarbeiten material frame. The constructor sets the title. initPanels builds a
 * control panel, a page panel and the button strip, then lays them out and loads the data.
 * getAllIds fills the frame's object list from the id set the data source names
 * "materialienDerAktuellenBezugsobjekte".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class VorkalkFremdarbeitenMaterialFrameGenerated extends MsSingleClientPageFrame {

    public VorkalkFremdarbeitenMaterialFrameGenerated() {
		super();
        this.setTitle();
    }

    public void setTitle() {
        this.title = "VorkalkFremdarbeitenMaterial";
    }

    public static void main(final String[] args) {

        final VorkalkFremdarbeitenMaterialFrameGenerated test = new VorkalkFremdarbeitenMaterialFrameGenerated();

        System.out.println("Dummy: " + test.toString());

        test.initMenusAndListener();
        test.start();
    }

    public void initPanels() {

        // The panels are added before calcPanelPositions runs, so every one is placed. getTheData
        // comes last, once the layout exists.
        this.setInitialSize(798, 600);
        this.addControlPanel(new MaterialienPanelGenerated(this));
        this.addPagePanel(new EinMaterialPanelGenerated(this), "CW");
        this.addFrameButtonPanel(new VorkalkFremdarbeitenMaterialFrameButtonsPanelGenerated(this));

        this.calcPanelPositions();

        this.getTheData();

    }

    public void getAllIds() {

        ((MsSingleClientPageFrame) this).setObjects(this.theData.getNamedObjectIds("materialienDerAktuellenBezugsobjekte"));

    }

    /**
     * Both frames in this package that extend MsSingleClientPageFrame return this same access
     * logic name.
     */
    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

}
