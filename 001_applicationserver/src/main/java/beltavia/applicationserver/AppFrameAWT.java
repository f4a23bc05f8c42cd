/*
 * Main AWT window of the application server: a top row of controls switches extra output, the log
 * file and the message file protocol, a text area shows console output, and a menu bar triggers
 * server actions. Each control and menu item reports to actionPerformed or a dedicated handler,
 * which hands the request to the ApplicationServer held in appServer. Text reaches the area
 * through outputStream, a PrintStream over an AwtOutputStream wrapping textArea1, and toStringOut
 * flushes after each line. An overview frame (clientsFrame) is created on demand and receives
 * refreshes, answers and info calls while open, and the start and down menus are rebuilt from the
 * project's component lists whenever aktualisieren runs.
 */
package beltavia.applicationserver;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

import beltavia.system.AwtOutputStream;
import beltavia.system.MsDate;
import beltavia.system.MsFrame;
import beltavia.system.MsIntegers;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.XmlOutDialog;
import beltavia.system.user.Stammdaten;
import beltavia.system.user.UserParameterClient;
import beltavia.system.user.UserParameterFrame;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * In normal use this is built through the ApplicationServer constructor; the no-arg constructor
 * leaves appServer null, so handlers that reach appServer need it set first, by that constructor
 * or by setAppServer.
 */
public class AppFrameAWT extends Frame implements ActionListener {

	// zentrale Verarbeitungsstelle
	protected ApplicationServer appServer;

	MenuBar menuBar;
	Menu menuStartComponents;
	Menu menuDownComponents;
	Menu menuInfo;

	MenuItem menuItemDatensichern;
	MenuItem menuItemGc;
	MenuItem menuItemStartAllComponents;
	MenuItem menuItemDownComponents;
	MenuItem menuItemSendMessage;
	MenuItem menuItemSendBroadcast;
	MenuItem menuItemShowMessagesLeft;
	MenuItem menuItemSendMessagesLeftAgain;
	MenuItem menuItemInitMessageChains;
	MenuItem menuItemZipTemp;

	MenuItem menuItemInfo;

	MenuItem menuItemTest;
	MenuItem menuItemCheckPorts;
	MenuItem menuItemUploadLogFiles;
	MenuItem menuItemExecutePatch;

	Panel panel2 = new Panel();
	Panel panelTop = new Panel();
	protected JButton button2 = new JButton();
	protected JButton button3 = new JButton();

	private JCheckBox checkOut = new JCheckBox();
	private JCheckBox checkLog = new JCheckBox();
	private JCheckBox checkMessages = new JCheckBox();
	private JRadioButton radioAll = new JRadioButton();
	private JRadioButton radioKnown = new JRadioButton();
	private JRadioButton radioUnknown = new JRadioButton();
	
	TextArea textArea1 = new TextArea();
	/**
	 * Everything printed on outputStream ends up in textArea1 through this stream, and flush
	 * delegates to it.
	 */
	AwtOutputStream awtOutputStream = new AwtOutputStream(textArea1);
	PrintStream outputStream = new PrintStream(awtOutputStream);
	BorderLayout borderLayout1 = new BorderLayout();
	// Übersichtframe
	ClientsFrame clientsFrame;
	
	public AppFrameAWT() {
		// Window events must be enabled so that processWindowEvent is called and can react to
		// WINDOW_CLOSING.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		Color orange = Color.orange;
		try {
			initMenuBar();
			setBackground(orange);

			checkOut.setText("Ausgabe");
			checkOut.setEnabled(true);
			checkOut.setToolTipText("Ausgabe von zusätzlichen Informationen an/abschalten");
			checkOut.setBackground(orange);
			checkOut.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					checkOut_actionPerformed(e);
				}
			});

			button2.setText("Ausgabe löschen");
			button2.setToolTipText("Löscht den Inhalt des Fensters");
			button2.addActionListener(this);

			button3.setText("Übersicht");
			button3.setToolTipText("Zeigt eine Liste aller Komponenten und Clients");
			button3.addActionListener(this);

			checkLog.setText("Log");
			checkLog.setEnabled(true);
			checkLog.setToolTipText("Protokoll aller Nachrichten im Logfile des Temp-Verzeichnisses an/abschalten");
			checkLog.setBackground(orange);
			checkLog.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					checkLog_actionPerformed(e);
				}
			});

			checkMessages.setText("Nachrichten:");
			// Selected before its listener is added, so no item event fires during construction,
			// when appServer may still be null.
			checkMessages.setSelected(true);
			checkMessages.setToolTipText(
				"Protokoll der Nachrichten als einzelne Dateien im Temp-Verzeichniss an/abschalten");
			checkMessages.setBackground(orange);
			checkMessages.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					checkMessages_actionPerformed(e);
				}
			});
			
			radioAll.addActionListener(new ActionListener() {
				public void actionPerformed (ActionEvent e) {
					radioAll_actionPerformed (e);
				}
			});
			
			radioKnown.addActionListener(new ActionListener() {
				public void actionPerformed (ActionEvent e) {
					radioKnown_actionPerformed (e);
				}
			});
			
			radioUnknown.addActionListener(new ActionListener() {
				public void actionPerformed (ActionEvent e) {
					radioUnknown_actionPerformed (e);
				}
			});

			this.setLayout(new BorderLayout());
			panelTop.setLayout(new FlowLayout(FlowLayout.CENTER));
			// The output switch is added to the panel only in debug mode; otherwise checkOut is
			// built but never shown.
			if (MsSystem.debug())
				panelTop.add(checkOut, null);
			panelTop.add(button2, null);
			panelTop.add(button3, null);
			panelTop.add(checkLog, null);
			panelTop.add(checkMessages, null);
			panelTop.add(radioAll, null);
				radioAll.setText("Alle");
			panelTop.add(radioKnown, null);
				radioKnown.setText("Standard");
			panelTop.add(radioUnknown, null);
				radioUnknown.setText("ungewöhnliche");
				// The default filter is 'ungewöhnliche'; setSelected fires no ActionEvent, so the
				// radio handlers run only on a user click, not on this call.
				radioUnknown.setSelected (true);
			radioAll.setContentAreaFilled(false);
			radioAll.setToolTipText("Alle Nachrichten werden Protokolliert");
			
			radioKnown.setContentAreaFilled(false);
			radioKnown.setToolTipText("Nur Systemnachrichten werden Protokolliert (Liste bei Click)");
			
			radioUnknown.setContentAreaFilled(false);
			radioUnknown.setToolTipText("Alle 'nicht' Systemnachrichten werden Protokolliert");
			
			// The group keeps at most one of the three radios selected, so together with this
			// default, setRadioButtons always reports exactly one true flag.
			ButtonGroup buttonGroup = new ButtonGroup();
			buttonGroup.add(radioAll);
			buttonGroup.add(radioKnown);
			buttonGroup.add(radioUnknown);
			
			add(panelTop, BorderLayout.NORTH);
			textArea1.setFont(new Font("Courier", Font.BOLD, 14));
			textArea1.setText("");
			panel2.setLayout(new BorderLayout());
			panel2.add(textArea1);
			add(panel2, BorderLayout.CENTER);
		} catch (Exception e) {
			MsSystem.printStackTrace(e);
		}
	}
	
	public AppFrameAWT(ApplicationServer as) {
		// this() builds all widgets and listeners first; appServer is assigned afterwards, which
		// works because no handler fires during construction.
		this();
		appServer = as;
		setIcon();
	}
	
	public void actionPerformed (ActionEvent ae) {
		Object source = ae.getSource();
		
		// Component items created by updateStartMenu and updateDownMenu run their own action;
		// there is no return here, but such an item never equals any of the fields compared below,
		// so the method then ends without another match.
		if (source instanceof MenuItemKomponente) {
			MenuItemKomponente mi = (MenuItemKomponente) source;
			mi.action();
		}
		
		// The remaining branches compare the source by identity with the stored widget, hand the
		// request to the server or a local helper, and return.
		if (source == button2) {
			clearOutput();
			return;
		}
		if (source == button3) {
			openClientFrame();
			return;
		}
		if (source == menuItemStartAllComponents) {
			appServer.actionStartAllComponents ();
			return;
		}
		if (source == menuItemDownComponents) {
			appServer.actionDownComponents ();
			return;
		}
		if (source == menuItemDatensichern) {
			appServer.actionDatenSichern ();
			return;
		}
		if (source == menuItemGc) {
			appServer.actionGc();
			return;
		}
		if (source == menuItemInitMessageChains) {
			appServer.actionInitMessageChains ();
			return;
		}
		if (source == menuItemSendBroadcast) {
			appServer.actionSendBroadcast ();
			return;
		}
		if (source == menuItemSendMessage) {
			appServer.actionSendText ();
			return;
		}
		if (source == menuItemSendMessagesLeftAgain) {
			appServer.actionSendMessagesLeftAgain ();
			return;
		}
		if (source == menuItemShowMessagesLeft) {
			appServer.actionShowMessagesLeft ();
			return;
		}
		if (source == menuItemZipTemp) {
			appServer.actionZipTemp ();
			return;
		}
		if (source == menuItemInfo) {
			showInfoTeamworkNet ();
			return;
		}
		if (source == menuItemTest) {
			showInfoTest ();
			return;
		}
		if (source == menuItemCheckPorts) {
			showInfoPorts ();
			return;
		}
		if (source == menuItemUploadLogFiles) {
			appServer.uploadLogDir();
			return;
		}
		if (source == menuItemExecutePatch) {
			appServer.executePatch();
			return;
		}
		
	}
	
	/**
	 * Refreshes the overview only if it is open, then rebuilds both component menus from the
	 * project's current start and down lists.
	 */
	public void aktualisieren () {
		if (clientsFrame != null) {
			clientsFrame.aktualisieren ();
		}
		updateStartMenu ();
		updateDownMenu ();
	}
	
	public void aktualisierePercentLoaded (int currentIndex, int max) {
		if (clientsFrame != null) {
			clientsFrame.aktualisierePercentLoaded (currentIndex, max);
		}
	}
	
	void button11_actionPerformed(ActionEvent e) {
		appServer.printStatus("zipLog");
	}

	void button2_actionPerformed(ActionEvent e) {
		textArea1.setText("");
	}

	void button3_actionPerformed(ActionEvent e) {
		appServer.printStatus("active");
	}

	/**
	 * The window is placed in the top-left corner with full screen width and a fixed height of 250
	 * pixels, whatever its current size.
	 */
	public void center() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();

		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		this.setLocation(0, 0);
		this.setSize(screenSize.width, 250);
	}

	protected void checkLog_actionPerformed(ItemEvent e) {
		// Reports the new state, then passes it to queryLog on the server.
		appServer.printStatus("checkLog-enabled " + checkLog.isSelected());
		appServer.queryLog(checkLog.isSelected());
	}

	/**
	 * The radio filter only matters while message files are written, so the three radios are
	 * enabled exactly when checkMessages is selected.
	 */
	protected void checkMessages_actionPerformed(ItemEvent e) {
		appServer.printStatus("checkMessages-enabled " + checkMessages.isSelected());

		appServer.queryMessages(checkMessages.isSelected());
		boolean b = checkMessages.isSelected ();
		radioKnown.setEnabled (b);
		radioUnknown.setEnabled (b);
		radioAll.setEnabled (b);
	}

	protected void checkOut_actionPerformed(ItemEvent e) {
		appServer.printStatus("checkOut-enbled " + checkOut.isSelected());
		appServer.queryOut(checkOut.isSelected());
	}

	public void clearOutput() {
		textArea1.setText("");
	}

	/**
	 * Does nothing when no overview is open; otherwise closes it and clears the reference so
	 * openClientFrame can build a new one.
	 */
	public void closeClientFrame() {
		if (clientsFrame == null) {
			return;
		}
		clientsFrame.closeIt ();
		resetClientFrame ();
	}
	
	/**
	 * Stores the new menu in the field as well as returning it, so updateDownMenu later fills the
	 * same instance that initMenuBar puts on the bar.
	 */
	public Menu createDownMenu() {
		menuDownComponents = new Menu("Komponente runterfahren");
		return menuDownComponents;
	}

	public Menu createStartMenu() {
		menuStartComponents = new Menu("Komponente starten");
		return menuStartComponents;
	}

	/**
	 * toStringOut calls this after every printed line.
	 */
	public void flush() {
		awtOutputStream.flush();
	}
	
	public ApplicationServer getAppServer() {
		return appServer;
	}

	public JCheckBox getCheckLog() {
		return checkLog;
	}

	public JCheckBox getCheckOut() {
		return checkOut;
	}

	public OutputStream getOutputStream() {
		return awtOutputStream;
	}

	public String getText() {
		return textArea1.getText();
	}

	public TextArea getTextArea1() {
		return textArea1;
	}
	
	/**
	 * Relies on openClientFrame having set clientsFrame; there is no null check here.
	 */
	public void handleAnswer (XmlMessage msg) {
		clientsFrame.handleAnswer (msg);
	}
	
	/**
	 * Builds the bar in this order: Datei, component start, component down, Nachrichten, Sonstiges
	 * and the '?' info menu. Every fixed item registers this frame as listener, which is how
	 * actionPerformed dispatches them by identity.
	 */
	public void initMenuBar() {
		menuBar = new MenuBar();
		Menu menuFile = new Menu("Datei");

		menuItemStartAllComponents = new MenuItem("Komponenten starten");
		menuItemStartAllComponents.addActionListener(this);
		menuFile.add(menuItemStartAllComponents);

		menuItemDownComponents = new MenuItem("Komponenten beenden");
		menuItemDownComponents.addActionListener(this);
		menuFile.add(menuItemDownComponents);

		menuBar.add(menuFile);
		
		// Start and down menus begin empty; updateStartMenu and updateDownMenu fill them later.
		menuStartComponents = createStartMenu();
		menuBar.add(menuStartComponents);
		
		menuDownComponents = createDownMenu();
		menuBar.add(menuDownComponents);

		Menu menuMessages = new Menu("Nachrichten");

		menuItemSendMessage = new MenuItem("Nachricht schicken");
		menuItemSendMessage.addActionListener(this);
		menuMessages.add(menuItemSendMessage);

		menuItemSendBroadcast = new MenuItem("Nachricht an alle schicken");
		menuItemSendBroadcast.addActionListener(this);
		menuMessages.add(menuItemSendBroadcast);

		menuItemShowMessagesLeft = new MenuItem("nicht verarbeitete Nachrichten zeigen");
		menuItemShowMessagesLeft.addActionListener(this);
		menuMessages.add(menuItemShowMessagesLeft);

		menuItemSendMessagesLeftAgain = new MenuItem("nicht verarbeitete Nachrichten erneut verschicken");
		menuItemSendMessagesLeftAgain.addActionListener(this);
		menuMessages.add(menuItemSendMessagesLeftAgain);

		menuItemInitMessageChains = new MenuItem("Nachrichtenketten initialisieren");
		menuItemInitMessageChains.addActionListener(this);
		menuMessages.add(menuItemInitMessageChains);

		menuBar.add(menuMessages);

		Menu menuMisc = new Menu("Sonstiges");

		menuItemGc = new MenuItem("Garbage Collection");
		menuItemGc.addActionListener(this);
		menuMisc.add(menuItemGc);

		menuItemZipTemp = new MenuItem("Temp Verzeichnis --> ZipFile");
		menuItemZipTemp.addActionListener(this);
		menuMisc.add(menuItemZipTemp);


		menuItemTest = new MenuItem("Test Performance");
		menuItemTest.addActionListener(this);
		menuMisc.add(menuItemTest);

		menuItemCheckPorts = new MenuItem("Benutzte Ports ausgeben");
		menuItemCheckPorts.addActionListener(this);
		menuMisc.add(menuItemCheckPorts);

		menuItemUploadLogFiles = new MenuItem("LogFiles uploaden");
		menuItemUploadLogFiles.addActionListener (this);
		menuMisc.add (menuItemUploadLogFiles);
		menuBar.add(menuMisc);

		menuItemExecutePatch = new MenuItem("XML-Daten einlesen");
		menuItemExecutePatch.addActionListener (this);
		menuMisc.add (menuItemExecutePatch);
		menuBar.add(menuMisc);

		
		menuInfo = new Menu("?");

		menuItemInfo = new MenuItem("Info");
		menuItemInfo.addActionListener(this);
		menuInfo.add(menuItemInfo);

		menuBar.add(menuInfo);

		this.setMenuBar(menuBar);
	}
	
	/**
	 * Shows the bare frame for its layout and menus; appServer stays null here.
	 */
	public static void main(String[] args) {
		AppFrameAWT appFrame = new AppFrameAWT();
		appFrame.validate();
		appFrame.setVisible(true);
	}
	
	// Normal- bzw. Warte-Cursor setzen
	public void mouseEnabled(boolean enabled) {
		if (enabled) {
			setCursor(Cursor.getPredefinedCursor(0));
		} else {
			setCursor(Cursor.getPredefinedCursor(3));
		}
	}
	
	void newMethod() {
	}
	
	/**
	 * Keeps a single overview: while one is open further calls return at once, until
	 * resetClientFrame clears the field.
	 */
	public void openClientFrame () {
		if (clientsFrame != null) {
			return;
		}
		clientsFrame = new ClientsFrame (appServer);
		((MsFrame)clientsFrame).start();
	}
	
	public void out(String s) {
		toStringOut(s);
	}

	/**
	 * The superclass handles the event first; on closing, the server's administration is reset
	 * before the window is disposed and hidden.
	 */
	protected void processWindowEvent(WindowEvent e) {
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			appServer.resetAdministration();
			this.dispose();
			this.setVisible(false);
		}
	}
	
	/**
	 * Passes true to appendTitle of the open overview; without an overview nothing happens.
	 */
	public void projectComplete () {
		if (clientsFrame != null) {
			clientsFrame.appendTitle (true);
		}
	}
	
	protected void radioAll_actionPerformed(ActionEvent e) {
		appServer.printStatus("radioAll_actionPerformed-enabled " + radioAll.isSelected());
		setRadioButtons ();
	}
	
	protected void radioKnown_actionPerformed(ActionEvent e) {
		// Also prints appServer.getKnown(), so the user sees which messages this filter keeps.
		appServer.printStatus("radioKnown_actionPerformed-enabled " + radioKnown.isSelected() + 
			"\n will only show the following-> " + appServer.getKnown().toString());
				setRadioButtons ();
	}
	protected void radioUnknown_actionPerformed(ActionEvent e) {
		appServer.printStatus("radioUnknown_actionPerformed-enabled " + radioUnknown.isSelected());
		setRadioButtons ();
	}
	
	/**
	 * After this, openClientFrame builds a fresh overview instead of returning early.
	 */
	public void resetClientFrame () {
		clientsFrame = null;
	}
	
	public void setAppServer(ApplicationServer appServer) {
		this.appServer = appServer;
	}
	
	public void setIcon () {
		String path = "";
		try {
			// The path is the global image path plus div/appserver.gif; a malformed URL ends in
			// the catch block, which logs the path it tried.
			path = MsSystem.getGlobalImagePath() + "div/appserver.gif";
			URL imgURL = new URL (path);
			ImageIcon icon = new ImageIcon (imgURL);
			// ImageIcon reports a height of -1 when loading fails, so the window icon is only set
			// when a real image was read.
			if (icon.getIconHeight() > 0) {
				this.setIconImage (icon.getImage());
			}
		} catch (Exception e) {
			MsSystem.println ("Icon-Pfad nicht gefunden: " + path);
			MsSystem.printStackTrace(e);
		}
	}
	
	/**
	 * Sends all three states on each change, one true and two false, so the server receives the
	 * complete filter setting every time.
	 */
	private void setRadioButtons () {
		appServer.radioAll(radioAll.isSelected());
		appServer.radioKnown(radioKnown.isSelected());
		appServer.radioUnknown(radioUnknown.isSelected());
	}
	
	void setTextArea1(TextArea textArea1) {
		this.textArea1 = textArea1;
	}

	public void showInfo(XmlElement xmlElement) {
		XmlOutDialog.showInfo (xmlElement);
	}
	
	/**
	 * Relies on an open overview, as handleAnswer does.
	 */
	public void showInfoClient(XmlElement xmlElement) {
		clientsFrame.showInfo(xmlElement);
	}


	/**
	 * Relies on an open overview, as handleAnswer does.
	 */
	public void showInfoClientDatabase(ParameterHashtable hDB) {
		clientsFrame.showInfoDatabase (hDB);
	}
	
	public void showInfoPorts () {
		out("Port Scan läuft. Bitte etwas Geduld!");
		// The value 1024 is passed unchanged to ApplicationServer.testPorts, which returns the
		// busy ports as a list.
		int anz = 1024;
		MsIntegers busyPorts = ApplicationServer.testPorts(anz);
		String testBuf =  busyPorts.size() + " benutzte Ports: ";
		// Joins the ports after their count with commas: two busy ports 80 and 443 give '2
		// benutzte Ports: 80, 443'.
		for (int i = 0; i < busyPorts.size(); i++) {
			if (i > 0) {
				testBuf += ", ";
			}
			testBuf += busyPorts.get(i);
		}
		out (testBuf);
	}
	
	public void showInfoTeamworkNet() {
		new InfoTeamworkNetAWTServer();
	}

	public void showInfoTest () {
		// Runs the five benchmarks in order and prints one result line each; the database read
		// test goes through the static server instance rather than appServer.
		toStringOut(testBuildMessage());
		toStringOut(testMessageToString());
		toStringOut (((MsKomponentenObject)ApplicationServer.getTheApplicationServer()).getDatabase().testPerformanceRead());
		
		toStringOut(testOpenDialog());
		toStringOut(appServer.testPerformanceClient());
	}
	
	/**
	 * Relies on an open overview, as handleAnswer does.
	 */
	public void showInfoTracer(ParameterHashtable hVerbindungen) {
		clientsFrame.showInfoTracer(hVerbindungen);
	}

	public String testBuildMessage() {
		// Takes the data of the first user parameter entry, so at least one user parameter must
		// exist before this benchmark can run.
		ParameterHashtable parameterHashtable = ((UserParameterClient)Stammdaten.getStammdaten().getAlleUserParameter().get(0)).getTheDataForUserParameter();
		// ---- String -> XmlMessage ---- //
		// Nachricht bauen und transformieren
		XmlMessage mb = new XmlMessage("TestSender", "TestReceiver", "request", "test", parameterHashtable);
		// Serialised once before the timing starts, so the loop measures only parsing: 1000
		// XmlMessage(String) constructions, reported as the MsDate.getTime difference.
		String s = mb.toStringUnformatted();
		// Stoppuhr
		new MsDate ();
		long startTime = MsDate.getTime();
		for (int i = 0; i < 1000; i++) {
			new XmlMessage(s);
		}
		StringBuffer sb = new StringBuffer ("String -> XmlMessage - 1000 mal: ");
		new MsDate ();
		sb.append (MsDate.getTime() - startTime);
		return sb.toString();
	}

	public String testMessageToString() {
		ParameterHashtable parameterHashtable = ((UserParameterClient)Stammdaten.getStammdaten().getAlleUserParameter().get(0)).getTheDataForUserParameter();
		// ---- XmlMessage -> String ---- //
		// Nachricht bauen
		XmlMessage mb = new XmlMessage("TestSender", "TestReceiver", "request", "test", parameterHashtable);
		// Stoppuhr
		new MsDate ();
		long startTime = MsDate.getTime();
		// Times 1000 serialisations of the same message; each resulting string is discarded.
		for (int i = 0; i < 1000; i++) {
			mb.toStringUnformatted();
		}
		StringBuffer sb = new StringBuffer ("XmlMessage -> String - 1000 mal: ");
		new MsDate ();
		sb.append (MsDate.getTime() - startTime);
		return sb.toString();
	}

	public String testOpenDialog () {
		// Stoppuhr
		long startTime = MsDate.getTime();
		// Measures creating, starting and closing one user parameter frame, including its setup
		// work.
		MsFrame ov = new UserParameterFrame ();
		ov.start();
		ov.closeIt ();
		StringBuffer sb = new StringBuffer ("Dialog öffnen und schliessen: ");
		sb.append (MsDate.getTime() - startTime);
		return sb.toString();
	}

	public void toStringOut(String s) {
		// Empty strings print nothing, so an empty benchmark result leaves no blank line; a null
		// argument throws a NullPointerException at length().
		if (s.length() == 0) {
			return;
		}
		outputStream.println(s);
		this.flush();
	}

	public void updateDownMenu() {
		// Rebuilds from scratch each time: removeAll drops the old items, then one
		// MenuItemDownKomponente per component the project reports as ready for shutting down is
		// added, labelled with its name and given this frame and the component.
		menuDownComponents.removeAll();
		MsProjectKomponenten alleKs = appServer.getProject().getKomponenten().getReadyForDowning();
		for (int i = 0; i < alleKs.size(); i++) {
			menuDownComponents.add(new MenuItemDownKomponente(alleKs.get(i).getName(), this, alleKs.get(i)));
		}
	}
	
	public void updateStartMenu() {
		// Same rebuild as updateDownMenu, using the components ready to start; with none, the menu
		// stays empty.
		menuStartComponents.removeAll();
		// hole alle Komponenten, welche gestartet werden können
		MsProjectKomponenten alleKs = appServer.getProject().getKomponenten().getReadyForStart();
		for (int i = 0; i < alleKs.size(); i++) {
			menuStartComponents.add(new MenuItemStartKomponente(alleKs.get(i).getName(), this, alleKs.get(i)));
		}
	}
	
	/**
	 * Asks the open overview to fetch its data again; nothing happens if no overview exists.
	 */
	public void resetÜbersicht () {
		if (clientsFrame != null) {
			clientsFrame.getTheData();
		}
	}
}
