package beltavia.applicationserver;

import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class DatensicherungsFrame extends MsFrame {

protected DatensicherungsPanel datensicherungsPanel;
protected DatensicherungsFrameButtonsPanel datensicherungsFrameButtonsPanel;
protected ApplicationServer appServer;

/**
 * DatensicherungsFrame constructor comment.
 */
public DatensicherungsFrame() {
	super();
	setInitialSize(498,  200);
}

/**
 * DatensicherungsFrame constructor comment.
 */
public DatensicherungsFrame(ApplicationServer _appServer) {
	// Chains to the default constructor first so the initial size is set before the server
	// reference is stored.
	this();
	appServer = _appServer;
}

/**
 * aktualisieren method comment.
 */
public void aktualisieren(){
	getTheData();
}

/**
 * appendTitle method comment.
 * @param projectComplete boolean
 */
public void appendTitle(boolean projectComplete){
	if( projectComplete )
		appendTitle(" - Projekt vollständig");
	else
		appendTitle("");
}

/**
 * beenden method comment.
 */
public void beenden() {
	// Needs the server-aware constructor; with the default constructor appServer is null and this
	// throws.
	appServer.resetClientFrame();
}

/**
 * comment method comment.
 */
public void comment(){

}

/**
 * getHeightOffset method comment.
 * @return int
 */
public int getHeightOffset(){
	return 50;
}

/**
 * getNewData method comment.
 * @return beltavia.system.ParameterHashtable
 * @param hashtable beltavia.system.ParameterHashtable
 */
public ParameterHashtable getNewData(ParameterHashtable hashtable) {
	return theData;
}

/**
 * getTheData method comment.
 */
public void getTheData() {
}

/**
 * initPanels method comment.
 */
public void initPanels(){
	
/* Panels hinzufügen: */

	addPanel(datensicherungsPanel = new DatensicherungsPanel(this), "NW");
	// The buttons panel must exist before the call below that disables its buttons.
	addFrameButtonPanel(datensicherungsFrameButtonsPanel = new DatensicherungsFrameButtonsPanel(this));

/* Panels positionieren und mit Daten fuellen: */

	calcPanelPositions();

	setTitle();

	getTheData();
	// Buttons start disabled until the panel reports a usable path.
	datensicherungsFrameButtonsPanel.setEnabledButtons(false);
}

/**
 * main method comment.
 * @param args java.lang.String[]
 */
public static void main(String[] args) {

	// Standalone start without a server, so beenden would fail in this mode.
	MsFrame frame = new DatensicherungsFrame();
	frame.initMenusAndListener();	
	frame.start();
}

/**
 * setEnabledButtons method comment.
 * @param enabled boolean
 */
public void setEnabledButtons(boolean enabled) {
	datensicherungsFrameButtonsPanel.setEnabledButtons(enabled);
}

/**
 * setTitle method comment.
 */
public void setTitle() {	
	// Writes the field directly; the frame shows it only where the superclass reads title.
	super.title = "Daten sichern: TeamworkNet";
}
}
