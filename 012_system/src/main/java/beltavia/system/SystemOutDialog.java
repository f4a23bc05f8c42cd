/*
 * A window, shown as soon as it is built, with a read-only monospaced text area in a scroll pane.
 * appendText adds text from any thread and then cuts the oldest characters, so that at most
 * maxChars remain (100000 unless setMaxChars changes it). Closing the window disposes it.
 */
package beltavia.system;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Fenster mit einem Textbereich, an den Text angehängt wird (Ausgaben, XML zur Kontrolle).
 * Hält höchstens maxChars Zeichen; ältere Zeichen fallen vorne weg.
 */
public class SystemOutDialog extends JFrame {

	protected JTextArea textArea = new JTextArea();
	protected int maxChars = 100000;

	public SystemOutDialog(String title, int width, int height) {
		super(title);
		textArea.setEditable(false);
		textArea.setFont(new Font("Monospaced", Font.PLAIN, 12));
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JScrollPane(textArea), BorderLayout.CENTER);
		setSize(width, height);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setVisible(true);
	}

	public void setMaxChars(int max) { maxChars = max; }

	public String getText() { return textArea.getText(); }

	public void appendText(String text) {
		// All text changes run on the event dispatch thread: at once if the caller is already on
		// it, otherwise queued with invokeLater, so the text may appear after appendText returns.
		Runnable append = () -> {
			textArea.append(text);
			// Example: with maxChars 100000 and 100250 characters after the append, over is 250
			// and the first 250 characters are removed.
			int over = textArea.getDocument().getLength() - maxChars;
			if (over > 0) textArea.replaceRange("", 0, over);
			// Moving the caret to the end scrolls the view to the newest text.
			textArea.setCaretPosition(textArea.getDocument().getLength());
		};
		if (SwingUtilities.isEventDispatchThread()) append.run();
		else SwingUtilities.invokeLater(append);
	}
}
