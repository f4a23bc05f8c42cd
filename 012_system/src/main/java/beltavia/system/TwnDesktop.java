/*
 * Hosts the application's dialogs as internal windows of one main window. The constructor builds a
 * JDesktopPane filling the content pane and shows the window at once. addFrame moves an MsFrame's
 * content pane and menu bar into a new JInternalFrame. It stores that internal window in the
 * dialog's field frame, and reports each activation to the dialog manager.
 */
package beltavia.system;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;

/**
 * Virtueller Desktop: die internen Dialoge (MsFrame.isInternal) stehen als interne Fenster darin.
 */
public class TwnDesktop extends JFrame {

	protected DialogManager dialogManager;
	protected JDesktopPane desktopPane = new JDesktopPane();

	public TwnDesktop(String title, DialogManager dialogManager) {
		super(title);
		this.dialogManager = dialogManager;
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(desktopPane, BorderLayout.CENTER);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// The size is capped at 1024 x 768: a 1920 x 1080 screen gives 1024 x 768, while a 800 x
		// 600 screen keeps 800 x 600.
		setSize(Math.min(screen.width, 1024), Math.min(screen.height, 768));
		// The window's close button neither hides nor disposes it.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		setVisible(true);
	}

	/** der Inhalt des Dialogs kommt in ein internes Fenster */
	public void addFrame(MsFrame frame) {
		// The internal window is resizable, maximizable and iconifiable, but has no close button.
		JInternalFrame internal = new JInternalFrame(frame.getTitle(), true, false, true, true);
		internal.setContentPane(frame.getContentPane());
		internal.setJMenuBar(frame.getJMenuBar());
		internal.setSize(frame.getSize());
		internal.setLocation(frame.getLocation());
		internal.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				// Every activation of the internal window is passed on to the dialog manager.
				dialogManager.toFrontInternalFrame(internal);
			}
		});
		desktopPane.add(internal);
		frame.frame = internal;
		internal.setVisible(true);
	}

	public JDesktopPane getDesktopPane() { return desktopPane; }
}
