/*
 * Machine-master frame for dispatch machines that fills AbstractMaschinenFrame with five tab
 * panels and appends "Versand" to its title.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class VersandAplsFrame extends AbstractMaschinenFrame {

public VersandAplsFrame() {
	super();
}

public VersandAplsFrame(String maschinenkategorie) {
	super(maschinenkategorie);
}

public void initTabPanels() {
	addPanel(new AllgemeinesPanel(this));
	addPanel(new VersandLeistungsgrenzen1Panel(this));
	addPanel(new AplLeistungen1Panel(this));
	addPanel(new AplLeistungen2Panel(this));
	addPanel(new MaschinenstammDiversesPanel(this));
	// The title is appended only after all five panels have been added.
	appendTitle(getTitel());
}

/**
 * Starts the frame through a DialogManager given a host, this class's full name and a category
 * parameter.
 */
public static void main(String[] args) {
	(new DialogManager("localhost",
	                   "123",
	                   "beltavia.kalkulation.dialoge.VersandAplsFrame",
	                   "maschinenkategorie:10")).start();
}

public String getTitel() {
	return "Versand";
}

}
