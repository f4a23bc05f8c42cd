package beltavia.system.xmlmessages;

import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.user.BereichsRecht;
import beltavia.system.MsInteger;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * A message between the parts of the program. On the wire it is one line:
 * <pre>
 * &lt;Message sender='a' receiver='b' type='request' themessage='name' messageID='..' ...&gt;
 *   &lt;data&gt;&lt;key type='String'&gt;value&lt;/key&gt;...&lt;/data&gt;
 * &lt;/Message&gt;
 * </pre>
 * sender, receiver and type come first and in that order (the server scans the raw line for
 * them). The content is the ParameterHashtable in the element data; a message made with an
 * XmlElement carries it as parameter "theMessage", one made with a String as parameter "data".
 */
public class XmlMessage extends XmlDocument {

	public static final String DATA = "data";

	public XmlMessage() {
		super("Message");
	}

	/** Parses a message line (or any XML text); an unparsable text gives an empty message. */
	public XmlMessage(String xml) {
		this();
		buildFromString(xml);
	}

	public XmlMessage(XmlDocument document) {
		super(document.getRootElement());
	}

	public XmlMessage(String sender, String receiver, String type, String theMessage) {
		this();
		root.addAttribute("sender", sender);
		root.addAttribute("receiver", receiver);
		root.addAttribute("type", type);
		root.addAttribute("themessage", theMessage);
		root.addXmlElement(DATA);
	}

	public XmlMessage(String sender, String receiver, String type, String theMessage, ParameterHashtable parameter) {
		this(sender, receiver, type, theMessage);
		setParameter(parameter);
	}

	/** The element goes into parameter "theMessage". */
	public XmlMessage(String sender, String receiver, String type, String theMessage, XmlElement content) {
		this(sender, receiver, type, theMessage);
		ParameterHashtable p = new ParameterHashtable(new String[] { "XmlElement", "theMessage" });
		p.putXmlElement("theMessage", content);
		setParameter(p);
	}

	/** The text goes into parameter "data". */
	public XmlMessage(String sender, String receiver, String type, String theMessage, String content) {
		this(sender, receiver, type, theMessage);
		ParameterHashtable p = new ParameterHashtable(new String[] { "String", DATA });
		p.putString(DATA, content);
		setParameter(p);
	}

	// ---------------------------------------------------------------- answers

	/** An answer to the question: sender and receiver swapped, same name, ids, client and dialog. */
	public static XmlMessage createAnswer(XmlMessage question) {
		return createAnswer(question, question.getTheMessage());
	}

	public static XmlMessage createAnswer(XmlMessage question, String theMessage) {
		XmlMessage answer = new XmlMessage(question.getReceiver(), question.getSender(), "answer", theMessage);
		for (String name : new String[] { "messageID", "chainID", "client", "dialog", "bezugsobjekt", "pronto" })
			if (question.hasAttribute(name))
				answer.addAttribute(name, question.getAttribText(name));
		if (question.hasAttribute("messageID"))
			answer.addAttribute("reference", question.getMessageID());
		return answer;
	}

	public static XmlMessage createAnswer(XmlMessage question, String theMessage, ParameterHashtable parameter) {
		XmlMessage answer = createAnswer(question, theMessage);
		answer.setParameter(parameter);
		return answer;
	}

	public static XmlMessage createAnswer(XmlMessage question, XmlElement content) {
		XmlMessage answer = createAnswer(question);
		ParameterHashtable p = new ParameterHashtable(new String[] { "XmlElement", "theMessage" });
		p.putXmlElement("theMessage", content);
		answer.setParameter(p);
		return answer;
	}

	/**
	 * The directory in which messages for (or from) a component are kept as files:
	 * setting workPath (default rootPath/work/) plus the component's name.
	 */
	public static String getWorkPath(String komponente) {
		String sep = MsSystem.getFileSeparator();
		String base = MsSystem.getProperty("workPath", MsSystem.getRootPath() + "work" + sep);
		if (!base.endsWith(sep) && !base.endsWith("/"))
			base = base + sep;
		return komponente == null || komponente.isEmpty() ? base : base + komponente + sep;
	}

	/** Reads the message from a file of the component's work directory. */
	public boolean buildFromFilenameWork(String komponente, String filename) {
		return buildFromFilename(getWorkPath(komponente) + filename);
	}

	public boolean createFileToWork(String komponente, String filename) {
		return root.createFileToWork(komponente, filename);
	}

	/** Writes the message into the work directory, as file themessage.xml. */
	public boolean createFileToWorkDir(String komponente) {
		return createFileToWork(komponente, getTheMessage() + ".xml");
	}

	/** Writes the message into the work directory of its receiver. */
	public boolean createFileToWork(String filename) {
		return createFileToWork(getReceiver(), filename);
	}

	/** The element the message carries as parameter "theMessage" (null when none). */
	public XmlElement getTheMessageElement() {
		XmlElement holder = getXmlElement("theMessage");
		if (holder == null)
			return null;
		for (int i = 0; i < holder.size(); i++)
			if (!holder.getChild(i).isText())
				return holder.getChild(i);
		return holder;
	}

	/** Writes the parameters into the message's XML again (after they were changed). */
	public void createParameter() {
		setParameter(getParameter());
	}

	public MsDate getDate(String key) {
		return getParameter().getDatum(key);
	}

	/** True when the rights the server set allow changing (levels W and C, or none set). */
	public boolean hasReadWriteRights() {
		return BereichsRecht.getStufe(getRights()) >= 2;
	}

	public XmlMessage copy() {
		return new XmlMessage(new XmlDocument(root.copy()));
	}

	// ---------------------------------------------------------------- content

	/** The content as parameters (empty when the message has none). */
	public ParameterHashtable getParameter() {
		XmlElement data = root.getChild(DATA);
		if (data == null)
			return new ParameterHashtable();
		return ParameterHashtable.fromXml(data);
	}

	public void setParameter(ParameterHashtable parameter) {
		XmlElement old = root.getChild(DATA);
		if (old != null)
			root.removeChild(old);
		XmlElement data = parameter == null ? new XmlElement(DATA) : parameter.asXmlElement(DATA);
		root.addXmlElement(data);
	}

	/** The parameter element with that name (its value is its first child), else the first such element anywhere. */
	/** The parameter element name (else the first element name anywhere); an empty element name when there is none. */
	public XmlElement getXmlElement(String name) {
		XmlElement data = root.getChild(DATA);
		if (data != null && data.getChild(name) != null)
			return data.getChild(name);
		XmlElement found = root.findElement(name);
		// the modules read answers without checking (an empty answer has no children)
		return found != null ? found : new XmlElement(name);
	}

	public MsString getString(String key) {
		return getParameter().getString(key);
	}

	public MsInteger getInteger(String key) {
		return getParameter().getInteger(key);
	}

	public MsBoolean getBoolean(String key) {
		return getParameter().getBoolean(key);
	}

	public ObjectId getObjectId(String key) {
		return getParameter().getObjectId(key);
	}

	public NamedObjectId getNamedObjectId(String key) {
		return getParameter().getNamedObjectId(key);
	}

	public NamedObjectIds getNamedObjectIds(String key) {
		return getParameter().getNamedObjectIds(key);
	}

	@Override
	public boolean isEmpty() {
		return root == null || root.getAttribute("themessage").isEmpty() && root.isEmpty();
	}

	// ---------------------------------------------------------------- head

	public String getSender() {
		return getAttribText("sender");
	}

	public void setSender(String sender) {
		root.addAttribute("sender", sender);
	}

	public String getReceiver() {
		return getAttribText("receiver");
	}

	public void setReceiver(String receiver) {
		root.addAttribute("receiver", receiver);
	}

	/** request, answer or command. */
	public String getType() {
		return getAttribText("type");
	}

	public void setType(String type) {
		root.addAttribute("type", type);
	}

	public boolean isRequest() {
		return getType().equals("request");
	}

	public boolean isAnswer() {
		return getType().equals("answer");
	}

	public boolean isCommand() {
		return getType().equals("command");
	}

	/** The name of the message (what is asked for). */
	public String getTheMessage() {
		return getAttribText("themessage");
	}

	public String getName() {
		return getTheMessage();
	}

	public void setTheMessage(String name) {
		root.addAttribute("themessage", name);
	}

	public String getMessageID() {
		return getAttribText("messageID");
	}

	public void setMessageID(String id) {
		root.addAttribute("messageID", id);
	}

	public String getChainID() {
		return getAttribText("chainID");
	}

	public void setChainID(String id) {
		root.addAttribute("chainID", id);
	}

	/** The messageID of the question this message answers. */
	public String getReference() {
		return getAttribText("reference");
	}

	public void setReference(String reference) {
		root.addAttribute("reference", reference);
	}

	/** The mark by which a waiting sender finds the answer to its question (copied into answers). */
	public String getPronto() {
		return getAttribText("pronto");
	}

	public void setPronto(String pronto) {
		root.addAttribute("pronto", pronto);
	}

	/** The client (dialog connection) the message comes from or goes to. */
	public String getClient() {
		return getAttribText("client");
	}

	public void setClient(String client) {
		root.addAttribute("client", client);
	}

	public String getDialog() {
		return getAttribText("dialog");
	}

	public void setDialog(String dialog) {
		root.addAttribute("dialog", dialog);
	}

	/** The object the dialog works on, "Type:id". */
	public ObjectId getBezugsobjekt() {
		return new ObjectId(getAttribText("bezugsobjekt"));
	}

	public void setBezugsobjekt(ObjectId objectId) {
		root.addAttribute("bezugsobjekt", objectId == null ? "" : objectId.toString());
	}

	public String getRights() {
		return getAttribText("rights");
	}

	public void setRights(String rights) {
		root.addAttribute("rights", rights);
	}

	public void setPriority(String priority) {
		root.addAttribute("prioritaet", priority);
	}

	/** The priority 1..10, 5 when none is set. */
	public int getPriorityAsInt() {
		String p = getAttribText("prioritaet").trim();
		try {
			return p.isEmpty() ? 5 : Integer.parseInt(p);
		} catch (NumberFormatException e) {
			return 5;
		}
	}

	/** The sender waits longer than usual for the answer. */
	public void setWaittimeLong() {
		root.addAttribute("waittime", "long");
	}

	public boolean isWaittimeLong() {
		return getAttribText("waittime").equals("long");
	}

	public String getStatus() {
		return getAttribText("status");
	}

	public void setStatus(String status) {
		root.addAttribute("status", status);
	}

	public void setErrorStatus() {
		setStatus("error");
	}

	public void setErrorStatus(String comment) {
		setStatus("error");
		root.addAttribute("statusComment", comment);
	}

	public String getStatusComment() {
		return getAttribText("statusComment");
	}

	public boolean hasError() {
		return getStatus().equals("error");
	}

	public String infoString() {
		return getSender() + " -> " + getReceiver() + " " + getType() + " " + getTheMessage();
	}

	public void show() {
		MsSystem.println(toStringFormatted());
	}
}
