/*
 * Serves as one area page inside a Leiste frame, or as a standalone page frame when no Leiste is
 * set. With a Leiste it hands cursor, mouse enabling, tools menu, cancel and delete confirmation
 * to the Leiste, and reports changes, received data and filled pages back to it. The field
 * gefuellteSeite holds the page input as text after each fill or store, so queryStoreTheData
 * stores the page only when that text has changed. setLeiste, setFrameDescription and
 * setFrameButtonsPanel have to run before the methods that use those fields, since several of them
 * dereference the fields without a null check.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JMenu;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPageFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsPanels;
import beltavia.system.MsSingleClientPageFrame;
import beltavia.system.MsSystem;
import beltavia.system.MsToolBar;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.PanelChildStati;
import beltavia.system.ParameterHashtable;

public class VorkalkLeisteBereichsFrame extends MsSingleClientPageFrame {

    /**
     * The hosting Leiste; null means standalone, and most methods test it to choose between
     * forwarding and their own behaviour.
     */
    protected VorkalkLeisteFrame leiste;
    protected LeisteFrameDescription frameDescription;
    /**
     * Set through setFrameButtonsPanel or directly by subclasses; the enable and disable methods
     * below use it unchecked, so it must be set before they run.
     */
    protected VorkalkLeisteAbstractButtonsPanel leisteFrameButtonsPanel;
    /** the page's input as it was filled or last stored */
    private String gefuellteSeite;

    /**
     * getLeiste returns the field as is, so the tab actions need a Leiste.
     */
    public void actionLatestTab() {
        getLeiste().queryChangeToLatestButton();
    }

    public void actionNextTab() {
        getLeiste().queryChangeToNextButton();
    }

    /**
     * After the inherited activation, re-enables the frame buttons and, inside a Leiste, every
     * area button.
     */
    public void activateInput(NamedObjectId aId) {
        super.activateInput(aId);
        enableFrameButtonsPanels();
        if (leiste != null) {
            leiste.enableAllBereichsButtons();
        }
    }

    /**
     * Registers the control panel in the panel collection, then places it at x = left just below
     * the toolbar with its initial size.
     */
    public void addControlPanel(int left) {
        ((MsAbstractCollection) panels).add(controlPanel);
        addPanel(controlPanel, left, getToolBarHeight(),
                ((MsPanel) controlPanel).getInitialWidth(),
                ((MsPanel) controlPanel).getInitialHeight());
    }


    /**
     * The steps run in a set order: bind the frame, add page buttons, add tool buttons, then build
     * the bar and attach it to this frame.
     */
    public  void addToolBar () {
        /*    create the toolbar */
        toolBar = new MsToolBar(this);
        toolBar.setFrame(this);
        toolBar.initPageButtons();
        initToolButtons();
        if (leiste != null) {
        }
        toolBar.createToolBar();
        addToolBar(toolBar);

    }

    /**
     * Same build order as addToolBar, but the bar is built with createToolBar(0) and its component
     * goes into the given parent container.
     */
    public void addToolBarTo (MsPanel parent) {
        /*    create the toolbar */
        toolBar = new MsToolBar(this);
        toolBar.setFrame(this);
        toolBar.initPageButtons();
        initToolButtons();
        toolBar.createToolBar(0);
        ((Container) parent).add(toolBar.getJComponent());
    }

    /**
     * Inside a Leiste, cancel acts as the Leiste's "anwenden" click instead of closing.
     */
    public void cancel() {

        if (leiste == null) {
            super.cancel();
        } else {
            leiste.anwendenClicked();

        }
    }

    /**
     * Closing the cost overview or an AusgabeDialog frame leaves the data as it is; any other
     * child reloads all data and, if ids is not empty, the page of the current id, with
     * queryFillPageData cleared around the reload.
     */
    public void childDialogClosed(MsFrame aInput) {
        String tClassName = aInput.getShortClassName();

        if (tClassName.equals(getNeuerDialog()))
            dataChanged();
        if (tClassName.equalsIgnoreCase("KostenueberblickKomponenteFrame"))
            return;
        if (tClassName.startsWith("AusgabeDialog"))
            return;
        queryFillPageData = false;
        getTheData();
        queryFillPageData = false;
        if (!((MsAbstractCollection) ids).isEmpty())
            getThePageData(ids.getNowObject());
    }

    /**
     * Inside a Leiste, area and frame buttons are re-enabled before the common close handling.
     */
    public void childDialogClosed(MsFrame aInput,boolean open) {
        if (leiste != null) {
            getLeiste().enableAllBereichsButtons();
            enableFrameButtonsPanels();
        }
        childDialogClosed(aInput);
    }

    /**
     * Only with a Leiste: logs the change and tells the Leiste that the current area changed.
     */
    public void dataChanged() {
        if (leiste != null) {
            MsSystem.println(getShortClassname() + " has changed");
            leiste.nowBereichHasChanged();
        }

    }

    public void deleteItem() {

        // The question is shown on the Leiste when there is one, and deletion and the change
        // report happen only on yes.
        if (getLeisteFrame().yesNoDialog("    " + getNameForDelete() + " l\u00f6schen?    ")) {
            super.deleteItem();
            dataChanged();
        }
    }

    public void disableAnwendenButton() {
        leisteFrameButtonsPanel.setAnwendenEnabled(false);
    }

    public void disableNewDeleteButtons() {
        ((MsFrameButtonPanel) leisteFrameButtonsPanel).disableNewDeleteButtons();
    }

    public void enableFrameButtonsForNoData() {
        ((MsPanel) leisteFrameButtonsPanel).enableFrameButtonsForNoData();
    }

    public void enableFrameButtonsPanels() {
        ((MsPanel) leisteFrameButtonsPanel).setAllEnabled(true);
    }

    public void fillBasic() {
        try {
            super.fillBasic();
            // Frame buttons are enabled only when ids exist and the last message grants read/write
            // rights; exceptions from the inherited fill are logged, not rethrown.
            if ((((MsAbstractCollection) ids).size() > 0) && (lastMessage.hasReadWriteRights()))
                enableFrameButtonsPanels();
        } catch (Exception e) {
            MsSystem.printError("VorkalkLeisteBereichsFrame fillBasic: " + e);
            e.printStackTrace();
        } ;
        // Runs even after a caught exception, and the Leiste hears of received data here only when
        // ids is empty.
        if (((MsAbstractCollection) ids).isEmpty() && (leiste != null))
            getLeiste().dataReceived();
    }

    public void fillBasic(NamedObjectId aId) {
        MsSystem.println("VorkalkLeisteBereichsFrame fillBasic(id)");
        try {
            super.fillBasic(aId);
        } catch (Exception tIlleg) {
            MsSystem.printStackTrace(tIlleg, "VorkalkLeisteBereichsFrame fillBasic");
        }
        // Unlike fillBasic(), this tells the Leiste about received data unconditionally, and
        // checks rights even when the inherited fill failed.
        if (leiste != null)
            getLeiste().dataReceived();
        if (lastMessage.hasReadWriteRights())
            enableFrameButtonsPanels();
    }

    public void fillBasicOld() {
        MsSystem.println("VorkalkLeisteBereichsFrame fillBasic: ");
        for (int i = 0; i < ((MsAbstractCollection) headerPanels).size(); i++)
            headerPanels.get(i).fillWithData(theData);
        getAllIds();
    }

    public void fillPageBasic() {
        try {
            super.fillPageBasic();
            // Snapshot of the page input as text, later compared in queryStoreTheData.
            gefuellteSeite = getPageInput().toString();
            if (leiste != null)
                leiste.frameFilled(this);
        } catch (Exception e) {
            MsSystem.printError("VorkalkLeisteBereichsFrame fillPageBasic: " + e);
            e.printStackTrace();
        } ;
        // Re-enables the mouse that goToLeisteItem disabled, also when filling failed.
        mouseEnabledBasic(true);
        if (leiste != null)
            getLeiste().pageDataFilled();
    }

    public String getBereichsName() {
        return getName();
    }


    public int getFrameButtonHeight() {
        return 32;
    }

    /**
     * Casts the inherited panel, so it throws ClassCastException if that panel has another type.
     */
    public VorkalkLeisteFrameButtonsPanel getFrameButtonsPanel() {
        return (VorkalkLeisteFrameButtonsPanel) frameButtonsPanel;
    }

    public MsFrameButtonPanel getFrameButtonsPanelDefault() {
        return frameButtonsPanel;
    }

    public LeisteFrameDescription getFrameDescription() {
        return frameDescription;
    }

    public int getHeaderHeight() {
        // The header starts 5 pixels below the toolbar, e.g. a 30-pixel toolbar gives 35.
        return getToolBarHeight() + 5;
    }

    public VorkalkLeisteFrame getLeiste() {
        return leiste;
    }

    /**
     * Owner for dialogs and the tools menu: the Leiste if set, otherwise this frame.
     */
    public MsFrame getLeisteFrame() {
        if (leiste == null)
            return this;
        return leiste;
    }

    public VorkalkLeisteFrameButtonsPanel getLeisteFrameButtonsPanel() {
        // No null check: this needs a Leiste.
        return leiste.getFrameButtonsPanel();
    }

    public String getNameForDelete() {
        return "Arbeitsvorgang";
    }

    public String getNeuerDialog() {
        return "";
    }

    public ParameterHashtable getNewPageData(ParameterHashtable aInput) {
        ParameterHashtable p = super.getNewPageData(aInput);
        // Any new page data counts as a change for the Leiste.
        dataChanged();
        return p;
    }

    public String getPrintDialogName() {
        return "beltavia.kalkulation.dialoge.AusgabeDialogVorkalkulationsprotokollFrame";
    }

    public ObjectId getTheNotizObject() {
        // Needs frameDescription set, otherwise it throws NullPointerException.
        return frameDescription.getBereichsId();
    }

    public MsPanels getThePanels() {
        // Builds no panels here; subclasses such as the BuBi frame add their own.
        return null;
    }

    public void goToLeisteItem(NamedObjectId aId) {
        if (leiste == null) {
            mouseEnabled(false);
        } else {
            ((MsFrame) leiste).mouseEnabled(false);
        }
        // While a page request is pending, further calls are ignored and the mouse stays disabled;
        // otherwise the current page is stored before the current id moves and the new page is
        // requested.
        if (!queryWaitingForData) {
            queryWaitingForData = true;

            queryStoreThePageData();
            ids.setNowObject(aId);
            getThePageData(aId);
        }
    }

    public void initFrameButtons() {
        if (leiste != null)
            ((MsPanel) getLeisteFrameButtonsPanel()).setAllEnabled(true);
    }

    public void initToolButtons() {
        toolBar.initToolButtons(true, true);
    }

    public void mouseClicked(MouseEvent event) {
        // without a Leiste, clicks are ignored
        if (leiste == null)
            return;
        super.mouseClicked(event);
    }

    /**
     * Routes mouse enabling to the Leiste window when there is one.
     */
    public void mouseEnabledBasic(boolean aFlag) {
        if (leiste == null)
            super.mouseEnabled(aFlag);
        else
            ((MsFrame) leiste).mouseEnabled(aFlag);
    }

    public void queryChanged(MsFrame aInput) {

    }

    /**
     * The Leiste's "anwenden" and its change of area call only this, so the shown step's page is
     * stored here when it was changed, before the panels outside it (an unchanged product page
     * stored would have the areas built anew); ok leaves out MsPageFrame.ok, which would store
     * the page a second time.
     */
    public void queryStoreTheData() {
        // If the input text equals the snapshot from the last fill or store, the page store is
        // skipped; the other data is stored by the superclass either way.
        if (!getPageInput().toString().equals(gefuellteSeite)) queryStoreThePageData();
        super.queryStoreTheData();
    }

    public void ok() {
        queryStoreTheData();
        closeIt();
    }

    public boolean queryEnableAnwenden() {
        return true;
    }

    public void setAllEnabled(boolean aFlag) {
        // Also switches the Leiste's frame buttons panel.
        super.setAllEnabled(aFlag);
        if (leiste != null) {
            ((MsPanel) leiste.getFrameButtonsPanel()).setAllEnabled(aFlag);
        }
    }

    /**
     * The cursor is shown on the Leiste window when there is one.
     */
    public synchronized void setCursor(Cursor aCursor) {
        if (leiste == null)
            super.setCursor(aCursor);
        else
            ((MsFrame) leiste).setCursor(aCursor);
    }

    public void setFieldStati(PanelChildStati aStati) {
        super.setFieldStati(aStati);
        if (leiste != null)
            enableFrameButtonsPanels();
    }

    public void setFrameButtonsPanel(VorkalkLeisteFrameButtonsPanel aLeistePanel) {
        leisteFrameButtonsPanel = aLeistePanel;
    }

    public void setFrameDescription(LeisteFrameDescription aFrameDescription) {
        this.frameDescription = aFrameDescription;
    }

    public void setLeiste(VorkalkLeisteFrame aLeiste) {
        leiste = aLeiste;
    }

    public void storeThePageData() {
        // Refreshing the snapshot after storing makes a later queryStoreTheData skip the unchanged
        // page.
        super.storeThePageData();
        gefuellteSeite = getPageInput().toString();
        dataChanged();
    }

    /**
     * Default size 798 x 570; the titled constructor sets no size.
     */
    public VorkalkLeisteBereichsFrame() {
        setInitialSize(798, 570);
    }

    public VorkalkLeisteBereichsFrame(String title) {
        super(title);
    }

    public void createToolsMenu(JMenu tools) {
        getLeisteFrame().createToolsMenu(tools);
    }

    public MsPanel getFocusPanel() {
        // Returns the first page panel, or null when there are no page panels.
        if (((MsAbstractCollection) getPagePanels()).isEmpty())
            return null;
        return getPagePanels().get(0);
    }
}
