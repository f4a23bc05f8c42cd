package beltavia.system;

import java.util.ArrayList;

import beltavia.system.xmlmessages.XmlElement;

/**
 * Die Nachrichtenschnittstelle einer Komponente: die Nachrichten, die sie
 * beantwortet (bzw. stellt), je mit Kategorie (wer sie benutzt) und den Ein- und
 * Ausgabeparametern als Paare Typ, Name.
 */
public class MsMessageInfos
{
	/** eine Nachricht der Schnittstelle */
	public static class MessageInfo
	{
		public final String name;
		public final String kategorie;
		public final String[] input;
		public final String[] output;

		public MessageInfo(String name, String kategorie, String[] input, String[] output) {
			this.name = name;
			this.kategorie = kategorie == null ? "" : kategorie;
			this.input = input == null ? new String[0] : input;
			this.output = output == null ? new String[0] : output;
		}
	}

	protected final ArrayList<MessageInfo> infos = new ArrayList<MessageInfo>();

	public void add(String name) {
		add(name, "", new String[0], new String[0]);
	}

	public void add(String name, String[] input, String[] output) {
		add(name, "", input, output);
	}

	public void add(String name, String kategorie, String[] input) {
		add(name, kategorie, input, new String[0]);
	}

	public void add(String name, String kategorie, String[] input, String[] output) {
		infos.add(new MessageInfo(name, kategorie, input, output));
	}

	public int size() {
		return infos.size();
	}

	/** die Nachricht mit diesem Namen (ohne Groß-/Kleinschreibung), sonst null */
	public MessageInfo search(String name) {
		for (MessageInfo info : infos)
			if (info.name.equalsIgnoreCase(name)) return info;
		return null;
	}

	public boolean contains(String name) {
		return search(name) != null;
	}

	/** die Namen aller Nachrichten */
	public String[] allMessages() {
		String[] names = new String[infos.size()];
		for (int i = 0; i < names.length; i++) names[i] = infos.get(i).name;
		return names;
	}

	/** alle Nachrichten mit Kategorie und Parametern */
	public XmlElement asXmlElement() {
		XmlElement all = new XmlElement("messages");
		for (MessageInfo info : infos) all.addXmlElement(asXmlElement(info));
		return all;
	}

	/** die Parameter der Nachricht name (Element "Input" und "Output"), leer wenn sie fehlt */
	public XmlElement getParameterAsXmlElement(String name) {
		MessageInfo info = search(name);
		return info == null ? new XmlElement("message") : asXmlElement(info);
	}

	protected XmlElement asXmlElement(MessageInfo info) {
		XmlElement message = new XmlElement("message");
		message.addAttribute("name", info.name);
		message.addAttribute("kategorie", info.kategorie);
		addParameter(message.addXmlElement("Input"), info.input);
		addParameter(message.addXmlElement("Output"), info.output);
		return message;
	}

	protected void addParameter(XmlElement element, String[] pairs) {
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			XmlElement p = element.addXmlElement("parameter");
			p.addAttribute("type", pairs[i]);
			p.addAttribute("name", pairs[i + 1]);
		}
	}
}
