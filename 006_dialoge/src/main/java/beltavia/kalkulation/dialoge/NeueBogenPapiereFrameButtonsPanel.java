package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBogenPapiereFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Buttons fuer NeueBogenPapiereFrame
 */
public class NeueBogenPapiereFrameButtonsPanel extends NeueBogenPapiereFrameButtonsPanelGenerated
{
/**
 * Konstruktor NeueBogenPapiereFrameButtonsPanel
 */
public NeueBogenPapiereFrameButtonsPanel ()
{
  super();
}

/**
 * Konstruktor NeueBogenPapiereFrameButtonsPanel
 */
public NeueBogenPapiereFrameButtonsPanel (MsFrame parentFrame)
{
  this();
  //
  parent        = parentFrame;
  // Room for two 120 pixel buttons in columns 0 and 1.
  setInitialSize (272, 40);
  //
  initComponents ();
}

public static void main (String args[])
{
NeueBogenPapiereFrameButtonsPanel    d;
MsFrame                     f;
 
  //  get Buttons
  f = new MsFrame();  // define your own main(), 
  d = new NeueBogenPapiereFrameButtonsPanel(f); //don't forget to link frame (2de argument)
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
  // The field is named peichern but holds the speichern button; the generated superclass declares
  // that name.
  peichern     = newButton     ("speichern",     "speichern",         0, 0);
  beenden      = newButton     ("beenden",       "beenden",           1, 0);
}


}
