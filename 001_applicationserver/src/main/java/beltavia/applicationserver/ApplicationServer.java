/*
 * Runs a socket server that other program components and user clients connect to, and routes
 * XmlMessages between them by receiver name. startApplicationServer sets things up in a fixed
 * order: config, admin frame, database and root data, users, handler list, message chains, log
 * file, FTP patch server, project, optional batch file, shutdown timer. It then blocks in an
 * accept loop that wraps each socket in a RemoteObjectHandler thread. Those threads call back into
 * the handle*, send* and logOut methods, which share remoteObjects, messageChains, allActiveUsers
 * and project. Admin actions from the Swing frame cover broadcasts, database save and restore,
 * patch download and log upload.
 */
package beltavia.applicationserver;

import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.JFileChooser;

import beltavia.applicationserver.database.ApplicationServerDatabase;
import beltavia.applicationserver.database.SqlStammdaten;
import beltavia.system.BrowserControl;
import beltavia.system.CreatedObject;
import beltavia.system.CreatedObjects;
import beltavia.system.Datensicherung;
import beltavia.system.Datensicherungen;
import beltavia.system.DialogManager;
import beltavia.system.ErrorDialog;
import beltavia.system.ModalDialog;
import beltavia.system.MsAppserverDate;
import beltavia.system.MsAppserverLogFile;
import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsFile;
import beltavia.system.MsInteger;
import beltavia.system.MsIntegers;
import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsVersion;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.ProgressHandler;
import beltavia.system.TwnAllDescription;
import beltavia.system.database.SqlDatabase;
import beltavia.system.editor.SimpleFileFilter;
import beltavia.system.ftpserver.FtpPatcher;
import beltavia.system.ftpserver.GetFiles;
import beltavia.system.ftpserver.TwnFtpClient;
import beltavia.system.messages.MsMessageChain;
import beltavia.system.user.Bereich;
import beltavia.system.user.Rechte;
import beltavia.system.user.Stammdaten;
import beltavia.system.user.User;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The running instance is kept in the static theApplicationServer. The komponente constructor and
 * the static starters set it, so code can reach the server through getTheApplicationServer without
 * a reference being passed around.
 */
public class ApplicationServer extends MsKomponentenObject {
	/**
	 * The number of this version is shown in the frame title and stored by
	 * storeVersionsNummerInDatabase. loadRootData passes it to queryConvert together with the
	 * number read back from the database.
	 */
	protected static MsVersion _version = new MsVersion(ApplicationServer.class, "2.01", "19.9.2007");
	protected static ApplicationServer theApplicationServer;
protected int port;
protected boolean queryImageDrawn = false;
/**
 * Prefix for project.xml in initProject. With the default empty property, project.xml is read
 * relative to the working directory.
 */
protected String projectPath = MsSystem.getProperty("projectPath","") ;
	/**
	 * Set by printStatus and getStatus when they are given parameters. The remote log-zip code
	 * reads "path" and "url" from it, then replaces it with a one-entry table holding only the
	 * final "url".
	 */
	protected ParameterHashtable tempPrintPara = new ParameterHashtable();
protected Scenarios scenarios = new Scenarios(this);
/**
 * Filled lazily by queryInitKnownMessages. isKnown treats its entries as prefixes of message
 * names.
 */
protected Vector knownMessages;
protected RemoteObjectHandlers remoteObjects;
protected MsInteger sessionId;
/**
 * The accept loop in startApplicationServer keeps going while this is true. The flag is only
 * looked at after accept returns, so clearing it takes effect once the next connection arrives.
 */
public boolean run = true;
/**
 * logOut sets this back to true when the last client leaves, and the setter then broadcasts
 * logInPossible.
 */
protected boolean queryLogInPossible = true;
protected MsTimer timer;
/**
 * initTimer sets this to tomorrow, and timerAction compares it with today on each timer call.
 */
protected MsDate dateOfNextShutDown;
protected ApplicationServerAWT appFrame;
//for clearing the MessageChains;
public static int _DELETETIME = 1000000;
/**
 * Age in seconds after which timerCheckChainsForError answers the first message of a chain with an
 * error status.
 */
public static int _SEND_ERROR_SECONDS = 30;
public static int _DELETEPERIOD = 2000;
protected FtpPatcher ftpServer;
protected LatestVersionInfo latestVersionInfo;
/**
 * Counter behind createSessionId. It is not the number of logged-in clients; getClientNumber
 * counts those from allActiveUsers.
 */
public int clientNumber = 0;
public boolean passwordQuery = false;
protected int sendCounter = 0;
/**
 * Cycled by getTempNumber through 1..9998 and then 0, giving the four-digit part of temp file
 * names.
 */
protected int tempNumber = 0;
protected int receiveCounter = 0;
/**
 * Counter behind createMessageId. Its first value handed out is 0.
 */
public int messageNumber = 0;
protected MsMessageChainsForServer messageChains;
protected MsProject project;
/**
 * setServerDate replaces this. sendTimeToAllComponents falls back to the current date while it
 * still holds no date.
 */
protected MsDate serverDate = new MsDate();
protected MsAppserverLogFile logFile = null;
/**
 * queryOut gates the queryOut(String) overloads. queryLog gates writing to the log file in out.
 * queryAusgabeAktiv gates frame output: closeAllDatabases turns it off, and handleCompleteAndGo
 * turns it back on once all components are loaded.
 */
protected boolean queryOut = false;
protected boolean queryLog = true;
protected boolean querySingleLog = true;
protected boolean queryAusgabeAktiv = true;
/**
 * Shared between threads. handleAnswerSetTagesDatum stores the answer here on the thread that
 * delivers answers, and out_queryTagesdatumInGeschäftsjahren polls it after resetting it to null.
 */
protected XmlMessage expectedAnswer;
protected MsActiveUsers allActiveUsers;			// all active users
public MsActiveUsers userHistory;				// vergangene User, für Listing
public String serverName = "applicationServer";
// --------------Settings for Messages
protected boolean queryMessages = true;			// Ausgabe Messages?
protected boolean checkCreate = false;
/**
 * queryWriteMessage looks at radioKnown first and radioUnknown second, and never reads radioAll.
 * With both false, every message passes. The defaults write only unknown messages.
 */
protected boolean radioKnown = false;
protected boolean radioUnknown = true;
protected boolean radioAll = false;
protected boolean checkRemove = false;
protected boolean checkSet = false;
protected boolean checkUpdate = false;

/**
 * This constructor does not set theApplicationServer or a parent komponente. Like the other one,
 * it does not return until the accept loop in startApplicationServer ends.
 */
public ApplicationServer(int port) throws IOException {
	super();

	startApplicationServer(port);
}
public ApplicationServer(int port,MsKomponente komponente) throws IOException {
	super();
	// The static instance and the komponente link are set before startup starts, so methods
	// reached during startup that use getTheApplicationServer or getKomponente find this object.
	ApplicationServer.theApplicationServer = this;
	parent(komponente);
	komponente.setKomponentenObject(this);

	startApplicationServer(port);
}
public void actionDatenSichern() {
	new DatenSicherungClient(this).start();
}
public void actionDownComponents() {
	// Returns without doing anything if the operator declines. Otherwise the shutdown request goes
	// to every connected handler, and the server itself keeps running.
	if ( !ModalDialog.YesNoDialog(this.appFrame,"    Alle Komponenten runterfahren?    ")) { return; };

	sendShutDownToAll();
}
public void actionDownServer() {
	if ( !ModalDialog.YesNoDialog(this.appFrame,"     Server runterfahren?    ")) { return; };

	System.exit(0);
}
/**
 * Calls the Java GarbageCollector
 *
 */
public void actionGc() {
	// Mouse input on the frame is disabled while the collection and its two pauses run, and
	// enabled again at the end.
	appFrame.mouseEnabled(false);

	Runtime rt = Runtime.getRuntime();

	// Used memory is total minus free heap, shown in units of 1000 bytes. For example, a total of
	// 64,000,000 with 16,000,000 free prints "48000/64000K".
	int k = (int) (rt.totalMemory() - rt.freeMemory());

	outLine("GarbageCollect - benutzt/Gesamt");

	out(           "Memory: "+ k / 1000 + "/"+ rt.totalMemory() / 1000+"K - vorher");
	MsSystem.println("Memory: "+ k / 1000 + "/"+ rt.totalMemory() / 1000+"K - before");
	ApplicationServer.gc();
	k = (int) (rt.totalMemory() - rt.freeMemory());

	out(           "Memory: "+ k / 1000 + "/"+ rt.totalMemory() / 1000+"K - nachher");
	MsSystem.println("Memory: "+ k / 1000 + "/"+ rt.totalMemory() / 1000+"K - after");

	appFrame.mouseEnabled(true);
}
/**
 * Init MessageChains
 *
 */
public void actionInitMessageChains() {
	initMessageChains();
}
public void actionSendBroadcast() {
	sendBroadcast();
}
/**
 * Startet die letzte Nachricht jeder Kette erneut.
 *
 */
public void actionSendMessagesLeftAgain() {
	// For each chain this prints the chain's age, then calls begin on its last message so that
	// message is started again. It does the same work as printStatus("time") but without flushing
	// the frame.
	outLine("[ApplicationServer::printStatus(String)] Messages Times " + messageChains.size());
	for ( int i = 0; i < messageChains.size(); i++)  {
		out("Messages in Chain: ["+i+"]");
		MsMessageChainForServer messageChain = messageChains.get(i);
		long differenz = MsAppserverDate.getDiffToNow(messageChain.getDate());
		out(MsAppserverDate.getNow() + " - " + messageChain.getDate() + " = " + differenz + " -> " + MsAppserverDate.longToString(differenz));
		messageChain.last().begin();
	}
}
public void actionSendText() {
	// The frame text must be a whole message document. It gets a fresh server message id and goes
	// to the handler found under its receiver name. A parse failure or a receiver without a
	// handler ends in the catch block with a stack trace.
	String text = appFrame.getText();
		// Message erzeugen
	MsSystem.println("[ApplicationServer::actionSendText() ] Messagebuild from :" + text);
	try {
		XmlDocument document = new XmlDocument("Message");
		document.buildFromString(text);
		XmlMessage message = new XmlMessage(document);
		message.setMessageID(getMessageID().get());
		queryOut("[ApplicationServer::actionSendText()] Sending: " + message);
		RemoteObjectHandler ro = getRemoteObjects().search(message.getReceiver());
		ro.handleMessage(message);
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "[ApplicationServer::actionSendText() ] Fehler beim parsen der Message:" + text);
	}
}
public void actionShowMessagesLeft() {
	outLine("[ApplicationServer::printStatus(String)] Messages in Chains");
	// First a summary line per chain (message count and age), then every message of every chain,
	// then the send and receive counters.
	for ( int i = 0; i < messageChains.size(); i++)  {
		out("["+messageChains.get(i).size()+"] " + " since: "+ MsAppserverDate.longToString(MsAppserverDate.getDiffToNow(((MsMessageChain)messageChains.get(i)).getDate())));
	}
	for ( int i = 0; i < messageChains.size(); i++)  {
		outLine("[ApplicationServer::printStatus(String)] Messages in Chain: ["+i+"]");
		MsMessageChainForServer messageChain = messageChains.get(i);
		for ( int j = 0; j < messageChain.size(); j++)  {
			out(j+"["+MsAppserverDate.getDateTimeNoString()+"]"+")"+messageChain.get(j).getXmlMessage().toStringFormatted());
		}
	}
	outLine("[ApplicationServer::printStatus(String)] since Uptime (send/receive): " + sendCounter + "/" + receiveCounter);
}
public void actionStartAllComponents() {
	getProject().getKomponenten().startAll();
}
private void actionTest() {
}
public void actionZipTemp() {
		// Mouse input on the frame stays off until the zip, the clearing of the temp directory and
		// the opening of the browser are done.
		appFrame.mouseEnabled(false);

		out(" ZipFile wird zusammengestellt! Bitte warten...");
		String[] dirs = {};
		String[] exts = {".zip"};
		// The temp directory is zipped into the log path under the base name "teamwork", with no
		// subdirectories and with existing .zip files left out. This happens before initTempDir
		// empties the directory, so its contents are captured first.
		String logFile = beltavia.applicationserver.Zipdir.zip(MsSystem.getLogFilePath()+"teamwork",MsSystem.getTempPath(),dirs,exts);
		out(" LogFile "+logFile+".zip erfolgreich erstellt!");
		out(" TempDirectory wird gelöscht! Bitte warten ...");
		MsSystem.initTempDir();
		out(" TempDirectory ist jetzt leer!");
		BrowserControl.displayURL(MsSystem.getLogFilePath());

		appFrame.mouseEnabled(true);
}
public void actionZipTempRemote() {
		appFrame.mouseEnabled(false);

		out(" LogFile gespeichert in: " + MsSystem.getLogFilePath());
		String[] dirs = {};
		String[] exts = {".zip"};
		// The log directory itself is zipped, and existing .zip files are left out.
		String logFile = beltavia.applicationserver.Zipdir.zip(MsSystem.getLogFilePath(),dirs,exts);
		BrowserControl.displayURL(MsSystem.getLogFilePath());

		try {
			// tempPrintPara must already hold "path" and "url", for example from
			// printStatus(String, ParameterHashtable). A missing entry ends in the catch block,
			// and mouse input is still re-enabled after it.
			ParameterHashtable para = tempPrintPara;

			String path = tempPrintPara.getString("path").get();
			String urlAll = tempPrintPara.getString("url").get();
			String zipFile = logFile;
			String targetpfad = path + "spool/";
			// The zip is copied into the "spool/" folder under the given path, and the name under
			// which it was stored there is used to build the url.
			String nameOfZipFile = beltavia.applicationserver.Zipdir.copyFile(zipFile,targetpfad);
			out("\n Datei kopiert von: " + zipFile + " nach: " + targetpfad );


			ParameterHashtable paraReturn = new ParameterHashtable(new String[] {"String","url"});
			urlAll = tempPrintPara.getString("url").get();
			// A slash is added if the url lacks one, so that the base and the file name don't run
			// together, and the copied file's name is appended.
			if ( urlAll.endsWith("/") == false) {
				urlAll += "/";
			}
			urlAll += nameOfZipFile;
			paraReturn.putString("url",urlAll);
			// The parameter table is replaced by a new one holding only "url", which lets the
			// caller read the finished link.
			tempPrintPara = paraReturn;
			out("\nVersuche URL zu öffnen: " + urlAll);
		} catch (Exception e) {MsSystem.printStackTrace(e);}
		appFrame.mouseEnabled(true);

}
/**
 * Alle angemeldeten Clients
 *
 */
public NamedObjectIds allClientIds() {
	MsSystem.println("ApplicationServer - allClientIds: ");
	// The list always begins with a fixed entry for the server with id 1, followed by one entry
	// for each connected handler.
	NamedObjectIds result = new NamedObjectIds();
	result.addObject(new NamedObjectId("Server",1,"ApplicationServer"));
	result.addAll(remoteObjects.asNamedObjectIds());
	return result;
}
/**
 * Alle Messages, die zu lange in bearbeitung sind, loeschen!
 */
public void clearMessageChains() {
        boolean clearMessageDelOk = false;
        // Holding the chains' monitor keeps other threads that also lock messageChains from
        // changing the list while entries are removed by index.
        synchronized (messageChains) {
            for (int i = 0; i < messageChains.size(); i++)
                if (MsAppserverDate.getDiffToNow(((MsMessageChain) messageChains
                        .get(i)).getDate()) > ApplicationServer._DELETETIME) {
                    MsSystem.println(new StringBuffer(String.valueOf(MsAppserverDate.getDiffToNow(((MsMessageChain) messageChains
                            .get(i)).getDate()))).append(">")
                            .append(ApplicationServer._DELETETIME).toString());
                    out("Alter: "
                            + MsAppserverDate
                                    .longToString(MsAppserverDate
                                            .getDiffToNow(((MsMessageChain) messageChains
                                                    .get(i)).getDate())));
                    out("Nachricht wird entfernt: "
                            + messageChains.get(i).toStringFormatted());
                    // The sender of the chain's first message gets an answer with the text
                    // "Fehler..." and type "answer" before the chain is dropped. The handler is
                    // looked up by that answer's receiver name.
                    XmlMessage message = XmlMessage
                            .createAnswer((messageChains
                                    .get(i).get(0).getXmlMessage()),
                                    "Fehler...");
                    message.setType("answer");
                    RemoteObjectHandler roh = getRemoteObjectHandler(message
                            .getReceiver());
                    roh.sendMessage(message);
                    messageChains.remove(i);
                    // After remove(i) the next chain moves down to index i, so i is decremented to
                    // check it. Example: with chains [old, new], removing index 0 sets i to -1,
                    // and the loop's increment brings it back to 0 for "new".
                    i--;

                    clearMessageDelOk = true;
                }

            // The summary line is printed only if at least one chain was removed.
            if (clearMessageDelOk == true) {
                out("Alte Nachrichten bereinigt, neue Größe: "
                        + messageChains.size());
            }
        }

}
public void closeAllDatabases() {
	// Frame output is switched off before the component databases, then the server's own database,
	// are closed and all connections are released. handleCompleteAndGo switches it back on.
	queryAusgabeAktiv = false;
	remoteObjects.closeDatabases();
	closeDatabase();
	database.releaseAll();
}
/**
 * Erzeugt die Parameter für die Anmeldung beim Client
 */
public ParameterHashtable createAnswerLoginClient(ObjectId userId, String message) {
	// The text passed as message is sent back under "senderID". rootPath and the two key settings
	// and the comma-format flag come from the global parameters of the Stammdaten.
	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {"String","senderID","String","rootPath","Integer","keyLeisteForward","Integer","keyLeisteBack","Boolean","queryFormatWithKomma"});
	paraAnswer.putString("senderID", message);
	paraAnswer.putString("rootPath", MsSystem.getRootPath());
	paraAnswer.putInteger("keyLeisteForward",Stammdaten.getStammdaten().getGlobalParameter().getKeyLeisteForward());
	paraAnswer.putInteger("keyLeisteBack",Stammdaten.getStammdaten().getGlobalParameter().getKeyLeisteBack());
	paraAnswer.putBoolean("queryFormatWithKomma", Stammdaten.getStammdaten().getGlobalParameter().getQueryFormatWithKomma().get());
	return paraAnswer;
}
/**
 * Eindeutig einen Nachrichtenschluessel erzeugen
 * einfach hochzaehlen. Sync damit keine
 * doppelten erzeugt werden.
 *
 */
public MsString createMessageId() {
		// Post-increment under the object's lock hands out 0, 1, 2 and so on with no duplicates
		// across handler threads. createSessionId and getTempNumber are not tied to this lock
		// ordering.
		synchronized (this) {
			return new MsString(""+(messageNumber++));
		}
}
/**
 * Erzeugen einer Client-Number und ApplicationServer-Id
 * hier einfach nur hochgezaehlt.
 *
 */
public MsString createSessionId() {
		synchronized (this) {
			return new MsString(""+(clientNumber++));
		}
}
public XmlElement createXmlForPrintJob(String url, XmlMessage message) {
	return new XmlElement();
}
public static void executeCommand(String str) throws IOException  {
	// The default prefix is for Windows other than Windows 98. Windows 98 gets its own prefix. Any
	// non-Windows system runs the command as a shell script from the working directory:
	// "ch_mysql_free.sh" becomes "/bin/sh " plus user.dir plus "/ch_mysql_free.sh".
	String prefix = "cmd /c start /min ";
	String os = System.getProperty("os.name");
	if (os.equals("Windows 98")) {
	  prefix = "start /MIN command /c ";
	}
	if ( os.startsWith("Windows")) {
	} else {
		prefix = "/bin/sh "+System.getProperty("user.dir")+"/";
	}
	MsSystem.println("ApplicationServer executeCommand: " + prefix + str);
	// Runtime.exec(String) splits the command line at whitespace. A failure to start the process
	// is logged here and not thrown, despite the throws clause.
	try {
		Runtime.getRuntime().exec(prefix + str);
	} catch (Exception e){
		MsSystem.printStackTrace(e, "Applicationserver executeCommand: " + str);
	}
}
public void executePatch() {
	// The path is null if the operator cancels the dialog or selects nothing.
	String path = getFileChooserPath("xml","Xml-Dateien");
	out("XML-Daten werden eingelesen aus der Datei: " + path ); ;
	XmlElement xmlNew = XmlElement.buildFromFilename(path);
	if ( xmlNew != null ) {
		// A file without an "info" child is turned away with an error dialog before anything is
		// sent.
		if ( ! xmlNew.hasChild("info") ) {
			new ErrorDialog("Fehler",path+" enthält keine korrigierten Daten!");
		} else {
			executePatch(xmlNew);
		}
	} else {
		new ErrorDialog("Datei kann nicht eingelesen werden!");
	}
}
public void executePatch(XmlElement xmlNew) {
	XmlElement komponenten = xmlNew.getChild("Komponenten");
	// The operator must confirm the text of the "Info" child. Then each entry under "Komponenten"
	// is sent, as an executePatch request, to the component named by its "name" value.
	if ( ModalDialog.YesNoDialog(appFrame,xmlNew.getChild("Info").getText()+"?" ) ) {
			for ( int i = 0; i < komponenten.getChildren().size(); i++ ) {
				XmlElement komponente = komponenten.getChild(i);
				// Entries for components without a connected handler each raise their own error
				// dialog and are skipped. The other entries are still sent.
				if ( remoteObjects.search(komponente.getValue("name")) != null ) {
					String name =komponente.getValue("name");
					out("XML-Daten werden eingelesen für: " + name);
					sendMessage(new XmlMessage( MsObject.komponenteServer()
											, komponente.getValue("name")
											, "request"
											, "executePatch"
											, komponente));
				} else {
					new ErrorDialog("Fehler","XML-Daten fehlerhaft");
				}
			}
	}
}
/**
 * Right-aligns theString in a field of NumberOfChar characters, filling the left with the first
 * char of character. With width 4 and fill "0", "42" becomes "0042". A longer string keeps only
 * its rightmost characters, so "12345" becomes "2345".
 */
public static String fillCharRight(int NumberOfChar, String character, String theString) {
	char[] result = new char[NumberOfChar];
	for ( int i = 0; i < result.length; i++) { result[i]=character.charAt(0); }

	int out = theString.length()-1;
	for ( int in =(NumberOfChar-1); in >= 0; in--) {
		if ( out < 0 ) { break; };
		result[in] = theString.charAt(out--);
	}
	return new String(result);
}
private static void gc() {
    try {
	// A collection, then a finalization pass, each followed by a 100 ms pause so the reported
	// memory reflects the cleanup.
	System.gc();
	Thread.sleep(100);
	System.runFinalization();
	Thread.sleep(100);
    } catch (Exception ex) {
		ex.printStackTrace();
    }
}
/**
 * Antwort des Servers
 */
public XmlMessage getAnswerFor(XmlMessage message) {
	XmlMessage result = null;
return new XmlMessage();
}
/**
 * Liefert die Daten des Users 'userName' als Nachricht
 */
public XmlMessage getAnswerForUsername(String userName) {
	// If no active user has this name, the three fields stay unset, but the answer message is
	// still built and returned.
	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {"String","user","String","userName","ObjectId","userID"});
	MsActiveUser user = getUser(userName);
	if ( user != null ) {
		paraAnswer.putString("user", user.getName());
		paraAnswer.putString("userName", user.getUserName());
		paraAnswer.putObjectId("userID", user.getUserId());
	}
	return new XmlMessage("applicationserverzugriffslogik",userName,"answer","getUserName",paraAnswer);
}
public String getChild(XmlElement config, String item) {
	String answer = null;

	try {
		// A missing child throws inside the try, which is reported as a missing attribute, and
		// null is returned.
		answer = config.getChild(item).getText();
	} catch (Exception e) {
		MsSystem.println("ConfigFile Attribut: " + item + " nicht gefunden");
	}
	if ( answer != null )
		MsSystem.println("ConfigFile Attribut: " + item + "="+answer);
	return answer;
}
/**
 * Komponente ist der Client, von der die Auswahl kommt
 */
public ParameterHashtable getClientList(String kompUserName) {
	// Only the part after '@' is used to select the client handlers. The list starts with an
	// "alle" entry (id 255), followed by "userName|handlerName" entries, each with id 1.
	kompUserName = MsSystem.stringBehind(kompUserName,'@');
	RemoteObjectHandlers rohs = remoteObjects.getRemoteObjectsForClients(kompUserName);
	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {"NamedObjectIds","allNames"});

	NamedObjectIds loggedin = new NamedObjectIds();
	loggedin.newItem("alle",255,"User");
	for ( int i = 0; i < rohs.size(); i++ ) 	{
		loggedin.newItem(rohs.get(i).getUser().getUserName()+"|"+rohs.get(i).getTheName(),1,"User");
	}
	paraAnswer.putNamedObjectIds("allNames", loggedin);
	return paraAnswer;
}
/**
 * Allg. Server
 * Liefert die Anzahl der eingeloggten Clients
 */
public int getClientNumber() {
		int result = 0;
		// Counts only active users flagged as clients, so component connections are not included.
		// logOut, handleCheckVersion and timerAction rely on this count.
		for ( int i = 0; i < allActiveUsers.size(); i++ ) {
			if ( allActiveUsers.get(i).isClient() )  {
				result++;
			}
		}
		return result;
}
/**
 * NamedObjectId client - ein angemeldeter Client
 * NamedObjectIds alleClients - alle angemeldeten Clients
 * NamedObjectId komponente - Eine AppServerKomponente
 * NamedObjectIds alleKomponenten - alle AppServerKomponenten
 */
public ParameterHashtable getClientsData() {
	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {
			"NamedObjectId", "komponente"
		   ,"NamedObjectIds", "alleKomponenten"
		   ,"NamedObjectId", "client"
		   ,"NamedObjectIds", "alleClients"});


	// Each list is stored together with a selected id under the paired single-entry key, so the
	// answer carries both the choices and a current pick.
	paraAnswer.putNamedObjectIdsAndId("alleClients","client",allActiveUsers.getClients().asTableIds());
	paraAnswer.putNamedObjectIdsAndId("alleKomponenten","komponente",project.asTableIds());

	return paraAnswer;
}
public String getFileChooserPath(String extension,String description) {
	JFileChooser dlg = new JFileChooser();
	// Files and directories can both be chosen, one at a time, and the display is filtered by the
	// given extension.
	dlg.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
	dlg.setMultiSelectionEnabled(false);
	SimpleFileFilter filter = new SimpleFileFilter(extension,description);
	dlg.setFileFilter(filter);
	String path = null;

	int returnVal = dlg.showOpenDialog(appFrame);
	if ( returnVal == JFileChooser.APPROVE_OPTION ) {
		if (dlg.getSelectedFile() != null ) {
			path = dlg.getSelectedFile().getPath();
		}
	}
	return path;
}
public String getInfo(ObjectId theObject) {
	return "Noch nicht implementiert!";
}
/**
 * Liefert die Informationen ueber eine Komponente
 * als XmlElement
 */
public XmlElement getInfoRemoteObjectHandler(ObjectId komponenteId) {
	// The component is marked as working before its handler is asked. An unknown id or a component
	// that is not connected yields an empty element.
	MsProjectKomponente komponente = project.getKomponente(komponenteId);
	XmlElement result = new XmlElement();
	if ( komponente != null ) {
		komponente.setStatusWorking();
		RemoteObjectHandler roh = remoteObjects.search(komponente.getKomponentenName());
		if ( roh != null ) {
			result = roh.getInfoAsXml();
		}
	}
	return result;
}
public Vector getKnown() {
	queryInitKnownMessages();
	return knownMessages;
}
public MsKomponentenObject getKomponentenObject() {
	return this;
}
/**
 * get Latest Version from Server
 */
public LatestVersionInfo getLatestVersionInfo() {
	// Fetched once and then cached. getLatestVersionInfoFromServer always fetches again and
	// replaces the cache.
	if ( latestVersionInfo == null ) {
		getLatestVersionInfoFromServer();
	}
	return latestVersionInfo;
}
/**
 * get Latest Version from Server
 */
public LatestVersionInfo getLatestVersionInfoFromServer() {
	// Uses the FTP login from MsSystem. The overload below takes the credentials from the caller
	// instead.
	latestVersionInfo = new LatestVersionInfo(this,MsSystem.getFtpLogIn(),MsSystem.getFtpPassword());
	latestVersionInfo.initialize();
	return latestVersionInfo;
}
public LatestVersionInfo getLatestVersionInfoFromServer(String userName,String password) {
	latestVersionInfo = new LatestVersionInfo(this,userName,password);
	latestVersionInfo.initialize();
	return latestVersionInfo;
}
public MsAppserverLogFile getLogFile() {
    return logFile;
}
/**
 * Direkten Zugriff auf Message-Queue
 */
public MsMessageChainsForServer getMessageChains() {
	return messageChains;
}
public MsString getMessageID() {
	// Prefixes the counter value, for example "applicationserver-0", then "applicationserver-1".
	return new MsString("applicationserver-"+createMessageId().get());
}
/**
 * Sucht einen Klarnamen für eine Komponente heraus
 */
public String getNameFor(String komponenteName) {
	return project.getNameFor(komponenteName);
}
public MsProject getProject() {
	return project;
}
/**
 * Projektname und isComplete()
 */
public ParameterHashtable getProjectInfo() {
	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {"String", "name","Boolean", "queryComplete"});
	paraAnswer.putString("name", getProject().getName());
	paraAnswer.putBoolean("queryComplete", getProject().queryAllLoaded());
	return paraAnswer;
}
public RemoteObjectHandler getRemoteObjectHandler(String objectName) {
		return remoteObjects.search(objectName);
}
public RemoteObjectHandlers getRemoteObjects() {
	return remoteObjects;
}
/**
 * Liefert die Scenarios für einen Klassennamen
 */
public Scenarios getScenariosFor(String klassenName) {
	return scenarios.getScenariosFor(klassenName);
}
public String getServerName() {
	return serverName;
}
public ServerSocket getServerSocket(int Port) {
	// Returns null when the port can't be bound, and startApplicationServer stops with an error
	// dialog in that case.
	ServerSocket answer = null;
	try {
		answer = new ServerSocket(Port);
	} catch (Exception e) { /* return null */ }
	return answer;
}
public MsInteger getSessionId() {
	return sessionId;
}
public String getStatus(String message) {
	return "Not implemented!";
	}
/**
 * Stores the parameters for later zip actions before delegating to the one-argument version.
 */
public String getStatus(String message, ParameterHashtable tempPrintPara) { this.tempPrintPara = tempPrintPara;
	return getStatus(message);
	}
private String getTempFilename(String info, XmlMessage message) {

// Builds temp path + info + four-digit counter + "-" + millisecond string + "-" + message name +
// "-" + type + ".xml". For info "App-", counter 7, name "getTheData" and type "request", the name
// runs "App-0007-", then the millisecond string, then "-getTheData-request.xml".
return   MsSystem.getTempPath()
	+ info
	+ getTempNumber() + "-"
	+ MsAppserverDate.getMilliSecString()
	+ "-" + message.getName()
	+ "-" + message.getType()
	+ ".xml";
}
public String getTempNumber() {
	// The counter wraps before reaching 9999: after 9998 the increment gives 9999, which resets to
	// 0, so that call returns "0000".
	tempNumber++;
	if ( tempNumber >= 9999 ) { tempNumber = 0; }
	return ApplicationServer.fillCharRight(4,"0",tempNumber+"");
}
public static ApplicationServer getTheApplicationServer() {
	return ApplicationServer.theApplicationServer;
}
public MsObject getTheObject(ObjectId objId) {
	// A null id or an id whose number is 0 gives null. Otherwise the object is loaded from the
	// server database by class name and number.
	if ( ! ( objId == null || objId.getIdAsInt() == 0 )) {
		return (MsObject)database.getObjectAndLoad(objId.getName(),objId.getIdAsInt());
	} else {
		return null;
	}
}
public String getTitleAppFrame() {
	return "ApplicationServer Version: "+_version.infoString() +"    Port: " + port;
}
public MsActiveUser getUser(String name) {
	return allActiveUsers.getUser(name);
}
public int getUserCount() {
	return allActiveUsers.getClients().size();
}
public MsVersion getVersion() {
	return _version;
}
public void handleAnswer(XmlMessage message) {
	// The checks are separate ifs on the message name, and names with no match are ignored.
	// "setTagesdatum" and "testPerformance" are compared ignoring case. "showInfoZugriffslogik"
	// reuses the showInfo handler.
	if (message.getTheMessage().equals("showInfo")) handleAnswerShowInfo(message);
	if (message.getTheMessage().equals("showInfoDatabase")) handleAnswerShowInfoDatabase(message);
	if (message.getTheMessage().equals("showInfoTracer")) handleAnswerShowInfoTracer(message);
	if (message.getTheMessage().equals("showInfoZugriffslogik")) handleAnswerShowInfo(message);
	if (message.getTheMessage().equals("showDialoge")) handleAnswerShowDialoge(message);
	if (message.getTheMessage().equals("rebuildIndizes")) handleAnswerComponentMessage(message);
	if (message.getTheMessage().equals("resetDatabase")) handleAnswerComponentMessage(message);
	if (message.getTheMessage().equals("loadAll")) handleAnswerComponentMessage(message);
	if (message.getTheMessage().equalsIgnoreCase("setTagesdatum")) handleAnswerSetTagesDatum(message);
	if (message.getTheMessage().equalsIgnoreCase("testPerformance")) handleAnswerTestPerformance(message);
	if (message.getTheMessage().equals("executePatch")) handleAnswerExecutePatch(message);
}
/**
 * Setzt den Status der Komponente auf OK.
 */
public void handleAnswerComponentMessage(XmlMessage message) {
	// The sender's component is marked OK, then the frame shows the answer.
	project.getKomponenten().getKomponente(message.getSender()).setStatusOk();
	appFrame.handleAnswer(message);
}
public void handleAnswerExecutePatch(XmlMessage message) {
	out(message.getSender()+": "+"Xml-Daten eingelesen!");
}
/**
 * Merkt sich die Antwort für out_queryTagesdatumInGeschäftsjahren.
 */
public void handleAnswerSetTagesDatum(XmlMessage message) {
	expectedAnswer = message;
}
public void handleAnswerShowDialoge(XmlMessage message) {
	appFrame.showInfoClient(message.getXmlElement("theMessage"));
}
public void handleAnswerShowInfo(XmlMessage message) {
	// The sender's component is marked OK only if the project knows it. The info is shown either
	// way.
	MsProjectKomponente komponente = project.getKomponenten().getKomponente(message.getSender());
	if ( komponente != null ) {
		komponente.setStatusOk();
	}
	appFrame.showInfoClient(message.getXmlElement("theMessage"));
}
public void handleAnswerShowInfoDatabase(XmlMessage message) {
	MsProjectKomponente komponente = project.getKomponenten().getKomponente(message.getSender());
	if ( komponente != null ) {
		komponente.setStatusOk();
	}
	appFrame.showInfoClientDatabase(message.getParameter());
}
public void handleAnswerShowInfoTracer(XmlMessage message) {
	MsProjectKomponente komponente = project.getKomponenten().getKomponente(message.getSender());
	if ( komponente != null ) {
		komponente.setStatusOk();
	}
	appFrame.showInfoTracer(message.getParameter());
}
public void handleAnswerTestPerformance(XmlMessage message) {
	out(message.getString("result").get());
}
/**
 * Prüft Server- und Client-Version
 */
public ParameterHashtable handleCheckVersion(XmlMessage message) {
	ParameterHashtable param = new ParameterHashtable(new String[] {"Boolean","serverVersionOk","Boolean","clientVersionOk"});

	// The check short-circuits. The server version counts as OK when more than one client is
	// logged in, or when the request turns the check off. Only otherwise is the latest version
	// info fetched again over FTP and compared.
	boolean queryServerVersionOK
	= ( getClientNumber() > 1
			|| ! message.getBoolean("queryCheckServerVersion").get()
			|| getLatestVersionInfoFromServer().queryVersionOk(DialogManager.getApplicationVersionsNummer()));
	param.putBoolean("serverVersionOk", queryServerVersionOK);
	// The client version must match the application version, ignoring case. Setting the property
	// downloadClient to "true" forces false.
	boolean queryClientVersionOK = (message.getString("clientVersion").equalsIgnoreCase(DialogManager.getApplicationVersionsNummer()));
	if ( MsSystem.getProperty("downloadClient","false").equals("true")) {
		queryClientVersionOK = false;
	}
	param.putBoolean("clientVersionOk", queryClientVersionOK);
	return param;
}
/**
 * Komponente wurde komplett gestartet.
 */
public void handleCompleteAndGo(XmlMessage message) {
	// Unknown senders are ignored. Each known one is marked complete.
	MsProjectKomponente komponente = project.searchKomponente(message.getSender());
	if ( komponente != null ) {
		out(komponente.getName()+" gestartet!  -  "
				+ new MsDate("today").getDateTimeNoString());

		komponente.queryComplete(true);
		// When the last component completes, every component gets the date and a projectComplete
		// broadcast, the client frame is closed and frame output is enabled. Before that, each
		// start is announced only to clients.
		if ( project.queryAllLoaded() ) {
			String zeile = "Projekt: "+project.getName()+" "+DialogManager.getApplicationVersionsNummer()+" - Alle Komponenten gestartet!";
			out(zeile);
			MsSystem.log(zeile);
			sendTimeToAllComponents();
			sendProjectCompleteToAllComponents();
			appFrame.closeClientFrameAndInfoProjectComplete();
			queryAusgabeAktiv = true;
		} else {
			sendComponentStartedToAllClients();
		}
		appFrame.aktualisieren();
	}
}
public ParameterHashtable handleCreateUser(XmlMessage message) {
	// The new user is committed before the PrintEngine is told, so the id sent along already
	// exists in the database. If no PrintEngine is connected, only the answer carries the id.
	MsObject user = Stammdaten.getStammdaten().getUsers().createUser();
	((MsObject)this).commit();
	ParameterHashtable paraPrint = new ParameterHashtable(new String[]{"ObjectId","userId"});
	paraPrint.putObjectId("userId",user.getObjectId());
	XmlMessage messagePrint = new XmlMessage(MsObject.komponenteApplicationServer(),MsObject.komponentePrintEngine(),"request","createUser",paraPrint);
	RemoteObjectHandler roh = searchClient(MsObject.komponentePrintEngine());
	if ( roh != null ) {
    	roh.sendMessage(messagePrint);
	}


	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {"ObjectId","userId"});
	paraAnswer.putObjectId("userId", user.getObjectId());
	return paraAnswer;
}
public ParameterHashtable handleCreateUsers(XmlMessage message) {
	// The answer lists each created user's id against the mitarbeiterId it came from. When the
	// guard below skips creation, that list is empty and the PrintEngine is not contacted.
	ParameterHashtable paraAnswer = new ParameterHashtable("XmlElement","theMessage");

	CreatedObjects objects = new CreatedObjects();
	// only while the server holds just the first start's user admin: staff with users keep them
	if ( Stammdaten.getStammdaten().getUsers().size() <= 1 )
	{
		XmlElement xmlUsers = message.getXmlElement("theMessage").getChild(0);
		for ( int i = 0; i < xmlUsers.getChildren().size() ; i++ ) {
			// only elements with a mitarbeiterId are Mitarbeiter
			if ( xmlUsers.getChild(i).getValue("mitarbeiterId").isEmpty() ) continue;
			objects.add(in_createUser(xmlUsers.getChildren().get(i)));
		}
		// The new users are committed before the original request parameters are forwarded to the
		// PrintEngine.
		database.commit();
		XmlMessage messagePrint = new XmlMessage(MsObject.komponenteApplicationServer(),MsObject.komponentePrintEngine(),"request","createUsers",message.getParameter());
		RemoteObjectHandler roh = searchClient(MsObject.komponentePrintEngine());
		if ( roh != null ) {
    		roh.sendMessage(messagePrint);
		}

	}


	paraAnswer.putXmlElement("theMessage", objects.asXmlElement("users", "userId","mitarbeiterId"));
	return paraAnswer;
}

public ParameterHashtable handleEndFileTransfer(XmlMessage message) {
	ParameterHashtable paraAnswer = new ParameterHashtable();
	return paraAnswer;
}
public ParameterHashtable handleGetAlleBereiche(XmlMessage message) {
	// User id 0 stands for the admin user. Any failure, such as a user that cannot be loaded, is
	// logged, and the answer is returned without "bereiche".
	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {"XmlElement","bereiche"});
	try {
		ObjectId userId		= message.getObjectId("user");
		User user = null;
		if ( userId.getIdAsInt() == 0) {
			user = Stammdaten.getStammdaten().getUsers().getAdmin();
		} else {
			user = (User)getTheObject(userId);
		}
		Rechte rechte = user.getProfil().getRechte();
		paraAnswer.putXmlElement("bereiche",Stammdaten.getStammdaten().getBereiche().getAlleBereicheAsXml(rechte));
	} catch (Exception e) { MsSystem.printStackTrace(e,"getUserRights");}
	return paraAnswer;
}
public ParameterHashtable handleGetConfirmUserId(XmlMessage message) {
	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {"XmlElement","theMessage"});
	// The confirmed id and user name are also copied onto the user of the requesting client's
	// handler, so the frame lists that client under its real user.
	XmlElement rueckgabe = Stammdaten.getStammdaten().handleGetAndConfirmUserID(message);
	paraAnswer.putXmlElement("theMessage",rueckgabe);

    getRemoteObjectHandler(message.getClient()).getUser().setUserId(rueckgabe.queryGetObjectId("userID"));
    getRemoteObjectHandler(message.getClient()).getUser().setUserName(rueckgabe.getValue("userName"));
    appFrame.aktualisieren();              // Client updated!

	return paraAnswer;
}
public ParameterHashtable handleGetFtpPort(XmlMessage message) {
	// The patch server is started on demand if it is not running, for example after
	// queryDownFtpServer cleared it. The port in the answer comes from the Stammdaten, not from
	// the started server.
	if ( ftpServer == null) { startFtpServer(); }
	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {"Integer","port"});
	paraAnswer.putInteger("port",Stammdaten.getStammdaten().getFtpPort().get());
	return paraAnswer;
}
public ParameterHashtable handleGetPatchData(RemoteObjectHandler roh,XmlMessage message) {
	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {"Boolean","queryRestartServer","Boolean","queryRestartClient"});

	GetFiles transfer = new GetFiles(MsSystem.getFtpAdress(),MsSystem.getFtpTeamworkNetPort());
	getLatestVersionInfo().fillFromMessage(); // the files (and info text) that latestversion.xml offers
	// The progress total is the announced size times 1000. For example, 250 kilobytes give a total
	// of 250000.
	roh.startProgress("",getLatestVersionInfo().getKbytes()*1000);
	showStatus("Download läuft...");
	boolean queryOk = transfer.getNewFiles(MsSystem.getFtpAdress()
								   			  ,MsSystem.getFtpTeamworkNetPort()
											  ,message.getString("username").get()
											  ,message.getString("password").get()
	    	    					   		     ,getLatestVersionInfo().getSourcesAsStrings()
								   			,getLatestVersionInfo().getDestinationsAsStrings()
								   			,getLatestVersionInfo().getInfosAsStrings()
							   				,roh);
	paraAnswer.putBoolean("queryRestartServer",getLatestVersionInfo().queryRestartServer());
	paraAnswer.putBoolean("queryRestartClient",getLatestVersionInfo().queryRestartClient());
	// The client gets jobFinished with both restart flags before copying starts, because a restart
	// can end the process further down.
	sendMessageJobFinished(roh, "Stammdaten:1",paraAnswer);


	if ( queryOk ) {
		showStatus("Dateien werden kopiert...");
		boolean queryRestart = getLatestVersionInfo().queryRestartServer();
		// When a server restart is announced, all connected handlers are told to shut down before
		// the files are copied.
		if ( queryRestart) {
			sendShutDownToAll();
		}
		if ( getLatestVersionInfo().copyFiles() ) {
			if ( queryRestart) {
    			// The process only exits, with code 23, after a successful copy that needs a
    			// restart. A failed copy leaves the server running and shows a status text.
    			System.exit(23);
	    	}
		} else {
    		showStatus("Dateien konnten nicht kopiert werden!");
		}
	} else {
		showStatus("Download fehlerhaft!");
	}
	return paraAnswer;
}
public ParameterHashtable handleGetStatistikParameter(XmlMessage message) {
	return Stammdaten.getStammdaten().getStatistikParameter().getAsParameterHashtable();
	}
public ParameterHashtable handleGetTeamworkPortalItems(XmlMessage message) {
	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {"NamedObjectIds","portalItems"});
	paraAnswer.putNamedObjectIds("portalItems", Stammdaten.getStammdaten().getStartPortalItemsForUser().asNamedObjectIds());
	return paraAnswer;
}
public ParameterHashtable handleGetUserInfo(XmlMessage message) {
	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {"String","userName","String","passwort","String","profil"});
	// Returns the stored user name, password and profile name of the given user.
	User theObject = (User)getTheObject(message.getObjectId("userId"));

	paraAnswer.putString("userName", theObject.getName());
	paraAnswer.putString("passwort",theObject.getPassword());
	paraAnswer.putString("profil",theObject.getProfil().getName());
	return paraAnswer;
}
public ParameterHashtable handleGetUserRights(XmlMessage message) {
	// User id 0 stands for the admin user. The portal area is looked up by the dialog name, and
	// its sub-areas fill the answer with the rights the user's profile grants. Failures are
	// logged, and the partial answer is returned.
	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {"String","user"});
	try {
		ObjectId userId		= message.getObjectId("user");
		MsString dialogName = message.getString("dialog");
		User user = null;
		if ( userId.getIdAsInt() == 0) {
			user = (User)Stammdaten.getStammdaten().getUsers().getAdmin();
		} else {
			user = (User)getTheObject(userId);
		}
		Rechte rechte = user.getProfil().getRechte();
		Bereich bereich = Stammdaten.getStammdaten().getPortalBereiche().search(dialogName);
		paraAnswer.putString("user",user.getName());
		bereich.getBereiche().getUserRights(paraAnswer,rechte);
	} catch (Exception e) { MsSystem.printStackTrace(e,"getUserRights");}
	return paraAnswer;
}
public ParameterHashtable handleGetUsers(XmlMessage message) {
	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {"NamedObjectIds","users"});
	paraAnswer.putNamedObjectIds("users", Stammdaten.getStammdaten().getUsersWithoutDefault().asNamedObjectIds());
	return paraAnswer;
}
/**
 * Bestätigt eine jobFinished-Nachricht
 */
public XmlMessage handleJobMessage(XmlMessage message) {
	return XmlMessage.createAnswer(message);
}
public void handleLoadAllData(RemoteObjectHandler roh,XmlMessage message) {
	// An empty path defaults to the save directory + "save" + index, so index 2 gives "…save2".
	String path = message.getParameter().getString("path").get();
	int index = message.getParameter().getInteger("index").get();
	if (path.equals("") ) {
		path = MsSystem.getSaveDirPath()+"save"+index;
	}

	// All databases are closed before the restore and reopened afterwards, even when the restore
	// fails.
	closeAllDatabases();
	boolean loaded = false;
	try {
			Datensicherung save;
			// An index inside the list of known backups reuses that entry. Any other index gets a
			// new, empty Datensicherung.
			if (index < Datensicherungen.getDatensicherungen().size() ) {
				save = (Datensicherung)Datensicherungen.getDatensicherungen().get(index);
			} else {
				save = new Datensicherung();
			}
			save.initInfos(MsSystem.getSqlPath(),project.getKomponentenAsStrings());
			// Because of the default above, path is not empty here, so recover runs on each call.
			if ( ! path.equals("") ) {
				save.recover(roh);
			}
			loaded = true;
	   	} catch (Exception e)
	   	{
   			MsSystem.printStackTrace(e,"handleLoadAllData");
				 }
    	openAllDatabases();
	// finished only once the databases are open again and loaded: the client's next request is served from them
	if (loaded) sendMessageJobFinished(roh, "Stammdaten:1");
	 				}
public void handleLoadingProgress(XmlMessage message) {
	// Reports from unknown senders are ignored. The percentage arrives as the string parameter
	// "data" and is shown in the frame row at the component's position in the project list.
	MsProjectKomponente komponente = project.searchKomponente(message.getSender());
	if ( komponente != null ) {
		int percent
			= new MsInteger(message.getParameter().getString("data")).get();
		komponente.setPercentLoaded(percent);
		appFrame.aktualisierePercentLoaded(getProject().getKomponenten().indexOf(komponente),percent);
	}
}
/**
 * Entscheide ob Request oder Answer und verteile die Message
 */
public void handleMessage(XmlMessage message) {		//[Polymorph]
			// Answers go to handleAnswer. Requests, and messages that are neither requests nor
			// answers, are forwarded through handleRequest to the receiver's handler.
			if ( message.isRequest() ) {
				handleRequest(message);
				return;
			}
			if ( message.isAnswer() ) {
				handleAnswer(message);
				return;
			}
			handleRequest(message);
}
/**
 *
 * Verteilt die Message an den Empfaenger, liefert immer null.
 *
 */
public XmlMessage handleMessageAndWait(XmlMessage message) {
	// answer is never assigned, so callers get null back. Delivery goes through the receiver's
	// handler, a missing receiver is skipped, and exceptions are only logged.
	XmlMessage answer = null;
	try {
		RemoteObjectHandler ro = getRemoteObjects().search(message.getReceiver());
		if ( ro != null ) {
			ro.handleMessage(message);
		}
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "[ApplicationServer::handleSendMessage() ] Fehler");
	}
	return answer;
}
/**
 * Prüft, ob höchstens ein Client angemeldet ist
  */
public ParameterHashtable handleQueryOneAndOnlyUser(XmlMessage message) {
	ParameterHashtable paraAnswer = new ParameterHashtable(new String[] {"Boolean","queryOneAndOnlyUser"});
	// True with zero or one logged-in client.
	paraAnswer.putBoolean("queryOneAndOnlyUser", getClientNumber() <= 1);
	return paraAnswer;
}
public void handleRemoveUser(XmlMessage message) {
	// The user is only flagged as deleted and written back, then committed. The record stays in
	// the database.
	User user = (User)getTheObject(message.getObjectId("userId"));
	user.setIsGelöscht(true);
	((MsObject)user).updateDatabase();
	((MsObject)this).commit();
}
/**
 * Verteilen eines Requests
 */
public void handleRequest(XmlMessage message) {		//[Polymorph]
	try {
		// Messages for a receiver without a handler are dropped without a message, and exceptions
		// raised by the handler are logged, not passed on.
		RemoteObjectHandler ro = getRemoteObjects().search(message.getReceiver());
		if ( ro != null ) {
			ro.handleMessage(message);
		}
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "[ApplicationServer::handleSendMessage() ] Fehler");
	}
};
public XmlMessage handleRequestForServer(XmlMessage message) {
	XmlMessage result = null;		// nix besonderes gemacht

	// Only saveData, loadData and jobFinished are answered here. Any other name returns null.
	String theMessage = message.getTheMessage();
	if (theMessage.equals("saveData")) return saveData(message);
	if (theMessage.equals("loadData")) return loadData(message);
		if (theMessage.equals("jobFinished")) return handleJobMessage(message);
		return result;
}
/**
 * Alle Daten werden gespeichert
 */
public void handleSaveAllData(RemoteObjectHandler roh,XmlMessage message) {
	// An empty path defaults to the save directory + "save" + index, as in handleLoadAllData.
	String path = message.getParameter().getString("path").get();
	int index = message.getParameter().getInteger("index").get();
	if ( path.equals("") ) {
		path = MsSystem.getSaveDirPath()+"save"+index;
	}

	closeAllDatabases();
	boolean saved = false;
	// queryFreeAllData is true at once on non-Mac systems. On a Mac, a false result skips the
	// backup, and the databases are still reopened.
	if (queryFreeAllData()) {
		try {
			Datensicherung save;
	        if ( index < Datensicherungen.getDatensicherungen().size() ) {
	        	save = Datensicherungen.getDatensicherungen().get(index);
	        } else {
	        	save = new Datensicherung();
	        }
			// Unlike a restore, a backup includes the server's own component. An unnamed backup
			// gets a name, today's date and the requesting user before it is written and the list
			// is serialized.
			save.initInfos(MsSystem.getSqlPath(),project.getKomponentenAsStringsWithApplicationServer());
			save.initNameIfEmpty();
			save.setDate(new MsDate("today"));
			save.setUser(message.getParameter().getString("user").get());
			save.save(path,roh);
			Datensicherungen.getDatensicherungen().serialize();
			saved = true;
	   	} catch (Exception e)
	   	{
   			MsSystem.printStackTrace(e,"handleSaveAllData");
				 }
		}
	// On a Mac the helper script is run after the backup attempt, whether or not the backup
	// succeeded.
	if (MsSystem.isMacPlatform()) {
		unfreeAllData();
	}
    openAllDatabases();
	// finished only once the databases are open again: the client's next request is served from them
	if (saved) sendMessageJobFinished(roh, "Stammdaten:1");
	 				}
public void handleShowInfo(XmlMessage message) {
	// Prints the "data" value of the first child of the message root. The message must be an
	// XmlDocument.
	XmlElement element = ((XmlDocument)message).getRoot().getChild(0);
	element.getChildren();
	out(((XmlDocument)message).getRoot().getChild(0).getValue("data"));
}
public void handleUpdateUser(XmlMessage message) {
	// A name arriving here is stored only if the user has no name yet. The PrintEngine is sent the
	// given name in either case.
	User user = (User)getTheObject(message.getObjectId("userId"));
	if ( user.getName().equals("") ) {
    	user.setName(message.getString("name"));
    	((MsObject)user).updateDatabase();
	}
	ParameterHashtable paraPrint = new ParameterHashtable(new String[]{"ObjectId","userId","String","name"});
	paraPrint.putObjectId("userId", ((MsObject)user).getObjectId());
	paraPrint.putString("name",message.getString("name"));
	XmlMessage messagePrint = new XmlMessage(MsObject.komponenteApplicationServer(),MsObject.komponentePrintEngine(),"request","updateUser",paraPrint);
	RemoteObjectHandler roh = searchClient(MsObject.komponentePrintEngine());
	if ( roh != null ) {
    	roh.sendMessage(messagePrint);
	}
}
/**
 * An empty path defaults to the save directory + "save" + index. The file uploaded is that path +
 * ".zip".
 */
public void handleUploadAllData(RemoteObjectHandler roh,XmlMessage message) {
	String path = message.getParameter().getString("path").get();
	int index = message.getParameter().getInteger("index").get();
	if ( path.equals("") ) {
		path = MsSystem.getSaveDirPath()+"save"+index;
	}

	// The progress total is the zip's size in bytes. File.length gives 0 for a missing file.
	roh.startProgress("",(int)(new File(path+".zip").length()));
	uploadCustomerFile(path+".zip",roh);

	sendMessageJobFinished(roh, "Stammdaten:1");

}
public CreatedObject in_createUser(XmlElement xmlUser) {
	// The new user gets the standard profile and is added to the user list, but is not committed
	// here; handleCreateUsers commits after its loop. The returned pair links the given
	// mitarbeiterId to the user.
	ObjectId objectId = xmlUser.queryGetObjectId("mitarbeiterId");
	User user = new User(Stammdaten.getStammdaten());
	user.setName(xmlUser.getValue("name"));
	user.setProfil(Stammdaten.getStammdaten().getStandardProfil());
	Stammdaten.getStammdaten().getUsers().add(user);
	return new CreatedObject(objectId,user);
}
/**
 * Initialisierung des Application Server Framwork Javaoberflaeche!!!
 */
public void initAppFrame() {
    ((ApplicationserverKomponente)getKomponente()).closeSplashScreen();
	// The frame is created after the splash screen closes. startApplicationServer then polls
	// queryImageDrawn, which setQueryImageDrawn sets.
	appFrame = new ApplicationServerAWT(this);

	appFrame.repaint();
}
public void initAppFrameNew() {
	}
public void initAppFrameOld() {
	}
private void initConfig() {
	// Both outputs start off. Each is turned on only by its system property being "true", ignoring
	// case.
	queryLog			= false;
	queryOut			= false;
	querySingleLog		= true;

	if ( MsSystem.getProperty("queryLog","false").equalsIgnoreCase("true")) {
		queryLog		= true;
	}
	if ( MsSystem.getProperty("queryOut","false").equalsIgnoreCase("true")) {
		queryOut		= true;
	}

}
/**
 * Initialisiert die Datenbank und liest alle StammDaten ein
 */
public void initDatabase() {
	// loadRootData runs only if the database opened. startApplicationServer exits when database is
	// still null afterwards.
	openDatabase();
	if ( database != null ) {
		loadRootData();
	}
}
/**
 * initialsiert alle Messages, die wir nicht vergessen wollen!
 *
 */
public void initKnownMessages() {
	// The entries are name prefixes, so "getTheData" also matches longer names that start with it.
	// Repeated entries such as "storeTheData" and "getNewData" do not change the outcome.
	knownMessages = new Vector<>();
	knownMessages.add("DialogStarted");
	knownMessages.add("DialogClosed");
	knownMessages.add("buttonClicked");
	knownMessages.add("createGraphics");
	knownMessages.add("storeTheData");
	knownMessages.add("flushTheData");
	knownMessages.add("getTheData");
	knownMessages.add("getUserRight");
	knownMessages.add("getNewData");
	knownMessages.add("getTheBufferedData");
	knownMessages.add("getBufferedDialogData");
	knownMessages.add("aktiveDialogIds");
	knownMessages.add("getDialogNames");
	knownMessages.add("broadcast");
	knownMessages.add("info");
	knownMessages.add("getTheAnzeigeData");
	knownMessages.add("getThePageData");
	knownMessages.add("storeTheData");
	knownMessages.add("storeThePageData");
	knownMessages.add("getNewData");
	knownMessages.add("createNewObject");
	knownMessages.add("deleteObject");
	knownMessages.add("deleteObjects");
	knownMessages.add("login");
	knownMessages.add("openDialog");
	knownMessages.add("closeDialog");
	knownMessages.add("dialogNotAvailable");
	knownMessages.add("functionNotAvailable");
	knownMessages.add("appendName");
	knownMessages.add("loggedOff");
	knownMessages.add("jobProgress");
	knownMessages.add("jobStart");
	knownMessages.add("jobEnd");
	knownMessages.add("loadingProgress");
	knownMessages.add("loggedIn");
    knownMessages.add("updateTagesdatum");
}
private void initLogFile() {
	// The log file lives in the log directory with a fixed name. Until this runs in startup, out
	// skips the log file, because logFile is null.
	logFile = new MsAppserverLogFile
		(MsSystem.getLogFilePath()
		 +"_AppServer_log.txt"
		);
}
public void initMessageChains() {
	// Replaces the whole set of chains, so messages still waiting in the old chains are no longer
	// tracked. startup and reset call this.
	setMessageChains(new MsMessageChainsForServer(this));
	out(" Nachrichtenketten initialisiert!");
}
/**
 * Initisilierung des Projekt und der Komponenten
 */
public boolean initProject() {
	// Returns false, without opening the client frame or starting anything, when project.xml can't
	// be read. startApplicationServer does not check the result.
	project = new MsProject(this);
 	if ( ! project.buildFromFilename(projectPath+"project.xml") ) {
		return false;
	}
	out("Project: "+project.getName()+" wird gestartet!");
	appFrame.openClientFrame();
	project.startInternComponents();

	return true;
}
public void initScenarios() {
}
public void initTimer() {
	// Only when shutdown at midnight is configured. The next shutdown is set to tomorrow, and an
	// MsTimer with the period 1000*60*60 calls back into this object.
	if ( Stammdaten.getStammdaten().queryShutDownAtMidnight().get() ) {
		dateOfNextShutDown = new MsDate("today").add(1);
		timer = new MsTimer(1000*60*60, this);
	}
}
private void initUsers() {
	// Users that log out move from allActiveUsers to userHistory through removeUser.
	allActiveUsers = new MsActiveUsers(this);	// all active users
	userHistory = new MsActiveUsers(this);		// vergangene User, für Listing
}
/**
 * null gilt als bekannt
 */
private boolean isKnown(String strParaMessage) {
	// null counts as known. Otherwise a name is known when it starts with any listed prefix, so
	// "getTheDataForX" is known because of "getTheData".
	if ( strParaMessage == null ) return true;
	boolean fBekannt	= false;

	Vector kP = getKnown();
	for ( int i = 0; i < kP.size(); i++ )  {
		if ( strParaMessage.startsWith(kP.get(i).toString()) == true ) {
			fBekannt = true;
			break;
		}
	}

	return fBekannt;
}
public boolean isQueryImageDrawn() {
    return queryImageDrawn;
}
public boolean isQueryOut() {
	return queryOut;
}
public void keyReleased (KeyEvent event) {
	MsSystem.println("[ApplicationServer::keyReleased (KeyEvent)] Key : "+event.getKeyCode());
}
public XmlMessage loadData(XmlMessage message) {
	// The index and path parameters are passed on to Datensicherungen, and a plain answer is
	// returned.
	Datensicherungen.loadData(message.getParameter().getInteger("index").get(),message.getParameter().getString("path").get());
	return XmlMessage.createAnswer(message);
}
/**
 * Liest eine Datei zeilenweise ein
 */
public String loadFile(String strFileName) {
	// Reads while the reader reports ready and puts "\n" after each line. On an IOException,
	// whatever was read so far is returned.
	StringBuffer	strBuff	= new StringBuffer();

	try {
		FileReader fi = new java.io.FileReader (strFileName);
		BufferedReader br = new java.io.BufferedReader (fi);
		while ( br.ready() ) {
			String s = br.readLine();
			strBuff.append(s + "\n");
		}
		br.close();
	}
	catch (IOException e) {
		System.err.println(e);
	}

	return strBuff.toString();
}
public void loadRootData() {
	// The Stammdaten object is registered with its table, initialized and loaded, and then the
	// stored data is converted from the database's version to this server's version. Portal areas
	// are created only when none exist yet.
	SqlStammdaten allStammdaten = (SqlStammdaten)database.search("Stammdaten");
	allStammdaten.addObjectSimple(Stammdaten.getStammdaten());
	Stammdaten.getStammdaten().initialize();													// LoadRoot
	database.loadObject(Stammdaten.getStammdaten());
	database.queryConvert(getVersion().getNummer(),getVersionsNummerFromDatabase());
	if (Stammdaten.getStammdaten().getBereiche().getPortalBereiche().isEmpty())
		createBereiche();
}
/**
 * The areas of a first start: a portal per portal dialog, with the entries its shadow gives rights
 * for (key=dialog; the key is the area's dialog, the dialog its frameName) and the areas the
 * conversions of SqlBereich add under the portals 1, 7, 9, 11 and 12 and under Bereich:186.
 */
static final String[][] BEREICHE = {
	{ "1", "Verkauf", "VerkaufPortal", "kunden=KundenstammKundendaten", "auftragsbearbeitung=VerkaufKundenauswahl",
		"artikelverwaltung=ArtikelverwaltungArtikelstamm", "mahnkunden=VerkaufMahnKundenauswahl",
		"auftragsvorschlaege=VerkaufAuftragsvorschlägeBearbeiten", "artikelgruppen=Artikelgruppen",
		"mahnungen=VerkaufMahnungenErstellen", "musterauftraege=MusterauftragBearbeitenAuswahlMusteraufträge",
		"preisgestaltung=FirmenstammPreisgestaltung", "konditionen=FirmenstammKonditionen",
		"einzelkosten=FirmenstammPreisgestaltungEinzelkosten", "quicktexte=QuicktexteBearbeiten",
		"textbausteine=VerkTextbausteineBearbeiten", "dispositionsparameter=Dispositionsparameter",
		"termine=AusgabedialogTermine", "statistiken=VerkaufStatistiken", "defaultKunde=VerkaufKundenstammDefaultKunde",
		"erloesgruppen=VerkaufErlösgruppenPortal", "kurzkalkulation=Kurzkalkulation" },
	{ "2", "Einkauf", "EinkaufPortal", "lieferanten=EinkaufLieferantenstamm", "bestellvorschlaege=StartdialogBestellvorschläge",
		"einkaufsverwaltung=EinkaufLieferantenauswahl", "kategorien=LieferinformationenKategorienBearbeiten",
		"lieferinformationen=EinkaufKategorieBestimmenLieferinformationen", "vorbelegung_lieferant=LieferantVorbelegung",
		"quicktexte=QuicktexteBearbeiten", "textbausteine=TextbausteineBearbeiten", "kostengruppen=EinkaufKostengruppen",
		"statistiken=EinkaufStatistiken" },
	{ "3", "Geldverkehr", "GeldverkehrPortal", "banken=GeldverkehrBankkonten", "lastschriftendeb=GeldverkehrLastschriftenDebitoren",
		"ueberweisungen=GeldverkehrUeberweisungenBearbeiten", "kassenzahlungen=GeldverkehrKassen",
		"forderungsverluste=GeldverkehrForderungsverluste", "kreditkarten=GeldverkehrKreditkarten",
		"guthaben=GeldverkehrGuthabenVerrechnungVorgaenge", "verrechnung=VerrechnungenPortal", "kreditoren=Kreditorenkonto",
		"debitoren=Debitorenkonto", "zahlungenrechnungen=GeldverkehrParameter", "auswertungen=AusgabePortal" },
	{ "4", "Lager", "LagerPortal", "lagerverwaltung=Lagerverwaltung", "vorschlaegeabgang=VorschlaegeAbgang",
		"vorschlaegezugang=LagerVorschlaegeZugang", "lagerteile=Lagerteile", "bogenpapiere=Lagerteil", "rollenpapiere=Lagerteil",
		"lagerorte=Lagerplaetze", "lagerbestaende=LagerLagerteileBeständePflegen", "lagerbewegungen=LagerBewegungen" },
	{ "5", "Produktion", "ProduktionPortal", "produktionsauftraege=Produktionsverwaltung",
		"ausgelieferte_auftraege=AuslieferungenBearbeiten", "logistikunternehmen=KurierUndPostdienste",
		"voreinstellungen_material=ParameterMaterialdisposition" },
	{ "6", "Nachkalkulation", "NachkalkulationPortal", "tageszettel=BetriebsdatenErfassenFertigungRegistrieren",
		"einzelkosten=BetriebsdatenerfassungEinzelkostenRegistrieren", "nachkalkulationen=NachkalkulationNachkalkulationenBearbeiten",
		"lohnzuschlaege=NachkalkulationLohnzuschlaege", "abteilungen=NachkalkulationAbteilungen",
		"kostenstellen=NachkalkulationKostenstellen", "material_kostenstellen=NachkalkulationMaterialKostenstellen",
		"positionen=NachkalkulationPositionen", "leistungskatalog=Nachkalkulationskategorien",
		"parameter=NachkalkulationNachkalkulationsparameter", "mitarbeiter=NachkalkulationMitarbeiter",
		"auswertungen=NachkalkulationStatistiken", "fremdkosten=NachkalkulationKostenstelleFremdkosten" },
	{ "7", "Kalkulation", "KalkulationPortal", "maschinen=KalkMaschinenPortal", "andere_materialien=SonstigeLogischeMaterialien",
		"druckfarben=Farbfaecher", "farbenmakros=Farbenmakros", "bogenPapiere=MaterialbaumBogenpapiere",
		"rollenPapiere=MaterialbaumRollenpapiere", "eingabe_bogenpapiere=BogenpapiereMasseneingabe",
		"eingabe_rollenpapiere=RollenpapiereMasseneingabe", "fremdarbeiten=LogischeFremdarbeiten",
		"kalkParameter=Kalkulationsparameter" },
	{ "9", "Buchhaltung", "BuchhaltungPortal", "buchungen=BuchungenBearbeiten", "buchungsperioden=BuchungsPeriodenBearbeiten",
		"exportfibuangabe=BuchhaltungParameter", "kreditorenKonten=KreditorKontenZuordnen", "debitorenKonten=DebitorKontenZuordnen",
		"fibuKonten=BuchhaltungsKontenstamm", "erloesbereiche=BuchhaltungBereiche", "erloesgruppen=BuchhaltungErlösgruppen",
		"kostengruppen=BuchhaltungKostengruppen", "provisionsgruppen=BuchhaltungProvisionsgruppen",
		"fibuschnittstellen=DatevParameter" },
	{ "11", "TeamworkNet", "TeamworkNetPortal", "umsatzsteuer=Umsatzsteuer" },
	{ "12", "PrintEngine", "PrintenginePortal", "druckjobs=DruckjobsBearbeiten", "ausgabesteuerung=Ausgabesteuerung",
		"drucker=DruckerBearbeiten", "parameter=PrintengineParameter", "dokumenteVerwalten=DokumenteVerwalten" } };

/** creates the portals of BEREICHE with their entries (ids after the portals; "verrechnung" is Bereich:186) */
public void createBereiche() {
	// Sub-area ids start at 13 and go up across all portals in table order. The only exception is
	// "verrechnung", which always gets 186 and does not use up a number.
	int id = 13;
	for (String[] portal : BEREICHE) {
		// The portal uses the id from the first column, the second column as its text, that text
		// in lower case as its dialog, and the third column as its frame. For example, "1" gives
		// portal 1 "Verkauf" with dialog "verkauf" and frame "VerkaufPortal".
		Bereich p = addBereich(Integer.parseInt(portal[0]), Stammdaten.getStammdaten(), portal[1], portal[1].toLowerCase(), portal[2]);
		for (int i = 3; i < portal.length; i++) {
			// Each later column is "key=frame". For "kunden=KundenstammKundendaten" the key is
			// "kunden", serving as both text and dialog, and the frame is everything after '='.
			// Being the first entry, it gets id 13.
			String key = portal[i].substring(0, portal[i].indexOf('='));
			p.getBereiche().add(addBereich(key.equals("verrechnung") ? 186 : id++, p, key, key, portal[i].substring(key.length() + 1)));
		}
	}
	// One commit at the end writes all portals and areas together.
	database.commit();
}
protected Bereich addBereich(int id, MsObject parent, String string, String dialog, String frameName) {
	// Each area is registered both with the database and with the Stammdaten area list. The caller
	// also adds sub-areas to their portal's own list.
	Bereich bereich = new Bereich(Integer.valueOf(id));
	bereich.setParent(parent);
	bereich.setString(string);
	bereich.setDialog(dialog);
	bereich.setFrameName(frameName);
	database.addObject(bereich);
	Stammdaten.getStammdaten().getBereiche().add(bereich);
	return bereich;
}
public void logln(String info) {
	logFile.logln(info);
}
/**
 * This Method defines the responses that happen, when a RemoteObjectHandler logs off
 * the list 'RemoteObjects'
 * - stuff log out
 * - update screen
 */
public void logOut(RemoteObjectHandler roh) {
	// The handler leaves the list. Its user, if any, is marked logged off and moved to the
	// history, its project component is marked logged out, and the frame is refreshed.
	int index = remoteObjects.indexOf(roh);
	StringBuffer out= new StringBuffer("Logout von: ");
	out.append(getNameFor(roh.getTheName()))
		.append(" ")
		.append(roh.getInetAddressAsString())
		.append(", "
				+ new MsDate("today").getDateTimeNoString());
	out(out.toString());

	logln("****** Logout von: "
				+ roh.getUser()
				+ " *******");
	MsSystem.log("Logout von: " + getNameFor(roh.getTheName()));
	int size = remoteObjects.size();
	int userCount = getUserCount();
	remoteObjects.remove(roh);

	// If the list size did not change, the handler was not in the list, and only an error line is
	// printed.
	if ( remoteObjects.size() == size ) {
		MsSystem.printError("Remove ROH war nix!!!! " + roh.getTheName());
	}
	MsActiveUser user = roh.getUser();
	if ( user != null ) {
		user.setLogoff();
		removeUser(user);
	}

	userCount = getUserCount();
	MsProjectKomponente komponente =  project.searchKomponente(roh.getTheName());
	if ( komponente != null ) {
		komponente.loggedOut();
	}
	appFrame.aktualisieren();
	// Only client users lead to a loggedOff broadcast, which goes to every handler except the one
	// that left.
	if ( user != null && user.isClient() ) {
		sendLogOffMessage(roh,roh.getTheName());
	}
	// When the last client has gone, login is allowed again, which also broadcasts logInPossible.
	if ( getClientNumber() == 0 ) {
		queryLogInPossible(true);
	}
}
public static void main(String [] args) throws IOException {
	// Only shows an error dialog. Startup goes through startApplicationServer(MsKomponente).
	new ErrorDialog("Error","Das geht nicht mehr! ApplicationServerkomponente main() ist jetzt angesagt!");
	}
void newMethod() {

}
public void openAllDatabases() {
	// The order matters. The server database and root data must be back before the components are
	// reset and the handlers reopen their databases.
	openDatabase();
	loadRootData();
	project.getKomponenten().resetAll();
	remoteObjects.openDatabases();
}
/**
 * Öffnet die Datenbank des ApplicationServers
 */
public void openDatabase() {
	// The database is published globally before open is tried. On failure the field is set back to
	// null, which initDatabase and startApplicationServer check.
	database = new ApplicationServerDatabase(this,"applicationserver");
	MsSystem.setDatabase(database);								// global access
	MsSystem.setKomponentenObject(this);
	if (!(database.open()) ) {
	    database	= null;
		}
	}
public void openPorts(int PortNumber) {
	// Opens and closes the server database the given number of times.
	for ( int i = 0; i < PortNumber; i++) {
		database.open();
		database.close();
		}
		}
/**
 * Ausgabe ins Logfile und in die Anzeige
 */
public void out(String info) {
	// The log file gets a dated marker line followed by the text. The frame shows the trimmed text
	// only while frame output is active.
	if ( queryLog && logFile != null ) {
		logFile.loglnDate(":");
		logFile.logln(info);
	}
	if ( appFrame != null ) {
		if ( queryAusgabeAktiv ) {
			appFrame.toStringOut(info.trim());
		}
	}
}
/**
 * Sendet *createUser* an die PrintEngine
 */
public XmlElement out_createUser(User user) {
	// Builds <user><einUser><userID/><name/></einUser></user> and sends it to the PrintEngine as a
	// createUser request through the owning komponente. A send failure is only logged, and the
	// element is returned either way.
	XmlElement doc = new XmlElement("user");
	XmlElement userName = new XmlElement("einUser"); doc.addXmlElement(userName);
	userName.addXmlElement(new XmlElement("userID",user.getObjectId().toString()));
	userName.addXmlElement(new XmlElement("name",user.getName().get()));
	String method = "createUser";
		try {
			((MsClient)getKomponentenObject().getKomponente()).sendRequest(MsObject.komponentePrintEngine(),method,doc );
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"Error: sendRequest to PrintEngine: "+method);
		}
	return doc;
};
/**
 * sendet einen request un fragt ob das xDatum noch innerhalb eines gültigen
 * Geschäftsjahres liegt.
 */
public boolean out_queryTagesdatumInGeschäftsjahren(MsDate xDatum) {
	// The result is true unless an answer arrives without an error and its queryOk is false. No
	// Teamwork handler, a timeout or an error answer all count as true.
	boolean queryOk = true;
	XmlMessage answerMessage = null;

	ParameterHashtable paraTagesdatum = new ParameterHashtable(new String[]{"Datum","datum"});
	paraTagesdatum.putDatum("datum",xDatum);
	// The previous answer is cleared before sending, so an old reply can't be taken as this one.
	expectedAnswer = null;
	XmlMessage message = new XmlMessage(MsObject.komponenteApplicationServer(),MsObject.komponenteTeamwork(),"request","setTagesdatum",paraTagesdatum);
	RemoteObjectHandler roh = searchClient(MsObject.komponenteTeamwork());
	if ( roh != null ) {
		roh.sendMessage(message);
	}
	int counter = 0;
	// At most 50 passes with MsSystem.pause(100) between them, picking up the answer that
	// handleAnswerSetTagesDatum stores.
	while ( counter < 50 & answerMessage == null) {
		counter++;
		MsSystem.println("Waiting:"+counter);
		try {
			MsSystem.pause(100);
		} catch (Exception e) {/* don't care*/}
		if ( expectedAnswer != null ) {
			answerMessage = expectedAnswer;
		}
	}
	if ( answerMessage != null && ! answerMessage.hasError() )
	{
		queryOk = answerMessage.getBoolean("queryOk").get();
	}

	return queryOk;
}
public void outLine(String info) {
	// Appends a separator line under the text before passing it to out.
	out(info+"\n-------------------------------------------------------------------");
};
/**
 * This Method defines the reactions of the server screen
 * upon specific actions of the server control panel
 */
public void printStatus(String message) {
	// Each command is checked with its own if, and unknown commands do nothing. Most branches
	// flush the frame at the end.
	if (message.equals("active")) {
      	outLine("Project and Components");
       	out(getProject().infoString());
       	outLine("Clients");
		out(allActiveUsers.getClients().infoString());
      	}
     if (message.equals("messages")) {
        outLine("[ApplicationServer::printStatus(String)] Messages in Chains");
		for ( int i = 0; i < messageChains.size(); i++)
        	{
            out("["+messageChains.get(i).size()+"] " + " since: "+ MsAppserverDate.longToString(MsAppserverDate.getDiffToNow(((MsMessageChain)messageChains.get(i)).getDate())));
        	}
        for ( int i = 0; i < messageChains.size(); i++)  {
        	outLine("[ApplicationServer::printStatus(String)] Messages in Chain: ["+i+"]");
        	MsMessageChainForServer messageChain = messageChains.get(i);
            for ( int j = 0; j < messageChain.size(); j++)  {
            	out(j+"["+MsAppserverDate.getDateTimeNoString()+"]"+")"+messageChain.get(j).getXmlMessage().toStringFormatted());
        	}
		}
        outLine("[ApplicationServer::printStatus(String)] since Uptime (send/receive): " + sendCounter + "/" + receiveCounter);
        appFrame.flush();
        }
     if (message.equals("time")) {
        outLine("[ApplicationServer::printStatus(String)] Messages Times " + messageChains.size());
		for ( int i = 0; i < messageChains.size(); i++)
        	{
            out("Messages in Chain: ["+i+"]");
        	MsMessageChainForServer messageChain = messageChains.get(i);
            long differenz	= MsAppserverDate.getDiffToNow(messageChain.getDate());
            out(MsAppserverDate.getNow() + " - " + messageChain.getDate() + " = " + differenz + " -> " + MsAppserverDate.longToString(differenz));
            messageChain.last().begin();
        	}
        appFrame.flush();
        }
     if (message.equals("bc")) {
		sendBroadcast();
       	appFrame.flush();
        }
    if (message.equals("Test!")) {
    	actionTest();
       	outLine("[ApplicationServer::printStatus(String)] TestButton");
       	appFrame.flush();
       	}
    if (message.equals("sendText")) {
       	actionSendText();
       	outLine("[ApplicationServer::printStatus(String)] sendTextButton");
       	appFrame.flush();
       	}
    if (message.equals("reset")) {
    	reset();
       	outLine("[ApplicationServer::printStatus(String)] resetButton");
          appFrame.flush();
          }
     if (message.equals("gc")) {
		Runtime rt = Runtime.getRuntime();
		int k = (int) (rt.totalMemory() - rt.freeMemory());
		outLine("[ApplicationServer::printStatus(String)] garbageCollect - used/total");
		out(           "Memory: "+ k / 1000 + "/"+ rt.totalMemory() / 1000+"K - before");
		MsSystem.println("Memory: "+ k / 1000 + "/"+ rt.totalMemory() / 1000+"K - before");
		ApplicationServer.gc();
		k = (int) (rt.totalMemory() - rt.freeMemory());
		out(           "Memory: "+ k / 1000 + "/"+ rt.totalMemory() / 1000+"K - after");
		MsSystem.println("Memory: "+ k / 1000 + "/"+ rt.totalMemory() / 1000+"K - after");
		appFrame.flush();
          }
     // Both zip commands zip the log directory and open it in the browser. Only "zipLog_remote"
     // then copies the zip to the spool folder and replaces tempPrintPara with the resulting url.
     if (message.equals("zipLog") || message.equals("zipLog_remote")) {
		outLine("[ApplicationServer::printStatus(String)] zipLog");
		out("[ApplicationServer::printStatus(String)] LogFile saved in "+MsSystem.getLogFilePath());
		String[] dirs = {};
		String[] exts = {".zip"};
		String logFile = beltavia.applicationserver.Zipdir.zip(MsSystem.getLogFilePath(),dirs,exts);
		BrowserControl.displayURL(MsSystem.getLogFilePath());
		if ( message.equals("zipLog_remote") ) {try {
			ParameterHashtable para = tempPrintPara;

			String path = tempPrintPara.getString("path").get();
			String urlAll = tempPrintPara.getString("url").get();
			String zipFile = logFile;
			String targetpfad = path + "spool/";
			String nameOfZipFile = beltavia.applicationserver.Zipdir.copyFile(zipFile,targetpfad);
			out("\ncopied File " + zipFile + " to: " + targetpfad );


			ParameterHashtable paraReturn = new ParameterHashtable(new String[] {"String","url"});
			urlAll = tempPrintPara.getString("url").get();
			if ( urlAll.endsWith("/") == false) {
				urlAll += "/";
			}
			urlAll += nameOfZipFile;
			paraReturn.putString("url",urlAll);
			tempPrintPara = paraReturn;
			out("\ntry to open URL: " + urlAll);
		} catch (Exception e) {MsSystem.printStackTrace(e);}
         }
          appFrame.flush();
          }
	}
public void printStatus(String message,ParameterHashtable tempPrintPara) {
	this.tempPrintPara = tempPrintPara;
	printStatus(message);
	}
public String printStatusOld(String message) {
	return "";
	}
public String printStatusOld(String message, ParameterHashtable tempPrintPara) {
	this.tempPrintPara = tempPrintPara;
	return printStatusOld(message);
	}
public static void queryCreatePatchDirectories() {
		String appHomeDir = "";
		// The base directory is empty, so the folders go under the working directory, except under
		// VisualAge, which uses a fixed base. mkdir on an existing folder just returns false, so
		// repeated starts do no harm.
		if ( MsSystem.queryVisualAge() ) {
			appHomeDir = "c:/teamworknet/";
		}
		try {
			new File(appHomeDir+"patch").mkdir();
			new File(appHomeDir+"patch/client").mkdir();
			new File(appHomeDir+"patch/docs").mkdir();
			new File(appHomeDir+"patch/help").mkdir();
			new File(appHomeDir+"patch/images").mkdir();
			new File(appHomeDir+"patch/server").mkdir();
			new File(appHomeDir+"patch/xsl").mkdir();
		} catch (Exception e) {
		}
}
public void queryDownFtpServer() {
	if ( ftpServer != null ) {
		out("FtpServer wird beendet!");
		ftpServer = null;
	}
}
public boolean queryFreeAllData() {
	// the backup reads the databases over the connection (Datensicherung): only the Mac script frees files
	if(!MsSystem.isMacPlatform()) {
		return true;
        }
	boolean queryFree = true;
	if (MsSystem.isMacPlatform()) {
		try {
			// A Mac script failure aborts with false, so handleSaveAllData skips the backup.
			executeCommand("ch_mysql_free.sh");
		}catch (Exception e) {
			MsSystem.printStackTrace(e,"ApplicationServer queryFreeAllData") ;
			return false;
		}
	}
	int iOut = 0;
	File fle = new File(MsSystem.getSqlPath()+"verkauf");
	MsSystem.println("ApplicationServer queryFreeAllData: start waiting");
	// Spins, with no pause, until the "verkauf" folder under the SQL path can be listed, or 100000
	// passes have gone by. The result says whether it can be listed at the end.
	while ( fle.list() == null && iOut < 100000) {
		iOut++;
		System.out.print(".");
	}
	MsSystem.println("ApplicationServer queryFreeAllData: end waiting");
	queryFree = fle.list() != null;
	return queryFree;
}
public void queryInitImportData(String strPara) {
	}
public void queryInitKnownMessages() {
	if ( knownMessages == null ) {
		initKnownMessages();
	}
}
public void queryLog(boolean queryLog) {
	this.queryLog = queryLog;
}
public boolean queryLogInPossible() {
	return queryLogInPossible;
}
public void queryLogInPossible(boolean queryLogInPossible) {
	this.queryLogInPossible = queryLogInPossible;
	// Only switching login on is announced, by a request named "logInPossible" to all handlers.
	if ( this.queryLogInPossible ) {
		sendBroadcast("logInPossible");
	}
}
public void queryMessages(boolean queryMessages) {
		this.queryMessages = queryMessages;
	}
public void queryOut(String info) {
	if ( (queryOut == false) ) return;
	out(info);
}
public void queryOut(String info, XmlMessage message) {
	if ( queryOut ) {
		out(info+message.getSender()+" -> "+message.getReceiver());
	}
}
public void queryOut(boolean queryOut) {
	this.queryOut = queryOut;
}
/**
 * Prüft die Server-Version, solange höchstens ein Client angemeldet ist
 */
public boolean queryServerVersionOk() {
	// The same test as the server part of handleCheckVersion, without the request flag. With two
	// or more clients no FTP lookup is made.
	if ( ! ( getClientNumber() > 1 ||
					getLatestVersionInfoFromServer().queryVersionOk(DialogManager.getApplicationVersionsNummer()))) {
		return false;
	}
	return true;
}
public boolean querySessionIdOk(MsString sessionId) {
	MsSystem.println("ApplicationServer - querySessionIdOk: "+sessionId);
	boolean result = false;
	for ( int i = 0; i < remoteObjects.size(); i++) {
	};
		return result;
}
public boolean querySqlActive() {
		System.out.println("querySqlActive 1.0");
	// Opens and closes a separate database object as a probe, leaving the server's own database
	// field untouched.
	SqlDatabase sqlDatabase = new ApplicationServerDatabase(this,"applicationserver");
	if (!(sqlDatabase.open()) ) {
		return false;
	}
	sqlDatabase.close();
	return true;
}
public boolean queryUser(String userName) {
	return allActiveUsers.queryUser(userName);
}
/**
 * Filter für die Ausgabe der Messages
 */
public boolean queryWriteMessage(String theMessage) {
	// With messages turned off nothing is written. Otherwise radioKnown selects known names,
	// radioUnknown selects unknown ones, and with both false all names pass.
	if ( queryMessages == false ) {
		return false;
	}

	if ( radioKnown ) {
		return isKnown(theMessage);
	} else {
		if ( radioUnknown ) {
			return ! isKnown(theMessage);
		}
	}
	return true;
}
public void radioAll(boolean radioAll) {
	this.radioAll = radioAll;
}
public void radioKnown(boolean radioKnown) {
	this.radioKnown = radioKnown;
}
public void radioUnknown(boolean radioUnknown) {
	this.radioUnknown = radioUnknown;
}
public void registerUser(XmlMessage message) {
	try {
		// The user is looked up by the message's client name. The id and user name come from the
		// first child of "theMessage". Failures are logged.
		MsActiveUser user = getUser(message.getClient());
		XmlElement element = message.getXmlElement("theMessage").getChild(0);
		user.setUserId(element.queryGetObjectId("userID"));
		user.setUserName(element.queryGetString("userName").get());
	} catch (Exception e) {MsSystem.printStackTrace(e,"ApplicationServer registerUser");}
	}
public void remoteError (RemoteObjectHandler roh, IOException e) {
	MsSystem.println("RemoteObject Error: "+ roh.infoString());
	remoteObjects.show();
}
public void removeRemoteObject(RemoteObjectHandler roh) {
	remoteObjects.remove(roh);
}
public void removeUser(MsActiveUser user) {
	// The user is added to the history before being taken off the active list, and then the frame
	// is refreshed.
	userHistory.add(user);
	allActiveUsers.remove(user);
	appFrame.aktualisieren();
}
/**
 * Initialisiert die Nachrichtenketten neu
 */
public void reset() {
	initMessageChains();
}
public void resetAdministration() {
	appFrame.resetAdministration();
}
/**
 * Reset Client Frame
 */
public void resetClientFrame() {
	appFrame.resetClientFrame();
}
public XmlMessage saveData(XmlMessage message) {

	// Passes index, path, title and user to Datensicherungen, then returns a plain answer.
	Datensicherungen.saveData(message.getParameter().getInteger("index").get()
							  ,message.getParameter().getString("path").get()
	                          ,message.getParameter().getString("title").get()
	                          ,message.getParameter().getString("user").get());
	return XmlMessage.createAnswer(message);
	}
/**
 * Speichert 'content' als HTML-Datei in 'location'
 */
public void saveFile(String location,String content) {
	try {
	    // The content is wrapped in a fixed HTML page inside <PRE>, so line breaks are kept.
	    OutputStreamWriter fw = new FileWriter (new File(location));
        BufferedWriter bw = new BufferedWriter (fw);
        bw.write("<HTML><HEAD><TITLE>Java</TITLE><BODY><H1 align=center>AppserverText:</H1><PRE>");
        bw.write(content);
        bw.write("</PRE></BODY></HTML>");
        bw.close();
		fw.close();
    } catch (IOException e) {
		MsSystem.printStackTrace(e,"[ApplicationServer::saveFile(String, String)] Fehler bei create!");
		// Problem beim erzeugen der Datei
		e.printStackTrace();
	}
}
/**
 * Sucht den RemoteObjectHandler zum Client
 */
public RemoteObjectHandler searchClient(String clientName) {
	return remoteObjects.search(clientName);
}
/**
 * sendBroadcast an Client a la 'reset'
 */
public void sendBroadcast() {
	String broadcast = "broadcast";
	// The frame text picks the command, ignoring case. Text starting with "reset" sends "reset",
	// text starting with "cleardb" sends "clearDB", and anything else sends "broadcast". For
	// example, "ClearDB now" sends "clearDB".
	String action = appFrame.getText().toLowerCase();
	if (action.startsWith("reset")) {broadcast = "reset";}
	if (action.startsWith("cleardb")) {broadcast = "clearDB";}

	for ( int i = 0; i < getRemoteObjects().size(); i++) {
		RemoteObjectHandler ro = getRemoteObjects().get(i);
		ParameterHashtable paraPrint = new ParameterHashtable(new String[] {"String","Info"});
		paraPrint.putString("Info", broadcast);
		XmlMessage message = new XmlMessage("applicationServer","everyone","command",broadcast,paraPrint);
		message.setMessageID(getMessageID().get());
		message.setReceiver(ro.getTheName());
		ro.handleMessage(message);
	}
}
public void sendBroadcast(String nachricht) {
	sendBroadcast(new XmlMessage(serverName,"","request",nachricht));
}
public void sendBroadcast(XmlMessage nachricht) {
	// Iterating over a copy of the handler list keeps the loop's indexes stable if a handler is
	// added or removed while messages are handled. Each receiver gets its own copy of the message
	// with a fresh id and its own name as receiver.
	RemoteObjectHandlers rohs = new RemoteObjectHandlers();
	rohs.addAll(getRemoteObjects());
	for ( int i = 0; i < rohs.size(); i++) {
		XmlMessage message = (XmlMessage)nachricht.copy();
		message.setMessageID(getMessageID().get());
		message.setReceiver((rohs.get(i)).getTheName());
		(rohs.get(i)).handleMessage(message);
	}
}
/**
 * Ignoriert die ROH, von denen der request kam.
 */
public void sendBroadcastButNotTo(RemoteObjectHandler ohne,XmlMessage nachricht) {
	for ( int i = 0; i < getRemoteObjects().size(); i++) {
		RemoteObjectHandler ro = getRemoteObjects().get(i);
		// The excluded handler is matched by reference. All others get a copy with a fresh id.
		if ( ro != ohne) {
			XmlMessage message = (XmlMessage)nachricht.copy();
			message.setMessageID(getMessageID().get());
			message.setReceiver(ro.getTheName());
			ro.handleMessage(message);
		}
	}
}
/**
 * Nur an Clients, nicht an Komponenten
 */
public void sendBroadcastToAllClients(XmlMessage nachricht) {
	RemoteObjectHandlers rohs = new RemoteObjectHandlers();
	rohs.addAll(getRemoteObjects());
	for ( int i = 0; i < rohs.size(); i++) {
		// Handlers flagged as components are skipped, so only clients receive the message.
		if ( ! rohs.get(i).isComponent() ) {
			XmlMessage message = (XmlMessage)nachricht.copy();
			message.setMessageID(getMessageID().get());
			message.setReceiver((rohs.get(i)).getTheName());
			(rohs.get(i)).handleMessage(message);
		}
	}
}
/**
 * Broadcast an alle Clients!
 */
public void sendComponentStartedToAllClients() {
	// The element is named projectComplete but carries the command "componentStarted" and the
	// project name. handleCompleteAndGo sends it while components are still missing.
	XmlElement nachricht = new XmlElement("projectComplete");

	nachricht.addXmlElement("name",getProject().getName());
	sendBroadcastToAllClients(new XmlMessage("applicationserver","broadcast","command","componentStarted",nachricht));
}
/**
 * Andere Komponenten sollen wissen, dass ein neuer Client angemeldet ist
 */
public void sendLogInMessage(MsActiveUser user,String name) {
	ParameterHashtable paraPrint = new ParameterHashtable(new String[] {"String","Name","Boolean","queryClient"});
	paraPrint.putString("Name", name);
	paraPrint.putBoolean("queryClient", user.isClient());
	// Every handler, including the new one, is told the name and whether it is a client.
	sendBroadcast(new XmlMessage(MsObject.komponenteServer(),"alleReceiver","request","loggedIn",paraPrint));
}
/**
 * Client ist abgemeldet
 */
public void sendLogOffMessage(RemoteObjectHandler fromRoh,String name) {
	ParameterHashtable paraPrint = new ParameterHashtable(new String[] {"String","Name"});
	paraPrint.putString("Name", name);
	sendBroadcastButNotTo(fromRoh,new XmlMessage(MsObject.komponenteServer(),"alleReceiver","request","loggedOff",paraPrint));
}
public void sendMessage(XmlMessage message) {
	try {
		RemoteObjectHandler ro = getRemoteObjects().search(message.getReceiver());
		ro.sendMessage(message);
	} catch (Exception e) {
		MsSystem.printStackTrace(e, "[ApplicationServer::actionSendMessage() ] Fehler");
	}
}
public void sendMessageJobFinished(RemoteObjectHandler roh,String bezugsObjektName) {
	if ( getKomponentenObject().getKomponente() == null ) return;

	// Does nothing when the server has no komponente. Otherwise the handler gets a jobFinished
	// request tied to the object id "Stammdaten:1".
	XmlMessage messagePrint = new XmlMessage(MsObject.komponenteApplicationServer(),roh.getTheName(),"request","jobFinished");
	messagePrint.setBezugsobjekt(new ObjectId(bezugsObjektName));
	roh.sendMessage(messagePrint);
}
public void sendMessageJobFinished(RemoteObjectHandler roh,String bezugsObjektName,ParameterHashtable paraAnswer) {
	if ( getKomponentenObject().getKomponente() == null ) return;

	XmlMessage messagePrint = new XmlMessage(MsObject.komponenteApplicationServer(),roh.getTheName(),"request","jobFinished",paraAnswer);
	messagePrint.setBezugsobjekt(new ObjectId(bezugsObjektName));
	roh.sendMessage(messagePrint);
}
public void sendMessageTo(String message,ObjectId komponenteId) {
	// Unknown component ids are ignored. A known component is marked working first, then either
	// gets the request or, if not connected, causes a notice dialog.
	MsProjectKomponente komponente = project.getKomponente(komponenteId);
	if ( komponente != null ) {
		komponente.setStatusWorking();
		if ( remoteObjects.search(komponente.getKomponentenName()) != null ) {
			sendMessage(new XmlMessage(MsObject.komponenteServer(),komponente.getKomponentenName(),"request",message));
		} else {
		    new ErrorDialog("Hinweis","Komponente: "+komponente.getName()+"  noch nicht angemeldet!");
       	}
	}
}
public void sendMessageToClient(String message,ObjectId objId) {
	// The active user is found by id and the handler by the user's name. A user without a handler
	// only gets a notice dialog.
	MsActiveUser user = (MsActiveUser)allActiveUsers.basicSearchId(objId);
	if ( user != null ) {
		if ( remoteObjects.search(user.getName()) != null ) {
			sendMessage(new XmlMessage(MsObject.komponenteServer(),user.getName(),"request",message));
		} else {
	        new ErrorDialog("Hinweis","Client: "+user.getName()+"  verschwunden!");
    	}
	}
}
public void sendProjectCompleteToAllComponents() {
	XmlElement nachricht = new XmlElement("projectComplete");

	nachricht.addXmlElement("name",getProject().getName());
	sendBroadcast(new XmlMessage("applicationserver","broadcast","command","projectComplete",nachricht));
}
public void sendShutDownTo(MsProjectKomponente handlerClass) {
	// The handler is looked up by the component's name.
	sendShutDownTo(remoteObjects.search(handlerClass.getKomponentenName()));
}
public void sendShutDownTo(RemoteObjectHandler roh) {
	// The request goes through the handler's handleMessage with a fresh message id, and both lines
	// in the frame use the component's display name.
	XmlMessage message = new XmlMessage("applicationserver"
										        ,roh.getTheName()
										        ,"request"
										        ,"shutDown"
							 					,new XmlElement());
		message.setMessageID(getMessageID().get());
		String name = getNameFor(roh.getTheName());
		out("Sende *Beenden* zu: "+name);
		roh.handleMessage(message);
		out(name+" wurde beendet");
}
public void sendShutDownToAll() {
	// Walks the list from the end, so that if handling a shutdown removes the current entry, the
	// lower indexes still to be visited stay valid.
	for ( int i = getRemoteObjects().size()-1; i >=0; i--) {
		RemoteObjectHandler ro = getRemoteObjects().get(i);
		XmlMessage message = new XmlMessage("applicationserver"
											,ro.getTheName()
											,"request"
											,"shutDown"
								 			,new XmlElement());
		message.setMessageID(getMessageID().get());
		out("Sende *Beenden* zu: "+ro.getTheName());
		ro.handleMessage(message);
		out(ro.getTheName()+" wurde beendet");
	}
}
public void sendTimeToAllComponents() {
	MsDate tagesdatum = serverDate;
	if ( tagesdatum.date() == null	) {
		// no date from Teamwork yet: today (new MsDate() is the empty date)
		tagesdatum = MsDate.getNow();
	}
	// The date is sent as text in a "tagesdatum" element, under the request updateTagesdatum, to
	// every handler.
	XmlElement nachricht = new XmlElement("tagesdatum",tagesdatum.toString());

	sendBroadcast(new XmlMessage("applicationserver"
			   					,"broadcast"
			   					,"request"
			   					,"updateTagesdatum"
			   					,nachricht));
}
public void setAllComponentsStatusWorking() {
	project.setAllComponentsStatusWorking();
}
public void setLogFile(MsAppserverLogFile newLogFile) {
	this.logFile = newLogFile;
}
public void setMessageChains(MsMessageChainsForServer messageChains) {
	this.messageChains = messageChains;
}
public void setProject(MsProject project) {
	this.project = project;
}
public void setQueryImageDrawn(boolean queryImageDrawn) {
	this.queryImageDrawn = queryImageDrawn;
}
public void setQueryOut(boolean queryOut) {
	this.queryOut = queryOut;
}
/**
 * Server-Datum wird gesetzt
 * Server ist Master-Datum und verteilt das Datum an alle Komponenten.
 */
public void setServerDate(MsDate datum) {
	this.serverDate = datum;
	// The new date is broadcast immediately only once all components are loaded. Until then
	// handleCompleteAndGo sends it when the project completes.
	if ( project.queryAllLoaded() ) {
		sendTimeToAllComponents();
	}
}
public void setServerName(String serverName) {
	this.serverName = serverName;
}
public void setTitleAppFrame() {
	appFrame.setTitle(getTitleAppFrame());
	}
public void showStatus(String message) {
	appFrame.setStatus(message);
	}
/**
 * Startet das Batchfile des Projekts
 */
public void startAll() {
	// An empty or blank command means there is nothing to start. A start failure is logged and
	// does not stop the server.
	if ( getProject().getExecuteCommand().trim().equals("") )	return;
	try {
		out("Project-Batchfile wird gestartet: " + getProject().getExecuteCommand());
		executeCommand(getProject().getExecuteCommand());
	} catch (Exception e) {
		MsSystem.printStackTrace(e,"ApplicationServer startAll");
	}
	}
/**
 * Starts a local ApplicationServer for Testing!!!
 */
public static ApplicationServer startApplicationServer () {
	MsSystem.println("Starting ApplicationServer");
	// A failure in the constructor is swallowed, so the method returns whatever instance was set
	// before, possibly null.
	try {
		theApplicationServer = new ApplicationServer(MsSystem.getStandardPort());
	} catch (Exception e) {
		;				// Port already in use
		}
	return theApplicationServer;
}
public void startApplicationServer(int Port) throws IOException {
	System.out.println("ApplicationServer wird gestartet!");
	MsSystem.log("ApplicationServer wird gestartet");
	// The port is stored for the frame title before binding. If it can't be bound, startup stops
	// after an error dialog, with none of the later steps run.
	this.port = Port;
	ServerSocket Listen = getServerSocket(Port);
	if ( Listen == null ) {
		new ErrorDialog("Fehler beim Start des ApplicationServers!","Port: "+Port+" nicht verfügbar!");
		return;
	}

	// These steps depend on each other. The frame must exist before initProject opens its client
	// frame, and the database must be open before users, handlers and the project are set up. The
	// log file only starts after the database step.
	queryCreatePatchDirectories(); // create patch directories, if not exists
	initConfig();
	initScenarios();
	initAppFrame();
	int counter = 0;
	// Polls queryImageDrawn at most 51 times, ignoring any exception from the wait, before the
	// database work starts.
	while ( ! queryImageDrawn && counter <= 50) {
		counter++;
		try { Thread.currentThread().wait(1000); } catch (Exception e) {}
	}
	TwnAllDescription.getDescription();		// für korrekte Initialisierung
	initDatabase();
	if ( database != null ) {	}
	else {
		out("Datenbank kann nicht geöffnet werden!");
		new ErrorDialog("Schwerwiegender Fehler","Datenbank kann nicht geöffnet werden!").show();
		// Without a database the process ends with exit code 23 after the error dialog.
		System.exit(23);
	}
	initUsers();
	remoteObjects = new RemoteObjectHandlers(this);
	initMessageChains();
	initLogFile();
	out("PatchServer wird gestartet!");
	startFtpServer();
	initProject();
	startAll();
	out("Bereit für Anmeldung externer Komponenten!");
	appFrame.aktualisieren();
	initTimer();
	// Each accepted socket becomes a handler that is added to the list and then started as its own
	// thread. This loop does no message work itself.
	synchronized (remoteObjects) {
		while (!( ! run )) {
		Socket s	= null;									// Verbind. mit Client
		s = Listen.accept();
		MsSystem.println("ApplicationServer(int port) Accepted from "+s.getInetAddress());
		RemoteObjectHandler ro = new RemoteObjectHandler(this,s);
		remoteObjects.addObject(ro);
		MsSystem.println("ApplicationServer(int port) RemoteObjects[] size =: "+remoteObjects.toString() + remoteObjects.size());
		ro.start();									// läuft ab hier als eigener Thread
		}
	}
			// Once the loop ends, the listening socket and every handler's socket are closed.
			queryOut("SERVER fährt runter");
			Listen.close();
			for ( int i = 0; i < remoteObjects.size(); i++)  {
				remoteObjects.get(i).getS().close();
		}
	}
public static ApplicationServer startApplicationServer (MsKomponente komponente) {
	MsSystem.println("Starting ApplicationServer");
	try {
		// Exceptions, including a port that is already in use, are logged, and the previous
		// instance is returned.
		theApplicationServer = new ApplicationServer(MsSystem.getStandardPort(),komponente);
	} catch (Exception e) {
		MsSystem.printStackTrace(e,"startApplicationServer");
		;				// Port already in use
		}
	return theApplicationServer;
}
public void startFtpServer() {
	// The patch server reference replaces any earlier one.
	ftpServer = FtpPatcher.startPatchServer();
}
public void storeVersionsNummerInDatabase() {
	// The inherited version fields take this server's number and date before the Stammdaten are
	// written and committed.
	versionsNummerFromDatabase = getVersion().getNummer();
	versionsDatumFromDatabase = getVersion().getDatum().infoString();
	updateDatabase();
	((MsObject)this).commit();
}
public String testPerformanceClient() {
	MsDate.getTime();
	// Sends testPerformance to one client handler, if any. The reply arrives later through
	// handleAnswerTestPerformance.
	RemoteObjectHandler roh = remoteObjects.getRemoteObjectForAClient();
	String result = "Nix zu testen, da kein Client vorhanden!";
	if ( roh != null ) {
		roh.sendMessage(new XmlMessage(MsObject.komponenteApplicationServer(),roh.getTheName(),"request","testPerformance"));
		result = "Client-Test gestartet";
	}
	return result;
}
public static MsIntegers testPorts(int startPort) {
	// Covers ports from startPort up to 65534. For example, startPort 65530 gives size 5 and tests
	// 65530 through 65534.
	return testPorts(startPort , 65535-startPort );
}
public static MsIntegers testPorts(int startPort, int size) {
	MsIntegers failed = new MsIntegers();
	for ( int i = startPort; i < startPort + size ; i++  )  {
		boolean queryOk = true;
		ServerSocket testSocket = null;
		try {
			// A port counts as free if a ServerSocket can be bound to it and closed again. Only
			// failed ports are collected, printed and returned.
			testSocket = new ServerSocket(i);
			testSocket.close();
		} catch (Exception testException ) {
			queryOk = false;
		}
		if ( ! queryOk ) {
			failed.add(new MsInteger(i));
			MsSystem.println("Port "+i+": "+queryOk);
		}
	}
	return failed;
	}
public void timerAction() {
	// The check passes only on the planned day. If clients are still logged in, the shutdown waits
	// for a later timer call on that day.
	if ( (new MsDate("today")).equals(dateOfNextShutDown) ) {
		if ( getClientNumber() == 0 ) {
			sendShutDownToAll();
			System.exit(0);
		}
	}
}
/**
 * Alle offenen Messages auf Zeitueberschreitung pruefen,
 * und Fehlermeldung senden
 */
public void timerCheckChainsForError() {
	// Each chain is checked inside its own try, so one failing chain does not stop the others from
	// being checked.
	for ( int i = 0; i < getMessageChains().size(); i++ ) {
	try {
		MsMessageChainForServer messageChain = getMessageChains().get(i);
		if ( messageChain != null &&  ! messageChain.isErrorSend()) {
			Calendar errorCalendar = Calendar.getInstance();
			// The cutoff is now minus 30 seconds. A chain whose calendar lies before it, such as
			// one started 45 seconds ago, is overdue.
			errorCalendar.add(Calendar.SECOND,-ApplicationServer._SEND_ERROR_SECONDS);
			if ( errorCalendar.after(messageChain.getCalendar())) {
				MessageAtWorkInServer firstOfChain = messageChain.first();
				XmlMessage firstChainXmlMessage = firstOfChain.getXmlMessage();
				XmlMessage answer = XmlMessage.createAnswer(firstChainXmlMessage);
				answer.setStatus("Error");
				RemoteObjectHandler firstApplicable = firstOfChain.getRoh();
				firstApplicable.sendMessage(answer);
    			// The flag makes sure a chain gets at most one error answer, even though the timer
    			// checks it again later.
    			messageChain.setErrorSend(true);
					MsSystem.printError(firstChainXmlMessage.toStringFormatted());
			}
		}
	} catch ( Exception e ) {MsSystem.printStackTrace(e);}
	}
}
public String trimString(String zeile) {
	// Without both brackets the line is returned unchanged. A bracket section over 8 characters,
	// such as a timestamp, is cut off.
	int pos1 = zeile.indexOf("[");
	int pos2 = zeile.indexOf("]");
	if ( pos1 < 0 | pos2 < 0 ) {
		return zeile;
	}
	if ( (pos2 - pos1) > 8) {
		zeile = zeile.substring(pos2+1,zeile.length());
	}
	// For example, " text <Message a><data>x</data>" becomes "\n<Message a><data>x</data>" here
	// and then "\n<Message a>..." below. A line that already starts with "<Message " is left alone
	// at this step.
	int posXml = zeile.indexOf("<Message ");
	if ( posXml > 0 ) {
		zeile = "\n"+zeile.substring(posXml,zeile.length());
	}
	posXml = zeile.indexOf("<data>");
	if ( posXml >= 0 ) {
		zeile = zeile.substring(0,posXml)+"...";
	}

	return zeile;
}
public void unfreeAllData() {
	try {
		// The reverse of queryFreeAllData. After the script runs, this spins until the "verkauf"
		// folder can no longer be listed, or 100000 passes have gone by.
		executeCommand("ch_mysql_close.sh");
	}catch (Exception e) {
		MsSystem.printStackTrace(e,"ApplicationServer unfreeAllData") ;
	}
		int iOut = 0;

	File fle = new File(MsSystem.getSqlPath()+"verkauf");
	MsSystem.println("ApplicationServer unfreeAllData: start waiting");
	while ( fle.list() != null && iOut < 100000) {
		iOut++;
		System.out.print(".");
	}
	MsSystem.println("ApplicationServer unfreeAllData: end waiting");
}
public void updateDatabase() {
	Stammdaten.getStammdaten().updateDatabase();
	}
public int uploadCustomerFile(String dateiName) {
	int status = 0;
		TwnFtpClient ftpClient = new TwnFtpClient(MsSystem.getFtpAdress(),MsSystem.getFtpTeamworkNetPort());
	// Returns 0 on success, 1 if the FTP login fails and 2 if the upload fails. The local path is
	// also used as the remote name.
	if ( ftpClient.logIn(TwnAllDescription.getDescription().getFtpLogIn(),TwnAllDescription.getDescription().getFtpPassword() )) {
		File f1 = new File(dateiName);
		long length = f1.length();
		ftpClient.queryInitFrame("Uploading "+dateiName+"    "+length+" Bytes");
		boolean queryOk = ftpClient.uploadFile(dateiName,dateiName);
		ftpClient.logOut();
		if ( queryOk ) {
			status = 0;
		} else {
			status = 2;
		}
	} else {
		status = 1;
	}

	return status;
	}
/**
 * Status 0 ok
 * Status 1 ftpLogIn fehlerhaft
 * Status 2 Upload fehlerhaft
 */
public int uploadCustomerFile(String path,String dateiName) {
	// Joins path and file name and uploads under that joined name.
	return uploadCustomerFile(path+dateiName);
	}
public int uploadCustomerFile(String path, ProgressHandler progress) {
	int status = 0;
		TwnFtpClient ftpClient = new TwnFtpClient(MsSystem.getFtpAdress(),MsSystem.getFtpTeamworkNetPort(),progress);
	if ( ftpClient.logIn(TwnAllDescription.getDescription().getFtpLogIn(),TwnAllDescription.getDescription().getFtpPassword() )) {
		File f1 = new File(path);
		long length = f1.length();
		ftpClient.queryInitFrame("Uploading "+path+"    "+length+" Bytes");
		// Reports to the given progress handler and uses only the file name, without folders, as
		// the remote name. The status codes are the same: 0, 1, 2.
		boolean queryOk = ftpClient.uploadFile(f1.getName(),path);
		ftpClient.logOut();
		if ( queryOk ) {
			status = 0;
		} else {
			status = 2;
		}
	} else {
		status = 1;
	}

	return status;
	}
public boolean uploadLogDir() {
	boolean status = true;
	// Uploads each plain file from "log/" and stops with false at the first failure, telling the
	// operator whether the login or the upload failed.
	String logFiles[] = new File("log/").list();
	for ( int i=0; i < logFiles.length; i++ ) {
		if ( (new File("log/"+logFiles[i])).isFile() ) {
			out("Uploading "+logFiles[i]);
			int oneStatus = uploadCustomerFile("log/",logFiles[i]);
			status=status && (oneStatus == 0);
			if ( oneStatus != 0 ) {
				if ( oneStatus == 1 ) {
					out("Verbindung zum Ftp-Server konnte nicht hergestellt werden!");
				} else {
					out("Upload gescheitert - Ursache unbekannt!");
                }
				return false;
			}
			out("Upload erfolgreich!");
		}
	}
	return status;
}
public void uploadLogDirAndDelete() {
	if ( uploadLogDir() ) {
		// The log directory is emptied only after every upload succeeded.
		MsFile.deleteAlleFilesInDir(MsSystem.getLogFilePath());
	}
}
/**
 * neuer User an der Anzeige
 */
public void userLogin(MsActiveUser user,boolean fAnzeige) {
	// The user is added to the active list, with fAnzeige passed on, then the login is written to
	// the frame, the server log file and the system log, and the frame is refreshed.
	allActiveUsers.addUser(user,fAnzeige);
	out("Login von: "
		+ user.infoStringLogIn() +", "
		+ new MsDate("today").getDateTimeNoString());
	logln("****** Login von: "
			+ user.infoStringLogIn()
			+ " *******");
	MsSystem.log("Login von: " + user.infoStringLogIn());
	appFrame.aktualisieren();
}
public void writeMessageToTemp(XmlMessage message) {
	// Only messages that pass the known/unknown filter are written, each to its own numbered
	// "App-" file in the temp directory.
	if ( queryWriteMessage(message.getTheMessage()) ) {
		MsAppserverLogFile messageLog = new MsAppserverLogFile(this.getTempFilename("App-",message));
		messageLog.logln(new StringBuffer(message.toStringFormatted()));
	}
}
/**
 * Die Message wird in temp gespeichert.
 *  xml-Root: <Message>
 */
public void writeScenarioMessageToTemp(Scenario scenario,XmlMessage message) {
	// Unlike writeMessageToTemp, this writes without filtering, and the scenario's name becomes
	// part of the file name.
	MsAppserverLogFile messageLog = new MsAppserverLogFile(this.getTempFilename("Scenario-"+scenario.getName()+"-",message));
	messageLog.logln(new StringBuffer(message.toStringFormatted()));
}
}
