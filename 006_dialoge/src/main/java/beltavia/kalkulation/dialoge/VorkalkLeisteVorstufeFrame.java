/*
 * Runs the Vorstufe dialog: a FremdarbeitenInfoVorstufePanel header in NW, an
 * ArbeitsvorgaengeVorstufePanel as control and an ArbeitsvorgangPanel page in SW, with its own
 * button bar. Loaded data supply a list under arbeitsvorgaenge and a current entry under
 * arbeitsvorgang, which getAllIds and setNowObjectInIds pass on. Closing any child reloads the
 * data, and closing NeuerAvgVorstufeFrame also sets queryNeu. The tools menu is emptied.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.JMenu;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteVorstufeFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsPanels;
import beltavia.system.NamedObjectIds;

public class VorkalkLeisteVorstufeFrame extends VorkalkLeisteVorstufeFrameGenerated
{
    /**
     * Becomes true once a NeuerAvgVorstufeFrame child has closed. Nothing in this class sets it
     * back to false.
     */
    protected boolean queryNeu = false;
    protected ArbeitsvorgangPanel arbeitsvorgangPanel;

    public VorkalkLeisteVorstufeFrame ()
    {
        setInitialSize(798, 570);
    }

    public void childDialogClosed (MsFrame child)
    {
        // The match on the short class name ignores case. Only getTheData follows, and the
        // inherited childDialogClosed is not called here.
        if(child.getShortClassname().equalsIgnoreCase("NeuerAvgVorstufeFrame"))
        {
            queryNeu = true;
        }
        getTheData();
    }

    public void enableButtonsDespiteOfBlocking ()
    {
        arbeitsvorgangPanel.enableButtonsDespiteOfBlocking();
    }

    public void getAllIds ()
    {
        // Both the list and the selected entry are read from theData by key and handed to
        // setObjects together.
        setObjects(theData.getNamedObjectIds("arbeitsvorgaenge"),
                   theData.getNamedObjectId("arbeitsvorgang"));
    }

    public String getBereichsName ()
    {
        return "Vorstufe";
    }

    public String getNeuerDialog ()
    {
        return "NeuerAvgVorstufe";
    }

    public MsPanels getThePanels ()
    {
        setInitialSize(798, 530);
        addHeaderPanel(new FremdarbeitenInfoVorstufePanel(this), "NW");
        addControlPanel(new ArbeitsvorgaengeVorstufePanel(this));
        addPagePanel(new ArbeitsvorgangPanel(this), "SW");
        return panels;
    }

    public void initPanels ()
    {
        addControlPanel(new ArbeitsvorgaengeVorstufePanel(this));
        addHeaderPanel(new FremdarbeitenInfoVorstufePanel(this), "NW");
        addPagePanel(arbeitsvorgangPanel = new ArbeitsvorgangPanel(this), "SW");
        addFrameButtonPanel(leisteFrameButtonsPanel = new VorkalkLeisteVorstufeFrameButtonsPanel(this));
        calcPanelPositions();
        // Data is loaded only after positions exist for every panel added above.
        getTheData();
    }

    public static void main (String[] args)
    {
        DialogManager dialog;

        dialog = new DialogManager("localhost", "123",
                                   "beltavia.kalkulation.dialoge.VorkalkLeisteVorstufeFrame", "broschurhauptteil:1");
        dialog.start();

    }

    public void setNowObjectInIds (NamedObjectIds theObjects)
    {
        // Marks the entry stored under arbeitsvorgang as the current one in the given id list.
        theObjects.setNowObject(theData.getNamedObjectId("arbeitsvorgang"));
    }

    public void setTitle ()
    {
        title = "Vorstufe";
    }

    public void initToolButtons ()
    {
        toolBar.initUpDownButtons();
        toolBar.initToolButtons(queryToolBarWithNotizen(), true);
    }

    public void createToolsMenu (JMenu toolsMenu)
    {
         // Removes every item, so this dialog shows an empty tools menu.
         toolsMenu.removeAll();
    }

}
