/*
 * Builds the OK and cancel buttons for the print-run frame's button bar. The parent constructor
 * sizes the bar to 240 by 40 and creates both buttons on a grid of six 120-pixel columns.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class DruckarbeitenFortdruckFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
  protected MsButton ok;
  protected MsButton abbrechen;

public DruckarbeitenFortdruckFrameButtonsPanelGenerated()
{
}
  public DruckarbeitenFortdruckFrameButtonsPanelGenerated(MsFrame parent)
{
this();
  super.parent = parent;
  setInitialSize(240,40);
  initComponents();

}
  public static void main(String[] args)
{
  MsFrame frame = new MsFrame();
  DruckarbeitenFortdruckFrameButtonsPanelGenerated dummy = new DruckarbeitenFortdruckFrameButtonsPanelGenerated(frame); ;
  System.out.println("Dummy: " + dummy.toString());
  frame.addPanel(dummy);
  frame.start();
}
  /**
   * ok gets 0 and abbrechen gets 1 as the third newButton argument; both use 0 as the fourth.
   */
  public void initComponents()
{
  super.setLayout(null);
  setColumnPixelWidth(new int[] {120,120,120,120,120,120});
  ok = newButton("ok","ok",0,0);
  abbrechen = newButton("abbrechen","abbrechen",1,0);
}
}
