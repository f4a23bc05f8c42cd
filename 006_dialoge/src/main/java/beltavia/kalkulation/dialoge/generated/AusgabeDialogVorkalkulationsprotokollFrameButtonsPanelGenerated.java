/*
 * Bottom button strip with two buttons, ok and abbrechen. The constructor that takes a parent
 * stores the parent, asks for 240 by 40 pixels and then creates the buttons. initComponents places
 * them on a grid of six 120-pixel columns, 720 pixels in all.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

/**
 * panel hat buttons am unteren rand
 */
public class AusgabeDialogVorkalkulationsprotokollFrameButtonsPanelGenerated extends MsFrameButtonPanel {

  protected MsButton ok;

  protected MsButton abbrechen;



  /**
   * Default Konstruktor
   */
  public AusgabeDialogVorkalkulationsprotokollFrameButtonsPanelGenerated() {
    // Only the superclass is set up here; ok and abbrechen stay null until initComponents runs.
    super();
  }

  /**
   * konstruktor mit parent
   */
  public AusgabeDialogVorkalkulationsprotokollFrameButtonsPanelGenerated(MsFrame parent) {
    this();
    this.parent = parent;
    this.setInitialSize(240,40);
    initComponents();
  }


  /**
   * startet das Panel in einem eigenen Frame zum Testen
   * @param  args[]     Parameter
   */
  public static void main( String args[] ) {
    // Test entry point: shows the strip alone in a plain MsFrame and prints its toString first.
    MsFrame theFrame = new MsFrame();
    AusgabeDialogVorkalkulationsprotokollFrameButtonsPanelGenerated thePanel = new  AusgabeDialogVorkalkulationsprotokollFrameButtonsPanelGenerated(theFrame);
    System.out.println("Dummy: " + thePanel.toString());
    theFrame.addPanel(thePanel);
    theFrame.start();
  }


  /**
   * initiiert die GUI-Komponenten
   */
  public void initComponents() {
    // With a null layout, the two buttons are placed by the column and row numbers given to
    // newButton.
    setLayout( null );
    int[] pixelWidth = new int[6];
    pixelWidth[0] = 120;
    pixelWidth[1] = 120;
    pixelWidth[2] = 120;
    pixelWidth[3] = 120;
    pixelWidth[4] = 120;
    pixelWidth[5] = 120;
    setColumnPixelWidth(pixelWidth);
    ok = newButton("ok", "ok", 0, 0);
    // The buttons differ only in their label, their action text and the first grid number, 0 for
    // ok and 1 for abbrechen.
    abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
  }

}
