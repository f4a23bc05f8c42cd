/*
 * Frame for managing paper hit lists, built from three panels. The constructor sets the title to
 * "PapierHitlisten". initPanels sizes the frame to 798 by 580, then adds the control list, the
 * page panel under "SW" and the button strip. It computes positions only after all three are
 * added, and calls getTheData last. getAllIds passes the frame the ids under "PapierHitlisten",
 * the same key the control panel's fillWith reads.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class PapierHitlistenFrameGenerated extends MsSingleClientPageFrame {

    public PapierHitlistenFrameGenerated() {
        super();
	this.setTitle();
    }
    
    public void setTitle(){
		this.title = "PapierHitlisten";
    }

   public static void main(String[] args) {
	PapierHitlistenFrameGenerated theFrame = new PapierHitlistenFrameGenerated();
	System.out.println("Dummy: " + theFrame.toString());
	theFrame.initMenusAndListener();
	theFrame.start();
    }
    public void initPanels(){
		this.setInitialSize(798, 580);
		this.addControlPanel(new PapierHitlistenPanelGenerated(this));
		this.addPagePanel(new PapierHitlistePanelGenerated(this), "SW");
		this.addFrameButtonPanel(new PapierHitlistenFrameButtonsPanelGenerated(this));
		this.calcPanelPositions();
		this.getTheData();    
    }
    public void getAllIds(){
		super.setObjects(this.theData.getNamedObjectIds("PapierHitlisten"));
    }
    public String getZugriffslogikName(){
		return "KalkulationZugriffslogik";
    }

    
}
