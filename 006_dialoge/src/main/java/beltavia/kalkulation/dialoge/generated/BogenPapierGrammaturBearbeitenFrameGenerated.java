/*
 * Defines the frame for editing one grammatur record. The constructor sets its title, and
 * initPanels sizes the frame 798 by 580, adds the field panel anchored "NW" and the button bar,
 * computes panel positions, and then loads data through getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class BogenPapierGrammaturBearbeitenFrameGenerated extends MsFrame {

 

public BogenPapierGrammaturBearbeitenFrameGenerated() {
	
  this.setTitle();
}
public void setTitle() {
	super.title = "BogenPapierGrammaturBearbeiten";
}
 public static void main(String[] argv) {

  BogenPapierGrammaturBearbeitenFrameGenerated p = new BogenPapierGrammaturBearbeitenFrameGenerated();
  System.out.println("Dummy: "+p.toString());
  p.initMenusAndListener();
  p.start();
 }


public void initPanels() {
	this.setInitialSize(798,580);
  this.addPanel(new BogenPapierGrammaturBearbeitenPanelGenerated(this),"NW");

  this.addFrameButtonPanel(new BogenPapierGrammaturBearbeitenFrameButtonsPanelGenerated(this));
  calcPanelPositions();
  getTheData();
}
public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}



}
