/*
 * Frame for ProdukteEinkleben. The constructor sets the title. initPanels sizes the frame to
 * 798x580, places the component panel at "NW", adds the ok/abbrechen bar and computes positions,
 * and only after that calls getTheData. The data comes through the access logic named by
 * getZugriffslogikName.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class ProdukteEinklebenFrameGenerated extends MsFrame {


    /**
     * Constructor for Generated file
     */

    public ProdukteEinklebenFrameGenerated() {
	super();
	this.setTitle();
    }

    public void setTitle() {
	super.title = "ProdukteEinkleben";
    }

    public static void main(String[] args) {
	MsFrame frame = new ProdukteEinklebenFrameGenerated();

	System.out.println("Dummy: " + frame.toString());
	frame.initMenusAndListener();
        frame.start();
    }

    public void initPanels() {
	this.setInitialSize(798,580);
	this.addPanel(new ProdukteEinklebenPanelGenerated(this),"NW"); 
	this.addFrameButtonPanel(new ProdukteEinklebenFrameButtonsPanelGenerated(this));
	this.calcPanelPositions();
	this.getTheData();
    }
	
    public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
    }
}
