package beltavia.applicationserver;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import beltavia.system.MsClient;
import beltavia.system.MsDate;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.MsThread;
import beltavia.system.ParameterHashtable;
import beltavia.system.ProgressHandler;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.user.User;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Klasse über die ein einzelnes entferntes Objekt verwaltet wird. Dieses ist in
 * der Regel der Client.
 *
 * <pre>
 * Eigenschaften:
 * 1. ist ein Thread, der die Nachrichten eines RemoteObjects über einen
 *    Socket empfängt
 * 2. verteilt empfangene Nachrichten an MessageAtWorkInServer
 * 3. sendet Nachrichten an das RemoteObject
 * 4. führt eine Statistik über gesendete und empfangene Nachrichten
 * </pre>
 */
public class RemoteObjectHandler extends MsThread implements ProgressHandler {

    protected int MAXCLIENT = 1;

    private Socket socket;
    private BufferedReader reader;
    private BufferedWriter writer;
    private final Object writeLock = new Object();
    protected ApplicationServer appServer;

    protected MsStrings names = new MsStrings();
    private MsActiveUser user;
    private String SessionID;

    // Statistik RemoteObjectHandlers
    protected int messagesReceived;
    protected int messagesSend;
    protected int bytesReceived;
    protected int bytesSend;
    protected int maxBytes;

    /**
     * ProgressBars
     */
    protected int maxProgressItems;
    protected int nowProgressItems;
    private int sentProgressItems;

    /**
     * RemoteObjectHandler-Constructor
     */
    public RemoteObjectHandler() {
        names = new MsStrings();
    }


    /**
     * RemoteObjectHandler-Constructor, über den später die MsMessages erzeugt
     * und übertragen werden.
     *
     * @param s
     *            Socket The Socket
     */
    private RemoteObjectHandler(Socket s) throws IOException {
        names = new MsStrings();
        this.socket = s;
        InputStreamReader converter = new InputStreamReader(s.getInputStream());
        this.reader = new BufferedReader(converter);
        OutputStreamWriter converto = new OutputStreamWriter(s.getOutputStream());
        this.writer = new BufferedWriter(converto);
    }

    /**
     * Hinzufügen der Verbindung zum Client (aktive Verbindung " Socket") zu den
     * laufenden RemoteObjects
     *
     * @param as
     *            ApplicationServer
     * @param s
     *            Socket The socket to the client
     * @throws IOException
     */
    public RemoteObjectHandler(ApplicationServer as, Socket s) throws IOException {
        this(s);
        this.appServer = as;
    }

    /**
     * sends a closeDatabase request
     *
     */
    public void closeDatabase() {
        XmlMessage theClose = new XmlMessage("applicationServer",
                                             getTheName(), "request",
                                             "closeDatabase");

        sendMessage(theClose);
    }

    /**
     * checks names if equals a certain name (ignores case!)
     *
     * @param name
     *            String
     * @return boolean
     */
    public boolean containsName(String name) {
        return getNames().containsIgnoreCase(new MsString(name));
    }

    /**
     * ProgressBar
     */
    public void endProgress() {
    }


    /**
     * creates a name for a client using the part of the thread name behind '-'
     *
     * @return String
     */
    public String generateClientName() {
        return new StringBuffer("Client").
               append(MsSystem.stringBehind(this.getName(), '-')).toString();
    }

    /**
     * creates an MsString for date, time and sessionID
     *
     * @return MsString
     */
    public MsString getDateTimeString() {
        Date aktuellesDatum = new Date();
        SimpleDateFormat formatDate;

        formatDate = new SimpleDateFormat("MM.dd.yy-HH:mm");
        formatDate.setTimeZone(TimeZone.getDefault());

        String dateTime = formatDate.format(aktuellesDatum);
        String sessionID = String.valueOf(appServer.createSessionId());
        return new MsString(new StringBuffer(dateTime).append("-").append(sessionID).
                            toString());
    }

    /**
     * gets inetAddress and strip off leading /
     *
     * @return String
     */
    public String getInetAddressAsString() {

        String inetAddress = "" + getSocket().getInetAddress();
        if (inetAddress.startsWith("/"))
            return inetAddress.substring(1);
        return inetAddress;
    }

    /**
     * converts Info to XmlElement Set
     *
     * @return XmlElement
     */
    public XmlElement getInfoAsXml() {
        XmlElement theRoot = new XmlElement("Root");
        XmlElement theInfo = new XmlElement("Info RemoteObjectHandler");
        theRoot.addXmlElement(theInfo);
        theInfo.addXmlElement("Name", getNames().get(0));
        theInfo.addXmlElement("Send",
                              new StringBuffer("Nachrichten gesendet: ").append(messagesSend).toString());
        theInfo.addXmlElement("SendBytes",
                              new StringBuffer("Bytes gesendet: ").append(bytesSend).toString());
        theInfo.addXmlElement("Received",
                              new StringBuffer("Nachrichten empfangen: ").append(messagesReceived).toString());
        theInfo.addXmlElement("ReceivedBytes",
                              new StringBuffer("Bytes empfangen: ").append(bytesReceived).toString());
        theInfo.addXmlElement("MaxBytes",
                              new StringBuffer("Grösste Nachricht - Bytes: ").append(maxBytes).toString());

        return theRoot;
    }

    /**
     * gets MsStrings of names
     *
     * @return MsStrings
     */
    public MsStrings getNames() {
        return names;
    }

    /**
     * returns a fixed password
     *
     * @return String
     */
    public String getPassword() {
        return "password";
    }

    /**
     * gets Socket
     *
     * @return Socket
     */
    public Socket getS() { //getSocket()
        return this.socket;
    }

    /**
     * gets SessionID
     *
     * @return String
     */
    public String getSessionID() {
        return this.SessionID;
    } //public String getSessionID()

    /**
     * geSocket
     *
     * @return Socket
     */
    public Socket getSocket() {
        return this.socket;
    } //public Socket getSocket()


    /**
     * liefert den ersten eingetragenen Namen oder einen leeren String
     *
     * @return String
     */
    public String getTheName() {
        if (names == null)
            return "";
        return names.isEmpty() ? "" : names.get(0).get();
    }

    public String getTheNameOld() {
        if (names == null)
            return "";
        return names.isEmpty() ? "" : names.last().get();
    }

    /**
     * gets user from userId
     *
     * @return User
     */
    public User getTheUser() {
        return (User) ApplicationServer.getTheApplicationServer().getTheObject(this.user.getUserId());
    }

    public MsActiveUser getUser() {
        return user;
    }

    /**
     * <execution> deals with hands in messages received, according to requests
     * or answers
     */

    public void handleMessage(String aMessageString) {
        // Nachricht für die ApplicationServerZugriffslogik?
        if (queryMessageForApplicationServerZugriffslogik(aMessageString)) {
            handleMessageForApplicationServerZugriffslogik(aMessageString);
            return;
        }
        // Test für Xml-Nachricht
        if (!aMessageString.startsWith("<")) {
            MsSystem.printError("Simple Message: " + aMessageString);
            sendMessage("Accepted!");
            return;
        }

        // hier nun das Aufsplitten der Xml-Message für den jeweiligen
        // MessageAtWorkInServer, der in einem neuen Thread gestartet wird.
        MessageAtWorkInServer messAtWork = new MessageAtWorkInServer(this,
                aMessageString);

        messAtWork.begin();
    } //public void handleMessage(String aMessageString)


    public void handleMessage(XmlMessage msg) {
        // hier nun das Aufsplitten der Xml-Message für den jeweiligen
        // MessageAtWorkInServer, der in einem neuen Thread gestartet wird.
        MessageAtWorkInServer messAtWork = new MessageAtWorkInServer(this, msg);

        messAtWork.begin();
    } //public void handleMessage(XmlMessage msg)

    public void handleMessageAndWait(XmlMessage xmlMessage) throws NoReceiverException {
        
    }

    public void handleMessageForApplicationServerZugriffslogik(String aMessageString) {
        MsKomponentenObject server = (MsKomponentenObject)
                                     beltavia.applicationserver.ApplicationServer.getTheApplicationServer();
        MsClient mc = (MsClient) server.getKomponente();
        MsClient.ANFRAGEN.lock();
        try {
            mc.runMessageReceiveRequest(new XmlMessage(aMessageString));
        } finally {
            MsClient.ANFRAGEN.unlock();
        }
    } //public void handleMessageForApplicationServerZugriffslogik(String aMessageString)

    /**
     * reicht die LoadingProgress-Nachricht an
     * ApplicationServer.handleLoadingProgress(msg) weiter
     *
     * @param msg
     *            XmlMessage
     */
    public void handleServerLoadingProgress(XmlMessage msg) {
        appServer.handleLoadingProgress(msg);
    }

    /**
     * Behandlung eines Login-Requests in der Form des Loginnens eines Clients
     *
     * @param msg
     *            XmlMessage
     * @return boolean
     */
    public boolean handleServerLoginClient(XmlMessage msg) {
        this.setTheName(new StringBuffer(String.valueOf(msg.getSender())).append("-").append(getSessionID()).toString());

        initUser(msg);

        // zur Information den Server und das lokale Window des Servers
        // (ApplicationServer) aktualisieren
        appServer.queryOut("[ROH::handleServerLoginMessage(XmlMessage)] name = " +
                           getTheName());

        boolean startLoading = true;
        if (appServer.getProject().queryAllLoaded() || MsSystem.queryVisualAge()) {
            appServer.userLogin(user, false);
        } else {
            startLoading = false;
        }

        // Serverwindow versorgen (aktualisieren)
        appServer.sendLogInMessage(user, getTheName());

        ParameterHashtable parHash = appServer.createAnswerLoginClient(getUser().getUserId(),
                getTheName());

        String senderID = msg.getSender();
        String messageID = msg.getMessageID();
        String chainID = msg.getChainID();

        XmlMessage answerMessage = new XmlMessage("applicationServer",
                                                  senderID,
                                                  "answer",
                                                  "login",
                                                  parHash);
        answerMessage.setChainID(chainID);
        answerMessage.setMessageID(appServer.getMessageID().get());

        sendMessage(answerMessage);

        return startLoading;
    } //public boolean handleServerLoginClient(XmlMessage msg)


    /**
     * Behandlung eines Login-Requests eines Clients mit neuem Namen
     *
     * @param msg
     *            XmlMessage
     * @return boolean
     */
    public boolean handleServerLoginClientNewName(XmlMessage msg) {
        XmlDocument d = (beltavia.system.xmlmessages.XmlDocument) msg;

        String name = d.getAttribText("newName");

        setTheName(name);

        appServer.queryOut("[ROH::handleServerLoginMessage(XmlMessage)] name = " +
                           getTheName());

        ParameterHashtable parHash = new ParameterHashtable(new String[]
                {"String",
                "senderID"});
        parHash.putString("senderID", name);

        String senderID = msg.getSender();
        String messageID = msg.getMessageID();
        String chainID = msg.getChainID();

        XmlMessage answerMessage = new XmlMessage("applicationServer",
                                                  senderID,
                                                  "answer",
                                                  "loginNewName", parHash);
        answerMessage.setChainID(chainID);
        answerMessage.setMessageID(appServer.getMessageID().get());

        sendMessage(answerMessage);
        return true;
    } //public boolean handleServerLoginClientNewName(XmlMessage msg)

    /**
     * Behandlung eines Login-Requests in der Form des Loginnens einer
     * Component
     *
     * @param msg
     *            XmlMessage
     * @return boolean
     */
    public boolean handleServerLoginComponent(XmlMessage msg) {
        boolean bErr = initComponent(msg);
        if (!bErr) {
            setTheName("not allowed");
            appServer.out("Login abgelehnt:  " + msg.getSender() + "!");
            return false;
        } else
            setTheName(msg.getSender());

        appServer.queryOut(
                "[ROH::handleServerLoginMessage(XmlMessage)] name = " +
                getTheName());

        // Login im AppServer dokumentieren
        appServer.userLogin(user, true);

        ParameterHashtable parHash = new ParameterHashtable(new String[]
                {"String",
                "senderID"});
        parHash.putString("senderID", getTheName());

        String senderID = msg.getSender();
        String messageID = msg.getMessageID();
        String chainID = msg.getChainID();

        XmlMessage answerMessage =
                new XmlMessage("applicationServer", senderID,
                               "answer",
                               "login",
                               parHash);
        answerMessage.setChainID(chainID);
        answerMessage.setMessageID(appServer.getMessageID().get());

        sendMessage(answerMessage);

        return true;
    } //public boolean handleServerLoginComponent(XmlMessage msg)

    /**
     * Login mit Unterscheidung zwischen Clients und Komponenten
     *
     * @param msg
     *            XmlMessage
     * @return boolean
     */
    public boolean handleServerLoginMessage(XmlMessage msg) {
        setSessionID(getDateTimeString().get());
        XmlDocument d = (beltavia.system.xmlmessages.XmlDocument) msg;
        String isComp = d.getAttribText("isComponent");
        if (isComp.equalsIgnoreCase("true")) {
            return handleServerLoginComponent(msg);
        } else {
            return handleServerLoginClient(msg);
        }
    } //public boolean handleServerLoginMessage(XmlMessage msg)


    /**
     * möglicher neuer Name für einen Client/Component
     *
     * @param msg
     */
    public void handleServerLoginMessageNewName(XmlMessage msg) {
        XmlDocument d = (beltavia.system.xmlmessages.XmlDocument) msg;
        String compStr = d.getAttribText("isComponent");
        if (compStr.equalsIgnoreCase("true")) {
            ; // Komponenten: nichts zu tun
        } else {
            handleServerLoginClientNewName(msg);
        }
    }

    /**
     * setzt das übertragene Tagesdatum im ApplicationServer
     *
     * @param msg
     *            XmlMessage
     */
    public void handleServerUpdateTagesdatum(XmlMessage msg) {
        XmlElement theMsg = msg.getXmlElement("theMessage");
        XmlElement dateXml = theMsg.getChild("tagesdatum");
        String dateString = dateXml.getChild(0).getText();
        MsDate date = new MsDate(dateString);
        // Tagesdatum im Applicationserver setzen
        appServer.setServerDate(date);
    } //public void handleServerUpdateTagesdatum(XmlMessage msg)

    /**
     * converts thread name, names and socket to string
     *
     * @return String
     */
    public String infoString() {
        return new StringBuffer(this.getName()).append(", ").
               append(getNames().infoString()).
               append(", ").
               append(", ").
               append(", ").
               append(getSocket()).
               append(":").append(getSocket().getPort()).toString();
    } // public String infoString()

    /**
     * initialize componments
     *
     * @param message
     *            XmlMessage
     * @return boolean
     */
    public boolean initComponent(XmlMessage message) {
        String name = message.getSender();

        this.setUser(new MsActiveUser(this, getSessionID(), true));

        // und der Komponente die übertragene Version zuweisen
        XmlDocument doc = (beltavia.system.xmlmessages.XmlDocument) message;
        this.user.setVersion(doc.getAttribText("Version"));

        // Name darf nicht vorhanden sein. Jede Komponente ist eindeutig
        // gekennzeichnet!
        if (appServer.allActiveUsers.getUser(name) == null) {
            return true;
        }

        return false;
    } //public boolean initComponent(XmlMessage message)

    /**
     * initialize user
     *
     * @return boolean
     */
    public boolean initUser() {
        this.setUser(new MsActiveUser(this, getSessionID(), false));
        if (appServer.getClientNumber() <= (MAXCLIENT - 1)) {
            return true;
        }

        return false;
    }

    /**
     * initialize user for client
     *
     * @param msg
     *            XmlMessage
     * @return boolean
     */
    public boolean initUser(XmlMessage msg) {
        this.setUser(new MsActiveUser(this, getSessionID(), false));

        XmlDocument doc = (beltavia.system.xmlmessages.XmlDocument) msg;
        this.user.setVersion(doc.getAttribText("version"));
        if (appServer.getClientNumber() <= (MAXCLIENT - 1)) {
            return true;
        }

        return false;
    }

    /**
     * component?
     *
     * @return boolean
     */
    public boolean isComponent() {
        if (getUser() == null) {
            if (getNames().isEmpty()) {
                return false;
            } else {
                return true;
            }
        } else {
            return !getUser().isClient();
        }
    } // public boolean isComponent()


    /**
     * intern?
     *
     * @return boolean
     */
    public boolean isIntern() {
        return false;
    }

    /**
     * sends an openDatabase request
     *
     */
    public void openDatabase() {
        XmlMessage theOpen = new XmlMessage("applicationServer",
                                            getTheName(), "request",
                                            "openDatabase");

        sendMessage(theOpen);
    }

    /**
     * sends a progressHandler message
     *
     * @param pds String
     * @param inc int
     */
    public void progress(String pds, int inc) {
        int old = nowProgressItems;
        nowProgressItems = nowProgressItems + inc;

        int percentOld = old * 100 / maxProgressItems;
        int percent = nowProgressItems * 100 / maxProgressItems;

        if (percent != percentOld) {
            XmlElement rep = new XmlElement("root");
            rep.addXmlElement("progress", "" + (nowProgressItems - sentProgressItems));
            sentProgressItems = nowProgressItems;
            sendMessage(new XmlMessage(MsObject.komponenteApplicationServer(), getTheName(),
                                       "request",
                                       "jobProgress", rep));
        }
    }

    /**
     * query Message for Type ApplicationServerZugriffslogik
     *
     * @param aMessageString
     *            String
     * @return boolean
     */
    public boolean queryMessageForApplicationServerZugriffslogik(String aMessageString) {
        if (aMessageString.indexOf("ApplicationServerZugriffslogik") > 0)
            return true;
        return false;
    } // public boolean queryMessageForApplicationServerZugriffslogik(String aMessageString)

    /**
     * <run> Empfangen der Nachrichten des Clients im ApplicationServer Thread
     * wird eine Message abgehört, so wird ein Objekt vom Typ des jeweiligen
     * MessageAtWorKInServer initialisiert
     */
    public void run() {
        try {
            String aMessageString;

            while ((aMessageString = reader.readLine()) != null) {
                messagesReceived++;
                bytesReceived = bytesReceived + aMessageString.length();
                maxBytes = Math.max(maxBytes, aMessageString.length());
                handleMessage(aMessageString);
            }
        } catch (IOException e) {
            // Verbindung beendet
        } catch (Exception e) {
            MsSystem.printStackTrace(e,
                                     "[ROH::run()] Exception " + e);
        } finally {
            appServer.logOut(this);
        }

        try {
            getSocket().close();
        } catch (IOException e) {
            MsSystem.printStackTrace(e,
                                     "[ROH::run()] IOException OK" + e);
        } catch (Exception e) {
            MsSystem.printStackTrace(e,
                                     "[ROH::run()] Exception OK" + e);
        }
    } //public void run()

    /**
     * sends 2nd Part of 2 messages
     *
     * @param loginMessage
     *            XmlMessage
     */
    private void sendLoggedInMessage(XmlMessage loginMessage) {
        XmlMessage theMessage = XmlMessage.createAnswer(loginMessage);
        sendMessage(theMessage);
    }

    /**
     * sendString
     *
     * @param aString
     *            String
     */
    public void sendMessage(String aString) {
        writeString(aString);
    }


    /**
     * sendMessage
     *
     * @param aMessage
     *            XmlMessage
     */
    public void sendMessage(XmlMessage aMessage) {
        writeString(aMessage);
    }

    /**
     * sendReject message to Client
     *
     * @param aMessage
     *            XmlMessage
     */
    private void sendRejectMessage(XmlMessage aMessage) {
        appServer.queryOut("[ROH::sendRejectMessage(XmlMessage)] message= ",
                           aMessage);
        XmlMessage theMessage = XmlMessage.createAnswer(aMessage);
        theMessage.setErrorStatus("Komponente ist schon angemeldet!");
        sendMessage(theMessage);
    }

    /**
     * sets Socket
     *
     * @param s Socket
     */
    protected void setS(Socket s) {
        this.socket = s;
    }

    /**
     * sets SessionID
     *
     * @param string String
     */
    public void setSessionID(String string) {
        SessionID = string;
    }

    public void setTheName(String aString) {
        getNames().add(aString);
    }

    /**
     * sets User
     *
     * @param user User
     */
    public void setUser(MsActiveUser user) {
        this.user = user;
    }

    /**
     * Progressbar
     *
     * @param ds String
     * @param max int
     */
    public void startProgress(String ds, int max) {
        maxProgressItems = max;
        nowProgressItems = 0;
        sentProgressItems = 0;
    }

    /**
     * ausgehende Nachrichten des ApplicationServers synchronisieren
     *
     * @param aString
     *            String
     */
    public void writeString(String aString) {
        // Blockiere die Ausgabe dieses Handlers
        synchronized (writeLock) {
            try {
                OutputStream outStrm = getS().getOutputStream();
                MsString mss = new MsString(aString);
                mss.writeUnformatted(outStrm);
                writer.write("\n");
                
                writer.flush();
                messagesSend++;
                bytesSend = bytesSend + aString.length();
                maxBytes = Math.max(maxBytes, aString.length());
            } catch (Exception e) {
                MsSystem.printStackTrace(e,
                                         "[ROH::writeString(String)] Fehler in write String an:" +
                                         this.getName());
            }
        }
    } //public void writeString(String aString)

    /**
     * ausgehende Nachrichten des ApplicationServers synchronisieren
     *
     * @param aMessage XmlMessage
     */
    public void writeString(XmlMessage aMessage) {
        // Blockiere die Ausgabe dieses Handlers
        synchronized (writeLock) {
            try {
                XmlElement msgEl = ( (beltavia.system.xmlmessages.XmlDocument) aMessage).
                                   getRootElement().getElement();
                OutputStream outStrm = getS().getOutputStream();
                ByteArrayOutputStream msgBytes = new ByteArrayOutputStream();
                msgEl.writeUnformatted(msgBytes);
                outStrm.write(msgBytes.toByteArray());
                writer.write("\n");
                writer.flush();
                messagesSend++;
                bytesSend = bytesSend + msgBytes.size();
                maxBytes = Math.max(maxBytes, msgBytes.size());
            } catch (Exception e) {
                MsSystem.printStackTrace(e,
                                         "[ROH::writeString(String)] Fehler in write String an:" +
                                         this.getName());
            }
        }
    }

    /**
     * ausgehende Nachrichten des ApplicationServers synchronisieren
     *
     * @param aString
     *            String
     */
    public void writeStringOLD(String aString) {
        // Blockiere die Ausgabe dieses Handlers
        synchronized (writeLock) {
            try {
                OutputStream outStrm = getS().getOutputStream();
                MsString mss = new MsString(aString);
                mss.writeUnformatted(outStrm);
                writer.write("\n");
                writer.flush();
                messagesSend++;
                bytesSend = bytesSend + aString.length();
                maxBytes = Math.max(maxBytes, aString.length());
            } catch (IOException e) {
                MsSystem.printStackTrace(e,
                                         "[ROH::writeString(String)] Fehler in write String an:" +
                                         this.getName());
                this.destroy();
            }
        }
    }




}
