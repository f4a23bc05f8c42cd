/*
 * Delivers XML messages by handing them to the RemoteObjectHandler of the application server,
 * looked up by receiver and, failing that, by client. It answers getUserName requests from the
 * server itself. It builds shadow class names in beltavia.applicationserver.zugriffslogik from
 * dialog class names. It runs standalone through main on localhost.
 */
package beltavia.applicationserver.zugriffslogik;

import beltavia.applicationserver.ApplicationServer;
import beltavia.applicationserver.ApplicationserverKomponente;
import beltavia.applicationserver.MessageAtWorkInServer;
import beltavia.applicationserver.RemoteObjectHandler;
import beltavia.system.MsKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlMessage;

public class ApplicationServerZugriffslogik extends beltavia.system.MsZugriffslogik {

    public ApplicationServerZugriffslogik() {
    }

    public ApplicationServerZugriffslogik(String serverName) {
        super(serverName);
    }

    public ApplicationServerZugriffslogik(String serverName, int Port, String klassenName) {
        super(serverName, Port, klassenName);
    }

    public ApplicationServerZugriffslogik(String name, MsKomponente msKomponente) {
        super(name, msKomponente);
    }

    public XmlMessage createStartingMessage() {
        return null;
    }

    public ApplicationServer getApplicationServer() {
        return ApplicationServer.getTheApplicationServer();
    }

    public ApplicationserverKomponente getApplicationServerKomponente() {
        // Casts the inherited komponente, so a component of another type throws
        // ClassCastException.
        return (ApplicationserverKomponente) komponente;
    }

    public String getKomponentenName() {
        return "applicationserver";
    }

    // replaces the last five characters of the name with "Shadow"
    public String getShadowClassName(String klassenName) {
        // For example, AnmeldungFrame becomes
        // beltavia.applicationserver.zugriffslogik.AnmeldungShadow. A name shorter than five
        // characters makes substring throw StringIndexOutOfBoundsException.
        return new StringBuffer("beltavia.applicationserver.zugriffslogik.").append(klassenName.substring(0,
                                                                                                          klassenName.length() -
                                                                                                          5)).append(
                "Shadow").toString();
    }

    public MsObject getTheObject(ObjectId id) throws ObjectIdException {
        return null;
    }

    public void initAnswerMessageInfos() {
    }

    public void initDialogShadowNames() {
    }

    public void initQuestionMessageInfos() {
    }

    public static void main(String[] args) {
        // The component runs on localhost at the standard port of the system, with its protocol
        // written to this file.
        MsSystem.initProtokollFile("/data/TeamworkZugriffslogik.txt");
        MsKomponente asz = new ApplicationServerZugriffslogik("localhost", MsSystem.getStandardPort(),
                                                    "ApplicationServerZugriffslogik");
        asz.start();
    }

    public String packageName() {
        return "beltavia.system.user.";
    }

    public void sendForward(XmlMessage xmlMessage) {
        // This component is stamped as sender and the receiver is fixed. Unless a handler is
        // registered under that receiver name, sendMessage falls back to the client of the
        // message.
        xmlMessage.setSender(getName ());
        xmlMessage.setReceiver ("Forward from Stack");
        sendMessage(xmlMessage);
    }

    public void sendMessage(XmlMessage xml) {
        // The handler is looked up by receiver name first and by client name second. The one
        // handler found then acts as both sender and receiver.
        RemoteObjectHandler roh = getApplicationServer().getRemoteObjectHandler(xml.getReceiver());
        if (roh == null) {
            roh = getApplicationServer().getRemoteObjectHandler(xml.getClient());
        }
        RemoteObjectHandler sender = roh;
        RemoteObjectHandler receiver = roh;

        // A prepared answer, paired with the handler, is added to the message chains of the server
        // before the message is handed over for handling.
        getApplicationServer().getMessageChains().add(new MessageAtWorkInServer(sender,
                XmlMessage.createAnswer(xml)));
        receiver.handleMessage(xml);
    }

    public void sendMessageToKomponente(XmlMessage xml) {
        super.sendMessageToKomponente(xml);
    }

    public XmlMessage sendRequestAndWait(String receiver, String methodName, ParameterHashtable parameter) throws NoReceiverException {
        // getUserName, matched ignoring case, is answered directly by the application server from
        // the client parameter of the request. Any other method takes the inherited request path.
        if( methodName.equalsIgnoreCase ("getUserName") )
            return ApplicationServer.getTheApplicationServer().getAnswerForUsername(parameter.getString("client").get());
        else
            return super.sendRequestAndWait(receiver, methodName, parameter);
    }
}
