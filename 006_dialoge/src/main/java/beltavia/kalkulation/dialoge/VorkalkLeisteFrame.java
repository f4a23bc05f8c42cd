/*
 * Hosts the costing areas of one order in a single window: a button bar on top, a card stack of
 * area pages in the middle and a panel with the finishing and apply buttons at the bottom. start
 * lays out the panels and requests the bar's data; fillBasic then reads the order number and the
 * "Bereiche" XML, and initFrames builds one VorkalkLeisteBereichsFrame per area through
 * getFrameFor and addFrame, registering each with the DialogManager. Switching areas always goes
 * through changeTo, which first applies the current area (anwendenClicked), then shows the new
 * card and requests its data asynchronously, disabling the buttons until dataReceived or
 * frameFilled enables them again. The shared state is the LeisteFrames list "frames", whose
 * current area most methods read, together with activeCardName, the card stack and the two button
 * panels.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JProgressBar;
import javax.swing.KeyStroke;

import beltavia.system.DialogHandler;
import beltavia.system.DialogManager;
import beltavia.system.MsButton;
import beltavia.system.MsClient;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsPanels;
import beltavia.system.MsSingleClientPageFrame;
import beltavia.system.MsSystem;
import beltavia.system.MsTextField;
import beltavia.system.MsToolBar;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnCardLayout;
import beltavia.system.xmlmessages.XmlElement;

public class VorkalkLeisteFrame extends MsFrame implements MouseListener {
    protected String auftragsnummer="";
    protected String activeCardName = "";
    protected boolean firstTime = true;
    protected TwnCardLayout cardLayout = new TwnCardLayout(790, 440,0,0);
    protected MsPanel cards = new MsPanel(this);
    protected VorkalkLeisteButtonsPanel buttons = new VorkalkLeisteButtonsPanel(this);
    protected VorkalkLeisteFrameButtonsPanel beendenPanel = new VorkalkLeisteFrameButtonsPanel(this);
    protected int stateNumber = 0;
    protected LeisteFrames frames;
    JProgressBar pb = null;

    protected int frameCounter = 0;

    protected JMenuItem menuItemInitBereich;
    protected JMenuItem menuItemFremdkostenKomponente;

    public VorkalkLeisteFrame() {
        super.title = "Leiste";
        frames = new LeisteFrames(VorkalkLeisteFrame.this);
    }


    public VorkalkLeisteFrame(String dialogName) {
        super(dialogName);

    }
    public VorkalkLeisteFrame(String dialogName, DialogManager dialogManager) {
        super(dialogName, dialogManager);

    }

    public void actionForKeyEvent(KeyEvent e) {
        int code = e.getKeyCode();
        KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, KeyEvent.VK_F3);
        int backspaceF3 = stroke.getKeyCode();

        // F5 moves on to the next area; every other key is handled by the superclass.
        if (code == KeyEvent.VK_F5) {
            queryChangeToNextButton();
        }
        else {
          super.actionForKeyEvent(e);
        }

    }

    /*
        Ueber Menue
    */
    public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();
        // The commands are compared with the exact texts of the menu items built in
        // createToolsMenu, since a JMenuItem uses its text as its action command; a command that
        // matches none of them falls through to the superclass.
        if (command.equals("Aktuellen Bereich initialisieren")) {
            initializeNowBereich();
            return;
        }
        else if (command.equals("Fremdkosten Komponente")) {
            editFremdkostenKomponente();
            return;
        }
        else if (command.equals("Netzplan")) {
            showNetzplan();
            return;
        }
        else if (command.equals("GetAllData")) {
            // The area buttons are disabled before every area's data is requested again, so no
            // area can be switched to while the requests run.
            buttons.disableAllButtons();
            getTheBereichsData();
            return;

        }
        else if (command.equals("ShowProtokoll")) {
            openDialog("KostenueberblickBerichte");
            return;
        }
        else if (command.equals("Objekte anzeigen")) {
            openDialog("VarianteTree");
            return;
        }
        else if (command.equals("Avgliste anzeigen")) {
            openDialog("AvgListeTree");
            return;
        }
        else if (command.equals("Kalkulation überprüfen")) {
            openDialog("CheckKalkulationTree");
            return;
        }
        super.actionPerformed(e);
    }

    /**
     * Maps the dialog name to a new area frame through getFrameFor and registers it under the card
     * name, with the given text wrapped as an ObjectId.
     */
    public VorkalkLeisteBereichsFrame addFrame(String cardName, String dialogName, String kalkulationsId) {
        VorkalkLeisteBereichsFrame currentFrame = getFrameFor(dialogName);
        addFrame(currentFrame, cardName, new ObjectId(kalkulationsId));
        return currentFrame;
    }

    /**
     * Builds a base panel with absolute positioning at fixed bounds of 5, 5, 790, 540, puts the
     * frame's toolbar, control panel and page panels on it, and adds it to the card stack under
     * name, which changeTo later shows.
     */
    public void addFrame(VorkalkLeisteBereichsFrame theFrame, String name) {

        VorkalkLeistePanel basisPanel;
        basisPanel = new VorkalkLeistePanel(VorkalkLeisteFrame.this);
        basisPanel.setBounds(5, 5, 790, 540);
        basisPanel.setLayout(null);

        theFrame.addToolBarTo(basisPanel);


        frames.addFrame(theFrame, name);
        // The entry just added is the last in frames, so last() reaches the new frame's
        // description.
        frames.last().getFrame().setPriorität(2);

        if (theFrame != null) {
            theFrame.setDialogManager(dialogManager);
            theFrame.setTheObject(theObject);

            theFrame.setLeiste(VorkalkLeisteFrame.this);
            theFrame.setFrameButtonsPanel(beendenPanel);
            frames.last().setPanels(theFrame.getThePanels());

            basisPanel.add(theFrame.getControlPanel());
            // Starts at index 1, so the first entry of the frame's panel list goes neither onto
            // the base panel nor into this bar's panels list; fillBasic removes panels with the
            // same start index, which keeps both sides in step.
            for (int i = 1; i < frames.last().getPanels().size(); i++) {

                basisPanel.add(frames.last().getPanels().get(i));
                panels.add(frames.last().getPanels().get(i));
            }
            // The frame is registered under its class name; closeIt and fillBasic remove it from
            // the DialogManager again.
            getDialogManager().addDialog(theFrame, theFrame.getClass().getName());
        }
        cards.add(basisPanel, name);

    }

    /**
     * Same steps as the two-argument addFrame, except that the costing id is stored with the
     * frame's entry in frames.
     */
    public void addFrame(VorkalkLeisteBereichsFrame theFrame, String name, ObjectId kalkulationsId) {
        VorkalkLeistePanel basisPanel;
        basisPanel = new VorkalkLeistePanel(VorkalkLeisteFrame.this);
        basisPanel.setBounds(5, 5, 790, 540);
        basisPanel.setLayout(null);

        theFrame.addToolBarTo(basisPanel);


        frames.addFrame(theFrame, name, kalkulationsId);
        frames.last().getFrame().setPriorität(2);

        if (theFrame != null) {
            theFrame.setDialogManager(dialogManager);
            theFrame.setTheObject(theObject);

            theFrame.setLeiste(VorkalkLeisteFrame.this);
            theFrame.setFrameButtonsPanel(beendenPanel);
            frames.last().setPanels(theFrame.getThePanels());

            basisPanel.add(theFrame.getControlPanel());
            for (int i = 1; i < frames.last().getPanels().size(); i++) {

                basisPanel.add(frames.last().getPanels().get(i));
                panels.add(frames.last().getPanels().get(i));
            }
            getDialogManager().addDialog(theFrame, theFrame.getClass().getName());
        }
        cards.add(basisPanel, name);
    }

    public void addToolBar(MsToolBar toolBar) {
        getContentPane().add(toolBar.getJComponent());
    }

    /**
     * Applies the current area: marks it confirmed, asks its page frame to store the data and,
     * only if the area reports a change, fetches the new states of all areas for its id and
     * updates every area button from them.
     */
    public void anwendenClicked() {
        // Mouse input stays off until the apply steps are done and is switched back on near the
        // end.
        mouseEnabledBasic(false);

        frames.getNowBereich().queryBestätigt(true);
        ((MsSingleClientPageFrame)frames.getNowBereich().getBereichsFrame()).queryStoreTheData();
        if (frames.getNowBereich().hasChanged()) {
            ParameterHashtable getData = new ParameterHashtable(new String[]{"ObjectId","bereich"});
            getData.putObjectId("bereich",frames.getNowBereich().getBereichsId());

            ParameterHashtable newData = getNewData(getData);

            try {
                // The first child of "BereichsStati" holds one element per area, as updateFrames
                // expects; a failure is printed and the remaining steps still run.
                updateFrames(newData.getXmlElement("BereichsStati").getChild(0));
            }
            catch(Exception e) {
                MsSystem.printError("VorkalkLeisteFrame anwendenClicked");
                e.printStackTrace();
            }
        }
        // The confirmed mark and the reset change flag are set even when the status update above
        // failed.
        setButtonQueryBestätigt(frames.getNowBereich().getBereichsFrame(),true);
        frames.getNowBereich().hasChanged(false);

        enableAllBereichsButtons();
        mouseEnabledBasic(true);
        buttons.updateGraphics();
        updateGraphics();

    }

    /**
     * Switches the visible area; returns at once when the card is already active, and applies the
     * current area first when one exists.
     */
    public void changeTo(String cardName) {
        if (activeCardName.equals(cardName)) return;
        if (frames.getNowBereich() != null) anwendenClicked();
        activeCardName = cardName;

        boolean btnClicked = beendenPanel.getBeenden().isEnabled();
        mouseEnabledBasic(false);
        VorkalkLeisteBereichsFrame currentFrame;
        currentFrame = getBereichsFrame(cardName);
        // The current area must be set before it is disabled and before its data is requested
        // below, since both calls read it through getNowBereich.
        frames.setNowBereich(cardName);

        frames.getNowBereich().setAllEnabled(false);
        // For an order number 4711 and card Druckarbeiten the title reads "Vorkalkleiste - 4711
        // [Druckarbeiten]".
        setTitle("Vorkalkleiste - " + auftragsnummer + " [" + cardName + "]");
        cardLayout.show(cards, cardName);

        buttons.setButtonSelected(cardName, true);
        currentFrame.initFrameButtons();
        getDialogManager().setActiveFrame(currentFrame);
        // Disables the area buttons and starts the asynchronous request; dataReceived or
        // frameFilled enables them again.
        getTheDataForBereich(frames.getNowBereich());
    }

    /**
     * After a child dialog closes, the current area's data is reloaded before the area is told
     * which dialog closed.
     */
    public void childDialogClosed(MsFrame close) {
        getNowBereichsData();
        frames.getNowBereich().queryChanged(close);

    }

    public void childDialogClosed(MsFrame close, boolean ok) {
        // On cancel the area frame handles the close itself; on OK the data is reloaded and the
        // area frame is enabled again.
        if (!ok) {
            frames.getNowBereich().getFrame().childDialogClosed(close, false);
        }
        else {
            childDialogClosed(close);
            frames.getNowBereich().getFrame().setAllEnabled(true);
        }
    }

    /* Sobald die KLeiste beendet wird muessen die Frames bei dem DialogManager wieder rausgenommen werden */
    public void closeIt() {
        // Every area frame is removed from the DialogManager before the superclass closes the bar,
        // but only when a dialog manager is present.
        if (queryDialogManager()) {
            for (int i = 0; i < frames.size(); i++) {
                getDialogManager().removeDialog(frames.get(i).getFrame());
            }
        }
        super.closeIt();
    }

    public void createToolsMenu(JMenu menu) {

        // Clearing the menu first keeps repeated calls from adding the items twice.
        menu.removeAll();

        menuItemFremdkostenKomponente = new JMenuItem("Fremdkosten Komponente", KeyEvent.VK_F);
        menuItemFremdkostenKomponente.addActionListener(this);
        menu.add(menuItemFremdkostenKomponente);

        menuItemInitBereich = new JMenuItem("Aktuellen Bereich initialisieren", KeyEvent.VK_I);
        menuItemInitBereich.addActionListener(this);
        menu.add(menuItemInitBereich);


        JMenuItem menuItemNplan = new JMenuItem("Netzplan", KeyEvent.VK_N);
        menuItemNplan.addActionListener(this);
        menu.add(menuItemNplan);

        // The object tree, AVG list and costing check items appear only in debug mode.
        if (MsSystem.debug()) {
            JMenuItem menuItemObjekte = new JMenuItem("Objekte anzeigen", KeyEvent.VK_V);
            menuItemObjekte.addActionListener(this);
            menu.add(menuItemObjekte);
            menu.setEnabled(true);
        }

        // DEBUG
        if (MsSystem.debug()) {
            JMenuItem menuItemShowProtokoll = new JMenuItem("Avgliste anzeigen", KeyEvent.VK_V);
            menuItemShowProtokoll.addActionListener(this);
            menu.add(menuItemShowProtokoll);
            menu.setEnabled(true);

            JMenuItem menuItemCheckKalkulation = new JMenuItem("Kalkulation überprüfen", KeyEvent.VK_V);
            menuItemCheckKalkulation.addActionListener(this);
            menu.add(menuItemCheckKalkulation);
            menu.setEnabled(true);
        }

    }

    /**
     * Turns the apply button and the mouse back on and enables the buttons of all active areas.
     */
    public void dataReceived() {
        // Wird aufgerufen wenn von der Komponente eine Antwort auf getData erhalten wurde.

        beendenPanel.setAnwendenEnabled(true);
        mouseEnabledBasic(true);
        enableAllBereichsButtons();
    }

    public void deleteItem() {
        ( (MsSingleClientPageFrame)frames.getNowBereich().getBereichsFrame()).deleteItem();
    }

    public void editFremdkostenKomponente() {
        getDialogManager().openDialog("beltavia.kalkulation.dialoge.FremdarbeitenKomponenteFrame", theObject, getDialogName());
    }

    public void enableAllBereichsButtons() {
        // Only areas whose queryAktiv is true get their button enabled; buttons of inactive areas
        // are left as they are, not disabled.
        for (int i = 0; i < frames.size(); i++) {
            if (frames.getBereich(i).queryAktiv())
                buttons.setEnabled(frames.getBereich(i).getBereichsFrame(),true);
        }
        updateGraphics();
    }



    public boolean equalsTitle(String title) {
        // True when the given title contains this frame's title, which includes the order number;
        // for example a frame titled "X - 4711" matches "X - 4711 [Druckarbeiten]".
        int pos = title.indexOf(getTitle());
        if (pos >= 0) return true;
        else return false;
    }
    public void fillBasic() {
        mouseEnabledBasic(false);
        // The order number is read first because getTitle and the card titles set later include
        // it.
        auftragsnummer = theData.getString("auftragsnummer").get();
        // Opened again for another costing (DialogManager.openDialogChecked reuses the open bar): the areas of the
        // costing shown so far go as closeIt takes them, and the server drops the bar's shadow that held that costing.
        if (!frames.isEmpty()) {
            for (int i = 0; i < frames.size(); i++) {
                getDialogManager().removeDialog(frames.get(i).getFrame());
                for (int j = 1; j < frames.get(i).getPanels().size(); j++) {
                    panels.remove(frames.get(i).getPanels().get(j));
                }
            }
            getDialogManager().sendCommandDialogClosed(this);
            frames.removeAll();
            frames.setNow(null);
            cards.removeAll();
            activeCardName = "";
        }

        appendTitle();
        // Because frames was emptied above, the frame indices match the child indices of the
        // "Bereiche" element, which initFrames relies on.
        int startIdx = initFrames(theData.getXmlElement("Bereiche").getChild(0));
        // The start area becomes the DialogManager's active frame and its button is selected
        // before it is shown.
        getDialogManager().setActiveFrame(frames.get(startIdx).getFrame());
        buttons.setButtonSelected(frames.get(startIdx).getName(), true);
        String cardName = frames.get(startIdx).getName();
        // For the first area the data was already requested in initFrames, so it is only made
        // current; any other start area goes through changeTo, which shows its card.
        if (startIdx == 0) {
            getBereichsFrame(cardName);
            frames.setNowBereich(cardName);
        }
        else {
            changeTo(cardName);
        }
    }

    /**
     * Called when an area frame has been filled: enables its button, lets the frame decide whether
     * applying is allowed and turns the mouse back on.
     */
    public void frameFilled(VorkalkLeisteBereichsFrame theFrame) {
        buttons.setButtonEnabled(theFrame,true);
        beendenPanel.setAnwendenEnabled(theFrame.queryEnableAnwenden());
        mouseEnabledBasic(true);

        buttons.updateGraphics();

    }

    public VorkalkLeisteBereichsFrame getBereichsFrame(String cardName) {
        // Looks the card name up in frames and casts the stored frame to the area frame type.
        return (VorkalkLeisteBereichsFrame)frames.get(frames.indexOf(cardName)).getFrame();
    }



    public int getFrameButtonHeight() {
        return 26;
    }


    public VorkalkLeisteFrameButtonsPanel getFrameButtonsPanel() {
        return beendenPanel;
    }


    /**
     * Dialog names from the "Bereiche" XML choose the area frame class; the product variants
     * compare ignoring case, the others exactly, and an unknown name yields null.
     */
    public VorkalkLeisteBereichsFrame getFrameFor(String formName) {
        // Abfrage wird bei Initialisierung der Frames benutzt
        if (formName.equals("ProduktEingaben"))
            return new VorkalkLeisteProduktFrame();
        else if (formName.equalsIgnoreCase("ProduktEingabenEinzelblatt"))
            return new VorkalkLeisteProduktEinzelblattFrame();
        else if (formName.equalsIgnoreCase("ProduktEingabenFaltblatt"))
            return new VorkalkLeisteProduktFaltblattFrame();
        else if (formName.equalsIgnoreCase("ProduktEingabenMehrseitig"))
            return new VorkalkLeisteProduktMehrseitigFrame();
        else if (formName.equalsIgnoreCase("ProduktFormulareEndlos"))
            return new VorkalkLeisteProduktFormulareEndlosFrame();
        else if (formName.equalsIgnoreCase("ProduktEingabenSätze"))
            return new VorkalkLeisteProduktSue4tzeFrame();
        else if (formName.equals("FarbEingaben"))
            return new VorkalkLeisteFarbenFrame();
        else if (formName.equals("Falzbogen"))
            return new VorkalkLeisteFalzbogenFrame();
        else if (formName.equals("FalzbogenSDSatz"))
            return new VorkalkLeisteFalzbogenSDSatzFrame();
        else if (formName.equals("MaschinenBogenGruppen"))
            return new VorkalkLeisteMaschinenbogenFrame();
        else if (formName.equals("Rohbogen"))
            return new VorkalkLeisteRohbogenFrame();
        else if (formName.equals("Papierbahnen"))
            return new VorkalkLeistePapierbahnenFrame();
        else if (formName.equals("Vorstufe"))
            return new VorkalkLeisteVorstufeFrame();
        else if (formName.equals("Formerstellung"))
            return new VorkalkLeistePlattenkopieFrame();
        else if (formName.equals("Druckarbeiten"))
            return new VorkalkLeisteDruckarbeitenFrame();
        else if (formName.equals("Weiterverarbeitung"))
            return new VorkalkLeisteWeiterverarbeitungFrame();
        else if (formName.equals("BuBi"))
            return new VorkalkLeisteBuBiFrame();
        else if (formName.equals("Versand"))
            return new VorkalkLeisteVersandFrame();


        else
            return null;
    }



    // Geerbt:

    /**
    Standard - Datenuebergabe: Es wird eine leere ParameterHashtable uebergeben.
    */
    public ParameterHashtable getInput()  {
      return new ParameterHashtable();
    }

    /**
    Standard - Datenuebergabe: Es findet keine Datenuebergabe statt.
    */
    public void getInput(MsPanel tabpanel, ParameterHashtable input) {
    }

    /**
    Datenuebergabe: Die Stati der Bereiche werden uebergeben.
    */
    public void getInput(MsPanels tabPanels, ParameterHashtable input) {
        // Passes the states of all areas as XML under the key "Stati".
        ParameterHashtable temp = new ParameterHashtable(new String[] {"XmlElement","Stati"});
        temp.putXmlElement("Stati",frames.getStatiAsXml());
        input.putAll(temp);
    }

    /**
     Liefert den Neu-Dialog des aktuellen Bereichs.
    */

    public String getNeuerAvgDialog() {
        return frames.getNowBereich().getNeuerDialog();
    }

    public void getNowBereichsData() {
        frames.getNowBereich().getTheData();
    }

    /* welcher Printdialog in welchem Bereich */
    public String getPrintDialogName() {

        // Je nach Bereich wird ein entspechender Ausgabe-Dialog angezeigt

        if ( !frames.isEmpty()) {
            // The print dialog depends on the name of the current area; with no areas, or any
            // other name, the costing protocol dialog is used.
            if (frames.getNow().getName().equalsIgnoreCase("Maschinenbogen"))
               return "beltavia.kalkulation.dialoge.AusgabeDialogAusschiessmusterFrame";
            else if (frames.getNow().getName().equalsIgnoreCase("Falzbogen")) {
               return "beltavia.kalkulation.dialoge.AusgabeDialogFalzbogenaufstellungFrame";
            }
        }


        return "beltavia.kalkulation.dialoge.AusgabeDialogVorkalkulationsprotokollFrame";
    }

    /**
     * Returns a borderless button styled as a loading banner; this method does not attach it
     * anywhere.
     */
    public JButton getStartBanner() {
        JButton banner = new JButton();
        banner.setName("Initialialising Components...");
        banner.setFont(new Font("Arial", Font.BOLD, 12));
        banner.setBorderPainted(false);
        banner.setSelected(false);
        banner.setText("||  |   |    |           initialialising components...        |    |   |  ||");
        banner.setBackground(new Color(238, 213, 150));
        banner.setForeground(Color.black);
                return banner;
    }

    public void getTheBereichsData() {
        // Requests data for every area in list order.
        for (int i = 0; i < frames.size(); i++) {
            frames.getBereich(i).getTheData();
        }
    }

    public ObjectId getTheBereichsObject() {
        return frames.getNowBereich().getBereichsId();
    }

  /**
   * Disables and repaints all area buttons before the asynchronous request, so no switch can start
   * while the data is loading.
   */
  public void getTheDataForBereich(LeisteFrameDescription theBereich) {
      buttons.setAllEnabled(false);
      buttons.updateGraphics();
      theBereich.getTheDataAsynchron();

  }

    public ObjectId getThePageObject() {
        ObjectId pageObject = frames.getNowBereich().getFrame().getThePageObject();
        // An id of 0 counts as no page object, in which case the area frame's own object is
        // returned.
        if (pageObject.getIdAsInt() == 0) return frames.getNowBereich().getFrame().getTheObject();
        else return pageObject;
    }

    public String getTitle() {
      // Before fillBasic has set the order number, this ends in " - " followed by an empty string.
      return (super.getTitle()+ " - " + auftragsnummer);
    }


    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }

    /**
     * Reads name, dialog and id from one area element, creates and registers the area frame, then
     * copies the three status flags and the new-item dialog name into the area's entry.
     */
    public void initFrame(XmlElement element) {

        String cardName = element.getChild("name").getText();
        String dialogName = element.getChild("dialog").getText();
        String kalkulationsId = element.getChild("id").getText();
        addFrame(cardName,dialogName,kalkulationsId);
        LeisteFrameDescription currentFrame = frames.lastBereich();
        currentFrame.queryAktiv(element.queryGetBoolean("queryAktiv").get());
      currentFrame.queryBestätigt(element.queryGetBoolean("queryBestaetigt").get());
      currentFrame.queryOk(element.queryGetBoolean("queryOk").get());
        // Only the confirmed and ok marks reach the buttons here; button enabling follows later
        // from the active flag.
        setButtonStati(currentFrame.getBereichsFrame(), currentFrame.queryBestätigt(), currentFrame.queryOk());
        currentFrame.setBereichsId(new ObjectId(element.getChild("id").getText()));
        String neuerDialog = element.getChild("neuDialog").getText();
        currentFrame.setNeuerDialog(neuerDialog);

    }

    /**
     * Returns the index of the start area. With three areas and only the second flagged as
     * "isStartBereich", data is requested for index 1 and 1 is returned; if several are flagged,
     * data is requested for each and the last one is returned.
     */
    public int initFrames(XmlElement bereiche) {
        int startFrame = -1;
        for (int x=0;x<bereiche.getChildren().size();x++)
        {
            initFrame(bereiche.getChild(x));
            if (bereiche.getChild(x).getBoolean("isStartBereich").get()) {
                // startFrame
                getTheDataForBereich(frames.getBereich(x));
                startFrame = x;
            }
        }
        // With no flagged area the first one is used, so an empty "Bereiche" element leaves no
        // valid index.
        if (startFrame < 0) {
            getTheDataForBereich(frames.getBereich(0));
            startFrame = 0;
        }
        return startFrame;
    }

    public void initializeNowBereich() {
        frames.getNowBereich().initialize();
    }

    public void initLayout() {
        getContentPane().setLayout(null);
    }

    public void initPanels() {
        // Die Panels eines VorkalkulationsBereiches werden im VorkalkulationsBereichsFrame
        // gehalten und deshalb fuer die VorkalkulationsLeiste nur einmal mit dem jeweiligen
        // Bereichs-Titel initialisiert

        panels.add(buttons);
        // Stacks the panels vertically: buttons at 0 with height 50, cards at 50 with height 440,
        // the finishing panel at 490 with height 40, which fits the initial height of 570.
        buttons.setBoundsOfThePanel(0, 0, 790, 50);

        getContentPane().add(buttons);

        cards.setBounds(0,MsComponent.calcScaledInt(50),MsComponent.calcScaledInt(790),MsComponent.calcScaledInt(440));
      cards.setLayout(cardLayout);

        getContentPane().add(cards);

        ProduktkopfdatenPanel pkd = new ProduktkopfdatenPanel(this);
        pkd.initComponents();
        pkd.setBounds(0,200, 790, 200);

        beendenPanel.setBoundsOfThePanel(0, 490, 790, 40);

        getContentPane().add(beendenPanel);

        beendenPanel.setAllEnabled(false);

        setVisible(true);


        // The bar's data is requested only once the panels are laid out and visible.
        getTheData();
    }

  /**
    Durch den Aufruf dieser Methode wird dieses Frame mit seinem
    DialogManager verbunden. Anschließend wird das Frame angezeigt.
  */
  public static void main(String args[]) {
    DialogManager dialogManager = new DialogManager("localhost","123","beltavia.kalkulation.dialoge.VorkalkLeisteFrame","einzelblattkomponente:1");
    dialogManager.start();

  }

    public void mouseClicked(MouseEvent e) {
        // Reacts only to clicks on the current area's control box, and moves that area's page
        // frame to the item it shows.
        if (e.getSource() == frames.getNowBereich().getBereichsFrame().getControlPanel().getControlBox().getJComponent()) {
                  ((MsSingleClientPageFrame)frames.getNowBereich().getBereichsFrame()).goToItem(frames.getNowBereich().getBereichsFrame().getControlPanel().getControlBox().getValue());
      }

    }
    /**
     * Shows the wait cursor while input is disabled and repaints the frame and both button panels
     * at once.
     */
    public void mouseEnabledOld(boolean enabled) {
        if (enabled) {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        else {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }

        this.update(getGraphics());
        buttons.updateUI();
        beendenPanel.updateUI();

    }

    public void mouseEntered(MouseEvent e) {

    }
    public void mouseExited(MouseEvent e) {

    }
    public void mousePressed(MouseEvent e) {

    }
    public void mouseReleased(MouseEvent e) {

    }

    public void neu() {
        frames.getNowBereich().getFrame().neu();
    }

    public void newItem() {
        (frames.getNowBereich().getBereichsFrame()).newItem();
    }

    public void nowBereichHasChanged() {
        frames.getNowBereich().hasChanged(true);
    }
    public void openPrintDialogBereich() {
        if (queryDialogManager()) {
            getDialogManager().openDialog(getPrintDialogName(), getTheBereichsObject());
        }
    }

    public void pageDataFilled() {

    }

    public void queryChangeTo(String cardName) {
        // Skips changeTo when the card is already current, which avoids applying the area again.
        if (!cardName.equals(frames.getNowBereich().getName())) {
            changeTo(cardName);
        }
    }

    public void queryChangeTo(MsButton btn) {
        String cardName = btn.getActionForButton();
        if (!cardName.equals(frames.getNowBereich().getName())) {
            changeTo(cardName);
        }
    }

    public void queryChangeToNextButton() {
        // Applies the current area before moving on to the area that frames reports as next.
        anwendenClicked();
        String cardName = frames.getNextBereich().getName();

        changeTo(cardName);
    }

    public void queryStoreTheDataForButton(String cmd) {
        // Stores the bar's data first, then the page data of the current area.
        queryStoreTheData();
            ((MsSingleClientPageFrame)frames.getNowBereich().getBereichsFrame()).queryStoreThePageData();
      }

    public void registerFrames() {
        // Sends "DialogStarted" with each area's dialog name to that area's own access-logic
        // component.
        frameCounter = 0;
        for (int i = 0; i < frames.size(); i++) {
            ((MsClient)getDialogManager()).sendCommand(frames.getFrame(i).getZugriffslogikName(),"DialogStarted", frames.getFrame(i).getDialogName());
        }
    }

public void setAllEnabled(boolean enabled) {
        // Before any area is current the superclass handles it; afterwards the area buttons are
        // always disabled, even when enabled is true, and only the current area frame follows the
        // flag.
        if (frames.getNowBereich()== null) super.setAllEnabled(enabled);
        else {
            buttons.setAllEnabled(false);
            if (queryDialogManager()) {
                frames.getNowBereich().getFrame().setAllEnabled(enabled);
            }
        }
}

  public void setButtonQueryAktiv(VorkalkLeisteBereichsFrame theForm, boolean enabled) {
    buttons.setQueryAktiv(theForm, enabled);
  }

  public void setButtonQueryBestätigt(VorkalkLeisteBereichsFrame theForm, boolean enabled) {
      buttons.setQueryBestätigt(theForm, enabled);
  }

  public void setButtonQueryOk(VorkalkLeisteBereichsFrame theForm, boolean enabled) {
      buttons.setQueryOk(theForm, enabled);
  }

  public void setButtonStati(VorkalkLeisteBereichsFrame theForm, boolean bestätigt, boolean ok) {
      buttons.setQueryBestätigt(theForm, bestätigt);
      buttons.setQueryOk(theForm, ok);
  }

  public void setEnabledAnwenden(boolean enabled) {
        beendenPanel.setAnwendenEnabled(enabled);
  }

    public void setInitialSize() {
    // 798 by 570 leaves room for the 790 wide panels laid out in initPanels.
    super.setInitialSize(798, 570);
    }

    public void start(boolean connectServer, DialogHandler dialogHandler) {
        // Icon, colours and title are set before the frame bounds and the server connection, and
        // the data is requested before the panels are built.
        setIcon();
        MsSystem.setColors(frame);
        setTitle(getTitle());

        setFrameBounds(connectServer, dialogHandler);
        getTheDataNew();
        initPanels();
        validate();

        setVisible(true);
    }

    public MsPanel testPanel(String cardName) {
        // Adds a card with a label naming the card and an empty text field under cardName, in a
        // flow layout.
        VorkalkLeistePanel test = new VorkalkLeistePanel(VorkalkLeisteFrame.this);
        MsLabel testLabel = new MsLabel(" Card Nummer "+cardName);
        MsTextField testText = new MsTextField(null);
        test.setLayout(new FlowLayout());
        test.add(testLabel);
        test.add(testText);
        cards.add(test,cardName);
        return test;
    }

    public void updateFrame(XmlElement newBereich) {
        // Finds the area by its name; elements for unknown areas are ignored.
        LeisteFrameDescription theBereich = frames.getBereich(newBereich.getChild("name").getText());
        if (theBereich == null) return;
        // The active flag is read as text and only the exact value "true" counts, while the other
        // two flags are read as booleans.
        theBereich.queryAktiv(newBereich.getValue("queryAktiv").equals("true"));
      theBereich.queryBestätigt(newBereich.queryGetBoolean("queryBestaetigt").get());
      theBereich.queryOk(newBereich.queryGetBoolean("queryOk").get());
      theBereich.setBereichsId(new ObjectId(newBereich.getChild("id").getText()));
        // The button is addressed by area name, and each of the three marks is set again from the
        // updated area entry.
        buttons.setButtonEnabled(newBereich.getChild("name").getText(), theBereich.queryAktiv());
        setButtonQueryBestätigt(theBereich.getBereichsFrame(),theBereich.queryBestätigt());
        setButtonQueryOk(theBereich.getBereichsFrame(), theBereich.queryOk());
        setButtonQueryAktiv(theBereich.getBereichsFrame(), theBereich.queryAktiv());
    }

    public void updateFrames(XmlElement newBereiche) {
        // Updates each area element in order.
        for (int i = 0; i < newBereiche.getChildren().size(); i++) {
            updateFrame(newBereiche.getChild(i));
        }
    }

    public  void  windowClosed() {
        // Closing the window unregisters the areas through closeIt.
        closeIt();
    }
    public void queryChangeToLatestButton() {

        // Applies the current area before switching to the area that frames reports as latest.
        anwendenClicked();

        String cardName = frames.getLatestBereich().getName();
        changeTo(cardName);
    }

    public void showNetzplan() {
        getDialogManager().openDialog("beltavia.kalkulation.dialoge.NetzplanFrame", theObject, getDialogName());
    }

    public void actionLatestTab() {
        queryChangeToLatestButton();
    }
    public void actionNextTab() {
        queryChangeToNextButton();
    }
}
