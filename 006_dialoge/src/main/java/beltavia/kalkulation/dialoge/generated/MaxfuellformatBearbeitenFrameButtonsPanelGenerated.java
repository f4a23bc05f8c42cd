/*
 * Two-button bar with ok and abbrechen, used as the button bar of
 * MaxfuellformatBearbeitenFrameGenerated. Unlike the bars above, its constructor calls
 * initComponents before setInitialSize(240,40). main shows the bar on its own inside a new
 * MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class MaxfuellformatBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {
	
	// Attribute
	protected MsButton ok;									// ::=ok
	
	protected MsButton abbrechen;							// ::=abbrechen

public MaxfuellformatBearbeitenFrameButtonsPanelGenerated() {
}

/**
 * @param parent beltavia.system.MsFrame
 **/
public MaxfuellformatBearbeitenFrameButtonsPanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	initComponents();
	setInitialSize(240,40);
}
/**
 * Standalone check: it creates a parent MsFrame, prints the panel, adds it and starts the frame.
 */
public static void main(String[] s) {
	MsFrame frame = new MsFrame();
	MaxfuellformatBearbeitenFrameButtonsPanelGenerated dummy = new MaxfuellformatBearbeitenFrameButtonsPanelGenerated(frame);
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
