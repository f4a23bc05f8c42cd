/*
 * Builds the mass-entry window. The constructor sets the title, and initPanels sizes the frame,
 * adds four data panels under region strings, adds the button panel, computes positions and
 * finally loads data. getZugriffslogikName supplies the name string of the access logic the frame
 * works with.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class MaterialMasseneingabeFrameGenerated extends MsFrame {

    public MaterialMasseneingabeFrameGenerated() {
        setTitle();
    }

    public void setTitle() {
        title = "MaterialMasseneingabe";
    }

    public static void main(String[] args) {
        MaterialMasseneingabeFrameGenerated p = new MaterialMasseneingabeFrameGenerated();
        System.out.println("Dummy: " + p.toString());
        // main initialises menus and listeners before start, and unlike the panels' main methods
        // it needs no outer frame.
        p.initMenusAndListener();
        p.start();
    }

    public void initPanels() {
        setInitialSize(798, 580);
        addPanel(new BogenpapierMasseneingabeSpezifikationPanelGenerated(this), "NW");
        addPanel(new BogenpapierMasseneingabeParameterPanelGenerated(this), "NW");
        addPanel(new MaterialMasseneingabeDefaultwertePanelGenerated(this), "NE");
        addPanel(new MaterialMasseneingabePreiseUndMengenPanelGenerated(this), "SW");
        addFrameButtonPanel(new MaterialMasseneingabeFrameButtonsPanelGenerated(this));
        // Positions are computed only once every panel is added. getTheData runs after that, so
        // data reaches panels whose fields already exist.
        calcPanelPositions();
        getTheData();
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
