package beltavia.applicationserver;

import beltavia.system.MsClient;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * RemoteObjectHandler für die interne Ausführung: Nachrichten werden nicht
 * über einen Socket, sondern direkt an einen MsClient im selben Prozess
 * übergeben.
 * 
 */
public class RemoteObjectHandlerForInternExecution
		extends RemoteObjectHandler {
	protected MsClient client;

	public RemoteObjectHandlerForInternExecution() {
	}


	public RemoteObjectHandlerForInternExecution(ApplicationServer a, MsClient client) {
	  this();
		appServer = a;
		this.client = client;
		appServer.getRemoteObjects().add(this);
	}


	public RemoteObjectHandlerForInternExecution(ApplicationServer a, MsClient client, String name) {
	  this(a,client);
		getNames().add(name);
	}


	public void handleMessage(XmlMessage msg) {
		new MessageAtWorkInServer(this,msg,true);
		sendMessage(msg);
	}
	
	
  /**
   * initialize user für die interne "ClientInMessagePane-Ausführung"
   *
   * @return boolean
   */
  public boolean initUser() {
    this.setUser(new 
         MsActiveUser(this, getSessionID(), false));
    if (appServer.getClientNumber() <= (MAXCLIENT - 1)) {
    	return true;
    }

    return false;
  }

	
	public boolean isIntern() {
		return true;
	}
	/** an intern component has no connection: an unconnected socket stands for it (port 0) */
	protected java.net.Socket noSocket = new java.net.Socket();
	public java.net.Socket getSocket() {
		return noSocket;
	}
	public java.net.Socket getS() {
		return noSocket;
	}
	public String getInetAddressAsString() {
		return "intern";
	}

	
	public void sendMessage(XmlMessage msg) {
		MsSystem.println("RemoteObjectHandlerForInternExecution sendMessage: "+msg.getTheMessage());
		// the component works in this thread: afterwards the thread has its own context again, and
		// an error of the component stays with it (as in a process of its own)
		MsSystem.Context context = MsSystem.getThreadContext();
		// requests and commands one at a time with those of all components (MsClient.ANFRAGEN)
		boolean gesperrt = !msg.isAnswer();
		if (gesperrt) MsClient.ANFRAGEN.lock();
		try {
		if(msg.isRequest()) {
			client.getMessenger().getMessageChains().add(msg);
			client.runMessageReceiveRequest(msg);
			// an intern component that is shut down is gone as if its connection closed
			if (msg.getTheMessage().equals("shutDown")) {
				appServer.logOut(this);
			}
		} else if(msg.isAnswer()) {
			// the receiving component handles its answer in its own context (database, root object), as its requests
			MsSystem.enterContext(client.getContext(), client.getMessenger(), msg);
			 client.getMessenger().getProntoStack().add(msg);
			// an answer with a pronto number belongs to the waiting sender only (as MsMessenger does)
			if (msg.getAttribText("pronto").isEmpty())
			client.runMessageReceiveAnswer(msg);
		} else if(msg.isCommand()) {
			client.runMessageReceiveCommand(msg);
		}
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "RemoteObjectHandlerForInternExecution " + getTheName() + ": " + msg.getTheMessage());
		} finally {
			if (gesperrt) MsClient.ANFRAGEN.unlock();
			MsSystem.setContext(context);
		}
	}
}
