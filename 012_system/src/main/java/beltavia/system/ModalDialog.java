package beltavia.system;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

/**
 * Ja/Nein-Frage, die auf die Antwort wartet.
 */
public class ModalDialog {

	/** true bei "Ja"; ohne Bildschirm gilt "Ja" */
	public static boolean YesNoDialog(Component owner, String question) {
		if (GraphicsEnvironment.isHeadless()) return true;
		int answer = JOptionPane.showConfirmDialog(owner, question.trim(), "Frage", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		return answer == JOptionPane.YES_OPTION;
	}
}
