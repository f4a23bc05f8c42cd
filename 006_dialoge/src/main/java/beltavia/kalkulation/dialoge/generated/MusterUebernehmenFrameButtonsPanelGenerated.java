/*
 * Builds the two-button bar that MusterUebernehmenFrameGenerated adds to its frame. The parent
 * constructor sets a 240x40 size and calls initComponents, which creates übernehmen and abbrechen.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class MusterUebernehmenFrameButtonsPanelGenerated
  extends  MsFrameButtonPanel
{
  protected MsButton übernehmen;
  protected MsButton abbrechen;


  // Konstruktoren
  public MusterUebernehmenFrameButtonsPanelGenerated () {
  }

  public MusterUebernehmenFrameButtonsPanelGenerated ( MsFrame parent ) {
    this();
    this.parent = parent;
    setInitialSize(240, 40);
    initComponents();
  }

  // main()
  public static void main(java.lang.String[] args) {

    MsFrame frame = new MsFrame() ;
    MusterUebernehmenFrameButtonsPanelGenerated panel = new MusterUebernehmenFrameButtonsPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents () {
    this.setLayout(null);
    // Two 120-pixel columns add up to the 240-pixel width set in the constructor, and the two
    // buttons pass 0,0 and 1,0 as their last arguments.
    setColumnPixelWidth( new int [] { 120,120,120,120,120,120 });
    // The label uses a Unicode escape for ü, while the second string is spelled without it.
    übernehmen = newButton("\u00fcbernehmen","uebernehmen" ,0 ,0);
    abbrechen = newButton("abbrechen","abbrechen" ,1 ,0);
  }

}
