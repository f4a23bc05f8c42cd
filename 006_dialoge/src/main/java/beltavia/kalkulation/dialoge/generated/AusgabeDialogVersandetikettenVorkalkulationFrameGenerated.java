/*
 * Builds and starts the window for the shipping-label output dialog of the preliminary costing.
 * The constructor sets the window title. initPanels assembles the window in a fixed order: it sets
 * the size, adds the content panel and the button strip, computes the panel positions and finally
 * calls getTheData. main runs the window on its own by calling initMenusAndListener and then
 * start.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

/**
 * Generated framerahmen fuer das AusgabeDialogVersandetikettenVorkalkulation
 */
public class AusgabeDialogVersandetikettenVorkalkulationFrameGenerated extends MsFrame {

  public AusgabeDialogVersandetikettenVorkalkulationFrameGenerated() {
     super();    
     // setTitle is public, so a subclass that overrides it changes the title stored here at
     // construction.
     setTitle();
  }
  
  
  public void setTitle() {
     title = "AusgabeDialogVersandetikettenVorkalkulation";
  }
    
  
  public static void main( String args[] ) {
    MsFrame theFrame = new  AusgabeDialogVersandetikettenVorkalkulationFrameGenerated();
    System.out.println("Dummy: " + theFrame.toString());
    theFrame.initMenusAndListener();
    theFrame.start();
  }


  public void initPanels() {
    this.setInitialSize(798,580);
    this.addPanel(new AusgabeDialogVersandetikettenVorkalkulationPanelGenerated(this),"NE");
    this.addFrameButtonPanel(new AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanelGenerated(this));
    // Positions are computed only after both panels have been added, so the calculation covers the
    // content panel and the button strip.
    this.calcPanelPositions();
    this.getTheData();
  }


  /**
   * der name der Zugriffslogik
   */
  public String getZugriffslogikName() { 
    // Returns the same fixed name as the preliminary costing protocol frame.
    return "KalkulationZugriffslogik"; 
  }


}
