/*
 * A frame that sets its title on construction. In initPanels it sizes itself to 798 by 600, adds
 * the form panel under "NE" and the button strip, computes positions and then fetches data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsObject;

public class AusgabeDialogTaetigkeitsnachweisFrameGenerated extends MsFrame {

	public AusgabeDialogTaetigkeitsnachweisFrameGenerated() {
	setTitle();
	}
	public void setTitle() {
	this.title = "AusgabeDialogTaetigkeitsnachweis";
	}

	/**
	 * Unlike the panel launchers, this one calls initMenusAndListener on the frame before start.
	 */
	public static void main(String args[]) {
	MsFrame frame = new AusgabeDialogTaetigkeitsnachweisFrameGenerated();
	System.out.println("Dummy: " + frame.toString());
	frame.initMenusAndListener();
	frame.start();
	}

	public void initPanels() {
	this.setInitialSize(798, 600);
	this.addPanel(new AusgabeDialogTaetigkeitsnachweisPanelGenerated(this), "NE");
	this.addFrameButtonPanel(new AusgabeDialogTaetigkeitsnachweisFrameButtonsPanelGenerated(this));
	this.calcPanelPositions();
	// Data is requested only after both panels are added and positioned.
	this.getTheData();
	}

	public String getZugriffslogikName() {
	return "KalkulationZugriffslogik";
	}

}
