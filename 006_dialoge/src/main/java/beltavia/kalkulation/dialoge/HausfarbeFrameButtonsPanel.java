/*
 * Builds a two-button strip on a grid of 120-pixel columns: "uebernehmen", which fires action
 * "ok", at column 0, and "abbrechen" at column 1, both on row 0. Unlike the data panels, it draws
 * no border and does not call fill.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.HausfarbeFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class HausfarbeFrameButtonsPanel extends HausfarbeFrameButtonsPanelGenerated
{
public HausfarbeFrameButtonsPanel()
{
}

/**
 *
 * @param parent MsFrame
 */
public HausfarbeFrameButtonsPanel (MsFrame parent)
{
  this();
  this.parent = parent;
  setInitialSize(240,40);
  initComponents();
}

/**
 * main method
 * @param args java.lang.String[]
 */
public static void main(String[] args)
{
  MsFrame    f = new MsFrame();
  MsPanel    p = new HausfarbeFrameButtonsPanel(f);

  System.out.println("Dummy: "+p.toString());
  f.addPanel(p);
  f.start();
}

public void initComponents()
{
  setLayout(null);
  setColumnPixelWidth(new int[] {120,120,120,120,120,120});
  // The first string is the button label and the second is the action name. For "uebernehmen"
  // these differ, since its action is "ok".
  uebernehmen   = newButton("uebernehmen","ok",
      0,
      0);
  abbrechen   = newButton("abbrechen","abbrechen",
      1,
      0);
}
}
