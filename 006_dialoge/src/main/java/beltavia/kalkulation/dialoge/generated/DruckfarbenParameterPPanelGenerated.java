/*
 * Provides a panel with two buttons, Farbenmakros and Druckfarben, inside a border with an empty
 * title, and holds no data fields. Both data descriptions are empty and fillWith does nothing.
 * getInput returns a table built from the empty store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class DruckfarbenParameterPPanelGenerated extends MsPanel
{
  protected MsButton farbenmakros;
  protected MsButton druckfarben;

  public DruckfarbenParameterPPanelGenerated()
  {
  }

  public DruckfarbenParameterPPanelGenerated(MsFrame parent)
  {
    this();
    this.parent = parent;
    setInitialSize(396, 240);
    initComponents();
  }

  public static void main(String[] args)
  {
    MsFrame frame = new MsFrame();
    DruckfarbenParameterPPanelGenerated panel =
      new DruckfarbenParameterPPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents()
  {
    setLayout(null);
    newBorder
      ("");
    setColumnPixelWidth
      (new int[]{100, 150, 100, 100, 100, 100});
    // Unlike in the button bars, newButton is given no column and row here.
    farbenmakros = newButton
          ("Farbenmakros",
           "FarbenMakros");
    druckfarben = newButton
          ("Druckfarben",
           "Farbfächer");
    // fill() runs only after both buttons exist.
    fill();
  }

  public String[] getFillDataDescription()
  {
    return new String[]{};
  }

  public String[] getStoreDataDescription()
  {
    return new String[]{};
  }

  public void fillWith(ParameterHashtable theData)
  {
  }

  public ParameterHashtable getInput()
  {
    return new ParameterHashtable(getStoreDataDescription());
  }

}
