/*
 * Builds the button row of the variant overview, with an analysis button and a close button.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KostenueberblickVarianteFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;

public class KostenueberblickVarianteFrameButtonsPanel
  extends KostenueberblickVarianteFrameButtonsPanelGenerated
{
  public KostenueberblickVarianteFrameButtonsPanel()
  {
    super();
  }

  public KostenueberblickVarianteFrameButtonsPanel(MsFrame frame)
  {
    this();
    parent = frame;
    setInitialSize(690,40);
    initComponents();
  }

  public static void main(String args[])
  {
    MsFrame frame = new MsFrame();
    KostenueberblickVarianteFrameButtonsPanel panel = new KostenueberblickVarianteFrameButtonsPanel(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents()
  {
    setLayout(null);
// Six columns; analyse passes index 1 and beenden passes index 5, after a 30 px gap column.
int spalten[] = {120,120,120,120,30,120};
    setColumnPixelWidth(spalten);
    // The command name matches the class name of the variant analysis frame.
    analyse = newButton("Analyse","KostenueberblickVariantenanalyse",1,0);
    // drucken is made with the bare constructor rather than newButton, so the field is not null.
    drucken = new MsButton();
    beenden = newButton("beenden","beenden",5,0);
  }

  public void enableButtonsDespiteOfBlocking()
  {
    analyse.setEnabled(true);
  }
}
