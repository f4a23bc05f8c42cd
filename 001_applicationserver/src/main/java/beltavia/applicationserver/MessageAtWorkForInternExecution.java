/*
 * Adds a blocking request/reply call to MessageAtWorkInClient. runMessageSendRequestAndWait stamps
 * the outgoing message with the chain and message IDs of the message being processed and a new
 * pronto number. It then clears the messenger's pronto stack and writes the message. Finally it
 * polls that stack until an entry carrying the same pronto attribute appears or the wait time runs
 * out.
 */
package beltavia.applicationserver;

import beltavia.system.MsAppserverDate;
import beltavia.system.MsSystem;
import beltavia.system.messages.MessageAtWorkInClient;
import beltavia.system.messages.MsMessenger;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlMessage;

public class MessageAtWorkForInternExecution extends MessageAtWorkInClient
{


/**
 * MessageAtWorkForInternExecution Konstruktor für die Klasse
 *
 */
public MessageAtWorkForInternExecution(){
	super();
}

/**
 * MessageAtWorkForInternExecution Konstruktor für die Klasse
 * @param messenger
 * @param client
 */
public MessageAtWorkForInternExecution(
	MsMessenger messenger, String client){
	super(messenger, client);

}

/**
 * MessageAtWorkForInternExecution Konstruktor für die Klasse
 * @param messenger
 * @param xmlMessage
 */
public MessageAtWorkForInternExecution(
	MsMessenger messenger, XmlMessage xmlMessage) {
		super(messenger, xmlMessage);
}

/**
 * runMessageSendRequestandWait
 * sendet eine Nachricht und wartet auf die Antwort mit passender Pronto-Nummer
 * @param message
 * @return die Antwort oder null bei Zeitueberschreitung oder Fehler
 */
public XmlMessage runMessageSendRequestAndWait( XmlMessage message)
	{
	 long now = 0;
	 long timeLeft = 0;
	 XmlMessage msg;
	 String waitstringTime;
	 String waitprontoNrString = null;
	 try
		{ // Senden
		 MsSystem.println( " ### send request and Wait###");
		 messenger
			.out( "[M@WorkForInternExecution::runMessageSendRequestAndWait(XmlMessage)] ### send request and Wait###" 
			+ getXmlMessage().getSender() + " -> " + getXmlMessage().getReceiver());
		 // The request inherits the current message's chain and message IDs so the reply belongs
		 // to the same exchange.
		 message.setChainID( xmlMessage.getChainID());
		 message.setMessageID( xmlMessage.getMessageID());
		 message.setPronto( messenger.getProntoNr());
		 // The stack is cleared before sending, so only entries that arrive after this request can
		 // be matched.
		 messenger.getProntoStack().removeAll();
		 messenger.writeMessage( message);
		 // Antwort warten
		 waitprontoNrString = ( (XmlDocument) message).getAttribText( "pronto");
		 
		 messenger.out( "[M@WorkInClient::runMessageSendRequestAndWait(XmlMessage)] ### waiting for prontoNr.+++:" + waitprontoNrString);
		 
		 msg = null;
		 now = MsAppserverDate.getNow().getTime();
		 // Deadline is the current time plus getWAITTIME(), in the units of getTime; e.g. now 1000
		 // and wait 30000 gives 31000.
		 timeLeft = now + getWAITTIME();
		 while (true)
			{
			 // waitstringTime ist das, was auf der Konsole kommt
			 waitstringTime = "[" + ( timeLeft - MsAppserverDate.getNow().getTime()) + "]";
			 MsSystem.println( "waiting..." + waitstringTime);
			 messenger.out( "[M@WorkInClient::runMessageSendRequestAndWait(XmlMessage)] " + waitstringTime + " ++ time left ++");
			 // Messages checken
			 for ( int i = 0; i < messenger.getProntoStack().size(); i++)
				{
				 // Pronto attributes are compared as text, and the first match is returned without
				 // being removed from the stack.
				 if ( ( (XmlDocument) messenger.getProntoStack().get( i)).getAttribText( "pronto")
					.equals( waitprontoNrString))
					{
					 return messenger.getProntoStack().get( i);
					}
				} 
				// The stack is checked before the deadline, so a reply arriving during the last
				// sleep is still returned.
				if (timeLeft < MsAppserverDate.getNow().getTime()){ // Wait-Time ?
					messenger.out( "[M@WorkInClient::runMessageSendRequestAndWait(XmlMessage)] return NULL");
					return null;
				}
			 try
				{
				 // Pauses between polls; an interrupted sleep is only logged and polling
				 // continues.
				 Thread.sleep( SLEEP_TIME_FOR_WAIT);
				 Thread.yield();
				}
			 catch ( Exception sleepException)
				{MsSystem.println( "Message@WorkInClient.Can't sleep");
				 MsSystem.printStackTrace( sleepException);
				}
			} 
		}
	 catch ( Exception e)
		{ MsSystem.println( "Fehler in M@WorkInClient::runMessageSendRequestandWait" + e.getMessage());
		 // Any exception while sending or polling yields null, the same result as a timeout.
		 return null;
		}
	}



}
