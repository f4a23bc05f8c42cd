/*
 * Window for the preliminary costing protocol output dialog; it extends AusgabedialogFrame.
 * initPanels uses the same sequence as the shipping-label frame at a height of 600 pixels: set the
 * size, add the panels, compute the positions and fetch the data. main runs the window on its own.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.AusgabedialogFrame;
import beltavia.system.MsFrame;

/**
 * Generated framerahmen fuer das AusgabeDialogVorkalkulationsprotokoll
 */
public class AusgabeDialogVorkalkulationsprotokollFrameGenerated extends AusgabedialogFrame {

  public AusgabeDialogVorkalkulationsprotokollFrameGenerated() {
     super();
     // setTitle is public and can be overridden, so a subclass decides the title that is stored
     // here.
     setTitle();
  }


  /**
   * der name der Zugriffslogik
   */
  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }


  public void initPanels() {
    this.setInitialSize(798,600);
    this.addPanel(new AusgabeDialogVorkalkulationsprotokollPanelGenerated(this),"NE");
    this.addFrameButtonPanel(new AusgabeDialogVorkalkulationsprotokollFrameButtonsPanelGenerated(this));
    // Positions are computed only after the content panel and the button strip have both been
    // added.
    this.calcPanelPositions();
    // getTheData is called last, once the panels exist and have been positioned.
    this.getTheData();
  }


  public static void main( String args[] ) {
    MsFrame theFrame = new  AusgabeDialogVorkalkulationsprotokollFrameGenerated();
    System.out.println("Dummy: " + theFrame.toString());
    theFrame.initMenusAndListener();
    theFrame.start();
  }


  public void setTitle() {
     title = "AusgabeDialogVorkalkulationsprotokoll";
  }


}
