/*
 * Builds a bordered panel that contains only an info area for the network plan, with an empty
 * label. The frame constructor sets the parent and a 780×235 size before initComponents runs, and
 * main shows the panel alone.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.InfoNetzplanPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class InfoNetzplanPanel extends InfoNetzplanPanelGenerated
{
  public InfoNetzplanPanel()
  {
  }

  public InfoNetzplanPanel(MsFrame parent)
  {
    this();
    this.parent = parent;
    setInitialSize(780,235);
    initComponents();
  }

  /**
   * main method
   * @param args java.lang.String[]
   */
  public static void main(String[] args)
  {
    MsFrame    f = new MsFrame();
    MsPanel    p = new InfoNetzplanPanel(f);

    System.out.println("Dummy: "+p.toString());
    f.addPanel(p);
    f.start();
  }

  public void initComponents()
  {
    setLayout(null);
    newBorder("");
    // The first column is only 1 pixel wide, which leaves space for the empty label. The info area
    // then takes the 750-pixel second column.
    setColumnPixelWidth(new int[] {1,750,100,100,100,100});
    infoNetzplan = newInfoArea("",10);
    fill();
  }
}
