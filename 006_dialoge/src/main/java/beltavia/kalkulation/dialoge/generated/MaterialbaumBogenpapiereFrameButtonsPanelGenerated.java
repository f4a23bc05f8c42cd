/*
 * Builds a button bar for a frame on top of MsFrameButtonPanel. The constructor that takes the
 * parent stores the owning frame, sets a starting size of 360 by 40 and then calls initComponents.
 * initComponents switches to absolute layout and creates the one button it places, beenden.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class MaterialbaumBogenpapiereFrameButtonsPanelGenerated extends MsFrameButtonPanel {
	
	// Attribute
	protected MsButton anpassen;							// ::=anpassen
	
	protected MsButton bearbeiten;							// ::=bearbeiten
	
	protected MsButton beenden;								// ::=beenden

public MaterialbaumBogenpapiereFrameButtonsPanelGenerated() {
}

public MaterialbaumBogenpapiereFrameButtonsPanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(360,40);
	initComponents();
}
/**
 * 	Initialisiert die GUI-Komponenten
 **/
public void initComponents() {
	setLayout(null);
	setColumnPixelWidth(new int[] {120,120,120,120,120,120});

	beenden = newButton("beenden","beenden",2,0);
}

public static void main(String[] s) {
}
}
