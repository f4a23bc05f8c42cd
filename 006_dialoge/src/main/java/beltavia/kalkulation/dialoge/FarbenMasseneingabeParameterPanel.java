/*
 * Lays out a 490 by 240 panel with an integer field labelled Verbrauch g/gm and drop-down lists
 * labelled Waschaufwand and Farbwechselaufwand. All three use default placement.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FarbenMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFrame;

public class FarbenMasseneingabeParameterPanel extends FarbenMasseneingabeParameterPanelGenerated  {

  public FarbenMasseneingabeParameterPanel() {}

  /**
   * Only this constructor sizes the panel and creates its fields; the no-argument constructor it
   * chains to does neither.
   */
  public FarbenMasseneingabeParameterPanel(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(490, 240);
    initComponents();
  }


  public static void main(String[] args) {
    MsFrame f = new MsFrame();
    FarbenMasseneingabeParameterPanel p = new FarbenMasseneingabeParameterPanel(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }


  public void initComponents()    {
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[] {150,150,100,100,100,100});
    verbrauch = newIntegerField("Verbrauch g/gm");
    waschfaktor = newDropDownList("Waschaufwand");
    farbwechselfaktor = newDropDownList("Farbwechselaufwand");
    fill();
  }


}
