/*
 * Button bar with neu, löschen and beenden buttons, placed side by side in one row. It supplies
 * the object that each button acts on and, when there is no data, re-enables neu.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzwerkeBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

public class FalzwerkeBearbeitenFrameButtonsPanel extends FalzwerkeBearbeitenFrameButtonsPanelGenerated {

public FalzwerkeBearbeitenFrameButtonsPanel() {
}

public FalzwerkeBearbeitenFrameButtonsPanel(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(405,40);
	initComponents();
}

public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	FalzwerkeBearbeitenFrameButtonsPanel p = new FalzwerkeBearbeitenFrameButtonsPanel(frame);
	System.out.println("Dummy: "+p.toString());
	frame.addPanel(p);
	frame.start();
}

public void initComponents() {
	setLayout(null);
	
	setColumnPixelWidth(new int[] {120,120,120,120,120,120});

	// Columns 0 to 2 of row 0, each 120 pixels wide; the second argument is the action name.
	neu = newButton("neu","neu",0,0);
	löschen = newButton("löschen","loeschen",1,0);
	beenden = newButton("beenden","beenden",2,0);
}

public FalzwerkeBearbeitenFrame getFalzwerkeBearbeitenFrame() {
	return (FalzwerkeBearbeitenFrame) getFrame();
}

/**
 * Both branches return getTheObject. The neu branch goes through the typed cast, so it throws
 * ClassCastException when the panel is placed in any other frame type.
 */
public ObjectId getObjectIdForButton(MsButton button) {
	if (button == neu)
		return getFalzwerkeBearbeitenFrame().getTheObject();
	else
		return getFrame().getTheObject();
}

/**
 * Enables neu, so that a first fold unit can still be created when the list is empty.
 */
public void enableFrameButtonsForNoData() {
	neu.setEnabled(true);
}

}
