package beltavia.applicationserver;

import beltavia.system.Datensicherung;
import beltavia.system.DatensicherungFrame;
import beltavia.system.Datensicherungen;
import beltavia.system.DialogManager;
import beltavia.system.MsDate;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

/**
 * Backup window that registers itself with the shared dialog manager while it is shown.
 */
public class DatenSicherungClient extends DatensicherungFrame {
	protected ApplicationServer appServer;

/**
 * Create a new DatenSicherungClient.
 */
public DatenSicherungClient() {
	super();
}

/**
 * Skips the no-argument constructor body but still runs the superclass default constructor
 * implicitly.
 */
public DatenSicherungClient(ApplicationServer server) {
	appServer = server;
}

public
void closeIt(boolean execute) {
	Thread.yield();
	setVisible(false);
	
	// Removes the last dialog entry, on the assumption that start pushed this frame on top.
	if (queryDialogManager()) {
		getDialogManager().getDialoge().removeLast();
	}
}

public
ApplicationServer getAppServer() {
	return appServer;
}

public DialogManager getDialogManager() {
	// The system-wide manager is looked up lazily and cached on first use.
	if (dialogManager == null) {
		dialogManager = MsSystem.getDialogManager();
	}
	
	return dialogManager;
}

public
void getTheData() {
	theData = Datensicherungen.getDatensicherungen().getTheDataForAbstractDatenSichern();
	fillBasic();
}

/**
 * The main entrypoint - starts the part when it is run as an application.
 */
public static void main(String[] args) {
	DatenSicherungClient dummy = new DatenSicherungClient();
	System.out.println("Dummy: " + dummy.toString());
	
	dummy.initMenusAndListener();
	dummy.start();
}

public
void setAppServer(ApplicationServer server) {
	appServer = server;
}

public
void start() {
	// Registers with the dialog manager before showing, to pair with the removal in closeIt.
	// (the server's own window has no dialog manager)
	if (getDialogManager() != null) {
		getDialogManager().getDialoge().addDialog(this, getClassname(), true, null, null);
	}
	super.start(null);
}

/**
 * Sichert die Datenbanken des Servers und der Komponenten des Projekts (wie saveAllData eines
 * Clients) in die Sicherung index.
 */
protected void sichern(int index, String titel) {
	Datensicherung save = Datensicherungen.getDatensicherungen().getOrCreate(index);
	save.initInfos(MsSystem.getSqlPath(), appServer.getProject().getKomponentenAsStringsWithApplicationServer());
	save.setName(titel);
	save.initNameIfEmpty();
	save.setDate(new MsDate("today"));
	save.setUser(System.getProperty("user.name", ""));
	appServer.closeAllDatabases();
	try {
		save.save(save.getPath(), null);
		Datensicherungen.getDatensicherungen().serialize();
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "DatenSicherungClient sichern");
		throw new RuntimeException(e);
	} finally {
		appServer.openAllDatabases();
	}
}
/**
 * Accepts every save without storing anything.
 */
public
boolean storeTheData(ParameterHashtable tables) {
	return true;
}

}
