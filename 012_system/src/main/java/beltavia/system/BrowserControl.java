package beltavia.system;

import java.awt.Desktop;
import java.io.File;
import java.net.URI;

/**
 * Öffnet eine Datei oder Adresse im Browser des Desktops (Desktop.browse, sonst der Befehl der
 * Einstellung "browserCommand", Standard xdg-open).
 */
public class BrowserControl {

	public static void displayURL(String url) {
		try {
			URI uri = toUri(url);
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(uri);
				return;
			}
			String command = MsSystem.getProperty("browserCommand", "xdg-open");
			new ProcessBuilder(command, uri.toString()).inheritIO().start();
		} catch (Exception e) {
			MsSystem.printStackTrace(e, "BrowserControl: " + url);
		}
	}

	/** Adresse (http:, ...) bleibt, file:-Adressen und Dateinamen werden eine Datei-URI */
	public static URI toUri(String url) throws Exception {
		String u = url.trim();
		if (u.startsWith("file:")) {
			String path = u.substring(5);
			while (path.startsWith("//")) path = path.substring(1);
			if (path.matches("^/[a-zA-Z]:.*")) path = path.substring(1);
			return new File(path).toURI();
		}
		if (u.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:.*")) return new URI(u.replace(" ", "%20"));
		return new File(u).toURI();
	}
}
