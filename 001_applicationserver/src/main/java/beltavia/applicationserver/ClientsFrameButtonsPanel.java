/*
 * Button bar at the foot of ClientsFrame. Its single button tells the owning ClientsFrame to end,
 * and every event is then passed on to the base panel's handling.
 */
package beltavia.applicationserver;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class ClientsFrameButtonsPanel extends MsFrameButtonPanel {
	protected MsButton abbrechen;
	
	protected MsButton info;
	protected MsButton logOff;

/**
 * Create a new ClientsFrameButtonsPanel.
 */
public ClientsFrameButtonsPanel() {
	super();
}

public ClientsFrameButtonsPanel(MsFrame frame) {
	this();
	// parent is stored before initComponents runs; the panel is then sized and its buttons are
	// built.
	parent = frame;
	setInitialSize(360, 40);
	initComponents();
}

/**
 * @param	src Object
 */
public
void actionPerformed(Object src) {
	if (src == abbrechen) {
		// Calls beenden on the owning frame without hiding it. super.actionPerformed still runs
		// afterwards for every source.
		getClientsFrame().beenden();
	}

	super.actionPerformed(src);
}

/**
 * @return	beltavia.applicationserver.ClientsFrame
 */
public
ClientsFrame getClientsFrame() {
	// The cast fails if the panel sits in a frame that is not a ClientsFrame, as it does in main.
	return (ClientsFrame)(getFrame());
}

public void initComponents() {
	setLayout(null);	

	setColumnPixelWidth(new int[] {120, 105, 105, 120, 120, 120});
	
	abbrechen = newButton("beenden", "abbrechen", 2, 0);
}

/**
 * The main entrypoint - starts the part when it is run as an application.
 */
public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	ClientsFrameButtonsPanel dummy = new ClientsFrameButtonsPanel(frame);
	System.out.println("Dummy: " + dummy.toString());

	frame.addPanel(dummy);
	frame.start();
}

/**
 * @param	enabled boolean
 */
public
 void setEnabledButtons(boolean enabled) {
 	// Null-checked because initComponents creates only the abbrechen button.
 	if (info != null) {
 		info.setEnabled(enabled);
 	}
}

public void showInfo() {
}

}
