/*
 * Supplies the ok and abbrechen buttons for the sheet paper colour dialog, placed by fixed pixel
 * columns with no layout manager. The frame-linking constructor runs the empty constructor, stores
 * the parent, sizes the panel to 300 by 40 and creates the buttons. main shows the panel alone in
 * a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBogenPapierFarbeFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Buttons fuer NeueBogenPapierFarbeFrame
 */
public class NeueBogenPapierFarbeFrameButtonsPanel extends NeueBogenPapierFarbeFrameButtonsPanelGenerated
{
/**
 * Konstruktor NeueBogenPapierFarbeFrameButtonsPanel
 */
public NeueBogenPapierFarbeFrameButtonsPanel ()
{
  super();
}

/**
 * Konstruktor NeueBogenPapierFarbeFrameButtonsPanel
 */
public NeueBogenPapierFarbeFrameButtonsPanel (MsFrame parentFrame)
{
  this();
  //
  parent        = parentFrame;
  setInitialSize (300, 40);
  //
  initComponents ();
}

public static void main (String args[])
{
NeueBogenPapierFarbeFrameButtonsPanel    d;
MsFrame                     f;
 
  //  get Buttons
  f = new MsFrame();  // define your own main(), 
  d = new NeueBogenPapierFarbeFrameButtonsPanel(f); //don't forget to link frame (2de argument)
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
  setColumnPixelWidth ( new int[] { 30, 120, 120, 120, 120, 120, 120});
  // Column 0 is only a 30-pixel gap, so ok sits in column 1 and abbrechen in column 2; 30+120+120
  // = 270 pixels fits the 300-pixel width.
  ok           = newButton     ("ok",            "ok",                1, 0);
  abbrechen    = newButton     ("abbrechen",     "abbrechen",         2, 0);
}


}
