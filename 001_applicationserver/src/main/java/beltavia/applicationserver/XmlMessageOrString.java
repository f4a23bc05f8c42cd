/*
 * Holds one message either as raw text or as a parsed XmlMessage, and parses the text lazily the
 * first time getMessage is called. Attribute reads use the parsed message when one exists and
 * otherwise scan the raw text for name='value'. Sender and receiver edits change whichever form is
 * held. Once message is set, these methods no longer read or update messageString.
 */
package beltavia.applicationserver;

import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlMessage;

public class XmlMessageOrString extends beltavia.system.MsObject {

/**
 * Raw message text. The string-based paths read it while message is null.
 */
protected String messageString;

/**
 * Parsed form. It is null until getMessage or setMessage fills it.
 */
protected XmlMessage message;

public XmlMessageOrString() {
	super();
}

public XmlMessageOrString(int pa1) {
super(pa1);
}

public XmlMessageOrString(Integer p1) {
super(p1);
}

public XmlMessageOrString(MsObject pa1) {
super(pa1);
}

public XmlMessageOrString(boolean p1) {
super(p1);
}

/**
 * Parses messageString only once and then returns the cached object, so a later setMessageString
 * does not change what this returns.
 */
public XmlMessage getMessage() {
	if (message == null) {
		message = new XmlMessage();
		message.buildFromString(messageString);
	}
	return message;
}

/**
 * @return java.lang.String
 */
public String getMessageString() {
	return this.messageString;
}

/**
 * @param message
 */
public void setMessage(XmlMessage message) {
	this.message = message;
}

/**
 * @param newMessageString java.lang.String
 */
public void setMessageString(String newMessageString) {
	this.messageString = newMessageString;
}

/**
 * On the string path, the current receiver and sender are read through getAttribute before the
 * text is edited.
 */
public void exchangeSenderAndReceiver() {
	if (message == null) {
		StringBuffer a = new StringBuffer(messageString);
		String intro = "sender='";
		String nachSender = "' receiver='";
		String outro = "'";
		StringBuffer tausch = new StringBuffer().append(intro).append(getReceiver()).append(nachSender).append(getSender()).append(outro);
		// The edit starts at the first occurrence of "sender" anywhere in the text.
		int _whereSenderStarts = messageString.indexOf("sender");
		// The swapped text is exactly as long as the old sender and receiver part, so the replaced
		// span is that part.
		int _whereTypeStarts = _whereSenderStarts + tausch.length();
		a.replace(_whereSenderStarts, _whereTypeStarts, tausch.toString());
		messageString = a.toString();
	} else {
		String temp = message.getSender();
		message.setSender(message.getReceiver());
		message.setReceiver(temp);
	}
}

public String getAttribText(String attrib) {

	return getAttribute(attrib);
}/**
 * @return java.lang.String
 * @param attrib java.lang.String
 */
public String getAttribute(String attrib) {

	if (message != null)
		return ((XmlDocument) message).getAttribText(attrib);
	// Example: with attrib "type" and text "... type='answer' ...", skipping the 4 name characters
	// plus 2 leaves "answer' ...", and cutting at the quote gives "answer". An absent attribute
	// gives "".
	int i = messageString.indexOf(attrib);
	if (i < 0)
		return "";
	// Attributname und "='" ueberspringen, Wert bis zum schliessenden Hochkomma
	String i2 = messageString.substring(i + attrib.length() + 2);
	i = i2.indexOf("'");
	return i2.substring(0, i);
}
public String getName() {
	return getAttribute("themessage");
}

public ParameterHashtable getParameter() {
	return getMessage().getParameter();
}

/**
 * Reads only the raw text, even when message is set. A missing attribute or an empty value yields
 * 5. For example, prioritaet='3' gives 3.
 */
public int getPriorityAsInt() {

	int i =
		messageString.indexOf("prioritaet");
	if (i < 0)
		return 5;
	String i2 = messageString.substring(i + "prioritaet".length() + 2);
	i = i2.indexOf("'");
	i2 = i2.substring(0, i);
	int i5 = 5;
	if (!i2.equals(""))
		i5 = (new Integer(i2)).intValue();
	return i5;
}

public String getReceiver() {
	return getAttribute("receiver");
}

public String getSender() {
	return getAttribute("sender");
}

public String getTheMessage() {
	return getAttribute("themessage");
}

public String getType() {
	return getAttribute("type");
}

/**
 * The comparison is exact. A missing type gives "", so isAnswer, isCommand and isRequest all
 * return false.
 */
public boolean isAnswer() {
	return (getAttribute("type").equals("answer"));
}

public boolean isCommand() {
	return getAttribute("type").equals("command");

}

public boolean isRequest() {
	return getAttribute("type").equals("request");
}

public static void main(String[] args) {
	

}
public void setSenderAndReceiver(String se, String re) {
	String vorSender = "sender='";
	String nachSender = "' receiver='";
	String nachReceiver = "'";
	if (message == null) {
		StringBuffer a = new StringBuffer(messageString);
		StringBuffer tausch = 
			new StringBuffer().append(vorSender).append(se).append(nachSender).append(re).append(nachReceiver);
		int _whereSenderStarts = messageString.indexOf("sender");
		// The replaced span ends just before the character that precedes "type". That character is
		// kept and separates the new receiver value from type.
		int _whereTypeStarts = messageString.indexOf("type") - 1;
		a.replace(_whereSenderStarts, _whereTypeStarts, tausch.toString());
		messageString = a.toString();
	} else {
		message.setSender(se);
		message.setReceiver(re);
	}
}

/**
 * Parses the raw text first if no parsed message is held yet.
 */
public String toStringFormatted() {
	return ((XmlDocument) getMessage()).toStringFormatted();
}
}
