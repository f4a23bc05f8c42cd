/*
 * Assembles a mass-entry dialog for a new maximum fill format from five panels and keeps its
 * register button in step with them. The parameter panel calls setEnabledRegistrieren on each text
 * edit. Registering is enabled only when the specification, prices-and-quantities and parameter
 * panels all report complete.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class NeuesMaxFuellformatFrame extends MaterialMasseneingabeFrame {

    public NeuesMaxFuellformatFrame() {
        super();
        setInitialSize(798, 580);
    }

    public String getTitle() {
        return "Neues MaxFüllformat";
    }

    public void initPanels() {
        addPanel(spezifikationPanel = new MaterialMasseneingabeSpezifikationPanel(this), "NW");
        addParameterPanel(new NeuesMaxFuellformatMasseneingabeParameterPanel(this));
        addDefaultwertePanel();
        addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
        addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));
        // Runs after every panel has been added, so all of them are present when positions are
        // computed. The data is loaded last, once the panels exist.
        calcPanelPositions();
        getTheData();
    }

    public static void main(String[] args) {
        DialogManager dm = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.NeuesMaxFuellformatFrame", "kalkulation:1");
        dm.start();
    }

    public void setEnabledRegistrieren() {
        buttonPanel.setEnabledRegistrieren(spezifikationPanel.queryComplete() && 
                                           preiseUndMengenPanel.queryComplete() && 
                                           parameterPanel.queryComplete());
    }

    public void setTitle() {
        title = "Neues maximales Füllformat";
    }

}
