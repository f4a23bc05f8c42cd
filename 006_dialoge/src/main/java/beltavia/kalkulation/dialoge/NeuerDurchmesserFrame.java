/*
 * Material bulk-entry frame for a new Durchmesser. It stacks a specification panel, the
 * Durchmesser parameter panel, default values, a prices-and-quantities panel and the bulk-entry
 * buttons, then computes positions and loads data. setEnabledRegistrieren lets the button panel
 * allow registering only while the specification, prices-and-quantities and parameter panels all
 * report complete.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;


public class NeuerDurchmesserFrame extends MaterialMasseneingabeFrame {
  public NeuerDurchmesserFrame() {
    setInitialSize(798,580);
  }

  public String getTitle() {
    return "Neuer Durchmesser";
  }

  public void initPanels() {
    // spezifikationPanel and buttonPanel are kept in fields because setEnabledRegistrieren reads
    // them later.
    addPanel((spezifikationPanel = new MaterialMasseneingabeSpezifikationPanel(this)),"NW");
    addParameterPanel(new NeuerDurchmesserMasseneingabeParameterPanel(this));
    addDefaultwertePanel();
    addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
    buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this);
    addFrameButtonPanel(buttonPanel);

    calcPanelPositions();
    getTheData();
  }

  public static void main(String args[]) {
    DialogManager dm = new DialogManager("localhost","567",
                                         "beltavia.kalkulation.dialoge.NeuerDurchmesserFrame","kalkulation:1");
    dm.start();
  }

  public void setEnabledRegistrieren() {
    buttonPanel.setEnabledRegistrieren(spezifikationPanel.queryComplete() && preiseUndMengenPanel.queryComplete() &&
                                       parameterPanel.queryComplete());
  }

  public void setTitle() {
    title = "Neuer Durchmesser";
  }
}
