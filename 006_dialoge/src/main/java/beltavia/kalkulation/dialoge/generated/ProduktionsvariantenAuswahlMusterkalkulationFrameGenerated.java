/*
 * Frame for ProduktionsvariantenAuswahlMusterkalkulation. The constructor sets the title.
 * initPanels sizes the frame to 798x580, puts the variant panel at "NW" and the parameter panel at
 * "SW", adds the three-button bar and computes positions. getTheData runs only after all panels
 * are in place, and the data comes through the access logic named by getZugriffslogikName.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class ProduktionsvariantenAuswahlMusterkalkulationFrameGenerated extends MsFrame {


    /**
     * Constructor for Generated file
     */

    public ProduktionsvariantenAuswahlMusterkalkulationFrameGenerated() {
	super();
	this.setTitle();
    }

    public void setTitle() {
	super.title = "ProduktionsvariantenAuswahlMusterkalkulation";
    }

    public static void main(String[] args) {
	MsFrame frame = new ProduktionsvariantenAuswahlMusterkalkulationFrameGenerated();

	System.out.println("Dummy: " + frame.toString());
	frame.initMenusAndListener();
        frame.start();
    }

    public void initPanels() {
	this.setInitialSize(798,580);
	this.addPanel(new ProduktionsvariantenAuswahlMusterkalkulationPanelGenerated(this),"NW"); 
		this.addPanel(new ProduktionsvariantenAuswahlParameterMusterkalkulationPanelGenerated(this),"SW"); 
	this.addFrameButtonPanel(new ProduktionsvariantenAuswahlMusterkalkulationFrameButtonsPanelGenerated(this));
	this.calcPanelPositions();
	this.getTheData();
    }
	
    public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
    }
}
