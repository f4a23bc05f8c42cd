/*
 * Button bar with only a beenden button, used by the printing-ink frame. Its constructor and
 * layout match the parameter frame's bar: it stores the parent, sets a size of 120 by 40, and
 * places one button at column 0, row 0 of six 120-pixel columns. main shows the bar on its own.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class DruckfarbenfaecherFrameButtonsPanelGenerated
       extends MsFrameButtonPanel
{
  protected MsButton beenden;

  public DruckfarbenfaecherFrameButtonsPanelGenerated()
  {
  }

  public DruckfarbenfaecherFrameButtonsPanelGenerated(MsFrame parent)
  {
    this();
    this.parent = parent;
    setInitialSize(120, 40);
    initComponents();
  }

  public void initComponents()
  {
    setLayout(null);
    setColumnPixelWidth
      (new int[]{120, 120, 120, 120, 120, 120});
    beenden = newButton
        ("beenden",
         "beenden",
         0, 0);
  }

  public static void main(String[] args)
  {
    MsFrame frame = new MsFrame();
    DruckfarbenfaecherFrameButtonsPanelGenerated panel =
      new DruckfarbenfaecherFrameButtonsPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

}
