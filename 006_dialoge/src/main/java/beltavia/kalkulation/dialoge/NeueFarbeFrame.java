package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

/**
 * Paint entry built on the bulk material-entry frame; only the specification and parameter panels
 * are specific to it.
 */
public class NeueFarbeFrame extends MaterialMasseneingabeFrame {

  public NeueFarbeFrame() {
    super();
    setInitialSize( 798, 580);
  }

  /**
   * The assignments in the calls fill superclass fields that setEnabledRegistrieren reads, so it
   * only works after initPanels has run.
   */
  public void initPanels() {
    addPanel( spezifikationPanel= new NeueFarbeSpezifikationPanel( this), "NW"); // gleichzeitig: superklasse
    addParameterPanel( new NeueFarbeMasseneingabeParameterPanel( this));         // gleichzeitig: superklasse
    addDefaultwertePanel();                                                      // superklasse
    addPanelPreiseUndMengenPanel( new MaterialMasseneingabePreiseUndMengenPanel( this)); // superklasse
    addFrameButtonPanel( buttonPanel= new MaterialMasseneingabeFrameButtonsPanel( this)); // superklasse
    calcPanelPositions();                                                        // superklasse
    getTheData();
  }

  public static void main( String[] args) {
    DialogManager k= new DialogManager( "localhost",
                                        "567",
                                        "beltavia.kalkulation.dialoge.NeueFarbeFrame",
                                        "allematerialien:1");
    k.start();
  }

  /**
   * Register stays disabled until the specification, price and quantity, and parameter panels are
   * all complete.
   */
  public void setEnabledRegistrieren() {
    buttonPanel.setEnabledRegistrieren( spezifikationPanel.queryComplete()
                                        && preiseUndMengenPanel.queryComplete()
                                        && parameterPanel.queryComplete());
  }

  /**
   * After an ink is registered only its colour number is cleared: the next ink takes the other
   * entries over, so typing its number enables "registrieren" again.
   */
  public void clearInput() {
    spezifikationPanel.clearFields();
  }

  public void setTitle() { title= "Neue Farbe"; }

}
