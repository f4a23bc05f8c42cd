/*
 * Defines the frame titled AusgabeDialogFixkostenVariableKosten. initPanels sets a size of 798 by
 * 600 pixels, adds the form panel and the ok/abbrechen button panel, computes their positions and
 * then loads data. getZugriffslogikName returns KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class AusgabeDialogFixkostenVariableKostenFrameGenerated
extends MsFrame {
  /**
   * Constructor
   */
  public AusgabeDialogFixkostenVariableKostenFrameGenerated() {
    // The title is set at construction, before initPanels adds anything.
    setTitle();  
  } // Constructor

  /**
   * setTitle of MsFrame
   */
  public void setTitle() {
    super.title = "AusgabeDialogFixkostenVariableKosten";
  } // setTitle

  /**
   * main method
   * @param args String[]
   */
  public static void main(String[] args) {
    AusgabeDialogFixkostenVariableKostenFrameGenerated frame = new AusgabeDialogFixkostenVariableKostenFrameGenerated();
    System.out.println("Dummy: " + frame.toString());
    // Menus and listeners are set up before start shows the frame.
    frame.initMenusAndListener();
    frame.start();
  } // main

  /**
   * method initPanels
   */
  public void initPanels() {
    setInitialSize(798,600);
    // Both panels are added before calcPanelPositions so that each gets placed, and getTheData
    // follows once the layout is done.
    addPanel(new AusgabeDialogFixkostenVariableKostenPanelGenerated(this)
        , "NE");
    addFrameButtonPanel(new AusgabeDialogFixkostenVariableKostenFrameButtonsPanelGenerated(this));
    calcPanelPositions();
    getTheData();  } // initPanels() 

  /**
   * getZugriffslogikName
   * @return String
   */
  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  } // getZugriffslogikName

} // class AusgabeDialogFixkostenVariableKostenFrameGenerated
