/*
 * Builds the dialog for entering a new sheet paper colour. The constructor sets a 500 by 200
 * starting size and setTitle supplies the caption. initPanels anchors the colour panel at "NW",
 * adds the ok/abbrechen button panel below it, calculates positions and then loads data.
 * getTheData runs again whenever a child dialog closes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBogenPapierFarbeFrameGenerated;
import beltavia.system.MsFrame;

/**
 * Maske zur Anlage einer neuen Bogenpapierfarbe
 */
public class NeueBogenPapierFarbeFrame extends NeueBogenPapierFarbeFrameGenerated 
{
/**
 * Konstruktor NeueBogenPapierFarbeFrame
 */
public NeueBogenPapierFarbeFrame ()
{
  super();
  //
  setInitialSize (500, 200);
}

/**
 * Methode setTitle
 */
public void setTitle()
{
  title = "Neue Bogenpapierfarbe";
}

public static void main (String args[])
{
NeueBogenPapierFarbeFrame    d;
 
//  get NeueBogenPapierFarbeFrame
  d = new NeueBogenPapierFarbeFrame();// define your own main()
  System.out.println("Dummy: "+d.toString());
  //
  d.initMenusAndListener();
  d.start();
}

public void initPanels()
{
NeueBogenPapierFarbePanel         neueBogenPapierFarbePanel;
NeueBogenPapierFarbeFrameButtonsPanel   neueBogenPapierFarbeFrameButtonsPanel;
//
//  instantiate panel
  neueBogenPapierFarbePanel     = new NeueBogenPapierFarbePanel (this);
  addPanel  (neueBogenPapierFarbePanel,     "NW");
//  add buttons panel 
	neueBogenPapierFarbeFrameButtonsPanel = new NeueBogenPapierFarbeFrameButtonsPanel (this);
  addFrameButtonPanel (neueBogenPapierFarbeFrameButtonsPanel);
//  init frame
  calcPanelPositions();
  // Data is loaded only after calcPanelPositions, once both panels have been added.
  getTheData();
}

public void childDialogClosed (MsFrame childFrame)
{
  // Reloads data after any child dialog of this frame closes, whichever child it was.
  getTheData();
}
}
