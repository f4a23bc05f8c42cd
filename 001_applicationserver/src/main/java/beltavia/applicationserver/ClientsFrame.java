/*
 * Window that lists the clients and components known to the application server and sends
 * administrative commands to them. Menu items built by createToolsMenu and
 * createAlleKomponentenMenu are matched in actionPerformed and routed to query methods. Those
 * methods either broadcast a command after a yes/no confirmation or send it to the object selected
 * in clientsPanel. Most commands are followed by getTheData, which refills the panel from
 * appServer.getClientsData() and resets the title suffix from the project's loaded state.
 * handleAnswer refreshes again when a reply to one of the cache or index commands arrives.
 */
package beltavia.applicationserver;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import beltavia.system.DialogHandler;
import beltavia.system.ErrorDialog;
import beltavia.system.MsFrame;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.ParameterHashtable;
import beltavia.system.TableDataFrame;
import beltavia.system.TracerFrame;
import beltavia.system.XmlOutDialog;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class ClientsFrame extends MsFrame {
	/**
	 * Created in initPanels and null until then, which is why aktualisierePercentLoaded checks it,
	 * while getTheData and the query methods use it without a check.
	 */
	protected ClientsPanel clientsPanel;
	/**
	 * Created in initPanels; setEnabledButtons delegates to it.
	 */
	protected ClientsFrameButtonsPanel clientsFrameButtonsPanel;
	
	/**
	 * Set only by the one-argument constructor; it supplies the client data, the project state and
	 * the message sending used by the query methods.
	 */
	protected ApplicationServer appServer;
	
	/**
	 * Items of the "Gesamtsystem" menu, assigned by createAlleKomponentenMenu; their commands
	 * address all components at once.
	 */
	protected JMenuItem menuItemAllEmptyBuffers;
	protected JMenuItem menuItemAllLoadAll;
	protected JMenuItem menuItemAllRebuildIndizes;
	
	/**
	 * Assigned by createKomponentenMenu and switched on or off by setEnabledKomponentenMenuItems,
	 * according to the component selection in ClientsPanel.
	 */
	protected JMenuItem menuItemKomponenteInfoAllgemein;
	protected JMenuItem menuItemKomponenteInfoDatabase;
	protected JMenuItem menuItemKomponenteInfoZugriffslogik;
	protected JMenuItem menuItemKomponenteInfoMessages;
	/**
	 * menuItemEmptyBuffers and menuItemRebuildIndizes address only the selected object, unlike the
	 * broadcast items above.
	 */
	protected JMenuItem menuItemEmptyBuffers;
	protected JMenuItem menuItemLoadAll;
	protected JMenuItem menuItemRebuildIndizes;
	
	/**
	 * Assigned by createClientsMenu; ClientsPanel enables them only while its clients table has a
	 * selection.
	 */
	protected JMenuItem menuItemClientInfoAllgemein;
	protected JMenuItem menuItemClientInfoDialoge;

	/**
	 * Created together with the component items, but setEnabledKomponentenMenuItems does not touch
	 * it, so its enabled state does not follow the selection.
	 */
	protected JMenuItem menuItemTraceInfo;

/**
 * Create a new ClientsFrame.
 */
public ClientsFrame() {
	super();
	setInitialSize(798, 545);
}

public ClientsFrame(ApplicationServer servers) {
	// Chaining to the no-argument constructor applies the initial size, and appServer is stored
	// before initMenusAndListener is called.
	this();
	appServer = servers;
	initMenusAndListener();
}

/**
 * @param 	e java.awt.event.ActionEvent
 */
public
 void actionPerformed(java.awt.event.ActionEvent e) {
	// The cast assumes every event reaching here comes from a Swing component. Each menu item
	// field is compared by reference; a match runs its query method and returns, and any other
	// source falls through to MsFrame's handling.
	JComponent	source = (JComponent)(e.getSource());
	
	if (source == menuItemAllEmptyBuffers) {
		queryBroadcastEmptyBuffers();	
		return;
	} else if (source == menuItemAllLoadAll) {
		queryBroadcastLoadAll();	
		return;
	} else if (source == menuItemAllRebuildIndizes) {
		queryBroadcastRebuildIndizes();	
		return;
	} else if (source == menuItemKomponenteInfoAllgemein) {
		querySendKomponenteInfoAllgemein();
		return;
	} else if (source == menuItemKomponenteInfoDatabase) {
		querySendKomponenteInfoDatabase();
		return;
	} else if (source == menuItemKomponenteInfoZugriffslogik) {
		querySendKomponenteInfoZugriffslogik();
		return;
	} else if (source == menuItemKomponenteInfoMessages) {
		showInfoRemoteObjectHandler();
		return;
	} else if (source == menuItemEmptyBuffers) {
		querySendEmptyBuffers();
		return;
	} else if (source == menuItemRebuildIndizes) {
		querySendRebuildIndizes();
		return;
	} else if (source == menuItemClientInfoAllgemein) {
		querySendClientInfoAllgemein();
		return;
	} else if (source == menuItemClientInfoDialoge) {
		querySendClientInfoDialoge();
		return;
	} else if (source == menuItemTraceInfo) {
		querySendTraceInfo();
		return;
	}
	
	// alternativ ...
	super.actionPerformed(e);
}

public
void addToolBar() {
}

public
void aktualisieren() {
	getTheData();
}

public
 void aktualisierePercentLoaded(int komponentenId, int percentLoaded) {
	// Progress reports that arrive before initPanels has created the panel are dropped.
	if (clientsPanel != null) {
		clientsPanel.aktualisierePercentLoaded(komponentenId, percentLoaded);
	}
}

public
 void appendTitle(boolean allLoaded) {
	// When the project is not fully loaded, an empty suffix is passed instead of the completeness
	// text.
	if (allLoaded) {
		super.appendTitle(" - Projekt vollständig");
	} else {
		super.appendTitle("");
	}	
}

public
void beenden() {
	// cancel and closeIt run this before hiding the window; the button panel's abbrechen button
	// runs it without hiding.
	appServer.resetClientFrame();
}

public
 MsPoint calcFramePosition(DialogHandler mainDialog) {
	// A fixed position, whatever the main dialog passed in.
	return new MsPoint(100, 50);	
}

public
void cancel() {
	beenden();
	setVisible(false);
}

public
void closeIt() {
	beenden();
	setVisible(false);
}

protected	JMenu createAlleKomponentenMenu() {
	JMenu	menu = new JMenu("Gesamtsystem");
	
	// Assigning these fields is what lets actionPerformed recognise the three broadcast items.
	menuItemAllEmptyBuffers		= initMenuItem(menu, "DB-Cache leeren",			'L');
	menuItemAllLoadAll			= initMenuItem(menu, "DB-Cache initialisieren",	'I');
	menuItemAllRebuildIndizes	= initMenuItem(menu, "DB-Performance tunen",	'T');
	
	return menu;
}

public
JMenu createChangeToMenu(JMenu changeToMenu) {
	// Clears the given menu and returns it empty, so this frame offers no targets to switch to.
	changeToMenu.removeAll();
	return changeToMenu;
}

protected	JMenu createClientsMenu() {
	JMenu	menu = new JMenu("Client");
	
	menuItemClientInfoAllgemein = initMenuItem(menu, "ClientInfo Allgemein", 'I');
	menuItemClientInfoDialoge	= initMenuItem(menu, "ClientInfo Dialoge",	'D');
	
	return menu;
}

/**
 * @param	menu	javax.swing.JMenu
 */
protected	void createClientsMenu(JMenu menu) {
	// Same items as the no-argument variant, but added to an existing menu; whichever variant runs
	// last determines the objects held in the two fields.
	menuItemClientInfoAllgemein = initMenuItem(menu, "ClientInfo Allgemein",	'I');
	menuItemClientInfoDialoge	= initMenuItem(menu, "ClientInfo Dialoge",		'D');
}

/**
 * @param	menu	javax.swing.JMenu
 */
protected	void createKomponentenMenu(JMenu menu) {
	menuItemKomponenteInfoAllgemein		= initMenuItem(menu, "Info Allgemein",					'A');
	menuItemKomponenteInfoDatabase		= initMenuItem(menu, "Info Datenbank",					'D');
	menuItemKomponenteInfoZugriffslogik	= initMenuItem(menu, "Info Zugriffslogik",				'Z');
	menuItemKomponenteInfoMessages		= initMenuItem(menu, "Info Nachrichten",				'N');
	menuItemTraceInfo					= initMenuItem(menu, "Info Tracer",						'T');
	
	menuItemEmptyBuffers				= initMenuItem(menu, "DB-Cache initialisieren",			'L');
	menuItemRebuildIndizes				= initMenuItem(menu, "Performance tunen",				'T');
}
/**
 * @param	menu	javax.swing.JMenu
 */
public void createToolsMenu(JMenu menu) {
	// Component items, then a separator, then client items, all in one menu. This assigns the
	// fields that actionPerformed and the setEnabled methods rely on.
	createKomponentenMenu(menu);
	menu.addSeparator();
	createClientsMenu(menu);
}

public
 int getHeightOffset() {
	return 50;
}

/**
 * @return	beltavia.system.ParameterHashtable
 */
public
ParameterHashtable getNewData(ParameterHashtable currentData) {
	// currentData is ignored; the frame's current theData is returned unchanged.
	return theData;
}

public
 void getTheData() {
	// Needs both the panel and appServer to be set; the panel refill itself is serialised inside
	// ClientsPanel.fillWith.
	clientsPanel.fillWith(appServer.getClientsData());
	appendTitle(appServer.getProject().queryAllLoaded());
}

/**
 * @param	message beltavia.system.xmlmessages.XmlMessage
 */
public
 void handleAnswer(XmlMessage message) {
	// Only replies whose message is rebuildIndizes, loadAll or resetDatabase trigger a refresh;
	// every other message is ignored. These are the same command strings that the query methods
	// send.
	if (message.getTheMessage().equals("rebuildIndizes"))
		getTheData();
	if (message.getTheMessage().equals("loadAll"))
		getTheData();
	if (message.getTheMessage().equals("resetDatabase"))
		getTheData();
}

public void initPanels() {
	// The panel is created and added before the final getTheData, which fills it; positions are
	// calculated only after both panels are added.
	addPanel(clientsPanel = new ClientsPanel(this), "NW");
	addFrameButtonPanel(clientsFrameButtonsPanel = new ClientsFrameButtonsPanel(this));
	
	calcPanelPositions();
	setTitle();
	getTheData();
}

/**
 * The main entrypoint - starts the part when it is run as an application.
 */
public static void main(String[] args) {
	// Standalone start without a server, so appServer stays null here.
	ClientsFrame dummy = new ClientsFrame();
	System.out.println("Dummy: " + dummy.toString());
	
	dummy.initMenusAndListener();
	dummy.start();
}

public
void queryBroadcast(String command, String question) {
	// If the user declines, nothing is changed or sent.
	if (!yesNoDialog("     " + question + "    ")) {
		return;
	}
	
	// Components are marked as working and the table is refreshed before the command goes out, so
	// the working status is already shown when the broadcast is sent.
	appServer.setAllComponentsStatusWorking();
	getTheData();
	appServer.sendBroadcast(command);
}

public
void queryBroadcastEmptyBuffers() {
	queryBroadcast("resetDatabase", "DB-Cache aller Komponenten leeren?");
}

public
void queryBroadcastLoadAll() {
	// Shows a notice dialog only; no command is sent.
	new ErrorDialog("Hinweis", "Funktion noch nicht implementiert", true);
}

public
void queryBroadcastRebuildIndizes() {
	queryBroadcast("rebuildIndizes", "Sortierfolgen alle Komponenten neu aufbauen?");
}

public
void queryCloseIt() {
}

public
void querySendClientInfoAllgemein() {
	// Client commands use sendMessageToClient and component commands use sendMessageTo;
	// getSelected yields null when neither table has a selection.
	appServer.sendMessageToClient("showInfo", clientsPanel.getSelected());
	getTheData();
}

public
void querySendClientInfoDialoge() {
	appServer.sendMessageToClient("showDialoge", clientsPanel.getSelected());
	getTheData();
}

public
void querySendEmptyBuffers() {
	appServer.sendMessageTo("resetDatabase", clientsPanel.getSelected());
	getTheData();
}

public
void querySendKomponenteInfoAllgemein() {
	appServer.sendMessageTo("showInfo", clientsPanel.getSelected());
	getTheData();
}

public
void querySendKomponenteInfoDatabase() {
	appServer.sendMessageTo("showInfoDatabase", clientsPanel.getSelected());
	getTheData();
}

public
void querySendKomponenteInfoZugriffslogik() {
	appServer.sendMessageTo("showInfoZugriffslogik", clientsPanel.getSelected());
	getTheData();
}

public
void querySendLoadAll() {
	appServer.sendMessageTo("loadAll", clientsPanel.getSelected());
	getTheData();
}

public
void querySendRebuildIndizes() {
	appServer.sendMessageTo("rebuildIndizes", clientsPanel.getSelected());
	getTheData();
}

public
 void querySendTraceInfo() {
	appServer.sendMessageTo("showInfoTracer", clientsPanel.getSelected());
	getTheData();
 }

/**
 * @param	enabled boolean
 */
public
void setEnabledButtons(boolean enabled) {
	// Delegates to the button panel, which checks its info button for null.
	clientsFrameButtonsPanel.setEnabledButtons(enabled);
}

/**
 * @param	enabled boolean
 */
public
 void setEnabledClientMenuItems(boolean enabled) {
	// Called from ClientsPanel.queryDeselectTable; both fields must already have been assigned by
	// createToolsMenu.
	menuItemClientInfoAllgemein.setEnabled(enabled);
	menuItemClientInfoDialoge.setEnabled(enabled);
}

/**
 * @param	enabled boolean
 */
public
 void setEnabledKomponentenMenuItems(boolean enabled) {
	// The enabled flag is the component-selection condition computed in
	// ClientsPanel.queryDeselectTable.
	menuItemEmptyBuffers.setEnabled(enabled);
	menuItemRebuildIndizes.setEnabled(enabled);
	
	menuItemKomponenteInfoAllgemein.setEnabled(enabled);
	menuItemKomponenteInfoDatabase.setEnabled(enabled);
	menuItemKomponenteInfoZugriffslogik.setEnabled(enabled);
	menuItemKomponenteInfoMessages.setEnabled(enabled);
}

public
void setTitle() {
	// Assigns the inherited title field; initPanels calls this before its first getTheData.
	title = "Project: TeamworkNet";
}

/**
 * @param	xmlElement beltavia.system.xmlmessages.XmlElement
 */
public
 void showInfo(XmlElement xmlElement) {
	// Refreshes the table before opening the reply, so the table reflects the state at the moment
	// the answer arrived.
	getTheData();
	XmlOutDialog.showInfo(xmlElement);
}

/**
 * @param	tables beltavia.system.ParameterHashtable
 */
public
 void showInfoDatabase(ParameterHashtable tables) {
	getTheData();	
	// The table list is read from the reply's "tables" entry.
	TableDataFrame.showDatabase(tables.getNamedObjectIds("tables"));
}

public
 void showInfoRemoteObjectHandler() {
	// Shows what appServer returns for the selected object directly and, unlike the other info
	// items, does not call getTheData.
	XmlOutDialog.showInfo(appServer.getInfoRemoteObjectHandler(clientsPanel.getSelected()));
}

/**
 * @param	tables beltavia.system.ParameterHashtable
 */
public
 void showInfoTracer(ParameterHashtable tables) {
	getTheData();	
	// Reads the same "tables" entry as showInfoDatabase but shows it in a tracer window.
	TracerFrame.showTracer(tables.getNamedObjectIds("tables"));
}

}
