package beltavia.system;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import beltavia.system.messages.NoReceiverException;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Fenster eines Dialogs: legt Kontroll-, Seiten- und Button-Panels aus (addPanel, calcPanelPositions),
 * holt seine Daten (theData) über den DialogManager bei der Zugriffslogik (getZugriffslogikName()),
 * füllt die Panels damit und schickt die Eingaben (getInput()) zum Speichern zurück.
 * Ohne DialogManager (main eines Dialogs) werden Dummy-Daten aus den Panels gebildet.
 */
public class MsFrame extends JFrame implements ActionListener, MouseListener {

	/** Abstand der Panels untereinander und zum Rand */
	public static final int GAP = 5;

	protected String title = "";
	protected DialogManager dialogManager;
	protected ObjectId theObject = new ObjectId();
	protected ParameterHashtable theData;
	protected XmlMessage lastMessage = new XmlMessage();
	protected MsPanels panels = new MsPanels();
	protected MsFrameButtonPanel frameButtonsPanel;
	protected boolean isFilled = false;
	/** das Fenster, das auf dem Bildschirm steht (dieses oder sein internes Fenster auf dem Desktop) */
	protected Component frame = this;
	protected boolean internal = false;
	protected int initialWidth = 798;
	protected int initialHeight = 600;
	protected int priorität = 1;
	protected PanelChildStati savedStati;
	protected boolean queryMouseEnabled = true;
	protected boolean started = false;
	/** Lage der Panels: je Panel sein Anker ("NW", "NE", "SW", "SE", "CW", "CC") oder null bei festen Koordinaten */
	protected List<MsPanel> layoutPanels = new ArrayList<>();
	protected List<String> layoutAnchors = new ArrayList<>();
	protected JMenu toolsMenu;
	protected JMenu changeToMenu;

	public MsFrame() {
		super();
		initFrame();
	}

	public MsFrame(String title) {
		super();
		if (title != null) this.title = title;
		initFrame();
	}

	public MsFrame(String title, DialogManager dialogManager) {
		this(title);
		this.dialogManager = dialogManager;
	}

	private void initFrame() {
		setSize(initialWidth, initialHeight);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		getContentPane().setLayout(null);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { MsFrame.this.windowClosed(); }
			public void windowActivated(WindowEvent e) { MsFrame.this.windowActivated(); }
		});
	}

	// ------------------------------------------------------------- Namen und Titel

	public String getClassname() { return getClass().getName(); }
	public String getShortClassname() { return getClass().getSimpleName(); }
	public String getShortClassName() { return getShortClassname(); }

	/** Name des Dialogs bei der Zugriffslogik: der kurze Klassenname */
	public String getDialogName() { return getShortClassname(); }

	/** Zugriffslogik, die die Daten liefert; "" = ohne Server */
	public String getZugriffslogikName() { return ""; }

	public MsVersion getVersion() { return MsSystem.getVersion(); }

	/** setzt title; die Dialoge überschreiben es */
	public void setTitle() {}

	/** der Grundtitel des Dialogs (ohne Zusätze) */
	public String getTitle() { return title == null ? "" : title; }

	/** zeigt den Text als Fenstertitel; der erste Titel eines Dialogs ohne Titel wird sein Grundtitel */
	public void setTitle(String text) {
		if (title == null || title.length() == 0) title = text;
		super.setTitle(text);
	}

	public void appendTitle() { setTitle(getTitle() == null ? "" : getTitle()); }

	public void appendTitle(String text) { setTitle((getTitle() == null ? "" : getTitle()) + text); }

	public void appendTitle(boolean queryWaiting) {
		if (queryWaiting) appendTitleWaitingForData(); else appendTitle();
	}

	public void appendTitleWaitingForData() { appendTitle(" - warte auf Daten ..."); }

	public void appendTitleStoringTheData() { appendTitle(" - Daten werden gespeichert ..."); }

	public void appendTitleStoringThePageData() { appendTitle(" - Seite wird gespeichert ..."); }

	// ------------------------------------------------------------- DialogManager und Objekt

	public DialogManager getDialogManager() { return dialogManager; }
	public void setDialogManager(DialogManager dialogManager) { this.dialogManager = dialogManager; }
	public boolean queryDialogManager() { return dialogManager != null; }

	/** Daten kommen vom Server, wenn ein DialogManager da ist und der Dialog eine Zugriffslogik hat */
	public boolean queryGetDataFromKomponente() {
		return queryDialogManager() && getZugriffslogikName() != null && getZugriffslogikName().length() > 0;
	}

	public ObjectId getTheObject() { return theObject; }
	/** das Objekt des Dialogs; eine leere Id ändert es nicht */
	public void setTheObject(ObjectId objectId) { if (objectId != null && !objectId.isDefault()) theObject = objectId; }

	/** Objekt der aktuellen Seite; ein Dialog ohne Seiten zeigt nur sein Objekt */
	public ObjectId getThePageObject() { return theObject; }

	/** Objekt, an das Notizen gehängt werden */
	public ObjectId getTheNotizObject() { return getThePageObject(); }

	public void setTheData(ParameterHashtable data) { theData = data; }
	public XmlMessage getLastMessage() { return lastMessage; }
	public boolean isFilled() { return isFilled; }
	public boolean isPageFrame() { return false; }
	public boolean isInternal() { return internal; }
	public void setInternal(boolean flag) { internal = flag; }
	public Component getComponent() { return frame; }
	public int getPriorität() { return priorität; }
	public void setPriorität(int prio) { priorität = prio; }

	public boolean hasReadWriteRights() {
		return lastMessage == null || lastMessage.hasReadWriteRights();
	}

	// ------------------------------------------------------------- Panels und Lage

	public MsPanels getPanels() { return panels; }
	public MsFrameButtonPanel getFrameButtonsPanel() { return frameButtonsPanel; }

	public void setInitialSize(int width, int height) {
		initialWidth = width;
		initialHeight = height;
		setSize(width, height);
	}

	public void setInitialSize() { setInitialSize(initialWidth, initialHeight); }

	public int getInitialWidth() { return initialWidth; }
	public int getInitialHeight() { return initialHeight; }

	/** Höhe über den Panels (z.B. Werkzeugleiste) */
	public int getHeaderHeight() { return 0; }

	/** Zusatzhöhe des Fensters über der Fläche der Panels (Menü, Titel), falls nicht ermittelbar */
	public int getHeightOffset() { return 50; }

	public int getFrameButtonHeight() { return 40; }

	public static int calcScaledInt(int value) { return MsComponent.calcScaledInt(value); }

	public boolean queryLayoutIsMotif() {
		return javax.swing.UIManager.getLookAndFeel().getName().toLowerCase().indexOf("motif") >= 0;
	}

	public void initLayout() { getContentPane().setLayout(null); }

	/** Panel links oben */
	public void addPanel(MsPanel panel) { addPanel(panel, "NW"); }

	/** Panel an einem Anker: NW, NE, SW, SE, CW, CC */
	public void addPanel(MsPanel panel, String anchor) {
		if (panel == null) return;
		panels.add(panel);
		layoutPanels.add(panel);
		layoutAnchors.add(anchor == null ? "NW" : anchor.toUpperCase());
		getContentPane().add(panel);
		layoutAnchoredPanels();
	}

	/** Panel an festen Koordinaten */
	public void addPanel(MsPanel panel, int x, int y, int width, int height) {
		if (panel == null) return;
		if (!panels.contains(panel)) panels.add(panel);
		panel.setBoundsOfThePanel(x, y, width, height);
		getContentPane().add(panel);
	}

	public void addPanel(MsPanel panel, int x, int y) {
		addPanel(panel, x, y, panel.getInitialWidth(), panel.getInitialHeight());
	}

	public void addFrameButtonPanel(MsFrameButtonPanel panel) {
		if (panel == null) return;
		frameButtonsPanel = panel;
		panels.add(panel);
		getContentPane().add(panel);
	}

	/** Standardleiste: "beenden" (nur Beenden) oder "ok" (Ok und Beenden) */
	public void addFrameButtonPanel(String kind) {
		if (kind != null && kind.equalsIgnoreCase("ok")) addFrameButtonPanel(new OkBeendenButtonPanel(this));
		else addFrameButtonPanel(new BeendenButtonPanel(this));
	}

	/**
	 * Ordnet die Panels nach ihren Ankern (layoutAnchoredPanels), setzt die Button-Leiste unter alle
	 * Panels und macht das Fenster groß genug.
	 */
	public void calcPanelPositions() {
		int y = layoutAnchoredPanels();
		int maxX = 0;
		for (int i = 0; i < panels.size(); i++) {
			MsPanel p = panels.get(i);
			if (p == frameButtonsPanel) continue;
			if (!layoutPanels.contains(p)) y = Math.max(y, p.getY() + p.getHeight() + GAP);
			maxX = Math.max(maxX, p.getX() + p.getWidth());
		}
		if (frameButtonsPanel != null) {
			int w = Math.max(frameButtonsPanel.getInitialWidth(), 1);
			int h = Math.max(frameButtonsPanel.getInitialHeight(), getFrameButtonHeight());
			frameButtonsPanel.setBoundsOfThePanel(GAP, y, w, h);
			y += h + GAP;
			maxX = Math.max(maxX, GAP + w);
		}
		fitSize(maxX + GAP, y);
	}

	/**
	 * Lage der Panels mit Anker: oben NW (links) und NE (rechts), darunter CW (links) und CC (mittig),
	 * darunter SW und SE; Panels mit gleichem Anker stehen untereinander. Liefert das y unter den Panels.
	 */
	protected int layoutAnchoredPanels() {
		int y = getHeaderHeight() + GAP;
		String[][] rows = { { "NW", "NE" }, { "CW", "CC" }, { "SW", "SE" } };
		int contentWidth = Math.max(initialWidth - 2 * GAP, widthOfRow(rows[0]));
		for (String[] row : rows) {
			int westWidth = widthOf(row[0]);
			int rowHeight = 0;
			for (int side = 0; side < 2; side++) {
				int h = 0;
				for (int i = 0; i < layoutPanels.size(); i++) {
					if (!layoutAnchors.get(i).equals(row[side])) continue;
					MsPanel p = layoutPanels.get(i);
					int w = MsComponent.calcScaledInt(p.getInitialWidth()), ph = MsComponent.calcScaledInt(p.getInitialHeight());
					int x = GAP;
					if (side == 1) x = row[1].equals("CC") ? Math.max(GAP, (contentWidth - w) / 2) : GAP + westWidth + (westWidth > 0 ? GAP : 0);
					p.setBoundsOfThePanel(x, y + h, w, ph);
					h += ph + GAP;
				}
				rowHeight = Math.max(rowHeight, h);
			}
			y += rowHeight;
		}
		return y;
	}

	private int widthOf(String anchor) {
		int w = 0;
		for (int i = 0; i < layoutPanels.size(); i++)
			if (layoutAnchors.get(i).equals(anchor)) w = Math.max(w, MsComponent.calcScaledInt(layoutPanels.get(i).getInitialWidth()));
		return w;
	}

	private int widthOfRow(String[] row) {
		return widthOf(row[0]) + widthOf(row[1]) + GAP;
	}

	/** macht das Fenster so groß, dass eine Fläche der Größe width x height hineinpasst */
	protected void fitSize(int width, int height) {
		Insets in = getInsets();
		int extraH = (in.top + in.bottom) > 0 ? in.top + in.bottom : getHeightOffset();
		int menuH = getJMenuBar() != null ? getJMenuBar().getPreferredSize().height : 0;
		int w = Math.max(initialWidth, width + in.left + in.right);
		int h = Math.max(initialHeight, height + extraH + menuH);
		getContentPane().setPreferredSize(new Dimension(Math.max(width, 1), Math.max(height, 1)));
		if (w != getWidth() || h != getHeight()) setSize(w, h);
	}

	// ------------------------------------------------------------- Start

	/** Panels anlegen und füllen; die Dialoge überschreiben es */
	public void initPanels() {}

	public void start() { start(false, null); }

	public void start(DialogHandler parentDialog) { start(false, parentDialog); }

	/**
	 * Zeigt den Dialog: Titel, Panels (initPanels holt die Daten), Lage neben dem Eltern-Dialog.
	 * desktop: das Fenster liegt auf dem TwnDesktop.
	 */
	public void start(boolean desktop, DialogHandler parentDialog) {
		started = true;
		setIcon();
		MsSystem.setColors(frame);
		if (getTitle() == null || getTitle().length() == 0) title = getDialogName();
		setTitle(getTitle() == null ? getDialogName() : getTitle());
		initLayout();
		initPanels();
		setFrameBounds(desktop, parentDialog);
		validate();
		setVisible(true);
		initFocus();
	}

	public void setIcon() {
		try {
			URL url = new URL(MsSystem.getGlobalImagePath() + "teamwork.gif");
			Image image = Toolkit.getDefaultToolkit().getImage(url);
			if (new java.io.File(url.toURI()).exists()) setIconImage(image);
		} catch (Exception e) {
			// ohne Bild bleibt das Standardsymbol
		}
	}

	/** Lage: neben dem Eltern-Dialog (calcFramePosition), sonst oben links */
	public void setFrameBounds(boolean desktop, DialogHandler parentDialog) {
		MsPoint p = calcFramePosition(parentDialog);
		setLocation(p.getX(), p.getY());
	}

	public MsPoint calcFramePosition(DialogHandler parentDialog) {
		if (parentDialog != null && parentDialog.getFrame() != null && parentDialog.getFrame() != this) {
			java.awt.Point loc = parentDialog.getFrame().getLocation();
			return new MsPoint(loc.x + 30, loc.y + 30);
		}
		return new MsPoint(GAP, GAP);
	}

	/** setzt den Fokus in das erste Panel */
	public void initFocus() {
		MsPanel panel = getFocusPanel();
		Component c = panel == null ? null : panel.getFocusComponent();
		if (c != null) c.requestFocusInWindow();
	}

	public MsPanel getFocusPanel() {
		for (int i = 0; i < panels.size(); i++)
			if (panels.get(i) != frameButtonsPanel) return panels.get(i);
		return null;
	}

	// ------------------------------------------------------------- Menüs

	public void initMenusAndListener() {
		createMenus();
	}

	public void initMenusAndListener(DialogManager dialogManager) {
		this.dialogManager = dialogManager;
		initMenusAndListener();
	}

	/** Menüleiste: Datei, Extras (createToolsMenu), Fenster, Hilfe */
	public void createMenus() {
		JMenuBar bar = new JMenuBar();
		JMenu datei = new JMenu("Datei");
		datei.setMnemonic('D');
		initMenuItem(datei, "Drucken", 'D');
		initMenuItem(datei, "Schließen", 'S');
		bar.add(datei);
		toolsMenu = new JMenu("Extras");
		toolsMenu.setMnemonic('E');
		// die Einträge entstehen, wenn das Menü aufgeht (createToolsMenu baut sie jedes Mal neu)
		toolsMenu.addMenuListener(new javax.swing.event.MenuListener() {
			public void menuSelected(javax.swing.event.MenuEvent e) {
				toolsMenu.removeAll();
				createToolsMenu(toolsMenu);
				if (toolsMenu.getItemCount() == 0) {
					JMenuItem keine = new JMenuItem("(keine)");
					keine.setEnabled(false);
					toolsMenu.add(keine);
				}
			}
			public void menuDeselected(javax.swing.event.MenuEvent e) {}
			public void menuCanceled(javax.swing.event.MenuEvent e) {}
		});
		bar.add(toolsMenu);
		changeToMenu = createChangeToMenu(new JMenu("Fenster"));
		changeToMenu.setMnemonic('F');
		bar.add(changeToMenu);
		JMenu hilfe = new JMenu("Hilfe");
		hilfe.setMnemonic('H');
		initMenuItem(hilfe, "Hilfe", 'H');
		initMenuItem(hilfe, "Info", 'I');
		bar.add(hilfe);
		setJMenuBar(bar);
		if (queryDialogManager()) dialogManager.enableHelpKey(getRootPane(), getHelpId());
	}

	/** Hilfe-Thema des Dialogs: sein Name, wenn die Hilfe ihn kennt, sonst die Startseite */
	public String getHelpId() {
		javax.help.HelpSet hs = queryDialogManager() ? dialogManager.getHelpSet() : null;
		if (hs == null) return getDialogName();
		if (hs.getCombinedMap().isValidID(getDialogName(), hs)) return getDialogName();
		return hs.getHomeID().getIDString();
	}

	/** Einträge des Extras-Menüs; die Dialoge überschreiben es */
	public void createToolsMenu(JMenu menu) {}

	/** Fenster-Menü: Dialogbaum und die offenen Dialoge */
	public JMenu createChangeToMenu(JMenu menu) {
		menu.removeAll();
		initMenuItem(menu, "Dialogbaum", 'B');
		if (queryDialogManager()) {
			DialogHandlers dialoge = dialogManager.getDialoge();
			for (int i = 0; i < dialoge.size(); i++) {
				final MsFrame f = dialoge.get(i).getFrame();
				if (f == null || f == this) continue;
				JMenuItem item = new JMenuItem(f.getTitle());
				item.addActionListener(e -> f.toFront());
				menu.add(item);
			}
		}
		return menu;
	}

	public void updateMenuItems() {
		if (changeToMenu != null) createChangeToMenu(changeToMenu);
	}

	public JMenuItem initMenuItem(JMenu menu, String text, char mnemonic) {
		JMenuItem item = new JMenuItem(text, mnemonic);
		item.setActionCommand(text);
		item.addActionListener(this);
		menu.add(item);
		return item;
	}

	/** Menüeintrag "Listen": öffnet den Listen-Dialog des Moduls */
	public JMenuItem createMenuItemListe(JMenu menu) { return initMenuItem(menu, "Listen", 'L'); }

	/** Menüeintrag "Sortierfolgen": öffnet den Sortierfolgen-Dialog des Moduls */
	public JMenuItem createMenuItemSortierfolge(JMenu menu) { return initMenuItem(menu, "Sortierfolgen", 'S'); }

	public void actionPerformed(ActionEvent e) {
		actionPerformedMenuItem(e);
	}

	public void actionPerformedMenuItem(ActionEvent e) {
		actionPerformedMenuItem(e.getSource(), e.getActionCommand());
	}

	/** Menüeintrag source mit dem Text command */
	public void actionPerformedMenuItem(Object source, String command) {
		if (command == null) return;
		if (command.equals("Schließen")) ok();
		else if (command.equals("Drucken")) openPrintDialog();
		else if (command.equals("Dialogbaum")) { if (queryDialogManager()) dialogManager.showDialogTree(); }
		else if (command.equals("Hilfe")) showHelp();
		else if (command.equals("Info")) okDialog(getTitle() + "\n" + DialogManager.getApplicationVersionString());
		else if (command.equals("Listen")) openModuleDialog("ListenFrame");
		else if (command.equals("Sortierfolgen")) openModuleDialog("SortierfolgenBearbeitenFrame");
	}

	/** öffnet einen Dialog aus dem Paket dieses Dialogs für das Objekt der Seite */
	protected void openModuleDialog(String shortName) {
		openModuleDialog(shortName, getThePageObject());
	}

	/**
	 * öffnet den Dialog shortName aus dem Paket dieses Dialogs (sonst den allgemeinen aus
	 * beltavia.system.schickimicki) für objectId als Kind dieses Dialogs
	 */
	protected void openModuleDialog(String shortName, ObjectId objectId) {
		if (!queryDialogManager()) return;
		String[] pakete = { getClass().getPackage().getName(), "beltavia.system.schickimicki" };
		for (String paket : pakete) {
			try {
				Class.forName(paket + "." + shortName);
				dialogManager.openDialog(paket + "." + shortName, objectId, getDialogName());
				return;
			} catch (ClassNotFoundException e) {
				// im nächsten Paket suchen
			}
		}
		okDialog("Dialog " + shortName + " gibt es hier nicht.");
	}

	public void showHelp() {
		if (queryDialogManager() && dialogManager.getHb() != null) {
			dialogManager.getHb().setCurrentID(getHelpId());
			dialogManager.getHb().setDisplayed(true);
		}
		else okDialog("Keine Hilfe verfügbar.");
	}

	/** Tasten: F1 Hilfe, Esc abbrechen */
	public void actionForKeyEvent(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_F1) showHelp();
		else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) cancel();
	}

	public void enableHelpKey(Component component, String helpId) {
		if (queryDialogManager()) dialogManager.enableHelpKey(component, helpId);
	}

	/** Name des Druckdialogs dieses Dialogs; "" = keiner */
	public String getPrintDialogName() { return ""; }

	public void openPrintDialog() {
		if (queryDialogManager() && getPrintDialogName().length() > 0)
			dialogManager.openDialog(getPrintDialogName(), getThePageObject(), getDialogName());
	}

	// ------------------------------------------------------------- Daten holen

	/** holt theData bei der Zugriffslogik und füllt die Panels (ohne Server: Dummy-Daten) */
	public void getTheData() {
		getTheDataSynchron();
	}

	/** wie getTheData, die Panels werden aber erst gefüllt, wenn die Antwort kommt (DialogHandler.fillData) */
	public void getTheDataAsynchron() {
		if (!queryGetDataFromKomponente()) { getTheDataSynchron(); return; }
		appendTitleWaitingForData();
		try {
			dialogManager.sendRequest(this, getZugriffslogikName(), "getTheData", theObject, getTheDataParameter());
		} catch (NoReceiverException e) {
			MsSystem.printError("MsFrame getTheDataAsynchron: " + getZugriffslogikName() + " nicht erreichbar");
			appendTitle();
		}
	}

	public void getTheDataSynchron() {
		if (!queryGetDataFromKomponente()) {
			theData = getTheDummyInput();
			fillBasic();
			return;
		}
		XmlMessage answer = getTheDataSynchronBasic();
		if (answer != null) fillData(answer);
	}

	/** nur die Anfrage "getTheData"; liefert die Antwort oder null */
	public XmlMessage getTheDataSynchronBasic() {
		if (!queryGetDataFromKomponente()) return null;
		appendTitleWaitingForData();
		mouseEnabled(false);
		try {
			return dialogManager.sendRequestAndWait(this, getZugriffslogikName(), "getTheData", theObject, getTheDataParameter());
		} catch (NoReceiverException e) {
			MsSystem.printError("MsFrame getTheData: " + getZugriffslogikName() + " nicht erreichbar");
			return null;
		} finally {
			mouseEnabled(true);
			appendTitle();
		}
	}

	/** Seite Nummer index (nur Seiten-Dialoge haben Seiten) */
	public XmlMessage getThePageDataSynchronBasic(int index) { return null; }

	/** wie getTheData; für Dialoge, die vor dem Aufbau ihrer Panels Daten brauchen */
	public void getTheDataNew() {
		if (!queryGetDataFromKomponente()) { theData = getTheDummyInput(); return; }
		XmlMessage answer = getTheDataSynchronBasic();
		if (answer != null && !answer.hasError()) {
			lastMessage = answer;
			theData = answer.getParameter();
		}
	}

	/** Parameter der Anfrage getTheData */
	public ParameterHashtable getTheDataParameter() { return new ParameterHashtable(); }

	/** Antwort auf getTheData: merken und Panels füllen (im Swing-Thread) */
	public void fillData(XmlMessage message) {
		if (!SwingUtilities.isEventDispatchThread() && isShowing()) {
			try {
				SwingUtilities.invokeAndWait(() -> fillData(message));
			} catch (Exception e) {
				MsSystem.printStackTrace(e, "MsFrame fillData " + getDialogName());
			}
			return;
		}
		if (message.hasError()) {
			MsSystem.printError("MsFrame " + getDialogName() + " getTheData: " + message.getStatusComment());
			appendTitle();
			return;
		}
		lastMessage = message;
		theData = message.getParameter();
		fillBasic();
	}

	/** füllt alle Panels mit theData */
	public void fillBasic() {
		if (theData == null) theData = new ParameterHashtable();
		for (int i = 0; i < panels.size(); i++)
			fillPanel(panels.get(i), theData);
		isFilled = true;
		setAllQueryEnabled(lastMessage, true);
		appendTitle();
	}

	/** ein Panel füllen; ein Fehler darin lässt die anderen Panels unberührt */
	protected void fillPanel(MsPanel panel, ParameterHashtable data) {
		panel.setQueryPanelActive(false);
		try {
			panel.fillWithData(data);
		} catch (Exception e) {
			StackTraceElement where = e.getStackTrace().length > 0 ? e.getStackTrace()[0] : null;
			MsSystem.printError(getDialogName() + ": " + panel.getClass().getSimpleName() + ".fillWith: " + e
				+ (where == null ? "" : " (" + where.getFileName() + ":" + where.getLineNumber() + ")"));
		} finally {
			panel.setQueryPanelActive(true);
		}
	}

	/** Eingabefelder nur bei Schreibrecht offen */
	public void setAllQueryEnabled(XmlMessage message, boolean enabled) {
		if (message != null && !message.hasReadWriteRights()) enabled = false;
		for (int i = 0; i < panels.size(); i++)
			if (panels.get(i) != frameButtonsPanel) panels.get(i).setAllEnabled(enabled);
	}

	/** Daten ohne Server: je Panel die Werte seiner Beschreibung (getFillDataDescription) */
	public ParameterHashtable getTheDummyInput() { return getTheDummyInput(panels); }

	public ParameterHashtable getTheDummyInput(MsPanels somePanels) {
		ParameterHashtable dummy = new ParameterHashtable();
		// was der Server jeder Antwort mitgibt
		putEmptyValues(dummy, new String[] { "String", "frameTitle", "Boolean", "queryNotizen" });
		for (int i = 0; i < somePanels.size(); i++)
			putEmptyValues(dummy, somePanels.get(i).getFillDataDescription());
		return dummy;
	}

	/** je Paar aus Typ und Schlüssel ein leerer Wert dieses Typs */
	public static void putEmptyValues(ParameterHashtable data, String[] description) {
		if (description == null) return;
		for (int i = 0; i + 1 < description.length; i += 2) {
			String key = description[i + 1];
			switch (description[i]) {
			case "String": case "Telefon": data.putString(key, ""); break;
			case "Integer": case "int": data.putInteger(key, 0); break;
			case "Boolean": case "boolean": data.putBoolean(key, false); break;
			case "FixedDecimal": data.putFixedDecimal(key, new MsFixedDecimal()); break;
			case "Prozent": case "Percent": data.putPercent(key, new MsProzent()); break;
			case "Amount": data.putAmount(key, new MsAmount()); break;
			case "Datum": case "Date": data.putDatum(key, new MsDate("")); break;
			case "Time": data.putTime(key, new MsTime()); break;
			case "Format": data.putFormat(key, new MsFormat()); break;
			case "Menge": data.putMenge(key, new MsMenge()); break;
			case "Preis": data.putPreis(key, new MsPreis()); break;
			case "EMail": data.putEMail(key, new MsEMail()); break;
			case "ObjectId": data.putObjectId(key, new ObjectId()); break;
			case "ObjectIds": data.putObjectIds(key, new ObjectIds()); break;
			case "NamedObjectId": data.putNamedObjectId(key, new NamedObjectId()); break;
			case "NamedObjectIds": data.putNamedObjectIds(key, new NamedObjectIds()); break;
			case "XmlElement": data.putXmlElement(key, new beltavia.system.xmlmessages.XmlElement(key)); break;
			default: break;
			}
		}
	}

	/** neue Daten vom Server ohne Anfrage (DialogManager "newData") */
	public void handleNewData(String action, ParameterHashtable data) {
		if (data != null && !data.isEmpty()) {
			theData = data;
			fillBasic();
		}
		else getTheData();
	}

	/** Kommando vom Server an den aktiven Dialog (projectComplete, componentStarted) */
	public void handleMessage(XmlMessage message) {}

	public void jobStart(XmlMessage message) { appendTitle(" - " + text(message.getParameter(), "info")); }
	public void jobProgress(XmlMessage message) { appendTitle(" - " + text(message.getParameter(), "info")); }
	public void jobFinished(XmlMessage message) { appendTitle(); }

	// ------------------------------------------------------------- Daten neu berechnen lassen

	/** fragt die Zugriffslogik nach neuen Werten zu einer Änderung in einem Panel */
	public ParameterHashtable getNewData(MsPanel panel, String changedObject) {
		ParameterHashtable input = new ParameterHashtable(new String[] { "String", "ChangedObject" });
		input.putString("ChangedObject", changedObject);
		getInput(panel, input);
		return getNewData(input);
	}

	/** wie getNewData(panel, changedObject), gefragt wird das Objekt bezugsobjekt */
	public ParameterHashtable getNewData(MsPanel panel, String changedObject, ObjectId bezugsobjekt) {
		ParameterHashtable input = new ParameterHashtable(new String[] { "String", "ChangedObject" });
		input.putString("ChangedObject", changedObject);
		getInput(panel, input);
		return getNewData(input, bezugsobjekt);
	}

	public ParameterHashtable getNewData(ParameterHashtable input) {
		return getNewData(input, theObject);
	}

	public ParameterHashtable getNewData(ParameterHashtable input, ObjectId bezugsobjekt) {
		return requestData("getNewData", bezugsobjekt, input);
	}

	/** wie getNewData, ohne dass der Dialog etwas daraus macht */
	public ParameterHashtable getNewDataReturnOnly(ParameterHashtable input) { return getNewData(input); }

	public ParameterHashtable getNewDataReturnOnly(ParameterHashtable input, ObjectId bezugsobjekt) { return getNewData(input, bezugsobjekt); }

	/** "anwenden" in einem Panel: neue Werte holen und zeigen */
	public void getNewDataAnwenden(MsPanel panel, String anwendenName) {
		ParameterHashtable answer = getNewData(panel, anwendenName);
		if (!answer.isEmpty()) { theData = answer; fillBasic(); }
	}

	/** Name der Nachricht, die ein neues Objekt anlegt */
	public String messageGetNewObject() { return "createNewObject"; }

	/** das Objekt selbst, wenn der Dialog im Server läuft (interne Ausführung) */
	public static MsObject getTheLoadedObject(ObjectId id) { return MsSystem.getTheObject(id); }

	/** haben sich die Daten geändert? */
	public boolean queryChanged(ParameterHashtable first, ParameterHashtable second) {
		if (first == null || second == null) return first != second;
		return !first.equals(second);
	}

	public ParameterHashtable getNewDataForAnalyzeOneRow(ParameterHashtable input) { return getNewData(input); }

	public ParameterHashtable getNewPageData(MsPanel panel, String changedObject) {
		ParameterHashtable input = new ParameterHashtable(new String[] { "String", "ChangedObject" });
		input.putString("ChangedObject", changedObject);
		getInput(panel, input);
		return getNewPageData(input);
	}

	public ParameterHashtable getNewPageData(ParameterHashtable input) {
		return getNewData(input, getThePageObject());
	}

	/** Anfrage an die Zugriffslogik, wartet auf die Antwort; ohne Server oder bei Fehler leer */
	public ParameterHashtable requestData(String messageName, ObjectId bezugsobjekt, ParameterHashtable input) {
		if (!queryGetDataFromKomponente()) return new ParameterHashtable();
		try {
			XmlMessage answer = dialogManager.sendRequestAndWait(this, getZugriffslogikName(), messageName, bezugsobjekt, input);
			if (answer == null || answer.hasError()) return new ParameterHashtable();
			return answer.getParameter();
		} catch (NoReceiverException e) {
			MsSystem.printError("MsFrame " + messageName + ": " + getZugriffslogikName() + " nicht erreichbar");
			return new ParameterHashtable();
		}
	}

	/** Anfrage an einen beliebigen Empfänger zum Objekt des Dialogs */
	public ParameterHashtable sendRequestAndWait(String receiver, String messageName, ParameterHashtable par) throws NoReceiverException {
		if (!queryDialogManager()) return new ParameterHashtable();
		XmlMessage answer = dialogManager.sendRequestAndWait(this, receiver, messageName, theObject, par);
		if (answer == null || answer.hasError()) return new ParameterHashtable();
		return answer.getParameter();
	}

	public XmlMessage sendRequestAndWaitLong(MsFrame aFrame, String receiver, String messageName, ObjectId bezugsobjekt, ParameterHashtable par) throws NoReceiverException {
		return dialogManager.sendRequestAndWaitLong(aFrame, receiver, messageName, bezugsobjekt, par);
	}

	public void debugSendMessage(String messageName) {
		MsSystem.println(10, getDialogName() + " sendet " + messageName + " an " + getZugriffslogikName());
	}

	// ------------------------------------------------------------- Eingaben und Speichern

	/** Eingaben aller Panels (ohne Button-Leiste) */
	public ParameterHashtable getInput() {
		ParameterHashtable input = new ParameterHashtable();
		getInput(panels, input);
		return input;
	}

	public void getInput(MsPanels somePanels, ParameterHashtable input) {
		for (int i = 0; i < somePanels.size(); i++)
			if (somePanels.get(i) != frameButtonsPanel) getInput(somePanels.get(i), input);
	}

	/** die Eingaben des Panels kommen zu input; ein Fehler darin lässt die anderen Panels unberührt */
	public void getInput(MsPanel panel, ParameterHashtable input) {
		try {
			ParameterHashtable p = panel.getInput();
			if (p != null) input.putAll(p);
		} catch (Exception e) {
			StackTraceElement where = e.getStackTrace().length > 0 ? e.getStackTrace()[0] : null;
			MsSystem.printError(getDialogName() + ": " + panel.getClass().getSimpleName() + ".getInput: " + e
				+ (where == null ? "" : " (" + where.getFileName() + ":" + where.getLineNumber() + ")"));
		}
	}

	/** speichert die Eingaben über die Zugriffslogik; true, wenn es geklappt hat */
	public boolean storeTheData() { return storeTheData(getInput()); }

	public boolean storeTheData(ParameterHashtable input) {
		if (!queryGetDataFromKomponente()) return true;
		appendTitleStoringTheData();
		try {
			XmlMessage answer = dialogManager.sendRequestAndWait(this, getZugriffslogikName(), "storeTheData", theObject, input);
			return answer != null && !answer.hasError();
		} catch (NoReceiverException e) {
			MsSystem.printError("MsFrame storeTheData: " + getZugriffslogikName() + " nicht erreichbar");
			return false;
		} finally {
			appendTitle();
		}
	}

	/** speichert, wenn der Dialog gefüllt ist, Schreibrecht hat und es Eingaben gibt */
	public void queryStoreTheData() {
		if (!isFilled || !hasReadWriteRights()) return;
		ParameterHashtable input = getInput();
		if (!input.isEmpty()) storeTheData(input);
	}

	/** vor einer Aktion, die an den Server geht */
	public void queryStoreTheDataForButton(String action) {}

	// ------------------------------------------------------------- Buttons und Aktionen

	/**
	 * Button eines Panels: ok/beenden, abbrechen, neu, loeschen, speichern, drucken erledigt der Dialog;
	 * jede andere Aktion geht als "buttonClicked" an die Zugriffslogik (öffnet z.B. einen Dialog).
	 */
	public void buttonClicked(MsPanel panel, String action, ObjectId id) {
		if (action == null) return;
		String a = action.toLowerCase();
		if (a.equals("ok") || a.equals("beenden") || a.equals("schliessen")) ok();
		else if (a.equals("abbrechen") || a.equals("cancel")) cancel();
		else if (a.equals("neu")) newItem();
		else if (a.equals("loeschen") || a.equals("löschen") || a.equals("delete")) deleteItem();
		else if (a.equals("speichern")) storeTheData();
		else if (a.equals("drucken")) openPrintDialog();
		else if (a.equals("notizen")) openNotizen(id);
		else if (a.equals("allesauswaehlen")) selectAll();
		else if (a.equals("nichtsauswaehlen")) selectNothing();
		else sendButtonClicked(action, id);
	}

	public void sendButtonClicked(String action, ObjectId id) {
		if (!queryGetDataFromKomponente()) {
			MsSystem.println(getDialogName() + " buttonClicked ohne Server: " + action);
			return;
		}
		queryStoreTheDataForButton(action);
		ParameterHashtable par = new ParameterHashtable(new String[] { "String", "button" });
		par.putString("button", action);
		par.putAll(getInput());
		par.putString("button", action);
		dialogManager.sendMessageButtonClicked(this, (id == null || id.isDefault()) ? getThePageObject() : id, par);
	}

	/** Notizen zum Objekt id (Dialog NotizenBearbeitenFrame des Moduls; NotizBearbeitenFrame ist der einer Notiz) */
	public void openNotizen(ObjectId id) {
		openModuleDialog("NotizenBearbeitenFrame", id == null || id.isDefault() ? getTheNotizObject() : id);
	}

	/** öffnet einen Dialog (Klassenname, kurz aus dem Paket dieses Dialogs oder voll) als Kind dieses Dialogs */
	public void openDialog(String className) {
		if (!queryDialogManager()) return;
		String name = className.indexOf('.') >= 0 ? className : getClass().getPackage().getName() + "." + className + (className.endsWith("Frame") ? "" : "Frame");
		dialogManager.openDialog(name, getThePageObject(), getDialogName());
	}

	/** legt über die Zugriffslogik ein neues Objekt an und zeigt die neuen Daten (nicht in einem Dialog, der nur lesen darf) */
	public void newItem() {
		if (!hasReadWriteRights() || !queryGetDataFromKomponente()) return;
		queryStoreTheData();
		ParameterHashtable answer = requestData("createNewObject", theObject, getInput());
		if (!answer.isEmpty()) { theData = answer; fillBasic(); }
		else getTheData();
	}

	public void neu() { newItem(); }

	/** löscht über die Zugriffslogik das Objekt der Seite und zeigt die neuen Daten (nicht in einem Dialog, der nur lesen darf) */
	public void deleteItem() {
		if (!hasReadWriteRights() || !queryGetDataFromKomponente()) return;
		ParameterHashtable par = new ParameterHashtable(new String[] { "ObjectId", "theObject" });
		par.putObjectId("theObject", getThePageObject());
		ParameterHashtable answer = requestData("deleteObject", theObject, par);
		if (!answer.isEmpty()) { theData = answer; fillBasic(); }
		else getTheData();
	}

	/** löscht über die Zugriffslogik das Objekt id, das zu bezugsobjekt gehört, und lädt neu */
	public void deleteObject(ObjectId id, ObjectId bezugsobjekt) {
		if (id == null || id.isDefault() || !queryGetDataFromKomponente()) return;
		ParameterHashtable par = new ParameterHashtable(new String[] { "ObjectId", "theObject" });
		par.putObjectId("theObject", id);
		ParameterHashtable answer = requestData("deleteObject", bezugsobjekt, par);
		if (!answer.isEmpty() && bezugsobjekt != null && bezugsobjekt.toString().equals(theObject.toString())) {
			theData = answer;
			fillBasic();
		}
		else getTheData();
	}

	/** Hilfe-Thema des Dialogs für F1 */
	public void setHelpID(String helpId) {
		if (!queryDialogManager() || dialogManager.getHelpSet() == null) return;
		javax.help.HelpSet hs = dialogManager.getHelpSet();
		dialogManager.enableHelpKey(getRootPane(), hs.getCombinedMap().isValidID(helpId, hs) ? helpId : getHelpId());
	}

	public void selectAll() {
		for (int i = 0; i < panels.size(); i++) panels.get(i).selectAll();
	}

	public void selectNothing() {
		for (int i = 0; i < panels.size(); i++) panels.get(i).selectNothing();
	}

	// ------------------------------------------------------------- Schließen und Kind-Dialoge

	/** speichert und schließt */
	public void ok() {
		queryStoreTheData();
		closeIt();
	}

	/** wie ok, der Titel zeigt solange den Text */
	public void ok(String text) {
		appendTitle(" - " + text);
		queryStoreTheData();
		closeIt();
	}

	/** schließt ohne zu speichern */
	public void cancel() { closeIt(); }

	/** Fenster zu und beim DialogManager abmelden */
	public void closeIt() {
		setVisible(false);
		dispose();
		if (!queryDialogManager() || dialogManager.getDialoge().searchDialog(this) == null) return;
		dialogManager.dialogClosed(this, true);
		// der letzte Dialog: der Client meldet sich ab, damit das Programm endet
		if (dialogManager.getDialoge().isEmpty() && dialogManager.getMessageHandler() != null) dialogManager.close();
	}

	public void windowClosed() { ok(); }

	public void windowActivated() {
		if (queryDialogManager() && dialogManager.getDialoge().searchDialog(this) != null)
			dialogManager.setActiveFrame(this);
		updateMenuItems();
	}

	/** ein Kind-Dialog wurde geschlossen; die Dialoge laden hier ggf. neu */
	public void childDialogClosed(MsFrame child) {}

	public void childDialogClosed(MsFrame child, boolean ok) { childDialogClosed(child); }

	// ------------------------------------------------------------- Sperren und Anzeigen

	public void setAllEnabled(boolean enabled) {
		for (int i = 0; i < panels.size(); i++) panels.get(i).setAllEnabled(enabled);
	}

	/** merkt sich die Zustände der Felder und sperrt alle */
	public PanelChildStati disableAll() {
		PanelChildStati stati = saveFieldStati();
		setAllEnabled(false);
		return stati;
	}

	/** merkt sich, welche Felder offen sind */
	public PanelChildStati saveFieldStati() {
		PanelChildStati stati = new PanelChildStati();
		for (int i = 0; i < panels.size(); i++) stati.add(panels.get(i));
		savedStati = stati;
		return stati;
	}

	public void setFieldStati(PanelChildStati stati) {
		if (stati != null) stati.restore();
	}

	public void enableAllWithSavedStati() {
		if (savedStati != null) { savedStati.restore(); savedStati = null; }
		else if (isFilled) setAllQueryEnabled(lastMessage, true);
		mouseEnabled(true);
	}

	/** Buttons, die auch bei gesperrtem Dialog gehen */
	public void enableButtonsDespiteOfBlocking() {
		for (int i = 0; i < panels.size(); i++) panels.get(i).enableButtonsDespiteOfBlocking();
	}

	/** Seitendaten (Dialoge ohne Seiten: ihre Daten) */
	public void setThePageData(ParameterHashtable data) { theData = data; }

	public void fillPageBasic() { fillBasic(); }

	public void comment() {}

	public void setEnabled(String action, boolean enabled) {
		for (int i = 0; i < panels.size(); i++) panels.get(i).setEnabled(action, enabled);
	}

	/** Warte-Cursor, solange der Dialog auf den Server wartet */
	public void mouseEnabled(boolean enabled) { showMouseEnabled(enabled); }

	/** wie mouseEnabled; die Dialoge leiten es um (z.B. an ihre Leiste) */
	public void mouseEnabledBasic(boolean enabled) { showMouseEnabled(enabled); }

	private void showMouseEnabled(boolean enabled) {
		queryMouseEnabled = enabled;
		setCursor(Cursor.getPredefinedCursor(enabled ? Cursor.DEFAULT_CURSOR : Cursor.WAIT_CURSOR));
	}

	public void setCursor(boolean wait) { mouseEnabled(!wait); }

	public boolean queryMouseEnabled() { return queryMouseEnabled; }

	public void updateGraphics() { repaint(); }

	public void updateGraphicsBasic() {
		validate();
		repaint();
	}

	public boolean yesNoDialog(String question) {
		return ModalDialog.YesNoDialog(this, question);
	}

	public void okDialog(String text) {
		JOptionPane.showMessageDialog(isShowing() ? this : null, text, getTitle(), JOptionPane.INFORMATION_MESSAGE);
	}

	// ------------------------------------------------------------- Maus

	public void mouseClicked(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}

	// ------------------------------------------------------------- Werte aus Daten (fehlt ein Schlüssel: leer)

	public static boolean queryBoolean(ParameterHashtable data, String key) {
		MsBoolean value = data == null ? null : data.getBoolean(key);
		return value != null && value.get();
	}

	public static String text(ParameterHashtable data, String key) {
		MsString value = data == null ? null : data.getString(key);
		return value == null || value.get() == null ? "" : value.get();
	}

	public static NamedObjectIds namedObjectIds(ParameterHashtable data, String key) {
		NamedObjectIds value = data == null ? null : data.getNamedObjectIds(key);
		return value == null ? new NamedObjectIds() : value;
	}

	public static NamedObjectId namedObjectId(ParameterHashtable data, String key) {
		NamedObjectId value = data == null ? null : data.getNamedObjectId(key);
		return value == null ? new NamedObjectId() : value;
	}

	public String toString() { return getClassname() + " [" + getTitle() + ", " + theObject + "]"; }
}
