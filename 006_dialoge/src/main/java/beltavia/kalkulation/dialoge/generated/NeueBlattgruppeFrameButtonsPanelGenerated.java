/*
 * Builds the two-button bar that NeueBlattgruppeFrameGenerated adds to its frame. The parent
 * constructor sets a 240x40 size and calls initComponents, which creates anlegen and abbrechen.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeueBlattgruppeFrameButtonsPanelGenerated
  extends  MsFrameButtonPanel
{
  protected MsButton anlegen;
  protected MsButton abbrechen;


  // Konstruktoren
  public NeueBlattgruppeFrameButtonsPanelGenerated () { }

  public NeueBlattgruppeFrameButtonsPanelGenerated ( MsFrame parent ) {
    this();
    this.parent = parent;
    setInitialSize(240, 40);
    initComponents();
  }

  // Methoden
  public void initComponents () {
    this.setLayout(null);
    setColumnPixelWidth( new int [] { 120,120,120,120,120,120 });
    // The second strings "ok" and "cancel" differ from the first ones, and the last two arguments
    // 0,0 and 1,0 put the buttons in the two 120-pixel columns.
    anlegen = newButton("anlegen","ok" ,0 ,0);
    abbrechen = newButton("abbrechen","cancel" ,1 ,0);
  }

  // main()
  public static void main(java.lang.String[] args) {

    MsFrame frame = new MsFrame() ;
    NeueBlattgruppeFrameButtonsPanelGenerated panel = new NeueBlattgruppeFrameButtonsPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

}
