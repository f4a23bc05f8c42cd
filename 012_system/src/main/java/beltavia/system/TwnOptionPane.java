/*
 * Shows error and info messages, and always writes the text to the log first.
 */
package beltavia.system;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

/**
 * Meldungsfenster (Fehler, Hinweis); der Text steht auch im Protokoll.
 */
public class TwnOptionPane {

	public static void showErrorDialog(Component owner, String text, String title) {
		MsSystem.printError(title + ": " + text);
		// Without a display, JOptionPane would throw HeadlessException, so only the log entry
		// remains.
		if (!GraphicsEnvironment.isHeadless())
			JOptionPane.showMessageDialog(owner, text, title, JOptionPane.ERROR_MESSAGE);
	}

	public static void showInfoDialog(Component owner, String text, String title) {
		MsSystem.println(title + ": " + text);
		if (!GraphicsEnvironment.isHeadless())
			JOptionPane.showMessageDialog(owner, text, title, JOptionPane.INFORMATION_MESSAGE);
	}
}
