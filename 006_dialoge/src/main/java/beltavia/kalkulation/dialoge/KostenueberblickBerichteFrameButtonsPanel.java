/*
 * Supplies the report dialog's button row with print, browser and close buttons. Clicks on the
 * browser button are handled here, and every other click goes to the generated superclass.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KostenueberblickBerichteFrameButtonsPanelGenerated;
import beltavia.system.BrowserControl;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;

public class KostenueberblickBerichteFrameButtonsPanel
  extends KostenueberblickBerichteFrameButtonsPanelGenerated
{
  protected MsButton anzeigen_im_Browser;

  public KostenueberblickBerichteFrameButtonsPanel()
  {
    super();
  }

  public KostenueberblickBerichteFrameButtonsPanel(MsFrame frame)
  {
    this();
    parent = frame;
    setInitialSize(750,40);
    initComponents();
  }

  public void actionPerformed(Object ereignisquelle)
  {
    // Events are matched by the button's underlying Swing component, not by the MsButton wrapper.
    if (ereignisquelle == anzeigen_im_Browser.getJComponent())
    {
      // Always shows the same fixed local file; nothing in this panel writes that file.
      BrowserControl.displayURL("c:\\temp\\test.html");

    }
    else super.actionPerformed(ereignisquelle);
  }

  public void initComponents()
  {
    setLayout(null);
int spalten[] = {120,470,120,120,120,120};
    setColumnPixelWidth(spalten);

    drucken = newButton("drucken","drucken",0,0);
    anzeigen_im_Browser = newButton("Anzeige im Browser","showInBrowser",1,0);
    beenden = newButton("beenden","beenden",2,0);
  }

  /**
   * Shows the panel alone in an empty frame for a quick look at its layout.
   */
  public static void main(String args[])
  {
    MsFrame frame = new MsFrame();
    KostenueberblickBerichteFrameButtonsPanel panel = new KostenueberblickBerichteFrameButtonsPanel(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }
}
