/*
 * Panel with two single-selection tables, one for clients and one for components, which
 * ClientsFrame fills and reads. Refills and load-percentage updates each go through a new
 * ThreadClientsPanel while this panel's monitor is held; the Basic methods hold the direct table
 * updates. Mouse events keep at most one table selected and tell the frame which menu items to
 * enable. getSelected prefers the client selection, then the component selection, and otherwise
 * returns null.
 */
package beltavia.applicationserver;

import java.awt.event.MouseEvent;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class ClientsPanel extends MsPanel implements Runnable {
	/**
	 * Rows come from the "alleClients" entry, and komponenten rows from "alleKomponenten", in
	 * fillWithBasic.
	 */
	protected MsTable clients;
	protected MsTable komponenten;

/**
 * Create a new ClientsPanel.
 */
public ClientsPanel() {
	super();
}

public ClientsPanel(MsFrame frame) {
	this();
	parent = frame;
	setInitialSize(780, 440);
	initComponents();
}
/**
 * @param	anObject Object
 */
public
void actionPerformed(Object anObject) {
	super.actionPerformed(anObject);
}

/**
 * @param	komponentenId int
 * @param	percentLoaded int
 */
public
 void aktualisierePercentLoaded(int komponentenId, int percentLoaded) {
	// Yields first, then runs the update while holding this panel's monitor, so it cannot overlap
	// a fillWith on the same panel.
	Thread.yield();
	synchronized (this) {
		ThreadClientsPanel threadClientPanel = new ThreadClientsPanel(this, komponentenId, percentLoaded);
		threadClientPanel.runAktualisierePercentLoaded();
	}
}

public
 void aktualisierePercentLoadedBasic(int komponentenId, int percentLoaded) {
	if (komponenten != null) {
		// For a value of 40 the text is "Geladen: 40%"; index 2 lines up with the Status column
		// defined in initColumnsComponents.
		komponenten.getTheModel().fillWith(komponentenId, 2, "Geladen: " + percentLoaded + "%");
		updateGraphics();
	}
}

/**
 * @param	tables beltavia.system.ParameterHashtable
 */
public
 void fillWith(ParameterHashtable tables) {
	Thread.yield();
	// Takes the same lock as aktualisierePercentLoaded.
	synchronized (this) {
		ThreadClientsPanel threadClientPanel = new ThreadClientsPanel(this, tables);
		threadClientPanel.runFillWith();
	}
}

/**
 * @param	tables beltavia.system.ParameterHashtable
 */
public
 void fillWithBasic(ParameterHashtable tables) {
	// Reads the same list keys that getFillDataDescription names.
	clients.contents(tables.getNamedObjectIds("alleClients"));
	komponenten.contents(tables.getNamedObjectIds("alleKomponenten"));
}

/**
 * @return	beltavia.applicationserver.ClientsFrame
 */
public
ClientsFrame getClientsFrame() {
	return (ClientsFrame)(getFrame());
}

public String[] getFillDataDescription() {
	// Two groups of four strings, one per table, pairing a row key with the list key that
	// fillWithBasic reads.
	return new String[] {
		"NamedObjectId",	"komponente",	"NamedObjectIds",	"alleKomponenten",
		"NamedObjectId",	"client",		"NamedObjectIds",	"alleClients",
	};
}

/**
 * @return beltavia.system.ObjectId
 */
public
ObjectId getSelected() {
	// A client selection wins over a component selection. Null is returned when neither table
	// holds a non-default value, and the frame passes it straight to the server.
	if (!clients.getValue().isDefaultId()) {
		return clients.getValue().getObjectId();
	} else if (!komponenten.getValue().isDefaultId()) {
		return komponenten.getValue().getObjectId();
	} else {
		return null;
	}
}

/**
 * @return columns
 */

public
MsTableColumns initColumns() {
	MsTableColumns columns = new MsTableColumns();

	// The client table has no Status column, unlike initColumnsComponents.
	columns.addColumn("Name", "name", 21, "left");
	columns.addColumn("Version", "version", 24, "right");
	columns.addColumn("Verbindung", "connection", 44, "left");
	return columns;
}

/**
 * @return columns
 */
public
MsTableColumns initColumnsComponents() {
	MsTableColumns columns = new MsTableColumns();

	columns.addColumn("Name", "name", 21, "left");
	columns.addColumn("Version", "version", 24, "right");
	columns.addColumn("Status", "status", 12, "left");
	columns.addColumn("Verbindung", "connection", 44, "left");
	return columns;
}

public void initComponents() {
	setLayout(null);
	newBorder("");

	setColumnPixelWidth(new int[] {760, 150, 100, 100, 100, 100});

	// Top Down
	newStaticText("Clients", 0, 0);
	clients = newTable(0, 1, 1, 6, initColumns());
	// Single selection in each table, together with queryDeselectTable, keeps getSelected down to
	// one object.
	clients.singleSelection();

	newStaticText("Komponenten", 0, 8);
	komponenten = newTable(0, 9, 1, 10, initColumnsComponents());
	komponenten.singleSelection();

	fill();
}

/**
 * The main entrypoint - starts the part when it is run as an application.
 */

public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	ClientsPanel dummy = new ClientsPanel(frame);
	System.out.println("Dummy: " + dummy.toString());

	frame.addPanel(dummy);
	frame.start();
}

/**
 * @param	clicked java.awt.event.MouseEvent
 */

public
void mouseClicked(MouseEvent clicked) {
	queryDeselectTable(clicked);
}

/**
 * @param	released java.awt.event.MouseEvent
 */

public
void mouseReleased(MouseEvent released) {
	queryDeselectTable(released);
}

// Keeps menu items in step with the selection; only one table may be selected at a time.
void queryDeselectTable(MouseEvent event) {
	// A panel built with the no-argument constructor has no parent frame, so there are no menu
	// items to update.
	if (parent == null) {
		return;
	}

	getClientsFrame().setEnabledClientMenuItems(clients.isSomewhatSelected());
	// Component items are enabled only if a component is selected and its name is longer than 32
	// characters; a 20-character name, for example, leaves them disabled.
	getClientsFrame().setEnabledKomponentenMenuItems((komponenten.isSomewhatSelected() && komponenten.getValue().getName().length() > 32));
		
	// A click in one table clears the other, so at most one selection remains.
	if (event.getSource() == clients.getJComponent() && komponenten.isSomewhatSelected()) {
		komponenten.selectNothing();
	}
		
	if (event.getSource() == komponenten.getJComponent() && clients.isSomewhatSelected()) {
		clients.selectNothing();
	}
}

public
void run() {
}

public
int getClients() {
	// Returns the number of rows in the clients table.
	return clients.getModel().getRowCount();
}
}
