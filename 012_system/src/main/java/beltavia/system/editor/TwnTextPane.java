package beltavia.system.editor;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTextPane;

import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Textvorlage für Etiketten und Serienbriefe (Datei *.etk, Text mit Platzhaltern ${name}).
 * appendAsXmlTo setzt die Werte eines Objekts ein: ${name} ruft getName() des Objekts.
 */
public class TwnTextPane extends JTextPane {

	protected static final Pattern PLATZHALTER = Pattern.compile("\\$\\{(\\w+)\\}");

	protected String fileName = "";

	public TwnTextPane() {
		super();
	}

	/** liest die Vorlage; fehlt die Datei, bleibt die Vorlage leer */
	public static TwnTextPane readTextPane(String fileName) {
		TwnTextPane pane = new TwnTextPane();
		pane.fileName = fileName;
		try {
			File file = new File(fileName);
			if (file.exists()) pane.setText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			else MsSystem.println("TwnTextPane: Vorlage fehlt: " + fileName);
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "TwnTextPane " + fileName);
		}
		return pane;
	}

	public String getFileName() { return fileName; }

	/** der Text mit den Werten des Objekts */
	public String fillIn(Object object) {
		Matcher m = PLATZHALTER.matcher(getText());
		StringBuffer result = new StringBuffer();
		while (m.find()) m.appendReplacement(result, Matcher.quoteReplacement(valueOf(object, m.group(1))));
		m.appendTail(result);
		return result.toString();
	}

	/** Wert von get<Name>() des Objekts, "" wenn es ihn nicht gibt */
	public static String valueOf(Object object, String name) {
		if (object == null) return "";
		try {
			Method method = object.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
			Object value = method.invoke(object);
			return value == null ? "" : value.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/** Etikett Nummer index mit den Zeilen der ausgefüllten Vorlage */
	public void appendAsXmlTo(XmlElement etikett, Object object, int index) {
		etikett.addXmlElement("nummer", "" + index);
		etikett.addXmlElement("vorlage", new File(fileName).getName());
		String[] zeilen = fillIn(object).split("\\r?\\n", -1);
		for (String zeile : zeilen) etikett.addXmlElement("zeile", zeile);
	}
}
