package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

/**
 * Buttons panel for the Falzbogen frames; only the size differs from the base panel.
 */
public class VorkalkLeisteFalzbogenFrameButtonsPanel extends VorkalkLeisteAbstractButtonsPanel {

public VorkalkLeisteFalzbogenFrameButtonsPanel() {
	super();
}

/**
 * @param parent beltavia.system.MsFrame
 */
public VorkalkLeisteFalzbogenFrameButtonsPanel(MsFrame parent) {
	// Calls the no-argument constructor first so parent is set before initComponents builds the
	// buttons.
	this();
	this.parent = parent;
	setInitialSize(775,40);
	initComponents();
}
/**
 * Startet diese Objekt als eigenständige Applikation
 *
 * @param args diese Parameter werden von Java entgegengenommen
 */
 public static void main(String args[]) {
	MsFrame f = new MsFrame();
	// Starts the panel alone inside an empty MsFrame.
	VorkalkLeisteFalzbogenFrameButtonsPanel dummy = new VorkalkLeisteFalzbogenFrameButtonsPanel(f);
	System.out.println("Dummy: "+dummy.toString());
	f.addPanel(dummy);
	f.start();
}
}
