/*
 * Builds a bordered panel with a single drop-down list for the house colour. The frame constructor
 * sets the parent and a 386×60 size, then calls initComponents, and main shows the panel alone.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.HausfarbePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class HausfarbePanel extends HausfarbePanelGenerated
{
public HausfarbePanel()
{
}

/**
 *
 * @param parent MsFrame
 */
public HausfarbePanel (MsFrame parent)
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
  MsPanel    p = new HausfarbePanel(f);

  System.out.println("Dummy: "+p.toString());
  f.addPanel(p);
  f.start();
}

public void initComponents()
{
  setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int[] {100,150,100,100,100,100});
  // No column or row is passed here, so the builder decides where the single list goes.
  hausfarbe = newDropDownList("Hausfarbe");
  fill();
}
}
