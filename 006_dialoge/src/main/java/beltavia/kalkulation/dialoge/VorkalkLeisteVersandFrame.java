/*
 * Sets up the Versand dialog: a FremdarbeitenInfoVersandPanel header in NW, an
 * ArbeitsvorgaengeVersandPanel as control and an ArbeitsvorgangVersandPanel page in SW, with the
 * Versand button bar. initPanels adds these, computes positions and then loads data. getThePanels
 * builds the same panels without buttons and returns them. Only initPanels assigns
 * arbeitsvorgangVersandPanel, which enableButtonsDespiteOfBlocking needs.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteVersandFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsPanels;

public class VorkalkLeisteVersandFrame extends VorkalkLeisteVersandFrameGenerated
{
    protected ArbeitsvorgangVersandPanel  arbeitsvorgangVersandPanel;

    public VorkalkLeisteVersandFrame ()
    {
        setInitialSize(798, 570);
    }

    public void enableButtonsDespiteOfBlocking ()
    {
        // Delegates to the SW page. The field is null until initPanels has run.
        arbeitsvorgangVersandPanel.enableButtonsDespiteOfBlocking();
    }

    public String getBereichsName ()
    {
        return "Versand";
    }

    public String getNeuerDialog ()
    {
        return "NeuerVersandAvg";
    }

    public MsPanels getThePanels ()
    {
        // A height of 530 replaces the 570 set in the constructor.
        setInitialSize(798, 530);
        addHeaderPanel(new FremdarbeitenInfoVersandPanel(this), "NW");
        addControlPanel(new ArbeitsvorgaengeVersandPanel(this));
        addPagePanel(new ArbeitsvorgangVersandPanel(this), "SW");
        return panels;
    }

    public void initPanels ()
    {
        addControlPanel(new ArbeitsvorgaengeVersandPanel(this));
        addHeaderPanel(new FremdarbeitenInfoVersandPanel(this), "NW");
        addPagePanel(arbeitsvorgangVersandPanel = new ArbeitsvorgangVersandPanel(this), "SW");
        addFrameButtonPanel(leisteFrameButtonsPanel = new VorkalkLeisteVersandFrameButtonsPanel(this));
        calcPanelPositions();
        getTheData();
    }

    public static void main (String[] args)
    {
        DialogManager dialog;

        // Starts the dialog through DialogManager, passing a host, a second string, this class
        // name and an object key in name:number form.
        dialog = new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.VorkalkLeisteVersandFrame", "hefthauptteil:1");
        dialog.start();

    }

    public void setTitle ()
    {
        title = "Versand";
    }

    public void initToolButtons ()
    {
        // The up and down buttons are set up before the toolbar built from queryToolBarWithNotizen
        // is applied with true.
        toolBar.initUpDownButtons();
        toolBar.initToolButtons(queryToolBarWithNotizen(), true);
    }

}
