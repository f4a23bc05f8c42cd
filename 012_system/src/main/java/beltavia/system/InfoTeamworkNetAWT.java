/*
 * Shows a centered AWT info window with the product name, the application and system versions, any
 * license lines a subclass adds, and an OK button; OK or the close box disposes it. Call
 * initialize after construction, because it calls the overridable createLizenzInfo and initSize.
 */
package beltavia.system;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Info-Fenster: Produkt, Version, Lizenz (createLizenzInfo der Unterklassen).
 * Die Unterklassen rufen initialize() nach ihrem Konstruktor.
 */
public class InfoTeamworkNetAWT extends Frame {

	protected Panel panel1 = new Panel();

	public InfoTeamworkNetAWT() {
		super("Info beltavia");
	}

	public void initialize() {
		panel1.setLayout(null);
		Label name = new Label("beltavia");
		name.setFont(new Font("SansSerif", Font.BOLD, 18));
		name.setBounds(25, 20, 400, 30);
		panel1.add(name);
		Label version = new Label("Version " + DialogManager.getApplicationVersionsNummer() + "   System " + MsSystem.getVersion().infoString());
		version.setBounds(25, 55, 480, 25);
		panel1.add(version);
		// License lines start at 85, below the version label ending at 80; without an override the
		// OK button sits at 95.
		int y = createLizenzInfo(85);
		Button ok = new Button("OK");
		ok.setBounds(25, y + 10, 80, 25);
		ok.addActionListener(e -> dispose());
		panel1.add(ok);
		add(panel1);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { dispose(); }
		});
		initSize();
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Runs after initSize so the 550x200 size is centered: a 1920x1080 screen gives (685,
		// 440).
		setLocation((screen.width - getWidth()) / 2, (screen.height - getHeight()) / 2);
		setVisible(true);
	}

	/** Zeilen zur Lizenz ab y; liefert das y danach */
	public int createLizenzInfo(int y) { return y; }

	public void initSize() { setSize(new Dimension(550, 200)); }
}
