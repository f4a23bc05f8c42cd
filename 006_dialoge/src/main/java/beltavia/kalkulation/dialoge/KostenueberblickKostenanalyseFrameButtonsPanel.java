/*
 * Builds the print and close button row of the cost analysis dialog.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KostenueberblickKostenanalyseFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class KostenueberblickKostenanalyseFrameButtonsPanel
  extends KostenueberblickKostenanalyseFrameButtonsPanelGenerated
{
  public KostenueberblickKostenanalyseFrameButtonsPanel()
  {
    super();
  }

  /**
   * Sets the owning frame and the 440 by 40 size before the buttons are created.
   */
  public KostenueberblickKostenanalyseFrameButtonsPanel(MsFrame frame)
  {
    this();
    parent = frame;
    setInitialSize(440,40);
    initComponents();
  }

  public static void main(String args[])
  {
    MsFrame frame = new MsFrame();
    KostenueberblickKostenanalyseFrameButtonsPanel panel = new KostenueberblickKostenanalyseFrameButtonsPanel(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents()
  {
    setLayout(null);
// Seven column widths; drucken passes index 0 and beenden passes index 3, so columns 1 and 2 (120
// px and 30 px) lie between them.
int spalten[] = {120,120,30,120,120,30,120};
    setColumnPixelWidth(spalten);
    drucken = newButton("drucken","drucken",0,0);
    beenden = newButton("beenden","beenden",3,0);
  }

}
