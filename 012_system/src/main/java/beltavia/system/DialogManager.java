/*
 * Connects the dialog windows of a client to an application server and manages them on the client
 * side. start() creates an MsMessenger and sends a login message, and the server's "login" answer
 * then opens the configured start dialog through handleLoginMessage. Dialogs are created by class
 * name through reflection and tracked in the DialogHandlers list: the last entry counts as the
 * newest, and the "now" dialog receives job and data callbacks. Incoming traffic arrives through
 * the three runMessageReceive methods, which dispatch by message name. Outgoing requests are built
 * by createMessage and either sent without waiting or sent with sendRequestAndWait; the desktop is
 * static and shared by all instances.
 */
package beltavia.system;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Point;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;

import javax.help.CSH;
import javax.help.HelpBroker;
import javax.help.HelpSet;

import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.tree.DialogTreeFrame;
import beltavia.system.user.StammdatenClient;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Kommunikator zwischen Interface und Server
 * TeamWorkNet
 */
public class DialogManager extends MsClient implements ProgressHandler {

	/**
	 * Shared by every instance; built once in the static initializer and read by the two static
	 * version getters.
	 */
	protected static MsVersion applicationVersion;
	/**
	 * Static, so one desktop serves all managers; null means dialogs run as separate windows,
	 * which queryDesktop, addFrameToDesktop and openDialogChecked test.
	 */
	protected static TwnDesktop desktop;
	/**
	 * Stays null when findHelpSet fails to load, and every help method checks it or hb before use.
	 */
	protected javax.help.HelpSet helpSet;
	protected javax.help.CSH csh;
	protected javax.help.HelpBroker hb;		//Hilfesystem

	/**
	 * Set by startProgress; progress and endProgress expect startProgress to have run first.
	 */
	protected ShowProgressFrame progressFrame;

	/**
	 * These three flags start true and are read and written only through the query... methods of
	 * the same names further down.
	 */
	protected boolean queryOpenDruckmanager = true;
	protected boolean queryCloseDruckmanagerAfterPrinting = true;
	protected boolean queryRemoveDocumentsAfterPrinting = true;
	/**
	 * Built during field initialization with this manager, so it exists before any constructor
	 * body runs.
	 */
	protected DruckJobDescriptions druckJobDescriptions = new DruckJobDescriptions(this);
	
	/**
	 * Created by queryInitModule/initModule or replaced by createModuleFrom and setModule; methods
	 * that use module without calling queryInitModule expect it to be set already.
	 */
	protected DialogModule module;
	
	/**
	 * Non-null only while the dialog tree window is open: openDialogTree sets it, closeDialogTree
	 * and dialogTreeClosed clear it, and tree selection updates are skipped while it is null.
	 */
	protected DialogTreeFrame treeFrame;
	protected DialogHandlers dialoge;
	/**
	 * Class name and object opened when the server answers the login message (handleLoginMessage);
	 * startDialog is also passed along in both login messages.
	 */
	protected String startDialog;
	protected ObjectId startObjectId;

	protected String sessionId;
	protected MsFrame startingFrame;

	/**
	 * Empty until loginUser runs; userNameEindeutig gets the same value there.
	 */
	protected String userName = "";
	protected String userNameEindeutig = "";
	/**
	 * Starts as a default ObjectId; getUserId substitutes a fixed id while it is still default,
	 * whereas initModule sends the field as it stands.
	 */
	protected ObjectId userId = new ObjectId();;
	protected MsEMail userEmail = new MsEMail();
	protected MsDate tagesDatum = new MsDate();

	/**
	 * Holds the Class.forName result so the static block loads the class only while the field is
	 * still null.
	 */
	static Class dialogManagerClass;
static {
	// A ClassNotFoundException is rethrown as NoClassDefFoundError, so a failure aborts class
	// loading instead of leaving applicationVersion null.
	try {
		if ( dialogManagerClass == null )
			{ dialogManagerClass = Class.forName("beltavia.system.DialogManager"); }
	}
	catch ( ClassNotFoundException e ) {
		throw new NoClassDefFoundError( e.getMessage() );
	}
	applicationVersion = new MsVersion( dialogManagerClass, "2.0.3", "2.10.2007" );
}

/**
 * Unlike the other constructors this one creates no DialogHandlers, loads no help set and does not
 * register with MsSystem, so dialoge stays null until setDialoge is called.
 */
public DialogManager() {
	super();
}

/**
 * Uses "localhost", the standard port and s1 as the third superclass argument.
 */
public DialogManager( String s1 ) {
	this("localhost", MsSystem.getStandardPort(), s1 );
}

/**
 * Every constructor except the bare one chains here. After the superclass setup it creates the
 * dialog list, starts with an empty session id, loads the help set and registers this instance
 * with MsSystem.setDefaultDialogManager.
 */
public DialogManager( String s1, int port, String s2 ) {
	super( s1, port, s2 );
	this.dialoge = new DialogHandlers( this );
	sessionId = "";
	findHelpSet();
	MsSystem.setDefaultDialogManager( this );
}

/**
 * Calls findHelpSet a second time; that call returns at once if the first load succeeded and
 * retries only after a failure.
 */
public DialogManager(String s1, int port, String s2, String objectId ) {
	this( s1, port, s2 );
	this.startObjectId = new ObjectId( objectId );
	findHelpSet();
}

/**
 * This and the following constructors pass "DialogClient" as the third argument and then record
 * the start dialog, start object or session id that the login handling uses later.
 */
public DialogManager(String s1, String objectId ) {
	this( MsSystem.getHostName(), MsSystem.getStandardPort(), "DialogClient" );
	startDialog = s1;
	startObjectId = new ObjectId( objectId );
}
public DialogManager( String s1, String sessionId, String startDialog ) {
	this( s1, MsSystem.getStandardPort(), "DialogClient" );
	this.startDialog = startDialog;
	this.sessionId = sessionId;
}

public DialogManager( String s1, String sessionId, String startDialog, String objectId ) {
	this( s1, MsSystem.getStandardPort(), "DialogClient" );
	this.startDialog = startDialog;
	startObjectId = new ObjectId( objectId );
	this.sessionId = sessionId;
}

public DialogManager( String sessionId, String s1, ObjectId objectId ) {
	this( MsSystem.getHostName(), MsSystem.getStandardPort(), "DialogClient" );
	this.startDialog = s1;
	startObjectId = objectId;
	this.sessionId = sessionId;
}

public void addDialog(MsFrame frame, String className ) {
	dialoge.addDialog( frame, className );
}

/**
 * Only internal frames go onto the desktop; the desktop is created on first need, which also makes
 * queryDesktop true from then on.
 */
public void addFrameToDesktop( MsFrame frame ) {
	if ( ! frame.isInternal() ) return;
	if ( desktop == null ) initDesktop();
	desktop.addFrame( frame );
}

/**
 * Times two calls on the current dialog: ten getTheDataSynchronBasic calls, and for page frames
 * one getThePageDataSynchronBasic call per page index up to ten, so 4 ids give pages 0 to 3. Both
 * elapsed MsDate.getTime differences are joined into the "result" string.
 */
public ParameterHashtable answerTestPerformance() {
	long t1, t2;
	String res;
	t1 = MsDate.getTime();
	for ( int i = 0; i < 10; i++ )
		dialoge.getNowDialog().getFrame().getTheDataSynchronBasic();
	t2 = MsDate.getTime();
	res = "Test getTheDataSynchronBasic -  10 mal: "+(t2-t1);
	
	if ( dialoge.getNowDialog().getFrame().isPageFrame() ) {
		t1 = MsDate.getTime();
		int anzahlTests = Math.min( 10, ((MsSingleClientPageFrame)dialoge.getNowDialog().getFrame()).getIds().size() );
		for ( int i = 0; i < anzahlTests; i++ )
			dialoge.getNowDialog().getFrame().getThePageDataSynchronBasic( i );
		t2 = MsDate.getTime();
		res += "\nTest getThePageDataSynchronBasic - "+ anzahlTests + " mal: "+(t2-t1);
	}
	// The constructor array lists type/name pairs, here one String named "result", which matches
	// the putString below.
	ParameterHashtable par = new ParameterHashtable( new String[] {
		 "String", "result" }  );
	par.putString( "result", res );
	return par;
}

public void close() {
	messenger.logoff();
}

/**
 * Nothing happens when no open dialog has that class name; otherwise the frame is closed and its
 * Zugriffslogik is told.
 */
public void closeDialog( String className ) {
	//Den angegebenen Dialog schließen
	MsSystem.println("DialogManager answer: closing Dialog");
	DialogHandler dialog = dialoge.searchDialog( className );
	if ( dialog == null ) return;
	dialog.getFrame().closeIt();
	sendCommandDialogClosed( dialog.getFrame() );
}
/**
 * The module for objectId is looked up first and is used without a null check, so it must exist;
 * nothing happens when its frame is not open.
 */
public void closeDialog( ObjectId objectId ) {
	DialogModul modul = module.searchModul( objectId );
	if ( dialoge.containsDialog(modul.getFrameName()) ) {
		DialogHandler dialog = dialoge.searchDialog( modul.getFrameName() );
		if ( dialog != null ) {
			dialog.getFrame().closeIt();
			sendCommandDialogClosed( dialog.getFrame() );
		}
	}
}
/**
 * After closing the tree, the current dialog's menu items are refreshed, but only when a desktop
 * exists.
 */
public void closeDialogTree() {
	if ( treeFrame != null ) {
		treeFrame.closeIt();
		treeFrame = null;
		if ( queryDesktop() ) dialoge.getNowDialog().getFrame().updateMenuItems();
	}
}

public void closeDruckManager() {
	druckJobDescriptions.closeDruckManager();
}
public void closeNowDialog() {
	dialoge.closeNowDialog();
}
/**
 * Ids whose name is "DialogModul" are resolved in the module tree and all others among the open
 * dialogs; either lookup may return null, which both helpers ignore.
 */
public void closeSubDialogs( ObjectId objectId ) {
	if ( objectId.getName().equals("DialogModul") ) {
		closeSubDialogsModule( module.basicSearchId( objectId ) );
	}
	else {
		closeSubDialogsDialog( dialoge.basicSearchId( objectId ) );
	}
}

public void closeSubDialogsDialog( Object dialogHandler ) {
	if ( dialogHandler != null ) {
		((DialogHandler)dialogHandler).closeSubDialogs();
	}
}
public void closeSubDialogsModule( Object modul ) {
	if ( modul != null ) {
		((DialogModul)modul).closeSubDialogs();
	}
}

/*Kopie einer Datei in das Log-Verzeichnis.
 */
public static String copyURL(String urlName) {
	URL url;
	// Copies the resource to MsSystem.logFilePath plus the last path segment, so a file part
	// "/docs/a.pdf" gives logFilePath + "a.pdf". Returns that local path, or the unchanged urlName
	// when the URL is malformed or any read or write fails.
	try {
		url = new URL(urlName);
		String filenameWithoutPath = url.getFile();
		// lastIndexOf gives -1 when there is no slash, so index + 1 is 0 and the whole file part
		// is kept.
		int index = filenameWithoutPath.lastIndexOf("/");
		filenameWithoutPath = filenameWithoutPath.substring( index + 1, filenameWithoutPath.length() );
		String filenameWithPath;

		MsSystem.println("Opening connection to " + urlName + "...");
		// The connection object only supplies the content type for the log; the data itself is
		// read from a separate openStream call.
		URLConnection urlC = url.openConnection();
		InputStream is = url.openStream();
		// Print info about resource
		MsSystem.println("Copying resource (type: " +
			urlC.getContentType());

		FileOutputStream fos = null;

		filenameWithPath = MsSystem.logFilePath+filenameWithoutPath;
		int total = 0;
		try {
			fos = new java.io.FileOutputStream(filenameWithPath);

			// Copy bytes to the local file
			int b;

			// Copies one byte per read/write call and counts the bytes for the log line below.
			while ( (b = is.read()) != -1) {
				fos.write(b);
				total++;
			}
		} finally {
			// Both streams are closed even when the copy fails; fos may still be null if the
			// output file could not be created.
			is.close();
			if ( fos != null ) fos.close();
		}
		MsSystem.println(total + " byte(s) copied");
		return filenameWithPath;
  } catch (MalformedURLException ex) {
		MsSystem.printStackTrace( ex );
  } catch (IOException ex) {
		MsSystem.printStackTrace( ex );

  }
	return urlName;
}

/**
 * Each request built here uses this client's name as sender, type "request" and the client id;
 * this overload takes the dialog name as a string for callers that have no frame.
 */
public XmlMessage createMessage(String receiver, String messageName, String dialogName, ObjectId objectId, String rights, ParameterHashtable par ) {
	XmlMessage message = new XmlMessage( name, receiver, "request", messageName, par );
	message.setClient( clientID );
	message.setDialog( dialogName );

	message.setBezugsobjekt( objectId );
	message.setRights( rights );

	return message;
}

/**
 * Same fields plus a priority, stored as its decimal string, so 5 becomes "5".
 */
public XmlMessage createMessage(String receiver, String messageName, MsFrame frame, ObjectId objectId, String rights, int prio, ParameterHashtable par ) {
	XmlMessage message = new XmlMessage( name, receiver, "request", messageName, par );
	message.setClient( clientID );
	message.setDialog( frame.getDialogName() );

	message.setBezugsobjekt( objectId );
	message.setRights( rights );
	message.setPriority("" + prio );

	return message;
}

public XmlMessage createMessage(String receiver, String messageName, MsFrame frame, ObjectId objectId, String rights, ParameterHashtable par ) {
	return createMessage( receiver, messageName, frame.getDialogName(), objectId, rights, par );
}
/**
 * Unlike the other overloads this one leaves rights unset.
 */
public XmlMessage createMessage(String receiver, String messageName, MsFrame frame, ObjectId objectId, ParameterHashtable par ) {
	XmlMessage message = new XmlMessage( name, receiver, "request", messageName, par );
	message.setClient( clientID );
	message.setDialog( frame.getDialogName() );

	message.setBezugsobjekt( objectId );
	return message;
}

/**
 * Replaces any previous module tree; element 0 gets this manager as parent and becomes the root of
 * the dialog tree.
 */
public void createModuleFrom( XmlElement xmlElement ) {
	module = new DialogModule(this);
	module.createModuleFrom( xmlElement );
	module.get( 0 ).parent( this ); //wird der ROOT Modul für Dialog Tree
}

public XmlMessage createStartingMessage() {
	return new XmlMessage();
}

/* Übergibt das Fenster eines Dialogs an das DialogHandlers-Objekt, welches dann
 * Das Frame ebdgültig löscht.
 * Somit sind die Attribute eines Dialogs gelöscht
 */
public void dialogClosed(MsFrame frame) {
	dialogClosed(frame, false );
}
/**
 * The order matters: the handler is removed first so the list no longer holds the closed frame,
 * then the Zugriffslogik is told, then the previous dialog is re-enabled as enableLastDialog
 * requests.
 */
public void dialogClosed(MsFrame frame, boolean enableLastDialog ) {
	removeDialog( frame ); //löscht jetzt den DialogHandler
	
	sendCommandDialogClosed( frame ); 	// Sagt den ZAL Bescheid, dass der Dialog geschlossen ist
	dialoge.enableLastDialog( frame, enableLastDialog );
}

/**
 * If the module's frame is open it is only brought to front. Otherwise it is opened, passing the
 * frame name of the open dialog that serves the same Zugriffslogik as folderName when such a
 * dialog exists. The handler returned is whatever is last in the list after the open attempt.
 */
public DialogHandler dialogToFrontOrOpen( ObjectId modulObjectID ) {
	DialogModul modul = module.searchModul( modulObjectID);
	DialogHandler dialog = null;
	if ( dialoge.containsDialog(modul.getFrameName()) ) {
		dialog = dialoge.searchDialog( modul.getFrameName() );
		dialog.toFront();
	}
	else {
		DialogHandler nowDialog = dialoge.searchDialogForModule( modul.getZugriffslogik() );
		if ( nowDialog == null )
			openDialog( modul.getFrameClassname(), modul.getBezugsObjekt() );
		else openDialog( modul.getFrameClassname(), modul.getBezugsObjekt(), nowDialog.getFrameName() );
		dialog = dialoge.last();
	}
	return dialog;
}
/**
 * Receives the tree's width once the tree window is gone, so the remaining dialogs slide back left
 * by that amount.
 */
public void dialogTreeClosed(int treeWidth ) {
	treeFrame = null;
	moveDialogsLeft( treeWidth, 0 );
}

/**
 * Opens the file with the configured PDF start command; "0" is passed as the printer type, which
 * printToPort uses only for file names ending in "pcl".
 */
public static void displayFile( String fileName ) {
  String pdfStart = MsSystem.getPdfStartCommand();
	printToPort( fileName, pdfStart, "0" );
}

/**
 * Does nothing while no help set is loaded.
 */
public void enableHelpKey( Component comp, String string ) {
	if ( helpSet != null ) hb.enableHelpKey(comp, string, helpSet);
}
/** schaltet den Balken-Fortschritt ab
 */
public void endProgress() {
	// Hides, then disposes of, the bar frame opened by startProgress.
	progressFrame.setVisible( false  );
	progressFrame.dispose();
}

/**
 * Empty messages are ignored; HTML display takes precedence over e-mail, and the file is printed
 * or opened through printToPort only when both flags are false.
 */
public void executePrintJob(XmlMessage message ) {
	if ( message.isEmpty() ) return;
	if ( message.getBoolean("queryHtml").get() ) showHtml ( message );
	else if ( message.getBoolean("queryEmail").get() ) showEmail( message );
	else printToPort( message );
}

public void exit() {}

/**
 * Returns at once when a help set is already loaded. On any failure helpSet and hb stay null, and
 * the error is printed unless MsSystem.queryVisualAge() is true.
 */
public void findHelpSet() {
	if ( helpSet != null ) return;
		// csh is created before the load attempt, so it exists even when loading fails.
		csh = new javax.help.CSH();
		try {
			URL hsURL;
			hsURL = new URL( MsSystem.getHelpPath() );
			helpSet = new javax.help.HelpSet(null, hsURL);
			hb = helpSet.createHelpBroker();
		} catch (Exception ee) {	//failed
			if ( ! MsSystem.queryVisualAge()  ) MsSystem.printError( "Can't open HelpSet " );
		}

}

/**
 * Expects a current dialog to exist.
 */
public MsFrame getActiveFrame( ) { return dialoge.getNowDialog().getFrame(); }
public static String getApplicationVersionsNummer() {
	return applicationVersion.getNummer();
}

/**
 * Puts a fixed product label in front of the version number.
 */
public static String getApplicationVersionString() {
	return "TeamWorkNet Version "+applicationVersion.getNummer();
}

/** Each Dialogmanager has a unique entity to save archive
 *  @return ObjectId from desired archive-objekt
 */
public ObjectId getArchivObject( MsFrame frame, ObjectId objectId, String archivName ) {
	// An exception, a missing answer or an error answer each yield null; otherwise the answer's
	// "id" field is returned. archivName serves as the receiver of the request.
	XmlMessage anwort = null;
	try { anwort = sendRequestAndWait( frame, archivName, "getArchivObject", objectId, new ParameterHashtable() );	}
	catch ( Exception e ) { ; }
	if ( anwort == null || anwort.hasError() ) return null;
	return anwort.getObjectId("id");
}

public MsInteger getClientMessageNr( ) { return new MsInteger( 1 ); }
public CSH getCsh() { return csh; }
public TwnDesktop getDesktop( ) { return desktop; }

/**
 * Same as getDesktop; both return the static desktop.
 */
public TwnDesktop getDeskTop( ) { return desktop; }
public DialogHandlers getDialoge() { return dialoge; }

/**
 * Wraps getDialogHierarchyAsXml in a one-entry table under "tree".
 */
public ParameterHashtable getDialogHierarchyAsParms( ) {
	ParameterHashtable par = new ParameterHashtable( new String[] {
		 "XmlElement", "tree" }  );
	par.putXmlElement("tree", getDialogHierarchyAsXml() );
	return par;
}

/**
 * Loads the module tree if needed and builds a root element with a fixed id, name and inactive
 * flag. Only modules that TwnAllDescription reports as active are appended, each with its own
 * subtree.
 */
public XmlElement getDialogHierarchyAsXml( ) {
	queryInitModule();
	XmlElement xml = new XmlElement( "TeamWorkNet" );
	xml.addXmlElement("objectId","TeamWorkNet:1" );
	xml.addXmlElement("name","TeamWorkNet" );
	xml.addXmlElement("queryAktiv", "false" );
	// This local variable shadows the field but refers to the same tree.
	DialogModule module = this.module;
	for ( int i = 0; i < module.size(); i++ ) 
		if ( TwnAllDescription.getDescription().queryModuleActive(module.get( i ).getName()) )
			module.get( i ).appendAsXmlTo( xml );
	return xml;
}

/**
 * Walks two parent levels up and returns null when the frame belongs to no dialog; the parent and
 * grandparent dialogs are expected to exist.
 */
public ParameterHashtable getGrandParentInput( MsFrame frame ) {
	DialogHandler dialog = dialoge.searchDialog( frame );
	if ( dialog == null ) return null; //Frame ist kein Dialog
	return dialog.getParentDialog().getParentDialog().getFrame().getInput();
}

public HelpBroker getHb() { return hb; }

public HelpSet getHelpSet() { return helpSet; }
/**
 * Falls back to startingFrame when no dialog is open; otherwise returns the newest dialog's frame.
 */
public MsFrame getLastFrame() {
	if ( dialoge.isEmpty() ) return startingFrame;
	else return dialoge.last().getFrame();
}

public MsMessenger getMessageHandler() { return messenger; }
/**
 * Brings the module tree up to date with the current dialog list on every call before returning
 * it.
 */
public DialogModule getModule() {
	queryInitModule(); //nur, falls module noch nicht angelegt
	module.updateWith( dialoge );
	return module;
}

public MsFrame getParentDialog(MsFrame frame ) {
	return dialoge.getParentDialog( frame );
}
/**
 * Same as getGrandParentInput, but one level up.
 */
public ParameterHashtable getParentInput(MsFrame frame) {
	DialogHandler dialog = dialoge.searchDialog( frame );
	if ( dialog == null ) return null; //Frame ist kein Dialog
	return dialog.getParentDialog().getFrame().getInput();
}

public MsDate getTagesDatum() { return tagesDatum; }
public DialogTreeFrame getTreeFrame() { return treeFrame; }

/**
 * Prints diagnostics only and returns nothing. It stays silent when the name parses as a URL or
 * names an existing file; otherwise both notices are printed.
 */
private static void getURL(String urlName) {
	URL url = null;
	try { url = new URL( urlName );	}
	catch ( Exception e ) {;}
	File file = new File( urlName );
	if ( url != null || file.exists() ) return;
	if ( !file.exists() )
		MsSystem.println("File: "+urlName+" gibt es nicht!"); 
	if ( url == null )
		MsSystem.println("URL: "+urlName+" gibt es nicht!"); 
}

/**
 * A default id is replaced by a fixed fallback id, so callers never receive the default.
 */
public ObjectId getUserId() { 
	if ( userId.isDefault() )
		return new ObjectId( "user:4" );
	return userId; 
}
public String getUserName() { return userName; }
public String getUserNameEindeutig() { return userNameEindeutig; }
public MsVersion getVersion() { return ( MsSystem.getVersion()  ); }

/**
 * Handles the login answer. It takes the sender id given by the server as this client's name, sets
 * the root path and lets StammdatenClient build its data from the message. It then opens the start
 * dialog, and this is how the first dialog appears after start().
 */
private void handleLoginMessage( XmlMessage message ) {
	MsSystem.println("DialogManager answer: opening StartDialog XXXX"+startDialog+", "+startObjectId);
	setName( message.getString("senderID").get() );
	MsSystem.setRootPath( message.getString("rootPath").get() );
	StammdatenClient.createStammdaten( message );
	openDialog( startDialog, startObjectId );
}
/**
 * Handles the renaming answer that follows loginUser. The new name comes from the parameter table
 * rather than from the message itself and is shown in the messenger window title; no dialog is
 * opened.
 */
private void handleLoginMessageNewName( XmlMessage message ) {
	MsSystem.println("DialogManager answer: opening StartDialog XXXX"+startDialog+", "+startObjectId);
	setName( message.getParameter().getString("senderID").get() );
	getMessenger().setFrameTitle( getName() );
}
/**
 * Routes pushed data to the open dialog named in the message; messages for dialogs that are not
 * open are dropped.
 */
private void handleNewData( XmlMessage message ) {
	String frameName = message.getString("dialog").get();
	String action = message.getString("action").get();
	DialogHandler dialog = dialoge.searchDialog( frameName );
	if ( dialog != null ) dialog.getFrame().handleNewData( action, message.getParameter() );
}

/**
 * Lists the open dialogs and then adds the current memory use.
 */
public void infoOn( ClientFrameAWT frame ) {
	dialoge.infoOn( frame );
	frame.outAlways( "Memory: " + MsSystem.getMemoryAsString() );
	frame.flush();
}

/**
 * Registers the names this client accepts as answers.
 */
public void initAnswerMessageInfos() {
	answerMessages = new MsMessageInfos();
	answerMessages.add( "info" );
	answerMessages.add( "allMessages" );
}
public void initDesktop() { this.desktop = new TwnDesktop("TeamworkNet", this);	}
public void initFrame() { this.frame = new DialogClientFrameAWT( this ); }

/**
 * The empty module is assigned before the request, so module is non-null even when the server call
 * fails, and queryInitModule will not retry. The tree comes from the first child of "bereiche" in
 * the answer to "getAlleBereiche", sent with the current userId.
 */
public void initModule() {
	module = new DialogModule(this);
	XmlMessage answer = null;
	ParameterHashtable par = new ParameterHashtable( new String[] {
		 "ObjectId", "user" }  );
		par.putObjectId("user", userId );
		try {
			answer = messenger.sendMessageAndWait(  name, MsObject.komponenteApplicationServer(), clientID, "request", "getAlleBereiche", par );
		}
		catch ( Exception e ) { MsSystem.printStackTrace(e); }
		try {
		if ( answer != null && ! answer.hasError() )
			createModuleFrom( answer.getXmlElement("bereiche").getChild( 0 ) );
	} catch ( Exception e ) { MsSystem.printStackTrace( e ); }
}
public void initQuestionMessageInfos() {
	questionMessages = new MsMessageInfos();
	questionMessages.add( "getDialoge", "Server", new String[] { "", "" }, new String[] { "NamedObjectId[]", "Dialoge" }  );
}
/**
 * Resets to the built-in formats, then adds one format for each child of the first child of
 * "theMessage", using its "Format" and "Bezeichnung" values.
 */
public void initStandardFormate( XmlMessage message ) {
	MsFormat.initStandardFormate();
	XmlElement xm = message.getXmlElement("theMessage").getChild(0);
	for ( int i = 0; i < xm.getChildren().size(); i++ )
		MsFormat.addStandardFormat( xm.getChild(i).queryGetFormat("Format"), xm.getChild(i).getValue("Bezeichnung")  );
}

public boolean isKomponente() { return false; }

/**
 * This and the next two job callbacks go to the current dialog's frame, which must exist.
 */
public void jobFinished(XmlMessage anwort) {
	dialoge.getNowDialog().getFrame().jobFinished( anwort );
}

public void jobProgress(XmlMessage anwort) {
	dialoge.getNowDialog().getFrame().jobProgress( anwort );
}

public void jobStart(XmlMessage anwort) {
	dialoge.getNowDialog().getFrame().jobStart( anwort );
}

public void loggedOff( XmlMessage message ) {
}

public void logInPossible() {
	dialoge.logInPossible();
}

/**
 * Stores the name and reads the user id from the "userID" child of the element's first child. It
 * then asks the server to rename this client to user name + "@" + current name, so "u1" gives
 * "u1@" + getName(). The answer arrives as "loginNewName".
 */
public void loginUser( String userName, XmlElement xmlElement ) {
	this.userName = userName;
	this.userNameEindeutig = userName;
	userId = new ObjectId( xmlElement.getChild(0).getChild("userID").getText() );
	String xname = userName+"@"+getName();
	messenger.sendDialogClientLoginMessageNewName( name, xname, "", startDialog );
}

/**
 * Manual test: builds a print-job message with queryEmail true and queryHtml false, so
 * executePrintJob takes the e-mail branch.
 */
public static void main( String argv[] ) {
	DialogManager manager = new DialogManager( "localhost", MsSystem.getStandardPort(), "TestDialogManager" );
	ParameterHashtable par = new ParameterHashtable( new String[] {
		"String", "filename", "boolean", "queryEmail", "boolean", "queryHtml", "boolean", "queryDruckausgabe", "String", "port" }  );
	par.putString( "filename", "http://docs.example/kontoauszug.html" );
	par.putBoolean( "queryEmail", true );
	par.putBoolean( "queryHtml", false );
	par.putBoolean( "queryDruckausgabe", false );
	par.putString( "port", "\\\\printhost.example\\hplj5" );
	XmlMessage message = new XmlMessage( "sender", "receiver", "type", "message", par );
	manager.executePrintJob( message );
}

/**
  * alle Dialoge um <b>width</b> Pixel nach rechts verschieben,
	* ggf. aber nicht nach neg.
  */
public void moveDialogs( int width, int height ) {
	// Shifts every dialog except the last one right by width; in showDialogTree the last one is
	// the tree frame that was just opened. If width is positive and the first dialog already sits
	// more than 20 pixels from the left edge of the screen, nothing moves. height is not used.
	if ( (width > 0 ) && dialoge.get(0).getFrame().getLocationOnScreen().getX() > 20 ) return;
	for ( int i = 0; i < dialoge.size()-1; i++ ) {
		Point point = dialoge.get( i ).getFrame().getLocation();
		dialoge.get( i ).getFrame().setLocation( (int)point.getX()+width, (int)point.getY() );
	}
}

/**
  * alle Dialoge um <b>width</b> Pixel nach links verschieben,
	* ggf. aber nicht nach neg.
  */
public void moveDialogsLeft( int width, int height ) {
	// Skipped when the first dialog is less than 20 pixels from the left edge of the screen.
	// Otherwise each dialog moves left but not past x 0, so x 150 minus width 200 gives 0.
	if ( dialoge.get(0).getFrame().getLocationOnScreen().getX() < 20 ) return;
	for ( int i = 0; i < dialoge.size(); i++ ) {
		Point point = dialoge.get( i ).getFrame().getLocation();
		dialoge.get( i ).getFrame().setLocation( Math.max( 0, (int)point.getX()-width ), (int)point.getY() );
	}
}

void newMethod() {}

/**
 * These convenience overloads fill in a default ObjectId, no folder and visible true.
 */
public void openDialog( String className ) {
	openDialog( className, new ObjectId( ) );
}

public void openDialog( String className, String folderName ) {
	openDialog( className, new ObjectId(  ), folderName );
}

/** openDialog falls invisible wird sofort angezeigt
  * openDialog oder toFront ?
	* openDialog falls offen versetz Dialog in Vordergrund im DialogHandler
  * Dem Dialog muss dann das ObjektId mitgegeben werden. 
	*/
public void openDialog( String className, ObjectId objectId ) {
	openDialog( className, objectId, null );
}

public void openDialog( String className, ObjectId objectId, String folderName ) {
	openDialog( className, objectId, folderName, true );
}

/**
 * A refused dialog is not opened; instead the dialog that was last active is re-enabled.
 */
public void openDialog( String className, ObjectId objectId, String folderName, boolean visible ) {
	MsSystem.println("DialogManager openDialog: "+className );
	if ( ! queryDialogOk( className ) ) { dialoge.enableLastDialogAfterMessage(); return; } //Abbruch nt gefreigeter Dialog
	openDialogChecked( className, objectId, folderName, visible );
}

/** öffnet den Dialog, nachdem queryDialogOk ihn freigegeben hat (oder bringt den offenen nach vorn)
	*/
protected void openDialogChecked( String className, ObjectId objectId, String folderName, boolean visible ) {
	DialogHandler dialogHandler;
	MsFrame frame = null;
	// An already open dialog is moved to the end of the list so that last() returns it; it is then
	// brought to front and reloaded for the new object. The check uses both class name and object,
	// but the lookup uses the class name alone.
	if ( dialoge.queryDialogOpened( className, objectId )  ) {
		dialogHandler = dialoge.searchDialog( className );
		dialoge.remove( dialogHandler );
		dialoge.add( dialogHandler ); //als neuesten verwalten
		dialogHandler.getFrame().toFront();
		dialogHandler.getFrame().setTheObject( objectId );
		dialogHandler.getFrame().getTheData();
	}
	else {
		Class clazz = null;
		try {
			// New dialogs are created by reflection, so className must name an MsFrame subclass
			// with a public no-argument constructor. Any failure shows an error, re-enables the
			// newest dialog and returns.
			clazz = Class.forName(className);
			frame = (MsFrame)clazz.newInstance();
		}
		catch( Exception e ) {
			new ErrorDialog("Dialog kann nicht geöffnet werden", className, objectId.toString());
			MsSystem.printStackTrace( e, "Dialog kann nicht geöffnet werden" );
			if ( ! dialoge.isEmpty() ) dialoge.last().getFrame().enableAllWithSavedStati();
			return;
		}
		// The frame is wired to this manager and given its object before it is registered in the
		// list with its visibility, folder and object.
		frame.initMenusAndListener( this );
		frame.setTheObject( objectId );

		dialoge.addDialog( frame, className, visible, folderName, objectId );

		// Synchronously tells the frame's Zugriffslogik that the dialog started, sending its name
		// and a default notizObjekt id. Frames with an empty Zugriffslogik name skip this step,
		// and send errors are only printed.
		ParameterHashtable par = new ParameterHashtable( new String[] { "String", "dialogName", "ObjectId", "notizObjekt" }  );
		par.putString( "dialogName", frame.getDialogName() );
		par.putObjectId( "notizObjekt", new ObjectId() );
		if ( ! frame.getZugriffslogikName().equals("") ) {
			try {	messenger.sendMessageAndWait(  name, frame.getZugriffslogikName(), clientID, "request", "DialogStarted", par ); }
			catch ( Exception e ) { MsSystem.printStackTrace( e ); }
		}
		// Start runs after registration, so the handler list already holds the new dialog when its
		// parent is looked up; on a desktop the frame is added there first.
		if ( desktop == null ) frame.start( dialoge.getNowDialog().getParentDialog() );
		else {  addFrameToDesktop( frame );
			frame.start( true, dialoge.getNowDialogParentDialog() );
		}
		
		// Selects the matching node in the dialog tree, if the tree is open.
		selectDialogInDialogTree(  frame, objectId );
	}
}

/**
 * withTreeFrame is passed on as the visible flag.
 */
public void openDialog( String className, boolean withTreeFrame ) {
	openDialog( className, new ObjectId(  ), null, withTreeFrame );
}

public void openDialog( MsString classname ) {
	openDialog( classname.get(), new ObjectId( ) );
}

/**
 * Opens the tree frame invisible and then takes it as the newest dialog, which relies on
 * openDialog appending it at the end of the list.
 */
public void openDialogTree() {
	openDialog( "beltavia.system.tree.DialogTreeFrame", false );
	this.setTreeFrame( (DialogTreeFrame)getDialoge().last().getFrame() );
	treeFrame.updateMenuItems();
	treeFrame.setDialogManager( this );
}

public void openDruckManager() { druckJobDescriptions.openDruckManager(); }

/**
 * Blocks until the server answers "queryOneAndOnlyUser"; any exception, including one caused by a
 * missing answer, yields false.
 */
public boolean out_queryOneAndOnlyUser() {
	ParameterHashtable par = new ParameterHashtable( );
	XmlMessage xml;
	try {
		xml = sendRequestAndWait( "ApplicationServer", "queryOneAndOnlyUser", par );
		return ( xml.getParameter().getBoolean("queryOneAndOnlyUser").get() );
	}
	catch ( Exception e ) {
		MsSystem.println("Error: sendRequest to Teamwork: out_checkVersion");
		MsSystem.printStackTrace(e);
		return false;
	}
}

/**  gibt die Datei direkt auf einen Port aus,
  *   z.B. auf Druckerports
  */
public static void printFilePipe( String fileName, String portX )  {
	String urlName = fileName;
	if ( ! ( fileName.startsWith( "http://" ) || fileName.startsWith( "file://" ) ) ) 
		urlName = "file:///"+fileName;
	PipedOutputStream pipe = null;
	FileOutputStream out = null;
	InputStream in = null;
	URL url;
	try {
		in = null;
		pipe = new PipedOutputStream( );
		// portX is opened as a plain output file, so it can be a device or share path; the
		// resource is then copied to it one byte at a time.
		out = new FileOutputStream( portX  );
		url = new URL( urlName );
		URLConnection urlC = url.openConnection();
		in = new java.io.BufferedInputStream( urlC.getInputStream() );
		int c;
		while ( (c = in.read()) != -1 ) {
			out.write( c );
		}
	} catch(Exception e) {;
	// Errors are only printed, and the method returns normally.
	MsSystem.println("DialogManager::printFile");
	e.printStackTrace();
	}
	finally {
		// Each stream is closed only if it was opened.
		try {
		if ( in != null ) in.close();
		if ( pipe != null ) pipe.close();
		if ( out != null ) out.close();
		MsSystem.println("DialogManager::printFilePipe::finally OK printerPorts closed");
		} 
		catch ( IOException ioe ) { MsSystem.printStackTrace( ioe, "printFilePipe closing" ); }
	}
}

/**
 * The print-job entry for objectId must exist; its file is shown with the PDF start command.
 */
public void printPDF( ObjectId objectId ) {
	displayFile( druckJobDescriptions.searchId( objectId ).getFileName() );
}

/**
 * Passes an empty printer type.
 */
public void printToPort( String fileName, String comport ) {
	printToPort( fileName, comport, "" );
}
/**Ausdruck auf den Port
	* pcl-Dateien werden direkt auf den Port geschrieben,
	* sonst wird die Datei mit dem Startbefehl geöffnet
	*/
public static void printToPort( String fileName, String comport, String druckertyp ) {
	// File names ending in "pcl" go unchanged to printFilePipe, with druckertyp as the target port
	// path; comport is not used for them.
	if ( fileName.endsWith( "pcl" ) ) { printFilePipe( fileName, druckertyp ); return; }
	try {
		// For all other files comport is a command prefix containing keywords. "copy" first copies
		// the file locally and removes the first "copy" from the prefix. After that, "browser"
		// opens the file in a browser, "dos" replaces the whole prefix with the Windows start
		// command, and any other prefix is run as given. For example, "copy browser" opens the
		// local copy in a browser.
		String befehlAnfang = comport;
		getURL( fileName );
		if ( comport.indexOf( "copy" ) >= 0 ) {
			fileName = copyURL( fileName );
			befehlAnfang = MsString.replaceString( comport, "copy", "", 1 );
			MsSystem.println("new pdfStart = "+befehlAnfang );
		}
		if ( befehlAnfang.indexOf( "browser" ) >= 0  ) {
			MsSystem.println("opening with Browser "+fileName );
			BrowserControl.displayURL ( fileName );
		}
		else {
			if ( befehlAnfang.indexOf( "dos" ) >= 0  ) 	befehlAnfang = "cmd.exe /c start ";
			Runtime runtime = Runtime.getRuntime();
			Process process = null;
			MsSystem.println( "opening with: "+befehlAnfang+" "+fileName );
			// The command is passed as an array so the file name stays a single argument even when
			// it contains spaces. waitFor blocks until the started process ends; any failure,
			// including a rejected file name, is only printed.
			process = runtime.exec( buildCommand( befehlAnfang, fileName ) );
			process.waitFor();
		}
	}
	catch( Exception e ) { MsSystem.printStackTrace(e); }
}

/** Startbefehl und Dateiname als getrennte Argumente;
	* wird über cmd.exe gestartet, darf der Dateiname keine Steuerzeichen der Shell enthalten
	*/
private static String[] buildCommand( String befehlAnfang, String fileName ) {
	// Splits the prefix on whitespace and appends the file name as the last element, so "cmd.exe
	// /c start " plus "a.pdf" gives four elements.
	StringTokenizer tokens = new StringTokenizer( befehlAnfang );
	String[] befehl = new String[ tokens.countTokens() + 1 ];
	boolean viaCmd = false;
	int i = 0;
	while ( tokens.hasMoreTokens() ) {
		String token = tokens.nextToken();
		String lower = token.toLowerCase();
		// A token equal to "cmd" or ending in "cmd.exe", ignoring case, marks the command as run
		// through cmd.exe.
		if ( lower.equals( "cmd" ) || lower.endsWith( "cmd.exe" ) ) viaCmd = true;
		befehl[i++] = token;
	}
	if ( viaCmd ) {
		// In that case a file name containing &, |, <, >, ^, a double quote, a carriage return or
		// a line feed throws IllegalArgumentException; other prefixes skip this check.
		String shellChars = "&|<>^\"\r\n";
		for ( int k = 0; k < fileName.length(); k++ )
			if ( shellChars.indexOf( fileName.charAt( k ) ) >= 0 )
				throw new IllegalArgumentException( "Ungültiger Dateiname: "+fileName );
	}
	befehl[i] = fileName;
	return befehl;
}

/**
 * Uses the configured PDF start command as the prefix and the message's "port" as the printer
 * type, which matters only for pcl files.
 */
public void printToPort( XmlMessage message ) {
	String fileName = message.getParameter().getString("filename").get();
	String comportName = message.getParameter().getString("port").get();
	printToPort( fileName, MsSystem.getPdfStartCommand(), comportName );
}

/**
 * The bar is repainted first; info replaces the label only when it has more than one character.
 */
public void progress( String info, int value ) {
	progressFrame.updateGraphics();
	if ( info != null && info.length() > 1 ) progressFrame.setInfo( info  );
	progressFrame.moveProgressBar( value );
}
public void projectComplete() { dialoge.projectComplete(); }

public boolean queryCloseDruckmanagerAfterPrinting() {
	return queryCloseDruckmanagerAfterPrinting;
}
public void queryCloseDruckmanagerAfterPrinting( boolean flag ) {
	queryCloseDruckmanagerAfterPrinting = flag;
}

/** Welcher Manager als erster gestartet wird
 *  Default ist false.
  *  @return boolean
  */
public boolean queryDefaultDialogManager() { return false; }

/** ist es überhaupt mögl. auf virtuelem Desktopt zu starten
	*/
public static boolean queryDesktop() { return ( desktop != null ); }

/** kann der Dialog von diesem Client geöffnet werden, oder soll ein anderer starten?
	*/
public boolean queryDialogOk() { return true; }

/** ist dieser Dialog ok, oder soll ein anderes Programm den Dialog starten
	*/
public boolean queryDialogOk( String dialogName ) {
	// Holds at most one message, and a later check overwrites an earlier one. The backup check
	// applies to any name containing "SystemDatensicherungFrame": more than two open dialogs
	// refuse it, otherwise the server is asked whether this is the only user.
	String errorMessage = "";
	if ( ! TwnAllDescription.getDescription().queryDialogOk( dialogName ) )
		errorMessage = "Dialog in ihrem Systemumfang nicht verfügbar!";
	// The else binds to the inner size check, so the single-user request is sent only when at most
	// two dialogs are open.
	if ( dialogName.indexOf("SystemDatensicherungFrame") >= 0 )
		if ( dialoge.size() > 2 ) 
			errorMessage = "Datensicherung kann nur vom Startbildschirm aufgerufen werden!";
		else if ( ! out_queryOneAndOnlyUser() )
			errorMessage = "Sie müssen der einzige Benutzer sein, um diesen Dialog zu öffnen!";
	if ( errorMessage.length() == 0 ) return true;
	// The refusal is shown as a message on the current dialog, or as a standalone ErrorDialog when
	// there is no current dialog.
	if ( dialoge.getNowDialog() != null ) dialoge.getNowDialog().getFrame().okDialog( errorMessage );
	else new ErrorDialog( errorMessage );
	return false;
}


public boolean queryDialogOpened(String className) {
	return dialoge.queryDialogOpened( className );
}
public boolean queryDruckManagerActive() { return druckJobDescriptions.queryDruckManagerActive(); }

/**
 * Loads the tree only once; after initModule, module is non-null even if loading failed.
 */
public void queryInitModule() {
	if ( module == null ) initModule();
}

/** ist nur noch ein Dialog offen
	*/
public boolean queryLastDialog(MsFrame frame ) {
	// The frame argument is not used; only the count of open dialogs decides.
	if ( dialoge.size() == 1 ) return true;
	else return false;
}

public boolean queryOpenDruckManager() {
	return queryOpenDruckmanager;
}
public void queryOpenDruckManager( boolean flag ) {
	queryOpenDruckmanager = flag;
}
public boolean queryRemoveDocumentsAfterPrinting() {
	return queryRemoveDocumentsAfterPrinting;
}
public void queryRemoveDocumentsAfterPrinting( boolean flag ) {
	queryRemoveDocumentsAfterPrinting = flag;
}
/**
 * Passes on whether a desktop exists.
 */
public void rearrangeWindows() { dialoge.rearrangeWindows( queryDesktop() ); }

/** entfernt den Dialog und hebt die Auswahl im Dialogbaum auf
*/
public void removeDialog( MsFrame frame ) {
	// The handler is removed first. While the tree is open, its frame's class name and the
	// handler's object id then locate the tree node to deselect.
	DialogHandler dialog = dialoge.searchDialog( frame );
	dialoge.removeDialog( dialog );
	if ( treeFrame != null ) {
		MsObject modul = module.searchModulByFrameName( frame.getClassname(), dialog.getTheObjectId() );
		if ( modul != null ) treeFrame.deselectDialog( modul.getObjectId() );
	}
}

/**
 * Sent without waiting for an answer.
 */
public void resetServerChains() {
	XmlMessage antwort = new XmlMessage( name, "applicationServer", "command", "resetChains" );
	messenger.sendMessage( antwort );
}
public void runMessageReceiveAnswer(XmlMessage message ) {
	// Trace output at level 25.
	MsSystem.println(25,"DialogManager runMessageReceiveAnswer: "+message.getTheMessage()+" "+message.getDialog() );
	// The superclass handles the answer first; data answers are then handed to the dialog named in
	// the message.
	super.runMessageReceiveAnswer(message);
	DialogHandler dialog = dialoge.searchDialog( message.getDialog() );
	if ( dialog != null && message.getName().equals("getTheData") )
		dialog.fillData( message );
	if ( dialog != null && message.getName().equals("getThePageData") )
		dialog.fillPageData( message );
					 
	// Login answers stop here, so none of the later checks see them.
	if ( message.getName().equals("login") ) {
		handleLoginMessage( message );
		return;
	}
	if ( message.getName().equals("loginNewName") ) { 
		handleLoginMessageNewName( message );
		return;
	}
		// The remaining checks ignore case and do not exclude one another. openDialog treats the
		// message's dialog field as the class name, and the "showError" title uses the message
		// name itself.
		if ( message.getName().equalsIgnoreCase("openDialog") ) {
			openDialog( message.getDialog(), new ObjectId( message.getBezugsobjekt() ) );
		}
		if ( message.getName().equalsIgnoreCase("closeDialog") ) {
			closeDialog( message.getParameter().getString("Data").get() );
		}
		if ( message.getName().equalsIgnoreCase("showError") ) {
			new ErrorDialog( getLastFrame(), "Fehler bei: "+message.getName()
				, message.getParameter().getString("Data").get(), true );
		}
		if ( message.getName().equalsIgnoreCase("dialogNotAvailable") ) {
			new ErrorDialog( dialoge.last().getFrame(), "Hinweis"
				, "Dialog: "+message.getParameter().getString("Data")+" zur Zeit nicht verfügbar!", true );
		}
		if ( message.getName().equalsIgnoreCase("functionNotAvailable") ) {
			new ErrorDialog( dialoge.last().getFrame(), "Hinweis"
				, "Funktion: "+message.getParameter().getString("Data")+" zur Zeit nicht verfügbar!", true );
		}
		// Carries out print jobs that the server has prepared.
		if ( message.getName().equalsIgnoreCase("createPrintJob") ) executePrintJob( message );
}

public void runMessageReceiveCommand(XmlMessage message ) {
	// Commands share the dialog and error handling used for answers; "projectComplete" and
	// "componentStarted" are passed to the current dialog's frame.
	MsSystem.println("DialogManager runMessageReceiveCommand: "+message.getTheMessage() );
		if ( message.getName().equalsIgnoreCase("openDialog") ) {
			MsSystem.println("DialogManager answer: opening DialogInThread");
			openDialog( message.getDialog(), new ObjectId( message.getBezugsobjekt() ) );
		}
		if ( message.getName().equalsIgnoreCase("closeDialog") ) {
			closeDialog( message.getParameter().getString("Data").get() );
		}
		if ( message.getName().equalsIgnoreCase("showError") ) {
			new ErrorDialog( getLastFrame(), "Fehler bei: "+message.getName()
				, message.getParameter().getString("Data").get(), true );
		}
		if ( message.getName().equalsIgnoreCase("dialogNotAvailable") ) {
			new ErrorDialog( dialoge.last().getFrame(), "Hinweis"
				, "Dialog: "+message.getParameter().getString("Data")+" zur Zeit nicht verfügbar!", true );
		}
		if ( message.getName().equalsIgnoreCase("functionNotAvailable") ) {
			new ErrorDialog( dialoge.last().getFrame(), "Hinweis"
				, "Funktion: "+message.getParameter().getString("Data")+" zur Zeit nicht verfügbar!", true );
		}
		if ( message.getName().equalsIgnoreCase("projectComplete") ) 
			dialoge.getNowDialog().getFrame().handleMessage( message );
		if ( message.getName().equalsIgnoreCase("componentStarted") ) 
			dialoge.getNowDialog().getFrame().handleMessage( message );
}

public void runMessageReceiveRequest(final XmlMessage message ) {

	// Requests are matched against both getName and getTheMessage. All checks are plain ifs, so
	// processing continues after each match. "login" here opens the start dialog with a default
	// object.
	MsSystem.println("DialogManager runMessageReceiveRequest(: "+message.getTheMessage() );
    message.show();
	if ( message.getName().equals("login") ) {
		openDialog( startDialog );
	}
		if ( message.getName().equalsIgnoreCase("openDialog") ) {
			MsSystem.println("DialogManager answer: opening DialogInThread");
			openDialog( message.getDialog(), new ObjectId( message.getBezugsobjekt() ) );
		}
		if ( message.getName().equalsIgnoreCase("closeDialog") ) {
			closeDialog( message.getParameter().getString("Data").get() );
		}
		if ( message.getName().equalsIgnoreCase("showError") ) {
			new ErrorDialog( getLastFrame(), "Fehler bei: "+message.getName()
				, message.getParameter().getString("Data").get(), true );
		}
		if ( message.getName().equalsIgnoreCase("dialogNotAvailable") ) {
			new ErrorDialog( dialoge.last().getFrame(), "Hinweis"
				, "Dialog: "+message.getParameter().getString("Data")+" zur Zeit nicht verfügbar!", true );
		}
		if ( message.getName().equalsIgnoreCase("functionNotAvailable") ) {
			new ErrorDialog( dialoge.last().getFrame(), "Hinweis"
				, "Funktion: "+message.getParameter().getString("Data")+" zur Zeit nicht verfügbar!", true );
		}
		// Chat messages are shown, and a "sendChatMessage" answer is sent back through sendForward
		// to the sender named in the parameters.
		if ( message.getName().equals("sendChatMessage") ) {
			MsSystem.showChatMessage( message );
			XmlMessage answer1 = createAnswer( message, "sendChatMessage", new ParameterHashtable() );
			answer1.setReceiver( message.getParameter().getString("sender").get() );
			sendForward( answer1 );
		}
		if ( message.getName().equalsIgnoreCase("newData") )
			handleNewData( message );
	if ( message.getTheMessage().equalsIgnoreCase("updateTagesdatum") ) 
			updateTagesdatum( message );
	if ( message.getTheMessage().equalsIgnoreCase("initStandardFormate") ) 
		initStandardFormate( message );
	if ( message.getTheMessage().equalsIgnoreCase("loggedOff") )
		loggedOff( message );
	// "showInfo" and "showDialoge" send the ApplicationServer the info element of this client or
	// of the dialog list.
	if ( message.getTheMessage().equalsIgnoreCase("showInfo") ) {
		sendMessage("ApplicationServer", "answer", message.getTheMessage(), getInfoAsXmlElement() );
	}
	if ( message.getTheMessage().equalsIgnoreCase("showDialoge") ) {
		sendMessage("ApplicationServer", "answer", message.getTheMessage(), dialoge.getInfoAsXmlElement() );
	}
	// druckJobDescriptions tracks print-job progress for XML, XSL and e-mail output.
	if ( message.getTheMessage().equalsIgnoreCase("jobStartXml") ) druckJobDescriptions.jobStartXml( message );
	if ( message.getTheMessage().equalsIgnoreCase("jobProgressXml") ) druckJobDescriptions.jobProgressXml( message );
	if ( message.getTheMessage().equalsIgnoreCase("jobEndXml") ) druckJobDescriptions.jobEndXml( message );
	if ( message.getTheMessage().equalsIgnoreCase("jobStartXsl") ) druckJobDescriptions.jobStartXsl( message );
	if ( message.getTheMessage().equalsIgnoreCase("jobStartEMail") ) druckJobDescriptions.jobStartEMail( message );
	if ( message.getTheMessage().equalsIgnoreCase("jobEndXsl") ) druckJobDescriptions.jobEndXsl( message );
	if ( message.getTheMessage().equalsIgnoreCase("jobEndEMail") ) druckJobDescriptions.jobEndEMail( message );
	
	// Generic job callbacks go to the current dialog; "testPerformance" is answered with the
	// timings from answerTestPerformance.
	if ( message.getTheMessage().equalsIgnoreCase("jobStart") ) jobStart(message );
	if ( message.getTheMessage().equalsIgnoreCase("jobProgress") ) jobProgress(message );
	if ( message.getTheMessage().equalsIgnoreCase("jobFinished") ) jobFinished(message );
	if ( message.getTheMessage().equalsIgnoreCase("testPerformance") ) sendAnswer( message, answerTestPerformance() );
	if ( message.getTheMessage().equalsIgnoreCase("projectComplete") ) projectComplete();
	if ( message.getTheMessage().equalsIgnoreCase("logInPossible") ) logInPossible();
}

/**
 * Looks up the module by short class name only, unlike the overload below.
 */
public void selectDialogInDialogTree( MsFrame frame ) {
	if ( treeFrame != null ) {
		MsObject modul = module.searchModulByFrameName( frame.getShortClassname() );
		if ( modul != null ) treeFrame.selectDialog( modul.getObjectId() );
	}
}
/** Wenn Objekt gefunden wird nicht framename
* d.h. man hat sich in der Baumstruktur nach Objekten verzweigt
*/
public void selectDialogInDialogTree( MsFrame frame, ObjectId objectId ) {
	// Uses the full class name together with the object, so a tree node for that particular object
	// can be matched.
	if ( treeFrame != null ) {
		MsObject modul = module.searchModulByFrameName( frame.getClassname(), objectId );
		if ( modul != null ) treeFrame.selectDialog( modul.getObjectId() );
	}
}

/** benachrichtigt Zugriffslogik vom Schließen des Dialogs
*/
public void sendCommandDialogClosed( MsFrame frame ) {
	// Frames without a Zugriffslogik are not reported; the command carries the dialog name.
	if ( frame == null ) return;
	if ( frame.getZugriffslogikName().equals("") ) return;
	sendCommand( frame.getZugriffslogikName(), "DialogClosed", frame.getDialogName() );
}
public void sendDialogClosedMessage( String frameName, String message ) {
	sendRequest( frameName, "DialogClosed", message );
}

/**
 * The receiver defaults to the frame's Zugriffslogik; the overload below names the receiver
 * explicitly.
 */
public void sendMessageButtonClicked( MsFrame frame, ObjectId bezugsobjekt, ParameterHashtable par ) {
	messenger.sendMessage( createMessage( frame.getZugriffslogikName(), "buttonClicked", frame, bezugsobjekt, par ) );
}
public void sendMessageButtonClicked( MsFrame frame, ObjectId bezugsobjekt, ParameterHashtable par, String receiver ) {
	messenger.sendMessage( createMessage( receiver, "buttonClicked", frame, bezugsobjekt, par ) );
}

/** es wird nur die Message geschickt.
	* kein Rückgabewert.
	*/
public void sendRequest( MsFrame frame, String receiver, String messageName, ObjectId bezugsobjekt, String rights, int prio, ParameterHashtable par ) throws NoReceiverException {
	// Sends without waiting, and nothing is returned.
	messenger.sendMessage( createMessage( receiver, messageName, frame, bezugsobjekt, rights, prio, par ) );
}
/** es wird nur die Message geschickt.
	* kein Rückgabewert.
	*/
public void sendRequest( MsFrame frame, String receiver, String messageName, ObjectId bezugsobjekt, String rights, ParameterHashtable par ) throws NoReceiverException {
	messenger.sendMessage( createMessage( receiver, messageName, frame, bezugsobjekt, rights, par ) );
}
/** es wird nur die Message geschickt.
	* kein Rückgabewert.
	*/
public void sendRequest( MsFrame frame, String receiver, String messageName, ObjectId bezugsobjekt, ParameterHashtable par ) throws NoReceiverException {
	messenger.sendMessage( createMessage( receiver, messageName, frame, bezugsobjekt, par ) );
}
/**
  * schickt die Message, wartet auf die Antwort und meldet Fehler
  */
public XmlMessage sendRequestAndWait(String frameName, String receiver, String messageName, ObjectId bezugsobjekt, String rights, ParameterHashtable par ) throws NoReceiverException {
	// Errors in the answer are logged, but the answer is still returned, so callers must check
	// hasError themselves. This overload takes the frame by name.
	XmlMessage answer = messenger.sendMessageAndWait( createMessage( receiver, messageName, frameName, bezugsobjekt, rights, par ) );
	if ( answer.hasError() ) 	MsSystem.printError("DialogManager - sendRequestAndWait -  Error:"+answer.getStatusComment()+" for: "+answer.getTheMessage() );
	return answer;
}
/**
  * schickt die Message, wartet auf die Antwort und meldet Fehler
  */
public XmlMessage sendRequestAndWait(String frameName, String receiver, String messageName, ObjectId bezugsobjekt, ParameterHashtable par ) throws NoReceiverException {
	// Passes null rights.
	XmlMessage answer = messenger.sendMessageAndWait( createMessage( receiver, messageName, frameName, bezugsobjekt, null, par ) );
	if ( answer.hasError() ) MsSystem.printError("DialogManager - sendRequestAndWait -  Error:"+answer.getStatusComment()+" for: "+answer.getTheMessage() );
	return answer;
}

/**
  * schickt die Message, wartet auf die Antwort und meldet Fehler
  */
public XmlMessage sendRequestAndWait( MsFrame frame, String receiver, String messageName, ObjectId bezugsobjekt, String rights, ParameterHashtable par ) throws NoReceiverException {
	XmlMessage answer = messenger.sendMessageAndWait( createMessage( receiver, messageName, frame, bezugsobjekt, rights, par ));
	if ( answer.hasError() ) 	MsSystem.printError("DialogManager - sendRequestAndWait -  Error:"+answer.getStatusComment()+" for: "+answer.getTheMessage() );
	return answer;
}

/**
 * Delegates with null rights.
 */
public XmlMessage sendRequestAndWait( MsFrame frame, String receiver, String messageName, ObjectId bezugsobjekt, ParameterHashtable par ) throws NoReceiverException {
	return sendRequestAndWait( frame, receiver, messageName, bezugsobjekt, null, par );
}

/** LONG
  * wie sendRequestAndWait, aber mit langer Wartezeit
  */
public XmlMessage sendRequestAndWaitLong( MsFrame frame, String receiver, String messageName, ObjectId bezugsobjekt, ParameterHashtable par ) throws NoReceiverException {
	// Works like sendRequestAndWait, except that the message is marked for the long wait time
	// before it is sent.
	XmlMessage anwort =
	createMessage( receiver, messageName, frame, bezugsobjekt, par );
	anwort.setWaittimeLong();
	XmlMessage answer = messenger.sendMessageAndWait( anwort );
	if ( answer.hasError() )
		MsSystem.printError("DialogManager - sendRequestAndWaitLong -  Error:"+answer.getStatusComment()+" for: "+answer.getTheMessage() );
	return answer;

}

public void setActiveFrame( MsFrame frame ) { dialoge.setActiveFrame ( frame ); }
public void setCsh(CSH csh) { this.csh = csh; }
public void setDialoge(DialogHandlers dialoge) { this.dialoge = dialoge; }
public void setHb(HelpBroker hb) { this.hb = hb; }

/**
 * Registers popup help and the help key for the frame's component; does nothing while no help
 * broker exists.
 */
public void setHelpID( MsFrame frame, String helpId) {
	if ( hb == null ) return;
	hb.enableHelp(frame.getComponent(), "javax.help.Popup", helpSet);
	hb.enableHelpKey(frame.getComponent(), helpId, null);
}
/**
 * Acts only when a help set is loaded; the id is set through CSH's static method.
 */
public void setHelpIDString(Component component, String name) { 
	if ( helpSet != null ) {
		getCsh();
		CSH.setHelpIDString(component, name);
	}
}
public void setHelpIDString( MenuItem item, String name) { 
	if ( helpSet != null ) {
		getCsh();
		CSH.setHelpIDString(item, name);
	}
}
public void setHelpSet(HelpSet helpSet) { this.helpSet = helpSet; }
public void setModule(DialogModule module) { this.module = module; }
public void setNowDialog(String className) { dialoge.setNowDialog( className ); }

/**
 * Delegates and returns the handler that became current.
 */
public DialogHandler setNowDialogToLastNonSystemDialog() {
	return dialoge.setNowDialogToLastNonSystemDialog(  );
}

public void setTagesDatum(MsDate datum) { this.tagesDatum = datum; }
public void setTreeFrame(DialogTreeFrame treeFrame) { this.treeFrame = treeFrame; }
public void setUserId( ObjectId userId ) { this.userId = userId; }
public void setUserName( String userName) { this.userName = userName; }
public void setUserNameEindeutig( String userNameEindeutig ) { this.userNameEindeutig = userNameEindeutig; }

public void show() { dialoge.show(); }

/**
 * Opens the tree only when none is shown, then shifts the other dialogs right by the tree's width;
 * errors are logged, not thrown.
 */
public void showDialogTree() {
	try {
		if ( treeFrame == null ) {
			openDialogTree();
			moveDialogs( getDialoge().last().getFrame().getWidth(), 0 );
		}
	} 
	catch (Exception e) {
		MsSystem.printStackTrace(e, "showDialogTree");
	}
}

/**
 * A remark starting with "Fehler" is shown as an error, with its text passed through
 * MsSystem.stringBehind at a space; any other remark is shown as a success note.
 */
public void showEmail( XmlMessage message ) {
	String bemerkung = message.getParameter().getString("bemerkung").get();
	boolean error = bemerkung.startsWith("Fehler");
	if  ( error ) TwnOptionPane.showErrorDialog( null, MsSystem.stringBehind( bemerkung, ' ' ), "Fehler bei Email-Versand!" );
	else TwnOptionPane.showInfoDialog( null,  bemerkung,   "EMail abgeschickt!" );
}
/**
 * Builds a file URL from a local path.
 */
public static void showFile(String fileName) {
	BrowserControl.displayURL( "file:///"+fileName);
}

/**
 * Here "filename" is read from the message directly, not from its parameter table, and is handed
 * to the browser as it is.
 */
public void showHtml(XmlMessage message ) {
	String fileName = message.getString("filename").get();
	BrowserControl.displayURL (fileName);
}
public void showInfo() { dialoge.show(); }

public void showOn( PrintStream stream ) { dialoge.showOn( stream ); }
public void start() { start( false ); }

/**
  * startet den Client und meldet ihn beim Applicationserver an
  */
public void start( boolean desktopx ) {

	// Startup runs in this order: formats, optional desktop, client window, messenger. If the
	// application server answers, the client is named after its network address, sends the login
	// message, and readAction hands control to the messenger; the login answer later opens the
	// start dialog through handleLoginMessage.
	MsSystem.println("Start: "+getClassname());
	// Default formats are set before the server can send its own through initStandardFormate.
	MsFormat.initStandardFormateWithDefaults(); // damit Standardformate hier schon gesetzt werden

	if ( desktopx  ) initDesktop();

	try {
		initFrame();

		frame.setTitle( "Client "+name+" "+MsSystem.getVersion() );

		// The client window is shown only in debug mode.
		if ( MsSystem.debug() ) {
			frame.validate();

			frame.setSize(500, 200);

			frame.center(0);
			frame.setVisible(true);
		}

		messenger = new MsMessenger( frame, this );
		if ( messenger.startAndAskIfNeeded( hostName, MsSystem.getStandardPort() ) ) {// Application Server anfragen
			name = "Client: "+messenger.getInetAddress().toString();
			messenger.sendDialogClientLoginMessage( name, "", getVersion().infoString(), startDialog );
			messenger.readAction();
		}
		else {
		// When no server is found, the program ends after the error dialog.
		new ErrorDialog( "Fehler", "Applicationserver nicht gefunden an: "
			+MsSystem.getHostName()+" Port: "+MsSystem.getStandardPort() );
		System.exit( 0 );
		}
		}
	catch ( Exception e ) {e.printStackTrace();}

}

public void startDesktop() { start( true ); }

/** startet den Balken-Fortschritt
 */
public void startProgress( String comment, int size ) {
	// Must run before progress or endProgress; replaces any previous bar frame reference.
	progressFrame = ShowProgressFrame.showProgressBar( comment, size );
}

/** überprüft, ob Dialog vorhanden. Wenn nicht, öffne
	*/
public void toFront( String className  ) {
	// Expects module to be loaded already.
	module.toFrontOrOpen( className );
}
/** holt sich den Dialog anhand des Modules
	*/
public void toFront( ObjectId id  ) {
	// Expects both the module and its open dialog to exist.
	DialogModul modul = module.searchModul( id );
	DialogHandler dialog = dialoge.searchDialog( modul.getFrameName() );
	dialog.toFront();
}

public void toFrontInternalFrame( Component component ) { 
	// Frames that belong to no dialog are ignored; otherwise menus are rebuilt for the activated
	// internal frame.
	DialogHandler dialog = dialoge.searchInternalFrame( component );
	if ( dialog == null ) return;
	dialog.getFrame().createMenus();
}

/**
 * Requires a desktop.
 */
public void updateGraphics() { desktop.update( desktop.getGraphics() ); }

/**
 * Reads "tagesdatum" from the "theMessage" element; on failure the old date is kept and the error
 * is printed with this component's id.
 */
public void updateTagesdatum(XmlMessage anwort) { MsSystem.println("updateTagesdatum");
	try {
			tagesDatum = anwort.getParameter().getXmlElement("theMessage").queryGetDate("tagesdatum" );
	}
	catch (Exception e) {
		MsSystem.printStackTrace(e, "Exception - MsKomponente updateTagesdatum: "+id );
	}
	}

}
