/*
 * Builds the server's fixed-layout AWT main window: a 790x225 header with version labels, status,
 * user and licence counts and four buttons, which can grow to 790x680 to show a clients panel
 * below it. The server pushes updates in through aktualisieren, fillWithData, setStatus and the
 * open/close client-frame calls, and the buttons call back into the server. An administration
 * window is created on first use and then receives forwarded refreshes, log text and mouse state
 * while it exists; resetAdministration clears it so the next click builds a new one. Exiting, by
 * button or by window close, asks for confirmation and calls sendShutDownToAll first.
 */
package beltavia.applicationserver;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;

import beltavia.system.DialogManager;
import beltavia.system.ModalDialog;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnAllDescription;
import beltavia.system.XmlOutDialog;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class ApplicationServerAWT extends Frame {
	protected ApplicationServer appServer;
	protected AppFrameAWT administration;
	protected ClientsFrame clientsFrame;
	protected Button buttonAdmin = new Button();
	protected Button buttonOverview = new Button();
	protected Button buttonExit = new Button();
	protected Button buttonWebsite = new Button();
	protected Label label1 = new Label();
	protected Label status;
	protected Label user;
	protected Label licenses;
	protected Panel panel1 = new Panel();
	protected ClientsPanelInJFrame clientsPanel = new ClientsPanelInJFrame(this);
	protected Image image;
	protected boolean queryExpanded = false;


	public ApplicationServerAWT() {
		initialize();
		setIcon();
	}

	/**
	 * Runs the whole UI build through this() before appServer is assigned, so everything reached
	 * from initialize sees a null server; fillWithData and the exit paths check for null and skip
	 * the server work in that case.
	 */
	public ApplicationServerAWT(ApplicationServer appi) {
		this();
		appServer = appi;
	}

	public void aktualisieren() {
		fillWithData();
		if (administration != null) {
			administration.aktualisieren();
		}
	}

	public void aktualisierePercentLoaded(int currentClient, int max) {
		((ClientsPanel) clientsPanel).aktualisierePercentLoaded(currentClient, max);
	}

	public void buttonAdministration_actionPerformed(ActionEvent e) {
		// The first click builds the administration window; later clicks bring the same one
		// forward and maximize it until resetAdministration clears the reference.
		if (administration == null) {
			initAppFrame();
		} else {
			administration.toFront();
				beltavia.system.eclipse.Functions14.maximize(administration);
		}
	}

	public void buttonExit_actionPerformed(ActionEvent e) {
		String msg = "     TeamworkNet beenden?    ";
		// The warning text changes only when the server reports at least one connected client;
		// with no server the plain question is used.
		if (appServer != null && appServer.getClientNumber() > 0) {
			msg = "Es sind noch Clients aktiv!  TeamworkNet trotzdem beenden?";
		}
		if (ModalDialog.YesNoDialog(new Frame(), msg)) {
			if (appServer != null) {
				appServer.sendShutDownToAll();
			}
			this.dispose();
			this.setVisible(false);
			// The process only ends here outside the environment queryVisualAge detects; inside
			// it, the frame is just disposed and hidden.
			if (!MsSystem.queryVisualAge()) {
				System.exit(0);
			}
		}
	}

	public void buttonOverview_actionPerformed(ActionEvent e) {
		showOverview(!queryExpanded);
	}

	public void buttonWebsite_actionPerformed(ActionEvent e) {
		try {
			DialogManager.displayFile("http://www.product.example");
		} catch (Exception eee) {
			MsSystem.printStackTrace(eee);
		}
	}

	/**
	 * Centers on the screen size; for example a 1920x1080 screen and a 790x225 frame give location
	 * (565, 427).
	 */
	public void center() {
		Component frame = this;
		Dimension screenDimension = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameDimension = frame.getSize();
		// Clamping an oversized frame to the screen first keeps the computed position at 0 rather
		// than negative.
		if (frameDimension.height > screenDimension.height) {
			frameDimension.height = screenDimension.height;
		}
		if (frameDimension.width > screenDimension.width) {
			frameDimension.width = screenDimension.width;
		}
		frame.setLocation((screenDimension.width - frameDimension.width) / 2, (screenDimension.height - frameDimension.height) / 2);
	}

	public void closeClientFrame() {
		// Collapses the overview even when there is no clients frame to close.
		showOverview(false);
		if (clientsFrame == null) {
			return;
		}
		clientsFrame.closeIt();
		resetClientFrame();
	}


	public void closeClientFrameAndInfoProjectComplete() {
		this.status.setText("Alle Komponenten gestartet!");
		this.closeClientFrame();
	}

	/**
	 * Each create-button method labels and places its button and adds a listener; every call adds
	 * another listener, and each listener runs once per click.
	 */
	public void createButtonAdmin(String text, int x, int y, int width, int height) {
		this.buttonAdmin.setLabel(text);
		this.buttonAdmin.setBounds(x, y, width, height);
		this.buttonAdmin.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ApplicationServerAWT.this.buttonAdministration_actionPerformed(e);
			}
		});
	}

	public void createButtonExit(String text, int x, int y, int width, int height) {
		this.buttonExit.setLabel(text);
		this.buttonExit.setBounds(x, y, width, height);
		this.buttonExit.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ApplicationServerAWT.this.buttonExit_actionPerformed(e);
			}
		});
	}

	public void createButtonOverview(String text, int x, int y, int width, int height) {
		this.buttonOverview.setLabel(text);
		this.buttonOverview.setBounds(x, y, width, height);
		this.buttonOverview.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ApplicationServerAWT.this.buttonOverview_actionPerformed(e);
			}
		});
	}

	public void createButtonWebsite(String text, int x, int y, int width, int height) {
		this.buttonWebsite.setLabel(text);
		this.buttonWebsite.setBounds(x, y, width, height);
		this.buttonWebsite.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ApplicationServerAWT.this.buttonWebsite_actionPerformed(e);
			}
		});
	}

	/**
	 * Lays rows out downward from y: status at y, users at y+25, licences at y+45 and the button
	 * row at y+80; with y=110 from initialize the buttons sit at 190, inside the panel's 220
	 * height.
	 */
	public void createFooter(int y) {
		int xStart = 25;
		status = new Label();
		status.setText("TeamworkNet wird gestartet...");
		status.setBounds(xStart, y, 450, 15);
		this.panel1.add(status);
		user = new Label();
		user.setBounds(xStart, y + 25, 450, 15);
		this.panel1.add(user);
		licenses = new Label();
		// Needs user and licenses already created, since setUserAndLicencesText writes to both
		// labels.
		this.setUserAndLicencesText(0);
		licenses.setBounds(xStart, y + 45, 400, 25);
		this.panel1.add(licenses);

		this.createButtonAdmin("Administration", 0, y + 80, 140, 25);
		this.createButtonOverview("Übersicht", 150, y + 80, 140, 25);
		this.createButtonWebsite("Website", 300, y + 80, 140, 25);
		this.createButtonExit("Beenden", 450, y + 80, 130, 25);
		this.add(this.panel1);
		this.panel1.add(this.buttonAdmin);
		this.panel1.add(this.buttonOverview);
		this.panel1.add(this.buttonWebsite);
		this.panel1.add(this.buttonExit);
		this.validate();
		this.setVisible(true);
	}


	/**
	 * Returns y unchanged, so the footer position depends only on the caller's offset.
	 */
	public int createLizenzInfo(int y) {
		return y;
	}

	public void fillWithData() {
		// With no server yet, the panel and the counts are left untouched.
		if (appServer != null) {
			((ClientsPanel) clientsPanel).fillWith(appServer.getClientsData());
			javax.swing.SwingUtilities.invokeLater(() -> setUserAndLicencesText(((ClientsPanel) clientsPanel).getClients())); // after the table's filling
		}
	}

	public void flush() {
		if (administration != null) {
			administration.flush();
		}
	}

	public String getText() {
		// Returns an empty string while no administration window exists.
		if (administration == null) {
			return "";
		}
		return administration.getText();
	}

	public void handleAnswer(XmlMessage antwort) {
		clientsFrame.handleAnswer(antwort);
	}


	/**
	 * Needs a non-null appServer, because the two checkboxes and the title are read from it.
	 */
	public void initAppFrame() {
		administration = new AppFrameAWT(appServer);
		administration.validate();
		administration.aktualisieren();
		administration.center();
		administration.getCheckLog().setSelected(appServer.queryLog);
		administration.getCheckOut().setSelected(appServer.queryOut);
		administration.setVisible(true);
		administration.setTitle(appServer.getTitleAppFrame());



	}

	/**
	 * Placed at y=225 directly below the 225-pixel header and hidden until showOverview grows the
	 * frame to 680, which leaves room for its 445-pixel height (225+445=670).
	 */
	public void initClientsPanel() {
		((MsPanel) clientsPanel).setInitialSize(780, 440);
		((ClientsPanel) clientsPanel).initComponents();
		((Component) clientsPanel).setBounds(5, 225, 780, 445);
		clientsPanel.setBackground(new Color(255, 191, 20));
		((Component) clientsPanel).setVisible(false);
		this.add(clientsPanel);
	}

	public void initialize() {
		// Window events must be enabled for processWindowEvent to receive the close request.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			this.setBackground(new Color(255, 191, 20));
			// A null layout means every child keeps the absolute bounds set on it below.
			this.setLayout(null);
			this.initSize();
			panel1.setLayout(null);
			panel1.setBounds(200, 0, 585, 220);
			this.setTitle("TeamWorkNet");
			label1.setText(DialogManager.getApplicationVersionString() + "-" + TwnAllDescription.getDescription().getKundenNummer());
			label1.setBounds(25, 40, 250, 25);
			panel1.add(label1, 0);
			Label label2 = new Label();
			label2.setText("(C) Copyright Muster Software GbR  2004-2007");
			label2.setBounds(25, 70, 450, 25);
			panel1.add(label2);
			// createLizenzInfo returns 100 unchanged, so the footer starts at y=110.
			this.createFooter(this.createLizenzInfo(100) + 10);
			this.add(panel1);
			this.initClientsPanel();

			this.validate();
			this.setVisible(true);
		} catch (Exception e) {
			MsSystem.printStackTrace(e);
		}
	}

	public void initSize() {
		this.setSize(790, 225);
	}

	@Override
	public boolean isResizable() {
		return false;
	}

	private void jbInit() throws Exception {

	}

	public static void main(String[] args) {
		new ApplicationServerAWT();
	}

	public void mouseEnabled(boolean state) {
		if (administration != null) {
			administration.mouseEnabled(state);
		}
	}

	public void openClientFrame() {
		this.showOverview(true);
		if (appServer != null) {
			((ClientsPanel) clientsPanel).fillWith(appServer.getClientsData());
		}
	}

	void newMethod() {

	}

	@Override
	public void paint(Graphics g) {
		try {
			// Loads the logo once and caches it; passing this as observer lets AWT repaint while
			// the image finishes loading.
			if (image == null) {
				if (MsSystem.queryVisualAge()) {
					image = getToolkit().getImage(new java.net.URL("file:///C:/work/logoBIG.gif"));
				} else {
					image = getToolkit().getImage(new java.net.URL(MsSystem.getGlobalImagePath() + "div/logoBIG.gif"));
				}
			}
			g.drawImage(image, 50, 50, this);
		} catch (Exception e) {
			MsSystem.printStackTrace(e);
		}
		// Runs after the logo is drawn, so child components paint over it.
		super.paint(g);
	}


	@Override
	protected void processWindowEvent(WindowEvent e) {
		// The superclass runs first, so registered window listeners still see the event.
		super.processWindowEvent(e);
		int id = e.getID();
		if (id == WindowEvent.WINDOW_CLOSING) {
			String msg = "     TeamworkNet beenden?    ";
			if (appServer != null && appServer.getClientNumber() > 0) {
				msg = "Es sind noch Clients aktiv!  TeamworkNet trotzdem beenden?";
			}
			// Answering no returns with the window still open, because an AWT Frame does not close
			// itself.
			if (!ModalDialog.YesNoDialog(this, msg)) {
				return;
			}
			if (appServer != null) {
				appServer.sendShutDownToAll();
			}
			// Unlike the exit button, this path always ends the process.
			System.exit(0);
		}
	}

	public void querySendClientInfoAllgemein() {
		// Both methods send a showInfo request for the panel's selected row; this one uses
		// sendMessageToClient, the next uses sendMessageTo.
		appServer.sendMessageToClient("showInfo", ((ClientsPanel) clientsPanel).getSelected());
	}

	public void querySendKomponenteInfoAllgemein() {
		appServer.sendMessageTo("showInfo", ((ClientsPanel) clientsPanel).getSelected());
	}

	public void resetAdministration() {
		administration = null;
	}

	/**
	 * Clears this frame's reference and passes the reset on to the administration window if one is
	 * open.
	 */
	public void resetClientFrame() {
		clientsFrame = null;
		if (administration != null) {
			administration.resetClientFrame();
		}
	}

	public void setIcon() {
		String path = "";
		try {
			path = MsSystem.getGlobalImagePath() + "div/appserver.gif";
			ImageIcon icon = new ImageIcon(new java.net.URL(path));
			// A non-positive height means the image did not load, so the default icon stays.
			if (icon.getIconHeight() > 0) {
				this.setIconImage(icon.getImage());
			}
		} catch (Exception e) {
			MsSystem.println("Icon-Pfad nicht gefunden: " + path);
			MsSystem.printStackTrace(e);
		}
	}

	public void setQueryImageDrawn() {
		appServer.setQueryImageDrawn(true);
	}

	public void setTitleDebug(String titel) {
		super.setTitle(titel);
	}

	public void setUserAndLicencesText(int users) {
		this.user.setText("Angemeldete Benutzer: " + users);
		// Free licences are the licensed workstation count minus the users; for example 10 and 3
		// show 7.
		this.licenses.setText("Freie Lizenzen: " + (TwnAllDescription.getDescription().getArbeitsplätze() - users));
	}

	public void showInfoClient(XmlElement infoCli) {
		XmlOutDialog.showInfo(infoCli);
		if (administration != null) {
			administration.resetÜbersicht();
		}
	}

	public void showInfoClientDatabase(ParameterHashtable tab) {
		clientsFrame.showInfoDatabase(tab);
	}

	public void showInfoTracer(ParameterHashtable tab) {
		clientsFrame.showInfoTracer(tab);
	}

	public void showOverview(boolean expand) {
		if (expand) {
			this.setSize(790, 680);
		} else {
			this.setSize(790, 225);
		}
		// The stored state lets the overview button toggle between the two sizes; the data is
		// refreshed on every call, including a collapse.
		this.queryExpanded = expand;
		((Component) clientsPanel).setVisible(expand);
		this.repaint();
		fillWithData();
	}


	public void toStringOut(String s) {
		if (administration != null) {
			administration.toStringOut(s);
		}
	}

	// Drops a leading "[...]" prefix when the bracketed part is longer than 8 characters
	public String trimString(String str) {
		int start = str.indexOf("[");
		int ende = str.indexOf("]");
		// If either bracket is missing, the string comes back unchanged.
		if ((start < 0) | (ende < 0)) {
			return str;
		}
		// The distance runs from the first [ to the first ]: "[Komponente1] x" gives 11 and
		// becomes " x", while "[abc]x" gives 4 and stays; any text before the [ is cut too, and a
		// ] before the [ gives a negative distance and no change.
		if (ende - start > 8) {
			str = str.substring(ende + 1, str.length());
		}
		return str;
	}

	@Override
	public void update(Graphics g) {
		this.paint(g);
	}


	/**
	 * Needs createFooter to have run, since status is created there.
	 */
	public void setStatus(String text) {
		status.setText(text);
	}
}
