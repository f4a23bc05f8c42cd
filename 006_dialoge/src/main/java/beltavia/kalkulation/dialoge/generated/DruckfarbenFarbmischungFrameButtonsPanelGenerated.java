/*
 * Builds the button bar of the colour-mixing dialog, with three buttons (neu, löschen and beenden)
 * placed on a row of fixed-width columns. The MsFrame constructor stores the parent, sets a size
 * of 360 by 40 and then creates the buttons. main shows the bar on its own inside a plain MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class DruckfarbenFarbmischungFrameButtonsPanelGenerated
       extends MsFrameButtonPanel
{
  protected MsButton neu;
  protected MsButton löschen;
  protected MsButton beenden;

  public DruckfarbenFarbmischungFrameButtonsPanelGenerated()
  {
  }

  public DruckfarbenFarbmischungFrameButtonsPanelGenerated(MsFrame parent)
  {
    this();
    this.parent = parent;
    setInitialSize(360, 40);
    // The size is set before the buttons are created.
    initComponents();
  }

  public static void main(String[] args)
  {
    MsFrame frame = new MsFrame();
    DruckfarbenFarbmischungFrameButtonsPanelGenerated panel =
      new DruckfarbenFarbmischungFrameButtonsPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents()
  {
    setLayout(null);
    // There are six columns of 120 pixels each, and the three buttons fill 3 × 120 = 360 pixels,
    // the width set in the constructor.
    setColumnPixelWidth
      (new int[]{120, 120, 120, 120, 120, 120});
    neu = newButton
          ("neu",
           "neu",
           0, 0);
    // The label and the second string differ only on this button.
    löschen = newButton
          ("löschen",
           "loeschen",
           1, 0);
    beenden = newButton
        ("beenden",
         "beenden",
         2, 0);
  }

}
