/*
 * Hosts the Weiterverarbeitung dialog: a FremdarbeitenInfoWeiterverarbeitungPanel header in NW, an
 * ArbeitsvorgaengeWeiterverarbeitungPanel as control and an ArbeitsvorgangWeiterverarbeitungPanel
 * page in SW, with a button bar that names NeuerAvgWeiterverarbeitung. The frame itself names
 * NeuerAvgMitGruppe through getNeuerDialog. After initPanels loads data, getAllIds and
 * setNowObjectInIds read the list under arbeitsvorgaenge and the current entry under
 * arbeitsvorgang from theData.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteWeiterverarbeitungFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsPanels;
import beltavia.system.NamedObjectIds;

public class VorkalkLeisteWeiterverarbeitungFrame extends VorkalkLeisteWeiterverarbeitungFrameGenerated
{
    /**
     * Assigned only in initPanels. enableButtonsDespiteOfBlocking relies on it being set.
     */
    protected ArbeitsvorgangWeiterverarbeitungPanel arbeitsvorgangWeiterverarbeitungPanel;

    public VorkalkLeisteWeiterverarbeitungFrame ()
    {
        setInitialSize(798, 590);
    }

    public void enableButtonsDespiteOfBlocking ()
    {
        arbeitsvorgangWeiterverarbeitungPanel.enableButtonsDespiteOfBlocking();
    }

    public void getAllIds ()
    {
        setObjects(theData.getNamedObjectIds("arbeitsvorgaenge"),
                   theData.getNamedObjectId("arbeitsvorgang"));
    }

    public String getBereichsName ()
    {
        return "Weiterverarbeitung";
    }

    public String getNeuerDialog ()
    {
        return "NeuerAvgMitGruppe";
    }

    public MsPanels getThePanels ()
    {
        // Reduces the 590 height from the constructor to 530 for this panel set.
        setInitialSize(798, 530);
        addHeaderPanel(new FremdarbeitenInfoWeiterverarbeitungPanel(this), "NW");
        addControlPanel(new ArbeitsvorgaengeWeiterverarbeitungPanel(this));
        addPagePanel(new ArbeitsvorgangWeiterverarbeitungPanel(this), "SW");
        return panels;
    }

    public void initPanels ()
    {
        // The control panel is added before the header here, while getThePanels adds the header
        // first.
        addControlPanel(new ArbeitsvorgaengeWeiterverarbeitungPanel(this));
        addHeaderPanel(new FremdarbeitenInfoWeiterverarbeitungPanel(this), "NW");
        addPagePanel(arbeitsvorgangWeiterverarbeitungPanel = new ArbeitsvorgangWeiterverarbeitungPanel(this),
                     "SW");
        addFrameButtonPanel(leisteFrameButtonsPanel = new VorkalkLeisteWeiterverarbeitungFrameButtonsPanel(this));
        calcPanelPositions();
        // getTheData runs last, once every panel exists and has its position.
        getTheData();
    }

    public static void main (String[] args)
    {
        DialogManager dialog;

        dialog = new DialogManager("localhost", "123",
                                   "beltavia.kalkulation.dialoge.VorkalkLeisteWeiterverarbeitungFrame",
                                   "broschurhauptteil:1");
        dialog.start();
    }

    public boolean queryChangeIsRelevant (String neuerAvgName)
    {
        // Returns true for any name, including null, so every change counts as relevant.
        return true;
    }

    public void setNowObjectInIds (NamedObjectIds theObjects)
    {
        theObjects.setNowObject(theData.getNamedObjectId("arbeitsvorgang"));
    }

    public void setTitle ()
    {
        title = "Weiterverarbeitung";
    }

    public void initToolButtons ()
    {
        // The up and down buttons are set up before the tool buttons, the same order used by the
        // other frames.
        toolBar.initUpDownButtons();
        toolBar.initToolButtons(queryToolBarWithNotizen(), true);
    }

}
