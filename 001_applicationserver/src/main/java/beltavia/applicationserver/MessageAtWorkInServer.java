/*
 * Processes one XML message inside the application server on its own thread. begin starts an
 * MsThread at the message's priority. run writes the message to temp storage and then routes it.
 * Messages addressed to "applicationServer" are handled here by type (request, answer or command);
 * any other message is forwarded by type to the receiver's RemoteObjectHandler. Local requests are
 * dispatched on their message text, and many of them return an answer built from a
 * ParameterHashtable through sendMessageToROH. The static appServer is shared by all instances,
 * and the server's message chains link outgoing requests to the answers that come back.
 */
package beltavia.applicationserver;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsThread;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.user.Stammdaten;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Implements Runnable so that the instance itself is the body of the thread started in begin.
 */
public class MessageAtWorkInServer extends  MsObject implements Runnable {

  // Thread
  protected Thread                  execution;

  /**
   * Methods that go through getXmlMessage see a new empty message when this is null, while
   * runMessageReceiveRequest, runMessageSendRequest and queryOut read the field directly.
   */
  protected XmlMessage              xmlMessage;

  /**
   * Static and shared by every instance; a constructor taking a handler copies that handler's
   * appServer only while this is still null, so later handlers never replace it.
   */
  protected static ApplicationServer appServer;
  // Bezug auf den AppServer

  private RemoteObjectHandler       roh;

  /**
   * Leaves roh and the message unset; until setRoh is called, run keeps looping without handling
   * anything.
   */
  public MessageAtWorkInServer () {
    super();
  }

  /**
   * Parses xmlString into a new XmlMessage through setXmlMessage(String).
   */
  public MessageAtWorkInServer(RemoteObjectHandler newRoh, String xmlString) {
    super();

    roh = newRoh;
    if (appServer == null)
      appServer = newRoh.appServer;
    setXmlMessage(xmlString);
  } // MessageAtWorkInServer()

  /**
   * Stores the given message object itself rather than building a new one from text.
   */
  public MessageAtWorkInServer(RemoteObjectHandler newRoh, XmlMessage message) {
    super();

    setXmlMessage(message);
    roh = newRoh;
    if (appServer == null)
      appServer = newRoh.appServer;
  } // MessageAtWorkInServer()

  /**
   * With addMessageAtEnd true, this instance is added to the server's message chains at
   * construction, before any thread runs; runMessageSendRequest checks hasMessageAtWorkInServer,
   * so it is not added a second time.
   */
  public MessageAtWorkInServer(RemoteObjectHandler newRoh,
      XmlMessage message, boolean addMessageAtEnd) {
    this(newRoh, message);

    if (addMessageAtEnd == true)
      appServer.getMessageChains().add(this);
  } // MessageAtWorkInServer()

  /**
   * Adds to the handler's name list; getZugriffslogikList later reports the last entry of that
   * list.
   */
  public void appendNameToROH(String theName) {
    roh.getNames().add(theName);
  } // appendNameToROH()

  /**
   * Synchronized and does nothing while a thread already exists, so repeated calls start only one
   * worker; the message priority must lie in Thread's priority range or setPriority throws.
   */
  public synchronized void begin() {

    if (execution == null) {
      execution = new MsThread(this);

      execution.setPriority(getXmlMessage().getPriorityAsInt());
      execution.start();
    }
  } // begin()

  /**
   * Same effect as end: interrupts the worker and clears execution so run's loop condition fails.
   */
  public synchronized void delete() {
    if (execution != null) {
      execution.interrupt();
      execution = null;
    }
  } // delete()

  /**
   * run calls this from the worker itself after one pass, so each message is normally processed
   * once; the worker interrupts itself and its loop stops.
   */
  public synchronized void end() {
    if (execution != null) {
      execution.interrupt();
      execution = null;
    }
  } // end()

  private boolean getDebug() {
    return MsSystem.debug();
  } // getDebug()

  /**
   * Answers a ProjectInfo request with the project name and whether queryAllLoaded reports every
   * query as loaded.
   */
  private ParameterHashtable getProjectInfo() {

    ParameterHashtable result = new ParameterHashtable(new String[] {
        "String", "name", "Boolean", "queryComplete" });
    result.putString("name", appServer.getProject().getName());
    result.putBoolean("queryComplete", appServer.getProject()
        .queryAllLoaded());

    return result;
  }

  public RemoteObjectHandler getRoh() {
    return roh;
  } // getRoh()

  /**
   * Statusinformationen des Servers samt URL
   */
  private ParameterHashtable getServerInfo() {

    // The message text selects the status; each comparison ignores case and all four are checked.
    // For example, "messagesServerInfo" yields getStatus("messages"), while "fooServerInfo" keeps
    // "unknown -> fooServerInfo".
    String info = getXmlMessage().getTheMessage();
    String infostring = new String("unknown -> " + info);

    if (info.equalsIgnoreCase("usersServerInfo"))
      infostring = appServer.getStatus("active");
    if (info.equalsIgnoreCase("messagesServerInfo"))
      infostring = appServer.getStatus("messages");
    if (info.equalsIgnoreCase("logfileServerInfo"))
      infostring = appServer.getStatus("printRemote");
    if (info.equalsIgnoreCase("stacklogServerInfo")) {
      ParameterHashtable parameters = getXmlMessage().getParameter();
      // Only the stack log variant passes the request's own parameters on to getStatus.
      infostring = appServer.getStatus("zipLog_remote", parameters);
    }

    ParameterHashtable msg = new ParameterHashtable(new String[] {
        "String", "appOut", "String", "url" });
    msg.putString("appOut", infostring);
    // The url entry comes from tempPrintPara on every call, whatever status was chosen.
    msg.putString("url", MsSystem.stringOf(appServer.tempPrintPara, "url"));

    return msg;
  } // getServerInfo()

  private ParameterHashtable getUserCount() {
    ParameterHashtable msg = new ParameterHashtable(new String[] {
        "Integer", "userCount" });
    msg.putInteger("userCount", appServer.getUserCount());

    return msg;

  } // getUserCount()

  /**
   * Abfrage, unter welchem Namen der angemeldete Benutzer bekannt ist
   */
  private ParameterHashtable getUsername() {

    // The declared type/name pairs fix the keys of the reply; when no active user matches, they
    // stay unset and the reply is still sent.
    ParameterHashtable msg = new ParameterHashtable(new String[] {
        "String", "user", "String", "userName", "ObjectId", "userID" });

    // Looks the user up by the message's client field, not by its sender.
    String   client = getXmlMessage().getString("client").get();
    MsActiveUser activeUser = appServer.getUser(client);

    if (activeUser != null) {
      msg.putString("user", activeUser.getName());
      msg.putString("userName", activeUser.getUserName());
      msg.putObjectId("userID", activeUser.getUserId());
    }

    return msg;
  } // getUsername()

  /**
   * The empty fallback message is not stored, so changes made to it are lost on the next call.
   */
  public XmlMessage getXmlMessage() {
    if (xmlMessage == null)
      return new XmlMessage();

    return xmlMessage;
  } // getXmlMessage()

  private ParameterHashtable getZugriffslogikList() {

    // Keeps only those handlers whose user is a client.
    RemoteObjectHandlers all = getRoh().appServer.getRemoteObjects();
    RemoteObjectHandlers users = new RemoteObjectHandlers();

    for (int i = 0; i < all.size(); i++) {
      if (all.get(i).getUser().isClient())
        users.add(all.get(i));
    }

    ParameterHashtable ph = new ParameterHashtable(new String[] {
        "NamedObjectIds", "allNames" });
    NamedObjectIds        noi = new NamedObjectIds();
    // Each entry is "userName|lastName" with 1 and "User"; for example, user "meier" whose handler
    // names are [a, b] gives "meier|b".
    for (int i = 0; i < users.size(); i++) {
      noi.newItem(users.get(i).getUser().getUserName() + "|"
          + users.get(i).getNames().last(), 1, "User");
    }

    ph.putNamedObjectIds("allNames", noi);

    return ph;

  } // getZugriffslogikList()

  /**
   * Replies to the original sender with an Error answer when no receiving handler can be found.
   */
  public void handleErrorNoReceiver() {

    // verhindern, dass diese Message beim Versenden
    // der Error Message auch nochmal Error Messages greift
    if (!((XmlDocument) getXmlMessage()).getAttribText("errorSend")
        .equalsIgnoreCase("true")) {

      // The answer is built from the failed message before its sender is overwritten with the
      // server name.
      XmlMessage msgFailed = XmlMessage.createAnswer(getXmlMessage());

      // Message zurückgeben
      // Sender wird der Applicationserver => wird nun in der Answer gesetzt

      msgFailed.setSender(appServer.getServerName());

      // Answer kennzeichnen
      msgFailed.setStatus("Error");
      // Auf Konsole ausgeben
      MsSystem.printError("Unknown Receiver: " + msgFailed);
      MsSystem.println("Unknown Receiver: " + msgFailed);

      // Flag setzen, damit kein weiteres Mal eine Error Message gesendet wird
      ((XmlDocument) getXmlMessage()).addAttribute("errorSend", "true");

      // Answer senden
      sendMessageToROH(msgFailed);
    } else {
       // Reached when an error answer was already produced for this message.
       MsSystem.println("[MessageAtWorkInServer::handleErrorNoReceiver()] NOT Sending Error Message, already done once");
    }
  } // handleErrorNoReceiver()

  public void initFields() {
  } // initFields()

  void newMethod() {
  } // newMethod()

  /**
   * Logs "intro sender -> receiver" only while the server's queryOut switch is on.
   */
  public void
      queryOut(String
          intro) {
    if (appServer.queryOut) {
      appServer.queryOut(new StringBuffer(String
          .valueOf(intro)).append(xmlMessage.getSender())
          .append(" -> ").append(xmlMessage.getReceiver())
          .toString());
    } 
  } // queryOut()

  public void queryWriteScenariosMessages() {
    appServer.getScenariosFor(getXmlMessage().getName());
  } // queryWriteScenariosMessages()

  /**
   * One pass normally processes the message once and then calls end; finally clears execution so
   * that begin can start a new thread afterwards.
   */
  public void run() {
    try {
      Thread thisThread = Thread.currentThread();

      while (execution == thisThread) {
        // Without a handler the loop spins until execution changes.
        if (roh == null)
          continue;

        // XML Message schreiben

        ApplicationServer.getTheApplicationServer().writeMessageToTemp(
            getXmlMessage());

        // The receiver name is compared ignoring case, so "ApplicationServer" is also handled
        // locally.
        if (getXmlMessage().getReceiver().equalsIgnoreCase(
            "applicationServer")) {
          queryOut("[MessageAtWorkInServer::run()] ### receive #### ");

          runMessageReceive();
        } else {
          queryOut("[MessageAtWorkInServer::run()] ### send #### ");
          runMessageSend();
        }

        end();
      }
    } catch (Exception e) {
      // Exceptions end the thread; the log line includes the handler's name.
      MsSystem.printStackTrace(e,
          new StringBuffer("[MessageAtWorkInServer::run()] Error:")
              .append(roh.getTheName()).append(e.getMessage())
              .toString());
    } finally {
      synchronized (this) {
        execution = null;
      }
    }
  } // run()

  /**
   * Der applicationRoutingThread nimmt sich den Receiver vor.
   */
  public void runMessageReceive() {

    // Types are checked in the order request, answer, command; a message of none of these types is
    // ignored without a log line.
    appServer.receiveCounter++;

    if (getXmlMessage().isRequest()) {
      runMessageReceiveRequest();
      // The database commit follows only local requests, after their handler has returned.
      ApplicationServer.getTheApplicationServer().getDatabase().commit();
      return;
    }

    if (getXmlMessage().isAnswer()) {
      runMessageReceiveAnswer();
      return;
    }

    if (getXmlMessage().isCommand()) {
      runMessageReceiveCommand();
      return;
    }

  } // runMessageReceive()

  public void runMessageReceiveAnswer() {
    queryOut("[MessageAtWorkInServer::runMessageReceiveAnswer()] ### receive answer ###");

    appServer.handleAnswer(getXmlMessage());
  } // runMessageReceiveAnswer()

  public void runMessageReceiveCommand() {
    queryOut("[MessageAtWorkInServer::runMessageReceiveCommand()] ### receive command ###");

    // The two checks are independent, and a command matching neither does nothing.
    if (getXmlMessage().getTheMessage().equalsIgnoreCase("resetChains")) {
      appServer.initMessageChains();
    }

    if (getXmlMessage().getTheMessage().equalsIgnoreCase("appendName")) {
      appendNameToROH(getXmlMessage().getSender());
    }
  } // runMessageReceiveCommand()

  /**
   * login, loginNewName and updateTagesdatum match case-sensitively; the other names ignore case.
   */
  public void runMessageReceiveRequest() {
    queryOut("[MessageAtWorkInServer::runMessageReceiveRequest()] ### receive request ###");

    if (xmlMessage.getTheMessage().equals("login")) {
      roh.handleServerLoginMessage(xmlMessage);
      return;
    }

    if (xmlMessage.getTheMessage().equals("loginNewName")) {
      roh.handleServerLoginMessageNewName(xmlMessage);
      return;
    }

    if (xmlMessage.getTheMessage().equals("updateTagesdatum")) {
      roh.handleServerUpdateTagesdatum(xmlMessage);
      return;
    }

    // Some branches have no return, so the later comparisons still run; none of them can match the
    // same text, so only one answer is sent.
    if (xmlMessage.getTheMessage().equals("getZugriffslogikList")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "getZugriffslogikList", getZugriffslogikList()));
    }

    if (xmlMessage.getTheMessage().equals("getUserList")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "getUserList", appServer.getClientList(xmlMessage.getSender())));
    }

    // A case-sensitive suffix match catches every ServerInfo variant, which getServerInfo then
    // tells apart.
    if (xmlMessage.getTheMessage().endsWith("ServerInfo")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "ServerInfo", getServerInfo()));
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("getUserName")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "getUserName", getUsername()));
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("getUserCount")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "getUserCount", getUserCount()));
    }

    // Any text ending in "ProjectInfo" gets the same project answer.
    if (xmlMessage.getTheMessage().endsWith(
        "ProjectInfo")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "ProjectInfo", getProjectInfo()));
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("loadingProgress")) {
      appServer.handleLoadingProgress(xmlMessage);
      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("completeAndGo")) {
      appServer.handleCompleteAndGo(xmlMessage);
      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("saveAllData")) {
      appServer.handleSaveAllData(roh, xmlMessage);
      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("loadAllData")) {
      appServer.handleLoadAllData(roh, xmlMessage);
      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("uploadAllData")) {
      appServer.handleUploadAllData(roh, xmlMessage);
      return;
    }

    // Handlers whose result goes back to the sender are wrapped in an answer here, while the
    // others without an answer are passed roh or the message and reply themselves or not at all.
    if (xmlMessage.getTheMessage().equalsIgnoreCase("checkVersion")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "checkVersion", appServer.handleCheckVersion(xmlMessage)));
      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("getPatchData")) {
      appServer.handleGetPatchData(roh, xmlMessage);
      return;
    }
    if (xmlMessage.getTheMessage().equalsIgnoreCase("queryOneAndOnlyUser")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "queryOneAndOnlyUser", appServer.handleQueryOneAndOnlyUser(xmlMessage)));
      return;
    }
    if (xmlMessage.getTheMessage().equalsIgnoreCase("getFtpPort")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "getFtpPort", appServer.handleGetFtpPort(xmlMessage)));
      return;
    }
    if (xmlMessage.getTheMessage().equalsIgnoreCase("endFileTransfer")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "endFileTransfer", appServer.handleEndFileTransfer(xmlMessage)));
      return;
    }
    
    // ------------------------------------------------------------------------
    // Teamworkportal
    // ------------------------------------------------------------------------
    
    if (xmlMessage.getTheMessage().equalsIgnoreCase("getTeamworkPortalItems")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "getTeamworkPortalItems", appServer.handleGetTeamworkPortalItems(xmlMessage)));
      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("getUserRights")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "getUserRights", appServer.handleGetUserRights(xmlMessage)));

      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("getUsers")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "getUsers", appServer.handleGetUsers(xmlMessage)));
      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("getAlleBereiche")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "getAlleBereiche", appServer.handleGetAlleBereiche(xmlMessage)));

      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("getAndConfirmUserID")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "getAndConfirmUserID", appServer.handleGetConfirmUserId(xmlMessage)));

      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("showInfo")) {
      appServer.handleShowInfo(xmlMessage);
      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("createUser")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "createUser", appServer.handleCreateUser(xmlMessage)));

      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("createUsers")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "createUsers", appServer.handleCreateUsers(xmlMessage)));

      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("updateUser")) {
      appServer.handleUpdateUser(xmlMessage);

      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("removeUser")) {
      appServer.handleRemoveUser(xmlMessage);

      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("getUserInfo")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "getUserInfo", appServer.handleGetUserInfo(xmlMessage)));

      return;
    }

    if (xmlMessage.getTheMessage().equalsIgnoreCase("getStatistikParameter")) {
      sendMessageToROH(XmlMessage.createAnswer(getXmlMessage(),
          "getStatistikParameter", appServer.handleGetStatistikParameter(xmlMessage)));

      return;
    }

  } // runMessageReceiveRequest()

  /**
   * Der Message Thread kümmert sich geordnet um die Versendung der Message
   */
  public void runMessageSend() {
    // Unlike runMessageReceive, an unknown type is logged here.
    appServer.sendCounter++;

    if (getXmlMessage().isRequest()) {
      runMessageSendRequest();
      return;
    }

    if (getXmlMessage().isAnswer()) {
      runMessageSendAnswer();
      return;
    }

    if (getXmlMessage().isCommand()) {
      runMessageSendCommand();
      return;
    }

    appServer.queryOut("[MessageAtWorkInServer::runMessageSend()] ### ERROR send - unknown type: "
        + getXmlMessage().getType() + " ###");
  } // runMessageSend()

  /**
   * A getAndConfirmUserID answer registers the user before it is routed.
   */
  public void runMessageSendAnswer() {
    queryOut("[MessageAtWorkInServer::runMessageSendAnswer()] ### send answer ###");

    // benutzer eintragen

    if (getXmlMessage().getTheMessage().equals("getAndConfirmUserID"))
      appServer.registerUser(getXmlMessage());

    // Nachricht auf dem Stapel suchen
    MessageAtWorkInServer foundChain = appServer.getMessageChains()
        .addAnswerFor(this);

    // == NULL => keine Nachricht auf dem Stapel

    if (foundChain != null) {
      // Sender and receiver come from the request found in the chain and are swapped; a request
      // from A to B sends its answer from B to A.
      String sender = foundChain.getXmlMessage().getSender();
      String receiver = foundChain.getXmlMessage().getReceiver();

      getXmlMessage().setSender(receiver);
      getXmlMessage().setReceiver(sender);

      queryOut("[MessageAtWorkInServer::runMessageSendAnswer()] ");

      sendMessageToROH();
    } else {
      // An answer without a matching request in the chain is dropped after logging.
      appServer
          .queryOut("[MessageAtWorkInServer::runMessageSendAnswer()] keine nachricht auf dem Stack");
    }

  } // runMessageSendAnswer()

  public void runMessageSendCommand() {
    queryOut("[MessageAtWorkInServer::runMessageSendCommand()] ### send command ###");

    sendMessageToROH();
  } // runMessageSendCommand()

  public void runMessageSendRequest() {
    queryOut("[MessageAtWorkInServer::runMessageSendRequest()] ### send request ###");

    // Requests join the chain so that runMessageSendAnswer can later match their answers.
    if (!appServer.getMessageChains().hasMessageAtWorkInServer(this)) {
      // neue Nachricht hinten in der Kette
      appServer.getMessageChains().add(this);
    }

    // Applicationserver setzt die Rechte des Users nochmal nach

    if (xmlMessage.getTheMessage().equals("getTheData")
        || xmlMessage.getTheMessage().equals("getThePageData")) {
      // For data requests the rights are recomputed from the master data for the handler's user
      // and the message's dialog, overwriting what the sender supplied.
      xmlMessage.setRights(Stammdaten.getStammdaten().getUserRight(
          roh.getUser().getUserId(), xmlMessage.getDialog())
          .asRightString());
    }

    sendMessageToROH();
  } // runMessageSendRequest()

  /**
   * Sends the held message to the handler named by its receiver.
   */
  public void sendMessageToROH() {

    // Name des Empfängers

    String receiverAsString = getXmlMessage().getReceiver();

    // Remoteobjecthandler des Empfängers

    RemoteObjectHandler dummyRoh = appServer.getRemoteObjectHandler(receiverAsString);

    // The fallback to the client's handler applies only when the receiver name contains neither
    // "Komponente" nor "Zugriffslogik"; an unknown "Zugriffslogik1" leads straight to the error
    // answer.
    if (receiverAsString.indexOf("Komponente") < 0
        && receiverAsString.indexOf("Zugriffslogik") < 0
        && dummyRoh == null) {
      dummyRoh = appServer.getRemoteObjectHandler(getXmlMessage()
          .getClient());
    }

    if (dummyRoh != null)
      dummyRoh.sendMessage(getXmlMessage());
    else {
      appServer.queryOut("[MessageAtWorkInServer::sendMessageToROH()] ### EMPFÄNGER "
          + receiverAsString + " unbekannt!!! ###");
      handleErrorNoReceiver();
    }
  } // sendMessageToROH()

  /**
   * Sends a given answer rather than the held message; error handling still works on the held
   * message.
   */
  public void sendMessageToROH(XmlMessage msgAnswer) {

    // XML Message schreiben

    ApplicationServer.getTheApplicationServer().writeMessageToTemp(msgAnswer);

    // Name des Empfängers

    String receiverAsString = msgAnswer.getReceiver();

    // Remoteobjecthandler des Empfängers

    RemoteObjectHandler dummyRoh = appServer.getRemoteObjectHandler(receiverAsString);

    if (receiverAsString.indexOf("Komponente") < 0
        && receiverAsString.indexOf("Zugriffslogik") < 0
        && dummyRoh == null) {
      dummyRoh = appServer.getRemoteObjectHandler(msgAnswer.getClient());
    }

    // An answer addressed to the application server component is handled locally, even when a
    // handler was found.
    if (receiverAsString.equalsIgnoreCase(MsObject
        .komponenteApplicationServer())) {
      appServer.handleAnswer(msgAnswer);
    } else {
      if (dummyRoh != null)
        dummyRoh.sendMessage(msgAnswer);
      else {
        appServer.queryOut("[MessageAtWorkInServer::sendMessageToROH()] ### EMPFÄNGER "
            + receiverAsString + " unbekannt!!! ###");
        handleErrorNoReceiver();
      }
    }

  } // sendMessageToROH()

  public void setRoh(RemoteObjectHandler newRoh) {
    roh = newRoh;
  } // setRoh()

  /**
   * Replaces any previous message with one parsed from the text.
   */
  public void setXmlMessage(String xmlString) {
    xmlMessage = new XmlMessage();
    xmlMessage.buildFromString(xmlString);
  } // setXmlMessage()

  public void setXmlMessage(XmlMessage newXmlMessage) {
    xmlMessage = newXmlMessage;
  } // setXmlMessage()

  /**
   * Casts the message to XmlDocument to print it as formatted XML.
   */
  public String toString() {
    return ((XmlDocument) getXmlMessage()).toStringFormatted();
  } // toString()

} // MessageAtWorkInServer
