/*
 * Dialog for inserting a new work step in the finishing area. The constructor sets the initial
 * size. initPanels adds the selection panel and the button panel, computes positions and only then
 * loads the data. main starts the frame through a DialogManager with a class name and an object
 * key.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public  class DigitalDruckNeuerAvgSonstigesFrame  extends NeuerAVGMitGruppenFrame {
    public DigitalDruckNeuerAvgSonstigesFrame() {
        super();
        setInitialSize(465, 300);
    }
    public void initPanels() {
        addPanel(new DigitalDruckNeuerAvgSonstigesPanel(this), "NW");
        addFrameButtonPanel(new NeuerAVGFrameButtonsPanel(this));
        calcPanelPositions();
        // Loading comes last, after every panel has been added and positioned.
        getTheData();
    }
    
    public static void main(String[] args) {
	
	DialogManager anDialogManager = new DialogManager(
		"localhost",
		"123",
		"beltavia.kalkulation.dialoge.DigitalDruckNeuerAvgSonstigesFrame",
		"einzelblattkomponente:23");
	anDialogManager.start();
    }
    public void setTitle() {
        this.title = "Neuer AVG - Weiterverarbeitung";
    }
}
