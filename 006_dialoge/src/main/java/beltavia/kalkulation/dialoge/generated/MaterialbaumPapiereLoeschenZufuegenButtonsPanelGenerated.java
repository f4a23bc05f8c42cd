/*
 * Builds a two-button bar with ok and abbrechen. The constructor that takes the parent stores the
 * frame, sets a 240 by 40 size and only then builds the buttons. main shows the bar on its own by
 * wrapping it in a new MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class MaterialbaumPapiereLoeschenZufuegenButtonsPanelGenerated extends MsFrameButtonPanel {
	
	// Attribute
	protected MsButton ok;									// ::=ok
	
	protected MsButton abbrechen;							// ::=abbrechen

public MaterialbaumPapiereLoeschenZufuegenButtonsPanelGenerated() {
}

/**
 * @param parent beltavia.system.MsFrame
 **/
public MaterialbaumPapiereLoeschenZufuegenButtonsPanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(240,40);
	initComponents();
}
/**
 * Standalone check that ignores its arguments: it creates a bare MsFrame as parent, prints the
 * panel's toString, adds the panel to that frame and starts it.
 */
public static void main(String[] s) {
	MsFrame frame = new MsFrame();
	MaterialbaumPapiereLoeschenZufuegenButtonsPanelGenerated dummy = new MaterialbaumPapiereLoeschenZufuegenButtonsPanelGenerated(frame);
	System.out.println("Dummy: "+dummy.toString());
	frame.addPanel(dummy);
	frame.start();
}
/**
 * 	Initialisiert die Panel-Komponenten
 */
public void initComponents() {
	setLayout(null);
	setColumnPixelWidth(new int[] {120,120,120,120,120,120});

	ok = newButton("ok","ok",0,0);
	abbrechen = newButton("abbrechen","abbrechen",1,0);
}
}
