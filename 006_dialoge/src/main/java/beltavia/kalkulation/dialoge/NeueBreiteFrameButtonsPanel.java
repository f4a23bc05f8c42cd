package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBreiteFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Buttons fuer NeueBreiteFrame
 */
public class NeueBreiteFrameButtonsPanel extends NeueBreiteFrameButtonsPanelGenerated
{
/**
 * Konstruktor NeueBreiteFrameButtonsPanel
 */
public NeueBreiteFrameButtonsPanel ()
{
  super();
}

/**
 * Konstruktor NeueBreiteFrameButtonsPanel
 */
public NeueBreiteFrameButtonsPanel (MsFrame parentFrame)
{
  this();
  //
  parent        = parentFrame;
  // Two 120 pixel buttons in columns 0 and 1 fit into 272 pixels.
  setInitialSize (272, 40);
  //
  initComponents ();
}

public static void main (String args[])
{
NeueBreiteFrameButtonsPanel    d;
MsFrame                 f;
 
  //  get Buttons
  f = new MsFrame();  // define your own main(), 
  d = new NeueBreiteFrameButtonsPanel(f); //don't forget to link frame (2de argument)
  System.out.println("Dummy: "+d.toString());
  // add panel and start
  f.addPanel(d);
  f.start();
}

public void initComponents ()
{
  //
  setLayout (null);
  //
  setColumnPixelWidth ( new int[] { 120, 120, 120, 120, 120, 120});
  ok           = newButton     ("ok",            "ok",                0, 0);
  abbrechen    = newButton     ("abbrechen",     "abbrechen",         1, 0);
}


}
