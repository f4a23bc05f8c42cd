/*
 * Supplies the ok and abbrechen buttons for the grammage dialog, laid out on fixed 120-pixel
 * columns with no layout manager. The frame-linking constructor stores the parent, sizes the panel
 * to 275 by 40 and then creates the buttons.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBogenPapierGrammaturFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Buttons fuer NeueBogenPapierGrammaturFrame
 */
public class NeueBogenPapierGrammaturFrameButtonsPanel extends NeueBogenPapierGrammaturFrameButtonsPanelGenerated
{
/**
 * Konstruktor NeueBogenPapierGrammaturFrameButtonsPanel
 */
public NeueBogenPapierGrammaturFrameButtonsPanel ()
{
  super();
}

/**
 * Konstruktor NeueBogenPapierGrammaturFrameButtonsPanel
 */
public NeueBogenPapierGrammaturFrameButtonsPanel (MsFrame parentFrame)
{
  this();
  //
  parent        = parentFrame;
  setInitialSize (275, 40);
  //
  initComponents ();
}

public static void main (String args[])
{
NeueBogenPapierGrammaturFrameButtonsPanel    d;
MsFrame                     f;
 
  //  get Buttons
  f = new MsFrame();  // define your own main(), 
  d = new NeueBogenPapierGrammaturFrameButtonsPanel(f); //don't forget to link frame (2de argument)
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
  // Without a leading gap column, ok takes column 0 and abbrechen column 1, together 240 pixels
  // inside the 275-pixel panel.
  ok           = newButton     ("ok",            "ok",                0, 0);
  abbrechen    = newButton     ("abbrechen",     "abbrechen",         1, 0);
}


}
