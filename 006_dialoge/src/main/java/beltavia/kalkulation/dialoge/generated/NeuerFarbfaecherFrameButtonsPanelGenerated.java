/*
 * A two-button strip, abbrechen and beenden, placed in the first and second of six 120-pixel
 * columns on row 0.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeuerFarbfaecherFrameButtonsPanelGenerated extends MsFrameButtonPanel  {
	protected MsButton abbrechen;
	protected MsButton beenden;
	
public   NeuerFarbfaecherFrameButtonsPanelGenerated(){
}

public   NeuerFarbfaecherFrameButtonsPanelGenerated(MsFrame parent){
	this();
	super.parent = parent;
	// A width of 240 pixels holds exactly the two 120-pixel button columns.
	setInitialSize(240,40);
	initComponents();
}
public void initComponents(){
	setLayout(null);
	setColumnPixelWidth(new int[] {120,120,120,120,120,120});
	// The second argument here is "cancel" while the label is "abbrechen"; for beenden both
	// arguments match.
	abbrechen = newButton("abbrechen","cancel", 0, 0);
	beenden = newButton("beenden","beenden", 1, 0);
}
public static void main (String[] args) {
	MsFrame frame = new MsFrame();
	NeuerFarbfaecherFrameButtonsPanelGenerated dummy = new NeuerFarbfaecherFrameButtonsPanelGenerated(frame);
	System.out.println("Dummy: "+dummy.toString());
	frame.addPanel(dummy);
	frame.start();
}
}
