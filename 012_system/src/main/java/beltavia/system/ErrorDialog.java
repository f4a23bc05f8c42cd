/*
 * Reports an error or notice: each constructor logs the title and text first. Unless the
 * environment is headless, it then shows a non-modal window with read-only, wrapped text and an OK
 * button that disposes it.
 */
package beltavia.system;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Meldung eines Fehlers oder Hinweises: steht im Protokoll (MsSystem.printError) und, wo ein
 * Bildschirm ist, in einem Fenster mit OK. Das Fenster hält niemanden an.
 */
public class ErrorDialog extends JDialog {

	public ErrorDialog(String text) {
		this(null, "Fehler", text, false);
	}

	public ErrorDialog(String title, String text) {
		this(null, title, text, false);
	}

	public ErrorDialog(String title, String text, String detail) {
		// The detail goes on its own line below the text.
		this(null, title, text + "\n" + detail, false);
	}

	public ErrorDialog(String title, String text, boolean inFront) {
		this(null, title, text, inFront);
	}

	/** inFront: das Fenster bleibt vor allen anderen */
	public ErrorDialog(Frame owner, String title, String text, boolean inFront) {
		// Non-modal, so the caller's code runs on at once.
		super(owner, title, false);
		MsSystem.printError(title + ": " + text);
		// Without a display only the log entry remains; the dialog is never built or shown.
		if (GraphicsEnvironment.isHeadless()) return;
		JTextArea area = new JTextArea(text);
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		// Matches the dialog background so the text reads like a label, not an input field.
		area.setBackground(getBackground());
		JButton ok = new JButton("OK");
		ok.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout());
		buttons.add(ok);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JScrollPane(area), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setAlwaysOnTop(inFront);
		setSize(420, 180);
		// With a null owner the window is centred on the screen.
		setLocationRelativeTo(owner);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setVisible(true);
	}
}
