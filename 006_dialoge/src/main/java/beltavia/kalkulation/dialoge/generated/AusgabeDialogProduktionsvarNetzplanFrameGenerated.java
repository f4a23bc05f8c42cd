/*
 * A frame that sets its title in the constructor. In initPanels it sizes itself to 798 by 580,
 * adds the form panel under "NE" and the button strip, computes panel positions and then loads
 * data. getZugriffslogikName returns a fixed access-logic name.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsObject;

public class AusgabeDialogProduktionsvarNetzplanFrameGenerated extends MsFrame {

	public AusgabeDialogProduktionsvarNetzplanFrameGenerated() {
	setTitle();
	}
	public void setTitle() {
	this.title = "AusgabeDialogProduktionsvarNetzplan";
	}

	public static void main(String args[]) {
	MsFrame frame = new AusgabeDialogProduktionsvarNetzplanFrameGenerated();
	System.out.println("Dummy: " + frame.toString());
	frame.initMenusAndListener();
	frame.start();
	}

	public void initPanels() {
	this.setInitialSize(798, 580);
	this.addPanel(new AusgabeDialogProduktionsvarNetzplanPanelGenerated(this), "NE");
	this.addFrameButtonPanel(new AusgabeDialogProduktionsvarNetzplanFrameButtonsPanelGenerated(this));
	// Positions are computed only after both panels have been added, and getTheData runs last,
	// once the layout is in place.
	this.calcPanelPositions();
	this.getTheData();
	}

	public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
	}

}
