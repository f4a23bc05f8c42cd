/*
 * Frame for ProduktionsvarianteNetzplan. The constructor sets the title. initPanels sizes the
 * frame to 798x600, places the Netzplan panel at "NE", adds the beenden bar and computes panel
 * positions, and only then calls getTheData. The data comes through the access logic named by
 * getZugriffslogikName.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class ProduktionsvarianteNetzplanFrameGenerated extends MsFrame {


    /**
     * Constructor for Generated file
     */

    public ProduktionsvarianteNetzplanFrameGenerated() {
	super();
	this.setTitle();
    }

    public void setTitle() {
	super.title = "ProduktionsvarianteNetzplan";
    }

    public static void main(String[] args) {
	MsFrame frame = new ProduktionsvarianteNetzplanFrameGenerated();

	System.out.println("Dummy: " + frame.toString());
	frame.initMenusAndListener();
        frame.start();
    }

    public void initPanels() {
	this.setInitialSize(798,600);
	this.addPanel(new ProduktionsvarianteNetzplanPPanelGenerated(this),"NE"); 
	this.addFrameButtonPanel(new ProduktionsvarianteNetzplanFrameButtonsPanelGenerated(this));
	this.calcPanelPositions();
	this.getTheData();
    }
	
    public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
    }
}
