/*
 * Builds a two-button strip on a grid of 120-pixel columns. "uebernehmen" fires action "ok" at
 * column 0, and "abbrechen" sits at column 1, both on row 0. The strip draws no border and does
 * not call fill.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.HauspapierFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class HauspapierFrameButtonsPanel extends HauspapierFrameButtonsPanelGenerated
{
public HauspapierFrameButtonsPanel()
{
}

/**
 *
 * @param parent MsFrame
 */
public HauspapierFrameButtonsPanel (MsFrame parent)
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
  MsPanel    p = new HauspapierFrameButtonsPanel(f);

  System.out.println("Dummy: "+p.toString());
  f.addPanel(p);
  f.start();
}

public void initComponents()
{
  setLayout(null);
  setColumnPixelWidth(new int[] {120,120,120,120,120,120});
  uebernehmen   = newButton("uebernehmen","ok",
      0,
      0);
  // Here the label and the action name are the same string, "abbrechen". For "uebernehmen" above,
  // they differ.
  abbrechen   = newButton("abbrechen","abbrechen",
      1,
      0);
}
}
