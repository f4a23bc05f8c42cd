/*
 * Messenger for a client that runs inside the server process, routing its messages straight into
 * the server's message handling instead of over a socket. sendMessage and writeMessage split by
 * receiver. Messages for "applicationServer" are handled by the server itself: a login goes to the
 * handler, and other requests become a MessageAtWorkInServer. Other messages go to the server's
 * dispatch or into work items for the sender's handler. sendMessageAndWait runs a request through
 * MessageAtWorkForInternExecution and turns a missing or error answer into NoReceiverException.
 * The server reference comes only from setAppServer, which must run before any routing.
 */
package beltavia.applicationserver;

import beltavia.system.ClientFrameAWT;
import beltavia.system.MsClient;
import beltavia.system.MsSystem;
import beltavia.system.messages.MsMessenger;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlMessage;

public class MsMessengerForInternExecution extends MsMessenger
{
  protected ApplicationServer appServer;
  protected RemoteObjectHandler roh;


  /**
   * Set from outside through setAnswer; only sendMessageAndWaitOld polls it.
   */
  protected XmlMessage answer;


  public MsMessengerForInternExecution()
  {
    super();
  }

  public MsMessengerForInternExecution(
        ClientFrameAWT theClientFrame,
        MsClient theClient,
        RemoteObjectHandler inRoh)
  {
    super(theClientFrame, theClient);
    roh = inRoh;
  }

  public void finalize()
  {}

  public XmlMessage getAnswer()
  {
    return answer;
  }

  public ApplicationServer getAppServer()
  {
    return appServer;
  }


  /**
   * Only the command "appendName", in any letter case, has an effect: it adds the sender's name to
   * the handler's names, and other commands are ignored.
   */
  public void handleServerCommand(XmlMessage theMessage)
  {
    if (theMessage.getTheMessage().equalsIgnoreCase("appendName"))
    {
      appServer.queryOut("[MessageAtWorkInServer::runMessageReceiveCommand()]: appendName()");
      roh.getNames().add(theMessage.getSender());
    }
  }

  public void handleServerMessage(XmlMessage theMessage)
  {
    if (theMessage.isRequest())
    {
      handleServerRequest(theMessage);
    }
    else if (theMessage.isCommand())
    {
      handleServerCommand(theMessage);
    }
  }

  public void handleServerRequest(XmlMessage theMessage)
  {
    // Matched case-sensitively, unlike the command and receiver checks elsewhere in this class.
    if (theMessage.getTheMessage().equals("login"))
    {
      roh.handleServerLoginMessage(theMessage);
    }
    else
    {
      // the other requests to the server (createUsers, getUsers ...) as they come over a socket
      new MessageAtWorkInServer(roh, theMessage).begin();
    }
  }

  public void sendMessage(String testChainID)
  {
    out("[MsMessengerForInternExecution::handleMessage(String)] ");
  }

  public void sendMessage(XmlMessage inMessage)
  {
    out("[MsMessengerForInternExecution::sendMessage(XmlMessage)] ");
    if (inMessage.getMessageID().isEmpty()) setIds(inMessage); // a new message: own chain (all in chain "" took each other's answers)
    // Case-sensitive here, while writeMessage matches the receiver in any letter case.
    if (inMessage.getReceiver().equals("applicationServer"))
    {
      handleServerMessage(inMessage);
    }
    else
    {
      // For other receivers, the work item gets the handler registered under this messenger's own
      // client name.
      MessageAtWorkInServer mawis = new MessageAtWorkInServer(
            appServer.getRemoteObjectHandler(theClient.
            getName()), inMessage, false);
      mawis.begin();
    }
  }

  public XmlMessage sendMessageAndWait(XmlMessage outMsg) throws NoReceiverException
  {
    out("[MsMessengerForInternExecution::sendMessageAndWait(XmlMessage)] ");
    XmlMessage answerMsg;
    // Always gives the request a fresh message ID and, if it has no chain yet, a new chain.
    setIds(outMsg);
    MessageAtWorkForInternExecution mawif = new MessageAtWorkForInternExecution(this, outMsg);
    // (the receiver's handler puts the question on its chain; a second entry here outlived every answer)
    answerMsg = mawif.runMessageSendRequestAndWait(outMsg);
    if ( (answerMsg == null) || answerMsg.getStatus().equals("Error"))
    {
      throw new NoReceiverException(outMsg.getReceiver());
    }
    return answerMsg;
  }

  public XmlMessage sendMessageAndWaitOld(XmlMessage mainMsg) throws NoReceiverException
  {
    out("[MsMessenger::sendMessageAndWait(XmlMessage)] ");
    setIds(mainMsg);
    MessageAtWorkInServer multipleMawis = new MessageAtWorkInServer(
          appServer.getRemoteObjectHandler(theClient.getName()), mainMsg);
    appServer.getMessageChains().add(multipleMawis);
    answer = null;

    appServer.handleMessage(mainMsg);


    int time = 0;
    // Each pass sleeps one second but counts 500, so with no answer the loop runs 21 times (time 0
    // to 10000) and gives up after about 21 seconds.
    while ( (answer == null) && (time <= 10000))
    {
      try
      {
        Thread.sleep(1000);
      }
      catch (Exception ex)
      {
        MsSystem.printStackTrace(ex,
                                 "sendMessageAndWait: Thred.sleep error");
      }
      time = time + 500;
      MsSystem.println("Waiting...  "+ time);
    }
    if ( (answer == null) || answer.getStatus().equals("Error"))
    {
      throw new NoReceiverException(mainMsg.getReceiver());
    }
    return answer;
  }

  public void setAnswer(XmlMessage value)
  {
    answer = value;
  }

  public void setAppServer(Object refToAppServer)
  {
    appServer = (ApplicationServer) refToAppServer;
  }

  public void setIds(XmlMessage theMessage)
  {
    // A chain ID that is null, empty or the text "null" starts a new chain: one new ID, say N,
    // becomes both the message ID and the chain ID. Otherwise the chain is kept and only the
    // message ID is renewed.
    if ( (theMessage.getChainID() == null) || theMessage.getChainID().isEmpty() ||theMessage.getChainID().equals("null"))
    {
      String newId = getNewMessageID().get();
      theMessage.setMessageID(newId);
      theMessage.setChainID(newId);
    }
    else
    {
      theMessage.setMessageID(getNewMessageID().get());
    }
  }

  /**
   * Opens nothing: it logs and reports success, since the messages never leave the process.
   */
  public boolean start(String ip, int port)
  {
    outAlways("[MsMessengerForInternExecution::start(String,int,String)] " + ip +
              ", " + port + ", " + getName());
    return true;
  }

  public void writeMessage(XmlMessage inMessage)
  {
    out("[MsMessengerForInternExecution::sendMessage(XmlMessage)] ");
    if (inMessage.getReceiver().equalsIgnoreCase("applicationServer"))
    {
      // a request to the server itself (sendMessageAndWait): answered in this thread, as a request to a
      // component, so that what the server asks the components meanwhile runs under the sender's MsClient.ANFRAGEN
      new MessageAtWorkInServer(roh, inMessage).runMessageReceive();
      return;
    }
    if (inMessage.isRequest() && appServer.getRemoteObjectHandler(inMessage.getReceiver()) == null)
    {
      // no such receiver in the project: the waiting sender gets the error answer at once
      new MessageAtWorkInServer(roh, inMessage).handleErrorNoReceiver();
      return;
    }
    // Everything else, answers included, goes to the server's general dispatch.
    appServer.handleMessage(inMessage);
  }
}
