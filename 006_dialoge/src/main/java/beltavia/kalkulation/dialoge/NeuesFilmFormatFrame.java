/*
 * Mass-entry window for new film formats, built on MaterialMasseneingabeFrame. initPanels adds a
 * specification panel, the film-format parameter panel, a default-values panel, the
 * prices-and-quantities panel and the button bar, then positions them and loads the data.
 * setEnabledRegistrieren enables registering only when all three checked panels report complete,
 * and the parameter panel calls it on each text change.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

/**
 * Der Bezeichner dieser Klasse wird im Format "xyFrame" gebildet.
 */
public class NeuesFilmFormatFrame extends MaterialMasseneingabeFrame {
  public NeuesFilmFormatFrame() {
    setInitialSize(798,580);
  }

  public void initPanels() {
    // The specification panel and the button bar are kept in fields because setEnabledRegistrieren
    // reads them later.
    addPanel(spezifikationPanel = new MaterialMasseneingabeSpezifikationPanel(this), "NW");
    addParameterPanel(new NeuesFilmFormatMasseneingabeParameterPanel(this));
    addDefaultwertePanel();
    addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
    addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }

  public static void main(String[] args) {
    (new DialogManager(
      "localhost",
      "567",
      "beltavia.kalkulation.dialoge.NeuesFilmFormatFrame",
      "kalkulation:1")).start();
  }

  /**
   * This needs the panels that initPanels stores. The three checks are joined with AND, so a
   * single incomplete panel disables registering.
   */
  public void setEnabledRegistrieren() {
    buttonPanel.setEnabledRegistrieren(
      spezifikationPanel.queryComplete() &&
      preiseUndMengenPanel.queryComplete() &&
      parameterPanel.queryComplete());
  }


  public void setTitle() {
    title = "Neues Filmformat";
  }

  /**
   * Maps action "registrieren" to registrieren and "beenden" to ok, and passes any other action to
   * the superclass buttonClicked.
   */
  public void buttonClicked_old(MsPanel source, String action, ObjectId type) {
    MsSystem.println("NeuesFilmFormatFrame buttonClicked: " + action);
    if (action.equals("registrieren")) registrieren();
    else if (action.equals("beenden")) ok();
    else super.buttonClicked(source, action, type);
  }

  /**
   * Logs the call and then defers entirely to the superclass ok.
   */
  public void ok() {
    MsSystem.println("NeuesFilmFormatFrame ok ausgef\u00fchrt: ");
    super.ok();
  }

  public void childDialogClosed(MsFrame mother) {
    getTheData();
  }
}
