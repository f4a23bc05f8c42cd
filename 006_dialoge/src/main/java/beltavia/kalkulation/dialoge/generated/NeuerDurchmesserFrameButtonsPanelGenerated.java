/*
 * Builds a two-button strip, ok and abbrechen, for a frame's button area, placed by column and row
 * with no layout manager.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeuerDurchmesserFrameButtonsPanelGenerated extends MsFrameButtonPanel  {
	protected MsButton ok;
	protected MsButton abbrechen;
	
public   NeuerDurchmesserFrameButtonsPanelGenerated(){
}

public   NeuerDurchmesserFrameButtonsPanelGenerated(MsFrame parent){
	this();
	super.parent = parent;
	// The width of 240 is exactly two 120-pixel columns, one for each button at columns 0 and 1.
	setInitialSize(240,40);
	initComponents();
}
public void initComponents(){
	setLayout(null);
	// Only the first two of these six columns hold buttons.
	setColumnPixelWidth(new int[] {120,120,120,120,120,120});
	ok = newButton("ok","ok", 0, 0);
	abbrechen = newButton("abbrechen","abbrechen", 1, 0);
}
public static void main (String[] args) {
	MsFrame frame = new MsFrame();
	NeuerDurchmesserFrameButtonsPanelGenerated dummy = new NeuerDurchmesserFrameButtonsPanelGenerated(frame);
	System.out.println("Dummy: "+dummy.toString());
	frame.addPanel(dummy);
	frame.start();
}
}
