package beltavia.applicationserver;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class DatensicherungsFrameButtonsPanel extends MsFrameButtonPanel {
	
	protected MsButton abbrechen, info, logOff;

/**
 * DatensicherungsFrameButtonsPanel constructor comment.
 */
public DatensicherungsFrameButtonsPanel() {
	super();
}

/**
 * DatensicherungsFrameButtonsPanel constructor comment.
 */
public DatensicherungsFrameButtonsPanel(MsFrame _parent) {
	this();
	parent	= _parent;
	setInitialSize(360, 35);
	initComponents();
}

/**
 * actionPerformed method comment.
 * @param event java.lang.Object
 */
public void actionPerformed(Object event) {
	super.actionPerformed(event);
}

/**
 * getDatensicherungsFrame method comment.
 * @return beltavia.applicationserver.DatensicherungsFrame
 */
public DatensicherungsFrame getDatensicherungsFrame(){
	return (DatensicherungsFrame)getFrame();
}

/**
 * initComponents method comment.
 */
public void initComponents() {

	setLayout(null);

	// Column widths in pixels; newButton's column argument indexes into this array.
	setColumnPixelWidth(new int[]{100, 125, 105, 120, 120, 120});
	info = newButton("Daten sichern", "Info", 1, 0);
	// Only info is toggled by setEnabledButtons; abbrechen stays enabled and logOff is never
	// created.
	abbrechen = newButton("abbrechen", "abbrechen", 2, 0);	
}

/**
 * main method comment.
 * @param args java.lang.String[]
 */
public static void main(String[] args) {

	MsFrame frame = new MsFrame();
	ClientsFrameButtonsPanel cp = new ClientsFrameButtonsPanel(frame);
	System.out.println("Dummy: " + cp.toString());
	frame.addPanel(cp);
	frame.start();
}

/**
 * setEnabledButtons method comment.
 * @param enabled boolean
 */
public void setEnabledButtons(boolean enabled) {
	
	// Null check because setEnabledButtons may run before initComponents has created the button.
	if( info != null )
		info.setEnabled(enabled);
}

/**
 * showInfo method comment.
 */
public void showInfo(){
}
}
