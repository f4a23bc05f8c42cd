/*
 * A borderless window that the constructor builds, centres and shows at once. It shows the image
 * from the file if that file exists. Otherwise it shows the title followed by " wird gestartet
 * ..." in bold 18-point text, in an area 400 by 150 pixels.
 */
package beltavia.system;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

/**
 * Startbild beim Hochfahren des Servers: das Bild der Datei (wenn vorhanden) oder der Titel,
 * mitten auf dem Bildschirm, bis closeSplashScreen es schließt.
 */
public class SplashScreen extends JWindow {

	public SplashScreen(String title, String imageFile) {
		super();
		JLabel label;
		// A null or nonexistent path falls back to the text label; the check is only that the file
		// exists.
		if (imageFile != null && new File(imageFile).exists()) label = new JLabel(new ImageIcon(imageFile));
		else {
			label = new JLabel(title + " wird gestartet ...", SwingConstants.CENTER);
			label.setFont(new Font("SansSerif", Font.BOLD, 18));
			label.setPreferredSize(new Dimension(400, 150));
		}
		label.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
		getContentPane().add(label, BorderLayout.CENTER);
		// pack sizes the window to the label before it is centred, so getWidth and getHeight hold
		// the real size.
		pack();
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screen.width - getWidth()) / 2, (screen.height - getHeight()) / 2);
		setVisible(true);
	}
}
