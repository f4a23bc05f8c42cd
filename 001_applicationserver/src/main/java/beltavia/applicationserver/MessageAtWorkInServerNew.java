/*
 * Carries one XML message through the application server on its own thread. begin starts a worker
 * whose run method first writes the message to a temp file when the server asks for that, then
 * branches on the receiver. Messages addressed to applicationServer are handled here: login,
 * project and server info, client name lists and chain reset. All other messages are forwarded to
 * the RemoteObjectHandler registered under the receiver name. Requests are stored in the server's
 * message chains so that a later answer can be matched to its request and routed back to the
 * original sender. The server reference is static, shared by every instance and taken from the
 * first handler passed in.
 */
package beltavia.applicationserver;

import java.util.Vector;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAppserverDate;
import beltavia.system.MsAppserverLogFile;
import beltavia.system.MsCollection;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlMessage;

public class MessageAtWorkInServerNew extends XmlMessage implements Runnable {

	/**
	 * Worker thread. run keeps looping only while this field still points at the running thread,
	 * so end and delete stop it by clearing the field.
	 */
	protected Thread execution;
	/**
	 * Holds the message either as parsed XML or as its string form; the setXmlMessage overloads
	 * fill it.
	 */
	protected XmlMessageOrString xmlMessage = new XmlMessageOrString();
	/**
	 * Shared by all instances and set only once, from the first handler given to a constructor;
	 * later handlers do not replace it.
	 */
	protected static ApplicationServer appServer;
	/**
	 * The handler the message arrived on. It handles login and date requests and receives appended
	 * names, while outgoing messages go to the handler looked up by receiver name instead.
	 */
	private RemoteObjectHandler roh;

	public MessageAtWorkInServerNew() {
		super();
	};

	/**
	 * While appServer is still unset, roh must not be null, because its server is read here.
	 */
	public MessageAtWorkInServerNew(RemoteObjectHandler roh, String theMessage) {
		this.roh = roh;
		if (appServer==null) {
			appServer=roh.appServer;
		}
		this.setXmlMessage(theMessage);
	};

	public MessageAtWorkInServerNew(RemoteObjectHandler roh,XmlMessage theMessage) {
		this.setXmlMessage(theMessage);
		this.roh = roh;
		if (appServer==null) {
			appServer=roh.appServer;
		}
	};

	/**
	 * Passing true registers this message in the server's message chains at once; the delegated
	 * constructor has already set appServer.
	 */
	public MessageAtWorkInServerNew(RemoteObjectHandler roh,XmlMessage theMessage,boolean addCollection) {
		this(roh,theMessage);
		if (addCollection) {
			( (MsAbstractCollection) appServer.getMessageChains()).add(this);
		}
	};

	public void appendNameToROH(String  theName) {
		roh.getNames().add(theName);
	};

	/**
	 * Starts at most one worker, so a second call while it runs does nothing. Thread.setPriority
	 * rejects values outside 1 to 10, so the message priority must lie in that range.
	 */
	public synchronized void begin() {
		if (execution == null) {
			execution = new Thread(this);
			execution.setPriority(this.getXmlMessage()
					.getPriorityAsInt());
			execution.start();
		};
	}

	public synchronized void delete() {
		if (execution != null) {
			execution.interrupt();
			execution = null;
		};
	};

	/**
	 * Interrupts the worker and clears the field so the loop in run stops after its current pass;
	 * delete does exactly the same.
	 */
	public synchronized void end() {
		if (execution != null) {
			execution.interrupt();
			execution = null;
		};
	};

	/**
	 * A missing property counts as true; any value other than true, in any letter case, gives
	 * false.
	 */
	private boolean getDebug() {
		return Boolean.valueOf(MsSystem.getProperty("debug", "true"))
				.booleanValue();
	};

	private ParameterHashtable getProjectInfo() {
		//Description: Returns the name of the Project the
		//Application Server is currently using and whether it is completely loaded.

		ParameterHashtable outPara = new ParameterHashtable(new String[] {
				"String", "name", "Boolean", "queryComplete" });

		outPara.putString("name", appServer.getProject().getName());
		outPara.putBoolean("queryComplete", appServer
				.getProject().queryAllLoaded());
		return outPara;
	};

	public RemoteObjectHandler getRoh() {
		return this.roh;
	};

	/**
	 * Maps the message name, ignoring case, to a status key. For example, messagesServerInfo asks
	 * for the messages status, and stacklogServerInfo also passes the request parameters along. An
	 * unmatched name such as fooServerInfo yields the text unknown -> fooServerInfo. The url entry
	 * always comes from the server's temp print parameters.
	 */
	private ParameterHashtable getServerInfo() {
		String queryServerInfo = this.getXmlMessage().getTheMessage();
		String theOut = new String("unknown -> " + queryServerInfo);
		if (queryServerInfo.equalsIgnoreCase("usersServerInfo")) {
			theOut = appServer.getStatus("active");
		};
		if (queryServerInfo.equalsIgnoreCase("messagesServerInfo")) {
			theOut = appServer.getStatus("messages");
		};
		if (queryServerInfo.equalsIgnoreCase("logfileServerInfo")) {
			theOut = appServer.getStatus("printRemote");
		};
		if (queryServerInfo.equalsIgnoreCase("stacklogServerInfo")) {
			ParameterHashtable parameters = this.getXmlMessage().getParameter();
			theOut = appServer.getStatus("zipLog_remote", parameters);
		};

		ParameterHashtable outPara = new ParameterHashtable(new String[] {
				"String", "appOut", "String", "url" });

		outPara.putString("appOut", theOut);
		outPara.putString("url", appServer.tempPrintPara.getString("url").get());
		return outPara;
	};

	/**
	 * Joins log path, prefix, temp number, millisecond stamp, message name and type; prefix App-
	 * gives <logpath>App-<n>-<ms>-<name>-<type>.xml.
	 */
	private String getTempFilename(String prefix) {
		return MsSystem.getLogFilePath() + prefix
				+ appServer.getTempNumber() + "-"
				+ MsAppserverDate.getMilliSecString() + "-"
				+ this.getXmlMessage().getName() + "-"
				+ this.getXmlMessage().getType() + ".xml";

	};

	public XmlMessageOrString getXmlMessage() {
		return this.xmlMessage;
	};

	/**
	 * Lists the last name of each connected client, skipping component handlers; every entry gets
	 * the same number 1 and type User.
	 */
	private ParameterHashtable getZugriffslogikList() {

		RemoteObjectHandlers allROH = this.getRoh().appServer.getRemoteObjects();
		MsCollection localNames = new MsCollection();
		for (int i = 0; i < allROH.size(); i++) {
			if (!allROH.get(i).getUser().isClient()) {
				continue;
			}
			localNames.add( allROH.get(i).getNames().last());
		};
		ParameterHashtable outPara = new ParameterHashtable(new String[] {
				"NamedObjectIds", "allNames" });
		NamedObjectIds outList = new NamedObjectIds();
		for (int i = 0; i < localNames.size(); i++) {
			outList.newItem(localNames.getElement( i).toString(), 1, "User");
		};
		outPara.putNamedObjectIds("allNames", outList);
		return outPara;
	};

	

	/**
	 * Answers an undeliverable message with an Error status from the server, at most once per
	 * message, because the errorSend attribute set on the original stops repeats. The flag also
	 * ends the recursion when the error answer's own receiver is unknown: sendMessageToROH then
	 * calls back here and finds the flag already set.
	 */
	public void handleErrorNoReceiver() {
		appServer.queryOut("[MessageAtWorkInServer::handleErrorNoReceiver()] Sending Error Message");
		if (!this.getXmlMessage().getAttribText("errorSend").equalsIgnoreCase(
				"true")) {
			XmlMessage answerError = XmlMessage.createAnswer(this.getXmlMessage().getMessage());
			answerError.setSender(appServer.getServerName());
			answerError.setStatus("Error");
			MsSystem.printError("Unknown Receiver: " + answerError);
			MsSystem.println("Unknown Receiver: " + answerError);
			((XmlDocument)this.getXmlMessage().getMessage()).addAttribute("errorSend", "true");
			this.sendMessageToROH(answerError);
		} else {
			appServer.queryOut("[MessageAtWorkInServer::handleErrorNoReceiver()] NOT Sending Error Message, already done once");
		};
	};

	public void initFields() {
	};

	/**
	 * True when theName starts with any entry of the server's known list; a known entry client
	 * matches client-7.
	 */
	private boolean isKnown(String theName) {
		Vector known = appServer.getKnown();
		for (int i = 0; i < known.size(); i++) {
			if (theName.startsWith(known.get(i).toString())) {
				return true;
			};
		};
		return false;

	};

	// Runnable
	public void run() {
		try {
			Thread myThread = Thread.currentThread();
			// Work happens only when a handler is set, and end at the bottom of that pass clears
			// execution so the loop stops.
			while (execution == myThread) {
				if (this.roh != null) {
					writeMessageToTemp();
					// The receiver applicationServer marks messages the server handles itself; any
					// other receiver means forward.
					if (this.xmlMessage.getReceiver().equals("applicationServer")) {
						appServer.queryOut("[MessageAtWorkInServer::run()] ### receive #### "
										+ this.getXmlMessage().getSender()
										+ " -> "
										+ this.getXmlMessage().getReceiver());
						runMessageReceive();
					} else {
						appServer
								.queryOut("[MessageAtWorkInServer::run()] ### send #### "
										+ this.getXmlMessage().getSender()
										+ " -> "
										+ this.getXmlMessage().getReceiver());
						runMessageSend();
					};
					this.end();
				}
			}
			return;
		} catch (Exception ex) {
			MsSystem.printStackTrace(ex,"[MessageAtWorkInServer::run()] Error:"
					+ getRoh().getTheName() + ex.getMessage());
		} finally {
			// Clears the worker even after an exception, since begin only starts a new thread
			// while this field is null.
			synchronized (this) {
				this.execution = null;
			}
		}
	}

	/**
	 * Dispatches by message kind; a message that is neither request, answer nor command is counted
	 * but otherwise ignored.
	 */
	public void runMessageReceive() {
		// empfangen
		this.appServer.receiveCounter++;
		if (this.getXmlMessage().isRequest()) {
			runMessageReceiveRequest();
		} else if (this.getXmlMessage().isAnswer()) {
			runMessageReceiveAnswer();
		} else if (this.getXmlMessage().isCommand()) {
			runMessageReceiveCommand();
		};
	}

	public void runMessageReceiveAnswer() {
		appServer.queryOut("[MessageAtWorkInServer::runMessageReceiveAnswer()] ### receive answer ###"
						+ this.getXmlMessage().getSender()
						+ " -> "
						+ this.getXmlMessage().getReceiver());
	}

	/**
	 * Command names match ignoring case: resetChains reinitialises the message chains, and
	 * appendName adds the sender's name to this message's handler. Other commands are ignored.
	 */
	public void runMessageReceiveCommand() {
		appServer.queryOut("[MessageAtWorkInServer::runMessageReceiveCommand()] ### receive command ###"
						+ this.getXmlMessage().getSender()
						+ " -> "
						+ this.getXmlMessage().getReceiver());
		if (this.getXmlMessage().getTheMessage().equalsIgnoreCase(
				"resetChains")) {
			appServer
					.queryOut("[MessageAtWorkInServer::runMessageReceiveCommand()]: resetChains()");
			appServer.initMessageChains();
		};
		if (this.getXmlMessage().getTheMessage().equalsIgnoreCase(
				"appendName")) {
			appServer
					.queryOut("[MessageAtWorkInServer::runMessageReceiveCommand()]: appendName()");
			this.appendNameToROH( this.getXmlMessage().getSender());
		};
	}

	/**
	 * Login, new-name login and date updates go to the arriving handler and end the method. The
	 * remaining names each send an answer through sendMessageToROH, and a request matching none of
	 * them gets no reply. Unlike commands, these names are compared case-sensitively.
	 */
	public void runMessageReceiveRequest() {
		appServer.queryOut("[MessageAtWorkInServer::runMessageReceiveRequest()] ### receive request ###"
						+ this.getXmlMessage().getSender()
						+ " -> "
						+ this.getXmlMessage().getReceiver());
		String theMessage = this.xmlMessage.getTheMessage();
		if (theMessage.equals("login")) {
			appServer
					.queryOut("[MessageAtWorkInServer::runMessageReceiveRequest()] -> login ");
			roh.handleServerLoginMessage( this.xmlMessage.getMessage());
			return;
		};

		if (theMessage.equals("loginNewName")) {
			appServer
					.queryOut("[MessageAtWorkInServer::runMessageReceiveRequest()] -> loginNewName ");
			roh.handleServerLoginMessageNewName( this.xmlMessage.getMessage());
			return;
		};
		if (theMessage.equals("updateTagesdatum")) {
			appServer.queryOut("[MessageAtWorkInServer::runMessageReceiveRequest()] -> tagesdatum ");
			roh.handleServerUpdateTagesdatum( this.xmlMessage.getMessage());
			return;
		};
		if (theMessage.equals("getZugriffslogikList")) {
			appServer
					.queryOut("[MessageAtWorkInServer::runMessageReceiveRequest()] -> getZugriffslogikList ");
			this
					.sendMessageToROH(XmlMessage
							.createAnswer(this.getXmlMessage().getMessage(),
									"getZugriffslogikList", getZugriffslogikList()));
		};

		// Any name ending in ServerInfo lands here, and getServerInfo then decides which status is
		// meant.
		if (theMessage.endsWith("ServerInfo")) {
			appServer.queryOut("[MessageAtWorkInServer::runMessageReceiveRequest()] -> ServerInfo ");
			this.sendMessageToROH( XmlMessage.createAnswer(this.getXmlMessage().getMessage(),"ServerInfo", this.getServerInfo()));
		};

		if (theMessage.endsWith("ProjectInfo")) {
			appServer.queryOut("[MessageAtWorkInServer::runMessageReceiveRequest()] -> ProjectInfo ");
			this.sendMessageToROH( XmlMessage.createAnswer(this.getXmlMessage().getMessage(),"ProjectInfo", this.getProjectInfo()));
		};

	}

	/**
	 * Forward path: a message of unknown kind is only logged and then dropped.
	 */
	public void runMessageSend() {
		// senden
		this.appServer.sendCounter++;
		if (this.getXmlMessage().isRequest()) {
			runMessageSendRequest();
		} else if (this.getXmlMessage().isAnswer()) {
			runMessageSendAnswer();
		} else if (this.getXmlMessage().isCommand()) {
			runMessageSendCommand();
		} else {
			appServer
					.queryOut("[MessageAtWorkInServer::runMessageSend()] ### ERROR send - unknown type: "
							+ this.getXmlMessage().getType() + " ###");
		};
	}

	public void runMessageSendAnswer() {
		appServer.queryOut("[MessageAtWorkInServer::runMessageSendAnswer()] ### send answer ###"
						+ this.getXmlMessage().getSender()
						+ " -> "
						+ this.getXmlMessage().getReceiver());
		// addAnswerFor matches this answer to the request stored in the chains and returns that
		// request, or null when none is waiting.
		MessageAtWorkInServer inputMessage  = appServer.getMessageChains().addAnswerFor(this);
		if (inputMessage != null) {
			String sender = inputMessage.getXmlMessage().getSender();
			String receiver = inputMessage.getXmlMessage().getReceiver();
			appServer.queryOut("[MessageAtWorkInServer::runMessageSendAnswer()] " + sender + "->" + receiver);
			// Swaps the stored request's endpoints so the answer goes back to its asker: a request
			// A -> B gives this answer sender B and receiver A.
			this.getXmlMessage().setSenderAndReceiver(receiver, sender);
			sendMessageToROH();
		} else {
			appServer.queryOut("[MessageAtWorkInServer::runMessageSendAnswer()] keine nachricht auf dem Stack");
		};
	}

	/**
	 * Reads execution, so it expects to run on the worker thread before end clears that field.
	 */
	public void runMessageSendCommand() {
		appServer.queryOut("[MessageAtWorkInServer::runMessageSendCommand()] ### send command ###"
						+ this.getXmlMessage().getSender()
						+ " -> "
						+ this.getXmlMessage().getReceiver()
						+ " "
						+ this.execution.toString());
		sendMessageToROH();
	}

	public void runMessageSendRequest() {
		appServer.queryOut("[MessageAtWorkInServer::runMessageSendRequest()] ### send request ###"
						+ this.getXmlMessage().getSender()
						+ " -> "
						+ this.getXmlMessage().getReceiver());

		// Stores each request once, so runMessageSendAnswer can match its answer later.
		if (!appServer.getMessageChains().hasMessageAtWorkInServer(this)) {
			((MsAbstractCollection) appServer.getMessageChains()).add(this);
		};
		sendMessageToROH();
	}

	/**
	 * Looks up the receiver's handler by name and sends the serialized message. The local roh
	 * hides the field, so the handler the message arrived on is not used. An unknown receiver
	 * falls through to the error reply.
	 */
	public void sendMessageToROH() {
		String theName = this.getXmlMessage().getReceiver();
		RemoteObjectHandler roh = appServer.getRemoteObjectHandler(theName);
        if (roh != null) {
        	roh.sendMessage( this.getXmlMessage().getMessageString());
        } else {
        	appServer
        	.queryOut("[MessageAtWorkInServer::sendMessageToROH()] ### EMPFÄNGER "
        			+ theName + " unbekannt!!! ###");
        	this.handleErrorNoReceiver();
        }
        
    }

	/**
	 * Same lookup for a separate message such as a generated answer, which is passed as an object
	 * rather than a string.
	 */
	public void sendMessageToROH(XmlMessage theMessage) {
		String theName = theMessage.getReceiver();
		RemoteObjectHandler roh = appServer.getRemoteObjectHandler(theName);
        if (roh != null) {
        	roh.sendMessage( theMessage );
        } else {
        	appServer
        	.queryOut("[MessageAtWorkInServer::sendMessageToROH()] ### EMPFÄNGER "
        			+ theName + " unbekannt!!! ###");
        	this.handleErrorNoReceiver();
        }
        
    }

	public void setRoh( RemoteObjectHandler roh) {
		this.roh = roh;
	};

	public void setXmlMessage(String theMessage) {
		this.xmlMessage.setMessageString( theMessage);
	};

	public void setXmlMessage(XmlMessage theMessage) {
		this.xmlMessage.setMessage( theMessage);
	};

	public String toString() {
		return this.getXmlMessage().toStringFormatted();
	};

	/**
	 * Writes a formatted copy only for message names the server selects through queryWriteMessage.
	 */
	public void writeMessageToTemp() {
		if (appServer.queryWriteMessage(this.getXmlMessage().getTheMessage())) {
			 MsAppserverLogFile tmpLog = new MsAppserverLogFile( this.getTempFilename("App-"));
			 tmpLog.logln( new StringBuffer( this.getXmlMessage().toStringFormatted()));
		};

	};

	/**
	 * Despite the name, this writes only when the debug property is on; prefix becomes part of the
	 * file name.
	 */
	public void writeMessageToTempAlways(String prefix) {
		if ( !getDebug()) {
			return;
		}
		 MsAppserverLogFile tmpLog = new MsAppserverLogFile( this.getTempFilename(prefix));
		 tmpLog.logln( new StringBuffer( this.getXmlMessage().toStringFormatted()));
	};
};
