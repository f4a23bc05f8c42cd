package beltavia.system;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Protokollfenster eines Clients (Komponente, DialogManager): Ausgaben (out) und Testtasten,
 * die press(taste) an den Client geben.
 */
public class ClientFrameAWT extends Frame {

	/** so viele Zeichen bleiben im Protokoll stehen */
	public static final int MAX_CHARS = 100000;

	protected MsClient client;
	protected TextArea textArea = new TextArea();
	protected Panel buttonPanel = new Panel();

	public ClientFrameAWT() {
		super();
		initialize();
	}

	public ClientFrameAWT(MsClient client) {
		this();
		this.client = client;
	}

	protected void initialize() {
		setLayout(new BorderLayout());
		textArea.setEditable(false);
		add(textArea, BorderLayout.CENTER);
		for (int i = 1; i <= 5; i++) addButton("" + i);
		add(buttonPanel, BorderLayout.SOUTH);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { setVisible(false); }
		});
	}

	protected void addButton(final String label) {
		Button b = new Button(label);
		b.addActionListener(e -> press(label));
		buttonPanel.add(b);
	}

	public MsClient getClient() { return client; }

	/** Testtaste: der Client entscheidet, was sie tut */
	public void press(String pressed) {
		if (client != null) client.press(pressed);
	}

	/** Ausgabe ins Protokollfenster */
	public synchronized void out(String text) {
		textArea.append(text + "\n");
		int over = textArea.getText().length() - MAX_CHARS;
		if (over > 0) textArea.replaceRange("", 0, over);
	}

	/** Ausgabe ins Protokollfenster und auf die Konsole */
	public void outAlways(String text) {
		MsSystem.println(text);
		out(text);
	}

	public void flush() {
		textArea.setCaretPosition(textArea.getText().length());
	}

	public MsVersion getVersion() {
		return client != null ? client.getVersion() : MsSystem.getVersion();
	}

	/** mitten auf den Bildschirm, um offset nach rechts unten versetzt */
	public void center(int offset) {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screen.width - getWidth()) / 2 + offset, (screen.height - getHeight()) / 2 + offset);
	}
}
