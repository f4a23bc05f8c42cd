/*
 * Builds a bordered panel with one drop-down list for the house paper. The frame constructor sets
 * the parent and a 386×60 size, then calls initComponents, and main shows the panel alone.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.HauspapierPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class HauspapierPanel extends HauspapierPanelGenerated
{
public HauspapierPanel()
{
}

/**
 *
 * @param parent MsFrame
 */
public HauspapierPanel (MsFrame parent)
{
  this();
  this.parent = parent;
  setInitialSize(386,60);
  initComponents();
}

/**
 * main method
 * @param args java.lang.String[]
 */
public static void main(String[] args)
{
  MsFrame    f = new MsFrame();
  MsPanel    p = new HauspapierPanel(f);

  System.out.println("Dummy: "+p.toString());
  f.addPanel(p);
  f.start();
}

public void initComponents()
{
  setLayout(null);
  newBorder("");
  // The second column is 250 pixels wide, against 150 in the matching house-colour panel.
  setColumnPixelWidth(new int[] {100,250,100,100,100,100});
  hauspapier = newDropDownList("Hauspapier");
  fill();
}
}
