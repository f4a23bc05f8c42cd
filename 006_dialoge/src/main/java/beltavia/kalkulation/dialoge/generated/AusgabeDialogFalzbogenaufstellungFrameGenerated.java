/*
 * Defines the frame titled AusgabeDialogFalzbogenaufstellung. initPanels gives it a size of 798 by
 * 580 pixels, adds the form panel and the ok/abbrechen button panel, computes their positions and
 * then loads data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class AusgabeDialogFalzbogenaufstellungFrameGenerated
extends MsFrame {
  /**
   * Constructor
   */
  public AusgabeDialogFalzbogenaufstellungFrameGenerated() {
    // The title is fixed at construction, before any panel is added.
    setTitle();  
  } // Constructor

  /**
   * setTitle of MsFrame
   */
  public void setTitle() {
    super.title = "AusgabeDialogFalzbogenaufstellung";
  } // setTitle

  /**
   * main method
   * @param args String[]
   */
  public static void main(String[] args) {
    AusgabeDialogFalzbogenaufstellungFrameGenerated frame = new AusgabeDialogFalzbogenaufstellungFrameGenerated();
    System.out.println("Dummy: " + frame.toString());
    // initMenusAndListener is called before start, so the frame shows with its menus and listeners
    // in place.
    frame.initMenusAndListener();
    frame.start();
  } // main

  /**
   * method initPanels
   */
  public void initPanels() {
    setInitialSize(798,580);
    // Both panels are added before calcPanelPositions so that both are placed, and getTheData
    // comes after the layout is complete.
    addPanel(new AusgabeDialogFalzbogenaufstellungPanelGenerated(this)
        , "NE");
    addFrameButtonPanel(new AusgabeDialogFalzbogenaufstellungFrameButtonsPanelGenerated(this));
    calcPanelPositions();
    getTheData();  } // initPanels() 

  /**
   * getZugriffslogikName
   * @return String
   */
  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  } // getZugriffslogikName

} // class AusgabeDialogFalzbogenaufstellungFrameGenerated
