/*
 * Button bar for the ink parameter frame, with a single beenden button. The MsFrame constructor
 * stores the parent, sizes the bar to 120 by 40 and creates the button. main shows the bar on its
 * own in a plain MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class DruckfarbenParameterFrameButtonsPanelGenerated
       extends MsFrameButtonPanel
{
  protected MsButton beenden;

  public DruckfarbenParameterFrameButtonsPanelGenerated()
  {
  }

  public DruckfarbenParameterFrameButtonsPanelGenerated(MsFrame parent)
  {
    this();
    this.parent = parent;
    setInitialSize(120, 40);
    initComponents();
  }

  public static void main(String[] args)
  {
    MsFrame frame = new MsFrame();
    DruckfarbenParameterFrameButtonsPanelGenerated panel =
      new DruckfarbenParameterFrameButtonsPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents()
  {
    setLayout(null);
    // Of the six 120-pixel columns, only the first holds a button, which matches the bar's width
    // of 120.
    setColumnPixelWidth
      (new int[]{120, 120, 120, 120, 120, 120});
    beenden = newButton
        ("beenden",
         "beenden",
         0, 0);
  }

}
