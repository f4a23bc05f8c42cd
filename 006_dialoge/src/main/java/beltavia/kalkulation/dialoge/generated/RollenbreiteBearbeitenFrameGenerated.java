/*
 * A frame for editing a roll width. The constructor stores the title in super.title. initPanels
 * adds the input panel at "NW" and the button panel, then calls calcPanelPositions and getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class RollenbreiteBearbeitenFrameGenerated extends MsFrame  {
    
  public RollenbreiteBearbeitenFrameGenerated() {
		setTitle();
    }
	
  public void setTitle() {
    super.title = "RollenbreiteBearbeiten";
  }

  public static void main(String[] argv) {
    RollenbreiteBearbeitenFrameGenerated f = new RollenbreiteBearbeitenFrameGenerated();
	System.out.println("Dummy: "+f.toString());
	f.initMenusAndListener();
    f.start();
  }
  
  public void initPanels() {
  	setInitialSize(798,600);
    addPanel(new RollenbreiteBearbeitenPPanelGenerated(this),"NW");
    addFrameButtonPanel(new RollenbreiteBearbeitenFrameButtonsPanelGenerated(this));
   	// Positions are computed only after both panels have been added. getTheData runs last, once
   	// the panels exist.
   	calcPanelPositions();
   	getTheData();
  }

  public String getZugriffslogikName () {
    return "KalkulationZugriffslogik";
  }
}
