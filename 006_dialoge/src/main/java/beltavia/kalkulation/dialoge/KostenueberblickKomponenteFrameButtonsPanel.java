/*
 * Builds the button row of the component cost overview, where only the close button is laid out
 * through newButton.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KostenueberblickKomponenteFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;

public class KostenueberblickKomponenteFrameButtonsPanel
  extends KostenueberblickKomponenteFrameButtonsPanelGenerated
{
  public KostenueberblickKomponenteFrameButtonsPanel()
  {
    super();
  }

  public KostenueberblickKomponenteFrameButtonsPanel(MsFrame frame)
  {
    this();
    parent = frame;
    setInitialSize(705,40);
    initComponents();
  }

  public static void main(String args[])
  {
    MsFrame frame = new MsFrame();
    KostenueberblickKomponenteFrameButtonsPanel panel = new KostenueberblickKomponenteFrameButtonsPanel(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents()
  {
    setLayout(null);
// Seven columns; beenden passes index 6, which is the last column, 100 px wide.
int spalten[] = {100,100,120,100,100,30,100};
    setColumnPixelWidth(spalten);
    // Unlike beenden, these three are made with the bare constructor, so the fields are never null
    // when methods such as enableButtonsDespiteOfBlocking use them.
    berichte = new MsButton();
    analyse = new MsButton();
    drucken = new MsButton();
    beenden = newButton("beenden","beenden",6,0);
  }

  public void enableButtonsDespiteOfBlocking()
  {
    analyse.setEnabled(true);
  }

}
